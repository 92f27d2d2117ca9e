/*
 * Turns asynchronous results into changes on one of many screens. An instance is built with the
 * screen as target and a kind number; onChanged switches on kind, casts target and the incoming
 * Resource to that screen's types, and applies the Resource's status: LOADING usually shows a
 * dialog, ERROR usually hides it and shows the message, and SUCCESS writes the data into the
 * screen's fields, view model, preferences and views. The class is also a Graph JSON callback, and
 * onCompleted ignores kind. No state is shared between instances; each call reads and writes only
 * its own target.
 */
package app.observers;

import android.widget.LinearLayout;
import app.home.RewardListAdapter;
import app.memberpoints2.ProductListAdapter;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.UserInfoForDigitalMemberCard;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import app.recommend.RecommendBrandAdapter;
import com.jalroza.centrailized.model.response.RecommendedBuyer;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;

import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.torvivel.payment.KBZPay;

import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.futuremall.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import app.callbacks.NavigationHelper;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment;
import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.RuleFragment;
import com.jalroza.futuremall.R;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.PolicyAdapter;

import java.util.List;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ToastUtils;

/**
 * The first commit's central result dispatcher, which it names but does not have: kind selects
 * the screen the callback belongs to. Written with the kinds joined so far:
 * 8, the Graph "me" answer after a Facebook login (LoginActivity.fetchFacebookProfile), which
 * sends the Facebook id, email, first name and picture to the backend;
 * 10, the forgotten-password answer on ForgotPasswordFragment, which is shown to the user;
 * 12, the wish-list answer on NewPuppyFragment: the heart was flipped on the tap, so only a
 * failure is shown;
 * 21, the change-password answer on ChangePasswordFragment: the new session is stored, and the
 * new password goes back to the profile tab (request 3333) as the activity's result;
 * 23, the terms on RuleFragment, listed with PolicyAdapter;
 * 9, the registration OTP's verify answer (ui.login.OtpFragment): the session and user are
 * kept, the push topic is the user id, and the first-address step opens; a refused code shows the
 * error line;
 * 13, a further page of the Order tab's list (OrderFragment's scroll paging): the page is added
 * to the rows and kept as checkingList, which decides whether another page is asked for;
 * 28, a page of the pet list (PetListFragment.loadPets): the loading dialog shows while it loads,
 * the page's pets are added to the view model's list (the adapter's rows) and kept as
 * checkingList, and the count line shows the user's total;
 * 22, the user's delivery addresses on ProfileSelectedAddressFragment: the list is kept on the
 * account view model, the selected one is remembered, and the rows are shown;
 * 17, the order posted for KBZPay (KpayFragment's pay button, Order/PostOrderByKBZPay): the
 * transaction is kept (view model and the TransactionKpay pref) for the status poll on resume, and
 * the KBZPay app is opened through its SDK;
 * 29, a recommended shop's header on RecommendActivity (GetRecommendedByIdBuyer), written from
 * the screen's views: its title, cover picture and the brands of its products;
 * 24, the member card (MemberCartActivity): the member's name, level, number, dates and the
 * number's QR code;
 * 25, a page of the exchange reward list (ExchangeRewardFragment): the rewards are added to the
 * list; a short page hides the "more" button and shows the end line, an empty first page or a
 * failure shows the error line;
 * 26, the coin-offer rates (MemberCoinsOfferProductsFragment): the rates fill the title list and
 * the first one's products are shown;
 * 5, the banks on BankPaymentFragment (Miscellaneous/GetBank): the list is kept on the cart's
 * view model and shown for a choice; a failure is shown;
 * 15 and 16, a payment made again on PayAgainFragment (from the order detail) and on
 * PayAgainWithBankPaymentFragment (from PayAgainActivity's link): done shows the completion
 * dialog, a refusal the server's message.
 */
public final class ResultObserver2 implements Observer, GraphRequest.GraphJSONObjectCallback {
    /**
     * Picks the branch of onChanged. It is fixed at construction, and a value with no case makes
     * onChanged do nothing.
     */
    public final int kind;

