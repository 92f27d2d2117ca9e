/*
 * Keeps references to a list screen's views: a RecyclerView, an image, a footer layout and a
 * content RelativeLayout, all held by a LinearLayout root. The only constructor sets typeId to 0,
 * and getRoot returns rootLayout through getRootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    /**
     * Declared as View, so callers that need RelativeLayout methods must cast it.
     */
    public final View contentView;
    public final ImageView imageView;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    /**
     * Always 0, since the only constructor sets it; both switches return rootLayout whatever it
     * holds.
     */
    public final int typeId;

    public LinearLayout getRootLayout() {
        switch (typeId) { case 0: return (LinearLayout) rootLayout; default: return (LinearLayout) rootLayout; }
    }

    public RecyclerLayoutBinding(LinearLayout rootLayout, ImageView imageView, LinearLayout footerLayout,
                                 RelativeLayout contentView, RecyclerView recyclerView) {
        this.typeId = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (typeId) { case 0: return getRootLayout(); default: return getRootLayout(); }
    }
}
