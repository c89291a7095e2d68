/*
 * Binds the content_factor_coupons layout, whose only named child is the factorline container.
 * With a single required view, bind checks factorline directly instead of using a labeled block.
 * If it is absent, bind throws a NullPointerException with its resource name; otherwise the root
 * is cast to LinearLayout.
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

public final class ContentFactorCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout factorline;

  private ContentFactorCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout factorline) {
    this.rootView = rootView;
    this.factorline = factorline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFactorCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFactorCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The explicit addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_factor_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFactorCouponsBinding bind(@NonNull View rootView) {
    LinearLayout factorline = rootView.findViewById(R.id.factorline);
    if (factorline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.factorline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when factorline was found. A root that is not a LinearLayout fails here with a
    // ClassCastException.
    return new ContentFactorCouponsBinding((LinearLayout) rootView, factorline);
  }
}
