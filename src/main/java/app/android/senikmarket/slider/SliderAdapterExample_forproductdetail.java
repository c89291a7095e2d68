package app.android.senikmarket.slider;

import android.content.Context;

import java.util.List;

import app.android.senikmarket.model.basic_info.SlidersItem;

/**
 * Product gallery slider: the home slider's pages, from shop.example/storage/. A tap reports the
 * item's product id (0 for gallery images); the product page opens the full-screen gallery on it.
 */
public class SliderAdapterExample_forproductdetail extends SliderAdapterExample {

    public SliderAdapterExample_forproductdetail(Context context, List<SlidersItem> sliderItems) {
        super(context, sliderItems, "https://shop.example/storage/");
    }
}
