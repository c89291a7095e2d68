// Stand-in for daimajia's AndroidImageSlider PagerIndicator (AAR-only on Maven Central): only its visibility enum
// is used (SliderLayout draws no indicator).
package com.daimajia.slider.library.Indicators;

public class PagerIndicator {

    public enum IndicatorVisibility {
        Invisible
    }
}
