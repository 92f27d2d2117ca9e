/*
 * Replaces the default back action on the order-confirm screen with a confirmation dialog. The
 * dialog asks whether to leave and adds the back-order note.
 */
package app.orderdetail.listeners;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBackPressedCallback extends OnBackPressedCallback {
    public final ShopDooraOrderConfirmFragment fragment;

    public ConfirmBackPressedCallback(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment) {
        // Created enabled, so once registered it handles back presses. It does not pop the screen
        // itself.
        super(true);
        this.fragment = shopDooraOrderConfirmFragment;
    }



    @Override
    public final void handleOnBackPressed() {
        int defaultValue = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
        ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment = this.fragment;
        ConfirmDialog loadingDialogHelper = shopDooraOrderConfirmFragment.getLoadingDialogHelper();
        String string = this.fragment.getString(R.string.sure_to_leave);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sure_to_leave)");
        ShopDooraOrderConfirmFragment dialogOwner = this.fragment;
        String string2 = dialogOwner.getString(R.string.note_back_order);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.note_back_order)");
        // Passes the fragment as the dialog's owner, with the warning icon. What happens on
        // confirm is left to ConfirmDialog.
        ConfirmDialog.show(loadingDialogHelper, string, dialogOwner, R.drawable.waring_icon, string2);
    }
}
