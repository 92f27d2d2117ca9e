package app.runtime;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;

import app.order2.CheckoutViewModel;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.network.Resource;


import com.jalroza.centrailized.data.localdb.CartItem;

import java.util.List;

/**
 * Shows the number of cart lines on the home tab's two cart badges: as the observer of the local
 * cart (the Room cartDao), and through update() after an item is added. The product page asks
 * through updateCartCount (its screen and its checkout view model, whose repository is used).
 */
public final class CartCountUpdater implements Observer<List<CartItem>> {
    public final TextView countTextView;
    public final TextView countTextViewV2;

    public CartCountUpdater(TextView countTextView, TextView countTextViewV2) {
        this.countTextView = countTextView;
        this.countTextViewV2 = countTextViewV2;
    }

    @Override
    public void onChanged(List<CartItem> items) {
        show(items == null ? 0 : items.size(), countTextView, countTextViewV2);
    }

    /** Asks the server for the cart count (GetNotificationCount's shopcart) and shows it. */
    public static void update(LifecycleOwner owner, BuyerRepository repository, TextView countTextView, TextView countTextViewV2) {
        repository.getCount().observe(owner, (Resource<CountResponse> resource) -> {
            if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null && resource.getData().getShopcart() != null) {
                show(resource.getData().getShopcart().getCount(), countTextView, countTextViewV2);
            }
        });
    }

    /** An empty cart hides both badges. */
    public static void show(int count, TextView countTextView, TextView countTextViewV2) {
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        countTextView.setText(String.valueOf(count));
        countTextView.setVisibility(visibility);
        if (countTextViewV2 != null) {
            countTextViewV2.setText(String.valueOf(count));
            countTextViewV2.setVisibility(visibility);
        }
    }

    /** The product page's cart badge: the server's cart count, shown on countTextView (and extra). */
    public static void updateCartCount(Fragment fragment, CheckoutViewModel viewModel, TextView countTextView, TextView extra) {
        update(fragment.getViewLifecycleOwner(), viewModel.repository, countTextView, extra);
    }
}
