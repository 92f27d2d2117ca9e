/*
 * Stand-in for com.github.chrisbanes:PhotoView (served by no registry): an ImageView, which is all
 * the app's bindings use of it (they hold it as a view and show an image in it); no pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
