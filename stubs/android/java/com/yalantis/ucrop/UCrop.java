/*
 * Stand-in for the cropper com.yalantis.ucrop (not in the build): the members the profile screen
 * calls. start() asks the system to edit the image (ACTION_EDIT) with request code 69, the
 * library's own; the result comes back under the library's output-uri extra.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public void start(Context context, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_EDIT).setDataAndType(source, "image/*");
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }
}
