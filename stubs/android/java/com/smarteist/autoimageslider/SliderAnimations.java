/*
 * Stand-in for com.smarteist.autoimageslider.SliderAnimations (smarteist autoimageslider, not
 * served by any registry). The stand-in slider does not animate; the value is only kept.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    FADETRANSFORMATION, SIMPLETRANSFORMATION
}
