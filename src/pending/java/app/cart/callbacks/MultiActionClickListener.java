/*
 * Handles six click flows in one listener, chosen by mode. Modes 0 to 4 cast target to a dialog
 * and host to a specific cart or payment fragment, then dismiss the dialog. Each of those modes
 * then builds an order-data object from the stored "Points" label, a colour string and the app
 * name, serializes it to JSON, and passes it with the stored token, package name and navId to
 * t_2.n before finishing the activity. Any other mode treats target as a RecyclerView view holder,
 * host as a RecommendAdapter and navId as a list position, and opens RecommendActivity with that
 * item's id. Because the casts are unchecked, the caller's mode must match the types it passes, or
 * a ClassCastException is thrown.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.futuremall.R;

import app.common.SharedPrefs;
import app.home.RecommendAdapter;
import app.observers.JsonUtil;

/**
 * Single click-listener implementation whose behavior is selected by {@code mode}.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Modes 0 and 2 expect an android.app.AlertDialog, modes 1, 3 and 4 expect the
     * androidx.appcompat AlertDialog, and any other value expects a view holder.
     */
    public final int mode;

    public final Object target; // dialog or view holder
    public final Object host; // the fragment or adapter
    public final int navId; // navigation id, or the list position for the adapter flow

    /**
     * mode: 0 => BankPaymentFragment behavior
     *       1 => CartFragment behavior
     *       2 => PaymentFragment behavior
     *       3 => RedeemCartFragment behavior
     *       4 => RewardCartFragment behavior
     *       any other => RecommendAdapter behavior
     */
    public MultiActionClickListener(Object target, Object host, int navId, int mode) {
        // The fields are only stored here; no cast or type check happens until onClick.
        this.target = target;
        this.host = host;
        this.navId = navId;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                // BankPaymentFragment: AlertDialog flow
                AlertDialog dialog = (AlertDialog) target;
                BankPaymentFragment host = (BankPaymentFragment) this.host;
                // The dialog is dismissed first, so it is closed even if a later step throws.
                dialog.dismiss();

                // BankPaymentFragment exposes its preferences through imageFileResolver, where the
                // other fragments use sharedPreference, getPaymentHelper() or getPrefs().
                SharedPrefs prefs = host.imageFileResolver;
                String points = prefs.preferences.getString("Points", null);
                // A missing "Points" entry falls back to the literal label "Points"; an empty
                // stored string is kept as is.
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                // The order data is serialized to JSON here, so the next step receives a string
                // rather than an object.
                String data = JsonUtil.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false, 64, null));
                prefs = host.imageFileResolver;
                // String.valueOf on a missing token yields the four-character text "null" rather
                // than a null reference.
                String token = String.valueOf(prefs.preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                // The activity, token, package name, navId, JSON and the flag false are passed on
                // to t_2.n, with 3584 as the last argument.
                androidx.navigation.t_2.n(appContext, token, packageName, navId, data, false, 3584);
                // The hosting activity is finished right after the hand-off, so the payment screen
                // does not stay on the back stack.
                host.requireActivity().finish();
                return;
            }
            case 1: {
                // CartFragment: AlertDialog flow
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                CartFragment host = (CartFragment) this.host;
                dialog.dismiss();

                SharedPrefs prefs = host.sharedPreference;
                String points = prefs.preferences.getString("Points", null);
                // Only CartFragment varies the sixth order-data argument: 1 normally, and 6 when
                // the cart view model's isAlternateFlow is true. Every other mode passes 1.
                int id = !host.getCartViewModel().isAlternateFlow ? 1 : 6;
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtil.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, id, false, 64, null));
                prefs = host.sharedPreference;
                String token = String.valueOf(prefs.preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                androidx.navigation.t_2.n(appContext, token, packageName, navId, data, false, 3584);
                host.requireActivity().finish();
                return;
            }
            // PaymentFragment reaches both "Points" and "token" through getPaymentHelper() instead
            // of a stored field.
            case 2: {
                // PaymentFragment: AlertDialog flow (getPaymentHelper())
                AlertDialog dialog = (AlertDialog) target;
                PaymentFragment host = (PaymentFragment) this.host;
                dialog.dismiss();

                String points = host.getPaymentHelper().preferences.getString("Points", null);
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtil.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false, 64, null));
                String token = String.valueOf(host.getPaymentHelper().preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                androidx.navigation.t_2.n(appContext, token, packageName, navId, data, false, 3584);
                host.requireActivity().finish();
                return;
            }
            // RedeemCartFragment follows the same steps as RewardCartFragment in mode 4, reading
            // preferences through getPrefs().
            case 3: {
                // RedeemCartFragment: AlertDialog flow
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                RedeemCartFragment host = (RedeemCartFragment) this.host;
                dialog.dismiss();

                String points = host.getPrefs().preferences.getString("Points", null);
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtil.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false, 64, null));
                String token = String.valueOf(host.getPrefs().preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                androidx.navigation.t_2.n(appContext, token, packageName, navId, data, false, 3584);
                host.requireActivity().finish();
                return;
            }
            case 4: {
                // RewardCartFragment: AlertDialog flow
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                RewardCartFragment host = (RewardCartFragment) this.host;
                dialog.dismiss();

                String points = host.getPrefs().preferences.getString("Points", null);
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtil.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false, 64, null));
                String token = String.valueOf(host.getPrefs().preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                androidx.navigation.t_2.n(appContext, token, packageName, navId, data, false, 3584);
                host.requireActivity().finish();
                return;
            }
            // This branch also runs for any unlisted mode, so a wrong mode value fails at the
            // view-holder cast below.
            default: {
                // RecommendAdapter flow
                // target is the ViewHolder, host is the RecommendAdapter
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecommendAdapter adapter = (RecommendAdapter) this.host;
                // The context comes from the clicked item's view, so no fragment or activity
                // reference is needed.
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, RecommendActivity.class);
                // navId is used as the index into the adapter's recommendations, and that item's
                // id is sent under the "Id" extra.
                intent.putExtra("Id", adapter.recommendations.get(navId).getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
        }
    }
}
