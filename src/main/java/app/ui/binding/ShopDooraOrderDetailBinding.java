/*
 * Binds the order-detail screen's views by id from an already inflated root, and groups the three
 * status radio buttons under a nested holder. bind is the only way to build it from outside this
 * package. It looks up six ids in a fixed order and throws, naming the first one absent. Otherwise
 * it casts each view to the type its array position stands for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of fragment_shop_doora_order_detail (ShopDooraOrderDetailFragment, missing from
 * the first commit): the order, and the seller's actions that its click handlers read.
 */
public final class ShopDooraOrderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvVoucherNo;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView btnApprovePayment;
    @NonNull
    public final Actions includeActions;

    /** The seller's status actions. */
    public static final class Actions {
        @NonNull
        public final RadioButton rbPacked;
        @NonNull
        public final RadioButton rbDelivering;
        @NonNull
        public final RadioButton rbDelivered;

        /**
         * Package-private, so code outside this package cannot create a holder; the three buttons
         * are kept as passed.
         */
        Actions(RadioButton rbPacked, RadioButton rbDelivering, RadioButton rbDelivered) {
            this.rbPacked = rbPacked;
            this.rbDelivering = rbDelivering;
            this.rbDelivered = rbDelivered;
        }
    }

    private ShopDooraOrderDetailBinding(LinearLayout rootView, TextView tvVoucherNo, TextView tvOrderStatus,
            TextView btnApprovePayment, Actions includeActions) {
        this.rootView = rootView;
        this.tvVoucherNo = tvVoucherNo;
        this.tvOrderStatus = tvOrderStatus;
        this.btnApprovePayment = btnApprovePayment;
        this.includeActions = includeActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopDooraOrderDetailBinding bind(@NonNull View rootView) {
        // Each id's position fixes which cast and constructor slot its view gets: indexes 0 to 2
        // are the text views, 3 to 5 the radio buttons. Reordering this array without the cast
        // line below puts views in the wrong fields or throws ClassCastException.
        int[] ids = {R.id.tvVoucherNo, R.id.tvOrderStatus, R.id.btnApprovePayment, R.id.rbPacked, R.id.rbDelivering, R.id.rbDelivered};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first absent id. For example, with rbDelivering absent the loop ends at
            // i = 4 and the message carries that id's resource name; rbDelivered is never looked
            // up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast assumes the layout's top view is a LinearLayout; any other root fails here
        // with ClassCastException.
        return new ShopDooraOrderDetailBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                new Actions((RadioButton) views[3], (RadioButton) views[4], (RadioButton) views[5]));
    }
}
