/*
 * Routes Resource results from LiveData to one of three screens, with caseId choosing the branch
 * and target holding the screen as an Object that each branch casts back. Case 0 takes TownData
 * for a DeliveryAddressFragment, stores it on the fragment and in the CheckoutViewModel, and
 * chooses and shows a township in tvChooseTownship. Case 1 serves NotificationActivity paging:
 * results are appended to itemList and stop the progress indicators, failures show a toast, and
 * status ordinal 2 shows a loading dialog or progress bar depending on argument. Any other caseId
 * handles removing the wishlist item at position argument from a WishListFragment and refreshes
 * its list and title.
 */
package app.cart.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.profile.WishListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.common.LoadingDialog;
import app.common.ToastUtils;
import app.order2.CheckoutViewModel;
import app.ui.binding.DeliveryAddressBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.OtpMyPetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver implements Observer {
    // 0: delivery address towns, 1: notifications, otherwise: wishlist item removal
    public final int caseId;
    /**
     * Case 0 compares it with 260 and 104 to set the township field's visibility. Case 1 compares
     * it with 1 when a load starts. The default branch uses it as the position to remove.
     */
    public final int argument;
    public final Object target;

    /**
     * Used for fragments. caseId must match the fragment's type, or the cast in onChanged throws
     * ClassCastException.
     */
    public ResourceObserver(Fragment fragment, int argument, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
        this.argument = argument;
    }

    /**
     * Fixes caseId to 1, so an observer built for the activity always takes the notification
     * branch and its cast matches.
     */
    public ResourceObserver(int argument, NotificationActivity activity) {
        this.caseId = 1;
        this.argument = argument;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.caseId) {
            case 0: {
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) this.target;
                Resource resource = (Resource) t;
                int invalidId = DeliveryAddressFragment.INVALID_ID;
                // target comes from a constructor, so this check fails only when the screen passed
                // in was null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    TownData it = (TownData) resource.getData();
                    // Ordinal 0 with null data stops here, before townList or any view changes.
                    Intrinsics.checkNotNull(it);
                    fragment.townList = it;
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    if (deliveryAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvChooseTownship = deliveryAddressBinding.tvChooseTownship;
                    Intrinsics.checkNotNullExpressionValue(tvChooseTownship, "binding.tvChooseTownship");
                    // View.VISIBLE is 0 and View.GONE is 8, so only argument 260 or 104 shows
                    // tvChooseTownship and, for example, 105 hides it. This is set whether or not
                    // any towns came back.
                    tvChooseTownship.setVisibility((argument == 260 || argument == 104) ? 0 : 8);
                    Collection towns = fragment.townList.getTownList();
                    // An absent or empty list writes a fixed message into tvChooseTownship and
                    // sets initialized to true. A non-empty list sets it to false and goes on to
                    // choose a town.
                    if (towns == null || towns.isEmpty()) {
                        DeliveryAddressBinding deliveryAddressBinding2 = fragment.binding;
                        if (deliveryAddressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryAddressBinding2.tvChooseTownship.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
                        fragment.initialized = true;
                    } else {
                        fragment.initialized = false;
                        CheckoutViewModel viewModel = fragment.getViewModel();
                        ArrayList<Town> value = fragment.townList.getTownList();
                        // getClass() dereferences viewModel, so a null view model fails here
                        // before its townList is replaced.
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(value, "<set-?>");
                        viewModel.townList = value;
                        TextView textView;
                        Town town;
                        // The current selection's id decides the path. An id of 0 goes through
                        // callFor and townshipName. A nonzero id is kept when isDirty is set and
                        // replaced by the first town when it is not.
                        if (fragment.getViewModel().selectedTown.getId() == 0) {
                            String callFor = fragment.callFor;
                            // For callFor values other than "add" and "edit" the method returns:
                            // the towns stay stored, but no town is chosen and the text is left
                            // alone.
                            if (!Intrinsics.areEqual(callFor, "add") && !Intrinsics.areEqual(callFor, "edit")) {
                                return;
                            }
                            // townshipName is compared by equals with each town name, so case
                            // matters. With towns [A, B, B] and name B, index 1 is chosen and
                            // break stops the scan. With no match, the id-0 selection stays and
                            // its name is what gets shown.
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
                                textView = deliveryAddressBinding3.tvChooseTownship;
                                town = fragment.getViewModel().selectedTown;
                            } else {
                                // An empty townshipName falls back to the first town, which the
                                // non-empty check above ensures exists.
                                CheckoutViewModel model = fragment.getViewModel();
                                Object first = fragment.townList.getTownList().get(0);
                                Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                model.selectedTown = (Town) first;
                                DeliveryAddressBinding deliveryAddressBinding4 = fragment.binding;
                                if (deliveryAddressBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = deliveryAddressBinding4.tvChooseTownship;
                                town = (Town) fragment.townList.getTownList().get(0);
                            }
                        } else if (fragment.getViewModel().isDirty) {
                            DeliveryAddressBinding deliveryAddressBinding5 = fragment.binding;
                            if (deliveryAddressBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = deliveryAddressBinding5.tvChooseTownship;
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
                            textView = deliveryAddressBinding6.tvChooseTownship;
                            town = (Town) fragment.townList.getTownList().get(0);
                        }
                        // Each path that reaches here has set textView and town, so the chosen
                        // town's name always ends up in the field.
                        textView.setText(town.getName());
                    }
                } else if (ordinal == 1) {
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    if (deliveryAddressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -1 is Snackbar.LENGTH_SHORT, and String.valueOf shows "null" when there is
                    // no error message.
                    Snackbar.make(deliveryAddressBinding.scrollView, String.valueOf(resource.getErrorMsg()), -1).show();
                }
                return;
            }
            case 1: {
                NotificationActivity activity = (NotificationActivity) this.target;
                Resource resource = (Resource) t;
                int initialCount = NotificationActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Ordinal 0 takes a page of data, 1 reports a failure and 2 marks a load starting.
                // Any other status does nothing.
                switch (resource.getStatus().ordinal()) {
                    case 0: {
                        LoadingDialog loadingDialog = activity.loadingDialog;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        // A null page falls back to an empty list, so the append, the notify and
                        // the clearing of the indicators below still run.
                        List list = new ArrayList<>();
                        List it2 = (List) resource.getData();
                        if (it2 != null) {
                            list = it2;
                        }
                        ArrayList arrayList2 = activity.itemList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemList");
                            throw null;
                        }
                        // addAll appends, so pages pile up in itemList, while checkingList is
                        // replaced by this page's list object alone. For example, two pages of 10
                        // leave itemList at 20 and checkingList at 10.
                        arrayList2.addAll(list);
                        activity.checkingList = list;
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        NotificationBinding notificationBinding = activity.binding;
                        if (notificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both the progress bar and the refresh spinner are turned off, whichever
                        // one started this load.
                        View progressBar = notificationBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setVisibility(8);
                        NotificationBinding notificationBinding2 = activity.binding;
                        if (notificationBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        notificationBinding2.refreshLayout.setRefreshing(false);
                        return;
                    }
                    case 1: {
                        LoadingDialog loadingDialog2 = activity.loadingDialog;
                        if (loadingDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        // A failure clears the loading dialog, the refresh spinner and the
                        // progress bar, just as a success does, before a message is chosen.
                        loadingDialog2.dismiss();
                        NotificationBinding notificationBinding3 = activity.binding;
                        if (notificationBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        notificationBinding3.refreshLayout.setRefreshing(false);
                        NotificationBinding notificationBinding4 = activity.binding;
                        if (notificationBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        notificationBinding4.progressBar.setVisibility(8);
                        // The flags are checked in the order English, Unicode, Zawgyi, and the
                        // first true one picks the text. When none is set, string stays null and
                        // no toast is shown.
                        String string = activity.englishEnabled ? "There has no new notifications!" : activity.unicodeEnabled ? "\u1021\u101e\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b!" : activity.zawgyiEnabled ? "\u1021\u101e\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039\u1019\u103a\u102c\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b!" : null;
                        if (string == null) {
                            return;
                        }
                        ToastUtils.showToast(activity, string);
                        return;
                    }
                    case 2: {
                        NotificationBinding notificationBinding5 = activity.binding;
                        // first page shows the loading dialog unless pull-to-refresh is running
                        if (argument == 1) {
                            if (notificationBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!notificationBinding5.refreshLayout.isRefreshing()) {
                                LoadingDialog loadingDialog3 = activity.loadingDialog;
                                if (loadingDialog3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                loadingDialog3.show();
                            }
                            return;
                        }
                        // Any argument other than 1 shows progressBar instead of the dialog.
                        // binding is checked again here because the earlier check sits only inside
                        // the argument == 1 branch.
                        if (notificationBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        notificationBinding5.progressBar.setVisibility(0);
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                WishListFragment wishListFragment = (WishListFragment) this.target;
                Resource resource = (Resource) t;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    // The loading dialog closes before the list is touched.
                    LoadingDialog loadingDialog4 = wishListFragment.loadingDialog;
                    if (loadingDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    // With an int argument, a List resolves this to remove(int) and deletes by
                    // position. For example, argument 0 removes the first item and every later
                    // item moves down one index.
                    wishListFragment.getViewModel().items.remove(argument);
                    RecyclerView.Adapter adapter2 = wishListFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Redraws all rows, since only the backing list was changed.
                    adapter2.notifyDataSetChanged();
                    // An emptied list hides tvClearWishList and sets phoneText to the title
                    // without a count. Otherwise the count is shown, for example "My WishList ( 2
                    // )" with two items left.
                    if (wishListFragment.getViewModel().items.isEmpty()) {
                        OtpMyPetBinding otpMyPetBinding = wishListFragment.binding;
                        if (otpMyPetBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvClearWishList = otpMyPetBinding.tvClearWishList;
                        Intrinsics.checkNotNullExpressionValue(tvClearWishList, "binding.tvClearWishList");
                        tvClearWishList.setVisibility(8);
                        OtpMyPetBinding otpMyPetBinding2 = wishListFragment.binding;
                        if (otpMyPetBinding2 != null) {
                            otpMyPetBinding2.phoneText.setText("My WishList");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    OtpMyPetBinding otpMyPetBinding3 = wishListFragment.binding;
                    if (otpMyPetBinding3 != null) {
                        otpMyPetBinding3.phoneText.setText("My WishList ( " + wishListFragment.getViewModel().items.size() + " )");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Only ordinal 1 reaches the failure handling, and every other status returns
                // without changes.
                if (ordinal != 1) {
                    return;
                }
                OtpMyPetBinding otpMyPetBinding4 = wishListFragment.binding;
                if (otpMyPetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = otpMyPetBinding4.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The list is left unchanged on failure. The snackbar goes on the binding root,
                // and the loading dialog is dismissed after it.
                ToastUtils.showSnackbar(root, "Update fail!", wishListFragment.requireContext());
                LoadingDialog loadingDialog5 = wishListFragment.loadingDialog;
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
