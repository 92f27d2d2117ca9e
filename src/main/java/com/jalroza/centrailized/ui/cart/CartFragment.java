/*
 * Shows the user's cart from the activity-scoped CheckoutViewModel and turns each tap into a
 * request on that model. Every answer comes back as LiveData of Resource. CartStateObserver
 * receives it with a kind: 0 for a load, 1 for a quantity change, 2 for a 2C2P order, 3 for a
 * removal. CartFragmentObserver receives a plain order's answer. Both read this fragment's public
 * members. Ordering runs order(), then the OTP pod if the phone is unverified, then a gateway
 * screen, startPayment or checkout. When the activity's intent has callFor=cartBuyNow, the
 * one-line cart is rebuilt from the intent's extras instead of the stored cart.
 */
package com.jalroza.centrailized.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.callbacks.CartFragmentObserver;
import app.cart.callbacks.CartStateObserver;
import app.cart.callbacks.PointDialogFragment;
import app.delivery.CartAdapter;
import app.api.ResourceCallback;
import app.order2.CheckoutViewModel;
import app.timestamp.ApiCallHelper;
import app.ui.binding.FragmentShoppingCartBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import util.SharedPrefs;
import utils.LoadingDialog;

/**
 * The cart (CartActivity's start): the lines with their quantities, the totals and delivery fee,
 * the payment services, and the order. Its helpers in app.cart.callbacks read the members below.
 */
public final class CartFragment extends Fragment implements CartAdapter.OnCartItemClickListener, PointDialogFragment.PointSelectListener {
    public static boolean flag;
    public static final boolean DEFAULT_FLAG = false;

