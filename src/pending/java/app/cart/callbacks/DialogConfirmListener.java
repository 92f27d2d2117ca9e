/*
 * Completes an order dialog for one of three fragments, chosen by mode: 0 for BankPaymentFragment,
 * 1 for PaymentFragment, and any other value for RedeemCartFragment. Every branch runs the same
 * sequence. It dismisses the dialog, reads the "Points" label and "token" from that fragment's
 * preferences and serializes an OrderDataForShopDoora to JSON. It then calls ShopLauncher.launch
 * with the token, package name, actionId and JSON, and finishes the activity. The fields are typed
 * loosely, so each branch casts them to what its mode expects; a mode that does not match the
 * fragment passed in fails with ClassCastException.
 */
package app.cart.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;
import app.common.SharedPrefs;
import app.observers.JsonUtil;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as the base Dialog; the default branch casts it to androidx.appcompat.app.AlertDialog
     * before its null check.
     */
    public final Dialog dialog;
    /**
     * Held as the base Fragment; mode decides whether it is cast to BankPaymentFragment,
     * PaymentFragment or RedeemCartFragment.
     */
    public final Fragment fragment;
    /**
     * Passed unchanged as the fourth argument of ShopLauncher.launch in every branch.
     */
    public final int actionId;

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
            case 0:
                int i2 = BankPaymentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                // Dismissed before the preference reads, so the dialog is closed even if a read
                // below throws.
                dialog.dismiss();
                SharedPrefs sharedPrefs = ((BankPaymentFragment) obj).imageFileResolver;
                // A null imageFileResolver jumps to the throw naming "sharedPreference"; it is
                // checked again before the token read.
                if (sharedPrefs != null) {
                    String string = sharedPrefs.prefs.getString("Points", (String) null);
                    if (string == null) {
                        // A missing "Points" preference falls back to the literal "Points"; every
                        // branch does the same.
                        string = "Points";
                    }
                    String coinsColor = ((BankPaymentFragment) obj).getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
                    String appName = ((BankPaymentFragment) obj).getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(\n             \u2026       R.string.app_name)");
                    String json = JsonUtil.toJson(new OrderDataForShopDoora(1, string, coinsColor, 42, appName, 1, false, 64, (DefaultConstructorMarker) null));
                    SharedPrefs sharedPrefs2 = ((BankPaymentFragment) obj).imageFileResolver;
                    if (sharedPrefs2 != null) {
                        // String.valueOf turns a missing token into the text "null".
                        String valueOf = String.valueOf(sharedPrefs2.prefs.getString("token", (String) null));
                        FragmentActivity activity = ((BankPaymentFragment) obj).requireActivity();
                        String packageName = ((BankPaymentFragment) obj).requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        Intrinsics.checkNotNullExpressionValue(json, "data");
                        ShopLauncher.launch(activity, valueOf, packageName, i, json, false, 3584);
                        ((BankPaymentFragment) obj).requireActivity().finish();
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            // This branch reads preferences through getPaymentHelper() and has no explicit null
            // check of its own.
            case 1:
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
                String json2 = JsonUtil.toJson(new OrderDataForShopDoora(1, string2, coinsColor2, 42, appName2, 1, false, 64, (DefaultConstructorMarker) null));
                String valueOf2 = String.valueOf(((PaymentFragment) obj).getPaymentHelper().prefs.getString("token", (String) null));
                FragmentActivity activity2 = ((PaymentFragment) obj).requireActivity();
                String packageName2 = ((PaymentFragment) obj).requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                Intrinsics.checkNotNullExpressionValue(json2, "data");
                ShopLauncher.launch(activity2, valueOf2, packageName2, i, json2, false, 3584);
                ((PaymentFragment) obj).requireActivity().finish();
                return;
            // Any mode other than 0 or 1 lands here and is treated as a RedeemCartFragment.
            default:
                int i4 = RedeemCartFragment.NONE_ID;
                // The cast to androidx.appcompat.app.AlertDialog throws ClassCastException for any
                // other dialog type before anything is dismissed.
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "$dialog");
                Intrinsics.checkNotNullParameter((RedeemCartFragment) obj, "this$0");
                dialog.dismiss();
                // RedeemCartFragment exposes its preferences through getPrefs(), which is used for
                // both the label and the token.
                String string3 = ((RedeemCartFragment) obj).getPrefs().prefs.getString("Points", (String) null);
                if (string3 == null) {
                    string3 = "Points";
                }
                String coinsColor3 = ((RedeemCartFragment) obj).getString(R.color.coinsColorHome);
                Intrinsics.checkNotNullExpressionValue(coinsColor3, "getString(R.color.coinsColorHome)");
                String appName3 = ((RedeemCartFragment) obj).getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName3, "getString(R.string.app_name)");
                String json3 = JsonUtil.toJson(new OrderDataForShopDoora(1, string3, coinsColor3, 42, appName3, 1, false, 64, (DefaultConstructorMarker) null));
                String valueOf3 = String.valueOf(((RedeemCartFragment) obj).getPrefs().prefs.getString("token", (String) null));
                FragmentActivity activity3 = ((RedeemCartFragment) obj).requireActivity();
                String packageName3 = ((RedeemCartFragment) obj).requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
                Intrinsics.checkNotNullExpressionValue(json3, "data");
                // As in the other branches, launch runs before the activity is finished.
                ShopLauncher.launch(activity3, valueOf3, packageName3, i, json3, false, 3584);
                ((RedeemCartFragment) obj).requireActivity().finish();
                return;
        }
    }
}
