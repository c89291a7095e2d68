// Stand-in for daimajia's AndroidImageSlider ViewPagerEx (AAR-only on Maven Central). The app only implements
// its page-change listener (never registered), so the pager itself is not needed.
package com.daimajia.slider.library.Tricks;

public class ViewPagerEx {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
