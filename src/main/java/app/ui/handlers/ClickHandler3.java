/*
 * Turns one click listener class into many click actions. The int kind, fixed at construction,
 * picks a branch of onClick, and target is cast in that branch to the screen, dialog, adapter or
 * view holder the action needs. Branches close an activity or dialog, move within the navigation
 * graph, start the cart or login activity, restyle the address-type labels, or pass the click on
 * to a listener held by the target. The chat branch writes static ChatState flags, which outlive
 * the fragment. The switch has no default, so a kind with no case makes the click do nothing.
 */
package app.ui.handlers;

import app.orderdetail.util.DeliverySelectionDialog;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;

import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.cart.CartActivity;
import android.content.Intent;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;

import app.preorder.ui.ChatMessageAdapter;
import com.jalroza.orderdetail.ui.ChatFragment;
import common.ChatState;
import android.app.Dialog;
import app.orderdetail.util.UpdateOrderDialog;

import androidx.core.content.ContextCompat;
import app.ui.binding.DeliveryAddressBinding;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.order2.FlagViewModel;
import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.centrailized.ui.profile.RuleFragment;
import com.jalroza.centrailized.ui.profile.UserManualGuideFragment;
import faq.FaqTitleViewHolder;
import com.jalroza.centrailized.ui.profile.petList.PetIDActivity;
import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler3, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 21, Cancel in the order module's delivery-service dialog, which closes it;
 * 0, the back arrow of RuleFragment;
 * 1, the back arrow of UserManualGuideFragment, which finishes the activity;
 * 17, a topic of FAQFragment, which tells the fragment to show that topic's questions;
 * 8, the close button of PetIDActivity, which finishes it;
 * 9, the close button of ViewPetIDFragment, which goes up the graph;
 * 14, the search results' back arrow (the view model's launch flags under SearchViewModel's
 * names: isFromHome for a search opened from home or a category).
 * 11, the "Other" label of AddAndChangeAddressFragment, which selects it as the address type;
 * 18, the order chat's back arrow (ChatState's and the view model's chat flags under their
 * names: isChatOpen, isActive, isEnabled, isFirstLoad);
 * 19, a sent message of the order chat, which tells the chat to reload;
 * 23, the close button of the order module's UpdateOrderDialog;
 * 10, the back button of RecommendActivity, which finishes it;
 * 13, the cart icon of CategoryItemListFragment (login first for a guest);
 * 2, the coupon code screen's back arrow; 3, the member card's close button; 4, the exchange
 * reward list's "more" button (next page); 5, the points home's level row (member levels);
 * 6, the coin-offer products' back arrow; 7, the member levels' coin-offer link.
 */
