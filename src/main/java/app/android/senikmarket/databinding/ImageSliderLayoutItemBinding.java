/*
 * Binds the image_slider_layout_item layout: a RelativeLayout root holding one RoundedImageView
 * found by id iv_auto_image_slider. Inflate delegates to bind, which returns the binding when that
 * view exists. Otherwise it throws a NullPointerException whose message names the id.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAutoImageSlider;

  private ImageSliderLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false. With true, addView below runs on
    // it.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit, and a missing
    // iv_auto_image_slider skips the return.
    missingId: {
      id = R.id.iv_auto_image_slider;
      RoundedImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the binding keeps it for getRoot.
      return new ImageSliderLayoutItemBinding((RelativeLayout) rootView, ivAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
