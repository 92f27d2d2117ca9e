/*
 * Offers three shared click listeners, created once in the static block, one per kind. onClick
 * only reads a holder's type constant and returns, so a tap on a view carrying any of them changes
 * nothing visible.
 */
package app.delivery;

import android.view.View;

import app.home.ProductListAdapter;
import app.ui.handlers.WishListAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public static final HolderClickListener PAYMENT_CLICK;
    public static final HolderClickListener DEALS_CLICK;
    public static final HolderClickListener DEFAULT_CLICK;
    /**
     * Chooses the case in onClick; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;

    static {
        HolderClickListener holderClickListener = new HolderClickListener(0);
        PAYMENT_CLICK = holderClickListener;
        HolderClickListener holderClickListener2 = new HolderClickListener(1);
        DEALS_CLICK = holderClickListener2;
        HolderClickListener holderClickListener3 = new HolderClickListener(2);
        DEFAULT_CLICK = holderClickListener3;
    }

    public HolderClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Reading this field, which is not a compile-time constant, initializes
                // PaymentViewHolder if that has not happened yet; the value is then dropped.
                int i = PaymentServiceAdapter.PaymentViewHolder.DEFAULT_TYPE;
                return;
            }
            case 1: {
                int i = ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                return;
            }
            default: {
                int i = WishListAdapter.WishListViewHolder.DEFAULT_TYPE;
                return;
            }
        }
    }
}
