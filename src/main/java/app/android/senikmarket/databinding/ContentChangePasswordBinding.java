/*
 * Binds the content_change_password layout, exposing its inner LinearLayout and the bold-font
 * submit view as fields. Both inflate overloads lead into bind, which checks the two IDs in order
 * and throws a NullPointerException naming the first one it cannot find. The root is cast to
 * LinearLayout.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class ContentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MainPage_TextViewFontKalaBold submitArea;

  private ContentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull MainPage_TextViewFontKalaBold submitArea) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params for the root while leaving the
    // add to the explicit call below.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The submit_area lookup runs only after linearLayout is found. On a miss, id is left at the
    // failing ID, which the code after the block turns into a readable resource name for the
    // exception message.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.submit_area;
      MainPage_TextViewFontKalaBold submitArea = rootView.findViewById(id);
      if (submitArea == null) {
        break missingId;
      }

      return new ContentChangePasswordBinding((LinearLayout) rootView, linearLayout, submitArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
