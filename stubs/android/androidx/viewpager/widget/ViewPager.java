// Stand-in for the androidx ViewPager (AAR only, not on Maven Central): a FrameLayout that keeps the
// current page and its two neighbours instantiated (as the real offscreen limit of 1 does) and shows only
// the current one; page changes come from setCurrentItem (tabs), not from swipes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    private final SparseArray<Object> items = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                this.adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        current = 0;
        // A generated id keeps the fragment tags unique; with the real library,
        // FragmentPagerAdapter.startUpdate throws IllegalStateException for a pager without an id.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        populate();
        // Only onPageSelected is called here; the real pager also reports onPageScrolled and
        // onPageScrollStateChanged while moving to the page.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        adapter.startUpdate(this);
        for (int i = 0; i < adapter.getCount(); i++) {
            boolean near = Math.abs(i - current) <= 1;
            Object item = items.get(i);
            if (near && item == null) {
                items.put(i, adapter.instantiateItem(this, i));
            } else if (!near && item != null) {
                adapter.destroyItem(this, i, item);
                items.remove(i);
            }
        }
        adapter.finishUpdate(this);
        showCurrent();
    }

    private void showCurrent() {
        Object item = items.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(item != null && adapter.isViewFromObject(child, item) ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) {
            showCurrent();
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
