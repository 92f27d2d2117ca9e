package app.cart.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.WishListFragment;

import app.ui.binding.WishListBinding;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.LoadingDialog;

/**
 * The wish list's case of the first-commit lambda group app.cart.callbacks.ResourceObserver, which
 * waits whole in src/pending/java (its cases 0, delivery towns, and 1, notifications, belong to
 * screens not joined yet): any other caseId, the answer to taking the product at position
 * argument off WishListFragment's list. The body is the first commit's, with library names
 * pointed at the real classes and the fragment's own field names.
 */
public final class ResourceObserver implements Observer {
    public final int caseId;
    public final int argument;
    public final Object target;

    public ResourceObserver(Fragment fragment, int argument, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.caseId) {
            default: {
                WishListFragment wishListFragment = (WishListFragment) this.target;
                Resource resource = (Resource) t;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog4 = wishListFragment.cartPref;
                    if (loadingDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    // Removes the entry at position argument, so argument must still match that
                    // item's position when the result arrives.
                    wishListFragment.getViewModel().wishlistItems.remove(argument);
                    RecyclerView.Adapter adapter2 = wishListFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                    // An empty list hides the clear button and drops the count from the title. For
                    // example, 3 remaining items give "My WishList ( 3 )".
                    if (wishListFragment.getViewModel().wishlistItems.isEmpty()) {
                        WishListBinding otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvClearWishList = otpMyPetBinding.tvClearWishList;
                        Intrinsics.checkNotNullExpressionValue(tvClearWishList, "binding.tvClearWishList");
                        tvClearWishList.setVisibility(8);
                        WishListBinding otpMyPetBinding2 = wishListFragment.binding;
                        if (otpMyPetBinding2 != null) {
                            otpMyPetBinding2.tvTitle.setText("My WishList");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    WishListBinding otpMyPetBinding3 = wishListFragment.binding;
                    if (otpMyPetBinding3 != null) {
                        otpMyPetBinding3.tvTitle.setText("My WishList ( " + wishListFragment.getViewModel().wishlistItems.size() + " )");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Only ordinal 1 shows the failure snackbar. Other states return without changing
                // anything.
                if (ordinal != 1) {
                    return;
                }
                WishListBinding otpMyPetBinding4 = wishListFragment.binding;
                if (otpMyPetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = otpMyPetBinding4.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ToastUtils.showSnackbar(root, "Update fail!", wishListFragment.requireContext());
                // On error the dialog is dismissed after the snackbar. On success it is dismissed
                // before the list changes.
                LoadingDialog loadingDialog5 = wishListFragment.cartPref;
                if (loadingDialog5 != null) {
                    loadingDialog5.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        }
    }
}
