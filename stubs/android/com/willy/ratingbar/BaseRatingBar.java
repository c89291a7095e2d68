// Stand-in for willy's SimpleRatingBar BaseRatingBar (not served by Maven Central): a row of numStars star
// ImageViews. A click on star n (when the bar is not an indicator and is clickable) sets the rating to n, or
// clears it to minimumStars when clear is enabled and n is the current rating, and tells the listener. Stars up
// to the rating (rounded to the step size) show the filled drawable, the rest the empty one. Scrolling (drag to
// rate) is a touch gesture not played here: the flag is kept only.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private float minimumStars;
    private int starPadding;
    private boolean isIndicator;
    private boolean scrollable = true;
    private boolean clickable = true;
    private boolean clearRatingEnabled = true;
    private int emptyDrawableRes = android.R.drawable.star_off;
    private int filledDrawableRes = android.R.drawable.star_on;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        buildStars();
    }

    public void setRating(float rating) {
        this.rating = Math.max(minimumStars, Math.min(numStars, rating));
        fillStars();
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
        fillStars();
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    public void setStarPadding(int starPadding) {
        this.starPadding = starPadding;
        buildStars();
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setClearRatingEnabled(boolean clearRatingEnabled) {
        this.clearRatingEnabled = clearRatingEnabled;
    }

    public void setEmptyDrawableRes(int emptyDrawableRes) {
        this.emptyDrawableRes = emptyDrawableRes;
        fillStars();
    }

    public void setFilledDrawableRes(int filledDrawableRes) {
        this.filledDrawableRes = filledDrawableRes;
        fillStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(getContext());
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            star.setOnClickListener(v -> onStarClick(stars));
            addView(star);
        }
        fillStars();
    }

    private void fillStars() {
        float shown = stepSize > 0 ? Math.round(rating / stepSize) * stepSize : rating;
        for (int i = 0; i < getChildCount(); i++)
            ((ImageView) getChildAt(i)).setImageResource(i + 0.5f <= shown ? filledDrawableRes : emptyDrawableRes);
    }

    private void onStarClick(int stars) {
        if (isIndicator || !clickable)
            return;
        setRating(clearRatingEnabled && stars == rating ? 0 : stars);
        if (onRatingChangeListener != null)
            onRatingChangeListener.onRatingChange(this, rating);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
