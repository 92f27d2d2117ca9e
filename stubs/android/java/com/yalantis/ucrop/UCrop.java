/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCrop (not served by any registry): only the two
 * constants RegisterFragment reads. The crop result's Intent carries the cropped file's Uri under
 * EXTRA_OUTPUT_URI, as uCrop's does.
 */
package com.yalantis.ucrop;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {
    }
}
