/*
 * Drives Wave Pay checkout for the regular cart: onViewCreated fills the activity-scoped
 * CheckoutViewModel's orderRequest from its cart and posts it, and onResume asks for the status of
 * the stored transactionId. Both network calls follow one pattern: ApiCallHelper wraps the
 * Retrofit Call in a ResourceCallback, a loading Resource is posted to its LiveData, the call is
 * enqueued, and a WavePayStatusObserver, built with 1 for the order post and 0 for the status
 * check, watches the result on the view lifecycle. The WebView's state is saved in
 * onSaveInstanceState and restored when the view is recreated, which skips the post. Only the
 * "cart" value of callFrom leads to a request.
 */
package com.jalroza.centrailized.ui.payment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.brand.scroll.AdapterUtils;
import observers.WavePayStatusObserver;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import app.repository.BuyerRepository;
import app.ui.binding.FragmentSelectAddressBinding;
import app.ui.listeners.ViewClickListener;
import app.api.ResourceCallback;
import app.timestamp.ApiCallHelper;

import utils.LoadingDialog;

import com.jalroza.centrailized.model.request.CheckWavePayStatusReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.WavePayResponse;
import com.jalroza.centrailized.network.Resource;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

public final class WavePayFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Built by hand in onCreateView; its addAddressButton field holds the WebView that is saved
     * and restored here.
     */
    public FragmentSelectAddressBinding binding;
    /**
     * Read from the "callFrom" argument in onViewCreated, which must run before onResume reads it.
     */
    public String callFrom;
    public LoadingDialog loadingDialog;
    /**
     * Resolved on the first getValue from the activity's ViewModelStore, so the order and
     * transactionId seen here are shared with other fragments of the activity that ask for
     * CheckoutViewModel.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
        new ViewModelStoreSupplier(this),
        new ActivityDefaultViewModelSupplier(this),
        new ViewModelFactorySupplier(this)
    );
    public final ViewModelLazy rewardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(RewardViewModel.class),
        new ViewModelStoreSupplier2(this),
        new ActivityDefaultViewModelSupplier2(this),
        new ViewModelFactorySupplier2(this)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_wave_pay, container, false);
        int id = com.jalroza.futuremall.R.id.ivBackWavePay;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, com.jalroza.futuremall.R.id.ivBackWavePay);
        if (backButton != null) {
            id = com.jalroza.futuremall.R.id.tvErrWavePayProcess;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, com.jalroza.futuremall.R.id.tvErrWavePayProcess);
            if (errorText != null) {
                id = com.jalroza.futuremall.R.id.tv_payment_header;
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, com.jalroza.futuremall.R.id.tv_payment_header);
                if (headerText != null) {
                    id = com.jalroza.futuremall.R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, com.jalroza.futuremall.R.id.webView);
                    if (webView != null) {
                        binding = new FragmentSelectAddressBinding(
                            (LinearLayout) view,
                            backButton,
                            errorText,
                            headerText,
                            webView,
                            3
                        );
                        LinearLayout root = binding.getLinearRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String from = callFrom;
        if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
            throw null;
        } else if (Intrinsics.areEqual(from, "cart")) {
            String transactionId = getCartViewModel().transactionId;
            boolean z;
            // A null or empty transactionId means no Wave Pay transaction exists yet, so the
            // method returns without a request.
            if (transactionId != null && transactionId.length() != 0) {
                z = false;
            } else {
                z = true;
            }

            if (z) {
                return;
            }

            CheckWavePayStatusReq checkWavePayReq = new CheckWavePayStatusReq();
            checkWavePayReq.setTransactionId(transactionId);
            CheckoutViewModel cartViewModel = getCartViewModel();
            Objects.requireNonNull(cartViewModel);
            BuyerRepository repository = cartViewModel.repository;
            Objects.requireNonNull(repository);
            Call<CheckKBZPayResponse> call = repository.shopApi.checkWavePayStatus(checkWavePayReq);
            ResourceCallback networkCall = ApiCallHelper.createCallback(call, "call");
            MutableLiveData liveData = networkCall.liveData;
            // The loading value is posted before the call is enqueued, so the LiveData holds a
            // loading state while the request is in flight.
            liveData.postValue(Resource.Companion.loading());
            call.enqueue(networkCall);
            // Tied to the view lifecycle owner, so LiveData drops this observer when the view is
            // destroyed.
            networkCall.liveData.observe(getViewLifecycleOwner(), new WavePayStatusObserver(this, 0));
            return;
        }

        Intrinsics.areEqual(from, "rewardCart");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        loadingDialog = new LoadingDialog(requireActivity());
        BaseBundle arguments = getArguments();
        String argument;
        if (arguments != null) {
            argument = arguments.getString("callFrom");
        } else {
            argument = null;
        }
        // Throws NullPointerException if the fragment was created without a "callFrom" string.
        Intrinsics.checkNotNull(argument);
        callFrom = argument;

        binding.backButton.setOnClickListener(new ViewClickListener(this, 21));
        // A recreated view does not post the order again; it gets the Wave page back.
        if (savedInstanceState != null) {
            WebView webView = (WebView) binding.addAddressButton;
            webView.setWebViewClient(new WebViewClient());
            webView.restoreState(savedInstanceState);
            return;
        }
        String from = callFrom;
        if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
            throw null;
        } else if (Intrinsics.areEqual(from, "cart")) {
            // The shared orderRequest is filled from the cart and submitted every time the view is
            // created with "cart" and no saved state; a recreated view returns above.
            CheckoutViewModel c = getCartViewModel();
            // Without member points the three member-point discount fields are zeroed, so no
            // member-point discount stays on the cart.
            if (!c.cart.isMemberpoint()) {
                c.cart.setMemberPointAmountOffDiscount(0.0d);
                c.cart.setMemberPointPercentageDiscount(0.0d);
                c.cart.setMemberPointShippingFeeAmountOff(0.0d);
            }

            c.orderRequest.setTotalAmt(c.cart.getTotalAmt());
            // Delivery fee is a base fee plus extraFee: with main delivery the base comes from the
            // selected service, otherwise from the cart; for example, a 2000 selected fee with an
            // extraFee of 500 gives 2500.
            if (c.cart.isShowDelivery()) {
                OrderReq orderReq;
                double e;
                if (c.useMainDelivery) {
                    orderReq = c.orderRequest;
                    e = c.selectedDeliveryService.getDeliveryFee() + c.extraFee;
                    orderReq.setDeliveryFee(e);
                    c.orderRequest.setNetAmt(c.cart.getNetAmt());
                } else {
                    // For city ids 260 and 140 with delivery shown and no main delivery, neither
                    // deliveryFee nor netAmt is set here, so orderRequest keeps what it already
                    // held.
                    if (c.cart.getDeliveryInfo().getCityId() != 260) {
                        if (c.cart.getDeliveryInfo().getCityId() != 140) {
                            orderReq = c.orderRequest;
                            e = c.cart.getDeliveryFee() + c.extraFee;
                            orderReq.setDeliveryFee(e);
                            c.orderRequest.setNetAmt(c.cart.getNetAmt());
                        }
                    }

                }
            } else {
                OrderReq orderReq2 = c.orderRequest;
                double d = c.cart.getDeliveryFee() + c.extraFee;
                orderReq2.setDeliveryFee(d);
                c.orderRequest.setNetAmt(c.cart.getNetAmt());
            }

            OrderReq productOrderReq = c.orderRequest;
            Iterable productInfo = c.cart.getProductInfo();
            // collectionSizeOrDefault uses the collection's size as the capacity, or 10 when the
            // Iterable is not a Collection.
            ArrayList<OrderReq.ProductInfo> productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productInfo, 10));
            for (CartResponseData.ProductInfo info : (Iterable<CartResponseData.ProductInfo>) productInfo) {
                // Each cart product becomes one order line carrying price, productId, qty and
                // skuId, with the last two fields empty strings.
                productList.add(new OrderReq.ProductInfo(info.getPrice(), info.getProductId(), info.getQty(), info.getSkuId(), "", ""));
            }
            productOrderReq.setProductInfo(productList);
            // The points chosen in the cart, as KBZPay's request carries them.
            c.orderRequest.setPoint(c.pointBalance);
            c.orderRequest.setPointRate(c.pointRate);

            c.orderRequest.getDeliveryInfo().setAddress(c.cart.getDeliveryInfo().getAddress());
            c.orderRequest.getDeliveryInfo().setCityId(c.cart.getDeliveryInfo().getCityId());
            c.orderRequest.getDeliveryInfo().setDeliveryDate("");
            c.orderRequest.getDeliveryInfo().setName(c.cart.getDeliveryInfo().getName());
            c.orderRequest.getDeliveryInfo().setPhoNo(c.cart.getDeliveryInfo().getPhoNo());
            c.orderRequest.getDeliveryInfo().setRemark(c.cart.getDeliveryInfo().getRemark());
            // A null or empty landmark becomes "", so the request never carries a null landmark.
            if (c.cart.getDeliveryInfo().getLandmark() == null || c.cart.getDeliveryInfo().getLandmark().length() == 0) {
                c.orderRequest.getDeliveryInfo().setLandMark("");
            } else {
                c.orderRequest.getDeliveryInfo().setLandMark(c.cart.getDeliveryInfo().getLandmark());
            }

            c.orderRequest.getDeliveryInfo().setTownshipId(c.cart.getDeliveryInfo().getTownshipId());
            // The delivery window comes from the selected service when main delivery is used,
            // which also attaches its full SelectedDeliveryInfo; otherwise the cart's estimated
            // days are used and no selected service is attached.
            if (c.useMainDelivery) {
                c.orderRequest.getDeliveryInfo().setFromTime(String.valueOf(c.selectedDeliveryService.getFromEstDeliveryDay()));
                c.orderRequest.getDeliveryInfo().setToTime(String.valueOf(c.selectedDeliveryService.getToEstDeliveryDay()));
                c.orderRequest.getDeliveryInfo().setSelectedDeliveryInfo(new OrderReq.SelectedDeliveryInfo(c.selectedDeliveryService.getDeliveryFee(), "", c.selectedDeliveryService.getDeliveryServiceId(), c.selectedDeliveryService.getDeliveryServiceName(), c.selectedDeliveryService.getContactPh(), c.selectedDeliveryService.getFromEstDeliveryDay(), c.selectedDeliveryService.getId(), true, c.selectedDeliveryService.getImgPath(), c.selectedDeliveryService.getToEstDeliveryDay()));
            } else {
                c.orderRequest.getDeliveryInfo().setFromTime(String.valueOf(c.cart.getDeliveryInfo().getFromEstDeliveryDay()));
                c.orderRequest.getDeliveryInfo().setToTime(String.valueOf(c.cart.getDeliveryInfo().getToEstDeliveryDay()));
            }

            OrderReq.PaymentInfo paymentInfo1 = c.orderRequest.getPaymentInfo();
            // Each checkNotNull throws if orderRequest has no PaymentInfo, so it must exist before
            // this screen is shown.
            Intrinsics.checkNotNull(paymentInfo1);
            // The approval image is taken from the view model's landmark field and always tagged
            // with the extension "jpg".
            paymentInfo1.getApprovalImage().setApprovalImage(c.landmark);
            OrderReq.PaymentInfo paymentInfo2 = c.orderRequest.getPaymentInfo();
            Intrinsics.checkNotNull(paymentInfo2);
            paymentInfo2.getApprovalImage().setApprovalImageExtension("jpg");
            OrderReq.PaymentInfo paymentInfo3 = c.orderRequest.getPaymentInfo();
            Intrinsics.checkNotNull(paymentInfo3);
            paymentInfo3.setPaymentServiceId(c.paymentGateway.getId());
            OrderReq.PaymentInfo paymentInfo4 = c.orderRequest.getPaymentInfo();
            Intrinsics.checkNotNull(paymentInfo4);
            paymentInfo4.setPhoNo(c.cartNote);
            OrderReq.PaymentInfo paymentInfo5 = c.orderRequest.getPaymentInfo();
            Intrinsics.checkNotNull(paymentInfo5);
            paymentInfo5.setRemark(c.remark);
            BuyerRepository repository2 = c.repository;
            OrderReq orderReq3 = c.orderRequest;
            Objects.requireNonNull(repository2);
            Intrinsics.checkNotNullParameter(orderReq3, "orderReq");
            // Sends the whole filled orderRequest; its result reaches the observer built with 1
            // below.
            Call<WavePayResponse> call2 = repository2.shopApi.postOrderByWavePay(orderReq3);
            ResourceCallback networkCall2 = ApiCallHelper.createCallback(call2, "call");
            MutableLiveData liveData2 = networkCall2.liveData;
            liveData2.postValue(Resource.Companion.loading());
            call2.enqueue(networkCall2);
            networkCall2.liveData.observe(getViewLifecycleOwner(), new WavePayStatusObserver(this, 1));
            return;
        }

        Intrinsics.areEqual(from, "rewardCart");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            ((WebView) binding.addAddressButton).saveState(outState);
        }
    }

    public final CheckoutViewModel getCartViewModel() {
        return (CheckoutViewModel) cartViewModel.getValue();
    }

    /**
     * Returns the activity's ViewModelStore, so CheckoutViewModel outlives this fragment.
     */
    private static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Gives the activity's default creation extras, matching the activity-scoped store.
     */
    private static final class ActivityDefaultViewModelSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityDefaultViewModelSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Hands the factory lookup to AdapterUtils with this fragment and a fixed key string.
     */
    private static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * This supplier and the two after it repeat the first set for RewardViewModel.
     */
    private static final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelStoreSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    private static final class ActivityDefaultViewModelSupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityDefaultViewModelSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    private static final class ViewModelFactorySupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelFactorySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
