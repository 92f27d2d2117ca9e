/*
 * Exposes an order's detail and its confirm data to observers as LiveData of state objects, and
 * hands out repository flows for paging, cancelling, saving a note and updating status.
 * fetchOrderDetail and fetchOrderConfirm each collect a repository flow in viewModelScope and turn
 * every ApiResult into an OrderDetailState or OrderConfirmState, which is posted to its LiveData.
 * The other request methods return their flow uncollected, so the caller has to collect it. Every
 * request goes through one OrderRepository, built on the first getRepository call and reused after
 * that. Many public fields hold order, pricing and benefit values that have no logic attached.
 */
package zalsavio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.jalroza.orderdetail.data.model.BenefitDataOrderConfirm;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.orderdetail.data.model.OrderCancel;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.data.model.OrderStatusUpdate;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import common.ChatState;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import network.ApiResult;

import kotlin.jvm.functions.Function2;

import repository.OrderRepository;

public final class ChatViewModel extends ViewModel {
    /**
     * The public fields are plain state with no accessors. Apart from the initial values given
     * here and in the constructor, this class writes only benefitData and benefitDataConfirm,
     * through their setters.
     */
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
    public boolean isEnabled;
    public boolean isRefreshing;
    /**
     * Object fields start as empty instances and string fields as empty text rather than null, so
     * callers can read them before any data is loaded.
     */
    public OrderDetailResponse orderDetail = new OrderDetailResponse();
    public PreOrderDetail preOrderDetail = new PreOrderDetail();
    public String orderCode = "";
    public boolean canSendMessage = true;
    public OrderDetailResponse.WeightOrderDetailVO weightDetail = new OrderDetailResponse.WeightOrderDetailVO();
    public BenefitDataOrderConfirm benefitData = new BenefitDataOrderConfirm();
    public BenefitDataOrderConfirm benefitDataConfirm = new BenefitDataOrderConfirm();
    public PreOrderDetail.DeliveryServicePreOrder selectedDeliveryService;
    /** The confirm screen's weight rule (limit and fee per unit), its chat flags and whether it came from another screen. */
    public double weightLimit;
    public int feePerUnit;
    public boolean openChat;
    public boolean hasNext;
    /** The confirm screen's note, sent by SaveOrderNoteAction. */
    public String note = "";
    /**
     * OrderSummaryHelper's working values: total weight (kg) in minAmount, the benefit in lastPage,
     * the delivery discount in totalPages, the weight fee in page and pageSize.
     */
    public double minAmount;
    public double maxAmount;
    public int retryCount;
    public int lastPage;
    public int totalPages;
    public int page;
    public int pageSize;

    /**
     * Only the collectors in fetchOrderDetail write this, and they use postValue, so updates from
     * background threads are allowed. Observers get the value on the main thread, and if several
     * posts arrive before it is delivered, only the last one reaches them.
     */
    public final MutableLiveData<OrderDetailState> _orderDetail;
    /**
     * Refers to the same object as _orderDetail, so observing it sees every state posted there.
     */
    public final MutableLiveData orderDetailLiveData;

    /**
     * Written only by the fetchOrderConfirm collectors, with postValue; orderConfirmLiveData below
     * is the same object.
     */
    public final MutableLiveData<OrderConfirmState> _orderConfirm;
    public final MutableLiveData orderConfirmLiveData;

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first calls to
     * getRepository still produce a single OrderRepository.
     */
    public final Lazy repository$delegate;

    public ChatViewModel() {
        new ArrayList<>();
        selectedDeliveryService = new PreOrderDetail.DeliveryServicePreOrder();
        new ZalsaVio();
        _orderDetail = new MutableLiveData<>();
        orderDetailLiveData = _orderDetail;
        _orderConfirm = new MutableLiveData<>();
        orderConfirmLiveData = _orderConfirm;
        new MutableLiveData<>();
        // The repository is created lazily on first access.
        RepositoryProvider provider = RepositoryProvider.INSTANCE;
        repository$delegate = LazyKt.lazy(provider);
    }

