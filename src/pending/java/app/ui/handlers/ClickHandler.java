/*
 * Dispatches clicks for many screens through one listener. Each instance pairs a target object
 * with a fixed id, and onClick casts the target to the type that id expects and runs that screen's
 * action. The actions include finishing the activity, navigating, toggling chips, hiding a dialog,
 * calling a listener or starting another activity. The id and the target's type must match, since
 * a mismatch fails with ClassCastException only when the view is clicked. Ids outside 0 to 22 fall
 * to the default branch, which expects a DetailImageActivity. Id 3 goes through a private helper
 * that builds a localized confirm dialog for the wish list.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.ConfirmDialog;
import app.orderdetail.util.DeliverySelectionDialog;
import app.orderdetail.util.InfoDialogController;
import app.orderdetail.util.SortDialogFragment;
import app.orderdetail.util.UpdateOrderDialog;
import app.preorder.ui.ChatMessageAdapter;
import app.ui.listeners.CancelClickListener;
import app.ui.listeners.DialogClickHandler;
import app.utils.DialogUtils;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment;
import com.jalroza.futuremall.R;
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The constructor only stores the pair; nothing is checked until onClick casts target
     * according to clickId.
     */
    public ClickHandler(Object target, int clickId) {
        this.type = clickId;
        this.target = target;
    }

    private final int type;
    private final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
//                FAQ - finish activity
                ((FAQFragment) target).requireActivity().finish();
                break;
            case 1:
//                Otp Fragment - navigate up
                a4.e_2.y((OtpFragment) target).h();
                break;
            case 2:
//                Shops Locations Fragment - finish activity
                ((ShopLocationsFragment) target).requireActivity().finish();
                break;
            case 3:
//                Wish List fragment - ask before clearing the list
                showClearWishListAlert((WishListFragment) target);
                break;
            case 4:
//                Coupon Member point - finish activity
                ((CouponMemberPointFragment) target).requireActivity().finish();
                break;
            case 5:
//                Success Coupon code - finish activity
                ((SuccessCouponCodeFragment) target).requireActivity().finish();
                break;
            case 6:
//                Exchange Reward - finish activity
                ((ExchangeRewardFragment) target).requireActivity().finish();
                break;
            case 7:
