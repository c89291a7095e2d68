/*
 * Binds the content_condition layout to nine typed fields: four custom-font text views, three
 * image views and two nested LinearLayouts. inflate builds the tree from
 * R.layout.content_condition and passes its root to bind. bind resolves every ID in a fixed order
 * and builds the binding only when all nine are found. A missing view ends the lookup at once with
 * a NullPointerException naming it, so a layout edit that drops or renames one of these IDs breaks
 * at bind time rather than at first use.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public final class ContentConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKala address;

  @NonNull
  public final MainPage_TextViewFontKala email;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final MainPage_TextViewFontKala mobile;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final MainPage_TextViewFontKala tell;

  @NonNull
  public final ImageView whatsapp;

  private ContentConditionBinding(@NonNull LinearLayout rootView,
      @NonNull MainPage_TextViewFontKala address, @NonNull MainPage_TextViewFontKala email,
      @NonNull ImageView instagram, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutBottom, @NonNull MainPage_TextViewFontKala mobile,
      @NonNull ImageView telegram, @NonNull MainPage_TextViewFontKala tell,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.instagram = instagram;
    this.linearLayout = linearLayout;
    this.linearLayoutBottom = linearLayoutBottom;
    this.mobile = mobile;
    this.telegram = telegram;
    this.tell = tell;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout params from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.content_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine checks run in field order and stop at the first null. If address, email and
    // instagram resolve but linearLayout does not, id stays R.id.linearLayout and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.address;
      MainPage_TextViewFontKala address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      MainPage_TextViewFontKala email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = rootView.findViewById(id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = rootView.findViewById(id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mobile;
      MainPage_TextViewFontKala mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = rootView.findViewById(id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.tell;
      MainPage_TextViewFontKala tell = rootView.findViewById(id);
      if (tell == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      return new ContentConditionBinding((LinearLayout) rootView, address, email, instagram,
          linearLayout, linearLayoutBottom, mobile, telegram, tell, whatsapp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // as the XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
