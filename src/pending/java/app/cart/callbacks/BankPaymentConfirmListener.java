/*
 * Handles a BankPaymentFragment dialog button by closing the dialog, opening what actionId names
 * through ShopLauncher and finishing the activity. Both branches do the same work. Each reads
 * "Points" and "token" from the fragment's imageFileResolver preferences and builds
 * OrderDataForShopDoora JSON with JsonUtil. It passes that JSON, the token, the package name and
 * actionId to ShopLauncher.launch. If imageFileResolver is null, the read throws
 * UninitializedPropertyAccessException naming "sharedPreference", after the dialog has already
 * been dismissed.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;
import app.common.SharedPrefs;
import app.observers.JsonUtil;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks a switch branch, but the two branches are identical, so any value behaves the
 * same.
 */
public final class BankPaymentConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final BankPaymentFragment fragment;
    /**
     * Passed unchanged as the fourth argument of ShopLauncher.launch.
     */
    public final int actionId;

    public BankPaymentConfirmListener(AlertDialog dialog, BankPaymentFragment fragment, int i, int i2) {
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
                int i2 = BankPaymentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                // Dismissed before any preference read, so a failing read below still leaves the
                // dialog closed.
                dialog.dismiss();
                SharedPrefs sharedPrefs = ((BankPaymentFragment) obj).imageFileResolver;
                // A null imageFileResolver skips straight to the throw below.
                if (sharedPrefs != null) {
                    String string = sharedPrefs.prefs.getString("Points", (String) null);
                    if (string == null) {
                        // A missing "Points" preference falls back to the literal "Points".
                        string = "Points";
                    }
                    String coinsColor = ((BankPaymentFragment) obj).getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
                    String appName = ((BankPaymentFragment) obj).getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(\n             \u2026       R.string.app_name)");
                    String json = JsonUtil.toJson(new OrderDataForShopDoora(1, string, coinsColor, 42, appName, 1, false, 64, (DefaultConstructorMarker) null));
                    // The field is read and null-checked again before the token lookup.
                    SharedPrefs sharedPrefs2 = ((BankPaymentFragment) obj).imageFileResolver;
                    if (sharedPrefs2 != null) {
                        // String.valueOf turns a missing token into the text "null".
                        String valueOf = String.valueOf(sharedPrefs2.prefs.getString("token", (String) null));
                        FragmentActivity activity = ((BankPaymentFragment) obj).requireActivity();
                        String packageName = ((BankPaymentFragment) obj).requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        Intrinsics.checkNotNullExpressionValue(json, "data");
                        // launch runs before the activity is finished, so the next screen is
                        // requested first.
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
            // Same steps as case 0, including the same two null checks and throws.
            default:
                int i3 = BankPaymentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                dialog.dismiss();
                SharedPrefs sharedPrefs3 = ((BankPaymentFragment) obj).imageFileResolver;
                if (sharedPrefs3 != null) {
                    String string2 = sharedPrefs3.prefs.getString("Points", (String) null);
                    if (string2 == null) {
                        string2 = "Points";
                    }
                    String coinsColor2 = ((BankPaymentFragment) obj).getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(coinsColor2, "getString(R.color.coinsColorHome)");
                    String appName2 = ((BankPaymentFragment) obj).getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName2, "getString(\n             \u2026       R.string.app_name)");
                    String json2 = JsonUtil.toJson(new OrderDataForShopDoora(1, string2, coinsColor2, 42, appName2, 1, false, 64, (DefaultConstructorMarker) null));
                    SharedPrefs sharedPrefs4 = ((BankPaymentFragment) obj).imageFileResolver;
                    if (sharedPrefs4 != null) {
                        String valueOf2 = String.valueOf(sharedPrefs4.prefs.getString("token", (String) null));
                        FragmentActivity activity2 = ((BankPaymentFragment) obj).requireActivity();
                        String packageName2 = ((BankPaymentFragment) obj).requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                        Intrinsics.checkNotNullExpressionValue(json2, "data");
                        ShopLauncher.launch(activity2, valueOf2, packageName2, i, json2, false, 3584);
                        ((BankPaymentFragment) obj).requireActivity().finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
        }
    }
}
