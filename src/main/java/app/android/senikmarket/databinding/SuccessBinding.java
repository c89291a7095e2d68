/*
 * Binds the views of the success layout: a LinearLayout root holding a button and a Lottie
 * animation view. Both inflate methods create the layout and pass it to bind, which finds each
 * child by id and builds the holder only when all of them are present.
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

public final class SuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton job;

  @NonNull
  public final LottieAnimationView productImage1;

  private SuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton job,
      @NonNull LottieAnimationView productImage1) {
    this.rootView = rootView;
    this.job = job;
    this.productImage1 = productImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so the parent only supplies layout parameters; the root is then added
   * to the parent only when attachToParent is set.
   */
  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.job;
      final AppCompatButton job = (AppCompatButton) rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.product_Image1;
      final LottieAnimationView productImage1 = (LottieAnimationView) rootView.findViewById(id);
      if (productImage1 == null) {
        break missingId;
      }

      return new SuccessBinding((LinearLayout) rootView, job, productImage1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
