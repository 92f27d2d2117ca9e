/*
 * LiveData observer for WishListFragment that turns a Resource result into UI changes, with the
 * constructor's type choosing which handler runs. Both handlers branch on the ordinal of
 * resource.getStatus(). The wishlist handler shows or dismisses the fragment's cartPref dialog,
 * stores and date-sorts the list in the fragment's AccountViewModel, then either sets up the
 * RecyclerView with a counted title or shows the empty layout. The other handler rebuilds the
 * RecyclerView, refreshes the cart count, shortens currentName and shows a confirmation message
 * picked by the fragment's language flags. Any access that finds the fragment's binding or
 * cartPref null throws UninitializedPropertyAccessException.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.runtime.CartCountUpdater;
import app.ui.binding.WishListBinding;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import utils.LoadingDialog;
import app.util.ToastUtils;
import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Type 0 handles the loaded wishlist, any other type handles the result of adding an item to the cart.
     public final class WishListObserver implements Observer {
     public final int type;
     /**
      * The fields of this fragment (cartPref, binding, view models, currentName, skuValueSize and
      * the language flags) are read and written by both handlers.
      */
     public final WishListFragment target;

           public WishListObserver(WishListFragment target,int type) {
           this.type = type;
           this.target = target;
    }

    @Override
    public void onChanged(Object o) {
         WishListFragment wishListFragment;
         Resource resource;
        switch (this.type){
            case 0:
                wishListFragment = target;
               // The value is cast to Resource without a check, so any other type throws
               // ClassCastException.
               resource = (Resource) o;
               int i = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                // Ordinal 0 uses the data, 1 shows resource.getErrorMsg() as a message, 2 shows
                // cartPref, and any other ordinal returns without changes.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Showing the dialog for ordinal 2 pairs with the dismiss calls in the
                            // ordinal 0 and 1 paths.
                            LoadingDialog loadingDialog = wishListFragment.cartPref;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                // The call throws, so the throw null after it never runs; the same
                                // holds for each such pair below.
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        return;
                    }
                    LoadingDialog loadingDialog2 = wishListFragment.cartPref;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        WishListBinding binding = wishListFragment.binding;
                        if (binding != null) {
                            LinearLayout root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            // String.valueOf turns a null error message into the text "null".
                            ToastUtils.showMessage(root, String.valueOf(resource.getErrorMsg()), wishListFragment.requireContext());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                // Ordinal 0: cartPref is dismissed before the list is used.
                LoadingDialog loadingDialog3 = wishListFragment.cartPref;
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                    AccountViewModel viewModel = wishListFragment.getViewModel();
                    Object data = resource.getData();
                    // Throws if the data is null, so a null list is never stored.
                    Intrinsics.checkNotNull(data);
                    Objects.requireNonNull(viewModel);

                    // The view model takes the same list object as the resource, so the in-place
                    // sort below also reorders resource.getData(), which is read again for the
                    // empty check.
                    viewModel.wishlistItems = (List) data;
                    List list_wish = wishListFragment.getViewModel().wishlistItems;

                    // Lists of 0 or 1 items are left as they are; longer ones are sorted in place
                    // by WishListDateComparator, newest date first, which needs a mutable list.
                    if (list_wish.size() > 1) {
                        CollectionsKt.sortWith(list_wish, new WishListDateComparator());
                    }
                    Collection data2 = (Collection) resource.getData();
                   // A non-empty list leads to the RecyclerView setup; an empty one leads to the
                   // empty layout.
                   Boolean isEmpty = data2 == null || data2.isEmpty();
                    if (!isEmpty.booleanValue()) {
                        wishListFragment.setupRecyclerView();
                        WishListBinding resendLabel = wishListFragment.binding;
                        if (resendLabel != null) {
                            TextView textView = (TextView)resendLabel.tvTitle;
                            // The count comes from wishlistItems, so 4 items give the title "My
                            // Wishlist (4)".
                            StringBuilder stringBuilder2 = new StringBuilder("My Wishlist (");
                            stringBuilder2.append(wishListFragment.getViewModel().wishlistItems.size());
                            stringBuilder2.append(')');
                            textView.setText(stringBuilder2.toString());
                            WishListBinding resendLabel2 = wishListFragment.binding;
                            if (resendLabel2 != null) {
                                View textView2 = resendLabel2.tvClearWishList;
                                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvClearWishList");
                                // For a non-empty list the clear action and the scroll view are
                                // both made visible (0).
                                textView2.setVisibility(0);
                                resendLabel2 = wishListFragment.binding;
                                if (resendLabel2 != null) {
                                    NestedScrollView nestedScrollView = (NestedScrollView)resendLabel2.nestWishLy;
                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestWishLy");
                                    nestedScrollView.setVisibility(0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empty list: the clear action and the scroll view are hidden (8), noCartLy is
                    // shown and the title has no count.
                    WishListBinding resendLabel = wishListFragment.binding;
                    if (resendLabel != null) {
                        View textView3 = resendLabel.tvClearWishList;
                       Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvClearWishList");
                               textView3.setVisibility(8);
                        WishListBinding resendLabel3 = wishListFragment.binding;
                        if (resendLabel3 != null) {
                           NestedScrollView nestedScrollView2 = (NestedScrollView)resendLabel3.nestWishLy;
                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.nestWishLy");
                                    nestedScrollView2.setVisibility(8);
                                    WishListBinding resendLabel4 = wishListFragment.binding;
                                    if (resendLabel4 != null) {
                                        View linearLayout = resendLabel4.noCartLy;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noCartLy");
                                        linearLayout.setVisibility(0);
                                        WishListBinding resendLabel5 = wishListFragment.binding;
                                        if (resendLabel5 != null) {
                                            TextView textView4 = (TextView)resendLabel5.tvTitle;
                                            textView4.setText("My Wishlist");
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;

            default:
                wishListFragment = target;
                resource = (Resource) o;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                // Ordinal 0 refreshes the list, cart count and name; ordinal 1 shows the toast
                // below; any other ordinal does nothing.
                int ordinal2 = resource.getStatus().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        ToastUtils.showToast(wishListFragment.requireActivity(), "Something was wrong");
                        return;
                    }
                    return;
                }
                // The list is rebuilt before the cart count update and the message.
                wishListFragment.setupRecyclerView();

                FragmentActivity activity = wishListFragment.requireActivity();
                // cartViewModel.getValue() is cast to CheckoutViewModel and passed, with the
                // fragment and tvCartCount, to CartCountUpdater.updateCartCount, whose last
                // argument is null.
                CheckoutViewModel cartViewModel = (CheckoutViewModel) wishListFragment.cartViewModel.getValue();
                WishListBinding otpMyPetBinding = wishListFragment.binding;
                if (otpMyPetBinding != null) {
                    TextView tvCartCount = otpMyPetBinding.tvCartCount;
                    Intrinsics.checkNotNullExpressionValue(tvCartCount, "binding.tvCartCount");
                    CartCountUpdater.updateCartCount(wishListFragment, cartViewModel, tvCartCount, null);
                    // Names longer than 15 characters are cut to their first 15, and "....."
                    // is appended. A 15-character name is kept unchanged. skuValueSize is then
                    // reset to 0.
                    String sb = wishListFragment.currentName.length() > 15 ? StringsKt.take(wishListFragment.currentName, 15) + "....." : wishListFragment.currentName;
                    // Example: a 20-character name becomes its first 15 characters plus five dots,
                    // 20 characters in all, and the result is written back to currentName.
                    wishListFragment.currentName = sb;
                    // skuValueSize is reset on every ordinal 0 result, whichever language flag is
                    // set.
                    wishListFragment.skuValueSize = 0;
                    // isEnglish is checked before isUnicode, so when both are true "Added to cart"
                    // is shown; when neither is true the third message string is used.
                    if (wishListFragment.isEnglish) {
                        otpMyPetBinding = wishListFragment.binding;
                        // binding is read again before each use, and a null value at either read
                        // ends at the throw below.
                        if ( otpMyPetBinding != null) {
                            Context context = wishListFragment.requireContext();
                            otpMyPetBinding = wishListFragment.binding;
                            if (otpMyPetBinding != null) {
                                ToastUtils.showMessage(otpMyPetBinding.getRoot(), "Added to cart" , context);
                               return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (wishListFragment.isUnicode) {
                        otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding != null) {


                            Context context = wishListFragment.requireContext();
                            otpMyPetBinding = wishListFragment.binding;

                            if (otpMyPetBinding != null) {
                                // A fixed non-English confirmation string, shown when isUnicode is
                                // set and isEnglish is not.
                                ToastUtils.showMessage(otpMyPetBinding.getRoot(), "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b",context);
                                return;
                            }
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding != null) {

                            Context context = wishListFragment.requireContext();
                            otpMyPetBinding = wishListFragment.binding;
                            if (otpMyPetBinding != null) {
                                // A second fixed string, different from the isUnicode one, shown
                                // when neither flag is set.
                                ToastUtils.showMessage(otpMyPetBinding.getRoot(),"\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b",context);
                                return;
                            }
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


        }
    }

}
