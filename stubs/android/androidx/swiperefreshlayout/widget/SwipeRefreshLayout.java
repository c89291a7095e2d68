// Stand-in for the androidx SwipeRefreshLayout (AAR only, not on Maven Central): a FrameLayout that keeps
// the refresh listener and the refreshing flag, shows a spinner at the top while refreshing, and calls the
// listener when its content, already at the top, is pulled down.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {

    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && spinner == null) {
            spinner = new ProgressBar(getContext());
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = size / 2;
            addView(spinner, params);
        }
        if (spinner != null) {
            spinner.setVisibility(refreshing ? VISIBLE : GONE);
            spinner.bringToFront();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        // Consumes every touch that reaches this layout, even while disabled or refreshing; the
        // real layout returns false in those states.
        return true;
    }

    private boolean track(MotionEvent event) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        float pulled = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = pulled > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                break;
            case MotionEvent.ACTION_UP:
                // Triggers at a sixth of this layout's height, for example 300 px on a 1800 px
                // layout; the real layout uses a fixed distance in dp.
                if (pulling && pulled > getHeight() / 6f) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulling = false;
                break;
            default:
                break;
        }
        return pulling;
    }

    private boolean canChildScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