//                Member point Home - open member coins offer products
                a4.e_2.y((MPHomeFragment) target).f(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
                break;
            case 8:
//                Member Levels - open exchange reward
                a4.e_2.y((MemberLevelsFragment) target).f(R.id.action_memberLevelsFragment_to_exchangeRewardFragment, null);
                break;
            case 9:
//                Pet list fragment - navigate up
                a4.e_2.y((PetListFragment) target).h();
                break;
            case 10:
//                Add and Change Address fragment - select the Work address type
                AddAndChangeAddressFragment fragment = (AddAndChangeAddressFragment) target;
                fragment.binding.homeLabel.setSelected(false);
                fragment.binding.workLabel.setSelected(true);
                fragment.binding.otherLabel.setSelected(false);
                fragment.binding.homeIcon.setSelected(false);
                fragment.binding.workIcon.setSelected(true);
                fragment.binding.otherIcon.setSelected(false);
                fragment.binding.homeText.setTextColor(d0.a_2.b(fragment.requireContext(), R.color.default_text_color));
                fragment.binding.workText.setTextColor(d0.a_2.b(fragment.requireContext(), R.color.colorBlack));
                fragment.binding.otherText.setTextColor(d0.a_2.b(fragment.requireContext(), R.color.default_text_color));
                fragment.screenName = "Work";
                break;
            case 11:
//                Registration Otp Fragment - navigate up
                a4.e_2.y((com.jalroza.centrailized.ui.registration.OtpFragment) target).h();
                break;
            case 12:
//                Category Fragment - hide or show every main category chip after the first three
                CategoryFragment categoryFragment = (CategoryFragment) target;
                // The flag flips first and the toggle's selected state follows it; when the flag
                // is true, chips from index 3 up are hidden. For example, with 7 chips, indexes 3
                // to 6 become GONE and 0 to 2 are left as they are; with 3 or fewer chips both
                // loops do nothing and only the toggle changes.
                categoryFragment.categoriesLoaded = !categoryFragment.categoriesLoaded;
                categoryFragment.binding.expandToggle.setSelected(categoryFragment.categoriesLoaded);
                int countChip = categoryFragment.binding.chipMainCategory.getChildCount();
                if (categoryFragment.categoriesLoaded) {
                    for (int i = 3; i < countChip; i++) {
                        View view = categoryFragment.binding.chipMainCategory.getChildAt(i);
                        view.setVisibility(View.GONE);
                    }
                } else {
                    for (int i = 3; i < countChip; i++) {
                        View view = categoryFragment.binding.chipMainCategory.getChildAt(i);
                        view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 13:
//                Category item List - navigate up, finishing the activity first when flagged
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) target;
                // The flag is cleared before finishing, so it takes effect once; navigating up
                // still runs afterwards in the same click.
                if (categoryItemListFragment.getViewModel().finishOnBack) {
                    categoryItemListFragment.getViewModel().finishOnBack = false;
                    categoryItemListFragment.requireActivity().finish();
                }
                a4.e_2.y(categoryItemListFragment).h();
                categoryItemListFragment.W = true;
                break;
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
            case 15:
//                Search Category - open the cart, or the login screen when not logged in
                SearchWithCategoryFragment searchWithCategoryFragment = (SearchWithCategoryFragment) target;

                Intent i;
                // The cart opens if either isLogin or isFacebookLogin is true, and only when both
                // are false does the login screen open. The casts to Boolean are unboxed by the
                // negation, so a null value there throws NullPointerException.
                if (!((Boolean) searchWithCategoryFragment.isLogin.getValue(SearchWithCategoryFragment.propertyRefs[0])) && !((Boolean) searchWithCategoryFragment.isFacebookLogin.getValue(SearchWithCategoryFragment.propertyRefs[1]))) {
                    i = new Intent(searchWithCategoryFragment.requireContext(), LoginActivity.class);
                } else {
                    i = new Intent(searchWithCategoryFragment.getContext(), CartActivity.class);
                    // Only the cart intent carries the callFor and from extras; the login intent
                    // is started with none.
                    i.putExtra("callFor", "cart");
                    i.putExtra("from", "SearchCategory");
                }
                searchWithCategoryFragment.startActivity(i);
                break;
            case 16:
//                Notify the listener
                ((DialogUtils.Listener) target).onClicked();
                break;
            case 17:
//                Hide the dialog
                ConfirmDialog dialogHolder = (ConfirmDialog) this.target;
                Dialog dialog = dialogHolder.dialog;
                // The null check makes the click do nothing when the holder has no dialog, instead
                // of throwing.
                if (dialog != null) {
                    dialog.hide();
                }
                break;
            case 18:
//                Notify the adapter's listener
                ((ChatMessageAdapter) target).listener.onClicked();
                break;
            case 19:
//                Dismiss the dialog
                DeliverySelectionDialog deliverySelectionDialog = (DeliverySelectionDialog) target;
                deliverySelectionDialog.F1(false, false);
                break;
            case 20:
//                Open the downloads app when it is installed, then finish
                InfoDialogController infoDialogController = (InfoDialogController) this.target;
                PackageManager packageManager = infoDialogController.activity.getPackageManager();
                // getLaunchIntentForPackage returns null when that package has no launchable
                // activity, for example when it is not installed or is disabled; the activity is
                // finished in both cases.
                Intent downloadsUI = packageManager.getLaunchIntentForPackage("com.android.providers.downloads.ui");
                if (downloadsUI != null) {
                    infoDialogController.activity.startActivity(downloadsUI);
                }
                infoDialogController.activity.finish();
                break;
            case 21:
                UpdateOrderDialog dialogHolder1 = (UpdateOrderDialog) this.target;
                Dialog dialog1 = dialogHolder1.dialog;
                if (dialog1 != null) {
                    dialog1.hide();
                }
                break;
            case 22:
                SortDialogFragment dialog2 = (SortDialogFragment) target;
                // The listener is notified before F1 is called on the same dialog.
                dialog2.listener.onButtonClick();
                dialog2.F1(false, false);
                break;
            // Any id not matched above, including negative ones, ends here and casts target to
            // DetailImageActivity.
            default:
                DetailImageActivity activity = (DetailImageActivity) target;
                activity.l();
                break;
        }
    }

    /**
     * Builds the wish-list confirm dialog. The message text, the OK label and the cancel label are
     * each chosen from the isEnglish, isUnicode and isZawgyi flags, checked in that order, so
     * English wins when several flags are set.
     */
    private final void showClearWishListAlert(WishListFragment wishListFragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(wishListFragment.requireContext());
        builder.P.g = "Clear all items form wishlist? ";
        // If no language flag is set, the message field is left unassigned, while both button
        // labels fall back to their English strings.
        if (wishListFragment.isEnglish) {
            builder.P.e = "Are you sure ?";
        } else if (wishListFragment.isUnicode) {
            builder.P.e = "သေချာပါသလား ?";
        } else if (wishListFragment.isZawgyi) {
            builder.P.e = "ေသခ်ာပါသလား ?";
        }
        builder.P.c = R.drawable.ic_info;
        builder.P.l = false;
        // id starts as the English OK string and is replaced only when isEnglish is false and a
        // Unicode or Zawgyi flag is set; for example, isEnglish false with isZawgyi true gives
        // ok_zg.
        int id = R.string.ok_eng;
        if (!wishListFragment.isEnglish) {
            if (wishListFragment.isUnicode) {
                id = R.string.ok_uni;
            } else if (wishListFragment.isZawgyi) {
                id = R.string.ok_zg;
            }
        }
        String btn = wishListFragment.getString(id);
        // The OK button gets a DialogClickHandler built with the fragment and id 3, the same
        // number this click handler uses for the wish-list case.
        builder.c(btn, new DialogClickHandler(wishListFragment, 3));

        // id is reused for the cancel label; every branch below assigns it, so the OK string's id
        // never carries over.
        if (!wishListFragment.isEnglish) {
            if (wishListFragment.isUnicode) {
                id = R.string.cancel_uni;
            } else if (wishListFragment.isZawgyi) {
                id = R.string.cancel_zg;
            } else {
                id = R.string.cancel_eng;
            }
        } else {
            id = R.string.cancel_eng;
        }
        String cancel = wishListFragment.getString(id);
        // Cancel uses the shared CancelClickListener.INSTANCE rather than a new listener for each
        // dialog.
        builder.b(cancel, CancelClickListener.INSTANCE);
        // The dialog is shown at once and no reference to it is kept, so nothing in this class can
        // hide or dismiss it later.
        AlertDialog dialog = builder.a();
        dialog.show();
    }


}
