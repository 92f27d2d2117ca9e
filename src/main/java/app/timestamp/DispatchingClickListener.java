/*
 * Handles a view click by running one action picked by the int kind fixed at construction, after
 * casting the stored target to the type that kind needs. Most kinds only leave a screen, by
 * finishing the activity, popping the navigation back stack or navigating up. A few change state
 * first: kind 6 clears a text box, kind 9 saves an edited cart address, and kind 27 sets a view
 * model flag before opening a screen. Kinds 8 and 23 start network work: 23 copies the cart or
 * reward cart held in the payment fragment's view models into a request, enqueues a Retrofit call
 * and hands its LiveData to an observer bound to the fragment's view lifecycle. The two final
 * fields are the only state kept between clicks, and a kind with no case makes the click do
 * nothing.
 */
package app.timestamp;

import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;

import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.ui.binding.CardItemBinding;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import app.observers.ResourceObserver;
import android.app.Activity;
import android.os.Vibrator;
import android.view.View;
import android.util.Log;
import app.api.ResourceCallback;
import app.observers.ResultObserver2;
import app.order2.RewardViewModel;
import app.payment.PaymentObserver;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import app.order2.CheckoutViewModel;
import app.repository.BuyerRepository;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

import app.home.BannerAdapter;
import app.productdetail.ProductDetailSheet;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ReturnPolicyFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.futuremall.R;

import androidx.navigation.fragment.NavHostFragment;

