package app.delivery;

import app.ui.handlers.WishListAdapter;

import android.view.View;

import app.home.ProductListAdapter;

/**
 * The home tab's instance of the first-commit lambda group app.delivery.HolderClickListener,
 * which waits whole in src/pending/java: PAYMENT_CLICK, kind 0, the same for a payment service of
 * the reward cart (PaymentServiceAdapter);
 * DEALS_CLICK, kind 1, which makes a product row's count box take taps and does nothing, and
 * DEFAULT_CLICK, kind 2, the same for a wish-list row (WishListAdapter).
 */
public final class HolderClickListener implements View.OnClickListener {
    public static final HolderClickListener PAYMENT_CLICK;
    public static final HolderClickListener DEALS_CLICK;
    public static final HolderClickListener DEFAULT_CLICK;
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
