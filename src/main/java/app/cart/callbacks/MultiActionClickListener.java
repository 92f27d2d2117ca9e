package app.cart.callbacks;

import com.jalroza.centrailized.ui.cart.PaymentFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.futuremall.R;

import json.JsonUtils;
import util.SharedPrefs;

import app.home.RecommendAdapter;

/**
 * The home tab's case of the first-commit lambda group app.cart.callbacks.MultiActionClickListener,
 * which waits whole in src/pending/java (modes 2 and 3 belong to cart screens not joined yet):
 * 0, the close icon of BankPaymentFragment's order-complete dialog (reward cart), which opens the order;
 * 1, the close icon of CartFragment's order-complete dialog, which opens the order; 4, the same for
 * RewardCartFragment's; any other mode, a card of RecommendAdapter, which opens RecommendActivity for its list;
 * which waits whole in src/pending/java (modes 0 and 3 belong to cart screens not joined yet):
 * 1, the close icon of CartFragment's order-complete dialog, which opens the order; 2 and 4, the same for
 * PaymentFragment's and RewardCartFragment's; any other mode, a card of RecommendAdapter, which opens RecommendActivity for its list.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target; // dialog or view holder
    public final Object host; // the fragment or adapter
    /**
     * In modes 0–4 navId is passed through unchanged to the navigation call. In the default mode
     * it is an index into adapter.recommendations and must be a valid position.
     */
    public final int navId; // navigation id, or the list position for the adapter flow

    public MultiActionClickListener(Object target, Object host, int navId, int mode) {
        this.target = target;
        this.host = host;
        this.navId = navId;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 2: {
                // PaymentFragment: AlertDialog flow (getPaymentHelper())
                android.app.AlertDialog dialog = (android.app.AlertDialog) target;
                PaymentFragment host = (PaymentFragment) this.host;
                dialog.dismiss();

                String points = host.getPaymentHelper().preferences.getString("Points", null);
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtils.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false));
                String token = String.valueOf(host.getPaymentHelper().preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                ShopLauncher.launch(appContext, token, packageName, navId, data, false);
                host.requireActivity().finish();
                return;
            }
            case 0: {
                // BankPaymentFragment: the same steps as its BankPaymentConfirmListener
                new BankPaymentConfirmListener((android.app.AlertDialog) target, (BankPaymentFragment) host, navId, 0).onClick(it);
                return;
            }
            case 1: {
                // CartFragment: AlertDialog flow
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                CartFragment host = (CartFragment) this.host;
                dialog.dismiss();

                SharedPrefs prefs = host.sharedPreference;
                String points = prefs.preferences.getString("Points", null);
                // isAlternateFlow switches the sixth argument from 1 to 6; every other mode always
                // passes 1.
                int id = !host.getCartViewModel().isAlternateFlow ? 1 : 6;
                if (points == null) {
                    points = "Points";
                }

                String coinsColor = host.getString(R.color.coinsColorHome);
                String appName = host.getString(R.string.app_name);
                String data = JsonUtils.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, id, false));
                prefs = host.sharedPreference;
                String token = String.valueOf(prefs.preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                ShopLauncher.launch(appContext, token, packageName, navId, data, false);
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
                String data = JsonUtils.toJson(new OrderDataForShopDoora(1, points, coinsColor, 42, appName, 1, false));
                String token = String.valueOf(host.getPrefs().preferences.getString("token", null));
                FragmentActivity appContext = host.requireActivity();
                String packageName = host.requireActivity().getPackageName();
                ShopLauncher.launch(appContext, token, packageName, navId, data, false);
                host.requireActivity().finish();
                return;
            }
            default: {
                // RecommendAdapter flow
                // target is the ViewHolder, host is the RecommendAdapter
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                RecommendAdapter adapter = (RecommendAdapter) this.host;
                // The holder's own context is used to build and start RecommendActivity.
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, RecommendActivity.class);
                // navId is the position fixed when the listener was built; get(navId) throws
                // IndexOutOfBoundsException if it lies outside the current list.
                intent.putExtra("Id", adapter.recommendations.get(navId).getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
        }
    }
}
