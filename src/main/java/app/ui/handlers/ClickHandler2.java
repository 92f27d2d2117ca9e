package app.ui.handlers;

import app.orderdetail.binding.ShopDooraOrderConfirmBinding;
import android.widget.TextView;
import app.ui.binding.MemberPointHistoryBinding;
import app.orderdetail.util.DeliverySelectionDialog;
import android.widget.EditText;
import androidx.lifecycle.MutableLiveData;
import app.api.ResourceCallback;
import app.observers.ResourceObserver;
import app.order2.MemberViewModel;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;
import app.ui.binding.AddressRowBinding;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;

import com.jalroza.centrailized.ui.search.CategoryFragment;
import android.content.Intent;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;

import com.jalroza.orderdetail.ui.ChatFragment;
import common.ChatState;

import android.app.Activity;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import app.callbacks.NavigationHelper;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.futuremall.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.model.response.FAQQuestionVO;
import faq.FaqQuestionViewHolder;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.FormScreenBinding;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import java.util.ArrayList;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler2, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 15, the close button of the order module's confirm-screen notice, which hides the notice;
 * 14, Save in the order module's delivery-service dialog (DeliverySelectionDialog), which hands
 * the chosen service to the screen and closes the dialog;
 * 1, the back arrow of WishListFragment, which finishes the activity;
 * 8, the intro search's clear button;
 * 10, a question row of FAQFragment, which tells the fragment to open or close its answer;
 * 0, the add button of ProfileSelectedAddressFragment, which opens the address form empty;
 * 11, the order chat's refresh button, which hides the keyboard and reloads the messages;
 * 6, the cart icon of RecommendActivity (login first for a guest);
 * 7, the back arrow of CategoryFragment (started on it: closes the activity);
 * 3, the coupon code screen's redeem button; 4, the coupon success screen's button and 5, the
 * member levels' back arrow, which finish the activity.
 */
public final class ClickHandler2 implements View.OnClickListener {

