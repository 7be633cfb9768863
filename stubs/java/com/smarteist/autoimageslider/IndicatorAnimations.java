// Replacement for com.github.smarteist:autoimageslider, which no registry serves: the indicator
// animations the app names. The plain dots of SliderView here do not animate.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    SLIDE
}