public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is final, so one instance always performs the same
     * action. Values without a case, such as 12, 15, 16, 20 or 22, make every click a no-op.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. It is stored untyped and cast only when a click
     * arrives. A target that does not match its kind therefore fails with ClassCastException on
     * the first click, not at construction: kind 11 with a RuleFragment target is accepted here
     * and throws only when clicked.
     */
    public final Object target;

    /**
     * Takes target first, then kind, and checks neither. A null target fails on the first click.
     * Most branches catch it through the Kotlin parameter check, while kinds 10 and 13 hit a plain
     * NullPointerException at their first call on it.
     */
    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is never read, so the action depends only on kind and target. Each
        // branch returns at its end, so one action runs per click.
        switch (this.kind) {
            case 2:
                CouponMemberPointFragment couponMemberPointFragment = (CouponMemberPointFragment) this.target;
                int couponDefaultFlag = CouponMemberPointFragment.DEFAULT_FLAG;
                // Throws at once, with a message naming this$0, if target is null, before anything
                // is closed or changed. The same guard opens every branch that uses it.
                Intrinsics.checkNotNullParameter(couponMemberPointFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, for example when a click arrives after the fragment was removed.
                couponMemberPointFragment.requireActivity().finish();
                return;
            case 3:
                MemberCartActivity memberCartActivity = (MemberCartActivity) this.target;
                int cartDefaultState = MemberCartActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(memberCartActivity, "this$0");
                // Finishes the activity itself rather than stepping back in a navigation graph, so
                // the whole member card screen is left.
                memberCartActivity.finish();
                return;
            case 4:
                ExchangeRewardFragment exchangeRewardFragment = (ExchangeRewardFragment) this.target;
                int rewardDefaultTab = ExchangeRewardFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(exchangeRewardFragment, "this$0");
                // The page counter is raised before loading, so loadRewardList sees the next page:
                // a fragment on page 1 requests page 2. Every click adds one more, so two clicks
                // move from page 1 to page 3.
                exchangeRewardFragment.page++;
                exchangeRewardFragment.loadRewardList();
                return;
            case 5:
                MPHomeFragment mPHomeFragment = (MPHomeFragment) this.target;
                int homeInitialValue = MPHomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(mPHomeFragment, "this$0");
                // Navigates by action ID from the points home to member levels, with no arguments.
                // The action must be reachable from the current destination, or Navigation throws
                // IllegalArgumentException.
                NavHostFragment.findNavController(mPHomeFragment).navigate(R.id.action_fragmentMemberPointHome_to_memberLevelsFragment, null);
                return;
            case 6:
                MemberCoinsOfferProductsFragment memberCoinsOfferProductsFragment = (MemberCoinsOfferProductsFragment) this.target;
                int offerInitialValue = MemberCoinsOfferProductsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(memberCoinsOfferProductsFragment, "this$0");
                // navigateUp steps back one destination in the graph. Its boolean result is
                // ignored, so nothing further happens when there is nowhere to go up to.
                NavHostFragment.findNavController(memberCoinsOfferProductsFragment).navigateUp();
                return;
            case 7:
                MemberLevelsFragment memberLevelsFragment = (MemberLevelsFragment) this.target;
                int levelsNoLevel = MemberLevelsFragment.NO_LEVEL;
                Intrinsics.checkNotNullParameter(memberLevelsFragment, "this$0");
                // Opens the coin-offer products from member levels with no arguments. Kind 6 is
                // the back arrow that leaves that destination again.
                NavHostFragment.findNavController(memberLevelsFragment).navigate(R.id.action_memberLevelsFragment_to_memberCoinsOfferProductsFragment, null);
                return;
            case 10:
                RecommendActivity recommendActivity = (RecommendActivity) this.target;
                // No null check precedes this call, so a null target fails here with a plain
                // NullPointerException.
                recommendActivity.finish();
                return;
            case 13:
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) this.target;
                Intent intent;
                // Either login flag is enough to open the cart, so a Facebook sign-in with isLogin
                // false still reaches CartActivity. Only when both flags are false is the user
                // sent to LoginActivity.
                if (categoryItemListFragment.isLogin() || categoryItemListFragment.isFacebookLogin()) {
                    // The cart intent carries the extra callFor with the value cart.
                    intent = new Intent(categoryItemListFragment.requireContext(), CartActivity.class).putExtra("callFor", "cart");
                } else {
                    // A guest gets the login screen with the extra main set to cate. Nothing in
                    // this branch opens the cart after login.
                    intent = new Intent(categoryItemListFragment.requireContext(), LoginActivity.class).putExtra("main", "cate");
                }
                // The intent is started through the fragment. Both intents were built with
                // requireContext, which throws IllegalStateException if the fragment is detached,
                // so a late click fails before reaching this line.
                categoryItemListFragment.startActivity(intent);
                return;
            case 18:
                ChatFragment chatFragment = (ChatFragment) this.target;
                int chatDefaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The shared ChatState flags and the view model's flags are all cleared before
                // navigateUp runs, so none of them still reports an open chat once the screen is left.
                ChatState chatState = ChatState.INSTANCE;
                ChatState.isChatOpen = false;
                ChatState.isActive = false;
                chatFragment.getViewModel().isEnabled = false;
                // isFirstLoad is the one flag in this group set to true rather than false.
                chatFragment.getViewModel().isFirstLoad = true;
                // Runs only after all four flags are written, so the destination shown next never
                // sees the chat flags still set.
                NavHostFragment.findNavController(chatFragment).navigateUp();
                return;
            case 23:
                UpdateOrderDialog updateOrderDialog = (UpdateOrderDialog) this.target;
                Intrinsics.checkNotNullParameter(updateOrderDialog, "this$0");
                // The dialog field may be null, and then the click does nothing.
                Dialog dialog2 = updateOrderDialog.dialog;
                if (dialog2 != null) {
                    // hide only makes the window invisible and keeps the Dialog object, so the
                    // same instance can be shown again. This differs from dismiss, which removes
                    // it.
                    dialog2.hide();
                    return;
                }
                return;
            case 19:
                ChatMessageAdapter chatMessageAdapter = (ChatMessageAdapter) this.target;
                Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
                // The adapter only forwards the click. The listener decides what the reload does,
                // and the clicked message is not passed along.
                chatMessageAdapter.listener.onChatAction();
                return;
            case 11:
                AddAndChangeAddressFragment addAndChangeAddressFragment = (AddAndChangeAddressFragment) this.target;
                int addressNoId = AddAndChangeAddressFragment.NO_ID;
                Intrinsics.checkNotNullParameter(addAndChangeAddressFragment, "this$0");
                // binding is read again before each of the nine view updates. A null binding
                // throws Kotlin's UninitializedPropertyAccessException naming binding. Because the
                // checks run one at a time, any updates made before a failing check stay in place.
                DeliveryAddressBinding deliveryAddressBinding = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Home and work are deselected before other is selected. After the click, only the
                // other label and the other icon are selected, whichever one was selected before.
                deliveryAddressBinding.homeLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding2 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding2.workLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding3 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding3.otherLabel.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding4 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding4.homeIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding5 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding5.workIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding6 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding6.otherIcon.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding7 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Text colors follow the same order: home and work get default_text_color, and
                // other gets colorBlack. Each color is resolved with ContextCompat.getColor from
                // the fragment's context, which needs the fragment attached.
                deliveryAddressBinding7.homeText.setTextColor(ContextCompat.getColor(addAndChangeAddressFragment.requireContext(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding8 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding8.workText.setTextColor(ContextCompat.getColor(addAndChangeAddressFragment.requireContext(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding9 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryAddressBinding9.otherText.setTextColor(ContextCompat.getColor(addAndChangeAddressFragment.requireContext(), R.color.colorBlack));
                // Set last, after the visual changes, to the literal Other. A failure above leaves
                // the previous screenName unchanged.
                addAndChangeAddressFragment.screenName = "Other";
                return;
            case 0:
                RuleFragment ruleFragment = (RuleFragment) this.target;
                int ruleInitialValue = RuleFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ruleFragment, "this$0");
                // flagViewModel is a lazy holder whose value is cast to FlagViewModel. When
                // isLoaded is true the fragment steps up one destination in its graph; when it is
                // false the whole activity is finished.
                if (((FlagViewModel) ruleFragment.flagViewModel.getValue()).isLoaded) {
                    NavHostFragment.findNavController(ruleFragment).navigateUp();
                    return;
                } else {
                    ruleFragment.requireActivity().finish();
                    return;
                }
            case 1:
                UserManualGuideFragment userManualGuideFragment = (UserManualGuideFragment) this.target;
                int manualDefaultValue = UserManualGuideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userManualGuideFragment, "this$0");
                userManualGuideFragment.requireActivity().finish();
                return;
            case 17:
                FaqTitleViewHolder faqTitleViewHolder = (FaqTitleViewHolder) this.target;
                int faqViewType = FaqTitleViewHolder.viewType;
                Intrinsics.checkNotNullParameter(faqTitleViewHolder, "this$0");
                // The view holder's item is cast to FAQTitleVO. When item is null the click is
                // ignored; otherwise the title object itself goes to the listener.
                FAQTitleVO faqTitleVO = (FAQTitleVO) faqTitleViewHolder.item;
                if (faqTitleVO != null) {
                    faqTitleViewHolder.listener.onTitleClick(faqTitleVO);
                    return;
                }
                return;
            case 8:
                PetIDActivity petIDActivity = (PetIDActivity) this.target;
                int petInitialValue = PetIDActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(petIDActivity, "this$0");
                // Finishes PetIDActivity directly, with no navigation step.
                petIDActivity.finish();
                return;
            case 9:
                ViewPetIDFragment viewPetIDFragment = (ViewPetIDFragment) this.target;
                int petDefaultIndex = ViewPetIDFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(viewPetIDFragment, "this$0");
                // Steps up one destination from the pet ID view, leaving the hosting activity
                // open.
                NavHostFragment.findNavController(viewPetIDFragment).navigateUp();
                return;
            case 14:
                DetailSearchFragment detailSearchFragment = (DetailSearchFragment) this.target;
                int searchDefaultZero = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
                // Decides between finishing the activity and stepping up one destination. Types 1,
                // 2, 3, 4, 5, 7, 9 and 15 always finish the activity. Type 6 finishes it only when
                // isFromHome is true. Every other type, such as 0, 8 or 10, steps up the graph.
                int categoryType = detailSearchFragment.currentCategoryType;
                // Traced examples: type 2 finishes; type 6 with isFromHome true finishes; type 6
                // with isFromHome false steps up. Type 1 already matches the plain list, so the
                // final clause never changes its outcome.
                if (categoryType == 5 || categoryType == 7 || categoryType == 15 || categoryType == 4 || categoryType == 9 || categoryType == 2 || categoryType == 3 || categoryType == 1 || ((categoryType == 6 && detailSearchFragment.getSearchViewModel().isFromHome) || (detailSearchFragment.currentCategoryType == 1 && detailSearchFragment.getSearchViewModel().isFromHome))) {
                    detailSearchFragment.requireActivity().finish();
                    return;
                } else {
                    NavHostFragment.findNavController(detailSearchFragment).navigateUp();
                    return;
                }
            case 21:
                DeliverySelectionDialog deliverySelectionDialog = (DeliverySelectionDialog) this.target;
                int deliveryNoSelection = DeliverySelectionDialog.NO_SELECTION;
                Intrinsics.checkNotNullParameter(deliverySelectionDialog, "this$0");
                // Closes the delivery dialog through its own dismiss. Unlike kind 23, no null
                // check on an inner Dialog field is made here.
                deliverySelectionDialog.dismiss();
                return;
        }
    }
}
