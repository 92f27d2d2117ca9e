/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable): the search screens'
 * loading indicator. The served library decodes through a native Android library that cannot load
 * in Robolectric's JVM; this is a plain ImageView that shows its drawable without animating.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
