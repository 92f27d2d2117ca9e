/*
 * Maps a click to one of twenty-five actions. kind, fixed at construction, selects a switch branch
 * in onClick, and target is cast there to the fragment, activity, dialog, adapter, view holder or
 * binding the action needs. Kinds 0 to 23 each have a case, and every other value, such as 24 or
 * -1, falls to the default branch, which treats target as a SortDialogFragment. Branches close or
 * step back from a screen, start the cart or login activity, restyle address labels, toggle remark
 * or history views, or pass the click to a listener. Kind 18 also writes static ChatState flags,
 * which outlive the fragment.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatState;
import app.order2.FlagViewModel;
import app.orderdetail.util.DeliverySelectionDialog;
import app.orderdetail.util.SortDialogFragment;
import app.orderdetail.util.UpdateOrderDialog;
import app.payment.PaymentHistoryBinding;
import app.preorder.ui.ChatMessageAdapter;
import app.preorder.ui.OrderItemAdapter;
import app.ui.binding.DeliveryAddressBinding;
import app.ui.dialog.LoadingDialog;
import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.RuleFragment;
import com.jalroza.centrailized.ui.profile.UserManualGuideFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetIDActivity;
import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.centrailized.ui.registration.OtpFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ChatFragment;
import faq.FaqTitleViewHolder;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Picks the branch. Because there is a default, no value is a no-op. An unexpected kind runs
     * the SortDialogFragment action and fails with ClassCastException if target is anything else.
     */
    public final int kind;
    /**
     * Cast inside the branch at click time, so a mismatch between kind and target shows only on
     * the first click, not at construction.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored. Each branch returns at its end, so exactly one action runs
        // per click.
        switch (this.kind) {
            case 0:
                RuleFragment ruleFragment = (RuleFragment) this.target;
                int ruleInitialValue = RuleFragment.INITIAL_VALUE;
                g3.b_2.i(ruleFragment, "this$0");
                // viewModelLazy's value is cast to FlagViewModel, and isLoaded alone chooses the
                // branch. True takes the first call; false ends with finish() on the result of
                // s1().
                if (((FlagViewModel) ruleFragment.viewModelLazy.getValue()).isLoaded) {
                    a4.e_2.y(ruleFragment).h();
                    return;
                } else {
                    ruleFragment.s1().finish();
                    return;
                }
            case 1:
                UserManualGuideFragment userManualGuideFragment = (UserManualGuideFragment) this.target;
                int manualDefaultValue = UserManualGuideFragment.DEFAULT_VALUE;
                g3.b_2.i(userManualGuideFragment, "this$0");
                userManualGuideFragment.s1().finish();
                return;
            case 2:
                CouponMemberPointFragment couponMemberPointFragment = (CouponMemberPointFragment) this.target;
                int couponDefaultFlag = CouponMemberPointFragment.DEFAULT_FLAG;
                g3.b_2.i(couponMemberPointFragment, "this$0");
                couponMemberPointFragment.s1().finish();
                return;
            case 3:
                MemberCartActivity memberCartActivity = (MemberCartActivity) this.target;
                int cartDefaultState = MemberCartActivity.DEFAULT_STATE;
                g3.b_2.i(memberCartActivity, "this$0");
                memberCartActivity.finish();
                return;
            case 4:
                ExchangeRewardFragment exchangeRewardFragment = (ExchangeRewardFragment) this.target;
                int rewardDefaultTab = ExchangeRewardFragment.DEFAULT_TAB;
                g3.b_2.i(exchangeRewardFragment, "this$0");
                // The counter is raised before loadRewardList, so the load sees the next page:
                // page 1 becomes 2. Each click adds one more.
                exchangeRewardFragment.page++;
                exchangeRewardFragment.loadRewardList();
                return;
            case 5:
                MPHomeFragment mPHomeFragment = (MPHomeFragment) this.target;
                int homeInitialValue = MPHomeFragment.initialValue;
                g3.b_2.i(mPHomeFragment, "this$0");
                // Passes the action ID from the points home to member levels, with null as the
                // second argument.
                a4.e_2.y(mPHomeFragment).f(R.id.action_fragmentMemberPointHome_to_memberLevelsFragment, null);
                return;
            case 6:
                MemberCoinsOfferProductsFragment memberCoinsOfferProductsFragment = (MemberCoinsOfferProductsFragment) this.target;
                int offerInitialValue = MemberCoinsOfferProductsFragment.INITIAL_VALUE;
                g3.b_2.i(memberCoinsOfferProductsFragment, "this$0");
                a4.e_2.y(memberCoinsOfferProductsFragment).h();
                return;
            case 7:
                MemberLevelsFragment memberLevelsFragment = (MemberLevelsFragment) this.target;
                int levelsNoLevel = MemberLevelsFragment.NO_LEVEL;
                g3.b_2.i(memberLevelsFragment, "this$0");
                // Passes the action ID from member levels to the coin-offer products. Kind 6 is
                // the back arrow of that destination.
                a4.e_2.y(memberLevelsFragment).f(R.id.action_memberLevelsFragment_to_memberCoinsOfferProductsFragment, null);
                return;
            case 8:
                PetIDActivity petIDActivity = (PetIDActivity) this.target;
                int petInitialValue = PetIDActivity.INITIAL_VALUE;
                g3.b_2.i(petIDActivity, "this$0");
                petIDActivity.finish();
                return;
            case 9:
                ViewPetIDFragment viewPetIDFragment = (ViewPetIDFragment) this.target;
                int petDefaultIndex = ViewPetIDFragment.defaultIndex;
                g3.b_2.i(viewPetIDFragment, "this$0");
                a4.e_2.y(viewPetIDFragment).h();
                return;
            case 10:
                RecommendActivity recommendActivity = (RecommendActivity) this.target;
                we.g_2<Object>[] recommendProperties = RecommendActivity.preferenceProperties;
                g3.b_2.i(recommendActivity, "this$0");
                recommendActivity.finish();
                return;
            case 11:
                AddAndChangeAddressFragment addAndChangeAddressFragment = (AddAndChangeAddressFragment) this.target;
                int addressNoId = AddAndChangeAddressFragment.NO_ID;
                g3.b_2.i(addAndChangeAddressFragment, "this$0");
                // binding is read again before each of the nine updates. When it is null the
                // branch stops at that point, and if g3.b_2.q returns, throw null raises a
                // NullPointerException. Labels already changed above stay as they are.
                DeliveryAddressBinding deliveryAddressBinding = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                // Home and work are deselected before other is selected. Afterward only the other
                // label and the other icon are selected, whatever was selected before.
                deliveryAddressBinding.homeLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding2 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding2 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding2.workLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding3 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding3 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding3.otherLabel.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding4 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding4 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding4.homeIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding5 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding5 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding5.workIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding6 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding6 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding6.otherIcon.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding7 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding7 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                // Home and work text return to default_text_color, and other text becomes
                // colorBlack, each color looked up through d0.a_2.b.
                deliveryAddressBinding7.homeText.setTextColor(d0.a_2.b(addAndChangeAddressFragment.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding8 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding8 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding8.workText.setTextColor(d0.a_2.b(addAndChangeAddressFragment.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding9 = addAndChangeAddressFragment.binding;
                if (deliveryAddressBinding9 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                deliveryAddressBinding9.otherText.setTextColor(d0.a_2.b(addAndChangeAddressFragment.u1(), R.color.colorBlack));
                // Set last, so a failure at any binding check above leaves the previous
                // screenName.
                addAndChangeAddressFragment.screenName = "Other";
                return;
            case 12:
                OtpFragment otpFragment = (OtpFragment) this.target;
                int otpNoValue = OtpFragment.NO_VALUE;
                g3.b_2.i(otpFragment, "this$0");
                a4.e_2.y(otpFragment).h();
                return;
            case 13:
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) this.target;
                we.g_2<Object>[] categoryProperties = CategoryItemListFragment.propertyDelegates;
                g3.b_2.i(categoryItemListFragment, "this$0");
                Intent intent;
                // Either login flag opens the cart. Only a user with both flags false is sent to
                // LoginActivity with main set to cate.
                if (categoryItemListFragment.isLogin() || categoryItemListFragment.isFacebookLogin()) {
                    intent = new Intent(categoryItemListFragment.u1(), CartActivity.class).putExtra("callFor", "cart");
                } else {
                    intent = new Intent(categoryItemListFragment.u1(), LoginActivity.class).putExtra("main", "cate");
                }
                categoryItemListFragment.C1(intent);
                return;
            case 14:
                DetailSearchFragment detailSearchFragment = (DetailSearchFragment) this.target;
                int searchDefaultZero = DetailSearchFragment.DEFAULT_ZERO;
                g3.b_2.i(detailSearchFragment, "this$0");
                int categoryType = detailSearchFragment.currentCategoryType;
                // Types 1, 2, 3, 4, 5, 7, 9 and 15 always take the finish() branch. Type 6 takes
                // it only when openedAsActivity is true. Type 1 is already in the plain list, so
                // openedFromCategory never changes its outcome. Examples: type 6 with
                // openedAsActivity false, or type 8, takes the other branch.
                if (categoryType == 5 || categoryType == 7 || categoryType == 15 || categoryType == 4 || categoryType == 9 || categoryType == 2 || categoryType == 3 || categoryType == 1 || ((categoryType == 6 && detailSearchFragment.getSearchViewModel().openedAsActivity) || (detailSearchFragment.currentCategoryType == 1 && detailSearchFragment.getSearchViewModel().openedFromCategory))) {
                    detailSearchFragment.s1().finish();
                    return;
                } else {
                    a4.e_2.y(detailSearchFragment).h();
                    return;
                }
            case 15:
                SearchWithCategoryFragment searchWithCategoryFragment = (SearchWithCategoryFragment) this.target;
                we.g_2<Object>[] searchProperties = SearchWithCategoryFragment.propertyDelegates;
                g3.b_2.i(searchWithCategoryFragment, "this$0");
                // A launchSource of 10 is the only value that takes the finish() branch. Any
                // other, such as 0 or 3, takes the first call instead.
                if (searchWithCategoryFragment.getCategoryViewModel().launchSource != 10) {
                    a4.e_2.y(searchWithCategoryFragment).h();
                    return;
                } else {
                    searchWithCategoryFragment.s1().finish();
                    return;
                }
            case 16:
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                g3.b_2.i(loadingDialog, "this$0");
                // The dialog field may be null, and then the click does nothing. Otherwise the
                // dialog is dismissed, which unlike hide in kind 23 removes it.
                Dialog dialog = loadingDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 17:
                FaqTitleViewHolder faqTitleViewHolder = (FaqTitleViewHolder) this.target;
                int faqViewType = FaqTitleViewHolder.viewType;
                g3.b_2.i(faqTitleViewHolder, "this$0");
                // item is cast to FAQTitleVO. A null item makes the click do nothing; otherwise
                // that object is handed to the listener.
                FAQTitleVO faqTitleVO = (FAQTitleVO) faqTitleViewHolder.item;
                if (faqTitleVO != null) {
                    faqTitleViewHolder.listener.onTitleClick(faqTitleVO);
                    return;
                }
                return;
            case 18:
                ChatFragment chatFragment = (ChatFragment) this.target;
                int chatDefaultIndex = ChatFragment.DEFAULT_INDEX;
                g3.b_2.i(chatFragment, "this$0");
                // The two ChatState flags are static, so clearing them affects every reader across
                // screens. All four flags are written before the final call, with hasLeftChat the
                // only one set to true.
                ChatState chatState = ChatState.INSTANCE;
                ChatState.isChatScreenOpen = false;
                ChatState.isChatActive = false;
                chatFragment.getViewModel().isInChat = false;
                chatFragment.getViewModel().hasLeftChat = true;
                a4.e_2.y(chatFragment).i();
                return;
            case 19:
                ChatMessageAdapter chatMessageAdapter = (ChatMessageAdapter) this.target;
                g3.b_2.i(chatMessageAdapter, "this$0");
                // Only forwards the click. No message or position is passed to the listener.
                chatMessageAdapter.listener.onChatAction();
                return;
            case 20:
                OrderItemAdapter.OrderItemViewHolder orderItemViewHolder = (OrderItemAdapter.OrderItemViewHolder) this.target;
                int orderItemViewType = OrderItemAdapter.OrderItemViewHolder.VIEW_TYPE;
                g3.b_2.i(orderItemViewHolder, "this$0");
                // Expands the remark. The full remark and see-less views become VISIBLE (0), while
                // the short remark and see-more views become GONE (8), which frees their layout
                // space. The branch never reverses these, so a second click leaves the same state.
                View fullRemarkView = orderItemViewHolder.binding.tvFullRemark;
                g3.b_2.g(fullRemarkView, "binding.tvFullRemark");
                fullRemarkView.setVisibility(0);
                View seeLessView = orderItemViewHolder.binding.tvSeeLess;
                g3.b_2.g(seeLessView, "binding.tvSeeLess");
                seeLessView.setVisibility(0);
                View remarkMsgView = orderItemViewHolder.binding.tvRemarkMsg;
                g3.b_2.g(remarkMsgView, "binding.tvRemarkMsg");
                remarkMsgView.setVisibility(8);
                View seeMoreView = orderItemViewHolder.binding.tvSeeMore;
                g3.b_2.g(seeMoreView, "binding.tvSeeMore");
                seeMoreView.setVisibility(8);
                return;
            case 21:
                DeliverySelectionDialog deliverySelectionDialog = (DeliverySelectionDialog) this.target;
                int deliveryNoSelection = DeliverySelectionDialog.NO_SELECTION;
                g3.b_2.i(deliverySelectionDialog, "this$0");
                deliverySelectionDialog.F1(false, false);
                return;
            case 22:
                PaymentHistoryBinding paymentHistoryBinding = (PaymentHistoryBinding) this.target;
                // Here target is a binding rather than a fragment, and the null-check label is
                // $binding.
                g3.b_2.i(paymentHistoryBinding, "$binding");
                // Visibility is read from the check box at the moment of the click: checked gives
                // 0 (VISIBLE), unchecked gives 8 (GONE).
                RecyclerView recyclerView = (RecyclerView) paymentHistoryBinding.includePaymentHis.rvPaymentHis;
                g3.b_2.g(recyclerView, "binding.includePaymentHis.rvPaymentHis");
                // The history list is shown only while the check box is checked
                recyclerView.setVisibility(((CheckBox) paymentHistoryBinding.includePaymentHis.toggleCheckBox).isChecked() ? 0 : 8);
                return;
            case 23:
                UpdateOrderDialog updateOrderDialog = (UpdateOrderDialog) this.target;
                g3.b_2.i(updateOrderDialog, "this$0");
                // A null dialog field makes the click do nothing. hide keeps the Dialog object, so
                // the same instance can be shown again.
                Dialog dialog2 = updateOrderDialog.dialog;
                if (dialog2 != null) {
                    dialog2.hide();
                    return;
                }
                return;
            default:
                // Reached by every kind outside 0 to 23. target must then be a SortDialogFragment,
                // or the cast throws ClassCastException.
                SortDialogFragment sortDialogFragment = (SortDialogFragment) this.target;
                int sortInitialValue = SortDialogFragment.INITIAL_VALUE;
                g3.b_2.i(sortDialogFragment, "this$0");
                sortDialogFragment.F1(false, false);
                return;
        }
    }

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
