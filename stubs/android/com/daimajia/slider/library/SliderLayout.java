// Stand-in for daimajia's AndroidImageSlider SliderLayout (AAR-only on Maven Central): shows the current slide's
// view (each slide's getView() is asked once) and moves on to the next slide every 4 seconds while attached.
// The transformer and indicator settings are kept but change nothing: no animation, no indicator is drawn.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends RelativeLayout {

    private static final long CYCLE_MILLIS = 4000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1)
                showSlide((current + 1) % sliders.size());
            handler.postDelayed(this, CYCLE_MILLIS);
        }
    };
    private int current;
    private Transformer transformer;
    private PagerIndicator.IndicatorVisibility indicatorVisibility;

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
        views.add(null);
        if (sliders.size() == 1)
            showSlide(0);
    }

    public void setPresetTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicatorVisibility = visibility;
    }

    /**
     * Slides change only on this timer, with no animation; the real SliderLayout pages through a
     * ViewPager that the user can also swipe.
     */
    private void showSlide(int position) {
        current = position;
        if (views.get(position) == null)
            views.set(position, sliders.get(position).getView());
        removeAllViews();
        addView(views.get(position), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(next, CYCLE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public enum Transformer {
        Accordion
    }
}
