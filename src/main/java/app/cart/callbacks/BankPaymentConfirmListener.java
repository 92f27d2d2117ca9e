package app.cart.callbacks;

import android.app.AlertDialog;
import android.view.View;

import androidx.navigation.ShopLauncher;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.futuremall.R;

import json.JsonUtils;

/**
 * The plain piece of the first-commit app.cart.callbacks.BankPaymentConfirmListener, which waits in
 * src/pending/java: a button of BankPaymentFragment's order-complete dialog (mode 0 the reward
 * cart's OK, mode 1 the cart's close icon; both modes run the same steps). It closes the dialog,
 * opens the order (actionId) in the order module with the stored token and finishes the activity.
 */
public final class BankPaymentConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final BankPaymentFragment fragment;
    public final int actionId;

    public BankPaymentConfirmListener(AlertDialog dialog, BankPaymentFragment fragment, int i, int i2) {
        this.mode = i2;
        this.dialog = dialog;
        this.fragment = fragment;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        String points = fragment.imageFileResolver.prefs.getString("Points", null);
        String json = JsonUtils.toJson(new OrderDataForShopDoora(1, points == null ? "Points" : points,
                fragment.getString(R.color.coinsColorHome), 42, fragment.getString(R.string.app_name), 1, false));
        String token = String.valueOf(fragment.imageFileResolver.prefs.getString("token", null));
        ShopLauncher.launch(fragment.requireActivity(), token, fragment.requireActivity().getPackageName(), actionId, json, false);
        fragment.requireActivity().finish();
    }
}
