package app.productdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import kotlin.jvm.internal.Ref;

/**
 * The product page's cases of the shared click group app.alarm.dialog.ClickDispatcher, moved
 * here: 10 the cart icon (a guest is held until login, then onResume opens the cart), 11 the
 * middle wish-list heart, 12 dialing the shop's second number from the contact sheet.
 */
public final class ProductContactClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ProductContactClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.first;
                Context context = (Context) this.second;
                // Set before the login check, so the flag stays true while the login screen is
                // shown. It is cleared only after the cart is opened.
                fragment.cartOpenPending = true;
                if (!fragment.isStockCheckFlag() && !fragment.isPriceVisibleFlag()) {
                    fragment.openLogin();
                } else {
                    Intent intent = new Intent().setClassName(context, "com.jalroza.centrailized.ui.cart.CartActivity");
                    intent.putExtra("callFor", "cart");
                    fragment.startActivity(intent);
                    fragment.cartOpenPending = false;
                }
                return;
            }
            case 11: {
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.first;
                P2ProductDetailResponse data = (P2ProductDetailResponse) this.second;
                // Passes the heart's selected state as it is at click time.
                fragment.observeWishlistCount(data.getId(), fragment.binding.layoutDetailPD.btnWishlistMiddle.isSelected());
                return;
            }
            default: {
                Ref.ObjectRef otherNumber = (Ref.ObjectRef) this.first;
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.second;
                // ACTION_DIAL opens the dialer with the number filled in; it places no call.
                fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) otherNumber.element, null)));
            }
        }
    }
}
