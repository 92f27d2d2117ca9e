package app.search;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.util.ToastUtils;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import kotlin.text.StringsKt;

/**
 * The joined cases of the first-commit lambda group app.search.ResultObserver, which waits whole in
 * src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 1, the add-to-cart answer on CategoryItemListFragment: the cart badge is refreshed, the list
 * redrawn and "Added to cart" shown in the chosen language.
 */
public final class ResultObserver implements Observer {
    // Selects which fragment's result handling runs in onChanged.
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ResultObserver(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) ResultObserver.this.fragment;
                Resource resource2 = (Resource) obj;
                int ordinal2 = resource2.getStatus().ordinal();
                // Only status ordinal 0 rebuilds the list. Ordinal 1 shows a toast, and every
                // other status does nothing.
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        ToastUtils.showToast(categoryItemListFragment.requireActivity(), "Something was wrong");
                        return;
                    }
                    return;
                }
                CheckoutViewModel cartViewModel = (CheckoutViewModel) categoryItemListFragment.cartViewModel.getValue();
                // The cart counter is refreshed before the product list is rebuilt.
                CartCountUpdater.updateCartCount(categoryItemListFragment, cartViewModel, categoryItemListFragment.binding.tvCartCount, null);
                categoryItemListFragment.productAdapter = new ProductAdapter(categoryItemListFragment.itemList, categoryItemListFragment, categoryItemListFragment, categoryItemListFragment.showWishListCount, categoryItemListFragment.showSoldCount, categoryItemListFragment);
                RecyclerView recyclerView = categoryItemListFragment.binding.rvProductList;
                recyclerView.setLayoutManager(categoryItemListFragment.gridLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(categoryItemListFragment.productAdapter);
                recyclerView.setVisibility(0);
                categoryItemListFragment.productName = categoryItemListFragment.productName.length() > 15
                        ? StringsKt.take(categoryItemListFragment.productName, 15) + "....."
                        : categoryItemListFragment.productName;
                categoryItemListFragment.skuValueSize = 0;
                LinearLayout snackbarRoot = categoryItemListFragment.binding.getRoot();
                String str2;
                // isEnglish takes priority over isUnicode. When both are false, the last literal
                // is shown.
                if (categoryItemListFragment.isEnglish) {
                    str2 = "Added to cart";
                } else if (categoryItemListFragment.isUnicode) {
                    str2 = "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
                } else {
                    str2 = "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b";
                }
                ToastUtils.showSnackbar(snackbarRoot, str2, categoryItemListFragment.requireContext());
                return;
        }
    }
}
