/*
 * Binds R.layout.cancel, a LinearLayout root holding an AppCompatButton with ID goback and a
 * LottieAnimationView with ID product_Image1. inflate creates the tree and calls bind. bind builds
 * the object only when both lookups succeed and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

import com.airbnb.lottie.LottieAnimationView;

public final class CancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton goback;

  @NonNull
  public final LottieAnimationView productImage1;

  private CancelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton goback,
      @NonNull LottieAnimationView productImage1) {
    this.rootView = rootView;
    this.goback = goback;
    this.productImage1 = productImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back for bind. When attachToParent is
    // true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goback;
      AppCompatButton goback = rootView.findViewById(id);
      if (goback == null) {
        break missingId;
      }

      // If goback is found but this view is not, id now holds R.id.product_Image1 and that name is
      // reported.
      id = R.id.product_Image1;
      LottieAnimationView productImage1 = rootView.findViewById(id);
      if (productImage1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new CancelBinding((LinearLayout) rootView, goback, productImage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
