package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.runtime.CartCountUpdater;
import app.ui.binding.OtpMyPetBinding;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import common.LoadingDialog;
import common.ToastUtils;
import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

// Type 0 handles the loaded wishlist, any other type handles the result of adding an item to the cart.
     public final class WishListObserver implements Observer {
     /**
      * Selects which result this observer handles; 0 is the wishlist load.
      */
     public final int type;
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
               resource = (Resource) o;
               int i = WishListFragment.DEFAULT_VALUE;
                g3.b_2.i(wishListFragment, "this$0");
                // The branches rely on the declaration order of the status enum. Ordinal 0 carries
                // data, 1 carries an error message and 2 shows the loading dialog. Reordering the
                // enum constants changes this mapping.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // A null dialog or binding always ends in a thrown
                            // NullPointerException through "throw null" rather than a silent
                            // return.
                            LoadingDialog loadingDialog = wishListFragment.cartPref;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                g3.b_2.q("loadingDialog");
                                throw null;
                            }
                        }
                        return;
                    }
                    LoadingDialog loadingDialog2 = wishListFragment.cartPref;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        OtpMyPetBinding binding = wishListFragment.binding;
                        if (binding != null) {
                            LinearLayout root = binding.getTitleLayout();
                            g3.b_2.g(root, "binding.root");
                            // The error text goes through String.valueOf, so a null message is
                            // shown as "null".
                            ToastUtils.showMessage(root, String.valueOf(resource.getErrorMsg()), wishListFragment.u1());
                            return;
                        }
                        g3.b_2.q("binding");
                        throw null;
                    }
                    g3.b_2.q("loadingDialog");
                    throw null;
                }
                LoadingDialog loadingDialog3 = wishListFragment.cartPref;
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                    AccountViewModel viewModel = wishListFragment.getViewModel();
                    Object data = resource.getData();
                    g3.b_2.e(data);
                    Objects.requireNonNull(viewModel);

                    // The loaded list replaces the view model's list before sorting, so the sort
                    // affects the list the view model holds.
                    viewModel.wishlistItems = (List) data;
                    List list_wish = wishListFragment.getViewModel().wishlistItems;

                    // Lists with zero or one item are not sorted.
                    if (list_wish.size() > 1) {
                        ge.g_2.F(list_wish, new WishListDateComparator());
                    }
                    Collection data2 = (Collection) resource.getData();
                   // Empty is decided from the resource data. A null collection counts as empty.
                   Boolean isEmpty = data2 == null || data2.isEmpty();
                    if (!isEmpty.booleanValue()) {
                        wishListFragment.setupRecyclerView();
                        OtpMyPetBinding resendLabel = wishListFragment.binding;
                        if (resendLabel != null) {
                            TextView textView = (TextView)resendLabel.phoneText;
                            // The title shows the item count, for example 3 items gives "My
                            // Wishlist (3)".
                            StringBuilder stringBuilder2 = android.support.v4.media.d_2.a("My Wishlist (");
                            stringBuilder2.append(wishListFragment.getViewModel().wishlistItems.size());
                            stringBuilder2.append(')');
                            textView.setText(stringBuilder2.toString());
                            OtpMyPetBinding resendLabel2 = wishListFragment.binding;
                            if (resendLabel2 != null) {
                                View textView2 = resendLabel2.sendOtpText;
                                g3.b_2.g(textView2, "binding.tvClearWishList");
                                textView2.setVisibility(0);
                                resendLabel2 = wishListFragment.binding;
                                if (resendLabel2 != null) {
                                    NestedScrollView nestedScrollView = (NestedScrollView)resendLabel2.resendLabel;
                                    g3.b_2.g(nestedScrollView, "binding.nestWishLy");
                                    nestedScrollView.setVisibility(0);
                                    return;
                                }
                                g3.b_2.q("binding");
                                throw null;
                            }
                            g3.b_2.q("binding");
                            throw null;
                        }
                       g3.b_2.q("binding");
                        throw null;
                    }
                    // Empty state: the clear button and the list are hidden, the empty layout is
                    // shown and the title has no count.
                    OtpMyPetBinding resendLabel = wishListFragment.binding;
                    if (resendLabel != null) {
                        View textView3 = resendLabel.sendOtpText;
                       g3.b_2.g(textView3, "binding.tvClearWishList");
                               textView3.setVisibility(8);
                        OtpMyPetBinding resendLabel3 = wishListFragment.binding;
                        if (resendLabel3 != null) {
                           NestedScrollView nestedScrollView2 = (NestedScrollView)resendLabel3.resendLabel;
                                    g3.b_2.g(nestedScrollView2, "binding.nestWishLy");
                                    nestedScrollView2.setVisibility(8);
                                    OtpMyPetBinding resendLabel4 = wishListFragment.binding;
                                    if (resendLabel4 != null) {
                                        View linearLayout = resendLabel4.otpLayout;
                                        g3.b_2.g(linearLayout, "binding.noCartLy");
                                        linearLayout.setVisibility(0);
                                        OtpMyPetBinding resendLabel5 = wishListFragment.binding;
                                        if (resendLabel5 != null) {
                                            TextView textView4 = (TextView)resendLabel5.phoneText;
                                            textView4.setText("My Wishlist");
                                            return;
                                        }
                                        g3.b_2.q("binding");
                                        throw null;
                                    }
                                    g3.b_2.q("binding");
                                    throw null;
                                }
                            g3.b_2.q("binding");
                            throw null;
                        }
                        g3.b_2.q("binding");
                        throw null;
                }
                g3.b_2.q("loadingDialog");
                throw null;

            default:
                wishListFragment = target;
                resource = (Resource) o;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                g3.b_2.i(wishListFragment, "this$0");
                // Add-to-cart result. Only an error (ordinal 1) shows a toast; the loading state
                // is ignored.
                int ordinal2 = resource.getStatus().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        ToastUtils.showToast(wishListFragment.s1(), "Something was wrong");
                        return;
                    }
                    return;
                }
                // On success the list is rebuilt and the cart badge count is updated before any
                // message is shown.
                wishListFragment.setupRecyclerView();

                FragmentActivity activity = wishListFragment.s1();
                CheckoutViewModel cartViewModel = (CheckoutViewModel) wishListFragment.cartViewModel.getValue();
                OtpMyPetBinding otpMyPetBinding = wishListFragment.binding;
                if (otpMyPetBinding != null) {
                    TextView tvCartCount = otpMyPetBinding.errorText;
                    g3.b_2.g(tvCartCount, "binding.tvCartCount");
                    CartCountUpdater.updateCartCount(activity, cartViewModel, tvCartCount);
                    // Names longer than 15 characters are passed to ye.o_2.P0 with 15, and "....."
                    // is appended. A 15-character name is kept unchanged. skuValueSize is then
                    // reset to 0.
                    String sb = wishListFragment.currentName.length() > 15 ? ye.o_2.P0(wishListFragment.currentName, 15) + "....." : wishListFragment.currentName;
                    wishListFragment.currentName = sb;
                    wishListFragment.skuValueSize = 0;
                    // The message is picked by language flag. isEnglish is checked first,
                    // isUnicode selects the first non-English text, and otherwise the second
                    // non-English text is used.
                    if (wishListFragment.isEnglish) {
                        otpMyPetBinding = wishListFragment.binding;
                        if ( otpMyPetBinding != null) {
                            Context context = wishListFragment.u1();
                            otpMyPetBinding = wishListFragment.binding;
                            if (otpMyPetBinding != null) {
                                ToastUtils.showMessage(otpMyPetBinding.getTitleLayout(), "Added to cart" , context);
                               return;
                            }
                        }
                        g3.b_2.q("binding");
                        throw null;
                    } else if (wishListFragment.isUnicode) {
                        otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding != null) {


                            Context context = wishListFragment.u1();
                            otpMyPetBinding = wishListFragment.binding;

                            if (otpMyPetBinding != null) {
                                ToastUtils.showMessage(otpMyPetBinding.getTitleLayout(), "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b",context);
                                return;
                            }
                        }

                        g3.b_2.q("binding");
                        throw null;
                    } else {
                        otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding != null) {

                            Context context = wishListFragment.u1();
                            otpMyPetBinding = wishListFragment.binding;
                            if (otpMyPetBinding != null) {
                                ToastUtils.showMessage(otpMyPetBinding.getTitleLayout(),"\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b",context);
                                return;
                            }
                        }

                        g3.b_2.q("binding");
                        throw null;
                    }
                } else {
                    g3.b_2.q("binding");
                    throw null;
                }


        }
    }

}