import app.order2.FlagViewModel;
import com.jalroza.centrailized.ui.login.OtpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The joined cases of the first-commit lambda group app.timestamp.DispatchingClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 3, RingActivity's "got it" button, which stops the sound and vibration and closes the screen;
 * 4, the back arrow of ViewAllBrandFragment, which finishes the activity;
 * 11, a home banner (app.home.BannerAdapter, the BannerViewHolder of the first commit), which
 * hands its slider's type (1 main, 2 ads) to HomeFragment.onBannerClick;
 * 14, the back arrow of ForgotPasswordFragment, which finishes the activity;
 * 15, the back arrow of GetRewardFragment, which finishes the activity;
 * 16, the back arrow of NewPuppyFragment, which finishes the activity;
 * 13, the OTP screen's "change number" text, which goes back to the registration form;
 * 27, the terms link of ChangePasswordFragment, which opens the terms (RuleFragment);
 * 28, the back arrow of the profile OTP screen, which goes back to the phone change;
 * 23, KpayFragment's pay button (cart): the order from the cart goes to Order/PostOrderByKBZPay,
 * whose answer ResultObserver2 kind 17 hands to the KBZPay app; for the reward cart (callFrom
 * rewardCart) the redemption goes to MemberPoint/RedeemOrderByKBZPay, whose answer
 * app.payment.PaymentObserver kind 1 hands to the KBZPay app;
 * 25, "go to product" of GetOneProductDetailFragment, which goes back to the product;
 * 26, the back arrow of ReturnPolicyFragment;
 * 27, the terms link of ChangePasswordFragment, which opens the terms (RuleFragment).
 * 6, ChooseCityFragment's clear icon, which empties the search box;
 * 7, the close icon of ChooseCityFragment's dialog, which dismisses it;
 * 29, the back arrow of ProfileSelectedAddressFragment, which goes back as the system back does
 * (confirming an edited address first);
 * 8, the back arrow of DeliveryDateFragment, which saves the chosen date and slot
 * (Order/UpdateDeliveryDateAndTime; the first commit's body, with the date and times it read from
 * errorMessage/successMessage/bannerText, is CheckoutViewModel.updateDeliveryDateTime, which the
 * OK button shares) and goes back to the cart through ResourceObserver kind 5;
 * 9, the back arrow of the cart's SelectAddressFragment: after an edit the edited address is
 * confirmed again (the fragment's confirmAddress), else the screen goes back;
 * 21, Pay on PayAgainWithKpayFragment, which only answers "coming soon.";
 * 10, the back arrow of View_Kbz_QrFragment (the merchant's QR code);
 * 24, buy now on ProductDetailSheet, checked like its other actions (checkVariantSelection).
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch that onClick runs. It is fixed at construction, so one listener instance
     * repeats the same action on every click. A value with no matching case falls out of the
     * switch, and the click has no effect.
     */
    public final int kind;

    /**
     * The object that the chosen branch casts and acts on: a fragment, an activity, a dialog, an
     * adapter or a sheet, depending on kind. The cast happens only inside onClick, so a target
     * that does not match its kind throws ClassCastException on the first click, not when the
     * listener is built.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, while the fields are assigned in the other
     * order. Nothing here checks that the target suits the kind.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in its own return, so exactly one action runs per click and no branch
        // falls through into the next.
        switch (kind) {
            case 10: { // View_Kbz_QrFragment
                View_Kbz_QrFragment fragment = (View_Kbz_QrFragment) target;
                // Casting null succeeds in Java, so this check is what rejects a null target
                // before the back stack is touched. Each branch below repeats it for its own cast
                // variable.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the top entry of the fragment's navigation back stack. When there is
                // nothing left to pop, NavController.popBackStack returns false and the screen
                // stays where it is.
                app.callbacks.NavigationHelper.findNavController(fragment).popBackStack();
                return;
            }
            case 21: { // PayAgainWithKpayFragment
                com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment fragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment) target;
                int defaultIndex = com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows only a short toast. No payment request is made and no navigation happens
                // for this button.
                app.util.ToastUtils.showToast(fragment.requireContext(), "coming soon.");
                return;
            }
            case 9: { // SelectAddressFragment
                com.jalroza.centrailized.ui.cart.SelectAddressFragment fragment = (com.jalroza.centrailized.ui.cart.SelectAddressFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While editing, the address is saved. Outside editing the click only goes back.
                if (fragment.getViewModel().isEditing) {
                    // The fragment's field is pointed at the view model's changeAddress object
                    // itself, not a copy. The local variable below is the same reference, so the
                    // user id change further down is seen through both the fragment and the view
                    // model.
                    fragment.changeAddressData = fragment.getViewModel().changeAddress;
                    com.jalroza.centrailized.model.response.ChangeAddressData changeAddressData = fragment.changeAddressData;
                    // The edited address's id comes in the user id slot (DeliveryAddressFragment).
                    fragment.selectedAddressId = changeAddressData.getUserId();
                    // The order of these two lines matters. The old value in the user id slot is
                    // read into selectedAddressId first, and only then overwritten with the
                    // signed-in user's id from preferences. SharedPreferences.getInt returns 0
                    // when "user_id" was never stored, so the address then carries user id 0.
                    changeAddressData.setUserId(fragment.sharedPref.preferences.getInt("user_id", 0));
                    // The return after confirmAddress keeps an editing click from also popping the
                    // back stack.
                    fragment.confirmAddress();
                    return;
                }
                // Outside editing mode the click only leaves the screen, and the edited address is
                // neither read nor changed.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }

            case 15: {// GetRewardFragment
                com.jalroza.centrailized.ui.member_point.GetRewardFragment fragment = (com.jalroza.centrailized.ui.member_point.GetRewardFragment) target;
                int defaultIndex = com.jalroza.centrailized.ui.member_point.GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached, so a click that arrives after detaching crashes instead of being
                // ignored. When it succeeds, the whole hosting activity closes, not only this
                // fragment.
                fragment.requireActivity().finish();
                return;
            }
            case 3: { // RingActivity
                RingActivity activity = (RingActivity) target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The alarm sound is stopped through the receiver before the vibrator is touched.
                // It therefore ends even if the vibrator check below throws.
                AlarmReceiver.stopAlarm(activity);
                Vibrator vibrator = activity.vibrator;
                // A null vibrator makes checkNotNull throw. In that case the activity stays open,
                // although the sound has already been stopped.
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                // Finishing comes last, so the ring screen closes only after both the sound and
                // the vibration have been cancelled.
                activity.finish();
                return;
            }
            case 4: { // ViewAllBrandFragment
                ViewAllBrandFragment fragment = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closes the whole hosting activity; requireActivity throws if the fragment has
                // been detached by the time of the click.
                fragment.requireActivity().finish();
                return;
            }
            case 6: { // ChooseCityFragment
                ChooseCityFragment fragment = (ChooseCityFragment) target;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is a late-initialised property. A null here throws
                // UninitializedPropertyAccessException, for example when the icon is clicked
                // before the binding was ever assigned.
                CardItemBinding cardItemBinding = fragment.binding;
                if (cardItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) cardItemBinding.imageView).getText().clear();
                return;
            }

            case 8: { // DeliveryDateFragment
                DeliveryDateFragment fragment = (DeliveryDateFragment) target;
                int defaultIndex = DeliveryDateFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result is delivered to ResourceObserver with kind 5, bound to the fragment's
                // view lifecycle.
                fragment.getViewModel().updateDeliveryDateTime().observe(
                        fragment.getViewLifecycleOwner(),
                        new ResourceObserver(fragment, 5)
                );
                return;
            }

            case 7: { // ChooseCityFragment
                // For this kind the target is the AlertDialog itself, not a fragment, which is why
                // the null check names the captured "$dialog" instead of "this$0".
                AlertDialog dialog = (AlertDialog) target;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Dismissing closes the dialog window only. No city is chosen and the search text
                // is left as it was.
                dialog.dismiss();
                return;
            }

            case 29: { // ProfileSelectedAddressFragment
                ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) target;
                // Routing through the back dispatcher makes this arrow behave exactly like the
                // system back key. The enabled OnBackPressedCallback the screen registered runs,
                // or the activity's default back handling runs when none is enabled. No null check
                // on the cast target runs before this line.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            case 11: { // BannerViewHolder
                BannerAdapter holder = (BannerAdapter) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The adapter passes its own bannerType field, not the clicked position. Every
                // banner bound to one adapter therefore reports the same value to onBannerClick.
                holder.listener.onBannerClick(holder.bannerType);
                return;
            }
            case 13: { // OtpFragment
                OtpFragment fragment = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // navigateUp goes to the parent destination in the navigation graph. This can
                // differ from a plain popBackStack when the screen was reached by another route.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }

            case 14: { // ForgotPasswordFragment
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                int defaultCode = ForgotPasswordFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // If getActivity() returns null there is nothing to finish and the click does nothing.
                if (activity == null) return;
                // Finishing the activity closes every fragment it hosts, not just the
                // forgot-password form.
                activity.finish();
                return;
            }
            case 16: { // NewPuppyFragment
                NewPuppyFragment fragment = (NewPuppyFragment) target;
                KProperty<Object>[] delegatedProperties = NewPuppyFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Like the other back arrows here, this ends the hosting activity. requireActivity
                // throws IllegalStateException if the fragment is detached.
                fragment.requireActivity().finish();
                return;
            }
            case 23: { // KpayFragment
                KpayFragment fragment = (KpayFragment) target;
                int initialState = KpayFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // callFrom picks the flow. "cart" posts a KBZPay order, and "rewardCart" posts a
                // redemption. Any other value, and also null, ends the click without a request.
                String callFrom = fragment.callFrom;
                if (callFrom != null) {
                    if (Intrinsics.areEqual(callFrom, "cart")) {
                        // Starts as an empty string, so a missing landmark is sent as "" rather
                        // than as null.
                        String landMarkValue = "";

                        // An empty cart sends nothing: the click returns without touching the
                        // order request.
                        if (!fragment.getCartViewModel().cart.getProductInfo().isEmpty()) {
                            CheckoutViewModel cartViewModel = fragment.getCartViewModel();
                            // When member points are not in use, the cart's three member-point
                            // discounts are zeroed first. The copies into the order request below
                            // then carry 0 instead of whatever the cart held before.
                            if (!cartViewModel.cart.isMemberpoint()) {
                                cartViewModel.cart.setMemberPointAmountOffDiscount(0.0);
                                cartViewModel.cart.setMemberPointPercentageDiscount(0.0);
                                cartViewModel.cart.setMemberPointShippingFeeAmountOff(0.0);
                            }
                            // From here on the view model's shared orderRequest object is filled
                            // field by field from the cart, and the same object is later passed to
                            // the repository.
                            cartViewModel.orderRequest.setTotalAmt(cartViewModel.cart.getTotalAmt());
                            cartViewModel.orderRequest
                                    .setChargesForExtraWeight(cartViewModel.cart.isChargesForExtraWeight());
                            // The int cast drops the fraction toward zero, so a discount of
                            // 1250.75 is sent as 1250. The shipping fee discount and both benefit
                            // amounts below are cut the same way.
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
                            // Point balance and point rate are also copied from view model fields
                            // rather than from the cart.
                            cartViewModel.orderRequest.setPoint(cartViewModel.pointBalance);
                            cartViewModel.orderRequest.setPointRate(cartViewModel.pointRate);

                            // The delivery fee has three sources. When the cart does not show
                            // delivery, it is the cart fee plus extraFee. Else, with
                            // useMainDelivery, it is the selected service's fee plus extraFee.
                            // Else, for city ids other than 260 and 140, it is again the cart fee
                            // plus extraFee. For example, a cart fee of 3000 and an extraFee of
                            // 500 give 3500. For those two city ids neither the fee nor the net
                            // amount is set, so the request keeps its earlier values.
                            if (!cartViewModel.cart.isShowDelivery()) {
                                cartViewModel.orderRequest.setDeliveryFee(
                                        cartViewModel.cart.getDeliveryFee() + cartViewModel.extraFee
                                );
                                cartViewModel.orderRequest.setNetAmt(cartViewModel.cart.getNetAmt());
                            } else if (cartViewModel.useMainDelivery) {
                                // The net amount set with this fee is still the cart's own net
                                // amount; only the fee switches to the selected service's fee.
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
                            // collectionSizeOrDefault returns the list's size for a Collection and
                            // 10 otherwise. The value only sizes the new list's capacity.
                            ArrayList orderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItems, 10));
                            Iterator cartIterator = cartItems.iterator();
                            while (cartIterator.hasNext()) {
                                CartResponseData.ProductInfo item = (CartResponseData.ProductInfo) cartIterator.next();
                                // Each cart line becomes one order line with its price, product
                                // id, quantity and SKU id, in cart order. The last two constructor
                                // arguments are empty strings on every line.
                                orderItems.add(
                                        new OrderReq.ProductInfo(
                                                item.getPrice(),
                                                item.getProductId(),
                                                item.getQty(),
                                                item.getSkuId(),
                                                "",
                                                ""
                                        )
                                );
                            }
                            orderReq.setProductInfo(orderItems);
                            // The delivery details are copied one field at a time from the cart's
                            // delivery info into the request's own delivery info object.
                            cartViewModel.orderRequest.getDeliveryInfo().setAddress(cartViewModel.cart.getDeliveryInfo().getAddress());
                            cartViewModel.orderRequest.getDeliveryInfo().setCityId(cartViewModel.cart.getDeliveryInfo().getCityId());
                            // The delivery date is the same fixed string on every order; it is not
                            // read from the cart or from any screen.
                            cartViewModel.orderRequest.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                            cartViewModel.orderRequest.getDeliveryInfo().setName(cartViewModel.cart.getDeliveryInfo().getName());
                            cartViewModel.orderRequest.getDeliveryInfo().setPhoNo(cartViewModel.cart.getDeliveryInfo().getPhoNo());
                            cartViewModel.orderRequest.getDeliveryInfo().setRemark(cartViewModel.cart.getDeliveryInfo().getRemark());
                            String landmark = cartViewModel.cart.getDeliveryInfo().getLandmark();
                            OrderReq.DeliveryInfo deliveryInfo = cartViewModel.orderRequest.getDeliveryInfo();
                            // Both null and an empty string count as no landmark, so in both cases
                            // the empty default set above is sent.
                            boolean isLandmarkEmpty = landmark == null || landmark.length() == 0;

                            if (!isLandmarkEmpty) {
                                landMarkValue = cartViewModel.cart.getDeliveryInfo().getLandmark();
                            }

                            deliveryInfo.setLandMark(landMarkValue);
                            cartViewModel.orderRequest.getDeliveryInfo().setTownshipId(cartViewModel.cart.getDeliveryInfo().getTownshipId());

                            // With useMainDelivery, the from and to times and a
                            // SelectedDeliveryInfo object all come from selectedDeliveryService.
                            // String.valueOf turns a day count of 2 into "2". Otherwise the times
                            // come from the cart's delivery info, and the selected delivery info
                            // is left as the request already had it.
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

                            // Each payment field is set through a fresh call to getPaymentInfo.
                            // checkNotNull throws on a null result before that field is written,
                            // so a null payment info stops the click before bankId is set.
                            OrderReq.PaymentInfo bankPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(bankPaymentInfo);
                            bankPaymentInfo.setBankId(0);

                            OrderReq.PaymentInfo imagePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(imagePaymentInfo);
                            // The approval image text comes from the view model's landmark field,
                            // and the extension is set to "jpg" in every cart order.
                            imagePaymentInfo.getApprovalImage().setApprovalImage(cartViewModel.landmark);

                            OrderReq.PaymentInfo extensionPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(extensionPaymentInfo);
                            extensionPaymentInfo.getApprovalImage().setApprovalImageExtension("jpg");
                            OrderReq.PaymentInfo servicePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(servicePaymentInfo);
                            // The payment service id is taken from paymentGateway, which must be
                            // non-null by the time of the click.
                            servicePaymentInfo.setPaymentServiceId(cartViewModel.paymentGateway.getId());
                            OrderReq.PaymentInfo phonePaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(phonePaymentInfo);
                            // The payment phone number is filled from the view model's cartNote
                            // field, and the remark from its remark field.
                            phonePaymentInfo.setPhoNo(cartViewModel.cartNote);
                            OrderReq.PaymentInfo remarkPaymentInfo = cartViewModel.orderRequest.getPaymentInfo();
                            Intrinsics.checkNotNull(remarkPaymentInfo);
                            remarkPaymentInfo.setRemark(cartViewModel.remark);

                            Log.i("ASDFADFADA", "createOrderAPICall: 1");

                            BuyerRepository orderRepository = cartViewModel.repository;
                            OrderReq orderToPost = cartViewModel.orderRequest;
                            // requireNonNull and checkNotNullParameter make a null repository or a
                            // null request fail before any call object is created.
                            Objects.requireNonNull(orderRepository);
                            Intrinsics.checkNotNullParameter(orderToPost, "orderReq");

                            // postOrderByKbzPay only builds the Retrofit call. Nothing is sent
                            // until enqueue runs below.
                            final retrofit2.Call<PostOrderResponse> orderCall =
                                    orderRepository.shopApi.postOrderByKbzPay(orderToPost);

                            // The callback is created for this exact call, and its liveData
                            // carries the state that the observer below receives.
                            ResourceCallback orderCallback = ApiCallHelper.createCallback(orderCall, "call");
                            // Loading is posted before the request is enqueued, so the liveData
                            // holds a loading value from the start of the request.
                            orderCallback.liveData.postValue(Resource.Companion.loading());
                            // enqueue runs the request asynchronously and returns at once; the
                            // click handler finishes before any response arrives.
                            orderCall.enqueue(orderCallback);

                            // ResultObserver2 kind 17 is bound to the fragment's view lifecycle.
                            // If the view is destroyed before the response arrives, that observer
                            // is removed and never receives the result.
                            orderCallback.liveData.observe(
                                    fragment.getViewLifecycleOwner(),
                                    new ResultObserver2(fragment, 17)
                            );
                            return;
                        }
                        // Reached for a "cart" call with an empty cart; nothing is sent.
                        return;
                    }
                    // The reward flow needs both callFrom "rewardCart" and at least one reward
                    // line. An empty reward cart falls through to the final return with no
                    // request.
                    if (Intrinsics.areEqual(callFrom, "rewardCart") && (!fragment.getRewardViewModel().cartDetail.getProductInfo().isEmpty())) {
                        RewardViewModel rewardViewModel = fragment.getRewardViewModel();
                        // The view model's legacyRedeemOrder is filled in place from cartDetail,
                        // and the same object is later passed to the repository.
                        rewardViewModel.legacyRedeemOrder
                                .setTotalAmt(rewardViewModel.cartDetail.getTotalAmt());

                        rewardViewModel.legacyRedeemOrder
                                .setChargesForExtraWeight(rewardViewModel.cartDetail.isChargesForExtraWeight());

                        // The total point and the user's own point are copied from the reward cart
                        // as they are, with no rounding.
                        rewardViewModel.legacyRedeemOrder
                                .setTotalPoint(rewardViewModel.cartDetail.getTotalPoint());
                        rewardViewModel.legacyRedeemOrder
                                .setMyOwnPoint(rewardViewModel.cartDetail.getMyOwnPoint());
                        // Platform is set to the fixed value 1 on every redemption.
                        rewardViewModel.legacyRedeemOrder.setPlatForm(1);

                        RedeemOrderReq redeemOrderReq = rewardViewModel.legacyRedeemOrder;
                        List<RewardCartDetail.ProductInfo> rewardItems = rewardViewModel.cartDetail.getProductInfo();
                        // collectionSizeOrDefault again only sizes the new list: the list's size
                        // for a Collection, 10 otherwise.
                        ArrayList redeemItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardItems, 10));
                        Iterator rewardIterator = rewardItems.iterator();
                        while (rewardIterator.hasNext()) {
                            RewardCartDetail.ProductInfo rewardItem = (RewardCartDetail.ProductInfo) rewardIterator.next();
                            // Each reward line becomes one redeem line holding its point, product
                            // id, quantity, reward amount, reward percent, SKU id, fixed price and
                            // original price, in cart order. The last argument is an empty string
                            // on every line.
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
                                            "")
                            );
                        }
                        redeemOrderReq.setProductInfo(redeemItems);
                        // The delivery details are copied from the reward cart's delivery info.
                        // Unlike the cart flow, no landmark is set in this branch.
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setAddress(rewardViewModel.cartDetail.getDeliveryInfo().getAddress());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setCityId(rewardViewModel.cartDetail.getDeliveryInfo().getCityId());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setName(rewardViewModel.cartDetail.getDeliveryInfo().getName());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setPhoNo(rewardViewModel.cartDetail.getDeliveryInfo().getPhoNo());
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setRemark(rewardViewModel.cartDetail.getDeliveryInfo().getRemark());
                        // The delivery date above is the same fixed string used by the cart flow.
                        rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setTownshipId(rewardViewModel.cartDetail.getDeliveryInfo().getTownshipId());

                        // deliveryEnabled (the view model's isDeliveryEnabled) decides the source
                        // of the delivery estimates and fee: deliveryService when true, otherwise
                        // otherOptionReward for the times and the reward cart for the fee.
                        if (rewardViewModel.isDeliveryEnabled) {
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setFromTime(String.valueOf(rewardViewModel.deliveryService.getFromEstDeliveryDay()));
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setToTime(String.valueOf(rewardViewModel.deliveryService.getToEstDeliveryDay()));
                            RedeemOrderReq redeemOrder = rewardViewModel.legacyRedeemOrder;
                            // Net amount and delivery fee both receive the same expression. Under
                            // free delivery it is orderAmount alone; otherwise it is the delivery
                            // service's fee plus orderAmount. For example, a fee of 2000 and an
                            // orderAmount of 500 give 2500 for both.
                            redeemOrder.setNetAmt(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.deliveryService.getDeliveryFee() + rewardViewModel.orderAmount);
                            redeemOrder.setDeliveryFee(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.deliveryService.getDeliveryFee() + rewardViewModel.orderAmount);
                            // A SelectedDeliveryInfoReward is attached only when delivery is
                            // enabled, and it is built from the same deliveryService used for the
                            // times and the fee.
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
                            // With delivery disabled, the times come from otherOptionReward, and
                            // no selected delivery info is set in this branch.
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setFromTime(String.valueOf(rewardViewModel.otherOptionReward.getFromEstDeliveryDay()));
                            rewardViewModel.legacyRedeemOrder.getDeliveryInfo().setToTime(String.valueOf(rewardViewModel.otherOptionReward.getToEstDeliveryDay()));
                            RedeemOrderReq redeemOrder = rewardViewModel.legacyRedeemOrder;
                            // Same expression as the enabled branch, but with the reward cart's
                            // own fee. A cart fee of 1500 and an orderAmount of 0 give 1500 unless
                            // delivery is free, in which case both fields become 0.
                            redeemOrder.setNetAmt(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.cartDetail.getDeliveryFee() + rewardViewModel.orderAmount);
                            redeemOrder.setDeliveryFee(rewardViewModel.cartDetail.isFreeDelivery() ? rewardViewModel.orderAmount
                                    : rewardViewModel.cartDetail.getDeliveryFee() + rewardViewModel.orderAmount);
                        }
                        // The bank id is set to 0 whichever payment service is chosen below.
                        rewardViewModel.legacyRedeemOrder.getPaymentInfo().setBankId(0);

                        // Only free delivery with nothing left to pay (orderAmount 0 or below)
                        // uses the free payment service; otherwise the card payment service and
                        // the account details are used.
                        if (rewardViewModel.cartDetail.isFreeDelivery()
                                && rewardViewModel.orderAmount <= 0.0) {
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage("");
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                            // For example, free delivery with an orderAmount of 0 lands here,
                            // while free delivery with an orderAmount of 300 takes the card
                            // branch.
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPaymentServiceId(rewardViewModel.freePaymentService.getId());
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPhoNo(rewardViewModel.cartDetail.getDeliveryInfo().getPhoNo());
                            // In the free case the remark is cleared to null, and the phone number
                            // comes from the delivery info instead of the account number.
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setRemark(null);

                        } else {
                            // The approval image text is taken from bankAccountNote, and the phone
                            // number slot is filled with accountNo.
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImage(rewardViewModel.bankAccountNote);
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPaymentServiceId(rewardViewModel.cardPaymentService.getId());
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setPhoNo(rewardViewModel.accountNo);
                            rewardViewModel.legacyRedeemOrder.getPaymentInfo().setRemark(rewardViewModel.paymentRemark);
                        }

                        // requireNonNull and checkNotNullParameter make a null repository or a
                        // null redeem request fail before the call is built.
                        BuyerRepository rewardRepository = rewardViewModel.repository;
                        RedeemOrderReq orderToRedeem = rewardViewModel.legacyRedeemOrder;
                        Objects.requireNonNull(rewardRepository);
                        Intrinsics.checkNotNullParameter(orderToRedeem, "redeemOrderReq");

                        // redeemOrderByKbzPay only builds the Retrofit call; enqueue below is what
                        // sends it.
                        final retrofit2.Call<PostOrderResponse> redeemCall =
                                rewardRepository.shopApi.redeemOrderByKbzPay(orderToRedeem);

                        // The callback is created for this redeem call, and its liveData is what
                        // PaymentObserver watches.
                        ResourceCallback redeemCallback = ApiCallHelper.createCallback(redeemCall, "call");
                        redeemCallback.liveData.postValue(Resource.Companion.loading());
                        // Loading is posted before the asynchronous enqueue, just as in the cart
                        // flow.
                        redeemCall.enqueue(redeemCallback);

                        // The redeem response is handled by PaymentObserver with kind 1, bound to
                        // the fragment's view lifecycle.
                        redeemCallback.liveData.observe(
                                fragment.getViewLifecycleOwner(),
                                new PaymentObserver(fragment, 1)
                        );
                        // The click returns right after the observer is attached; the response is
                        // handled later by the observer.
                        return;
                    }
                }
                // Reached when callFrom is null, or when it is neither "cart" nor a non-empty
                // "rewardCart"; the click then does nothing.
                return;
            }
            case 24: { // ProductDetailSheet
                ProductDetailSheet sheet = (ProductDetailSheet) target;
                // Only the action name "buyNow" is passed. The sheet's checkVariantSelection
                // decides what happens, and no null check runs on the sheet first.
                sheet.checkVariantSelection("buyNow");
                return;
            }

            case 25: { // GetOneProductDetailFragment
                GetOneProductDetailFragment fragment = (GetOneProductDetailFragment) target;
                int defaultPosition = GetOneProductDetailFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // navigateUp returns to the parent destination in the graph rather than simply
                // popping the top entry.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }

            case 26: { // ReturnPolicyFragment
                ReturnPolicyFragment fragment = (ReturnPolicyFragment) target;
                int defaultOffset = ReturnPolicyFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Like the product screen above, this goes to the graph's parent destination.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }

            case 27: { // ChangePasswordFragment
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FlagViewModel) fragment.profileViewModel.getValue()).isLoaded = true;
                // isLoaded is already true when this navigation call runs. The action id is used
                // with no arguments bundle.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePasswordFragment_to_ruleFragment, null);
                return;
            }
            case 28: { // OtpFragment
                com.jalroza.centrailized.ui.profile.OtpFragment fragment = (com.jalroza.centrailized.ui.profile.OtpFragment) target;
                int initialValue = com.jalroza.centrailized.ui.profile.OtpFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This profile OTP screen returns by navigateUp, the same way as the login
                // OtpFragment in kind 13.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
