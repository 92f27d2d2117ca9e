/*
 * Stand-in for the smarteist autoimageslider IndicatorAnimationType (library not served by any
 * registry). The stand-in slider draws no indicator; the value is only kept.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE, SWAP, WORM
}
