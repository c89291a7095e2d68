// Stand-in for the material TabLayout (AAR on Google Maven only): a horizontal strip of clickable tabs
// (equal widths in MODE_FIXED, own widths in MODE_SCROLLABLE) with an indicator under the selected one.
// setupWithViewPager makes one tab per page and keeps tab and page selection in step both ways.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one FrameLayout per tab in a LinearLayout strip. Selecting a tab, by a click, select() or
 * a page change, marks its view selected so it draws the indicator bar along its bottom edge, then
 * notifies a copy of the listener list. Tabs here carry text or a custom view only.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private Tab selectedTab;
    private int mode = MODE_FIXED;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(accent.data);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    private void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, tabParams());
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        if (selectedTab != null) {
            selectedTab.view.invalidate();
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            listeners.remove(pagerTabListener);
        }
        this.viewPager = viewPager;
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
        if (viewPager == null) {
            return;
        }
        // The adapter is read only once here. No observer is registered on it or on the pager, so
        // a later notifyDataSetChanged or a new adapter leaves the tabs unchanged. The Material
        // TabLayout rebuilds its tabs in both cases.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
            selectTab(getTabAt(viewPager.getCurrentItem()));
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            // Scroll progress is ignored, so the indicator jumps when onPageSelected fires. In the
            // Material TabLayout it slides along with the swipe.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        listeners.add(pagerTabListener);
    }

    void selectTab(Tab tab) {
        Tab old = selectedTab;
        if (tab == old) {
            if (tab != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(old);
            }
        }
        if (tab != null) {
            tab.view.setSelected(true);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {

        private final TabLayout parent;
        private final FrameLayout view;
        private final TextView textView;
        private CharSequence text;
        private Object tag;
        private View customView;
        private int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            view = new FrameLayout(context) {
                @Override
                protected void dispatchDraw(Canvas canvas) {
                    super.dispatchDraw(canvas);
                    if (isSelected()) {
                        canvas.drawRect(0, getHeight() - 2 * density, getWidth(), getHeight(), parent.indicatorPaint);
                    }
                }
            };
            view.setMinimumHeight((int) (48 * density));
            view.setOnClickListener(v -> select());
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            view.addView(textView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        /** As in the real tab, the text goes into the custom view's android:id/text1 view, if it has one. */
        public Tab setCustomView(View customView) {
            if (this.customView != null) {
                view.removeView(this.customView);
            }
            this.customView = customView;
            if (customView != null) {
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            update();
            return this;
        }

        public void select() {
            parent.selectTab(this);
        }

        private void update() {
            textView.setText(text);
            textView.setVisibility(customView == null ? View.VISIBLE : View.GONE);
            if (customView != null) {
                View text1 = customView.findViewById(android.R.id.text1);
                if (text1 instanceof TextView) {
                    ((TextView) text1).setText(text);
                }
            }
        }
    }
}
