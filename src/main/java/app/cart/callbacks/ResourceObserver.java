/*
 * Reacts to a Resource result from LiveData, with caseId choosing which screen the result belongs
 * to and target holding that screen as a plain Object that each branch casts back. In case 0 the
 * result carries TownData for a DeliveryAddressFragment. The towns are stored on the fragment and
 * copied into the CheckoutViewModel, and a selected town is chosen and written into townshipText.
 * Any other caseId treats the result as the outcome of removing a wishlist item from a
 * WishListFragment, and then updates the list, the clear link and the title count. In both
 * branches status ordinal 0 uses the data, ordinal 1 reports an error and other statuses change
 * nothing.
 */
package app.cart.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;

import java.util.ArrayList;
import java.util.Collection;

import app.order2.CheckoutViewModel;
import app.ui.binding.DeliveryAddressBinding;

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
 * The joined cases of the first-commit lambda group app.cart.callbacks.ResourceObserver, which
 * waits whole in src/pending/java (its case 1, notifications, belongs to a screen not joined yet):
 * 0, the townships of the city argument on the cart's DeliveryAddressFragment (the township field,
 * its townshipText, shows only for cities 260 and 104; a known township name or the first town is
 * chosen; the view model's dirty, which the township picker sets, stands for the first commit's
 * isDirty); any other caseId, the answer to taking the product at position
 * argument off WishListFragment's list. The body is the first commit's, with library names
 * pointed at the real classes and the fragment's own field names.
 */
