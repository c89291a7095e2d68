/*
 * Binds the content_login layout: three bold-font text views for forgot password, sign up and
 * submit, plus an inner LinearLayout. inflate loads R.layout.content_login and hands its root to
 * bind. bind looks each ID up in turn and constructs the binding only if all four exist. The root
 * must be a LinearLayout because bind casts it, and callers read the fields directly instead of
 * searching the tree again.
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

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKalaBold forgotPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MainPage_TextViewFontKalaBold signup;

  @NonNull
  public final MainPage_TextViewFontKalaBold submit;

  private ContentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MainPage_TextViewFontKalaBold forgotPassword, @NonNull LinearLayout linearLayout,
      @NonNull MainPage_TextViewFontKalaBold signup, @NonNull MainPage_TextViewFontKalaBold submit) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.linearLayout = linearLayout;
    this.signup = signup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's XML layout
    // params have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go forgotPassword, linearLayout, signup, submit, and the first null leaves id at
    // that view's ID. For example, a layout lacking only signup yields a message naming signup,
    // and submit is never searched.
    missingId: {
      id = R.id.forgotPassword;
      MainPage_TextViewFontKalaBold forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.signup;
      MainPage_TextViewFontKalaBold signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.submit;
      MainPage_TextViewFontKalaBold submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ContentLoginBinding((LinearLayout) rootView, forgotPassword, linearLayout, signup,
          submit);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
