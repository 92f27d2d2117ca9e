package zalsavio.viewmodel;

import androidx.activity.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cf.j_2;

import com.jalroza.orderdetail.data.model.BenefitDataOrderConfirm;
import com.jalroza.orderdetail.data.model.MessageResponse;
import com.jalroza.orderdetail.data.model.OrderCancel;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.data.model.OrderStatusUpdate;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import common.ChatState;

import fe.i_2;

import java.util.ArrayList;
import java.util.Objects;

import ke.e_2;
import ke.h_2;

import network.ApiResult;

import pe.p_2;

import repository.CancelOrderCall;
import repository.OrderConfirmCall;
import repository.OrderDetailCall;
import repository.OrderRepository;
import repository.PagedOrdersCall;
import repository.UpdateStatusCall;

/**
 * Holds one order's chat screen state. Order confirm and order detail results reach the UI only
 * through the two LiveData pairs below.
 */
public final class ChatViewModel extends ViewModel {
    public boolean isLoadingMore;
    public int orderId;
    public boolean isCancelled;
    public boolean isCompleted;
    public int orderStatus;
    public int shopId;
    public int paymentMethod;
    public double totalPrice;
    public double shippingFee;
    public int currentPage;
    public boolean isFirstLoad = true;
    /**
     * Starts as an all-default response so the field is non-null before any fetch completes.
     */
    public OrderDetailResponse orderDetail = new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null,
            0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null,
            null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null,
            null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null);
    public PreOrderDetail preOrderDetail = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L,
            false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0,
            false, 0, 0, 0, null, null, -1, 31, null);
    public String orderCode = "";
    public boolean canSendMessage = true;
    public OrderDetailResponse.WeightOrderDetailVO weightOrderDetail = new OrderDetailResponse.WeightOrderDetailVO(null, null, null,
            null, 15, null);
    public BenefitDataOrderConfirm benefitData = new BenefitDataOrderConfirm(0, 0, false, 0, 15, null);
    public BenefitDataOrderConfirm benefitDataConfirm = new BenefitDataOrderConfirm(0, 0, false, 0, 15, null);
    public PreOrderDetail.DeliveryServicePreOrder deliveryService;

    /**
     * In this class, only fetchOrderDetail's collector writes this; orderDetailLiveData is the
     * same object, exposed for observers.
     */
    public final MutableLiveData<OrderDetailState> _orderDetail;
    public final MutableLiveData orderDetailLiveData;

    /**
     * In this class, only fetchOrderConfirm's collector writes this; orderConfirmLiveData is the
     * same object, exposed for observers.
     */
    public final MutableLiveData<OrderConfirmState> _orderConfirm;
    public final MutableLiveData orderConfirmLiveData;

    public final i_2 repository$delegate;

    public ChatViewModel() {
        new ArrayList<>();
        deliveryService = new PreOrderDetail.DeliveryServicePreOrder(null, null, null, null, null, null, 0, null, 255, null);
        new ZalsaVio(0, 0, null, 7, null);
        _orderDetail = new MutableLiveData<>();
        orderDetailLiveData = _orderDetail;
        _orderConfirm = new MutableLiveData<>();
        orderConfirmLiveData = _orderConfirm;
        new MutableLiveData<>();
        // The repository is created lazily on first access.
        RepositoryProvider provider = RepositoryProvider.INSTANCE;
        repository$delegate = new i_2<>(provider);
    }

    // Pages are requested 20 items at a time.
    public static cf.b_2 getPagedOrders(ChatViewModel viewModel, int page) {
        // Reading the repository here makes the lazy delegate build it; a null repository throws
        // NullPointerException before any call object is made.
        Objects.requireNonNull(viewModel.getRepository());
        // The page is passed through as given, with no range check here.
        PagedOrdersCall call = new PagedOrdersCall(page, 20, null);
        return new j_2<>(call);
    }

    /**
     * Requests the order confirmation and publishes every result to _orderConfirm; the method
     * itself returns nothing.
     */
    public final void fetchOrderConfirm() {
        OrderRepository repository = getRepository();
        ChatState chatState = ChatState.INSTANCE;
        int code = ChatState.CODE;
        Objects.requireNonNull(repository);
        OrderConfirmCall call = new OrderConfirmCall(null);
        j_2 flow = new j_2<>(call);

        // Maps each ApiResult emission to an OrderConfirmState.
        @e_2(c = "com.jalroza.orderdetail.ui.viewModel.ChatViewModel$getOrderConfirm$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
        final class OrderConfirmCollector extends h_2 implements p_2 {
            public Object result;

            @Override
            public final Object k(Object value, Object continuation) {
                ApiResult apiResult = (ApiResult) value;
                ie.d_2 cont = (ie.d_2) continuation;
                OrderConfirmCollector collector = new OrderConfirmCollector(cont);
                collector.result = apiResult;
                fe.l_2 unit = fe.l_2.a;
                collector.r(unit);
                return unit;
            }

            @Override
            public final Object r(Object o) {
                s3.a_2.D(o);
                ApiResult it = (ApiResult) this.result;
                // Loading replaces any earlier payload with an all-default one, so observers
                // should check isLoading before reading orderConfirm.
                if (it instanceof ApiResult.Loading) {
                    OrderConfirmState state = new OrderConfirmState(true, new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null), "");
                    _orderConfirm.l(state);
                    return fe.l_2.a;
                }

                if (it instanceof ApiResult.Success) {
                    PreOrderDetail data = (PreOrderDetail) it.data;
                    // A Success without data is published with an all-default payload, keeping
                    // orderConfirm non-null for observers.
                    if (data == null) {
                        data = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null);
                    }
                    OrderConfirmState state = new OrderConfirmState(false, data, "");
                    _orderConfirm.l(state);
                    return fe.l_2.a;
                }

                if (it instanceof ApiResult.Failure) {
                    // Failures carry an all-default payload and the server message, or a generic
                    // text when the message is null.
                    OrderConfirmState state = new OrderConfirmState(false, new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null), it.message != null ? it.message : "Something went wrong");
                    _orderConfirm.l(state);
                    return fe.l_2.a;
                }

                // Any other ApiResult kind is ignored and nothing is published.
                return fe.l_2.a;
            }

            public OrderConfirmCollector(ie.d_2<? super OrderConfirmCollector> continuation) {
                super(2, (ie.d_2) continuation);
            }

            @Override
            public final ie.d_2<fe.l_2> p(Object value, ie.d_2<?> continuation) {
                OrderConfirmCollector collector = new OrderConfirmCollector((ie.d_2) continuation);
                collector.result = value;
                return (ie.d_2<fe.l_2>) (ie.d_2) collector;
            }
        }

        OrderConfirmCollector collector = new OrderConfirmCollector(null);
        cf.h_2 onEach = new cf.h_2(flow, collector);
        s3.a_2.s(m_2.h(this), null, 0, new cf.e_2(onEach, null), 3);
    }

    /**
     * Loads one order by id and publishes results to _orderDetail, with the same Loading, Success
     * and Failure rules as fetchOrderConfirm.
     */
    public final void fetchOrderDetail(int orderId) {
        Objects.requireNonNull(getRepository());
        OrderDetailCall call = new OrderDetailCall(orderId, null);
        j_2 flow = new j_2<>(call);

        // Maps each ApiResult emission to an OrderDetailState.
        @e_2(c = "com.jalroza.orderdetail.ui.viewModel.ChatViewModel$getOrderDetail$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
        final class OrderDetailCollector extends h_2 implements p_2 {
            public Object result;

            @Override
            public final Object k(Object value, Object continuation) {
                ApiResult apiResult = (ApiResult) value;
                ie.d_2 cont = (ie.d_2) continuation;
                OrderDetailCollector collector = new OrderDetailCollector(cont);
                collector.result = apiResult;
                fe.l_2 unit = fe.l_2.a;
                collector.r(unit);
                return unit;
            }

            @Override
            public final Object r(Object o) {
                s3.a_2.D(o);
                ApiResult it = (ApiResult) this.result;
                // Loading replaces any earlier payload with an all-default response, so observers
                // should check isLoading first.
                if (it instanceof ApiResult.Loading) {
                    OrderDetailState state = new OrderDetailState(true, new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null), "");
                    _orderDetail.l(state);
                    return fe.l_2.a;
                }

                if (it instanceof ApiResult.Success) {
                    OrderDetailResponse data = (OrderDetailResponse) it.data;
                    // A Success without data is published with an all-default response rather than
                    // null.
                    if (data == null) {
                        data = new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null);
                    }
                    OrderDetailState state = new OrderDetailState(false, data, "");
                    _orderDetail.l(state);
                    return fe.l_2.a;
                }

                if (it instanceof ApiResult.Failure) {
                    OrderDetailState state = new OrderDetailState(false, new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null), it.message != null ? it.message : "Something went wrong");
                    _orderDetail.l(state);
                    return fe.l_2.a;
                }

                // Any other ApiResult kind is ignored and nothing is published.
                return fe.l_2.a;
            }

            public OrderDetailCollector(ie.d_2<? super OrderDetailCollector> continuation) {
                super(2, (ie.d_2) continuation);
            }

            @Override
            public final ie.d_2<fe.l_2> p(Object value, ie.d_2<?> continuation) {
                OrderDetailCollector collector = new OrderDetailCollector((ie.d_2) continuation);
                collector.result = value;
                return (ie.d_2<fe.l_2>) (ie.d_2) collector;
            }
        }

        OrderDetailCollector collector = new OrderDetailCollector(null);
        cf.h_2 onEach = new cf.h_2(flow, collector);
        s3.a_2.s(m_2.h(this), null, 0, new cf.e_2(onEach, null), 3);
    }

    /**
     * Unlike the fetch methods, the outcome goes back to the caller as ApiResult values rather
     * than into a LiveData; a null argument throws at once.
     */
    public final cf.b_2<ApiResult<MessageResponse>> cancelOrder(OrderCancel orderCancel) {
        Objects.requireNonNull(orderCancel, "orderCancel == null");
        Objects.requireNonNull(getRepository());
        CancelOrderCall call = new CancelOrderCall(orderCancel, null);
        return new j_2<>(call);
    }

    /**
     * Same pattern as cancelOrder: a null update throws, and the caller receives the ApiResult
     * values.
     */
    public final cf.b_2<ApiResult<MessageResponse>> updateOrderStatus(OrderStatusUpdate update) {
        Objects.requireNonNull(update, "update == null");
        Objects.requireNonNull(getRepository());
        UpdateStatusCall call = new UpdateStatusCall(update, null);
        return new j_2<>(call);
    }

    /**
     * All repository access in this class goes through the delegate here.
     */
    public final OrderRepository getRepository() {
        return (OrderRepository) this.repository$delegate.getValue();
    }

    /**
     * Rejects null and stores the given reference; benefitDataConfirm is a separate field and is
     * left unchanged.
     */
    public final void setBenefitData(BenefitDataOrderConfirm benefitData) {
        Objects.requireNonNull(benefitData);
        this.benefitData = benefitData;
    }

    /**
     * Rejects null; benefitData is a separate field and is left unchanged.
     */
    public final void setBenefitDataConfirm(BenefitDataOrderConfirm benefitDataConfirm) {
        Objects.requireNonNull(benefitDataConfirm);
        this.benefitDataConfirm = benefitDataConfirm;
    }
}
