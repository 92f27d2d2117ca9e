/*
 * Turns LiveData Resource emissions into screen updates for many unrelated screens. One Observer
 * class stores a target screen and a kind number; onChanged switches on the kind, casts target to
 * the screen type that branch expects and casts the emitted value to Resource. Each branch reads
 * the status ordinal and shows or hides that screen's own loading indicator. On success it writes
 * the payload into the screen's view model, SharedPrefs or views, or moves on by navigation,
 * activity start or activity result. A kind paired with a target of another type fails with
 * ClassCastException on the first emission, and a kind without a case label falls through the
 * switch and does nothing.
 */
package app.observers;

import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;

import app.ui.binding.PendingOrderBinding;
import app.cart.ui.PreOrderAdapter;
import app.order2.OrderViewModel;
import app.observers2.TextViewHelper;
import app.orderdetail.RemarkTextWatcher;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.model.response.CartResponseData;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.AddressRowBinding;
import app.callbacks.NavigationHelper;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import databinding.MPHomeBinding;
import app.ui.binding.GetRewardBinding;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import app.order2.MemberViewModel;
import androidx.recyclerview.widget.RecyclerView;
import ui.pointhistory.RewardAdapter;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import app.brand.scroll.BrandActionClickListener;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import app.order2.AccountViewModel;
import java.util.Objects;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.ActivityLoginBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.OtpMyPetBinding;
import app.ui.binding.ResetPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import util.SharedPrefs;
import utils.LoadingDialog;
import app.util.ToastUtils;

import java.util.Objects;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.order2.RewardViewModel;
import app.ui.binding.RewardCartBinding;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import app.productdetail.QandAAdapter;
import app.ui.binding.ListPanelBinding;
import java.util.Collection;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ShopLauncher;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import json.JsonUtils;

/**
 * The joined cases of the first-commit lambda group app.observers.ResourceObserver, which
 * waits whole in src/pending/java (its other cases belong to screens not joined yet): 11, the
 * Facebook login result on LoginActivity, and 12, the forced password reset's result on
 * ResetPasswordFragment; 24, the phone change's answer on ChangePhoneNumberFragment, which goes on
 * to the profile OTP screen with the new number (the first commit finished the activity there,
 * and no code opened that screen); 25, that OTP screen's verify result, which hands the number
 * back to the profile tab; 22, the reward product of ProductRewardDetailV2Fragment; 23, the question
 * list of QandAListFragment (its binding is ListPanelBinding: subtitleText is the count, list the
 * questions); 8, the reward cart of RewardCartFragment (shows it, or the error). The bodies are
 * the first commit's, with library names pointed at the
 * real classes; case 12's binding is the reset screen's own (ResetPasswordBinding).
 * 26, the answer to confirming an address on
 * ProfileSelectedAddressFragment, after which it also becomes the user's own address
 * (Auth/addandchangeuseraddress, answered to app.ui.handlers.ResourceObserver kind 1);
 * 10, the answer of Auth/UpdatePhoneNumber on AddPhoneNumberFragment: on "success" the number is
 * kept, the account marked a Facebook one, and MainActivity opens;
 * 4, a brand's page and first products on BrandDetailViewFragment;
 * 28, the coupon
 * code's answer on CouponMemberPointFragment (its binding is AddressRowBinding, whose priceView is
 * the error line); 13, the reward QR's member info on GetRewardFragment (whose loading dialog is
 * its qrHelper; the binding lookups are written once); and 29 (the group's default), the points home's system setting on MPHomeFragment;
 * 14, a page of reward products on MemberPointFragment (its binding is OtpMyPetBinding's
 * fragment_member_point variant);
 * 19, the pre-order (Order/GetOrderConfirm) on PendingOrderDetailFragment, whose view model is
 * OrderViewModel (the first commit's PreOrderViewModel; its selectedDeliveryService and
 * hasDeliveryService are deliveryService and isPaymentPending, which PendingOrderSubmitListener
 * reads); the payment-service grid (PaymentServiceAdapter) at its end is not joined yet.
 * 20, the KBZPay status of a reward redeemed through KpayFragment (polled on resume): once paid the
 * transaction (the reward view model's extraNote, the first commit's kpayTransaction) is cleared
 * and the order opens in the order module; not paid yet shows "Incomplete payment transaction!";
 * 5, the saved delivery date on DeliveryDateFragment (its loadingDialog is its progressHelper),
 * which then opens the cart;
 * 9, the cart's address list on SelectAddressFragment (the selected one's id is kept, the list
 * shown without confirming; the fragment's names getViewModel and setupRecyclerView);
 * 18, a bank payment made again (Order/PaymentAgain) on PayAgainWithBankPaymentFragment: done
 * shows the completion dialog; a refusal is shown as a toast (the first commit only closed the
 * loading dialog);
 * 6, a reward paid by wallet on PaymentFragment (MemberPoint/v2/RedeemOrder): the completion dialog,
 * whose OK area and close icon open the order (DialogConfirmListener 1, PaymentConfirmListener 1);
 * an error re-enables the pay button.
 */
public final class ResourceObserver implements Observer {
    /**
     * Selects the branch of onChanged that runs, and is fixed at construction, so one instance
     * serves one screen's one stream. The kinds with a case label are 4, 5, 6, 8, 9, 10, 11, 12,
     * 13, 14, 18, 19, 20, 22, 23, 24, 25, 26, 28 and 29. Any other value is accepted by the
     * constructor and then ignored on every emission.
     */
    public final int kind;

