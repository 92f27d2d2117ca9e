/*
 * Renders a points-redemption cart and steers the user toward payment. onViewCreated wires click
 * listeners and a back handler, reads the language flags, and observes fetchRewardCart.
 * setUpDataToView turns a RewardCartDetail into weight figures, payment services, address text,
 * delivery choice and a net amount, then calls showPaymentOptions or hidePaymentOptions.
 * onServiceClick and onItemChosen handle later choices from the delivery sheet and the payment
 * grid, writing them into the activity-scoped RewardViewModel. When the phone number is
 * unverified, showOtpView locks the cart, starts a timer and calls sendOtp; resetOtpState,
 * onDestroy and the back handler cancel the timers.
 */
package com.jalroza.centrailized.ui.cart;

import app.delivery.DeliveryServiceAdapter;
import app.delivery.PaymentServiceAdapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcherKt;

import app.cart.callbacks.CartActionClickListener;
import app.cart.callbacks.CartPaymentClickListener;
import app.cart.callbacks.RewardCartClickListener;
import app.cart.callbacks.RewardCartClickListener2;
import app.cart.callbacks.RewardCartOptionClickListener;
import app.cart.callbacks.RewardCartResourceObserver;
import app.cart.callbacks.RewardOtpObserver;
import app.cart.callbacks.RewardOtpTimer;
import app.cart.callbacks.RewardResendTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.WeightFeeInfoVO;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import app.brand.scroll.DispatchClickListener;

import databinding.CartItemBinding;
import app.ui.binding.DeliveryServiceSheetBinding;
import app.ui.binding.RewardCartBinding;

import app.observers.ResourceObserver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.callbacks.NavigationHelper;

import network.NetworkUtils;

import app.observers2.TextViewHelper;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import app.order2.RewardViewModel;

/**
 * Cart screen for redeeming one reward product with points. It shows the delivery address, weight
 * charges, delivery service and payment choices, and puts payment behind a phone OTP. All order
 * state lives in the RewardViewModel obtained through viewModelLazy.
 */
@SuppressLint("ResourceType")
public final class RewardCartFragment extends Fragment implements PaymentServiceAdapter.PaymentChooseListener, DeliveryServiceAdapter.ServiceClickListener {
    /**
     * Holds a RewardResendTimer, which showOtpView creates and starts on each call. It is
     * cancelled, when non-null, in onDestroy, resetOtpState and the back-press callback.
     */
    public RewardResendTimer otpTimer;
    /**
     * Bundle holding callFrom = "rewardCart", recorded by onItemChosen. The same bundle is passed
     * to the payment navigation targets and to the gateway dialog listeners.
     */
    public Bundle pendingArgs;
    /**
     * Holds a RewardOtpTimer. It is cancelled together with otpTimer, and only when non-null,
     * because nothing in this class starts it.
     */
    public RewardOtpTimer resendTimer;
    /**
     * Starts as cartDetail.isFreeDelivery() and is then overwritten from the delivery fee: true
     * when the fee is 0, false otherwise. When true, the delivery fee is shown as a "- fee"
     * deduction and is left out of the net amount.
     */
    public boolean isFreeDelivery;
    /**
     * The three language flags are read from LanguagePrefs in onViewCreated. English gets
     * singular/plural "day" text. Unicode and Zawgyi share the same day unit, while the exchange
     * label differs between them. With no flag set, the last branch of each choice applies.
     */
    public boolean isUnicodeLang;
    public boolean isZawgyiLang;
    public boolean isEnglishLang;
    public LanguagePrefs languagePrefs;
    /**
     * Recreated on every showDeliveryServiceSheet call; onServiceClick dismisses it, so that
     * method expects the sheet to exist.
     */
    public BottomSheetDialog bottomSheetDialog;
    public DeliveryServiceSheetBinding bottomSheetDialogForDeliveryBinding;
    public DeliveryServiceAdapter serviceListAdapter;
    public int selectedIndex;
    /**
     * Id of the chosen delivery service, where 0 means no choice yet. onServiceClick sets it.
     * setUpDataToView uses it to restore the selection, and the sheet adapter uses it to mark the
     * current entry.
     */
    public int deliveryServiceId;
    public RewardCartBinding binding;
    public LoadingDialog loadingDialog;
    public PaymentServiceAdapter cartPaymentAdapter;
    public boolean isPhoneValid;
    /**
     * The OTP type that onItemChosen passed to showOtpView: 5 for payment service id 5, and 2 for
     * every other single-gateway service.
     */
    public int pendingOtpType;
    /**
     * Set only inside the setUpDataToView loop, when a payment service with id 7 is present. It is
     * true for city ids 260 and 104 and false for other cities. It then decides whether the COD
     * layout, remark and redeem button show.
     */
    public boolean isCodAvailable;
    /**
     * True between showOtpView and resetOtpState; onItemChosen ignores payment taps while it is
     * set.
     */
    public boolean isOtpShowing;
    public boolean otpFlag;
    public String phoneInput = "";
    /**
     * Created on first getPrefs() call; requireContext means this must not run before the fragment
     * is attached.
     */
    public final kotlin.Lazy<SharedPrefs> prefsLazy = kotlin.LazyKt.lazy(() -> new SharedPrefs(requireContext()));
    /**
     * The store, extras and factory all come from the hosting activity through the three supplier
     * classes. The RewardViewModel is therefore scoped to the activity, shared with the activity's
     * other fragments, and outlives this fragment's view.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardViewModel.class), new ViewModelStoreSupplier(this), new ActivityStoreSupplier(this),
            new ViewModelFactorySupplier(this));
    /**
     * Points unit text from the "Points" preference. A missing key becomes the text "null",
     * because getString returns null and String.valueOf turns it into that string.
     */
    public String pointsUnit = "";
    /**
     * The same list instance backs PaymentServiceAdapter, so adapter positions passed to
     * onItemChosen index directly into it. setUpDataToView refills it with the special services
     * removed.
     */
    public ArrayList<CartResponseData.NewPaymentService> paymentServices = new ArrayList<>();

