/*
 * Reacts to a tap on the OK area of an order-complete dialog. It dismisses the dialog, serializes
 * an OrderDataForShopDoora payload to JSON and passes it to ShopLauncher.launch together with the
 * stored token, the app's package name and navArg, then finishes the host activity. The mode field
 * decides at click time which fragment type the stored Fragment is cast to, so a mode that does
 * not match the fragment's real class fails with a ClassCastException. Both branches read the
 * points label and token from shared preferences; they differ only in the order type and in how
 * the preferences are reached.
 */
package app.cart.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;

import json.JsonUtils;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;

/**
 * The cart's case of the first-commit lambda group app.cart.callbacks.PointsDialogClickListener,
 * which waits whole in src/pending/java: 0, the OK area of CartFragment's order-complete dialog,
 * which opens the order; the other mode, the same for RewardCartFragment's redeemed reward.
 */
public final class PointsDialogClickListener implements View.OnClickListener {
    // 0: listener for CartFragment, otherwise for RewardCartFragment
    public final int mode;
    public final AlertDialog dialog;
    public final Fragment fragment;
    /**
     * Handed through unchanged as the fourth argument of ShopLauncher.launch.
     */
    public final int navArg;

    public PointsDialogClickListener(AlertDialog dialog, Fragment fragment, int navArg, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
        this.navArg = navArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AlertDialog dialog = this.dialog;
                CartFragment fragment = (CartFragment) this.fragment;
                int navArg = this.navArg;
                // The dialog is dismissed first, before the activity that owns it is finished
                // below.
                dialog.dismiss();
                String value = fragment.sharedPreference.prefs.getString("Points", null);
                // The order type is 6 when the view model flags an alternate order and 1
                // otherwise; the reward branch below always sends 1.
                int orderType = !fragment.getViewModel().isAlternateOrder ? 1 : 6;
                // With no stored "Points" preference the label falls back to the literal "Points".
                String pointsLabel = value == null ? "Points" : value;
                String coinsColor = fragment.getString(R.color.coinsColorHome);
                String appName = fragment.getString(R.string.app_name);
                String json = JsonUtils.toJson(new OrderDataForShopDoora(1, pointsLabel, coinsColor, 42, appName, orderType, false));
                // String.valueOf turns a missing token into the text "null" rather than a null
                // reference.
                String token = String.valueOf(fragment.sharedPreference.prefs.getString("token", null));
                FragmentActivity activity = fragment.requireActivity();
                String packageName = fragment.requireActivity().getPackageName();
                ShopLauncher.launch(activity, token, packageName, navArg, json, false);
                // The activity is finished only after the launch call has returned.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                AlertDialog dialog = this.dialog;
                RewardCartFragment fragment = (RewardCartFragment) this.fragment;
                int navArg = this.navArg;
                dialog.dismiss();
                String value = fragment.getPrefs().prefs.getString("Points", null);
                String pointsLabel = value == null ? "Points" : value;
                String coinsColor = fragment.getString(R.color.coinsColorHome);
                String appName = fragment.getString(R.string.app_name);
                String json = JsonUtils.toJson(new OrderDataForShopDoora(1, pointsLabel, coinsColor, 42, appName, 1, false));
                String token = String.valueOf(fragment.getPrefs().prefs.getString("token", null));
                FragmentActivity activity = fragment.requireActivity();
                String packageName = fragment.requireActivity().getPackageName();
                ShopLauncher.launch(activity, token, packageName, navArg, json, false);
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