    public FragmentShoppingCartBinding binding;
    public SharedPrefs sharedPreference;
    public boolean hasError;
    /**
     * Read and cleared in onResume, so the cart reloads once each time this is set true, not on
     * every resume.
     */
    public boolean isWebViewOpened;
    public boolean isEnglish;
    /** The chosen payment service's id (7 cash on delivery, 23 points only, ...). */
    public int selectedVariantValues;
    /**
     * checkout receives its negation as isCod, so while this stays false every plain order is
     * posted with isCod true.
     */
    public boolean kpaySelected;
    /**
     * verifyOtp sends whatever this holds; it starts empty, so a verify before any code arrives
     * sends an empty code.
     */
    public String otpCode = "";
    private LoadingDialog loadingDialog;
    private CheckoutViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the root returned at the
        // end of this method.
        binding = FragmentShoppingCartBinding.inflate(inflater, container, false);
        sharedPreference = new SharedPrefs(requireContext());
        // Defaults to English when the "Language" preferences have no "english" key yet.
        isEnglish = requireContext().getSharedPreferences("Language", 0).getBoolean("english", true);
        loadingDialog = new LoadingDialog(requireContext());
        binding.rvCart.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.tvClearCart.setOnClickListener(v -> clearCart());
        // bindCartData gives each radio button its payment service's id, so the checked id is
        // stored directly as the service id that order() matches against.
        binding.paymentMethodGroup.setOnCheckedChangeListener((group, id) -> selectedVariantValues = id);
        binding.btnBuy.setOnClickListener(v -> order());
        binding.tvDeliveryDate.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.deliveryDateFragment));
        // A single observer instance handles every keystroke in the OTP field.
        CartFragmentObserver otpWatcher = new CartFragmentObserver(this);
        binding.podOtp.otpView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is passed on each change, not only the typed character.
                otpWatcher.onOtpChanged(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        binding.podOtp.otpButton.setOnClickListener(v -> verifyOtp());
        binding.podOtp.resendIcon.setOnClickListener(v -> resendCode());
        // Needs a loaded cart, since the point unit is read at click time. The chosen points come
        // back through onPointChanged because this fragment is the dialog's listener.
        binding.tvUsePoint.setOnClickListener(v -> new PointDialogFragment(this, getCheckoutViewModel().cart.getMyOwnPoint().getUnit())
                .show(getChildFragmentManager(), "points"));
        binding.tvAddress.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.selectAddressFragment));
        // A long press opens the address editor with callFor=deliveryInfo, so it edits the cart's
        // own delivery info instead of a saved address. Returning true consumes the press, so the
        // short-click navigation does not also run.
        binding.tvAddress.setOnLongClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.deliveryAddressFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("callFor", "deliveryInfo")));
            return true;
        });
        // Runs on every view creation, so coming back to this screen through the back stack
        // fetches the cart again.
        loadCart();
        return binding.getRoot();
    }

    /** Back from the 2C2P page (CartStateObserver kind 2): its order was placed, so the cart is reloaded. */
    @Override
    public void onResume() {
        super.onResume();
        if (isWebViewOpened) {
            isWebViewOpened = false;
            loadCart();
        }
    }

    /**
     * Fetched lazily from the activity's ViewModelProvider, so the address and payment screens
     * under the same activity share this one instance; requireActivity throws if the fragment is
     * detached.
     */
    public CheckoutViewModel getCheckoutViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CheckoutViewModel.class);
        }
        return viewModel;
    }

    public CheckoutViewModel getViewModel() {
        return getCheckoutViewModel();
    }

    public CheckoutViewModel getCartViewModel() {
        return getCheckoutViewModel();
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Returns the hosting activity rather than the fragment's context, and throws if the fragment
     * is detached.
     */
    public Context requireActivityContext() {
        return requireActivity();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /** callFor=cartBuyNow (the product page's buy-now) shows only that product, at the qty extra. */
    public void loadCart() {
        // Buy-now mode sends GetCartDetailForBuyNow built from extras. A missing productID or
        // skuID becomes 0 and a missing qty becomes 1. A null unPair or BuyerRemark is sent as an
        // empty string. The method then returns, so the stored cart is not loaded as well.
        Intent intent = requireActivity().getIntent();
        if ("cartBuyNow".equals(intent.getStringExtra("callFor"))) {
            String unPair = intent.getStringExtra("unPair");
            String remark = intent.getStringExtra("BuyerRemark");
            retrofit2.Call<CartResponseData> call = getCheckoutViewModel().repository.shopApi.getCartWithVariants("GetCartDetailForBuyNow",
                    intent.getIntExtra("productID", 0), intent.getIntExtra("skuID", 0), intent.getIntExtra("qty", 1),
                    unPair == null ? "" : unPair, remark == null ? "" : remark);
            // Uses the same kind 0 as the normal load, so both paths are bound the same way.
            call(call).observe(getViewLifecycleOwner(), new CartStateObserver(this, 0));
            return;
        }
        getCheckoutViewModel().loadCartDetail().observe(getViewLifecycleOwner(), new CartStateObserver(this, 0));
    }

    private boolean isBuyNow() {
        return "cartBuyNow".equals(requireActivity().getIntent().getStringExtra("callFor"));
    }

    public void refreshCart() {
        loadCart();
    }

    /** Shows the lines, the delivery address, the totals and one choice per payment service. */
    public void bindCartData(CartResponseData cart) {
        // In buy-now mode the single line comes from the intent, so there is no stored cart for
        // the clear button to empty.
        if (isBuyNow()) {
            binding.tvClearCart.setVisibility(View.GONE);
        }
        // A new adapter is built on every bind, so each reload starts the list afresh.
        binding.rvCart.setAdapter(new CartAdapter(cart.getProductInfo(), this, false, cart.getMyOwnPoint().getUnit(), false));
        CartResponseData.DeliveryInfoCart info = cart.getDeliveryInfo();
        // Built by string concatenation, so any null part shows as the text "null".
        binding.tvAddress.setText(info.getName() + ", " + info.getPhoNo() + "\n" + info.getAddress() + ", " + info.getTownshipName() + ", " + info.getCityName());
        getCheckoutViewModel().deliverySlot = cart.getDeliverySlot();
        binding.tvDeliveryDate.setText("Delivery date: " + (cart.getDeliverySlot().getUserSelectedDeliveryDate().isEmpty() ? "choose one" : cart.getDeliverySlot().getUserSelectedDeliveryDate()));
        // Example: a free-delivery threshold of 30000 and a total of 25000 leave 5000, giving "Buy
        // " plus formatNumber(5000). The long cast truncates, so 4999.6 shows as 4999. At zero or
        // below the text reads "Free delivery.".
        double left = cart.getTotalAmtForFreeDeli() - cart.getTotalAmt();
        binding.tvFreeDelivery.setText(left > 0 ? "Buy " + ToastUtils.formatNumber((long) left) + " Ks more for free delivery." : "Free delivery.");
        updateTotals();
        // The group is emptied first so repeated binds do not stack duplicate buttons.
        binding.paymentMethodGroup.removeAllViews();
        for (CartResponseData.NewPaymentService service : cart.getNewPaymentService()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(service.getId());
            button.setText(service.getName());
            binding.paymentMethodGroup.addView(button);
        }
        // Restores the earlier choice after a reload; 0 means nothing was chosen. check() fires
        // the group listener, which stores the same id again.
        if (selectedVariantValues != 0) {
            binding.paymentMethodGroup.check(selectedVariantValues);
        }
    }

    /** Sub-total, delivery fee, point discount (points x point rate) and the net amount. */
    public void updateTotals() {
        CheckoutViewModel vm = getCheckoutViewModel();
        CartResponseData cart = vm.cart;
        // Example: 100 points at a rate of 10 give a 1000 Ks discount. Both values stay 0 until
        // onPointChanged runs, so there is no discount before that.
        double discount = vm.pointBalance * (double) vm.pointRate;
        binding.tvSubTotal.setText("Sub total: " + ToastUtils.formatNumber((long) cart.getTotalAmt()) + " Ks");
        binding.tvDeliveryFee.setText("Delivery fee: " + ToastUtils.formatNumber((long) cart.getDeliveryFee()) + " Ks");
        // The line is hidden when no points are used, though its text is still set.
        binding.tvPointDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        binding.tvPointDiscount.setText("Points: -" + ToastUtils.formatNumber((long) discount) + " Ks");
        // The server's net amount minus the point discount is kept on the model, where the payment
        // screens read it.
        vm.cartNetAmount = cart.getNetAmt() - discount;
        binding.tvNetAmount.setText("Total: " + ToastUtils.formatNumber((long) vm.cartNetAmount) + " Ks");
    }

    /** The points chosen in PointDialogFragment come off the total at the cart's rate (Ks a point). */
    @Override
    public void onPointChanged(int points) {
        getCheckoutViewModel().pointBalance = points;
        // The rate is read again from the current cart on every change, so a reloaded cart's rate
        // applies.
        getCheckoutViewModel().pointRate = getCheckoutViewModel().cart.getMyOwnPoint().getUnitQty();
        updateTotals();
    }

    @Override
    public void onIncrease(int position, int qty) {
        // Both buttons share changeQuantity; the adapter passes the line's new quantity, not a
        // step.
        changeQuantity(position, qty);
    }

    @Override
    public void onDecrease(int position, int qty) {
        changeQuantity(position, qty);
    }

    private void changeQuantity(int position, int qty) {
        if (isBuyNow()) {
            // Buy-now has no stored cart to update, so the new quantity goes into the intent extra
            // that loadCart reads before reloading.
            requireActivity().getIntent().putExtra("qty", qty);
            loadCart();
            return;
        }
        // The quantity is changed on the shared cart's line before updateProductCart is called.
        getCheckoutViewModel().cart.getProductInfo().get(position).setQty(qty);
        getCheckoutViewModel().updateProductCart().observe(getViewLifecycleOwner(), new CartStateObserver(this, 1));
    }

    @Override
    public void onDelete(int position) {
        if (isBuyNow()) {
            // Deleting the only buy-now line closes the whole activity.
            requireActivity().finish();
            return;
        }
        CartResponseData.ProductInfo line = getCheckoutViewModel().cart.getProductInfo().get(position);
        getCheckoutViewModel().removeFromCart(line.getProductId(), line.getTrnCartId(), line.getQty())
                .observe(getViewLifecycleOwner(), new CartStateObserver(this, 3));
    }

    /** Clearing removes the lines one by one; each answer reloads the cart. */
    public void clearCart() {
        // One removal request per line, each with its own kind 3 observer.
        for (CartResponseData.ProductInfo line : getCheckoutViewModel().cart.getProductInfo()) {
            getCheckoutViewModel().removeFromCart(line.getProductId(), line.getTrnCartId(), line.getQty())
                    .observe(getViewLifecycleOwner(), new CartStateObserver(this, 3));
        }
    }

    /** The order button: goes on with the payment service chosen. */
    public void order() {
        // 0 means no payment service has been chosen yet.
        if (selectedVariantValues == 0) {
            ToastUtils.showToast(requireContext(), getString(R.string.cart_choose_payment_eng));
            return;
        }
        // An unverified phone opens the OTP pod instead. onPhoneVerified calls order() again with
        // the flag set, so the flow resumes from here.
        if (!getCheckoutViewModel().phoneVerified) {
            startOtpVerification();
            return;
        }
        // The first service with the chosen id and at least one gateway takes the gateway path.
        // Services without a gateway fall through to the points-only case or to checkout.
        for (CartResponseData.NewPaymentService service : getCheckoutViewModel().cart.getNewPaymentService()) {
            if (service.getId() == selectedVariantValues && !service.getPaymentServiceGateWay().isEmpty()) {
                choosePaymentService(service);
                return;
            }
        }
        if (selectedVariantValues == 23) {
            // Paid fully with points: createOrder sends service 23 when the minimum is 0. Both
            // are set for this request only, so a later order goes with the user's own choice.
            CheckoutViewModel vm = getCheckoutViewModel();
            double minimum = vm.minOrderAmount;
            int points = vm.pointBalance;
            vm.minOrderAmount = 0.0;
            // The user's whole point total is used, not the amount picked in the dialog.
            vm.pointBalance = vm.cart.getMyOwnPoint().getTotalPoint();
            checkout(this, !kpaySelected, false, 6);
            vm.minOrderAmount = minimum;
            vm.pointBalance = points;
            return;
        }
        // Every remaining service without a gateway is posted through checkout.
        checkout(this, !kpaySelected, false, 6);
    }

    /** The OTP pod: a code goes to the delivery phone (Auth/resendcode), which the user types in. */
    public void startOtpVerification() {
        // The buy button stays disabled while the pod is open; onPhoneVerified re-enables it and
        // hides the pod.
        binding.podOtp.getRoot().setVisibility(View.VISIBLE);
        binding.podOtp.phoneText.setText("Enter the code sent to " + getCheckoutViewModel().cart.getDeliveryInfo().getPhoNo());
        binding.btnBuy.setEnabled(false);
        // The first code is requested as soon as the pod opens.
        resendCode();
    }

    public void resendCode() {
        String phone = getCheckoutViewModel().cart.getDeliveryInfo().getPhoNo();
        // Only an error is shown; loading and success pass silently. The code goes to the cart's
        // delivery phone, not to a number the user types.
        call(getCheckoutViewModel().repository.authApi.resendCode(new OtpResendData(42, phone, userId())))
                .observe(getViewLifecycleOwner(), r -> {
                    if (r.getStatus() == Resource.Status.ERROR) {
                        ToastUtils.showToast(requireContext(), String.valueOf(r.getErrorMsg()));
                    }
                });
    }

    /** Auth/verifychangedphonenumber; once verified the order goes on. */
    public void verifyOtp() {
        String phone = getCheckoutViewModel().cart.getDeliveryInfo().getPhoNo();
        // Sends otpCode as it currently stands, together with the delivery phone and the stored
        // user id.
        call(getCheckoutViewModel().repository.authApi.verifyChangedPhoneNumber(new PhoneNumberVerify(userId(), otpCode, phone, 42)))
                .observe(getViewLifecycleOwner(), r -> {
                    if (r.getStatus() == Resource.Status.SUCCESS) {
                        onPhoneVerified();
                    } else if (r.getStatus() == Resource.Status.ERROR) {
                        // The error text stays visible until the whole pod is hidden on success.
                        binding.podOtp.otpErrorTextView.setText(String.valueOf(r.getErrorMsg()));
                        binding.podOtp.otpErrorTextView.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void onPhoneVerified() {
        getCheckoutViewModel().phoneVerified = true;
        binding.podOtp.getRoot().setVisibility(View.GONE);
        binding.btnBuy.setEnabled(true);
        // Calls order() again now that phoneVerified is true, so the check is passed.
        order();
    }

    private int userId() {
        // The user id stored in SharedPrefs under key_user_id.
        return sharedPreference.getInt(getString(R.string.key_user_id));
    }

    /**
     * Wraps a Retrofit call in LiveData. A loading value is posted before the call is enqueued,
     * and the result arrives on the same LiveData through the callback.
     */
    private static <T> androidx.lifecycle.LiveData<Resource<T>> call(retrofit2.Call<T> call) {
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        callback.liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /**
     * A payment gateway: KBZPay (2) opens KPayFragment, bank transfer (5) BankPaymentFragment, Wave
     * its page's screen, a manual one (a wallet paid outside the app, its slip sent) PaymentFragment,
     * the others (2C2P) startPayment. The bank and wallet screens show cartNetAmount (updateTotals).
     */
    private void choosePaymentService(CartResponseData.NewPaymentService service) {
        // The service and its first gateway are stored on the shared model before navigating, so
        // the destination screens and startPayment read them there. order() only calls this when
        // the gateway list is non-empty, so get(0) has an element.
        getCheckoutViewModel().newPaymentService = service;
        getCheckoutViewModel().setPaymentGateway(service.getPaymentServiceGateWay().get(0));
        Bundle bundle = new Bundle();
        bundle.putString("callFrom", "cart");
        // The id checks come before the Wave type and gateway-flag checks, so services 2 and 5
        // always take their own screens whatever their type.
        if (service.getId() == 2) {
            NavHostFragment.findNavController(this).navigate(R.id.KPayFragment, bundle);
        } else if (service.getId() == 5) {
            NavHostFragment.findNavController(this).navigate(R.id.bankPaymentFragment, bundle);
        } else if ("Wave".equals(service.getPaymentType())) {
            NavHostFragment.findNavController(this).navigate(R.id.wavePayFragment, bundle);
        } else if (!service.getPaymentServiceGateWay().get(0).isPaymentGateWay()) {
            NavHostFragment.findNavController(this).navigate(R.id.paymentFragment, bundle);
        } else {
            startPayment();
        }
    }

    /** 2C2P: posts the order (Order/PostOrderByTCTP); CartStateObserver kind 2 opens its page. */
    public void startPayment() {
        // Rebuilds the request's lines from the current cart each time. The last two fields of
        // every line are sent empty.
        CheckoutViewModel vm = getCheckoutViewModel();
        ArrayList<OrderReq.ProductInfo> lines = new ArrayList<>();
        for (CartResponseData.ProductInfo line : vm.cart.getProductInfo()) {
            lines.add(new OrderReq.ProductInfo(line.getPrice(), line.getProductId(), line.getQty(), line.getSkuId(), "", ""));
        }
        vm.orderRequest.setProductInfo(lines);
        vm.orderRequest.setTotalAmt(vm.cart.getTotalAmt());
        vm.orderRequest.setDeliveryFee(vm.cart.getDeliveryFee());
        // The cart's net amount is sent without the point discount; the points and their rate go
        // in their own fields.
        vm.orderRequest.setNetAmt(vm.cart.getNetAmt());
        vm.orderRequest.setPoint(vm.pointBalance);
        vm.orderRequest.setPointRate(vm.pointRate);
        // The service id sent is the gateway's id, set in choosePaymentService.
        vm.orderRequest.getPaymentInfo().setPaymentServiceId(vm.paymentGateway.getId());
        call(vm.repository.shopApi.postOrderByTctp(vm.orderRequest)).observe(getViewLifecycleOwner(), new CartStateObserver(this, 2));
    }

    /** Posts the order (Order/v2/PostOrder); CartFragmentObserver shows the result. */
    public static void checkout(CartFragment fragment, boolean isCod, boolean isKbzPay, int from) {
        // Only isCod and isKbzPay reach createOrder, and the two middle flags are always false.
        // The button is disabled before posting so the order is not sent twice while this request
        // runs.
        fragment.binding.btnCheckout.setEnabled(false);
        fragment.getCheckoutViewModel().createOrder(isCod, false, false, isKbzPay)
                .observe(fragment.getViewLifecycleOwner(), new CartFragmentObserver(fragment));
    }
}
