/*
 * Wraps the fragment_qr layout, whose root is a FrameLayout, in an object with typed fields for
 * the views it contains. These include a text input, a progress bar, an ImageView, several text
 * views and fourteen SliderLayout instances. The inflate overloads create the tree and pass its
 * root to bind. bind casts the root first, then looks up the other views one by one, and either
 * constructs the binding or throws naming the first absent ID. Both getRoot() and basefrag return
 * the same root view.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Construction goes only through bind, so a FragmentQrBinding always holds non-null references for
 * all of its fields.
 */
public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the root itself to it rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout basefrag;

  @NonNull
  public final MainPage_TextViewFontKalaBold businessId;

  @NonNull
  public final TextInputEditText businessIdInput;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final LinearLayout foroshgahnamesearch;

  @NonNull
  public final TextView kasbokar;

  @NonNull
  public final ProgressBar pbBusinessId;

  @NonNull
  public final TextView product;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final SliderLayout slider1;

  @NonNull
  public final SliderLayout slider10;

  @NonNull
  public final SliderLayout slider11;

  @NonNull
  public final SliderLayout slider12;

  @NonNull
  public final SliderLayout slider13;

  @NonNull
  public final SliderLayout slider14;

  @NonNull
  public final SliderLayout slider2;

  @NonNull
  public final SliderLayout slider3;

  @NonNull
  public final SliderLayout slider4;

  @NonNull
  public final SliderLayout slider5;

  @NonNull
  public final SliderLayout slider6;

  @NonNull
  public final SliderLayout slider7;

  @NonNull
  public final SliderLayout slider8;

  @NonNull
  public final SliderLayout slider9;

  @NonNull
  public final TextView users;

  /**
   * bind must pass the arguments in this order; the fourteen SliderLayout parameters share one
   * type, so a reordering would compile but attach the wrong slider to each field.
   */
  private FragmentQrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout basefrag,
      @NonNull MainPage_TextViewFontKalaBold businessId,
      @NonNull TextInputEditText businessIdInput, @NonNull ImageButton filter,
      @NonNull LinearLayout foroshgahnamesearch, @NonNull TextView kasbokar,
      @NonNull ProgressBar pbBusinessId, @NonNull TextView product, @NonNull ImageView qr,
      @NonNull SliderLayout slider1, @NonNull SliderLayout slider10,
      @NonNull SliderLayout slider11, @NonNull SliderLayout slider12,
      @NonNull SliderLayout slider13, @NonNull SliderLayout slider14,
      @NonNull SliderLayout slider2, @NonNull SliderLayout slider3, @NonNull SliderLayout slider4,
      @NonNull SliderLayout slider5, @NonNull SliderLayout slider6, @NonNull SliderLayout slider7,
      @NonNull SliderLayout slider8, @NonNull SliderLayout slider9, @NonNull TextView users) {
    this.rootView = rootView;
    this.basefrag = basefrag;
    this.businessId = businessId;
    this.businessIdInput = businessIdInput;
    this.filter = filter;
    this.foroshgahnamesearch = foroshgahnamesearch;
    this.kasbokar = kasbokar;
    this.pbBusinessId = pbBusinessId;
    this.product = product;
    this.qr = qr;
    this.slider1 = slider1;
    this.slider10 = slider10;
    this.slider11 = slider11;
    this.slider12 = slider12;
    this.slider13 = slider13;
    this.slider14 = slider14;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.slider5 = slider5;
    this.slider6 = slider6;
    this.slider7 = slider7;
    this.slider8 = slider8;
    this.slider9 = slider9;
    this.users = users;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root FrameLayout are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the inflated FrameLayout itself and
    // never parent, which is what bind and basefrag depend on.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once, and missing children are never reached or reported.
      FrameLayout basefrag = (FrameLayout) rootView;

      // From here on, id is set before each findViewById call so that the error path after the
      // block can tell which lookup failed.
      id = R.id.business_id;
      MainPage_TextViewFontKalaBold businessId = rootView.findViewById(id);
      if (businessId == null) {
        break missingId;
      }

      id = R.id.business_id_input;
      TextInputEditText businessIdInput = rootView.findViewById(id);
      if (businessIdInput == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.foroshgahnamesearch;
      LinearLayout foroshgahnamesearch = rootView.findViewById(id);
      if (foroshgahnamesearch == null) {
        break missingId;
      }

      id = R.id.kasbokar;
      TextView kasbokar = rootView.findViewById(id);
      if (kasbokar == null) {
        break missingId;
      }

      id = R.id.pb_business_id;
      ProgressBar pbBusinessId = rootView.findViewById(id);
      if (pbBusinessId == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      // Sliders are checked in the order slider1, slider10 through slider14, then slider2 through
      // slider9. For example, if both slider2 and slider10 are absent, the error names slider10.
      id = R.id.slider1;
      SliderLayout slider1 = rootView.findViewById(id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.slider10;
      SliderLayout slider10 = rootView.findViewById(id);
      if (slider10 == null) {
        break missingId;
      }

      id = R.id.slider11;
      SliderLayout slider11 = rootView.findViewById(id);
      if (slider11 == null) {
        break missingId;
      }

      id = R.id.slider12;
      SliderLayout slider12 = rootView.findViewById(id);
      if (slider12 == null) {
        break missingId;
      }

      id = R.id.slider13;
      SliderLayout slider13 = rootView.findViewById(id);
      if (slider13 == null) {
        break missingId;
      }

      id = R.id.slider14;
      SliderLayout slider14 = rootView.findViewById(id);
      if (slider14 == null) {
        break missingId;
      }

      id = R.id.slider2;
      SliderLayout slider2 = rootView.findViewById(id);
      if (slider2 == null) {
        break missingId;
      }

      id = R.id.slider3;
      SliderLayout slider3 = rootView.findViewById(id);
      if (slider3 == null) {
        break missingId;
      }

      id = R.id.slider4;
      SliderLayout slider4 = rootView.findViewById(id);
      if (slider4 == null) {
        break missingId;
      }

      id = R.id.slider5;
      SliderLayout slider5 = rootView.findViewById(id);
      if (slider5 == null) {
        break missingId;
      }

      id = R.id.slider6;
      SliderLayout slider6 = rootView.findViewById(id);
      if (slider6 == null) {
        break missingId;
      }

      id = R.id.slider7;
      SliderLayout slider7 = rootView.findViewById(id);
      if (slider7 == null) {
        break missingId;
      }

      id = R.id.slider8;
      SliderLayout slider8 = rootView.findViewById(id);
      if (slider8 == null) {
        break missingId;
      }

      id = R.id.slider9;
      SliderLayout slider9 = rootView.findViewById(id);
      if (slider9 == null) {
        break missingId;
      }

      // users is the last lookup, so it is reported as missing only when every other view was
      // found.
      id = R.id.users;
      TextView users = rootView.findViewById(id);
      if (users == null) {
        break missingId;
      }

      // The root is cast a second time to fill rootView, so rootView and basefrag are the same
      // instance.
      return new FragmentQrBinding((FrameLayout) rootView, basefrag, businessId, businessIdInput,
          filter, foroshgahnamesearch, kasbokar, pbBusinessId, product, qr, slider1, slider10,
          slider11, slider12, slider13, slider14, slider2, slider3, slider4, slider5, slider6,
          slider7, slider8, slider9, users);
    }
    // The message uses the resource name of whatever ID was assigned last before the break. For
    // example, if only qr is missing, it names qr, and none of the sliders are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
