/*
 * Groups the views of several layouts in one ViewBinding, and variant names the layout. No factory
 * method is present, so each instance comes from one of the three constructors. The fields typed
 * View hold different widget types in different variants, while productDetailValue and quantityTV
 * are TextViews in all of them. getRoot uses variant to cast rootView back to that layout's
 * container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailSectionBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View image;

    @NonNull
    public final TextView productDetailValue;

    @NonNull
    public final TextView quantityTV;

    @NonNull
    public final View tvPlusIcon;

    @NonNull
    public final View tvPkgQty;

    @NonNull
    public final View tvPlusIcon1;

    /**
     * General constructor: stores the views with the caller's variant and checks nothing, and the
     * variant chosen decides the cast in getRoot, so it must match rootView's real class.
     */
    public DetailSectionBinding(
        @NonNull ViewGroup rootView,
        @NonNull ImageView image,
        @NonNull ImageView tvPlusIcon1,
        @NonNull TextView productDetailValue,
        @NonNull TextView quantityTV,
        @NonNull TextView tvPlusIcon,
        @NonNull TextView tvPkgQty,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.tvPlusIcon1 = tvPlusIcon1;
        this.productDetailValue = productDetailValue;
        this.quantityTV = quantityTV;
        this.tvPlusIcon = tvPlusIcon;
        this.tvPkgQty = tvPkgQty;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Mapping: 0 gives CardView, 1 gives NestedScrollView, 2 gives LinearLayout, and any other
        // value gives ConstraintLayout; a root of a different class throws ClassCastException
        // here.
        switch (variant) {
            case 0:
                return (CardView) rootView;
            case 1:
                return (NestedScrollView) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 2: all six views are TextViews, including the ones stored in image and tvPlusIcon1.
     */
    public DetailSectionBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView productDetailValue,
        @NonNull TextView quantityTV,
        @NonNull TextView tvPlusIcon,
        @NonNull TextView tvPkgQty,
        @NonNull TextView image,
        @NonNull TextView tvPlusIcon1
    ) {
        this.variant = 2;
        this.rootView = rootView;
        this.productDetailValue = productDetailValue;
        this.quantityTV = quantityTV;
        this.tvPlusIcon = tvPlusIcon;
        this.tvPkgQty = tvPkgQty;
        this.image = image;
        this.tvPlusIcon1 = tvPlusIcon1;
    }

    /**
     * Variant 1: tvPlusIcon holds a LinearLayout and tvPkgQty a RecyclerView, so callers must
     * check variant before casting those fields.
     */
    public DetailSectionBinding(
        @NonNull NestedScrollView rootView,
        @NonNull View tvPlusIcon1,
        @NonNull ImageView image,
        @NonNull LinearLayout tvPlusIcon,
        @NonNull RecyclerView tvPkgQty,
        @NonNull TextView productDetailValue,
        @NonNull TextView quantityTV
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.tvPlusIcon1 = tvPlusIcon1;
        this.image = image;
        this.tvPlusIcon = tvPlusIcon;
        this.tvPkgQty = tvPkgQty;
        this.productDetailValue = productDetailValue;
        this.quantityTV = quantityTV;
    }

}
