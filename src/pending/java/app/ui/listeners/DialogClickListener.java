/*
 * Handles a dialog button press by choosing, from the kind fixed at construction, one of four
 * fragment actions: rebuilding a content dialog's view and restoring its saved state, deleting
 * every cart item, requesting an order action, or removing every wish-list item. The two bulk
 * cases show a loading dialog and then start one view-model request per item, each observed on the
 * fragment's view lifecycle by its own observer object. Nothing in this class hides the loading
 * dialog. Any kind other than 0, 1 and 2 falls to the wish-list case.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.cart.callbacks.CartStateObserver;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import kotlin.jvm.internal.Intrinsics;
import app.orderdetail.OrderDetailStateObserver;
import state.DialogState;
import util.LoadingDialog;
import wishlist.RemoveWishListObserver;

import java.util.ArrayList;
import java.util.List;

/** Dialog button handler shared by several fragments; {@code kind} selects the action. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // One counter serves both loops below; it is local, so each click starts again from zero.
        int index = 0;
        switch (kind) {
            case 0:
                ContentDialogFragment contentDialogFragment = (ContentDialogFragment) this.target;
                ContentDialogFragment.Companion companion = ContentDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(contentDialogFragment, "this$0");
                // A new content view is built with createContentView(false) and set only when the
                // dialog exists; a saved dialogState, if present, is then applied to it.
                View contentView = contentDialogFragment.createContentView(false);
                Dialog dialog = contentDialogFragment.dialog;
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                DialogState dialogState = contentDialogFragment.dialogState;
                if (dialogState != null) {
                    contentDialogFragment.restoreState(dialogState);
                    return;
                }
                return;
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                boolean defaultFlag = CartFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The loop bound comes from this first read of getProductInfo, while each pass
                // reads the list again by index, so the list must not shrink during the loop or
                // get throws IndexOutOfBoundsException. With three items, three separate
                // deleteCartItem requests start, each with its own CartStateObserver.
                ArrayList<CartResponseData.ProductInfo> productInfo = cartFragment.getCartViewModel().cartData.getProductInfo();
                cartFragment.getLoadingDialog().show();
                int size = productInfo.size();
                while (index < size) {
                    int productId = ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cartData.getProductInfo().get(index)).getProductId();
                    int skuId = ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cartData.getProductInfo().get(index)).getSkuId();
                    int trnCartId = ((CartResponseData.ProductInfo) cartFragment.getCartViewModel().cartData.getProductInfo().get(index)).getTrnCartId();
                    cartFragment.getCartViewModel().deleteCartItem(trnCartId, productId, skuId).observe(cartFragment.getViewLifecycleOwner(), new CartStateObserver(cartFragment, 1));
                    index++;
                }
                return;
            case 2:
                int orderDefault = OrderDetailFragment.DEFAULT_VALUE;
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(orderDetailFragment, "this$0");
                orderDetailFragment.getOrderDetailViewModel().requestOrderAction(orderDetailFragment.getOrderDetailViewModel().orderId).observe(orderDetailFragment.getViewLifecycleOwner(), new OrderDetailStateObserver(orderDetailFragment, 1));
                return;
            default:
                // Reached by every kind other than 0, 1 and 2, so its target must be a
                // WishListFragment.
                int wishListDefault = WishListFragment.DEFAULT_VALUE;
                WishListFragment wishListFragment = (WishListFragment) this.target;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                List<WishListItemResponse> list = wishListFragment.getViewModel().wishListItems;
                LoadingDialog loadingDialog = wishListFragment.loadingDialog;
                // An unset loadingDialog throws UninitializedPropertyAccessException before any
                // request starts.
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.show();
                int size2 = list.size();
                while (index < size2) {
                    int productId2 = wishListFragment.getViewModel().wishListItems.get(index).getProductId();
                    // Each request passes false for one product id and gets a
                    // RemoveWishListObserver holding its index and the list read before the loop;
                    // an empty list starts no request but still leaves the loading dialog shown.
                    wishListFragment.getViewModel().updateWishList(productId2, false).observe(wishListFragment.getViewLifecycleOwner(), new RemoveWishListObserver(wishListFragment, index, list));
                    index++;
                }
                return;
        }
    }

    public DialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}
