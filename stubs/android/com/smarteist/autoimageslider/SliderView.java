// Stand-in for smarteist's AutoImageSlider SliderView (not served by Maven Central): shows the adapter's current
// page (one holder per page, bound once; all rebuilt on notifyDataSetChanged) and, once startAutoCycle is called,
// turns the page every scrollTimeInSec seconds while attached. Direction 0 goes forward, 1 backward, 2 back and
// forth. Pages change without animation; the animation settings are kept only.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates one holder per adapter page on first show and puts the shown holder's itemView in as the
 * only child. A main-looper Runnable reposts itself to turn the pages.
 */
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            turnPage();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private final List<SliderViewAdapter.ViewHolder> holders = new ArrayList<>();
    private SliderViewAdapter adapter;
    private SliderAnimations animation;
    private int animationDuration;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;
    private int current;
    private int step = 1;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * infiniteAdapter is ignored here, unlike the library, where it wraps the adapter for endless
     * paging.
     */
    public void setSliderAdapter(SliderViewAdapter adapter, boolean infiniteAdapter) {
        this.adapter = adapter;
        adapter.setObserver(this::reload);
        reload();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.animation = animation;
    }

    public void setSliderAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycle);
        if (isAttachedToWindow())
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void reload() {
        holders.clear();
        for (int i = 0; i < adapter.getCount(); i++)
            holders.add(null);
        showPage(current < holders.size() ? current : 0);
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        current = position;
        removeAllViews();
        if (holders.isEmpty())
            return;
        if (holders.get(position) == null) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            holders.set(position, holder);
        }
        addView(holders.get(position).itemView);
    }

    private void turnPage() {
        int count = holders.size();
        if (!autoCycle || count < 2)
            return;
        if (autoCycleDirection == 2) {
            if (current + step < 0 || current + step >= count)
                step = -step;
            showPage(current + step);
        } else {
            showPage((current + (autoCycleDirection == 1 ? count - 1 : 1)) % count);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