    /**
     * A payment tap first stores the tapped service on the view model. With exactly two gateways
     * it opens a picker dialog; otherwise it takes the first gateway and either navigates or
     * starts OTP verification. Nothing happens while the OTP panel is showing.
     */
    @Override
    public final void onItemChosen(int position) {
        if (!isOtpShowing) {
            Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("callFrom", "rewardCart"));
            pendingArgs = args;
            RewardViewModel viewModel = getViewModel();
            CartResponseData.NewPaymentService itemAt = paymentServices.get(position);
            viewModel.cardPaymentService = itemAt;

            CartResponseData.NewPaymentService cardPaymentService = getViewModel().cardPaymentService;
            // Exactly two gateways open the chooser; any other count falls to the else branch,
            // whose get(0) needs at least one gateway entry.
            if (cardPaymentService.getPaymentServiceGateWay().size() == 2) {
                View view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.dialog_for_payment_service, null);

                // Each image shows a gateway's URL image. Tapping the first runs
                // CartActionClickListener (mode 2), and tapping the second runs
                // CartPaymentClickListener; both receive the dialog and the args bundle.
                Glide.with(this)
                        .load(cardPaymentService.getPaymentServiceGateWay().get(0).getUrl())
                        .into(((ImageView) view.findViewById(R.id.ivPayManualOrGateway1)));
                Glide.with(this)
                        .load(cardPaymentService.getPaymentServiceGateWay().get(1).getUrl())
                        .into(((ImageView) view.findViewById(R.id.ivPayManualOrGateway2)));

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(view);
                AlertDialog dialog = builder.create();

                pendingArgs = args;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null);
                // WindowManager.LayoutParams width and height are in pixels, so the dialog is
                // 800×300 px whatever the screen density.
                layoutParams.width = 800;
                layoutParams.height = 300;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                dialog.show();
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Applied after show, which resets the size, so the dialog appears with this size and background
                    // from the start.
                    window2.setAttributes(layoutParams);
                }
                ((ImageView) view.findViewById(R.id.ivPayManualOrGateway1))
                        .setOnClickListener(new CartActionClickListener(this, cardPaymentService, args, dialog, 2));

                ((ImageView) view.findViewById(R.id.ivPayManualOrGateway2))
                        .setOnClickListener(new CartPaymentClickListener(this, cardPaymentService, args, dialog));
            } else {

                // With one gateway, that gateway becomes the view model's payment gateway before
                // any navigation or OTP step.
                getViewModel().setPaymentGateway(cardPaymentService.getPaymentServiceGateWay().get(0));

                // Service id 5 leads to bankPaymentFragment and any other id to paymentFragment,
                // but only when the delivery phone is verified. An unverified phone opens the OTP
                // panel instead, with type 5 or 2 respectively.
                if (cardPaymentService.getId() == 5) {
                    if (!getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        showOtpView(5, false);
                    } else {
                        NavigationHelper.findNavController(this).navigate(R.id.bankPaymentFragment, args);
                    }
                } else if (!getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                    showOtpView(2, false);
                } else {
                    NavigationHelper.findNavController(this).navigate(R.id.paymentFragment, args);
                }
            }
        }
    }


    /**
     * Used when nothing is payable. It hides the service grid, COD and delivery-service sections
     * and shows only the redeem button and remark, whatever isCodAvailable holds. The caller's
     * flag is stored as isDeliveryEnabled.
     */
    public final void hidePaymentOptions(boolean isDeliveryEnabled) {
        binding.choosePaymentServiceText.setVisibility(View.GONE);
        binding.dividerChooseService.setVisibility(View.GONE);
        binding.paymentTypeList.setVisibility(View.GONE);
        binding.codLayout.setVisibility(View.GONE);
        binding.deliveryServiceLayout.setVisibility(View.GONE);
        binding.btnRedeemPoint.setVisibility(View.VISIBLE);
        binding.paymentRemarkLayout.setVisibility(View.VISIBLE);

        getViewModel().isDeliveryEnabled = isDeliveryEnabled;
    }

    /**
     * Shows the OTP panel and disables the redeem button, delivery controls and cart container so
     * the order cannot change during verification. It starts a fresh otpTimer, displays the
     * delivery phone number and sends the OTP at once, without checking skipSendOtp. Then it
     * installs the listeners for completion, send, resend, edit-phone and back.
     */
    public final void showOtpView(int type, boolean skipSendOtp) {
        binding.podOtp.getRoot().setVisibility(View.VISIBLE);
        isOtpShowing = true;
        binding.btnRedeemPoint.setEnabled(false);
        binding.deliveryServiceEditIcon.setEnabled(false);
        binding.includeDeliveryService.getRoot().setEnabled(false);
        binding.selectDeliveryButton.setEnabled(false);
        binding.podOtp.getRoot().setVisibility(View.VISIBLE);
        binding.cartContainer.setEnabled(false);
        binding.cartContainer.setClickable(false);
        pendingOtpType = type;
        otpFlag = skipSendOtp;
        (otpTimer = new RewardResendTimer(this)).start();
        ((TextView) binding.podOtp.sendOtpText).setText(getViewModel().cartDetail.getDeliveryInfo().getPhoNo());
        sendOtp();

        ((OtpView) binding.podOtp.otpView).setOtpCompletionListener(new RewardOtpObserver(this));
        ((Button) binding.podOtp.sendButton).setOnClickListener(new RewardCartOptionClickListener(this, 2));
        binding.podOtp.resendLabel.setOnClickListener(new RewardCartClickListener(this, 3));
        ((ImageView) binding.podEditPhoneNumber.ivEditPhoneNumberBack).setOnClickListener(new RewardCartClickListener2(this, 3));

        // One mutable holder, starting empty, is given to both PhoneTextWatcher and the OTP
        // button's DispatchClickListener, so both work on the same shared value.
        kotlin.jvm.internal.Ref.ObjectRef<String> holder = new kotlin.jvm.internal.Ref.ObjectRef<>();
        holder.element = "";

        ((TextInputEditText) binding.podEditPhoneNumber.emailOrPhoneNoEditText)
                .addTextChangedListener(new PhoneTextWatcher(holder, this));

        ((Button) binding.podEditPhoneNumber.otpButton).setOnClickListener(
                new DispatchClickListener(this, holder, 1)
        );

        binding.podOtp.backImage.setOnClickListener(new RewardCartClickListener(this, 4));
        binding.podOtp.layoutOtpTit.setOnClickListener(new RewardCartClickListener2(this, 4));
    }

    /**
     * Requests an OTP for the delivery phone and user id only when a network is available;
     * otherwise it shows a no-internet toast. The LiveData is observed with the view lifecycle
     * owner, so RewardOtpObserver stops receiving once the view is destroyed.
     */
    public final void sendOtp() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            RewardViewModel viewModel = getViewModel();
            OtpResendData otpResendData = new OtpResendData(
                    42,
                    getViewModel().cartDetail.getDeliveryInfo().getPhoNo(),
                    getViewModel().cartDetail.getDeliveryInfo().getUserId()
            );
            viewModel.repository.resendOtp(otpResendData)
                    .observe(getViewLifecycleOwner(), new RewardOtpObserver(this));
        } else {
            ToastUtils.showNoInternet(requireContext());
        }
    }

    /**
     * Fills the included delivery-service card from getViewModel().deliveryService, which must be
     * set first. The fee is cast to long before formatting, so 2500.9 becomes 2500 followed by "
     * Ks". The day range reads, for example, "(2 day to - 4 day)".
     */
    public final void updateDeliveryServiceView() {
        FragmentActivity activity = requireActivity();
        RequestBuilder<Drawable> request = Glide.with(activity)
                .load(getViewModel().deliveryService.getImgPath());
        request.into((ImageView) binding.includeDeliveryService.iconBackKPay);
        binding.includeDeliveryService.tvPayCancel.setText(getViewModel().deliveryService.getDeliveryServiceName());

        TextView feeText = binding.includeDeliveryService.tvPaywithKbz;
        StringBuilder feeBuilder = new StringBuilder();
        feeText.setText(feeBuilder.append(ToastUtils.formatNumber((long) getViewModel().deliveryService.getDeliveryFee())).append(" Ks").toString());
        ((TextView) binding.includeDeliveryService.rootLayout).setText(
                new StringBuilder().append('(')
                        .append(getViewModel().deliveryService.getFromEstDeliveryDay())
                        .append(" day to - ")
                        .append(getViewModel().deliveryService.getToEstDeliveryDay())
                        .append(" day)")
                        .toString()
        );
        binding.includeDeliveryService.tvPayWithKpayTitle.setText(getViewModel().deliveryService.getContactPh());
    }

    /**
     * Must run after onViewCreated has set binding and the language flags. It copies the weight
     * figures into the view model and then builds the payment list. After that it renders the
     * product, address, delivery choice and net amount, and finally picks which payment controls
     * are visible.
     */
    @SuppressLint("SetTextI18n")
    public final void setUpDataToView(RewardCartDetail cartDetail) {
        RewardViewModel viewModel = getViewModel();

        // Weight fee is 0 only when delivery is free and extra weight is not charged; otherwise it
        // is finalWeightFee. A null info object or null value counts as 0. With free delivery,
        // extra charges on and finalWeightFee 1500.0, the fee is 1500.0, the same as for paid
        // delivery.
        double weightFee;
        if (cartDetail.isFreeDelivery()) {
            if (!cartDetail.isChargesForExtraWeight()) {
                weightFee = 0.0;
            } else {
                WeightFeeInfoVO weightFeeInfoVO = cartDetail.getWeightFeeInfo();
                if (weightFeeInfoVO == null) {
                    weightFee = 0.0;
                } else {
                    Double finalWeightFee = weightFeeInfoVO.getFinalWeightFee();
                    if (finalWeightFee == null) {
                        weightFee = 0.0;
                    } else {
                        weightFee = finalWeightFee;
                    }
                }
            }
        } else {
            WeightFeeInfoVO weightFeeInfoVO = cartDetail.getWeightFeeInfo();
            if (weightFeeInfoVO == null) {
                weightFee = 0.0;
            } else {
                Double finalWeightFee = weightFeeInfoVO.getFinalWeightFee();
                if (finalWeightFee == null) {
                    weightFee = 0.0;
                } else {
                    weightFee = finalWeightFee;
                }
            }
        }
        // Stored through setOrderAmount. Afterwards, getOrderAmount() > 0 means an extra weight
        // charge exists, and that value drives the net amount and the choice between showing and
        // hiding payment options.
        viewModel.setOrderAmount(weightFee);

        // Total weight in kg, or 0 when missing, goes into setPointsValue. A positive value shows
        // the total-weight and weight-info layouts further down.
        RewardViewModel viewModel1 = getViewModel();
        WeightFeeInfoVO weightFeeInfo = cartDetail.getWeightFeeInfo();
        Double totalWeightInKg;
        double totalWeight;
        if (weightFeeInfo != null && (totalWeightInKg = weightFeeInfo.getTotalWeightInKg()) != null) {
            totalWeight = totalWeightInKg;
        } else {
            totalWeight = 0.0;
        }
        viewModel1.setPointsValue(totalWeight);

        // The weight limit goes into setCashAmount and the fee per unit into setRewardPrice. Both
        // are read back immediately to build the HTML notice.
        RewardViewModel viewModel3 = getViewModel();
        WeightFeeInfoVO weightFeeInfo1 = cartDetail.getWeightFeeInfo();
        Double weightLimit;
        double limit;
        if (weightFeeInfo1 != null && (weightLimit = weightFeeInfo1.getWeightLimit()) != null) {
            limit = weightLimit;
        } else {
            limit = 0.0;
        }
        viewModel3.setCashAmount(limit);

        RewardViewModel viewModel4 = getViewModel();
        WeightFeeInfoVO weightFeeInfo2 = cartDetail.getWeightFeeInfo();
        Double feePerUnit;
        double fee;
        if (weightFeeInfo2 != null && (feePerUnit = weightFeeInfo2.getFeePerUnit()) != null) {
            fee = feePerUnit;
        } else {
            fee = 0.0;
        }
        viewModel4.setRewardPrice(fee);

        double rewardPrice = getViewModel().getRewardPrice();
        double cashAmount = getViewModel().getCashAmount();
        // With a limit of 5.0 and a fee of 1000.0 the notice reads "If the total product weight is
        // more than <b> 5.0  Kg</b>, there will be <b> 1000 Ks </b> extra charges per Kg.". The
        // limit keeps its double form, while the fee is truncated to long.
        String weightMessage = new StringBuilder()
                        .append("If the total product weight is more than <b> ")
                        .append(cashAmount)
                        .append("  Kg</b>, there will be <b> ")
                        .append((long) rewardPrice).append(" Ks </b> extra charges per Kg.").toString();
        Log.d("TASFDASFASFASF", "setUpDataToView: " + getViewModel().getPointsValue());
        TextView weightLimitDescText = binding.weightLimitDescText;
        CharSequence weightDescription;
        if (getViewModel().getPointsValue() > 0.0) {
            binding.totalWeightLayout.setVisibility(View.VISIBLE);
            binding.weightInfoLayout.setVisibility(View.VISIBLE);
            // The two-argument Html.fromHtml exists from API 24; older devices use the
            // one-argument form. With no weight, the notice is cleared instead.
            if (Build.VERSION.SDK_INT >= 24) {
                weightDescription = Html.fromHtml(weightMessage, 0);
            } else {
                weightDescription = Html.fromHtml(weightMessage);
            }
        } else {
            binding.totalWeightLayout.setVisibility(View.GONE);
            binding.weightInfoLayout.setVisibility(View.GONE);
            weightDescription = "";
        }
        weightLimitDescText.setText(weightDescription);

        // "#.###" keeps up to three decimals and drops trailing zeros: 2.5 shows "2.5 kg", 1.23456
        // shows "1.235 kg" and 0 shows "0 kg".
        binding.totalWeightText.setText(new DecimalFormat("#.###")
                .format(getViewModel().getPointsValue())
                + " kg");
        binding.landMarkLayout.setVisibility(View.GONE);

        // The full list is copied first, and then the loop removes special entries from the copy.
        // It iterates the response list, not the copy, so removal does not shift the loop's
        // indices.
        paymentServices.clear();
        paymentServices.addAll(cartDetail.getNewPaymentService());

        int size = cartDetail.getNewPaymentService().size();
        for (int i = 0; i < size; i++) {
            // A service with id 7 stays out of the grid. It sets isCodAvailable, and COD, remark
            // and redeem visibility, from the city: visible only for city ids 260 and 104.
            if (cartDetail.getNewPaymentService().get(i).getId() == 7) {
                if (cartDetail.getDeliveryInfo().getCityId() != 260 && cartDetail.getDeliveryInfo().getCityId() != 104) {
                    binding.codLayout.setVisibility(View.GONE);
                    isCodAvailable = false;
                    binding.paymentRemarkLayout.setVisibility(View.GONE);
                    binding.btnRedeemPoint.setVisibility(View.GONE);
                } else {
                    binding.codLayout.setVisibility(View.VISIBLE);
                    isCodAvailable = true;
                    binding.paymentRemarkLayout.setVisibility(View.VISIBLE);
                    binding.btnRedeemPoint.setVisibility(View.VISIBLE);
                }
            } else if (cartDetail.getNewPaymentService().get(i).getId() != 23
                    && !Objects.equals(cartDetail.getNewPaymentService().get(i).getName(), "BuyWithPoint")) {
                binding.paymentRemarkLayout.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
                binding.btnRedeemPoint.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
                binding.codLayout.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
                // Ordinary payment services stay in the list
                continue;
            } else {
                // A service with id 23 or named "BuyWithPoint" is stored as the free payment
                // service and kept out of the grid.
                getViewModel().setFreePaymentService(cartDetail.getNewPaymentService().get(i));
            }

            paymentServices.remove(cartDetail.getNewPaymentService().get(i));
        }

        // A new adapter is made on every render over the same paymentServices list, laid out in a
        // 4-column grid.
        this.cartPaymentAdapter = new PaymentServiceAdapter(this.paymentServices, this);
        binding.paymentTypeList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.paymentTypeList.setAdapter(cartPaymentAdapter);

        // Only the first product is rendered; with an empty product list the card is left as it
        // was.
        if (getViewModel().getCartDetail().getProductInfo().size() > 0) {
            CartItemBinding cartItem = binding.cartItem;
            ((RequestBuilder<Drawable>) Glide.with(binding.getRoot())
                    .load(getViewModel().getCartDetail().getProductInfo().get(0).getProductUrl())
                    .placeholder(R.drawable.ic_landing_item_background)).into(cartItem.productImage);
            cartItem.productName.setText(getViewModel().getCartDetail().getProductInfo().get(0).getName());
            // The weight row shows only when the amount is above 0. Its text is amount, space and
            // symbol, so 1.5 and "kg" give "1.5 kg"; a null amount or symbol becomes empty text.
            if (getViewModel().getCartDetail().getProductInfo().get(0).getWeight() != null) {
                View llWeightCart = cartItem.llWeightCart;
                WeightVO weight = getViewModel().getCartDetail().getProductInfo().get(0).getWeight();
                Double amount;
                double weightAmount;
                if (weight != null && (amount = weight.getAmount()) != null) {
                    weightAmount = amount;
                } else {
                    weightAmount = 0.0;
                }
                llWeightCart.setVisibility(weightAmount > 0.0 ? View.VISIBLE : View.GONE);
                TextView weightText = cartItem.weightText;
                StringBuilder weightBuilder = new StringBuilder();
                WeightVO weight1 = getViewModel().getCartDetail().getProductInfo().get(0).getWeight();
                Object amountText;
                if (weight1 == null || (amountText = weight1.getAmount()) == null) {
                    amountText = "";
                }
                StringBuilder weightBuilder1 = weightBuilder.append(amountText).append(' ');
                WeightVO weight2 = getViewModel().getCartDetail().getProductInfo().get(0).getWeight();
                String symbolText = "";
                if (weight2 != null) {
                    String symbol = weight2.getSymbol();
                    if (symbol != null) {
                        symbolText = symbol;
                    }
                }
                TextViewHelper.setText(weightBuilder1, symbolText, weightText);
            } else {
                View llWeightCart = cartItem.llWeightCart;
                llWeightCart.setVisibility(View.GONE);
            }

            cartItem.priceText.setText(getViewModel().getPromoCode());
            // A variation is shown after " / ", for example " / Red"; without one, the attribute
            // view is hidden.
            if (getViewModel().getCartDetail().getProductInfo().get(0).getVariation() != null) {
                View tvAttribute = cartItem.tvAttribute;
                tvAttribute.setVisibility(View.VISIBLE);
                cartItem.tvAttribute.setText(new StringBuilder(" / ")
                        .append(getViewModel().getCartDetail().getProductInfo().get(0).getVariation()).toString());
            } else {
                View tvAttribute = cartItem.tvAttribute;
                tvAttribute.setVisibility(View.GONE);
            }

            TextView pointsText = cartItem.pointsText;
            // The points line is the formatted point count, a space and pointsUnit.
            TextViewHelper.setText(new StringBuilder()
                    .append(ToastUtils.formatNumber(getViewModel().getCartDetail().getPoint())).append(' '),
                    pointsUnit, pointsText);
            TextView exchangeText;
            StringBuilder exchangeBuilder;
            String exchangeLabel;
            // The exchange label depends on the language flags. English and Unicode get their own
            // labels, and every other case, including Zawgyi and no flag, gets the last one.
            if (isEnglishLang) {
                exchangeText = binding.exchangeText;
                exchangeBuilder = new StringBuilder();
                exchangeLabel = "Exchange ";
            } else if (isUnicodeLang) {
                exchangeText = binding.exchangeText;
                exchangeBuilder = new StringBuilder();
                exchangeLabel = "\u101c\u1032\u101c\u103e\u101a\u103a\u101e\u1031\u102c ";
            } else {
                exchangeText = binding.exchangeText;
                exchangeBuilder = new StringBuilder();
                exchangeLabel = "\u101c\u1032\u101c\u103d\u101a\u1039\u1031\u101e\u102c ";
            }

            TextViewHelper.setText(exchangeBuilder.append(exchangeLabel), pointsUnit, exchangeText);
        }

        binding.codButtonLayout.setOnClickListener(new RewardCartOptionClickListener(this, 3));
        String landmark = cartDetail.getDeliveryInfo().getLandmark();
        // Landmark shows only when it is non-null, non-empty and not the literal text "null".
        if (landmark != null && landmark.length() != 0 && !Objects.equals(landmark, "null")) {
            binding.landMarkLayout.setVisibility(View.VISIBLE);
            binding.landMarkText.setText(landmark);
        } else {
            binding.landMarkLayout.setVisibility(View.GONE);
        }

        String deliveryAddress;
        String address = cartDetail.getDeliveryInfo().getAddress();
        // The address is joined as "address, city, township ", for example "No 1, A, B ". The
        // township is dropped when it equals the all-township label, and without an address only
        // the city (or city and township) remains. String.valueOf turns a null city into "null".
        if (address != null && address.length() != 0) {
            if (Objects.equals(cartDetail.getDeliveryInfo().getTownshipName(),
                    "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                deliveryAddress = cartDetail.getDeliveryInfo().getAddress() + ", " + cartDetail.getDeliveryInfo().getCityName();
            } else {
                deliveryAddress = cartDetail.getDeliveryInfo().getAddress() + ", " + cartDetail.getDeliveryInfo().getCityName() + ", " + cartDetail.getDeliveryInfo().getTownshipName() + ' ';
            }
        } else if (Objects.equals(cartDetail.getDeliveryInfo().getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
            deliveryAddress = String.valueOf(cartDetail.getDeliveryInfo().getCityName());
        } else {
            deliveryAddress = cartDetail.getDeliveryInfo().getCityName() + ", " + cartDetail.getDeliveryInfo().getTownshipName() + ' ';
        }

        binding.deliveryAddressText.setText(deliveryAddress);
        binding.rewardPointText.setText(ToastUtils.formatNumber(cartDetail.getPoint()) + " " + pointsUnit);
        // The response's free-delivery flag is copied to the field and the view model's cart
        // detail. Both may be overwritten below when the chosen delivery fee turns out to be 0.
        isFreeDelivery = cartDetail.isFreeDelivery();
        getViewModel().getCartDetail().setFreeDelivery(isFreeDelivery);
        View freeDeliveryLayout = binding.freeDeliveryLayout;
        freeDeliveryLayout.setVisibility(isFreeDelivery ? View.VISIBLE : View.GONE);
        // The delivery and payment section is built unless delivery is free and there is no weight
        // fee. In that case the else branch hides payment, shows "0 Ks" totals and only sets the
        // duration text.
        if (!cartDetail.isFreeDelivery() || !(getViewModel().getOrderAmount() <= 0.0)) {
            binding.btnRedeemPoint.setVisibility(View.GONE);
            binding.paymentRemarkLayout.setVisibility(View.GONE);
            // The delivery service is reset to an empty MainDeliveryService, so a service from an
            // earlier render is not kept. If no saved id matches below, the empty one remains.
            getViewModel().setDeliveryService(new CartResponseData.MainDeliveryService());

            boolean showDelivery;
            // For cities other than 260 and 104, the delivery section also needs a non-empty
            // service list; those two cities rely only on isShowDelivery.
            if (cartDetail.getDeliveryInfo().getCityId() != 260 && cartDetail.getDeliveryInfo().getCityId() != 104) {
                Collection mainDeliveryService = cartDetail.getDeliveryInfo().getMainDeliveryService();
                if (mainDeliveryService == null || mainDeliveryService.isEmpty()) {
                    showDelivery = false;
                } else {
                    showDelivery = cartDetail.isShowDelivery();
                }
            } else {
                showDelivery = cartDetail.isShowDelivery();
            }

            if (showDelivery) {
                Collection mainDeliveryService = getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService();
                // With no services to choose from, this shows the no-delivery-service message and
                // hides the payment layout and service card.
                if (mainDeliveryService == null || mainDeliveryService.isEmpty()) {
                    binding.deliveryServiceLayout.setVisibility(View.VISIBLE);
                    binding.noDeliveryServiceLayout.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setVisibility(View.GONE);
                    binding.deliveryServiceEditIcon.setVisibility(View.GONE);
                    binding.includeDeliveryService.getRoot().setVisibility(View.GONE);
                } else {
                    binding.deliveryServiceLayout.setVisibility(View.VISIBLE);
                    binding.noDeliveryServiceLayout.setVisibility(View.GONE);
                    binding.paymentLayout.setVisibility(View.VISIBLE);

                    getViewModel().setShowDeliveryService(true);
                    binding.includeDeliveryService.getRoot().setVisibility(View.VISIBLE);
                    // Restores the earlier choice by id. A mismatching entry hides the card and
                    // shows the select button; the matching entry reverses that and stops the
                    // loop. If nothing matches, the last mismatch's state stays.
                    if (deliveryServiceId != 0) {
                        int size1 = getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService().size();
                        for (int index = 0; index < size1; index++) {
                            if (getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService().get(index).getDeliveryServiceId() == deliveryServiceId) {
                                binding.includeDeliveryService.getRoot().setVisibility(View.VISIBLE);
                                binding.selectDeliveryButton.setVisibility(View.GONE);
                                binding.deliveryServiceEditIcon.setVisibility(View.VISIBLE);
                                getViewModel().setDeliveryService(getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService().get(index));
                                break;
                            } else {
                                binding.includeDeliveryService.getRoot().setVisibility(View.GONE);
                                binding.selectDeliveryButton.setVisibility(View.VISIBLE);
                                binding.deliveryServiceEditIcon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // With no earlier choice, the first service in the list is selected by
                        // default.
                        getViewModel().setDeliveryService(getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService().get(0));
                    }

                    View deliveryServiceEditIcon = binding.deliveryServiceEditIcon;
                    deliveryServiceEditIcon.setVisibility(View.VISIBLE);
                    // itemCount holds the delivery fee truncated to int, so a fee of 0.5 counts as
                    // 0.
                    getViewModel().setItemCount((int) getViewModel().getDeliveryService().getDeliveryFee());
                    updateDeliveryTimeText();
                    updateDeliveryServiceView();
                    TextView netAmountText;
                    StringBuilder netAmountBuilder;
                    long netAmount;
                    // Net amount is weight fee plus delivery fee when delivery is charged, or the
                    // weight fee alone when delivery is free. Free delivery also shows the fee as
                    // a "- fee" deduction. With no weight fee, the net amount is the delivery fee.
                    // For example, weight 1500 and fee 2000 give 3500 charged, or 1500 free.
                    if (getViewModel().getOrderAmount() > 0.0) {
                        if (!isFreeDelivery) {
                            binding.deliveryWeightCostLayout.setVisibility(View.GONE);
                            netAmountText = binding.netAmountText;
                            netAmountBuilder = new StringBuilder();
                            double deliveryFee = getViewModel().getDeliveryService().getDeliveryFee();
                            netAmount = (long) (getViewModel().getOrderAmount() + deliveryFee);
                        } else {
                            binding.deliveryWeightCostLayout.setVisibility(View.VISIBLE);
                            TextView deliveryWeightCostText = binding.deliveryWeightCostText;
                            StringBuilder costBuilder = new StringBuilder("- ");
                            deliveryWeightCostText.setText(costBuilder.append(ToastUtils.formatNumber((long) getViewModel().getDeliveryService().getDeliveryFee())).append(" Ks").toString());
                            netAmountText = binding.netAmountText;
                            netAmountBuilder = new StringBuilder();
                            netAmount = (long) getViewModel().getOrderAmount();
                        }
                    } else {
                        binding.deliveryWeightCostLayout.setVisibility(View.GONE);
                        netAmountText = binding.netAmountText;
                        netAmountBuilder = new StringBuilder();
                        netAmount = (long) getViewModel().getDeliveryService().getDeliveryFee();
                    }
                    netAmountText.setText(netAmountBuilder.append(ToastUtils.formatNumber(netAmount)).append(" Ks").toString());

                    // Shows the extra weight charge only when there is one
                    View weightCostOrderDetail = binding.deliveryWeightCostText;
                    weightCostOrderDetail.setVisibility(getViewModel().getOrderAmount() > 0.0 ? View.VISIBLE : View.GONE);
                    TextView weightCostText = binding.deliveryWeightCostText;
                    StringBuilder weightCostBuilder = new StringBuilder("(+ ");
                    // The "(+ weight fee)" text is written only for charged delivery, so for free
                    // delivery the "- fee" text set above stays in the same view.
                    if (!isFreeDelivery) {
                        weightCostText.setText(weightCostBuilder.append(ToastUtils.formatNumber((long) getViewModel().getOrderAmount())).append(" Ks)").toString());
                    }
                    binding.deliveryFeeText.setText(ToastUtils.formatNumber((long) getViewModel().getDeliveryService().getDeliveryFee()) + " Ks");
                    // A chosen service with fee 0 makes delivery free. Payment is then hidden when
                    // there is also no weight fee, and shown otherwise; any non-zero fee shows
                    // payment options.
                    if (getViewModel().getDeliveryService().getDeliveryFee() == 0.0) {
                        getViewModel().getCartDetail().setFreeDelivery(true);
                        isFreeDelivery = true;
                        if (getViewModel().getOrderAmount() <= 0.0) {
                            hidePaymentOptions(true);
                        } else {
                            showPaymentOptions(true);
                        }
                    } else {
                        isFreeDelivery = false;
                        showPaymentOptions(true);
                    }
                }
            } else {
                // Without a delivery section, figures come from cartDetail.getDeliveryFee()
                // instead of a chosen service, using the same net amount rules as above.
                binding.deliveryServiceLayout.setVisibility(View.GONE);
                getViewModel().setShowDeliveryService(false);
                binding.deliveryWeightCostText.setVisibility(getViewModel().getOrderAmount() > 0.0 ? View.VISIBLE : View.GONE);
                getViewModel().setItemCount((int) cartDetail.getDeliveryFee());
                TextView weightCostText = binding.deliveryWeightCostText;
                StringBuilder weightCostBuilder = new StringBuilder("(+ ");
                weightCostText.setText(weightCostBuilder.append(ToastUtils.formatNumber((long) getViewModel().getOrderAmount())).append(" Ks)").toString());
                binding.deliveryFeeText.setText(ToastUtils.formatNumber((long) cartDetail.getDeliveryFee()) + " Ks");
                TextView netAmountText;
                StringBuilder netAmountBuilder;
                double netAmount;
                if (getViewModel().getOrderAmount() > 0.0) {
                    if (isFreeDelivery) {
                        binding.deliveryWeightCostLayout.setVisibility(View.VISIBLE);
                        TextView deliveryWeightCostText = binding.deliveryWeightCostText;
                        StringBuilder costBuilder = new StringBuilder("- ");
                        deliveryWeightCostText.setText(costBuilder.append(ToastUtils.formatNumber((long) cartDetail.getDeliveryFee())).append(" Ks").toString());
                        netAmountText = binding.netAmountText;
                        netAmountBuilder = new StringBuilder();
                        netAmount = getViewModel().getOrderAmount();
                    } else {
                        binding.deliveryWeightCostLayout.setVisibility(View.GONE);
                        netAmountText = binding.netAmountText;
                        netAmountBuilder = new StringBuilder();
                        netAmount = cartDetail.getDeliveryFee() + getViewModel().getOrderAmount();
                    }
                } else {
                    binding.deliveryWeightCostLayout.setVisibility(View.GONE);
                    netAmountText = binding.netAmountText;
                    netAmountBuilder = new StringBuilder();
                    netAmount = cartDetail.getDeliveryFee();
                }
                netAmountText.setText(netAmountBuilder.append(ToastUtils.formatNumber((long) netAmount)).append(" Ks").toString());

                // itemCount 0, meaning a truncated fee of 0, marks delivery free. The COD layout
                // then shows only when a weight fee is due.
                if (getViewModel().getItemCount() == 0) {
                    isFreeDelivery = true;
                    getViewModel().getCartDetail().setFreeDelivery(true);
                    binding.codLayout.setVisibility(getViewModel().getOrderAmount() > 0.0 ? View.VISIBLE : View.GONE);
                    if (getViewModel().getOrderAmount() <= 0.0) {
                        hidePaymentOptions(false);
                    } else {
                        showPaymentOptions(false);
                    }
                } else {
                    showPaymentOptions(false);
                    isFreeDelivery = false;
                    binding.codLayout.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
                }

                // English switches to plural from 2 days, so 2 and 4 give "2 days - 4 days" while
                // 1 and 3 give "1 day - 3 day". Unicode and Zawgyi share one unit; with no flag
                // set, this branch leaves the text unchanged.
                if (isEnglishLang) {
                    if (cartDetail.getDeliveryInfo().getFromEstDeliveryDay() <= 1) {
                        binding.deliveryDurationText.setText(new StringBuilder()
                                .append(cartDetail.getDeliveryInfo().getFromEstDeliveryDay()).append(" day - ")
                                .append(cartDetail.getDeliveryInfo().getToEstDeliveryDay()).append(" day").toString());
                    } else {
                        binding.deliveryDurationText.setText(cartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " days - "
                                + cartDetail.getDeliveryInfo().getToEstDeliveryDay() + " days");
                    }
                } else if (isUnicodeLang || isZawgyiLang) {
                    binding.deliveryDurationText.setText(new StringBuilder()
                            .append(cartDetail.getDeliveryInfo().getFromEstDeliveryDay()).append(" \u101b\u1000\u103a - ")
                            .append(cartDetail.getDeliveryInfo().getToEstDeliveryDay()).append(" \u101b\u1000\u103a").toString());
                }
            }
        } else {
            hidePaymentOptions(false);
            if (isEnglishLang) {
                if (cartDetail.getDeliveryInfo().getFromEstDeliveryDay() > 1) {
                    binding.deliveryDurationText.setText(cartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " days - "
                            + cartDetail.getDeliveryInfo().getToEstDeliveryDay() + " days");
                } else {
                    binding.deliveryDurationText.setText(cartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " day - "
                            + cartDetail.getDeliveryInfo().getToEstDeliveryDay() + " day");
                }
            } else if (isUnicodeLang || isZawgyiLang) {
                binding.deliveryDurationText.setText(cartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                        + cartDetail.getDeliveryInfo().getToEstDeliveryDay() + " \u101b\u1000\u103a");
            }
            binding.deliveryFeeText.setText("0 Ks");
            binding.netAmountText.setText("0 Ks");
            // With no language flag, the singular English form is used here.
            if (!isEnglishLang && !isUnicodeLang && !isZawgyiLang) {
                binding.deliveryDurationText.setText(cartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " day - "
                        + cartDetail.getDeliveryInfo().getToEstDeliveryDay() + " day");
            }
        }

        binding.phoneNumberText.setText(String.valueOf(cartDetail.getDeliveryInfo().getPhoNo()));
        binding.deliveryTimeLayout.setVisibility(View.VISIBLE);
        binding.deliveryCostLayout.setVisibility(View.VISIBLE);
        String remark;
        // A non-blank remark prefix from the view model takes priority over the delivery info
        // remark. An empty result leaves remarkText's visibility unchanged, and a non-empty remark
        // is set as editable text.
        if (kotlin.text.StringsKt.isBlank(getViewModel().getRemarkPrefix())) {
            remark = cartDetail.getDeliveryInfo().getRemark();
        } else {
            remark = String.valueOf(getViewModel().getRemarkPrefix());
        }

        if (remark != null && remark.length() != 0) {
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.remarkText.setText(String.valueOf(remark), TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Builds a new sheet each time, so bottomSheetDialog always points at the latest sheet, which
     * onServiceClick dismisses. The adapter receives the current deliveryServiceId to mark the
     * selected entry.
     */
    public final void showDeliveryServiceSheet() {
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        DeliveryServiceSheetBinding sheetBinding = bottomSheetDialogForDeliveryBinding = DeliveryServiceSheetBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(sheetBinding.getRoot());
        bottomSheetDialog.show();


        // Adapter positions index the same getMainDeliveryService() list that onServiceClick reads
        // by position.
        this.serviceListAdapter = new DeliveryServiceAdapter(this.getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService(), this.deliveryServiceId, this);
        RecyclerView serviceList = (RecyclerView) bottomSheetDialogForDeliveryBinding.serviceList;
        serviceList.setHasFixedSize(true);
        serviceList.setAdapter(serviceListAdapter);

        ImageButton closeButton = (ImageButton) this.bottomSheetDialogForDeliveryBinding.closeButton;
        closeButton.setOnClickListener(new RewardCartClickListener2(this, 2));
    }

    /**
     * Shows the service grid. The COD layout, remark and redeem button follow isCodAvailable,
     * unlike hidePaymentOptions, which always shows the redeem button.
     */
    public final void showPaymentOptions(boolean isDeliveryEnabled) {
        View choosePaymentText_showPaymentOptions = binding.choosePaymentServiceText;
        choosePaymentText_showPaymentOptions.setVisibility(View.VISIBLE);
        View dividerChooseService_showPaymentOptions = binding.dividerChooseService;
        dividerChooseService_showPaymentOptions.setVisibility(View.VISIBLE);
        View paymentTypeList_showPaymentOptions = binding.paymentTypeList;
        paymentTypeList_showPaymentOptions.setVisibility(View.VISIBLE);
        View codLy_showPaymentOptions = binding.codLayout;
        codLy_showPaymentOptions.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
        View remarkLy_showPaymentOptions = binding.paymentRemarkLayout;
        remarkLy_showPaymentOptions.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
        View btnRedeem_showPaymentOptions = binding.btnRedeemPoint;
        btnRedeem_showPaymentOptions.setVisibility(isCodAvailable ? View.VISIBLE : View.GONE);
        getViewModel().isDeliveryEnabled = isDeliveryEnabled;
    }

    /**
     * Uses the selected deliveryService rather than cartDetail's delivery info. English has
     * singular/plural forms, Unicode and Zawgyi share one unit, and with no flag the text is
     * untouched.
     */
    public final void updateDeliveryTimeText() {
        TextView deliveryDurationText;
        if (isEnglishLang) {
            if (getViewModel().deliveryService.getFromEstDeliveryDay() > 1) {
                deliveryDurationText = binding.deliveryDurationText;
                StringBuilder sb = new StringBuilder();
                sb.append(getViewModel().deliveryService.getFromEstDeliveryDay())
                        .append(" days - ")
                        .append(getViewModel().deliveryService.getToEstDeliveryDay())
                        .append(" days");
                deliveryDurationText.setText(sb.toString());
            } else {
                deliveryDurationText = binding.deliveryDurationText;
                StringBuilder sb = new StringBuilder();
                sb.append(getViewModel().deliveryService.getFromEstDeliveryDay())
                        .append(" day - ")
                        .append(getViewModel().deliveryService.getToEstDeliveryDay())
                        .append(" day");
                deliveryDurationText.setText(sb.toString());
            }
        } else if (isUnicodeLang) {
            deliveryDurationText = binding.deliveryDurationText;
            StringBuilder sb = new StringBuilder();
            sb.append(getViewModel().deliveryService.getFromEstDeliveryDay())
                    .append(" \u101b\u1000\u103a - ")
                    .append(getViewModel().deliveryService.getToEstDeliveryDay())
                    .append(" \u101b\u1000\u103a");
            deliveryDurationText.setText(sb.toString());
        } else if (isZawgyiLang) {
            deliveryDurationText = binding.deliveryDurationText;
            StringBuilder sb = new StringBuilder();
            sb.append(getViewModel().deliveryService.getFromEstDeliveryDay())
                    .append(" \u101b\u1000\u103a - ")
                    .append(getViewModel().deliveryService.getToEstDeliveryDay())
                    .append(" \u101b\u1000\u103a");
            deliveryDurationText.setText(sb.toString());
        }
    }

    /**
     * Creates languagePrefs, which onViewCreated reads. It inflates the binding that every other
     * method uses and loads pointsUnit before any rendering.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.languagePrefs = new LanguagePrefs(requireContext());
        this.binding = RewardCartBinding.inflate(inflater, container);

        getPrefs().preferences.getString("one_point_unit", null);
        this.pointsUnit = String.valueOf(getPrefs().preferences.getString("Points", null));

        ConstraintLayout root = binding.rootLayout;
        return root;
    }

    /**
     * Cancels both countdowns when the fragment is destroyed, so they stop running after it is
     * gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timerLate = this.otpTimer;
        if (timerLate != null) {
            timerLate.cancel();
        }
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Clears isDeliveryEnabled on every resume. It is set again only when showPaymentOptions or
     * hidePaymentOptions runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().isDeliveryEnabled = false;
    }

    /**
     * Wires listeners and the back handler, reads the language flags, then starts the cart fetch.
     * setUpDataToView and updateDeliveryTimeText read those flags, so they are set before the
     * fetch is observed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.loadingDialog = new LoadingDialog(requireActivity());

        binding.toolbarRewardCart.ivPaymentType.setOnClickListener(new RewardCartClickListener(this, 0));
        binding.selectDeliveryButton.setOnClickListener(new RewardCartClickListener2(this, 0));
        binding.deliveryServiceEditIcon.setOnClickListener(new RewardCartOptionClickListener(this, 0));

        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Registered with this fragment as lifecycle owner, so the callback goes away with
                // it. Back cancels both timers and finishes the whole activity instead of popping
                // the fragment.
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callback -> {
                    CountDownTimer timer = otpTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    CountDownTimer timer1 = resendTimer;
                    if (timer1 != null) {
                        timer1.cancel();
                    }
                    requireActivity().finish();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }

        this.isUnicodeLang = this.languagePrefs.preferences.getBoolean("unicode", false);
        this.isZawgyiLang = this.languagePrefs.preferences.getBoolean("zawgyi", false);
        this.isEnglishLang = this.languagePrefs.preferences.getBoolean("english", false);
        binding.addressEditIcon.setOnClickListener(new RewardCartClickListener(this, 1));
        binding.deliveryDateEditIcon.setOnClickListener(new RewardCartClickListener2(this, 1));
        // Fetches the cart with the view model's selectedOption and retryCount. The result is
        // observed for the view's lifetime by ResourceObserver in mode 8.
        this.getViewModel().fetchRewardCart(this.getViewModel().selectedOption, this.getViewModel().retryCount)
                .observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 8));

        binding.cartContainer.setOnClickListener(new RewardCartOptionClickListener(this, 1));
        binding.btnRedeemPoint.setOnClickListener(new RewardCartClickListener(this, 2));
    }

    /**
     * Handles a tap in the delivery sheet: it closes the sheet and stores the chosen service and
     * its id, so a later render restores it. It then writes the fee into itemCount and cartDetail
     * and redraws the weight charge and net amount. Finally it recomputes the free-delivery state
     * and the payment controls.
     */
    @Override
    public final void onServiceClick(int position) {
        bottomSheetDialog.dismiss();

        View editDeliSerLy = binding.deliveryServiceEditIcon;
        editDeliSerLy.setVisibility(View.VISIBLE);

        View includeDeliveryService = binding.includeDeliveryService.getRoot();
        includeDeliveryService.setVisibility(View.VISIBLE);

        View selectDeliveryButton = binding.selectDeliveryButton;
        selectDeliveryButton.setVisibility(View.GONE);

        RewardViewModel viewModel = getViewModel();
        CartResponseData.MainDeliveryService service = getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService().get(position);
        viewModel.setDeliveryService(service);
        deliveryServiceId = getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService().get(position).getDeliveryServiceId();
        updateDeliveryServiceView();

        View noDeliveryLyService = binding.noDeliveryServiceLayout;
        noDeliveryLyService.setVisibility(View.GONE);

        View paymentService = binding.paymentLayout;
        paymentService.setVisibility(View.VISIBLE);

        // The fee goes into itemCount truncated to int and into cartDetail unchanged. The check at
        // the free-delivery decision below reads the cartDetail copy.
        getViewModel().itemCount = (int) getViewModel().deliveryService.getDeliveryFee();
        getViewModel().cartDetail.setDeliveryFee(getViewModel().deliveryService.getDeliveryFee());
        TextView netAmountText;
        StringBuilder netAmountBuilder;
        double netAmountValue;
        TextView weightCostTextOrder = binding.deliveryWeightCostText;
        StringBuilder weightCostBuilder = new StringBuilder("(+ ");
        weightCostTextOrder.setText(weightCostBuilder.append(ToastUtils.formatNumber((long) getViewModel().orderAmount)).append(" Ks)").toString());

        // Same net amount rules as setUpDataToView: fee plus weight fee when charged, weight fee
        // alone when free, and the fee alone with no weight fee.
        if (getViewModel().orderAmount > 0.0) {
            if (isFreeDelivery) {
                binding.deliveryWeightCostLayout.setVisibility(View.VISIBLE);
                TextView deliveryWeightCostText = binding.deliveryWeightCostText;
                StringBuilder costBuilder = new StringBuilder("- ");
                deliveryWeightCostText.setText(costBuilder.append(ToastUtils.formatNumber((long) getViewModel().cartDetail.getDeliveryFee())).append(" Ks").toString());
                netAmountText = binding.netAmountText;
                netAmountBuilder = new StringBuilder();
                netAmountValue = getViewModel().orderAmount;
            } else {
                binding.deliveryWeightCostLayout.setVisibility(View.GONE);
                netAmountText = binding.netAmountText;
                netAmountBuilder = new StringBuilder();
                netAmountValue = getViewModel().deliveryService.getDeliveryFee() + getViewModel().orderAmount;
            }
        } else {
            binding.deliveryWeightCostLayout.setVisibility(View.GONE);
            netAmountText = binding.netAmountText;
            netAmountBuilder = new StringBuilder();
            netAmountValue = getViewModel().deliveryService.getDeliveryFee();
        }
        netAmountText.setText(netAmountBuilder.append(ToastUtils.formatNumber((long) netAmountValue)).append(" Ks").toString());

        // The fee just stored for the chosen service decides free delivery. A fee of 0 with no
        // weight fee hides payment, while a fee of 0 with a weight fee, or any charged fee, shows
        // it.
        if (getViewModel().cartDetail.getDeliveryFee() == 0.0) {
            isFreeDelivery = true;
            getViewModel().cartDetail.setFreeDelivery(true);
            if (getViewModel().orderAmount <= 0.0) {
                hidePaymentOptions(true);
            } else {
                showPaymentOptions(true);
            }
        } else {
            isFreeDelivery = false;
            showPaymentOptions(true);
        }

        binding.deliveryFeeText.setText(ToastUtils.formatNumber((long) getViewModel().cartDetail.getDeliveryFee()) + " Ks");

        // netAmt is stored as fee plus weight fee, for example 2000 + 1500 = 3500, whatever
        // isFreeDelivery holds.
        double netAmount = getViewModel().deliveryService.getDeliveryFee() + getViewModel().orderAmount;
        getViewModel().cartDetail.setNetAmt(netAmount);

        updateDeliveryTimeText();
    }

    /**
     * Cancels both timers and re-enables the controls that showOtpView disabled, except
     * cartContainer. Clearing isOtpShowing lets onItemChosen respond again. It does not change the
     * OTP panel's visibility.
     */
    public final void resetOtpState() {
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.btnRedeemPoint.setEnabled(true);
        binding.deliveryServiceEditIcon.setEnabled(true);
        binding.selectDeliveryButton.setEnabled(true);
        binding.includeDeliveryService.getRoot().setEnabled(true);
        this.isOtpShowing = false;
    }

    public final SharedPrefs getPrefs() {
        return (SharedPrefs) prefsLazy.getValue();
    }

    /**
     * The first call creates or fetches the activity-scoped RewardViewModel, so the fragment must
     * be attached to an activity.
     */
    public final RewardViewModel getViewModel() {
        return (RewardViewModel) viewModelLazy.getValue();
    }

    /**
     * Submits the redeem order through submitRedeemOrder(clearBalance, false).
     * RewardCartResourceObserver in mode 0 handles the result for the view's lifetime.
     */
    public final void reloadCart(boolean clearBalance) {
        getViewModel().submitRedeemOrder(clearBalance, false).observe(getViewLifecycleOwner(), new RewardCartResourceObserver(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
