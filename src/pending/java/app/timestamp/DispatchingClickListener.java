/*
 * Runs one click action chosen by kind on a target that the matching branch casts to the type it
 * needs. The actions range from cancelling dialogs and finishing activities to capturing a voucher
 * view and posting orders. Kinds 0 to 28 each have a case except 2, and every other kind, 2
 * included, runs the default branch, which treats target as a ProfileSelectedAddressFragment. The
 * branches for kinds 8 and 23 copy cart state from a view model into a request object and build
 * the call through BuyerRepository's apiService. They then pass a ResourceObserver,
 * ResultObserver2 or PaymentObserver built around the fragment to the callback's liveData. The two
 * final fields are the only state, so a listener repeats the same action on every click.
 */
package app.timestamp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ResourceCallback;
import app.cart.callbacks.PointDialogFragment;
import app.home.BannerViewHolder;
import facebook.unity.AndroidUtils;
import app.observers.ResourceObserver;
import app.observers.ResultObserver2;
import app.order2.CheckoutViewModel;
import app.order2.FlagViewModel;
import app.order2.LoadingStateViewModel;
import app.order2.RedeemOrderViewModel;
import app.payment.PaymentObserver;
import app.productdetail.ProductDetailSheet;
import app.repository.BuyerRepository;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ChooseLanguageBinding;
import app.ui.binding.VoucherBinding;
import app.util.SharedPrefs;
import app.util.ToastUtils;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import com.jalroza.centrailized.ui.orderdetail.SlipPreviewFragment;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ReturnPolicyFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.centrailized.ui.registration.RegistrationActivity;
import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Click listener whose handler is chosen by {@code kind}; {@code target} is the object that handler acts on.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value without its own case, including 2, negative numbers
     * and anything above 28, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast by each branch to the type its kind expects. The cast happens per click, so a
     * mismatched target throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * Stores both values exactly as given; nothing checks that the target suits the kind.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in its own return and the default comes last, so exactly one branch runs
        // per click.
        switch (kind) {
            case 0: { // CancelableDialog
                CancelableDialog dialog = (CancelableDialog) target;
                // Casting null succeeds, so this check is what rejects a null target before cancel
                // is called. Every later branch repeats it for its own cast variable.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            }

            case 1: { // MainActivity
                MainActivity activity = (MainActivity) target;
                KProperty<Object>[] delegatedProperties = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only showMainLayout is called: the activity is neither finished nor restarted by
                // this kind.
                activity.showMainLayout();
                return;
            }

            // case 2 (ChooseLanguageActivity, Unicode card) moved to app.listeners.ChooseLanguageClickListener kind 2.

            case 3: { // RingActivity
                RingActivity activity = (RingActivity) target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The alarm is stopped before the vibrator is read, so the sound ends even if the
                // vibrator turns out to be null.
                AlarmReceiver.stopAlarm(activity);
                Vibrator vibrator = activity.vibrator;
                // A null vibrator makes checkNotNull throw; finish below is then skipped and the
                // ring screen stays open.
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                // Finishing last means the screen closes only after both the sound and the
                // vibration have been stopped.
                activity.finish();
                return;
            }

            case 4: { // ViewAllBrandFragment
                ViewAllBrandFragment fragment = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.s1().finish();
                return;
            }

            case 5: { // PointDialogFragment
                PointDialogFragment fragment = (PointDialogFragment) target;
                int defaultValue = PointDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's C0 field holds a Dialog. When it is null there is nothing to
                // dismiss, and the click returns without effect.
                Dialog dialog = fragment.C0;
                if (dialog == null) return;
                dialog.dismiss();
                return;
            }

            case 6: { // ChooseCityFragment
                ChooseCityFragment fragment = (ChooseCityFragment) target;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is late-initialised. A null binding throws
                // UninitializedPropertyAccessException instead of silently skipping the clear.
                CardItemBinding cardItemBinding = fragment.binding;
                if (cardItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) cardItemBinding.imageView).getText().clear();
                return;
            }

            case 7: { // ChooseCityFragment
                AlertDialog dialog = (AlertDialog) target;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                // The target for this kind is the AlertDialog itself, so the null check names the
                // captured "$dialog" instead of "this$0".
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only the dialog closes; the rest of the city screen is left unchanged.
                dialog.dismiss();
                return;
            }

            case 8: { // DeliveryDateFragment
                DeliveryDateFragment fragment = (DeliveryDateFragment) target;
                int defaultIndex = DeliveryDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel checkoutViewModel = fragment.getViewModel();
                // The request's date, from time and to time are filled, in that order, from the
                // view model's errorMessage, successMessage and bannerText fields. Those fields
                // must hold the chosen values before the click, or stale or null values are sent.
                checkoutViewModel.dateTimeRequest.setDeliveryDate(checkoutViewModel.errorMessage);
                checkoutViewModel.dateTimeRequest.setDeliveryFromTime(checkoutViewModel.successMessage);
                checkoutViewModel.dateTimeRequest.setDeliveryToTime(checkoutViewModel.bannerText);

                UpdateDeliveryDateTimeReq updateDeliveryDateTimeReq = checkoutViewModel.dateTimeRequest;
                // The request's product list is rebuilt from the current cart, so the update
                // covers exactly the lines present at click time.
                List<CartResponseData.ProductInfo> productInfo = checkoutViewModel.cart.getProductInfo();
                ArrayList productCarts = new ArrayList(ge.f.E(productInfo));
                Iterator iterator = productInfo.iterator();

                while (iterator.hasNext()) {
                    CartResponseData.ProductInfo item = (CartResponseData.ProductInfo) iterator.next();
                    // Each cart line becomes one ProductCart with its product id, quantity and SKU
                    // id. The remaining constructor arguments are the same constants on every
                    // line.
                    productCarts.add(
                            new ProductCart(
                                    item.getProductId(),
                                    item.getQty(),
                                    item.getSkuId(),
                                    0,
                                    null,
                                    null,
                                    56,
                                    null
                            )
                    );
                }
                // The new list replaces any list the request held from an earlier click, so lines
                // from a previous cart are not sent again.
                updateDeliveryDateTimeReq.setProductCarts(productCarts);

                BuyerRepository buyerRepository = checkoutViewModel.repository;
                UpdateDeliveryDateTimeReq dateTimeReq = checkoutViewModel.dateTimeRequest;
                // requireNonNull and checkNotNullParameter make a null repository or a null
                // request fail before the call object is created.
                Objects.requireNonNull(buyerRepository);
                Intrinsics.checkNotNullParameter(dateTimeReq, "updateDeliveryDateTimeReq");

                // updateDeliveryDateTime on apiService yields the call object for this request;
                // the callback below is created for it.
                final xf.b_2<u8.o_2> apiCall = buyerRepository.apiService
                        .updateDeliveryDateTime(dateTimeReq);

                // CallbackFactory.create builds the ResourceCallback for this exact call, and that
                // callback's liveData is the one the observer is given below.
                ResourceCallback callback = CallbackFactory.create(apiCall, "call");
                androidx.lifecycle.e0_2 liveData = callback.liveData;
                androidx.appcompat.widget.z.c(Resource.Companion, liveData, apiCall, callback);

                // ResourceObserver kind 5, built around this fragment, is the one that reacts to
                // the outcome of the update.
                callback.liveData.f(
                        fragment.Q0(),
                        new ResourceObserver(fragment, 5)
                );
                return;
            }

            case 9: { // SelectAddressFragment
                SelectAddressFragment fragment = (SelectAddressFragment) target;
                int defaultIndex = SelectAddressFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In editing mode the edited address is saved instead of leaving the screen.
                if (fragment.getViewModel().isEditing) {
                    // The fragment's field is pointed at the view model's changeAddress object,
                    // not a copy, so the user id written below lands in the view model's object
                    // too.
                    fragment.changeAddressData = fragment.getViewModel().changeAddress;
                    ChangeAddressData changeAddressData = fragment.changeAddressData;
                    SharedPrefs sharedPref = fragment.sharedPref;
                    // A null sharedPref throws UninitializedPropertyAccessException before the
                    // address is touched, so nothing is saved.
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // SharedPreferences.getInt returns 0 when "user_id" was never stored, and that
                    // 0 is then saved as the address's user id.
                    changeAddressData.setUserId(sharedPref.preferences.getInt("user_id", 0));
                    // The return after saveAddress keeps an editing click from also running the
                    // leave-screen call below.
                    fragment.saveAddress();
                    return;
                }
                a4.e_2.y(fragment).h();
                return;
            }

            case 10: { // View_Kbz_QrFragment
                View_Kbz_QrFragment fragment = (View_Kbz_QrFragment) target;
                int defaultIndex = View_Kbz_QrFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                return;
            }

            case 11: { // BannerViewHolder
                BannerViewHolder holder = (BannerViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder passes its own spanCount field to onItemClick, so the value comes
                // from the holder's state, not from the clicked view.
                holder.listener.onItemClick(holder.spanCount);
                return;
            }

            case 12: { // LoginActivity
                LoginActivity activity = (LoginActivity) target;
                int flagDefault = LoginActivity.FLAG_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // LoginActivity is not finished, so it stays below the registration screen, and
                // back from registration returns to it.
                activity.startActivity(
                        new Intent(activity, RegistrationActivity.class)
                );
                return;
            }

            case 13: { // OtpFragment
                OtpFragment fragment = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                return;
            }

            case 14: { // ForgotPasswordFragment
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                int defaultCode = ForgotPasswordFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.D0();
                // When D0() gives null there is no activity to finish and the click does nothing.
                if (activity == null) return;
                activity.finish();
                return;
            }

            case 15: {// GetRewardFragment
                GetRewardFragment fragment = (GetRewardFragment) target;
                int defaultIndex = GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishing ends the hosting activity and with it every fragment inside it.
                fragment.s1().finish();
                return;
            }

            case 16: { // NewPuppyFragment
                NewPuppyFragment fragment = (NewPuppyFragment) target;
                KProperty<Object>[] delegatedProperties = NewPuppyFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.s1().finish();
                return;
            }

            case 17: { // OrderFragment
                OrderFragment fragment = (OrderFragment) target;
                int defaultIndex = OrderFragment.DEFAULT_INDEX;
                // After the null check, only the showError field of the LoadingStateViewModel from
                // viewModelLazy is given Boolean.TRUE. Nothing is reloaded in this branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((LoadingStateViewModel) fragment.viewModelLazy.getValue()).showError.l(Boolean.TRUE);
                return;
            }

            case 18: { // POSVoucherFragment
                POSVoucherFragment fragment = (POSVoucherFragment) target;
                int defaultInt = POSVoucherFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // API level 29 and above (Android 10) take the gallery path, which passes the
                // activity. Older versions take the screenshot path, which passes u1()'s result
                // instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    androidx.fragment.app.v_2 activity = fragment.s1();
                    VoucherBinding voucherBinding = fragment.binding;
                    // A null binding throws UninitializedPropertyAccessException before any view
                    // is captured, so nothing is saved and no message appears.
                    if (voucherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the voucher's ConstraintLayout is passed to captureView, so the
                    // captured image covers that view, not the whole screen.
                    ConstraintLayout voucherView = (ConstraintLayout) voucherBinding.voucherView;
                    Intrinsics.checkNotNullExpressionValue(voucherView, "binding.VoucherView");
                    AndroidUtils.saveBitmapToGallery(
                            activity,
                            AndroidUtils.captureView(
                                    voucherView,
                                    fragment.u1()
                            )
                    );
                } else {
                    VoucherBinding voucherBinding = fragment.binding;
                    if (voucherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same capture as the newer path, but the result goes to saveScreenshot
                    // together with u1()'s result.
                    ConstraintLayout voucherView = (ConstraintLayout) voucherBinding.voucherView;
                    Intrinsics.checkNotNullExpressionValue(voucherView, "binding.VoucherView");
                    AndroidUtils.saveScreenshot(
                            AndroidUtils.captureView(
                                    voucherView,
                                    fragment.u1()
                            ),
                            fragment.u1()
                    );
                }
                // The binding is read a third time for the message, so it must still be set after
                // saving. The "Successfully saved." message is shown after either branch.
                VoucherBinding rootBinding = fragment.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = rootBinding.a();
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                ToastUtils.showMessage(
                        relativeLayout,
                        "Successfully saved.",
                        fragment.u1()
                );
                return;
            }

            case 19: { // PayAgainFragment
                PayAgainFragment fragment = (PayAgainFragment) target;
                int defaultValue = PayAgainFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new Bundle().putBoolean(fragment.isKbzPayment ? "IsKbz" : "IsWave", true);
                // showSlipPreview picks the destination. True navigates by the slip preview
                // action, and false by the slip image view action. The navigation call is given no
                // arguments.
                boolean showSlipPreview = fragment.getViewModel().showSlipPreview;
                a4.e_2.y(fragment).f(showSlipPreview ? R.id.action_payAgainFragment2_to_slipPreviewFragment2 : R.id.action_payAgainFragment_to_slipImageViewFragment, null);
                return;
            }

            case 20: { // PayAgainWithBankPaymentFragment
                PayAgainWithBankPaymentFragment fragment = (PayAgainWithBankPaymentFragment) target;
                int none = PayAgainWithBankPaymentFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new Bundle().putBoolean("IsBank", true);
                // As for PayAgainFragment, showSlipPreview picks between the bank screen's slip
                // preview action and its slip image view action, with no arguments passed.
                boolean showSlipPreview = fragment.getViewModel().showSlipPreview;
                a4.e_2.y(fragment).f(showSlipPreview ? R.id.action_payAgainWithBankPaymentFragment_to_slipPreviewFragment2 : R.id.action_payAgainWithBankFragment_to_slipImageViewFragment, null);
                return;
            }

            case 21: { // PayAgainWithKpayFragment
                PayAgainWithKpayFragment fragment = (PayAgainWithKpayFragment) target;
                int defaultIndex = PayAgainWithKpayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a "coming soon." toast is shown; no payment and no navigation happen.
                ToastUtils.showToast(fragment.u1(), "coming soon.");
                return;
            }

            case 22: { // SlipPreviewFragment
                SlipPreviewFragment fragment = (SlipPreviewFragment) target;
                int defaultIndex = SlipPreviewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                return;
            }

            case 23: { // KpayFragment
                KpayFragment fragment = (KpayFragment) target;
                int initialState = KpayFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // callFrom chooses between posting a cart order and redeeming a reward cart. Other
                // non-null values end the click with no request, while null throws at the end of
                // this case.
                String callFrom = fragment.callFrom;
                if (callFrom != null) {
                    if (Intrinsics.areEqual(callFrom, "cart")) {
                        // Defaults to an empty string, so a missing landmark is sent as "" rather
                        // than null.
                        String landMarkValue = "";

                        // An empty cart ends the click with no request, and the order request is
                        // left untouched.
                        if (!fragment.getCartViewModel().cart.getProductInfo().isEmpty()) {
                            CheckoutViewModel cartViewModel = fragment.getCartViewModel();
                            // When member points are not in use, the cart's three member-point
                            // discounts are reset to 0. The int copies below therefore carry 0,
                            // not whatever the cart held before.
                            if (!cartViewModel.cart.isMemberpoint()) {
                                cartViewModel.cart.setMemberPointAmountOffDiscount(0.0);
                                cartViewModel.cart.setMemberPointPercentageDiscount(0.0);
                                cartViewModel.cart.setMemberPointShippingFeeAmountOff(0.0);
                            }
                            cartViewModel.orderRequest.setTotalAmt(cartViewModel.cart.getTotalAmt());
                            cartViewModel.orderRequest
                                    .setChargesForExtraWeight(cartViewModel.cart.isChargesForExtraWeight());
                            cartViewModel.orderRequest
                                    .setMemberPointAmountOffDiscount((int) cartViewModel.cart.getMemberPointAmountOffDiscount());
                            cartViewModel.orderRequest
                                    .setMemberPointPercentageDiscount(cartViewModel.memberPointPercent);
                            cartViewModel.orderRequest
                                    .setMemberPointShippingFeeAmountOff((int) cartViewModel.cart.getMemberPointShippingFeeAmountOff());
                            cartViewModel.orderRequest
                                    .setFreeDelivery(cartViewModel.freeDelivery);
                            cartViewModel.orderRequest
                                    .setBenefitNetAmt((int) cartViewModel.cart.getBenefitNetAmt());
                            cartViewModel.orderRequest
                                    .setBenefitTotalAmt((int) cartViewModel.cart.getBenefitTotalAmt());
                            // Point balance and point rate come from view model fields, not from
                            // the cart, so they must be set before the click.
                            cartViewModel.orderRequest.setPoint(cartViewModel.pointBalance);
                            cartViewModel.orderRequest.setPointRate(cartViewModel.pointRate);

                            // The fee has three sources. Without shown delivery it is the cart fee
                            // plus extraFee. With useMainDelivery it is the selected service's fee
                            // plus extraFee. Otherwise, for city ids other than 260 and 140, it is
                            // again the cart fee plus extraFee. A cart fee of 2500 with an
                            // extraFee of 0 gives 2500. For those two ids neither the fee nor the
                            // net amount is written here.
                            if (!cartViewModel.cart.isShowDelivery()) {
                                cartViewModel.orderRequest.setDeliveryFee(
                                        cartViewModel.cart.getDeliveryFee() + cartViewModel.extraFee
                                );
                                cartViewModel.orderRequest.setNetAmt(cartViewModel.cart.getNetAmt());
                            } else if (cartViewModel.useMainDelivery) {
                                cartViewModel.orderRequest.setDeliveryFee(
                                        cartViewModel.selectedDeliveryService.getDeliveryFee() + cartViewModel.extraFee);
                                cartViewModel.orderRequest.setNetAmt(cartViewModel.cart.getNetAmt());
                            } else if (cartViewModel.cart.getDeliveryInfo().getCityId() != 260
                                        && cartViewModel.cart.getDeliveryInfo().getCityId() != 140) {
                                    cartViewModel.orderRequest.setDeliveryFee(
                                            cartViewModel.cart.getDeliveryFee() + cartViewModel.extraFee);
                                    cartViewModel.orderRequest.setNetAmt(cartViewModel.cart.getNetAmt());
                            }

                            OrderReq orderReq = cartViewModel.orderRequest;
                            List<CartResponseData.ProductInfo> cartItems = cartViewModel.cart.getProductInfo();
                            ArrayList orderItems = new ArrayList(ge.f.E(cartItems));
                            Iterator cartIterator = cartItems.iterator();
                            while (cartIterator.hasNext()) {
                                CartResponseData.ProductInfo item = (CartResponseData.ProductInfo) cartIterator.next();
                                // Each cart line becomes one order line with its price, product
                                // id, quantity and SKU id, in cart order. The remaining
                                // constructor arguments are the same constants on every line.
                                orderItems.add(
                                        new OrderReq.ProductInfo(
                                                item.getPrice(),
                                                item.getProductId(),
                                                item.getQty(),
                                                item.getSkuId(),
                                                null,
                                                null,
                                                48,
                                                null
                                        )
                                );
                            }
                            orderReq.setProductInfo(orderItems);
                            cartViewModel.orderRequest.getDeliveryInfo().setAddress(cartViewModel.cart.getDeliveryInfo().getAddress());
                            cartViewModel.orderRequest.getDeliveryInfo().setCityId(cartViewModel.cart.getDeliveryInfo().getCityId());
                            // The delivery date is a fixed string, identical on every order and
                            // not read from the cart.
                            cartViewModel.orderRequest.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                            cartViewModel.orderRequest.getDeliveryInfo().setName(cartViewModel.cart.getDeliveryInfo().getName());
                            cartViewModel.orderRequest.getDeliveryInfo().setPhoNo(cartViewModel.cart.getDeliveryInfo().getPhoNo());
                            cartViewModel.orderRequest.getDeliveryInfo().setRemark(cartViewModel.cart.getDeliveryInfo().getRemark());
                            String landmark = cartViewModel.cart.getDeliveryInfo().getLandmark();
                            OrderReq.DeliveryInfo deliveryInfo = cartViewModel.orderRequest.getDeliveryInfo();
                            // Null and an empty string are both treated as no landmark, so the
                            // empty default is sent in both cases.
                            boolean isLandmarkEmpty = landmark == null || landmark.length() == 0;

                            if (!isLandmarkEmpty) {
                                landMarkValue = cartViewModel.cart.getDeliveryInfo().getLandmark();
                            }

                            deliveryInfo.setLandMark(landMarkValue);
                            cartViewModel.orderRequest.getDeliveryInfo().setTownshipId(cartViewModel.cart.getDeliveryInfo().getTownshipId());

                            // With useMainDelivery, the times and a SelectedDeliveryInfo come from
                            // selectedDeliveryService, and String.valueOf turns a day count such
                            // as 3 into "3". Otherwise the times come from the cart's delivery
                            // info, and the selected delivery info is not set.
                            if (cartViewModel.useMainDelivery) {
                                cartViewModel.orderRequest.getDeliveryInfo().setFromTime(String.valueOf(cartViewModel.selectedDeliveryService.getFromEstDeliveryDay()));
                                cartViewModel.orderRequest.getDeliveryInfo().setToTime(String.valueOf(cartViewModel.selectedDeliveryService.getToEstDeliveryDay()));
                                cartViewModel.orderRequest.getDeliveryInfo().setSelectedDeliveryInfo(
                                        new OrderReq.SelectedDeliveryInfo(
                                                cartViewModel.selectedDeliveryService.getDeliveryFee(),
                                                "",
                                                cartViewModel.selectedDeliveryService.getDeliveryServiceId(),
                                                cartViewModel.selectedDeliveryService.getDeliveryServiceName(),
                                                cartViewModel.selectedDeliveryService.getContactPh(),
                                                cartViewModel.selectedDeliveryService.getFromEstDeliveryDay(),
                                                cartViewModel.selectedDeliveryService.getId(),
                                                true,
                                                cartViewModel.selectedDeliveryService.getImgPath(),
                                                cartViewModel.selectedDeliveryService.getToEstDeliveryDay())
                                );
                            } else {
                                cartViewModel.orderRequest.getDeliveryInfo().setFromTime(String.valueOf(cartViewModel.cart.getDeliveryInfo().getFromEstDeliveryDay()));
                                cartViewModel.orderRequest.getDeliveryInfo().setToTime(String.valueOf(cartViewModel.cart.getDeliveryInfo().getToEstDeliveryDay()));
                            }

                            // getPaymentInfo is called again for every field, and each result
                            // passes checkNotNull. A null payment info stops the click before
                            // bankId is written.
                            OrderReq.PaymentInfo bankPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(bankPaymentInfo);
                            bankPaymentInfo.setBankId(0);

                            OrderReq.PaymentInfo imagePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(imagePaymentInfo);
                            // The approval image text comes from the view model's landmark field,
                            // and its extension is set to "jpg" on every cart order.
                            imagePaymentInfo.getApprovalImage().setApprovalImage(cartViewModel.landmark);

                            OrderReq.PaymentInfo extensionPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(extensionPaymentInfo);
                            extensionPaymentInfo.getApprovalImage().setApprovalImageExtension("jpg");
                            OrderReq.PaymentInfo servicePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(servicePaymentInfo);
                            // The payment service id is read from paymentGateway, which must be
                            // non-null when the button is pressed.
                            servicePaymentInfo.setPaymentServiceId(cartViewModel.paymentGateway.getId());
                            OrderReq.PaymentInfo phonePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(phonePaymentInfo);
                            // The phone number is filled from cartNote, and the remark from the
                            // view model's remark field.
                            phonePaymentInfo.setPhoNo(cartViewModel.cartNote);
                            OrderReq.PaymentInfo remarkPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(remarkPaymentInfo);
                            remarkPaymentInfo.setRemark(cartViewModel.remark);

                            Log.i("ASDFADFADA", "createOrderAPICall: 1");

                            BuyerRepository orderRepository = cartViewModel.repository;
                            OrderReq orderToPost = cartViewModel.orderRequest;
                            // A null repository or a null order fails here, before createOrder is
                            // called.
                            Objects.requireNonNull(orderRepository);
                            Intrinsics.checkNotNullParameter(orderToPost, "orderReq");

                            // createOrder on apiService yields the call object for the order built
                            // above.
                            final xf.b_2<PostOrderResponse> orderCall =
                                    orderRepository.apiService.createOrder(orderToPost);

                            // The callback is created for this call, and its liveData is what
                            // ResultObserver2 is given below.
                            ResourceCallback orderCallback = CallbackFactory.create(orderCall, "call");
                            androidx.lifecycle.e0_2 orderLiveData = orderCallback.liveData;
                            androidx.appcompat.widget.z.c(Resource.Companion, orderLiveData, orderCall, orderCallback);

                            // ResultObserver2 kind 17, built around the fragment, handles the
                            // order's outcome.
                            orderCallback.liveData.f(
                                    fragment.Q0(),
                                    new ResultObserver2(fragment, 17)
                            );
                            return;
                        }
                        return;
                    }
                    // Both conditions are needed. An empty reward cart with "rewardCart" reaches
                    // the plain return below, and nothing is sent.
                    if (Intrinsics.areEqual(callFrom, "rewardCart") && (!fragment.getRewardViewModel().cartDetail.getProductInfo().isEmpty())) {
                        RedeemOrderViewModel rewardViewModel = fragment.getRewardViewModel();
                        rewardViewModel.legacyRedeemOrder
                                .setTotalAmt(rewardViewModel.cartDetail.getTotalAmt());

                        rewardViewModel.legacyRedeemOrder
                                .setChargesForExtraWeight(rewardViewModel.cartDetail.isChargesForExtraWeight());

                        rewardViewModel.legacyRedeemOrder
                                .setTotalPoint(rewardViewModel.cartDetail.getTotalPoint());
                        rewardViewModel.legacyRedeemOrder
                                .setMyOwnPoint(rewardViewModel.cartDetail.getMyOwnPoint());
                        // Platform is always the fixed value 1 in this flow.
                        rewardViewModel.legacyRedeemOrder.setPlatForm(1);

                        RedeemOrderReq redeemOrderReq = rewardViewModel.legacyRedeemOrder;
                        List<RewardCartDetail.ProductInfo> rewardItems = rewardViewModel.cartDetail.getProductInfo();
                        ArrayList redeemItems = new ArrayList(ge.f.E(rewardItems));
                        Iterator rewardIterator = rewardItems.iterator();
                        while (rewardIterator.hasNext()) {
                            RewardCartDetail.ProductInfo rewardItem = (RewardCartDetail.ProductInfo) rewardIterator.next();
                            // Each reward line becomes one redeem line with its point, product id,
                            // quantity, reward amount, reward percent, SKU id, fixed price and
                            // original price, in cart order. The remaining constructor arguments
                            // are the same constants on every line.
                            redeemItems.add(
                                    new RedeemOrderReq.ProductInfo(
                                            rewardItem.getPoint(),
                                            rewardItem.getProductId(),
                                            rewardItem.getQty(),
                                            rewardItem.getRewardAmount(),
                                            rewardItem.getRewardPercent(),
                                            rewardItem.getSkuId(),
                                            rewardItem.getFixedPrice(),
                                            rewardItem.getOriginalPrice(),
                                            null,
                                            256,
                                            null)
                            );
                        }
                        redeemOrderReq.setProductInfo(redeemItems);
                        // Delivery details are copied from the reward cart's delivery info. No
                        // landmark is set in the reward flow.
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setAddress(rewardViewModel.cartDetail.getDeliveryInfo().getAddress());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setCityId(rewardViewModel.cartDetail.getDeliveryInfo().getCityId());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setName(rewardViewModel.cartDetail.getDeliveryInfo().getName());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setPhoNo(rewardViewModel.cartDetail.getDeliveryInfo().getPhoNo());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setRemark(rewardViewModel.cartDetail.getDeliveryInfo().getRemark());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setTownshipId(rewardViewModel.cartDetail.getDeliveryInfo().getTownshipId());

                        // deliveryEnabled picks the source. deliveryService supplies the times,
                        // the fee and a SelectedDeliveryInfoReward; otherwise otherOptionReward
                        // supplies the times and the reward cart supplies the fee.
                        if (rewardViewModel.deliveryEnabled) {
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setFromTime(String.valueOf(rewardViewModel.deliveryService.getFromEstDeliveryDay()));
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setToTime(String.valueOf(rewardViewModel.deliveryService.getToEstDeliveryDay()));
                            RedeemOrderReq redeemOrder = rewardViewModel.legacyRedeemOrder;
                            // Net amount and delivery fee receive the same value. Under free
                            // delivery it is orderAmount; otherwise it is the service fee plus
                            // orderAmount. A fee of 1000 with an orderAmount of 4000 gives 5000
                            // for both.
                            redeemOrder.setNetAmt(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.deliveryService.getDeliveryFee() + rewardViewModel.orderAmount);
                            redeemOrder.setDeliveryFee(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.deliveryService.getDeliveryFee() + rewardViewModel.orderAmount);
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setSelectedDeliveryInfo(
                                    new RedeemOrderReq.SelectedDeliveryInfoReward(
                                            rewardViewModel.deliveryService.getDeliveryFee(),
                                            "",
                                            rewardViewModel.deliveryService.getDeliveryServiceId(),
                                            rewardViewModel.deliveryService.getDeliveryServiceName(),
                                            rewardViewModel.deliveryService.getContactPh(),
                                            rewardViewModel.deliveryService.getFromEstDeliveryDay(),
                                            rewardViewModel.deliveryService.getId(),
                                            true,
                                            rewardViewModel.deliveryService.getImgPath(),
                                            rewardViewModel.deliveryService.getToEstDeliveryDay())
                            );
                        } else {
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setFromTime(String.valueOf(rewardViewModel.otherOptionReward.getFromEstDeliveryDay()));
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setToTime(String.valueOf(rewardViewModel.otherOptionReward.getToEstDeliveryDay()));
                            RedeemOrderReq redeemOrder = rewardViewModel.legacyRedeemOrder;
                            // Same rule with the reward cart's own fee. Under free delivery with
                            // an orderAmount of 0, both fields become 0.
                            redeemOrder.setNetAmt(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.cartDetail.getDeliveryFee() + rewardViewModel.orderAmount);
                            redeemOrder.setDeliveryFee(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.cartDetail.getDeliveryFee() + rewardViewModel.orderAmount);
                        }
                        // The bank id is 0 whichever payment service is chosen next.
                        rewardViewModel.legacyRedeemOrder.getPaymentInfo().setBankId(0);

                        // Free delivery with an orderAmount of 0 or less uses freePaymentService.
                        // Free delivery with an orderAmount of 300, or any cart without free
                        // delivery, uses cardPaymentService.
                        if (rewardViewModel.cartDetail.isFreeDelivery()
                                && rewardViewModel.orderAmount <= 0.0) {
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage("");
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPaymentServiceId(rewardViewModel.freePaymentService.getId());
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPhoNo(rewardViewModel.cartDetail.getDeliveryInfo().getPhoNo());
                            // In the free case the remark is cleared to null, and the phone number
                            // comes from the delivery info.
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setRemark(null);

                        } else {
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage(rewardViewModel.bankAccountNote);
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                            // The card case takes its approval image text from bankAccountNote and
                            // fills the phone number slot with accountNo.
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPaymentServiceId(rewardViewModel.cardPaymentService.getId());
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPhoNo(rewardViewModel.accountNo);
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setRemark(rewardViewModel.paymentRemark);
                        }

                        BuyerRepository rewardRepository = rewardViewModel.repository;
                        RedeemOrderReq orderToRedeem = rewardViewModel.legacyRedeemOrder;
                        // A null repository or a null redeem request fails here, before
                        // redeemOrder is called.
                        Objects.requireNonNull(rewardRepository);
                        Intrinsics.checkNotNullParameter(orderToRedeem, "redeemOrderReq");

                        // redeemOrder on apiService yields the call object for this redemption.
                        final xf.b_2<PostOrderResponse> redeemCall =
                                rewardRepository.apiService.redeemOrder(orderToRedeem);

                        ResourceCallback redeemCallback = CallbackFactory.create(redeemCall, "call");
                        androidx.lifecycle.e0_2 redeemLiveData = redeemCallback.liveData;
                        androidx.appcompat.widget.z.c(Resource.Companion, redeemLiveData, redeemCall, redeemCallback);

                        // PaymentObserver kind 1, built around the fragment, handles the
                        // redemption's outcome.
                        redeemCallback.liveData.f(
                                fragment.Q0(),
                                new PaymentObserver(fragment, 1)
                        );
                        return;
                    }
                    // Reached for callFrom values other than the two handled ones; no request is
                    // built.
                    return;
                }
                // A null callFrom is reported as an uninitialised late property: the click throws
                // UninitializedPropertyAccessException instead of doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            }

            case 24: { // ProductDetailSheet
                ProductDetailSheet sheet = (ProductDetailSheet) target;
                int defaultIndex = ProductDetailSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet receives the action name "buyNow" and decides what it means; this
                // listener only passes the name.
                sheet.performCartAction("buyNow");
                return;
            }

            case 25: { // GetOneProductDetailFragment
                GetOneProductDetailFragment fragment = (GetOneProductDetailFragment) target;
                int defaultPosition = GetOneProductDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                fragment.W = true;
                return;
            }

            case 26: { // ReturnPolicyFragment
                ReturnPolicyFragment fragment = (ReturnPolicyFragment) target;
                int defaultOffset = ReturnPolicyFragment.defaultOffset;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                return;
            }

            case 27: { // ChangePasswordFragment
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FlagViewModel) fragment.viewModelLazy.getValue()).isLoaded = true;
                // isLoaded on the FlagViewModel from viewModelLazy is already true when this
                // navigation runs, and no arguments bundle is passed.
                a4.e_2.y(fragment).f(R.id.action_changePasswordFragment_to_ruleFragment, null);
                return;
            }

            case 28: { // OtpFragment
                com.jalroza.centrailized.ui.profile.OtpFragment fragment = (com.jalroza.centrailized.ui.profile.OtpFragment) target;
                int initialValue = com.jalroza.centrailized.ui.profile.OtpFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a4.e_2.y(fragment).h();
                return;
            }

            // Every kind without a case lands here, so for those kinds the target must be a
            // ProfileSelectedAddressFragment or the cast throws ClassCastException.
            default: // ProfileSelectedAddressFragment
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) target;
                int defaultIndex = ProfileSelectedAddressFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In editing mode the edited address is saved instead of the screen closing.
                if (fragment.getViewModel().isEditing) {
                    // The fragment's field is pointed at the view model's changeAddress object, so
                    // the user id below is written into that object.
                    fragment.changeAddressData = fragment.getViewModel().changeAddress;
                    ChangeAddressData changeAddressData = fragment.changeAddressData;
                    SharedPrefs sharedPref = fragment.sharedPref;
                    // A null sharedPref throws UninitializedPropertyAccessException, and the
                    // address is not saved.
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // A missing "user_id" preference gives 0, which is then saved as the address's
                    // user id.
                    changeAddressData.setUserId(sharedPref.preferences.getInt("user_id", 0));
                    // The return keeps an editing click from also finishing the activity.
                    fragment.saveAddress();
                    return;
                }
                // When D0() gives null, there is no activity to finish and the click ends without
                // effect.
                Activity activity = fragment.D0();
                if (activity == null) return;
                activity.finish();
        }
    }
}
