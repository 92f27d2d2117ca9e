package app.cart.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;
import json.JsonUtils;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.cart.BankPaymentFragment;

/**
 * The joined case of the first-commit lambda group app.cart.callbacks.DialogConfirmListener, which
 * waits whole in src/pending/java (mode 2 belongs to RedeemCartFragment):
 * 0, the OK of BankPaymentFragment's order-complete dialog, whose steps are
 * BankPaymentConfirmListener's (close, open the order in the order module, finish);
 * 1, the OK area of PaymentFragment's completion dialog after a reward paid by
 * wallet (app.observers.ResourceObserver 6), which opens the order.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Fragment fragment;
    public final int actionId;

    /**
     * The third argument is actionId and the fourth is mode.
     */
    public DialogConfirmListener(Dialog dialog, Fragment fragment, int i, int i2) {
        this.mode = i2;
        this.dialog = dialog;
        this.fragment = fragment;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        Dialog dialog = (Dialog) this.dialog;
        int i = this.actionId;
        switch (this.mode) {
            case 1:
                int i3 = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                dialog.dismiss();
                // PaymentFragment's helper prefs are read with no null check.
                String string2 = ((PaymentFragment) obj).getPaymentHelper().prefs.getString("Points", (String) null);
                if (string2 == null) {
                    string2 = "Points";
                }
                String coinsColor2 = ((PaymentFragment) obj).getString(R.color.coinsColorHome);
                String appName2 = ((PaymentFragment) obj).getString(R.string.app_name);
                String json2 = JsonUtils.toJson(new OrderDataForShopDoora(1, string2, coinsColor2, 42, appName2, 1, false));
                String valueOf2 = String.valueOf(((PaymentFragment) obj).getPaymentHelper().prefs.getString("token", (String) null));
                FragmentActivity activity2 = ((PaymentFragment) obj).requireActivity();
                String packageName2 = ((PaymentFragment) obj).requireActivity().getPackageName();
                ShopLauncher.launch(activity2, valueOf2, packageName2, i, json2, false);
                ((PaymentFragment) obj).requireActivity().finish();
                return;
            case 0:
                new BankPaymentConfirmListener((android.app.AlertDialog) dialog, (BankPaymentFragment) fragment, actionId, 0).onClick(view);
                return;
        }
    }
}