    // Pages are requested 20 items at a time.
    public static Flow getPagedOrders(ChatViewModel viewModel, int page) {
        // Static, and takes the view model as an argument instead of using this. It only forwards
        // page to the repository and returns the flow without collecting it.
        Objects.requireNonNull(viewModel.getRepository());
        return viewModel.getRepository().getPagedOrders(page, 20);
    }

    /**
     * Reads ChatState.CODE when the method is called, so the request uses whatever value that
     * static field holds at that moment. Each call launches a new collection, and calling it twice
     * leaves two collections posting to the same _orderConfirm.
     */
    public final void fetchOrderConfirm() {
        OrderRepository repository = getRepository();
        ChatState chatState = ChatState.INSTANCE;
        int code = ChatState.CODE;
        Objects.requireNonNull(repository);
        Flow flow = repository.getOrderConfirm(code);

        // Maps each ApiResult emission to an OrderConfirmState.
        final class OrderConfirmCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * The ApiResult this instance handles. invoke or create sets it on a fresh copy before
             * invokeSuspend reads it.
             */
            public Object result;

            /**
             * onEach calls this once per emission. It copies the lambda with the given
             * continuation, stores the value, and runs invokeSuspend at once with Unit, so the
             * template instance built at the call site is never changed.
             */
            @Override
            public final Object invoke(Object value, Object continuation) {
                ApiResult apiResult = (ApiResult) value;
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
                OrderConfirmCollector collector = new OrderConfirmCollector(cont);
                collector.result = apiResult;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // When called from invoke the argument is Unit and the check passes; it rethrows
                // only when given a failed Kotlin Result.
                kotlin.ResultKt.throwOnFailure(o);
                ApiResult it = (ApiResult) this.result;
                // Loading posts an empty PreOrderDetail and an empty error, so a loading state
                // carries no data from an earlier result.
                if (it instanceof ApiResult.Loading) {
                    OrderConfirmState state = new OrderConfirmState(true, new PreOrderDetail(), "");
                    _orderConfirm.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                if (it instanceof ApiResult.Success) {
                    PreOrderDetail data = (PreOrderDetail) it.data;
                    // A success with null data is posted as an empty PreOrderDetail, which keeps
                    // orderConfirm non-null.
                    if (data == null) {
                        data = new PreOrderDetail();
                    }
                    OrderConfirmState state = new OrderConfirmState(false, data, "");
                    _orderConfirm.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                if (it instanceof ApiResult.Failure) {
                    // Failure posts an empty model with the result's message, and falls back to
                    // the fixed text when that message is null.
                    OrderConfirmState state = new OrderConfirmState(false, new PreOrderDetail(), it.message != null ? it.message : "Something went wrong");
                    _orderConfirm.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                // Any other ApiResult subtype posts nothing and leaves the previous state in
                // place.
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Arity 2 matches the (value, continuation) call that onEach makes.
             */
            public OrderConfirmCollector(kotlin.coroutines.Continuation<? super OrderConfirmCollector> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
                OrderConfirmCollector collector = new OrderConfirmCollector((kotlin.coroutines.Continuation) continuation);
                collector.result = value;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
            }
        }

        // Serves only as a template: its continuation is null and its result stays unset, because
        // invoke and create work on copies.
        OrderConfirmCollector collector = new OrderConfirmCollector(null);
        // The Job that launchIn returns is not kept. The collection ends when the flow completes,
        // or when viewModelScope is cancelled as the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(flow, collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Works the same way as fetchOrderConfirm, but the id comes from the argument rather than
     * ChatState, and the states go to _orderDetail. The parameter shadows the orderId field, which
     * this method leaves unchanged.
     */
    public final void fetchOrderDetail(int orderId) {
        Objects.requireNonNull(getRepository());
        Flow flow = getRepository().getOrderDetail(orderId);

        // Maps each ApiResult emission to an OrderDetailState.
        final class OrderDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object result;

            @Override
            public final Object invoke(Object value, Object continuation) {
                ApiResult apiResult = (ApiResult) value;
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
                OrderDetailCollector collector = new OrderDetailCollector(cont);
                collector.result = apiResult;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                kotlin.ResultKt.throwOnFailure(o);
                ApiResult it = (ApiResult) this.result;
                if (it instanceof ApiResult.Loading) {
                    OrderDetailState state = new OrderDetailState(true, new OrderDetailResponse(), "");
                    _orderDetail.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                if (it instanceof ApiResult.Success) {
                    OrderDetailResponse data = (OrderDetailResponse) it.data;
                    // Null data becomes an empty OrderDetailResponse, so orderDetailResponse is
                    // non-null in every state posted here.
                    if (data == null) {
                        data = new OrderDetailResponse();
                    }
                    OrderDetailState state = new OrderDetailState(false, data, "");
                    _orderDetail.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                if (it instanceof ApiResult.Failure) {
                    // Like the confirm path, the error is the result's message or, when that is
                    // null, the fixed fallback text.
                    OrderDetailState state = new OrderDetailState(false, new OrderDetailResponse(), it.message != null ? it.message : "Something went wrong");
                    _orderDetail.postValue(state);
                    return kotlin.Unit.INSTANCE;
                }

                return kotlin.Unit.INSTANCE;
            }

            public OrderDetailCollector(kotlin.coroutines.Continuation<? super OrderDetailCollector> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
                OrderDetailCollector collector = new OrderDetailCollector((kotlin.coroutines.Continuation) continuation);
                collector.result = value;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
            }
        }

        OrderDetailCollector collector = new OrderDetailCollector(null);
        FlowKt.launchIn(FlowKt.onEach(flow, collector), ViewModelKt.getViewModelScope(this));
    }

    public final Flow<ApiResult<MessageResponse>> cancelOrder(OrderCancel orderCancel) {
        // A null orderCancel throws a NullPointerException with this message before the repository
        // is touched. Otherwise the repository's flow is returned uncollected.
        Objects.requireNonNull(orderCancel, "orderCancel == null");
        Objects.requireNonNull(getRepository());
        return getRepository().cancelOrder(orderCancel);
    }

    /** The confirm screen's SaveOrderNoteAction: the edited pre-order and its note, as ApiResult values. */
    public final Flow<ApiResult<MessageResponse>> saveOrderNote(com.jalroza.orderdetail.data.model.SaveOrderNote note) {
        // Passes note to the repository as given and returns the flow without collecting it.
        return getRepository().saveOrderNote(note);
    }

    public final Flow<ApiResult<MessageResponse>> updateOrderStatus(OrderStatusUpdate update) {
        // Uses the same null check and hand-off as cancelOrder.
        Objects.requireNonNull(update, "update == null");
        Objects.requireNonNull(getRepository());
        return getRepository().updateOrderStatus(update);
    }

    public final OrderRepository getRepository() {
        // The first call builds the repository through RepositoryProvider, and later calls return
        // that same instance, which every method here shares.
        return (OrderRepository) this.repository$delegate.getValue();
    }

    public final void setBenefitDetail(BenefitDataOrderConfirm benefitData) {
        // A null argument throws a NullPointerException before the assignment, so the field keeps
        // its previous value.
        Objects.requireNonNull(benefitData);
        this.benefitData = benefitData;
    }

    public final void setBenefitConfirm(BenefitDataOrderConfirm benefitDataConfirm) {
        // Follows the same null rule as setBenefitDetail, here for benefitDataConfirm.
        Objects.requireNonNull(benefitDataConfirm);
        this.benefitDataConfirm = benefitDataConfirm;
    }
}
