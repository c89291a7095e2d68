package app.android.senikmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import app.android.senikmarket.databinding.BannerBinding;

/**
 * Slide of the QrFragment advert sliders: one full image (layout "banner"). The image, scale
 * type, click listener and bundle are set through BaseSliderView.
 */
public class CustomSliderView extends BaseSliderView {

    public CustomSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        BannerBinding binding = BannerBinding.inflate(LayoutInflater.from(getContext()));
        bindEventAndShow(binding.getRoot(), binding.image);
        return binding.getRoot();
    }
}
