/*
 * Keeps typed, non-null references to the views of the activity_kasb_okar layout so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which builds the
 * layout and passes the new root to bind, or from calling bind directly on a tree that is already
 * inflated. bind looks up the eight required views by ID in a fixed order and builds the object
 * only if every one is found. Otherwise it throws, naming the first ID that was not found.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_RadioButtonFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class ActivityKasbOkarBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind casts the view it receives to
   * FrameLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backwardKasbokar;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnKasbokarNext;

  @NonNull
  public final FrameLayout frameKasbokar;

  @NonNull
  public final MainPage_RadioButtonFontKala privateKasbokarRadio;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final MainPage_RadioButtonFontKala sherkatKasbokarRadio;

  @NonNull
  public final MainPage_TextViewFontKala titleKasbokar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ActivityKasbOkarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backwardKasbokar, @NonNull MainPage_TextViewFontKalaBold btnKasbokarNext,
      @NonNull FrameLayout frameKasbokar, @NonNull MainPage_RadioButtonFontKala privateKasbokarRadio,
      @NonNull RadioGroup radios, @NonNull MainPage_RadioButtonFontKala sherkatKasbokarRadio,
      @NonNull MainPage_TextViewFontKala titleKasbokar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backwardKasbokar = backwardKasbokar;
    this.btnKasbokarNext = btnKasbokarNext;
    this.frameKasbokar = frameKasbokar;
    this.privateKasbokarRadio = privateKasbokarRadio;
    this.radios = radios;
    this.sherkatKasbokarRadio = sherkatKasbokarRadio;
    this.titleKasbokar = titleKasbokar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKasbOkarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKasbOkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true and adds the view itself below. A non-null
    // parent still lets the inflater build layout params for the root that suit the parent's type.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kasb_okar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKasbOkarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break out of the block the error
    // names exactly that view.
    int id;
    // A null lookup breaks out of this labeled block; control reaches the return inside it only
    // when all eight lookups succeed.
    missingId: {
      id = R.id.backward_kasbokar;
      // findViewById checks rootView itself and then its descendants. A view that has this ID but
      // a different class fails at this cast with a ClassCastException and is not reported as
      // missing.
      ImageView backwardKasbokar = (ImageView) rootView.findViewById(id);
      if (backwardKasbokar == null) {
        break missingId;
      }

      id = R.id.btn_kasbokar_next;
      MainPage_TextViewFontKalaBold btnKasbokarNext = (MainPage_TextViewFontKalaBold) rootView.findViewById(id);
      if (btnKasbokarNext == null) {
        break missingId;
      }

      id = R.id.frame_kasbokar;
      FrameLayout frameKasbokar = (FrameLayout) rootView.findViewById(id);
      if (frameKasbokar == null) {
        break missingId;
      }

      id = R.id.private_kasbokar_radio;
      MainPage_RadioButtonFontKala privateKasbokarRadio = (MainPage_RadioButtonFontKala) rootView.findViewById(id);
      if (privateKasbokarRadio == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = (RadioGroup) rootView.findViewById(id);
      if (radios == null) {
        break missingId;
      }

      id = R.id.sherkat_kasbokar_radio;
      MainPage_RadioButtonFontKala sherkatKasbokarRadio = (MainPage_RadioButtonFontKala) rootView.findViewById(id);
      if (sherkatKasbokarRadio == null) {
        break missingId;
      }

      id = R.id.title_kasbokar;
      MainPage_TextViewFontKala titleKasbokar = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (titleKasbokar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if btn_kasbokar_next is absent, the break happens while id still equals
      // R.id.btn_kasbokar_next, and the remaining six lookups never run.
      return new ActivityKasbOkarBinding((FrameLayout) rootView, backwardKasbokar, btnKasbokarNext,
          frameKasbokar, privateKasbokarRadio, radios, sherkatKasbokarRadio, titleKasbokar,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException for an ID that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