    /**
     * The screen, a fragment or an activity, that each branch casts to. Its concrete type must
     * match what the branch for this kind expects. The cast runs on every emission rather than at
     * construction, so a mismatch shows up only when the first value arrives.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. The caller passes this instance to LiveData.observe,
     * usually with the screen's view lifecycle owner, which decides how long it keeps receiving
     * values.
     */
    public ResourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread for each emitted value, so every view change below
     * runs on the UI thread. Each branch treats obj as a Resource and reads its status, data and
     * errorMsg. No branch returns a value, and every outcome is a side effect on the target
     * screen.
     */
    @Override
    public final void onChanged(Object obj) {
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading.
        switch (kind) {
            // Wallet payment result. Only error and success are handled; a loading status changes
            // nothing here, so resourceHelper keeps whatever state it was put in until one of the
            // two arrives. On success the order dialog and its two listeners are wired here, and
            // both listeners receive the dialog and orderId3, so either tap can close it and act
            // on that order.
            case 6: {
                com.jalroza.centrailized.network.Resource resource6 = (com.jalroza.centrailized.network.Resource) obj;
                com.jalroza.centrailized.ui.cart.PaymentFragment paymentFragment = (com.jalroza.centrailized.ui.cart.PaymentFragment) target;
                // Any ordinal other than 0 and 1 falls through both tests and does nothing in this
                // branch.
                int ordinal = resource6.getStatus().ordinal();
                if (ordinal != 0) {
                    // On error resourceHelper is dismissed before payButton is enabled again, so
                    // the user can retry once the message is up. The snackbar is anchored to
                    // rootLayout and carries the Resource's error text.
                    if (ordinal == 1) {
                        paymentFragment.resourceHelper.dismiss();
                        paymentFragment.binding.payButton.setEnabled(true);
                        ToastUtils.showSnackbar(paymentFragment.binding.rootLayout, String.valueOf(resource6.getErrorMsg()), paymentFragment.requireContext());
                    }
                } else {
                    paymentFragment.resourceHelper.dismiss();
                    Object data3 = resource6.getData();
                    // A success must carry a PostOrderResponse. Its order id is the only field
                    // read, and it is handed to both dialog listeners below.
                    int orderId3 = ((com.jalroza.centrailized.model.response.PostOrderResponse) data3).getOrderId();
                    // Inflated with a null parent, so the layout root's own layout parameters are
                    // not resolved against a container; the AlertDialog window hosts the view
                    // instead.
                    View inflate2 = android.view.LayoutInflater.from(paymentFragment.getActivity()).inflate(R.layout.dialog_for_order_complete, null);
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(paymentFragment.getActivity()).setView(inflate2).create();
                    // The window's current attributes are copied first so that only width and
                    // height change. The values 600 and 800 are pixel sizes, and they are applied
                    // through setAttributes before show.
                    android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                    android.view.Window window = dialog.getWindow();
                    layoutParams.copyFrom(window == null ? null : window.getAttributes());
                    layoutParams.width = 600;
                    layoutParams.height = 800;
                    // Not cancelable, so back presses and taps outside leave it open. The dialog
                    // ends only through the OK area or the close icon wired below.
                    dialog.setCancelable(false);
                    android.view.Window window1 = dialog.getWindow();
                    if (window1 != null) {
                        // Replaces the default window background with the dialog_margin drawable.
                        // This runs only when the dialog has a window.
                        window1.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    android.view.Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                    dialog.show();
                    // Only the English setting replaces successTxt with the formatted
                    // successBuyingMessage_eng string. For any other language the text defined in
                    // dialog_for_order_complete stays as inflated.
                    if (paymentFragment.isEnglish) {
                        ((TextView) inflate2.findViewById(R.id.successTxt))
                                .setText(paymentFragment.getString(R.string.successBuyingMessage_eng, "Example Store"));
                    }
                    ((RelativeLayout) inflate2.findViewById(R.id.tvOkDialogPaymentComplete))
                            .setOnClickListener(new app.cart.callbacks.DialogConfirmListener(dialog, paymentFragment, orderId3, 1));
                    ((android.widget.ImageView) inflate2.findViewById(R.id.dialogClose))
                            .setOnClickListener(new app.cart.callbacks.PaymentConfirmListener(dialog, paymentFragment, orderId3, 1));
                }
                break;
            }
            // Bank payment retry. Loading is ignored here. Both other outcomes first dismiss the
            // fragment's loadingDialog, so it does not stay up after a result arrives.
            case 18: {
                Resource resource = (Resource) obj;
                com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment) target;
                // Throws before any field is read if target is null. The Kotlin helper reports the
                // given parameter name in its message.
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        LoadingDialog loadingDialog2 = payAgainWithBankPaymentFragment.loadingDialog;
                        loadingDialog2.dismiss();
                        ToastUtils.showToast(payAgainWithBankPaymentFragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                    }
                } else {
                    LoadingDialog loadingDialog = payAgainWithBankPaymentFragment.loadingDialog;
                    loadingDialog.dismiss();
                    // Called after dismiss, so the loading dialog is already gone when the
                    // completion dialog opens.
                    payAgainWithBankPaymentFragment.showOrderCompleteDialog();
                }
                break;
            }
            // Cart address list. Loading shows the fragment's loadingDialog and both outcomes
            // dismiss it. An error shows no message and leaves the list as it was.
            case 9: {
                Resource resource9 = (Resource) obj;
                com.jalroza.centrailized.ui.cart.SelectAddressFragment selectAddressFragment = (com.jalroza.centrailized.ui.cart.SelectAddressFragment) target;
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                int ordinal = resource9.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            selectAddressFragment.loadingDialog.show();
                        }
                    } else {
                        selectAddressFragment.loadingDialog.dismiss();
                    }
                } else {
                    selectAddressFragment.loadingDialog.dismiss();
                    app.order2.CheckoutViewModel checkoutViewModel3 = selectAddressFragment.getViewModel();
                    Object data5 = resource9.getData();
                    // A success with null data throws here. The list is stored in the checkout
                    // view model before the scan, so the scan and setupRecyclerView both reach the
                    // same list through getViewModel.
                    Intrinsics.checkNotNull(data5);
                    java.util.List addressList = (java.util.List) data5;
                    Objects.requireNonNull(checkoutViewModel3);
                    checkoutViewModel3.addressList = addressList;
                    // The size is read once, so the loop bound is fixed before the scan starts.
                    // Each step reads the list again through getViewModel.
                    int size2 = selectAddressFragment.getViewModel().addressList.size();
                    // Each selected entry overwrites selectedAddressId, so the last selected one
                    // wins. With flags false, true, true and ids 4, 7, 9, the result is 9. With no
                    // selected entry, or an empty list, selectedAddressId keeps its earlier value.
                    for (int i12 = 0; i12 < size2; i12++) {
                        if (selectAddressFragment.getViewModel().addressList.get(i12).getSelected()) {
                            selectAddressFragment.selectedAddressId = selectAddressFragment.getViewModel().addressList.get(i12).getId();
                        }
                    }
                    // Runs after the list is stored and selectedAddressId is chosen, so both are
                    // in place when the list is built.
                    selectAddressFragment.setupRecyclerView(false);
                }
                break;
            }
            // Delivery date save. Loading shows progressHelper. Success dismisses it and then
            // navigates to cartFragment with no arguments. An error only dismisses it, shows the
            // user nothing, and leaves the screen open for another try.
            case 5: {
                Resource resource5 = (Resource) obj;
                DeliveryDateFragment deliveryDateFragment = (DeliveryDateFragment) target;
                Intrinsics.checkNotNullParameter(deliveryDateFragment, "this$0");
                int ordinal = resource5.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            deliveryDateFragment.progressHelper.show();
                        }
                    } else {
                        deliveryDateFragment.progressHelper.dismiss();
                    }
                } else {
                    deliveryDateFragment.progressHelper.dismiss();
                    // NavHostFragment.findNavController throws IllegalStateException when the
                    // fragment is not hosted under a NavHostFragment, so this screen must be
                    // reached through navigation.
                    NavHostFragment.findNavController(deliveryDateFragment).navigate(R.id.cartFragment, null);
                }
                break;
            }
            // The larger handlers live in private methods below. They read the same target field,
            // so the screen passed at construction must still match their casts.
            case 20:
                onKpayPayment(obj);
                break;
            case 19:
                onPendingOrderDetail(obj);
                break;
            // Reward QR screen. While loading, the whole binding root is hidden and qrHelper
            // shown. Success dismisses qrHelper and makes the root visible before the member
            // fields are filled.
            case 13: {
                Resource resource1 = (Resource) obj;
                GetRewardFragment getRewardFragment = (GetRewardFragment) target;
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                int ordinal = resource1.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            getRewardFragment.qrHelper.show();
                            getRewardFragment.binding.root.setVisibility(View.GONE);
                        }
                    } else {
                        getRewardFragment.qrHelper.dismiss();
                        // The error snackbar is anchored on the same binding root that the loading
                        // branch hides.
                        ToastUtils.showSnackbar(getRewardFragment.binding.root, String.valueOf(resource1.getErrorMsg()), getRewardFragment.requireContext());
                    }
                } else {
                    getRewardFragment.qrHelper.dismiss();
                    getRewardFragment.binding.root.setVisibility(View.VISIBLE);
                    Object data = resource1.getData();
                    // A success with null data throws here. Name and member level pass through
                    // String.valueOf, so null fields print as text rather than throwing.
                    Intrinsics.checkNotNull(data);
                    MemberInfo memberInfo = (MemberInfo) data;
                    GetRewardBinding getRewardBinding2 = getRewardFragment.binding;
                    getRewardBinding2.tvName.setText(String.valueOf(memberInfo.getName()));
                    getRewardBinding2.tvMemberLevel.setText(String.valueOf(memberInfo.getMemberLevel()));
                    // The total is joined to a fixed suffix, so a total of 250 shows 250 Points.
                    getRewardBinding2.tvTotalPoint.setText(memberInfo.getTotalPoint() + " Points");
                    String qrCodeUrl = memberInfo.getQrCodeUrl();
                    // A QR bitmap is generated from the url text only when that text is non-null
                    // and non-empty. Otherwise ivQrCode keeps whatever image it had.
                    if (qrCodeUrl != null && qrCodeUrl.length() != 0) {
                        getRewardBinding2.ivQrCode.setImageBitmap(ToastUtils.generateQrCode(memberInfo.getQrCodeUrl()));
                    }
                }
                break;
            }
            // Reward product list. Loading hides layoutReward but does not show loadingLayout.
            // Success and error both hide loadingLayout, and only success brings layoutReward
            // back.
            case 14: {
                Resource resource7 = (Resource) obj;
                MemberPointFragment memberPointFragment = (MemberPointFragment) target;
                Intrinsics.checkNotNullParameter(memberPointFragment, "this$0");
                int ordinal = resource7.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            OtpMyPetBinding otpMyPetBinding9 = memberPointFragment.binding;
                            // Each read of a lateinit binding is checked in place. A null value
                            // means the field was never set, and the Kotlin helper throws
                            // UninitializedPropertyAccessException naming it. The throw null after
                            // it is never reached; it only ends the branch for the compiler. The
                            // same pattern repeats for every lateinit read in this class.
                            if (otpMyPetBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View constraintLayout5 = otpMyPetBinding9.layoutReward;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.layoutReward");
                            constraintLayout5.setVisibility(View.GONE);
                        }
                    } else {
                        OtpMyPetBinding otpMyPetBinding10 = memberPointFragment.binding;
                        if (otpMyPetBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View linearLayout4 = otpMyPetBinding10.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.loadingLayout");
                        linearLayout4.setVisibility(View.GONE);
                        OtpMyPetBinding otpMyPetBinding11 = memberPointFragment.binding;
                        if (otpMyPetBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getScrollView returns the binding's root NestedScrollView, which serves
                        // as the snackbar anchor for the error text.
                        NestedScrollView nestedScrollView2 = otpMyPetBinding11.getScrollView();
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.root");
                        ToastUtils.showSnackbar(nestedScrollView2, String.valueOf(resource7.getErrorMsg()), memberPointFragment.requireContext());
                    }
                } else {
                    OtpMyPetBinding otpMyPetBinding4 = memberPointFragment.binding;
                    if (otpMyPetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View linearLayout3 = otpMyPetBinding4.loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.loadingLayout");
                    linearLayout3.setVisibility(View.GONE);
                    OtpMyPetBinding otpMyPetBinding5 = memberPointFragment.binding;
                    if (otpMyPetBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout4 = otpMyPetBinding5.layoutReward;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.layoutReward");
                    constraintLayout4.setVisibility(View.VISIBLE);
                    MemberViewModel viewModel = memberPointFragment.getViewModel();
                    Object data2 = resource7.getData();
                    Intrinsics.checkNotNull(data2);
                    List rewardHistoryList = (List) data2;
                    Objects.requireNonNull(viewModel);
                    // The list goes into the view model's rewardProducts and, through a second
                    // getData call, into a new RewardAdapter. Each success replaces the adapter
                    // rather than updating the old one.
                    viewModel.rewardProducts = rewardHistoryList;
                    memberPointFragment.rewardAdapter = new RewardAdapter((List) resource7.getData());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(memberPointFragment.requireContext());
                    OtpMyPetBinding otpMyPetBinding6 = memberPointFragment.binding;
                    if (otpMyPetBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) otpMyPetBinding6.rvReward).setLayoutManager(linearLayoutManager);
                    OtpMyPetBinding otpMyPetBinding7 = memberPointFragment.binding;
                    if (otpMyPetBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) otpMyPetBinding7.rvReward).setHasFixedSize(true);
                    OtpMyPetBinding otpMyPetBinding8 = memberPointFragment.binding;
                    if (otpMyPetBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) otpMyPetBinding8.rvReward;
                    RewardAdapter rewardAdapter2 = memberPointFragment.rewardAdapter;
                    // rewardAdapter was assigned a few steps above, so this check cannot fail on
                    // this path.
                    if (rewardAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pointAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(rewardAdapter2);
                }
                break;
            }
            case 28:
                onCouponRedeem(obj);
                break;
            case 29:
                onMemberPointSetting(obj);
                break;
            // Brand page. Status is tested as loading, then error, and every other ordinal falls
            // to the success branch. While loading, the page is hidden and navigator shown only
            // when hasBrandClicked is false. When it is true, the current page stays visible and
            // no dialog appears.
            case 4: {
                Resource resource4 = (Resource) obj;
                BrandDetailViewFragment fragment = (BrandDetailViewFragment) target;
                int ordinal = resource4.getStatus().ordinal();
                if (ordinal == 2) {
                    if (!fragment.hasBrandClicked) {
                        fragment.binding.root.setVisibility(View.GONE);
                        fragment.navigator.show();
                    }
                } else if (ordinal == 1) {
                    // navigator is dismissed on error even when the loading branch did not show
                    // it. The page root is left as it was.
                    fragment.navigator.dismiss();
                    ToastUtils.showSnackbar(fragment.binding.root, String.valueOf(resource4.getErrorMsg()), fragment.requireContext());
                } else {
                    fragment.binding.root.setVisibility(View.VISIBLE);
                    fragment.navigator.dismiss();
                    // The payload and its description are read without null checks, so a success
                    // needs both present.
                    ProductListByBrand productListByBrand = (ProductListByBrand) resource4.getData();
                    String description = productListByBrand.getDescription();
                    // An empty description collapses tvBrandDescription instead of leaving a blank
                    // line. A non-empty one shows it with the text.
                    fragment.binding.tvBrandDescription.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
                    fragment.binding.tvBrandDescription.setText(description);
                    fragment.binding.tvViewAllHighLights.setOnClickListener(new BrandActionClickListener(fragment, 2));
                    // productItems is emptied before the links and products are read, so it ends
                    // up holding only this page's products.
                    fragment.productItems.clear();
                    // The page's Facebook and Messenger links: the button shows, and the page or
                    // user id is the link's last path segment.
                    String faceBookUrl = productListByBrand.getFaceBookUrl();
                    if (faceBookUrl != null && faceBookUrl.length() != 0) {
                        fragment.binding.btnFacebook.setVisibility(View.VISIBLE);
                        fragment.brandName = faceBookUrl;
                        fragment.brandLogoUrl = faceBookUrl.substring(faceBookUrl.lastIndexOf('/') + 1);
                    }
                    String messengerUrl = productListByBrand.getMessengerUrl();
                    if (messengerUrl != null && messengerUrl.length() != 0) {
                        fragment.binding.btnMsg.setVisibility(View.VISIBLE);
                        fragment.messengerUrl = messengerUrl;
                        fragment.messengerId = messengerUrl.substring(messengerUrl.lastIndexOf('/') + 1);
                    }
                    // Only a non-empty product list is copied into brandItems and productItems.
                    // submitList gets a new ArrayList because AsyncListDiffer ignores a
                    // resubmission of the same list instance. With no products, submitList is not
                    // called and the adapter's current list is not replaced.
                    if (productListByBrand.getProducts() != null && !productListByBrand.getProducts().isEmpty()) {
                        fragment.brandItems = new ArrayList<>(productListByBrand.getProducts());
                        fragment.productItems.addAll(fragment.brandItems);
                        fragment.brandAdapter.differ.submitList(new ArrayList<>(fragment.productItems));
                    }
                    fragment.binding.tvBrandNameBD.setText(productListByBrand.getBrandName());
                    // Both images fall back to ic_landing_item_background when loading fails. The
                    // logo is also cropped to a circle.
                    Glide.with(fragment).load(productListByBrand.getUrl()).error(R.drawable.ic_landing_item_background).into(fragment.binding.ivBrandUrl);
                    Glide.with(fragment).load(productListByBrand.getBrandLogo()).error(R.drawable.ic_landing_item_background).circleCrop().into(fragment.binding.ivBrandLogo);
                    // none is true for a null or empty product list. Then tvNoItem shows and
                    // tvProductTitle hides; any products give the reverse.
                    boolean none = productListByBrand.getProducts() == null || productListByBrand.getProducts().isEmpty();
                    fragment.binding.tvProductTitle.setVisibility(none ? View.GONE : View.VISIBLE);
                    fragment.binding.tvNoItem.setVisibility(none ? View.VISIBLE : View.GONE);
                }
                break;
            }
            // Address confirmation. Here target is cast before the Resource, and loadingDialog is
            // a lateinit field checked on every read. Loading shows the dialog, and an error
            // dismisses it without a message.
            case 26: {
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = fragment.loadingDialog;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog.show();
                        }
                    } else {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // Success starts a second request. changeAddress gets the fragment's
                    // changeAddressData, which must be non-null or checkNotNullParameter throws.
                    // Its LiveData is observed with the view lifecycle owner, so that observer is
                    // removed when the fragment's view is destroyed.
                    AccountViewModel addressViewModel = fragment.getAccountViewModel();
                    ChangeAddressData changeAddressData = fragment.changeAddressData;
                    Objects.requireNonNull(addressViewModel);
                    Intrinsics.checkNotNullParameter(changeAddressData, "changeAddressData");
                    addressViewModel.getRepository().changeAddress(changeAddressData)
                            .observe(fragment.getViewLifecycleOwner(), new app.ui.handlers.ResourceObserver(fragment, 1));
                }
                break;
            }
            // Phone number entry. Loading shows loadingDialog and both outcomes dismiss it before
            // any message appears.
            case 10: {
                Resource resource10 = (Resource) obj;
                AddPhoneNumberFragment addPhoneNumberFragment = (AddPhoneNumberFragment) target;
                Intrinsics.checkNotNullParameter(addPhoneNumberFragment, "this$0");
                int ordinal = resource10.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            addPhoneNumberFragment.loadingDialog.show();
                        }
                    } else {
                        addPhoneNumberFragment.loadingDialog.dismiss();
                        String errorMsg = resource10.getErrorMsg();
                        // A null or empty error message falls back to the fixed duplicate-number
                        // text. Any other message is shown as given.
                        boolean noErrorMsg = errorMsg == null || errorMsg.length() == 0;
                        View root = addPhoneNumberFragment.binding.getRoot();
                        String message = noErrorMsg ? "Phone Number is already exist" : String.valueOf(resource10.getErrorMsg());
                        ToastUtils.showSnackbar(root, message, addPhoneNumberFragment.requireContext());
                    }
                } else {
                    addPhoneNumberFragment.loadingDialog.dismiss();
                    MessageResponse data10 = (MessageResponse) resource10.getData();
                    // The server message is shown in a snackbar on every success, whatever it
                    // says. The steps below run only when it is exactly success.
                    ToastUtils.showSnackbar(addPhoneNumberFragment.binding.getRoot(), String.valueOf(data10 != null ? data10.getMessage() : null), addPhoneNumberFragment.requireContext());
                    MessageResponse data11 = (MessageResponse) resource10.getData();
                    // The comparison is exact and case-sensitive, so any other text keeps the user
                    // on this screen with only the snackbar shown.
                    if (Intrinsics.areEqual(data11 != null ? data11.getMessage() : null, "success")) {
                        SharedPrefs sharedPrefs17 = addPhoneNumberFragment.sharedPreference;
                        // Two entries are written: the entered phoneNumber under
                        // key_emailOrPhoneNo, and true under key_is_facebook_register. Both keys
                        // are string resource values, so changing a resource value changes the
                        // stored key.
                        sharedPrefs17.putString(addPhoneNumberFragment.getString(R.string.key_emailOrPhoneNo), addPhoneNumberFragment.phoneNumber);
                        sharedPrefs17.putBoolean(addPhoneNumberFragment.getString(R.string.key_is_facebook_register), true);
                        // No manifest merging here: Firebase's init provider never runs, so the app is started first.
                        if (FirebaseApp.getApps(addPhoneNumberFragment.requireContext()).isEmpty()) FirebaseApp.initializeApp(addPhoneNumberFragment.requireContext(), new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                        // userId becomes its decimal text, so user 42 subscribes to topic 42.
                        // subscribeToTopic returns a Task that is not awaited here.
                        FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(addPhoneNumberFragment.userId));
                        // MainActivity is started before the host activity finishes, so going back
                        // from MainActivity does not return to this flow.
                        addPhoneNumberFragment.startActivity(new Intent(addPhoneNumberFragment.requireActivity(), MainActivity.class));
                        addPhoneNumberFragment.requireActivity().finish();
                    }
                }
                break;
            }
            // Login through FacebookUserTokenResponse. Loading only shows progressBar. An error
            // hides it and anchors a snackbar on parentLoginView. Success writes the session to
            // SharedPrefs and then routes by city id and phone number.
            case 11: {
                Resource resource3 = (Resource) obj;
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                int ordinal = resource3.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ActivityLoginBinding objectBinding3 = loginActivity.binding;
                            if (objectBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View progressBar3 = objectBinding3.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
                            progressBar3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ActivityLoginBinding objectBinding4 = loginActivity.binding;
                        if (objectBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View progressBar4 = objectBinding4.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar");
                        progressBar4.setVisibility(View.GONE);
                        ActivityLoginBinding objectBinding5 = loginActivity.binding;
                        if (objectBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeLayout = objectBinding5.parentLoginView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.parentLoginView");
                        // progressBar is hidden before the snackbar appears, so the indicator does
                        // not keep spinning under the error text.
                        ToastUtils.showSnackbar(relativeLayout, String.valueOf(resource3.getErrorMsg()), loginActivity);
                    }
                } else {
                    ActivityLoginBinding objectBinding = loginActivity.binding;
                    if (objectBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = objectBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(View.GONE);
                    Object data16 = resource3.getData();
                    Intrinsics.checkNotNull(data16);
                    // A success without data throws here, before anything is stored.
                    FacebookUserTokenResponse facebookUserTokenResponse = (FacebookUserTokenResponse) data16;
                    ActivityLoginBinding objectBinding2 = loginActivity.binding;
                    if (objectBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar2 = objectBinding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                    progressBar2.setVisibility(View.GONE);
                    SharedPrefs sharedPrefs = loginActivity.sharedPreference;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // Session fields are written in this order: name, phone under
                    // key_emailOrPhoneNo, access and refresh tokens, token_expDate, and the user
                    // id under key_user_id. getUser and getToken are dereferenced without checks,
                    // so both must be present.
                    sharedPrefs.putString("name", facebookUserTokenResponse.getUser().getName());
                    SharedPrefs sharedPrefs2 = loginActivity.sharedPreference;
                    if (sharedPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    String string = loginActivity.getString(R.string.key_emailOrPhoneNo);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_emailOrPhoneNo)");
                    sharedPrefs2.putString(string, facebookUserTokenResponse.getUser().getPhoneNo());
                    SharedPrefs sharedPrefs3 = loginActivity.sharedPreference;
                    if (sharedPrefs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sharedPrefs3.putString("token", facebookUserTokenResponse.getToken().getAccessToken());
                    SharedPrefs sharedPrefs4 = loginActivity.sharedPreference;
                    if (sharedPrefs4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sharedPrefs4.putString("refresh_token", facebookUserTokenResponse.getToken().getRefreshToken());
                    SharedPrefs sharedPrefs5 = loginActivity.sharedPreference;
                    if (sharedPrefs5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // The expiry is stored as the int that getTokenExpired returns, under a
                    // literal key rather than a resource key.
                    sharedPrefs5.putInt("token_expDate", facebookUserTokenResponse.getToken().getTokenExpired());
                    SharedPrefs sharedPrefs6 = loginActivity.sharedPreference;
                    if (sharedPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    String string2 = loginActivity.getString(R.string.key_user_id);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.key_user_id)");
                    sharedPrefs6.putInt(string2, facebookUserTokenResponse.getUser().getId());
                    // A null email or phone is stored as an empty string rather than skipped, so a
                    // value left under the same key by an earlier account is overwritten.
                    if (facebookUserTokenResponse.getUser().getEmail() == null) {
                        SharedPrefs sharedPrefs7 = loginActivity.sharedPreference;
                        if (sharedPrefs7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string3 = loginActivity.getString(R.string.key_email);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.key_email)");
                        sharedPrefs7.putString(string3, "");
                    } else {
                        SharedPrefs sharedPrefs8 = loginActivity.sharedPreference;
                        if (sharedPrefs8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string4 = loginActivity.getString(R.string.key_email);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.key_email)");
                        sharedPrefs8.putString(string4, facebookUserTokenResponse.getUser().getEmail());
                    }
                    if (facebookUserTokenResponse.getUser().getPhoneNo() == null) {
                        SharedPrefs sharedPrefs9 = loginActivity.sharedPreference;
                        if (sharedPrefs9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string5 = loginActivity.getString(R.string.key_phNum);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.key_phNum)");
                        sharedPrefs9.putString(string5, "");
                    } else {
                        SharedPrefs sharedPrefs10 = loginActivity.sharedPreference;
                        if (sharedPrefs10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string6 = loginActivity.getString(R.string.key_phNum);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.key_phNum)");
                        sharedPrefs10.putString(string6, facebookUserTokenResponse.getUser().getPhoneNo());
                    }
                    SharedPrefs sharedPrefs11 = loginActivity.sharedPreference;
                    if (sharedPrefs11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // notificationCount is reset to 0 on every successful login.
                    sharedPrefs11.putInt("notificationCount", 0);
                    LoadingDialog loadingDialog12 = loginActivity.loadingDialog;
                    if (loadingDialog12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // loadingDialog is dismissed here, on success. The loading and error branches
                    // above use progressBar instead.
                    loadingDialog12.dismiss();
                    String userPhoneNo = facebookUserTokenResponse.getUser().getPhoneNo();
                    // There are four routes. A non-zero city id with a phone finishes the login. A
                    // non-zero city id without a phone opens SelectUserAddressActivity with
                    // destination addPhone. City id 0 without a phone opens it with destination
                    // default. City id 0 with a phone matches no branch, so the activity stays
                    // open and nothing is started.
                    if (facebookUserTokenResponse.getUser().getCityId() != 0
                            && userPhoneNo != null && userPhoneNo.length() > 0) {
                        if (FirebaseApp.getApps(loginActivity).isEmpty()) FirebaseApp.initializeApp(loginActivity, new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                        // The unsubscribe and the subscribe use the same topic, the user id as
                        // text. Both return Tasks that are not awaited.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                        FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                        SharedPrefs sharedPrefs12 = loginActivity.sharedPreference;
                        if (sharedPrefs12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string7 = loginActivity.getString(R.string.key_is_facebook_register);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.key_is_facebook_register)");
                        sharedPrefs12.putBoolean(string7, true);
                        // MainActivity starts only for the main or profile flow. It carries the
                        // isMain and des extras, and gotoReset is cleared first. In any other flow
                        // the activity just finishes and returns to whatever is beneath it.
                        if (loginActivity.isMainFlow || loginActivity.isProfile) {
                            SharedPrefs sharedPrefs13 = loginActivity.sharedPreference;
                            if (sharedPrefs13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            // Writing false here is the opposite of what the reset branch of case
                            // 12 writes when a reset ends outside the main flow.
                            sharedPrefs13.putBoolean("gotoReset", false);
                            Intent intent3 = new Intent(loginActivity, MainActivity.class);
                            intent3.putExtra("isMain", loginActivity.isMainFlow);
                            intent3.putExtra("des", loginActivity.mainSource);
                            loginActivity.startActivity(intent3);
                        }
                        loginActivity.finish();
                    } else {
                        // Reached when the city id is 0 or the phone is missing. phoneMissing
                        // treats null and empty alike.
                        String phoneNo = facebookUserTokenResponse.getUser().getPhoneNo();
                        boolean phoneMissing = phoneNo == null || phoneNo.length() == 0;
                        if (facebookUserTokenResponse.getUser().getCityId() != 0 && phoneMissing) {
                            Intent intent2 = new Intent(loginActivity, SelectUserAddressActivity.class);
                            // Both launches pass callFrom FbLogin and differ only in destination.
                            // Neither finishes this activity.
                            intent2.putExtra("callFrom", "FbLogin");
                            intent2.putExtra("destination", "addPhone");
                            loginActivity.startActivity(intent2);
                        } else if (facebookUserTokenResponse.getUser().getCityId() == 0 && phoneMissing) {
                            Intent intent2 = new Intent(loginActivity, SelectUserAddressActivity.class);
                            intent2.putExtra("callFrom", "FbLogin");
                            intent2.putExtra("destination", "default");
                            loginActivity.startActivity(intent2);
                        }
                    }
                }
                break;
            }
            // Forced password reset. Loading shows loadingDialog and both outcomes dismiss it. The
            // error snackbar passes -1, which is Snackbar.LENGTH_SHORT.
            case 12: {
                Resource resource8 = (Resource) obj;
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) target;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                int ordinal = resource8.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog13 = resetPasswordFragment.loadingDialog;
                            if (loadingDialog13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog13.show();
                        }
                    } else {
                        LoadingDialog loadingDialog14 = resetPasswordFragment.loadingDialog;
                        if (loadingDialog14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog14.dismiss();
                        ResetPasswordBinding profileFormBinding4 = resetPasswordFragment.binding;
                        if (profileFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Snackbar.make(profileFormBinding4.getRoot(), String.valueOf(resource8.getErrorMsg()), -1).show();
                    }
                } else {
                    LoadingDialog loadingDialog11 = resetPasswordFragment.loadingDialog;
                    if (loadingDialog11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog11.dismiss();
                    // A success with null data only dismisses the dialog and leaves the user on
                    // the screen.
                    if (resource8.getData() != null) {
                        UserTokenMessageResponse resetPasswordResponse = (UserTokenMessageResponse) resource8.getData();
                        SharedPrefs sharedPrefs19 = resetPasswordFragment.prefs;
                        if (sharedPrefs19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // The new session replaces the stored tokens, expiry and user id.
                        // emailOrPhoneNumber and password are lateinit, so they throw if the form
                        // never set them.
                        sharedPrefs19.putString("token", resetPasswordResponse.getToken().getAccessToken());
                        SharedPrefs sharedPrefs20 = resetPasswordFragment.prefs;
                        if (sharedPrefs20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        sharedPrefs20.putString("refresh_token", resetPasswordResponse.getToken().getRefreshToken());
                        SharedPrefs sharedPrefs21 = resetPasswordFragment.prefs;
                        if (sharedPrefs21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        sharedPrefs21.putInt("token_expDate", resetPasswordResponse.getToken().getTokenExpired());
                        SharedPrefs sharedPrefs22 = resetPasswordFragment.prefs;
                        if (sharedPrefs22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string8 = resetPasswordFragment.getString(R.string.key_user_id);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.key_user_id)");
                        sharedPrefs22.putInt(string8, resetPasswordResponse.getUser().getId());
                        SharedPrefs sharedPrefs23 = resetPasswordFragment.prefs;
                        if (sharedPrefs23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string9 = resetPasswordFragment.getString(R.string.key_emailOrPhoneNo);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.key_emailOrPhoneNo)");
                        String str7 = resetPasswordFragment.emailOrPhoneNumber;
                        if (str7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNumber");
                            throw null;
                        }
                        sharedPrefs23.putString(string9, str7);
                        // The language flags are tested in the order English, Unicode, Zawgyi, and
                        // the first true one picks the toast text. If none is set, no toast
                        // appears.
                        if (resetPasswordFragment.isEnglish) {
                            Context requireContext = resetPasswordFragment.requireContext();
                            String string10 = resetPasswordFragment.getString(R.string.successChangePassword_eng);
                            Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.successChangePassword_eng)");
                            ToastUtils.showToast(requireContext, string10);
                        } else if (resetPasswordFragment.isUnicode) {
                            Context requireContext2 = resetPasswordFragment.requireContext();
                            String string11 = resetPasswordFragment.getString(R.string.successChangePassword_uni);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.successChangePassword_uni)");
                            ToastUtils.showToast(requireContext2, string11);
                        } else if (resetPasswordFragment.isZawgyi) {
                            Context requireContext3 = resetPasswordFragment.requireContext();
                            String string12 = resetPasswordFragment.getString(R.string.successChangePassword_zg);
                            Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.successChangePassword_zg)");
                            ToastUtils.showToast(requireContext3, string12);
                        }
                        SharedPrefs sharedPrefs24 = resetPasswordFragment.prefs;
                        if (sharedPrefs24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // Password_Reset is set before the password is stored through putPassword,
                        // a separate SharedPrefs method from putString.
                        sharedPrefs24.putBoolean("Password_Reset", true);
                        SharedPrefs sharedPrefs25 = resetPasswordFragment.prefs;
                        if (sharedPrefs25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string13 = resetPasswordFragment.getString(R.string.key_password);
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.key_password)");
                        String str8 = resetPasswordFragment.password;
                        if (str8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("password");
                            throw null;
                        }
                        sharedPrefs25.putPassword(string13, str8);
                        // With isFromMain, the user is marked logged in and MainActivity opens.
                        // Otherwise LoginActivity opens and gotoReset is set to true. Each start
                        // is skipped when getContext returns null.
                        if (resetPasswordFragment.isFromMain) {
                            SharedPrefs sharedPrefs26 = resetPasswordFragment.prefs;
                            if (sharedPrefs26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            String string14 = resetPasswordFragment.getString(R.string.key_is_login);
                            Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.key_is_login)");
                            sharedPrefs26.putBoolean(string14, true);
                            Context context2 = resetPasswordFragment.getContext();
                            if (context2 != null) {
                                context2.startActivity(new Intent(resetPasswordFragment.getActivity(), MainActivity.class));
                            }
                        } else {
                            Context context3 = resetPasswordFragment.getContext();
                            if (context3 != null) {
                                context3.startActivity(new Intent(resetPasswordFragment.getActivity(), LoginActivity.class));
                            }
                            Log.d("TASDFASDFADFASDFA", "myop: password reset done");
                            SharedPrefs sharedPrefs27 = resetPasswordFragment.prefs;
                            if (sharedPrefs27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPrefs27.putBoolean("gotoReset", true);
                        }
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity. Only the activity started just above remains.
                        resetPasswordFragment.requireActivity().finishAffinity();
                    }
                }
                break;
            }
            // Reward cart. Loading shows loadingDialog and hides rootLayout. An error dismisses
            // the dialog and shows a snackbar on rootLayout. Success dismisses it and makes
            // rootLayout visible again.
            case 8: {
                Resource resource2 = (Resource) obj;
                RewardCartFragment rewardCartFragment = (RewardCartFragment) target;
                Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog10 = rewardCartFragment.loadingDialog;
                            if (loadingDialog10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog10.show();
                            RewardCartBinding rewardCartBinding10 = rewardCartFragment.binding;
                            if (rewardCartBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View constraintLayout9 = rewardCartBinding10.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout9, "binding.root");
                            constraintLayout9.setVisibility(View.GONE);
                        }
                    } else {
                        LoadingDialog loadingDialog9 = rewardCartFragment.loadingDialog;
                        if (loadingDialog9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog9.dismiss();
                        RewardCartBinding rewardCartBinding9 = rewardCartFragment.binding;
                        if (rewardCartBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout8 = rewardCartBinding9.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.root");
                        ToastUtils.showSnackbar(constraintLayout8, String.valueOf(resource2.getErrorMsg()), rewardCartFragment.requireContext());
                    }
                } else {
                    LoadingDialog loadingDialog8 = rewardCartFragment.loadingDialog;
                    if (loadingDialog8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog8.dismiss();
                    RewardCartBinding rewardCartBinding8 = rewardCartFragment.binding;
                    if (rewardCartBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout7 = rewardCartBinding8.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.root");
                    constraintLayout7.setVisibility(View.VISIBLE);
                    RewardViewModel rewardViewModel9 = rewardCartFragment.getViewModel();
                    Object data9 = resource2.getData();
                    Intrinsics.checkNotNull(data9);
                    RewardCartDetail rewardCartDetail = (RewardCartDetail) data9;
                    Objects.requireNonNull(rewardViewModel9);
                    // The detail is stored in the view model before setUpDataToView receives it,
                    // so anything that reads cartDetail during that call sees the new value.
                    rewardViewModel9.cartDetail = rewardCartDetail;
                    rewardCartFragment.setUpDataToView((RewardCartDetail) resource2.getData());
                }
                break;
            }
            case 24:
                onChangePhoneNumber(obj);
                break;
            case 25:
                onOtpVerified(obj);
                break;
            case 22:
                // The work is done by a static method on the fragment that takes the fragment and
                // the Resource. Only the two casts happen here.
                ProductRewardDetailV2Fragment.handleProductDetail((ProductRewardDetailV2Fragment) target, (Resource) obj);
                break;
            case 23:
                onQandAList(obj);break;
        }
    }

    /**
     * The error path and a non-success reply both reach the shared snackbar at the end with root
     * and message set. Loading and a success reply return early without a snackbar.
     */
    private void onChangePhoneNumber(Object obj) {
        ChangePhoneNumberFragment fragment = (ChangePhoneNumberFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        NestedScrollView root;
        String message;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // prefHelper holds this screen's loading dialog and is checked like any lateinit
                // field before each use.
                LoadingDialog loadingDialog = fragment.prefHelper;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.show();
                return;
            }
            LoadingDialog loadingDialog = fragment.prefHelper;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            ForgotPasswordBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (NestedScrollView) binding.scrollRoot;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The error text comes straight from the Resource and is shown on the binding's scroll
            // root.
            message = String.valueOf(resource.getErrorMsg());
        } else {
            LoadingDialog loadingDialog = fragment.prefHelper;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            MessageResponse data = (MessageResponse) resource.getData();
            // Only the exact text success saves the number and moves on. Any other message, or a
            // null payload, is shown in the snackbar instead.
            if (Intrinsics.areEqual(data != null ? data.getMessage() : null, "success")) {
                SharedPrefs sharedPrefs = fragment.userPrefs;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                String key = fragment.getString(R.string.key_emailOrPhoneNo);
                Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_emailOrPhoneNo)");
                String phoneNumber = fragment.phoneNumber;
                if (phoneNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                // The new number is saved before navigating, so the stored value has already
                // changed when the OTP screen opens.
                sharedPrefs.putString(key, phoneNumber);
                // the code sent to the new number is asked for on the OTP screen
                Bundle args = new Bundle();
                // The number travels in a Bundle keyed by the key_phNum string value, while
                // storage above used key_emailOrPhoneNo. The OTP screen has to read the key_phNum
                // key.
                args.putString(fragment.getString(R.string.key_phNum), phoneNumber);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePhoneNumberFragment_to_otpFragment, args);
                return;
            }
            ForgotPasswordBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (NestedScrollView) binding.scrollRoot;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            MessageResponse data1 = (MessageResponse) resource.getData();
            // Only a null message gets the fixed already-created text. An empty message is shown
            // as empty, whereas case 10 replaces both null and empty text.
            if (data1 != null) {
                message = data1.getMessage();
                if (message == null) {
                    message = "Already Created Account With This Number.";
                }
            } else {
                message = "Already Created Account With This Number.";
            }
        }
        ToastUtils.showSnackbar(root, message, fragment.requireContext());
    }

    /**
     * OTP verification. Loading shows prefHelper. An error dismisses it and reveals
     * otpErrorTextView without any text from the Resource.
     */
    private void onOtpVerified(Object obj) {
        OtpFragment fragment = (OtpFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingDialog loadingDialog = fragment.prefHelper;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                }
            } else {
                LoadingDialog loadingDialog = fragment.prefHelper;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                OtpMyPetBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.otpErrorTextView.setVisibility(View.VISIBLE);
            }
        } else {
            LoadingDialog loadingDialog = fragment.prefHelper;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            // requireNonNull only asserts that the view model exists; its value is not used
            // afterwards.
            Objects.requireNonNull(fragment.getViewModel());
            // The flags are checked in the order English, Unicode, Zawgyi. Each branch shows its
            // own fixed text, and with no flag set no toast appears.
            if (fragment.englishSelected) {
                ToastUtils.showToast(fragment.requireContext(), "Successfully changed new phone number.");
            } else if (fragment.unicodeSelected) {
                ToastUtils.showToast(fragment.requireContext(),
                        "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1021\u101e\u1005\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e");
            } else if (fragment.zawgyiSelected) {
                ToastUtils.showToast(fragment.requireContext(),
                        "\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039 \u1021\u101e\u1005\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b");
            }
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so the result cannot be set on a missing activity.
            Activity activity = fragment.requireActivity();
            // the profile tab reads the number under key_emailOrPhoneNo (request 1111)
            String key = fragment.getString(R.string.key_emailOrPhoneNo);
            String emailOrPhoneNo = fragment.phoneNumber;
            if (emailOrPhoneNo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNo");
                throw null;
            }
            Intent intent = new Intent();
            intent.putExtra(key, emailOrPhoneNo);
            // -1 is Activity.RESULT_OK. The number goes back as an extra keyed by the
            // key_emailOrPhoneNo string value, and finish then hands the result to the caller.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    /**
     * Loading and error are ignored, so no indicator or message appears. A null or empty list also
     * changes nothing, which leaves any earlier subtitle and adapter in place.
     */
    private void onQandAList(Object obj) {
        QandAListFragment fragment = (QandAListFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource.getStatus().ordinal() == 0) {
            Collection data = (Collection) resource.getData();
            if (data != null && !data.isEmpty()) {
                ListPanelBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count is the list size, so three questions show Q&A (3).
                binding.subtitleText.setText(new StringBuilder("Q&A (").append(((List) resource.getData()).size())
                        .append(')').toString());
                // A new adapter and a new layout manager are set on every success. The showMore
                // argument is passed to the adapter unchanged.
                QandAAdapter adapter = new QandAAdapter((List) resource.getData(), "showMore");
                ListPanelBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                ListPanelBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.list.setAdapter(adapter);
            }
        }
    }

    /**
     * Loading is ignored. An error only reveals priceView, the error line, without any text from
     * the Resource.
     */
    private void onCouponRedeem(Object obj) {
        CouponMemberPointFragment fragment = (CouponMemberPointFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                AddressRowBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View txtError = binding.priceView;
                Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
                txtError.setVisibility(View.VISIBLE);
            }
        } else {
            RedeemPointResponse data = (RedeemPointResponse) resource.getData();
            if (data == null) {
                // A missing payload is replaced by a fresh RedeemPointResponse, so the status
                // check reads that object's default status code instead of dereferencing null.
                data = new RedeemPointResponse();
            }
            // Status 200 inside a successful Resource stores the redeemed points on the view model
            // before navigating to the success screen. Any other code shows the reply's message in
            // a snackbar with duration -1, Snackbar.LENGTH_SHORT.
            if (data.getStatusCode() == 200) {
                fragment.getViewModel().redeemedPoints = data.getPoints();
                NavigationHelper.findNavController(fragment).navigate(R.id.action_couponMemberPointFragment_to_successCouponCodeFragment, null);
            } else {
                AddressRowBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout layout = binding.constraintRoot();
                RedeemPointResponse data1 = (RedeemPointResponse) resource.getData();
                Snackbar.make(layout, String.valueOf(data1 != null ? data1.getMessage() : null), -1).show();
            }
        }
    }

    /**
     * Only a successful non-null setting updates the view. Loading, error and null data leave both
     * texts unchanged.
     */
    private void onMemberPointSetting(Object obj) {
        MPHomeFragment fragment = (MPHomeFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource.getStatus().ordinal() == 0) {
            MemberPointSystemSetting data = (MemberPointSystemSetting) resource.getData();
            if (data != null) {
                // The member-level period is shown as a bare number. The point expiry joins its
                // date value and period type, so date 6 with type Month reads "Your Member Point
                // Expired on 6 Month . ".
                int memberLevelExpiredPeriod = data.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriod();
                data.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriodType();
                int memberPointExpiredDate = data.getMemberPointExpiredSetting().getMemberPointExpiredDate();
                String memberPointExpiredPeriodType = data.getMemberPointExpiredSetting()
                        .getMemberPointExpiredPeriodType();
                MPHomeBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvMemberLevelExpiredPeriod.setText(String.valueOf(memberLevelExpiredPeriod));
                MPHomeBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.tvMemberPointExpired.setText("Your Member Point Expired on " + memberPointExpiredDate + " "
                        + memberPointExpiredPeriodType + " . ");
            }
        }
    }

    /**
     * Pre-order detail. Loading shows the loading dialog and hides the root. An error dismisses
     * the dialog and shows a snackbar. Only success fills the screen, and most of its layout
     * follows isApprovedFinalPrice.
     */
    private void onPendingOrderDetail(Object obj) {
        PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // getLoadingDialog is called on each use rather than held in a local, so every
                    // branch reaches the same dialog through the fragment.
                    fragment.getLoadingDialog().show();
                    PendingOrderBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    root.setVisibility(View.GONE);
                }
            } else {
                fragment.getLoadingDialog().dismiss();
                PendingOrderBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
            return;
        }
        fragment.getLoadingDialog().dismiss();
        PendingOrderBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        root.setVisibility(View.VISIBLE);
        OrderViewModel viewModel = fragment.getViewModel();
        Object data = resource.getData();
        Intrinsics.checkNotNull(data);
        Tyre78PreOrderDetail detail = (Tyre78PreOrderDetail) data;
        Objects.requireNonNull(viewModel);
        // The detail is stored on the view model first. Later reads of viewModel.preOrderDetail,
        // such as the remark lookup below, depend on this assignment.
        viewModel.preOrderDetail = detail;
        Tyre78PreOrderDetail orderDetail = (Tyre78PreOrderDetail) resource.getData();
        // A deleted order shows the cancel layout and hides both message layouts. Otherwise
        // exactly one of the seller message and the pending message shows, chosen by
        // isApprovedFinalPrice.
        if (orderDetail.isDeleted()) {
            PendingOrderBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cancelLayout = binding1.layoutOrderCancelPendingOD;
            Intrinsics.checkNotNullExpressionValue(cancelLayout, "binding.layoutOrderCancelPendingOD");
            cancelLayout.setVisibility(View.VISIBLE);
            PendingOrderBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage = binding2.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage, "binding.layoutSellerMessage");
            sellerMessage.setVisibility(View.GONE);
            PendingOrderBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View pendingMessage = binding3.layoutOrderPendingMessage;
            Intrinsics.checkNotNullExpressionValue(pendingMessage, "binding.layoutOrderPendingMessage");
            pendingMessage.setVisibility(View.GONE);
            PendingOrderBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage2 = binding4.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage2, "binding.layoutSellerMessage");
            sellerMessage2.setVisibility(View.GONE);
        } else {
            PendingOrderBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage = binding1.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage, "binding.layoutSellerMessage");
            sellerMessage.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            PendingOrderBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View pendingMessage = binding2.layoutOrderPendingMessage;
            Intrinsics.checkNotNullExpressionValue(pendingMessage, "binding.layoutOrderPendingMessage");
            pendingMessage.setVisibility(!orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        }
        String sellerOrderConfirmRemark = orderDetail.getSellerOrderConfirmRemark();
        // tvSellerRemark is set only for a non-empty remark, so an empty or null remark leaves its
        // earlier text.
        if (sellerOrderConfirmRemark != null && sellerOrderConfirmRemark.length() != 0) {
            PendingOrderBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.tvSellerRemark.setText(sellerOrderConfirmRemark);
        }
        PendingOrderBinding binding5 = fragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View cancelButton = binding5.btnCancelOrderPOD;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancelOrderPOD");
        // The cancel button shows for any order that is not deleted, whether its price is approved
        // or not.
        cancelButton.setVisibility(!orderDetail.isDeleted() ? View.VISIBLE : View.GONE);
        PendingOrderBinding binding6 = fragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View remarkView = binding6.etRemarkSC;
        Intrinsics.checkNotNullExpressionValue(remarkView, "binding.etRemarkSC");
        // The remark field, payment service title, cost layout and title layout all follow
        // isApprovedFinalPrice, so an order still waiting for a final price shows none of them.
        remarkView.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        String remark = fragment.getViewModel().preOrderDetail.getDeliveryInfo().getRemark();
        TextView remarkText;
        Tyre78PreOrderDetail.DeliveryInfo deliveryInfo;
        if (remark != null && remark.length() != 0) {
            PendingOrderBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            remarkText = binding7.etRemarkSC;
            deliveryInfo = fragment.getViewModel().preOrderDetail.getDeliveryInfo();
        } else {
            PendingOrderBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            remarkText = binding7.etRemarkSC;
            deliveryInfo = orderDetail.getDeliveryInfo();
        }
        remarkText.setText(deliveryInfo.getRemark());
        PendingOrderBinding binding8 = fragment.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView remarkEdit = binding8.etRemarkSC;
        Intrinsics.checkNotNullExpressionValue(remarkEdit, "binding.etRemarkSC");
        // The watcher is added after setText, so filling in the stored remark does not fire it;
        // only later edits do.
        remarkEdit.addTextChangedListener(new RemarkTextWatcher(fragment));
        PendingOrderBinding binding9 = fragment.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View paymentServiceTitle = binding9.layoutPaymentServiceTitle;
        Intrinsics.checkNotNullExpressionValue(paymentServiceTitle, "binding.layoutPaymentServiceTitle");
        paymentServiceTitle.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderBinding binding10 = fragment.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View costLayout = binding10.layoutCostAndPaymentPendingOD;
        Intrinsics.checkNotNullExpressionValue(costLayout, "binding.layoutCostAndPaymentPendingOD");
        costLayout.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderBinding binding11 = fragment.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View titleLayout = binding11.layoutTitlePendingOD;
        Intrinsics.checkNotNullExpressionValue(titleLayout, "binding.layoutTitlePendingOD");
        titleLayout.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderBinding binding12 = fragment.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The voucher number passes through String.valueOf, so it is shown whatever its type.
        binding12.tvVoucherNo.setText(String.valueOf(orderDetail.getVoucherNo()));
        PendingOrderBinding binding13 = fragment.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RequestManager requestManager = Glide.with(binding13.root);
        String userUrl = orderDetail.getUserUrl();
        RequestBuilder<Drawable> userImage = requestManager.load(userUrl == null ? "" : userUrl);
        PendingOrderBinding binding14 = fragment.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userImage.into(binding14.ivUser);
        // A delivery service id of 0 skips the search. The service layout is hidden and the day
        // range comes from the delivery info.
        if (orderDetail.getDeliveryInfo().getDeliveryServiceId() != 0) {
            PendingOrderBinding binding15 = fragment.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View dsService = binding15.layoutDsService;
            Intrinsics.checkNotNullExpressionValue(dsService, "binding.layoutDsService");
            dsService.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            Collection mainDeliveryService = orderDetail.getDeliveryInfo().getMainDeliveryService();
            if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = orderDetail.getDeliveryInfo()
                        .getMainDeliveryService();
                Intrinsics.checkNotNull(services);
                int size = services.size();
                // Entries are scanned in order until one's id equals the chosen deliveryServiceId.
                // Each non-matching entry before it applies the no-service state: isPaymentPending
                // false, layout hidden, day range from the delivery info. With ids 3 and 5 and a
                // chosen 5, index 0 resets, index 1 matches, fills the service views and stops.
                // With no match the reset state stays.
                for (int i = 0; i < size; i++) {
                    int deliveryServiceId = orderDetail.getDeliveryInfo().getDeliveryServiceId();
                    ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services2 = orderDetail.getDeliveryInfo()
                            .getMainDeliveryService();
                    Intrinsics.checkNotNull(services2);
                    if (deliveryServiceId == services2.get(i).getDeliveryServiceId()) {
                        ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services3 = orderDetail.getDeliveryInfo()
                                .getMainDeliveryService();
                        Intrinsics.checkNotNull(services3);
                        Object serviceItem = services3.get(i);
                        Intrinsics.checkNotNullExpressionValue(serviceItem, "data.deliveryInfo.mainDeliveryService!![i]");
                        Tyre78PreOrderDetail.DeliveryServicePreOrder service = (Tyre78PreOrderDetail.DeliveryServicePreOrder) serviceItem;
                        OrderViewModel viewModel1 = fragment.getViewModel();
                        Objects.requireNonNull(viewModel1);
                        viewModel1.deliveryService = service;
                        // deliveryService and isPaymentPending become set together only when a
                        // listed service matches the chosen id.
                        fragment.getViewModel().isPaymentPending = true;
                        dsService.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                        // The service's own day bounds are preferred, and a null bound falls back
                        // to the delivery info's value. A service from of 2 with a null to, and an
                        // info to of 5, gives 2 to 5.
                        Integer fromEstDeliveryDay = service.getFromEstDeliveryDay();
                        fragment.fromEstDeliveryDay = fromEstDeliveryDay != null ? fromEstDeliveryDay.intValue()
                                : orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                        Integer toEstDeliveryDay = service.getToEstDeliveryDay();
                        fragment.toEstDeliveryDay = toEstDeliveryDay != null ? toEstDeliveryDay.intValue()
                                : orderDetail.getDeliveryInfo().getToEstDeliveryDay();
                        PendingOrderBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RequestBuilder serviceImage = (RequestBuilder) ((RequestBuilder) Glide.with(binding16.root)
                                .load(service.getImgPath()).placeholder(R.drawable.ic_landing_item_background))
                                .error(R.drawable.ic_landing_item_background);
                        PendingOrderBinding binding17 = fragment.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        serviceImage.into(binding17.ivDeliveryService);
                        PendingOrderBinding binding18 = fragment.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView serviceName = binding18.tvDeliveryServiceName;
                        ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services4 = orderDetail.getDeliveryInfo()
                                .getMainDeliveryService();
                        Intrinsics.checkNotNull(services4);
                        serviceName.setText(services4.get(i).getDeliveryServiceName());
                        PendingOrderBinding binding19 = fragment.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView serviceFee = binding19.tvDeliveryServiceFee;
                        StringBuilder builder = new StringBuilder();
                        Number deliveryFee = service.getDeliveryFee();
                        // The fee is truncated to int before formatAmount, and Ks is appended.
                        serviceFee.setText(builder.append(deliveryFee != null ? ToastUtils.formatAmount(deliveryFee.intValue()) : null)
                                .append(" Ks").toString());
                        PendingOrderBinding binding20 = fragment.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The arrival label uses the service's own bounds, not the fallback values
                        // stored on the fragment above.
                        binding20.tvEstArrival.setText(new StringBuilder("Est Arrival : ")
                                .append(service.getFromEstDeliveryDay()).append(" - ")
                                .append(service.getToEstDeliveryDay()).append(" Days").toString());
                        PendingOrderBinding binding21 = fragment.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding21.tvDeliveryServicePhone.setText(service.getContactPh());
                        break;
                    }
                    fragment.getViewModel().isPaymentPending = false;
                    PendingOrderBinding binding16 = fragment.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View dsService2 = binding16.layoutDsService;
                    Intrinsics.checkNotNullExpressionValue(dsService2, "binding.layoutDsService");
                    dsService2.setVisibility(View.GONE);
                    fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                    fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
                }
            } else {
                // A null or empty service list takes the same path as a non-match:
                // isPaymentPending false, layout hidden, day range from the delivery info.
                fragment.getViewModel().isPaymentPending = false;
                PendingOrderBinding binding16 = fragment.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View dsService2 = binding16.layoutDsService;
                Intrinsics.checkNotNullExpressionValue(dsService2, "binding.layoutDsService");
                dsService2.setVisibility(View.GONE);
                fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
            }
        } else {
            fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
            fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
            PendingOrderBinding binding15 = fragment.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View dsService = binding15.layoutDsService;
            Intrinsics.checkNotNullExpressionValue(dsService, "binding.layoutDsService");
            dsService.setVisibility(View.GONE);
        }
        PendingOrderBinding binding22 = fragment.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The order date is turned into text and passed to formatDate. Its result goes through
        // String.valueOf again before display.
        binding22.tvOrderDate.setText(String.valueOf(ToastUtils.formatDate(String.valueOf(orderDetail.getOrderDate()))));
        PendingOrderBinding binding23 = fragment.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding23.tvName.setText(String.valueOf(orderDetail.getDeliveryInfo().getName()));
        TextView addressView;
        StringBuilder addressBuilder;
        String townshipName;
        // When the township name equals the fixed all-township label, the address ends with the
        // city. Otherwise it is address, city and township. The last part goes to
        // TextViewHelper.setText separately, together with the builder and the view.
        if (!Intrinsics.areEqual(orderDetail.getDeliveryInfo().getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
            PendingOrderBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressView = binding24.tvAddress;
            addressBuilder = new StringBuilder();
            addressBuilder.append(orderDetail.getDeliveryInfo().getAddress());
            addressBuilder.append(", ");
            addressBuilder.append(orderDetail.getDeliveryInfo().getCityName());
            addressBuilder.append(", ");
            townshipName = orderDetail.getDeliveryInfo().getTownshipName();
        } else {
            PendingOrderBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressView = binding24.tvAddress;
            addressBuilder = new StringBuilder();
            addressBuilder.append(orderDetail.getDeliveryInfo().getAddress());
            addressBuilder.append(", ");
            townshipName = orderDetail.getDeliveryInfo().getCityName();
        }
        TextViewHelper.setText(addressBuilder, townshipName, addressView);
        PendingOrderBinding binding25 = fragment.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding25.tvPhone.setText(String.valueOf(orderDetail.getDeliveryInfo().getPhNo()));
        // Cost figures are written only for an approved final price. Before that these views keep
        // whatever text they had, and their layouts are hidden above.
        if (orderDetail.isApprovedFinalPrice()) {
            PendingOrderBinding binding26 = fragment.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The day range uses the fragment fields chosen above, so bounds 2 and 5 read 2 - 5
            // Days.
            binding26.tvDeliveryDays.setText(fragment.fromEstDeliveryDay + " - " + fragment.toEstDeliveryDay + " Days");
            // The subtotal adds the discount back to the total, so a total of 9000 with a discount
            // of 1000 gives 10000. It is truncated to long for formatAmount.
            double subTotal = orderDetail.getTotalAmt() + orderDetail.getDiscountTotal();
            PendingOrderBinding binding27 = fragment.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView subTotalView = binding27.tvSubTotal;
            subTotalView.setText(new StringBuilder().append(ToastUtils.formatAmount((long) subTotal)).append(" Ks").toString());
            PendingOrderBinding binding28 = fragment.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView deliveryFeeView = binding28.tvDeliveryFee;
            StringBuilder builder1 = new StringBuilder();
            deliveryFeeView.setText(builder1.append(ToastUtils.formatAmount(orderDetail.getDeliveryFee())).append(" Ks").toString());
            PendingOrderBinding binding29 = fragment.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView discountView = binding29.tvDiscount;
            StringBuilder builder2 = new StringBuilder();
            discountView.setText(builder2.append(ToastUtils.formatAmount(orderDetail.getDiscountTotal())).append(" Ks").toString());
            PendingOrderBinding binding30 = fragment.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView taxView = binding30.tvCommercialTax;
            StringBuilder builder3 = new StringBuilder();
            taxView.setText(builder3.append(ToastUtils.formatAmount(orderDetail.getCommercialTax())).append(" Ks").toString());
            PendingOrderBinding binding31 = fragment.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView netAmountView = binding31.tvNetAmount;
            StringBuilder builder4 = new StringBuilder();
            netAmountView.setText(builder4.append(ToastUtils.formatAmount(orderDetail.getNetAmt())).append(" Ks").toString());
            PendingOrderBinding binding32 = fragment.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView shippingDiscountView = binding32.tvShippingDiscount;
            StringBuilder builder5;
            int shippingDiscount;
            // With free delivery the whole delivery fee is shown as the shipping discount.
            // Otherwise the member-point shipping amount off is shown.
            if (orderDetail.isFreeDelivery()) {
                builder5 = new StringBuilder();
                shippingDiscount = orderDetail.getDeliveryFee();
            } else {
                builder5 = new StringBuilder();
                shippingDiscount = orderDetail.getMemberPointShippingFeeAmountOff();
            }
            shippingDiscountView.setText(builder5.append(ToastUtils.formatAmount(shippingDiscount)).append(" Ks").toString());
            PendingOrderBinding binding33 = fragment.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView memberPointDiscountView = binding33.tvMemberPointDiscount;
            String memberPointDiscount;
            // A non-zero percentage is applied to the subtotal and truncated, so 5 percent of
            // 10000 gives 500. A zero percentage falls back to the fixed amount off.
            if (orderDetail.getMemberPointPercentageDiscount() != 0) {
                memberPointDiscount = new StringBuilder().append(ToastUtils.formatAmount((int) (orderDetail.getMemberPointPercentageDiscount() * subTotal / 100))).append(" Ks").toString();
            } else {
                StringBuilder builder6 = new StringBuilder();
                memberPointDiscount = builder6.append(ToastUtils.formatAmount(orderDetail.getMemberPointAmountOffDiscount())).append(" Ks").toString();
            }
            memberPointDiscountView.setText(memberPointDiscount);
        }
        // A new PreOrderAdapter is built on each success from the product list and the approval
        // flag, so the rows can depend on whether the price is final.
        fragment.pendingAdapter = new PreOrderAdapter(orderDetail.getProductInfo(), orderDetail.isApprovedFinalPrice());
        PendingOrderBinding binding34 = fragment.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding34.rvProducts.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        PendingOrderBinding binding35 = fragment.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView productList = binding35.rvProducts;
        PreOrderAdapter pendingAdapter = fragment.pendingAdapter;
        if (pendingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingAdapter");
            throw null;
        }
        productList.setAdapter(pendingAdapter);
        // The payment service list is scanned for the entry whose id is 7. Entries before it set
        // layoutCODPendingOD to GONE. The match sets it VISIBLE, is removed from the payload's
        // list, and the loop stops. Ids 2, 7, 3 end with the layout visible and the list 2, 3.
        // With no 7 the layout ends hidden, and an empty list leaves its visibility untouched.
        int size = orderDetail.getNewPaymentService().size();
        for (int i = 0; i < size; i++) {
            if (((CartResponseData.NewPaymentService) orderDetail.getNewPaymentService().get(i)).getId() == 7) {
                PendingOrderBinding binding36 = fragment.binding;
                if (binding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View codLayout = binding36.layoutCODPendingOD;
                Intrinsics.checkNotNullExpressionValue(codLayout, "binding.layoutCODPendingOD");
                codLayout.setVisibility(View.VISIBLE);
                orderDetail.getNewPaymentService().remove(i);
                // The list shrank, so stop before indexing past its end.
                break;
            } else {
                PendingOrderBinding binding36 = fragment.binding;
                if (binding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View codLayout = binding36.layoutCODPendingOD;
                Intrinsics.checkNotNullExpressionValue(codLayout, "binding.layoutCODPendingOD");
                codLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Payment status check. Loading shows loadingDialog. An error dismisses it and shows a fixed
     * toast. Success clears the stored transaction, records the order and hands it to
     * ShopLauncher.
     */
    private void onKpayPayment(Object obj) {
        KpayFragment fragment = (KpayFragment) target;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.loadingDialog.show();
                }
            } else {
                fragment.loadingDialog.dismiss();
                ToastUtils.showToast(fragment.requireContext(), "Incomplete payment transaction!");
            }
        } else {
            fragment.loadingDialog.dismiss();
            RewardViewModel rewardViewModel = fragment.getRewardViewModel();
            Objects.requireNonNull(rewardViewModel);
            // The transaction is cleared in both places it is held, the view model's extraNote and
            // the TransactionKpay preference, before the order is read.
            rewardViewModel.extraNote = "";
            fragment.getPresenter().putString("TransactionKpay", "");
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            int orderId = ((CheckKBZPayResponse) data).getOrderId();
            // setDefaultAddress is called with the order id and observed for the view's lifetime.
            // The empty lambda ignores its emissions.
            fragment.getCartViewModel().repository.setDefaultAddress(orderId).observe(fragment.getViewLifecycleOwner(), noted -> { });
            // The point label comes from the Points preference and falls back to Points when
            // absent. The coin colour is read from a colour resource as a string.
            String string = fragment.getPresenter().preferences.getString("Points", null);
            String pointName = string == null ? "Points" : string;
            String coinsColor = fragment.getString(R.color.coinsColorHome);
            String appName = fragment.getString(R.string.app_name);
            // The order data is serialised to JSON by JsonUtils. Its numeric and boolean arguments
            // are passed as they stand.
            String orderData = JsonUtils.toJson(new OrderDataForShopDoora(1, pointName, coinsColor, 42, appName, 1, false));
            String token = String.valueOf(fragment.getPresenter().preferences.getString("token", null));
            FragmentActivity activity = fragment.requireActivity();
            int orderId1 = ((CheckKBZPayResponse) resource.getData()).getOrderId();
            String packageName = fragment.requireActivity().getPackageName();
            // launch receives the host activity, the stored token, the package name, the order id
            // read again from the payload and the JSON. This fragment is not finished here.
            ShopLauncher.launch(activity, token, packageName, orderId1, orderData, false);
        }
    }
}
