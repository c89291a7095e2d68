/*
 * Holds the content_filter layout's root LinearLayout and nothing else, since no child views are
 * bound. inflate and bind only produce and wrap that root.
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

public final class ContentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params, while the add, if
    // wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.content_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilterBinding bind(@NonNull View rootView) {
    // No findViewById call would otherwise touch rootView, so null is rejected here before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentFilterBinding((LinearLayout) rootView);
  }
}
