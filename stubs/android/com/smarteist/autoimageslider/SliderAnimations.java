// Stand-in for smarteist's AutoImageSlider SliderAnimations (not served by Maven Central).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
