/*
 * Handles a PaymentFragment dialog button by closing the dialog, handing actionId to ShopLauncher
 * and finishing the hosting activity. Both switch branches run the same steps. Each reads the
 * stored "Points" label and "token" from the fragment's payment-helper preferences and serializes
 * an OrderDataForShopDoora with the label, colour string and app name to JSON. It then launches
 * with the token, the app's package name, actionId and that JSON.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;
import json.JsonUtils;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode only picks a switch branch; because the two branches match, every mode value gives the
 * same result.
 */
public final class PaymentConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final PaymentFragment fragment;
    /**
     * Forwarded unchanged as the fourth argument of ShopLauncher.launch.
     */
    public final int actionId;

    public PaymentConfirmListener(AlertDialog dialog, PaymentFragment fragment, int i, int i2) {
        this.mode = i2;
        this.dialog = dialog;
        this.fragment = fragment;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        Dialog dialog = this.dialog;
        int i = this.actionId;
        switch (this.mode) {
            case 0:
                int i2 = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                // The dialog is dismissed first, so it is not left showing on an activity that is
                // finished a few steps later.
                dialog.dismiss();
                String string = ((PaymentFragment) obj).getPaymentHelper().prefs.getString("Points", (String) null);
                // A missing "Points" preference falls back to the literal "Points".
                if (string == null) {
                    string = "Points";
                }
                String coinsColor = ((PaymentFragment) obj).getString(R.color.coinsColorHome);
                Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
                String appName = ((PaymentFragment) obj).getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(\n             \u2026       R.string.app_name)");
                // The JSON is built before the token is read; neither step depends on the other.
                String json = JsonUtils.toJson(new OrderDataForShopDoora(1, string, coinsColor, 42, appName, 1, false));
                // String.valueOf turns a missing token into the text "null" rather than passing
                // null on.
                String valueOf = String.valueOf(((PaymentFragment) obj).getPaymentHelper().prefs.getString("token", (String) null));
                FragmentActivity activity = ((PaymentFragment) obj).requireActivity();
                String packageName = ((PaymentFragment) obj).requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intrinsics.checkNotNullExpressionValue(json, "data");
                // launch runs before finish(), so the next screen is requested while this activity
                // is still alive.
                ShopLauncher.launch(activity, valueOf, packageName, i, json, false);
                ((PaymentFragment) obj).requireActivity().finish();
                return;
            // Same steps as case 0, reached for any mode other than 0.
            default:
                int i3 = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                dialog.dismiss();
                String string2 = ((PaymentFragment) obj).getPaymentHelper().prefs.getString("Points", (String) null);
                if (string2 == null) {
                    string2 = "Points";
                }
                String coinsColor2 = ((PaymentFragment) obj).getString(R.color.coinsColorHome);
                Intrinsics.checkNotNullExpressionValue(coinsColor2, "getString(R.color.coinsColorHome)");
                String appName2 = ((PaymentFragment) obj).getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName2, "getString(\n             \u2026       R.string.app_name)");
                String json2 = JsonUtils.toJson(new OrderDataForShopDoora(1, string2, coinsColor2, 42, appName2, 1, false));
                String valueOf2 = String.valueOf(((PaymentFragment) obj).getPaymentHelper().prefs.getString("token", (String) null));
                FragmentActivity activity2 = ((PaymentFragment) obj).requireActivity();
                String packageName2 = ((PaymentFragment) obj).requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                Intrinsics.checkNotNullExpressionValue(json2, "data");
                ShopLauncher.launch(activity2, valueOf2, packageName2, i, json2, false);
                ((PaymentFragment) obj).requireActivity().finish();
                return;
        }
    }
}