    /**
     * The screen that receives the result. Each case casts it to its own screen type, so a target
     * that does not match kind makes the cast throw ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here: the pairing of target and kind is only tested when a result
     * arrives.
     */
    public ResultObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used only as the Graph request's callback. It always treats target as a LoginActivity,
     * whatever kind holds.
     */
    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        LoginActivity activity = (LoginActivity) target;
        // A null object is the failure path: the progress bar is hidden and the response's error
        // is shown through String.valueOf, so a null error shows the text "null".
        if (object == null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            ToastUtils.showToast(activity, String.valueOf(response.getError()));
            return;
        }
        // optString gives an empty string for an absent key, so a missing id, email or first name
        // reaches loginWithFacebookData as an empty string, not null.
        String id = object.optString("id");
        // The picture address depends only on the id and always asks for the large size.
        String profileImage = "https://graph.facebook.com/" + id + "/picture?type=large";
        LoginActivity.loginWithFacebookData(activity, id, object.optString("email"), object.optString("first_name"), profileImage);
    }

    /**
     * The Observer is raw, so obj arrives as Object. Every case casts it to Resource and then
     * casts the Resource's data to the type that case expects.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case handles only the statuses it names. Any other status leaves that screen as it
        // is.
        switch (kind) {
            // LOADING is not handled here, so this branch never shows loadingHelper. It only
            // dismisses it before showing the completion dialog or the error toast.
            case 15: {
                // A wallet payment made again from the order detail (Order/PaymentAgain).
                com.jalroza.centrailized.ui.orderdetail.PayAgainFragment fragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainFragment) target;
                Resource resource = (Resource) obj;
                if (resource.getStatus() == Resource.Status.SUCCESS) {
                    fragment.loadingHelper.dismiss();
                    fragment.showPaymentCompleteDialog();
                } else if (resource.getStatus() == Resource.Status.ERROR) {
                    fragment.loadingHelper.dismiss();
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                }
                return;
            }
            // This is the same pattern as case 15, but it uses the fragment's loadingDialog and
            // showOrderCompleteDialog.
            case 16: {
                // A bank payment made again from PayAgainActivity's link (Order/v2/PaymentAgain).
                com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment fragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment) target;
                Resource resource = (Resource) obj;
                if (resource.getStatus() == Resource.Status.SUCCESS) {
                    fragment.loadingDialog.dismiss();
                    fragment.showOrderCompleteDialog();
                } else if (resource.getStatus() == Resource.Status.ERROR) {
                    fragment.loadingDialog.dismiss();
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                }
                return;
            }
            // LOADING is ignored and no dialog is touched. On success the list is stored on the
            // cart view model before setupBankList is called.
            case 5: {
                BankPaymentFragment fragment = (BankPaymentFragment) target;
                Resource resource = (Resource) obj;
                if (resource.getStatus() == Resource.Status.SUCCESS) {
                    // This is an unchecked cast: the data is assumed to be a List of BankResponse.
                    fragment.getCartViewModel().bankList = (List<BankResponse>) resource.getData();
                    fragment.setupBankList();
                } else if (resource.getStatus() == Resource.Status.ERROR) {
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                }
                return;
            }
            // Here getCartHelper() is the loading dialog: it is shown while loading and dismissed
            // on either outcome.
            case 24: {
                MemberCartActivity activity = (MemberCartActivity) target;
                Resource resource = (Resource) obj;
                switch (resource.getStatus()) {
                    case LOADING:
                        activity.getCartHelper().show();
                        break;
                    case ERROR:
                        activity.getCartHelper().dismiss();
                        ToastUtils.showToast(activity, String.valueOf(resource.getErrorMsg()));
                        break;
                    case SUCCESS:
                        activity.getCartHelper().dismiss();
                        UserInfoForDigitalMemberCard card = (UserInfoForDigitalMemberCard) resource.getData();
                        activity.binding.tvName.setText(card.getName());
                        // The level gets " Member" appended, so a level "Gold" shows as "Gold
                        // Member".
                        activity.binding.tvUserLevel.setText(card.getMemberLevel() + " Member");
                        activity.binding.tvAccNumber.setText(card.getAccountNumber());
                        activity.binding.tvStartDate.setText(card.getStartDate());
                        activity.binding.tvEndDate.setText(card.getEndDate());
                        // The QR image encodes the same account number shown in tvAccNumber.
                        activity.binding.imgQrcode.setImageBitmap(ToastUtils.generateQrCode(card.getAccountNumber()));
                        break;
                }
                break;
            }
            // The header acts as the loading indicator and is visible only while the status is
            // LOADING. Every other status hides it.
            case 25: {
                ExchangeRewardFragment fragment = (ExchangeRewardFragment) target;
                Resource resource = (Resource) obj;
                fragment.binding.header.setVisibility(resource.getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
                if (resource.getStatus() == Resource.Status.ERROR) {
                    fragment.binding.titleText.setVisibility(View.VISIBLE);
                } else if (resource.getStatus() == Resource.Status.SUCCESS) {
                    ProductRewardList page = (ProductRewardList) resource.getData();
                    // A null page or a null list counts as an empty page, so addAll below never
                    // gets null.
                    List<ProductRewardList.ProductRewardItem> items = page == null || page.getProductRewardList() == null ? new ArrayList<>() : page.getProductRewardList();
                    // Pages are appended to rewardItems, not replacing it, so the list grows with
                    // each page that is loaded.
                    fragment.rewardItems.addAll(items);
                    // The adapter and layout manager are created on the first successful page.
                    // Later pages only notify the existing adapter about the grown list.
                    if (fragment.adapter == null) {
                        fragment.adapter = new RewardListAdapter(fragment.rewardItems, false, fragment.points);
                        fragment.binding.list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                        fragment.binding.list.setAdapter(fragment.adapter);
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                    // A page of at least 10 items counts as possibly followed by more. For
                    // example, 10 items show the more button and hide the end line, 7 items after
                    // earlier rows hide the button and show the end line, and 0 items with no rows
                    // show only the error line.
                    boolean more = items.size() >= 10;
                    fragment.binding.inputView.setVisibility(more ? View.VISIBLE : View.GONE);
                    fragment.binding.subtitleText.setVisibility(!more && !fragment.rewardItems.isEmpty() ? View.VISIBLE : View.GONE);
                    fragment.binding.titleText.setVisibility(fragment.rewardItems.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
            }
            // layoutLoading is visible only during LOADING, and an error shows tvErrorTxt. Unlike
            // case 25, success replaces the whole list instead of appending to it.
            case 26: {
                MemberCoinsOfferProductsFragment fragment = (MemberCoinsOfferProductsFragment) target;
                Resource resource = (Resource) obj;
                fragment.binding.layoutLoading.setVisibility(resource.getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
                if (resource.getStatus() == Resource.Status.ERROR) {
                    fragment.binding.tvErrorTxt.setVisibility(View.VISIBLE);
                } else if (resource.getStatus() == Resource.Status.SUCCESS) {
                    // The list is cleared first so a repeated answer does not duplicate rates.
                    // Null data leaves the list empty.
                    fragment.products.clear();
                    if (resource.getData() != null) {
                        fragment.products.addAll((List<MemberPointProduct>) resource.getData());
                    }
                    // A new adapter is built on every success and bound to the horizontal title
                    // list, replacing any earlier one.
                    fragment.titleAdapter = new ProductListAdapter(fragment.products, fragment, fragment.pointsLabel);
                    fragment.binding.rvMemberCoinProductTitle.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.binding.rvMemberCoinProductTitle.setAdapter(fragment.titleAdapter);
                    // An empty result shows the error line. Otherwise the first rate's products
                    // are shown through showProductDetails(0).
                    if (fragment.products.isEmpty()) {
                        fragment.binding.tvErrorTxt.setVisibility(View.VISIBLE);
                    } else {
                        fragment.showProductDetails(0);
                    }
                }
                break;
            }
            // Only a success with data changes the screen. LOADING and ERROR leave the header as
            // it was.
            case 29: {
                Resource resource = (Resource) obj;
                RecommendActivity activity = (RecommendActivity) target;
                if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                    RecommendedBuyer buyer = (RecommendedBuyer) resource.getData();
                    activity.binding.footerText.setText(buyer.getTitle());
                    // Glide shows the landing background drawable if the cover picture fails to
                    // load.
                    Glide.with(activity).load(buyer.getThumbnailUrlMobile()).error(R.drawable.ic_landing_item_background).into((ImageView) activity.binding.phoneInput);
                    ((View) activity.binding.includedBlock).setVisibility(buyer.getBrands().isEmpty() ? View.GONE : View.VISIBLE);
                    // The brand row scrolls horizontally and gets a new adapter on each success.
                    // The included block above is hidden when there are no brands.
                    RecyclerView brands = (RecyclerView) activity.binding.listB;
                    brands.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    brands.setAdapter(new RecommendBrandAdapter(buyer.getBrands()));
                }
                break;
            }
            // LOADING shows the dialog and stops here. Every other status dismisses it before
            // going on.
            case 17: {
                KpayFragment fragment = (KpayFragment) target;
                Resource resource = (Resource) obj;
                if (resource.getStatus() == Resource.Status.LOADING) {
                    fragment.loadingDialog.show();
                    break;
                }
                fragment.loadingDialog.dismiss();
                if (resource.getStatus() == Resource.Status.ERROR) {
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                    break;
                }
                PostOrderResponse order = (PostOrderResponse) resource.getData();
                // The transaction id is kept in two places, the cart view model and the
                // TransactionKpay preference, and isReady marks that a payment has been started.
                fragment.getCartViewModel().setTransactionId(order.getTransactionId());
                fragment.getCartViewModel().isReady = true;
                fragment.getPresenter().putString("TransactionKpay", order.getTransactionId());
                // The order string joins key=value pairs with "&". For example, transaction "T1",
                // order 5, nonce "n" and timestamp "99" give
                // "prepay_id=T1&merch_order_id=5&nonce_str=n&timestamp=99". It is passed with an
                // empty second argument and "SHA256".
                KBZPay.startPay(fragment.requireActivity(), "prepay_id=" + order.getTransactionId() + "&merch_order_id=" + order.getOrderId()
                        + "&nonce_str=" + order.getNonceStr() + "&timestamp=" + order.getTimestamp(), "", "SHA256");
                break;
            }
            // Like case 17, LOADING shows the dialog and returns, and any other status dismisses
            // it first.
            case 22: {
                Resource resource = (Resource) obj;
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) target;
                if (resource.getStatus() == Resource.Status.LOADING) {
                    fragment.loadingDialog.show();
                    break;
                }
                fragment.loadingDialog.dismiss();
                if (resource.getStatus() == Resource.Status.ERROR) {
                    ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                    break;
                }
                List<DeliveryAddressResp> addresses = (List<DeliveryAddressResp>) resource.getData();
                fragment.getAccountViewModel().addresses = addresses;
                // The whole list is scanned, so when several addresses are marked selected the
                // last one wins. When none is marked, selectedAddressId keeps its earlier value.
                for (DeliveryAddressResp address : addresses) {
                    if (address.getSelected()) {
                        fragment.selectedAddressId = address.getId();
                    }
                }
                // The rows are built only after the view model and selectedAddressId are set, and
                // false is passed through to setupAddressList.
                fragment.setupAddressList(false);
                break;
            }
            // Here getPrefs() is the loading dialog: it is shown during LOADING and dismissed for
            // any other status.
            case 28: {
                Resource resource = (Resource) obj;
                PetListFragment fragment = (PetListFragment) target;
                if (resource.getStatus() == Resource.Status.LOADING) {
                    fragment.getPrefs().show();
                    break;
                }
                fragment.getPrefs().dismiss();
                if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                    PetInfo page = (PetInfo) resource.getData();
                    // A page with null data is treated as empty, so checkingList and the rows
                    // never receive null.
                    ArrayList<PetResponse> pets = page.getData() == null ? new ArrayList<>() : page.getData();
                    // checkingList holds only the latest page, while pets keeps every page loaded
                    // so far. The count line then uses the server's total, so 12 shows "Total of
                    // 12 Pet ID".
                    fragment.checkingList = pets;
                    fragment.getViewModel().pets.addAll(pets);
                    fragment.petListAdapter.notifyDataSetChanged();
                    ((TextView) fragment.binding.titleText).setText("Total of " + page.getTotalCount() + " Pet ID");
                }
                break;
            }
            // The status order is SUCCESS, then ERROR, then default. The default covers LOADING
            // and shows the dialog.
            case 9: {
                OtpFragment fragment = (OtpFragment) target;
                Resource resource = (Resource) obj;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        fragment.loadingDialog.dismiss();
                        UserTokenResponse response = (UserTokenResponse) resource.getData();
                        // Both tokens and the user id are stored before anything else, so the
                        // later steps act with the new session already saved.
                        fragment.sharedPreference.putString("token", response.getToken().getAccessToken());
                        fragment.sharedPreference.putString("refresh_token", response.getToken().getRefreshToken());
                        fragment.sharedPreference.putInt(fragment.getString(R.string.key_user_id), response.getUser().getId());
                        String email = response.getUser().getEmail();
                        String phoneNo = response.getUser().getPhoneNo();
                        // An empty or null email picks the phone number. Otherwise an empty or
                        // null phone picks the email. When both are present, the stored text is
                        // "Empty".
                        String emailOrPhoneNo = email == null || email.isEmpty() ? phoneNo
                                : phoneNo == null || phoneNo.isEmpty() ? email : "Empty";
                        fragment.sharedPreference.putString(fragment.getString(R.string.key_emailOrPhoneNo), emailOrPhoneNo);
                        // The notification counter starts again at 0 for the new session.
                        fragment.sharedPreference.putInt("notificationCount", 0);
                        // No manifest merging here: Firebase's init provider never runs, so the app is started first.
                        if (FirebaseApp.getApps(fragment.requireContext()).isEmpty()) FirebaseApp.initializeApp(fragment.requireContext(), new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                        // The push topic is the user id as text, so user 42 subscribes to topic
                        // "42".
                        FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(response.getUser().getId()));
                        // The first-address step opens only after the session, user and topic are
                        // set up.
                        NavigationHelper.findNavController(fragment).navigate(R.id.action_otpFragment_to_addAndChangeAddressFragment, null);
                        break;
                    }
                    case ERROR:
                        fragment.loadingDialog.dismiss();
                        fragment.binding.otpErrorTextView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        fragment.loadingDialog.show();
                        break;
                }
                break;
            }
            // LOADING is ignored, so the progress bar stays as it was until an answer arrives.
            // Both outcomes then hide it.
            case 13: {
                Resource resource = (Resource) obj;
                OrderFragment fragment = (OrderFragment) target;
                if (resource.getStatus() == Resource.Status.LOADING) {
                    break;
                }
                fragment.binding.pgBar.setVisibility(View.GONE);
                if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                    ArrayList<OrderHistoryItem> page = (ArrayList<OrderHistoryItem>) resource.getData();
                    // checkingList holds only this page, while orderItems gets the page appended.
                    // An empty page leaves the rows unchanged.
                    fragment.checkingList = page;
                    fragment.orderItems.addAll(page);
                    fragment.orderHistoryAdapter.notifyDataSetChanged();
                }
                break;
            }
            // A success shows the server's message and then closes the whole activity, not just
            // this fragment.
            case 10: {
                Resource resource = (Resource) obj;
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                switch (resource.getStatus()) {
                    case LOADING:
                        fragment.loadingDialog.show();
                        break;
                    case ERROR:
                        fragment.loadingDialog.dismiss();
                        Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), Snackbar.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        fragment.loadingDialog.dismiss();
                        UserTokenMessageResponse answer = (UserTokenMessageResponse) resource.getData();
                        ToastUtils.showToast(fragment.requireContext(), answer.getMessage());
                        fragment.requireActivity().finish();
                        break;
                }
                break;
            }
            // The heart was already flipped on the tap, so this case only acts on ERROR. It shows
            // a snackbar and does not flip the heart back.
            case 12: {
                Resource resource = (Resource) obj;
                NewPuppyFragment fragment = (NewPuppyFragment) target;
                if (resource.getStatus() == Resource.Status.ERROR) {
                    ToastUtils.showSnackbar(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                }
                break;
            }
            // Here appPreferences is the loading dialog: it is shown during LOADING and dismissed
            // on either outcome.
            case 21: {
                Resource resource = (Resource) obj;
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                switch (resource.getStatus()) {
                    case LOADING:
                        fragment.appPreferences.show();
                        break;
                    case ERROR:
                        fragment.appPreferences.dismiss();
                        Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), Snackbar.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        fragment.appPreferences.dismiss();
                        UserTokenMessageResponse answer = (UserTokenMessageResponse) resource.getData();
                        // The new access token, refresh token and expiry replace the stored
                        // session, so later requests use the session returned by the password
                        // change.
                        fragment.sharedPreference.putString("token", answer.getToken().getAccessToken());
                        fragment.sharedPreference.putString("refresh_token", answer.getToken().getRefreshToken());
                        fragment.sharedPreference.putInt("token_expDate", answer.getToken().getTokenExpired());
                        ToastUtils.showToast(fragment.requireContext(), answer.getMessage());
                        Intent data = new Intent();
                        // The result carries the new password under key_password. setResult comes
                        // before finish so the result is delivered with RESULT_OK when the
                        // activity closes.
                        data.putExtra(fragment.getString(R.string.key_password), fragment.new_password);
                        fragment.requireActivity().setResult(Activity.RESULT_OK, data);
                        fragment.requireActivity().finish();
                        break;
                }
                break;
            }
            // Each success builds a new PolicyAdapter from the list of Policy. The view bound as
            // tvPkgQty is cast to RecyclerView and given a vertical layout.
            case 23: {
                Resource resource = (Resource) obj;
                RuleFragment fragment = (RuleFragment) target;
                switch (resource.getStatus()) {
                    case LOADING:
                        fragment.loadingDialog.show();
                        break;
                    case ERROR:
                        fragment.loadingDialog.dismiss();
                        Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), Snackbar.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        fragment.loadingDialog.dismiss();
                        fragment.policyAdapter = new PolicyAdapter((List<Policy>) resource.getData());
                        RecyclerView list = (RecyclerView) fragment.binding.tvPkgQty;
                        list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                        list.setAdapter(fragment.policyAdapter);
                        break;
                }
                break;
            }
        }
    }
}
