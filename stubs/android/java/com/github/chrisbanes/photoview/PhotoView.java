/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (not served by any registry): a plain
 * ImageView without zoom. CardBinding names it as one of its root types.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
