/*
 * Wraps R.layout.content_buy_basket, whose LinearLayout root has no child views bound by ID, so
 * the binding holds only that root.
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

public final class ContentBuyBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentBuyBasketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBuyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBuyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_buy_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBuyBasketBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard. Casting null would succeed silently,
    // so a null rootView is rejected here with a NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ContentBuyBasketBinding((LinearLayout) rootView);
  }
}
