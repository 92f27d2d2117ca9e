package app.ui.handlers;

import app.dialog.ConfirmDialog;
import app.orderdetail.util.DeliverySelectionDialog;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;

import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.orderdetail.util.InfoDialogController;
import app.orderdetail.util.UpdateOrderDialog;
import app.preorder.ui.ChatMessageAdapter;

import androidx.core.content.ContextCompat;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler, which waits
 * whole in src/pending/java (its other ids belong to screens not joined yet):
 * 17, the close button of the order module's leave dialog (app.dialog.ConfirmDialog), which hides it;
 * 19, the close button of the order module's delivery-service dialog, which closes it;
 * 0, the back arrow of FAQFragment, which finishes the activity;
 * 1, the "change number" text of the profile OTP screen, which goes back to the phone change;
 * 2, the back arrow of ShopLocationsFragment, which finishes the activity;
 * 9, the back arrow of PetListFragment, which goes up the graph;
 * 14, the search results' main-category chip, which closes the screen.
 * 10, the "Work" label of AddAndChangeAddressFragment, which selects it as the address type;
 * 18, a received message of the order chat, which tells the chat to reload;
 * 20, the button of the order module's info dialog (InfoDialogController);
 * 21, the cancel button of the order module's UpdateOrderDialog;
 * 12, the see-more arrow of CategoryFragment, which hides or shows the chips after the third;
 * 13, the back arrow of CategoryItemListFragment (the view model's launch flag isFromHome
 * finishes the activity);
 * 4, 5 and 6, the back arrows of the coupon code, coupon success and exchange reward screens,
 * which finish the activity; 7, the points home's coin-offer link; 8, the member levels' exchange
 * reward link.
 */
public final class ClickHandler implements View.OnClickListener {
    public ClickHandler(Object target, int clickId) {
        this.type = clickId;
        this.target = target;
    }

    private final int type;
    private final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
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
                NavHostFragment.findNavController((MPHomeFragment) target).navigate(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
                break;
            case 8:
//                Member Levels - open exchange reward
                NavHostFragment.findNavController((MemberLevelsFragment) target).navigate(R.id.action_memberLevelsFragment_to_exchangeRewardFragment, null);
                break;
            case 12:
//                Category Fragment - hide or show every main category chip after the first three
                CategoryFragment categoryFragment = (CategoryFragment) target;
                categoryFragment.categoriesLoaded = !categoryFragment.categoriesLoaded;
                categoryFragment.binding.ivSeeMoreAndLessView.setSelected(categoryFragment.categoriesLoaded);
                int countChip = categoryFragment.binding.chipMainCategory.getChildCount();
                if (categoryFragment.categoriesLoaded) {
                    // Chips at indexes 0 to 2 are never touched, so the first three stay visible.
                    for (int i = 3; i < countChip; i++) {
                        categoryFragment.binding.chipMainCategory.getChildAt(i).setVisibility(View.GONE);
                    }
                } else {
                    for (int i = 3; i < countChip; i++) {
                        categoryFragment.binding.chipMainCategory.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 13:
//                Category item List - navigate up, finishing the activity first when flagged
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) target;
                if (categoryItemListFragment.getSearchViewModel().isFromHome) {
                    categoryItemListFragment.getSearchViewModel().isFromHome = false;
                    categoryItemListFragment.requireActivity().finish();
                }
                // Navigation runs even when the activity has just been finished.
                NavHostFragment.findNavController(categoryItemListFragment).navigateUp();
                break;
            case 20:
//                Open the downloads app when it is installed, then finish
                InfoDialogController infoDialogController = (InfoDialogController) this.target;
                PackageManager packageManager = infoDialogController.activity.getPackageManager();
                Intent downloadsUI = packageManager.getLaunchIntentForPackage("com.android.providers.downloads.ui");
                // Devices without this package skip the launch, but the activity is finished
                // either way.
                if (downloadsUI != null) {
                    infoDialogController.activity.startActivity(downloadsUI);
                }
                infoDialogController.activity.finish();
                break;
            case 21:
                // Same rule as case 17: a null dialog is ignored, and the dialog is hidden rather
                // than dismissed.
                UpdateOrderDialog dialogHolder1 = (UpdateOrderDialog) this.target;
                Dialog dialog1 = dialogHolder1.dialog;
                if (dialog1 != null) {
                    dialog1.hide();
                }
                break;
            case 18:
//                Notify the adapter's listener
                ((ChatMessageAdapter) target).listener.onChatAction();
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
                fragment.binding.homeText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                fragment.binding.workText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack));
                fragment.binding.otherText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                // screenName is set to the literal "Work", matching the selected pair.
                fragment.screenName = "Work";
                break;
            case 0:
//                FAQ - finish activity
                ((FAQFragment) target).requireActivity().finish();
                break;
            case 1:
//                Otp Fragment - navigate up
                NavHostFragment.findNavController((OtpFragment) target).navigateUp();
                break;
            case 2:
//                Shops Locations Fragment - finish activity
                ((ShopLocationsFragment) target).requireActivity().finish();
                break;
            case 9:
//                Pet list fragment - navigate up
                NavHostFragment.findNavController((PetListFragment) target).navigateUp();
                break;
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
            case 17:
//                Hide the dialog
                ConfirmDialog dialogHolder = (ConfirmDialog) this.target;
                Dialog dialog = dialogHolder.dialog;
                // A holder whose dialog was never created makes this click do nothing. hide()
                // keeps the dialog instance rather than dismissing it.
                if (dialog != null) {
                    dialog.hide();
                }
                break;
            case 19:
//                Dismiss the dialog
                DeliverySelectionDialog deliverySelectionDialog = (DeliverySelectionDialog) target;
                deliverySelectionDialog.dismiss();
                break;
        }
    }
}