    // Selects which captured target this listener acts on
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 3: {
                CouponMemberPointFragment target = (CouponMemberPointFragment) this.target;
                int defaultFlag = CouponMemberPointFragment.DEFAULT_FLAG;
                {
                    MemberViewModel memberViewModel = target.getViewModel();
                    AddressRowBinding binding = target.binding;
                    EditText editText = (EditText) binding.secondaryView;
                    // The code is sent exactly as typed, with no trimming and no check for an
                    // empty field.
                    String code = editText.getText().toString();
                    int userId = target.userId;
                    BuyerRepository repository = memberViewModel.repository;
                    retrofit2.Call<RedeemPointResponse> apiCall = repository.memberPointApi.redeemInputCode(code, userId, 42);
                    ResourceCallback resourceCallback = ApiCallHelper.createCallback(apiCall, "call");
                    MutableLiveData liveData = resourceCallback.liveData;
                    liveData.postValue(Resource.Companion.loading());
                    apiCall.enqueue(resourceCallback);
                    // Observing with the view lifecycle owner ties the redeem result to this
                    // fragment's view.
                    resourceCallback.liveData.observe(target.getViewLifecycleOwner(), new ResourceObserver(target, 28));
                }
                return;
            }
            case 4: {
                Fragment target = (SuccessCouponCodeFragment) this.target;
                int index = SuccessCouponCodeFragment.DEFAULT_FLAG;
                target.requireActivity().finish();
                return;
            }
            case 5: {
                Fragment target = (MemberLevelsFragment) this.target;
                int noLevel = MemberLevelsFragment.NO_LEVEL;
                target.requireActivity().finish();
                return;
            }
            case 6: {
                RecommendActivity target = (RecommendActivity) this.target;
                String key = "callFor";
                Intent intent;
                String value;
                // A user counts as signed in if either check passes. Signed-out users go to login
                // with "main" = "recommend"; others go to the cart with "callFor" = "cart".
                if (!target.isLoggedIn() && !target.isFacebookLogin()) {
                    intent = new Intent(target, LoginActivity.class);
                    key = "main";
                    value = "recommend";
                } else {
                    intent = new Intent(target, CartActivity.class);
                    value = "cart";
                }
                intent.putExtra(key, value);
                target.startActivity(intent);
                return;
            }
            case 7: {
                CategoryFragment target = (CategoryFragment) this.target;
                // Depth 10 (the view model's searchType) finishes the activity; any other depth
                // is handled through the nav controller.
                if (target.getSearchViewModel().searchType != 10) {
                    NavigationHelper.findNavController(target).navigateUp();
                    return;
                } else {
                    target.requireActivity().finish();
                    return;
                }
            }
            case 11: {
                ChatFragment target = (ChatFragment) this.target;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                ChatState.INSTANCE.hideKeyboard(target);
                target.getMessageList();
                return;
            }
            case 1: {
                Fragment target = (WishListFragment) this.target;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Activity activity = target.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 0: {
                ProfileSelectedAddressFragment target = (ProfileSelectedAddressFragment) this.target;
                int sourceId = ProfileSelectedAddressFragment.DEFAULT_VALUE;
                AddressSelectViewModel addressViewModel = target.getAddressSelectViewModel();
                // Replaces any previously selected town and address with objects whose fields are
                // zero or null. The "callFor" = "add" extra then opens the change-address screen
                // for a new entry.
                Town town = new Town();
                addressViewModel.selectedTown = town;
                AccountViewModel accountViewModel = target.getAccountViewModel();
                DeliveryAddressResp resp = new DeliveryAddressResp();
                accountViewModel.selectedAddress = resp;
                Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("callFor", "add"));
                NavigationHelper.findNavController(target).navigate(R.id.changeAddressFragment, bundle);
                return;
            }
            case 10: {
                FaqQuestionViewHolder target = (FaqQuestionViewHolder) this.target;
                int viewType = FaqQuestionViewHolder.viewType;
                FAQQuestionVO question = (FAQQuestionVO) target.item;
                // A holder with no bound item ignores the click.
                if (question != null) {
                    target.listener.onQuestionClick(question);
                    return;
                }
                return;
            }
            case 8: {
                IntroSearchFragment target = (IntroSearchFragment) this.target;
                int initialState = IntroSearchFragment.INITIAL_STATE;
                {
                    FormScreenBinding binding = target.binding;
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.textSix;
                    // The text and the suggestions are cleared before the adapter is notified. The
                    // adapter may be null if it has not been created yet.
                    autoCompleteTextView.getText().clear();
                    ArrayList<ProductSuggestionResponse> autoSuggestList = target.autoSuggestList;
                    autoSuggestList.clear();
                    RecyclerView.Adapter autoSuggestAdapter = target.autoSuggestAdapter;
                    if (autoSuggestAdapter != null) {
                        autoSuggestAdapter.notifyDataSetChanged();
                    }
                    binding = target.binding;
                    ConstraintLayout introSearchLayout = (ConstraintLayout) binding.groupOne;
                    introSearchLayout.setVisibility(0);
                }
                return;
            }
            case 15: {
                ShopDooraOrderConfirmBinding target = (ShopDooraOrderConfirmBinding) this.target;
                View notiBox = target.notiBoxLy;
                notiBox.setVisibility(8);
                return;
            }
            case 14: {
                DeliverySelectionDialog target = (DeliverySelectionDialog) this.target;
                int noSelection = DeliverySelectionDialog.NO_SELECTION;
                MemberPointHistoryBinding binding = target.binding;
                TextView confirmButton = (TextView) binding.tvSave;
                // A disabled confirm button makes the click do nothing. Otherwise the listener
                // gets selectedPosition before the dialog is dismissed.
                if (confirmButton.isEnabled()) {
                    target.listener.onDeliverySelected(target.selectedPosition);
                    target.dismiss();
                }
                return;
            }
        }
    }
}