public final class ResourceObserver implements Observer {
    /**
     * Fixed at construction. It must match the fragment type stored in target, or the cast in
     * onChanged throws ClassCastException.
     */
    public final int caseId;
    /**
     * Case 0 compares it with 260 and 104 to set townshipText's visibility, and the other branch
     * uses it as the position to remove.
     */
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
            case 0: {
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) this.target;
                Resource resource = (Resource) t;
                // target comes from the constructor, so this check fails only when the observer
                // was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    TownData it = (TownData) resource.getData();
                    // Ordinal 0 with null data fails here, before any field or view changes.
                    Intrinsics.checkNotNull(it);
                    fragment.townList = it;
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    if (deliveryAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView townshipText = deliveryAddressBinding.townshipText;
                    Intrinsics.checkNotNullExpressionValue(townshipText, "binding.townshipText");
                    // 0 is View.VISIBLE and 8 is View.GONE, so argument 260 or 104 shows the field
                    // and, for example, 105 hides it. The visibility is set before the list is
                    // checked.
                    townshipText.setVisibility((argument == 260 || argument == 104) ? 0 : 8);
                    Collection towns = fragment.townList.getTownList();
                    // An absent or empty list writes a fixed message and sets initialized to true.
                    // A non-empty list sets it to false and goes on to choose a town.
                    if (towns == null || towns.isEmpty()) {
                        DeliveryAddressBinding deliveryAddressBinding2 = fragment.binding;
                        if (deliveryAddressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryAddressBinding2.townshipText.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
                        fragment.initialized = true;
                    } else {
                        fragment.initialized = false;
                        CheckoutViewModel viewModel = fragment.getViewModel();
                        ArrayList<Town> value = fragment.townList.getTownList();
                        // getClass() dereferences viewModel, so a null view model fails here
                        // before townList is replaced.
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(value, "<set-?>");
                        viewModel.townList = value;
                        TextView textView;
                        Town town;
                        // A selectedTown id of 0 sends the choice through callFor and
                        // townshipName. A nonzero id is either kept or reset, depending on dirty.
                        if (fragment.getViewModel().selectedTown.getId() == 0) {
                            String callFor = fragment.callFor;
                            // Any callFor other than "add" or "edit" returns here, leaving
                            // selectedTown and the text unchanged, although the towns were already
                            // stored above.
                            if (!Intrinsics.areEqual(callFor, "add") && !Intrinsics.areEqual(callFor, "edit")) {
                                return;
                            }
                            // A non-empty townshipName is matched by equals against each town's
                            // name. With towns [A, B, B] and name B, index 1 is chosen and break
                            // ends the scan. With no match, selectedTown stays the id-0 town and
                            // its name is shown.
                            if (fragment.townshipName.length() > 0) {
                                int size = ((TownData) resource.getData()).getTownList().size();
                                for (int i = 0; i < size; i++) {
                                    if (Intrinsics.areEqual(((Town) ((TownData) resource.getData()).getTownList().get(i)).getName(), fragment.townshipName)) {
                                        CheckoutViewModel model = fragment.getViewModel();
                                        Object match = ((TownData) resource.getData()).getTownList().get(i);
                                        Intrinsics.checkNotNullExpressionValue(match, "it.data.townList[i]");
                                        model.selectedTown = (Town) match;
                                        break;
                                    }
                                }
                                DeliveryAddressBinding deliveryAddressBinding3 = fragment.binding;
                                if (deliveryAddressBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = deliveryAddressBinding3.townshipText;
                                town = fragment.getViewModel().selectedTown;
                            } else {
                                // An empty townshipName falls back to the first town, which the
                                // non-empty check above guarantees exists.
                                CheckoutViewModel model = fragment.getViewModel();
                                Object first = fragment.townList.getTownList().get(0);
                                Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                model.selectedTown = (Town) first;
                                DeliveryAddressBinding deliveryAddressBinding4 = fragment.binding;
                                if (deliveryAddressBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = deliveryAddressBinding4.townshipText;
                                town = (Town) fragment.townList.getTownList().get(0);
                            }
                        } else if (fragment.getViewModel().dirty) {
                            DeliveryAddressBinding deliveryAddressBinding5 = fragment.binding;
                            if (deliveryAddressBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = deliveryAddressBinding5.townshipText;
                            town = fragment.getViewModel().selectedTown;
                        } else {
                            CheckoutViewModel model = fragment.getViewModel();
                            Object first = fragment.townList.getTownList().get(0);
                            Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                            model.selectedTown = (Town) first;
                            DeliveryAddressBinding deliveryAddressBinding6 = fragment.binding;
                            if (deliveryAddressBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = deliveryAddressBinding6.townshipText;
                            town = (Town) fragment.townList.getTownList().get(0);
                        }
                        // Every path that reaches this line has set both textView and town, so the
                        // chosen town's name always lands in the field.
                        textView.setText(town.getName());
                    }
                } else if (ordinal == 1) {
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    if (deliveryAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -1 is Snackbar.LENGTH_SHORT, and String.valueOf turns a null error message
                    // into the text "null".
                    Snackbar.make(deliveryAddressBinding.scrollView, String.valueOf(resource.getErrorMsg()), -1).show();
                }
                return;
            }
            default: {
                WishListFragment wishListFragment = (WishListFragment) this.target;
                Resource resource = (Resource) t;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    // The loading dialog held in cartPref is closed before the list changes.
                    LoadingDialog loadingDialog4 = wishListFragment.cartPref;
                    if (loadingDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    // argument is an int, so on a List this resolves to remove(int) and deletes by
                    // position. For example, argument 2 removes the third item, and the position
                    // must still be valid in the current list.
                    wishListFragment.getViewModel().wishlistItems.remove(argument);
                    RecyclerView.Adapter adapter2 = wishListFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Redraws every row, since only the backing list was changed.
                    adapter2.notifyDataSetChanged();
                    // An emptied list hides tvClearWishList and shows the title without a count.
                    // Otherwise the title carries the new size, for example "My WishList ( 3 )"
                    // with three items left.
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
                // Only ordinal 1 goes on to the failure handling, and any other status returns
                // with the screen unchanged.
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
                // On failure the list is left as it was. The snackbar is attached to the binding
                // root, and the loading dialog is closed after it.
                ToastUtils.showSnackbar(root, "Update fail!", wishListFragment.requireContext());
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
