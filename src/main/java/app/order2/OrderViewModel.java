/*
 * Holds order-detail, purchase and repeat-payment state in public fields and starts three network
 * calls: cancel an order, or repeat a payment through one of two endpoints. Each call is built on
 * the repository's shopApi, wrapped by ApiCallHelper, given a loading value and enqueued with the
 * wrapper as callback; the wrapper's LiveData is returned. postAgain and postAgainV2 only delegate
 * to payAgain and payAgainV2, so a change to a payment call applies under both names.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.request.OrderCancelReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.PaymentService;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderViewModel – Holds order detail and payment state; cancels orders and repeats payments.
 */
public final class OrderViewModel extends AndroidViewModel {

  /**
   * Built once in the constructor and used by every call in this class.
   */
  public final BuyerRepository repository;

  /* ---------- Cancel ---------- */
  public boolean canCancel;

  /* ---------- Purchase Order ---------- */
  public PurchaseOrderReq purchaseRequest = new PurchaseOrderReq();

  /* ---------- Order detail / checkout state ---------- */
  public OrderDetailResponse orderDetail = new OrderDetailResponse();
  public Tyre78PreOrderDetail preOrderDetail = new Tyre78PreOrderDetail();

  /* ---------- Pay-again / repurchase state ---------- */
  public List<BankResponse> banks = new ArrayList<>();
  public List<OrderReq.PaymentInfo.ApprovalImage> approvalImages = new ArrayList<>();
  /**
   * Counters start at 0 and text fields at an empty string; no method here changes them, so
   * screens set and read them directly.
   */
  public int installmentCount;
  public CartResponseData.NewPaymentService paymentService = new CartResponseData.NewPaymentService();
  public boolean isCodAllowed;
  public String referenceNo = "";
  public String remarks = "";
  public String couponCode = "";
  public String returnUrl = "";
  public Tyre78PreOrderDetail.DeliveryServicePreOrder deliveryService = new Tyre78PreOrderDetail.DeliveryServicePreOrder();
  public boolean isPaymentPending;
  public int paymentRetryCount;

  /* ---------- gatewayInfo ---------- */
  public CartResponseData.PaymentServiceGateWay gatewayInfo = new CartResponseData.PaymentServiceGateWay();
  public CartResponseData.NewPaymentService selectedPaymentService = new CartResponseData.NewPaymentService();
  public int refundCount;

  /* ---------- init ---------- */
  public OrderViewModel(Application application) {
    super(application);
    BuyerRepository repo = new BuyerRepository(application);
    this.repository = repo;
    new PaymentService();
  }

  /* ======================================================================== */
  /* ------------------------------ Cancel API -------------------------------*/
  /* ======================================================================== */
  public final androidx.lifecycle.LiveData<Resource<MessageResponse>> cancelOrder(int orderId) {
    // orderId is not checked here; it is wrapped in OrderCancelReq and sent with cancelBuyerOrder.
    // The declared return type is the read-only LiveData, unlike the other calls, so callers
    // cannot post to it without a cast.
    OrderCancelReq request = new OrderCancelReq(orderId);
    BuyerRepository repo = this.repository;

    retrofit2.Call<MessageResponse> call = repo.shopApi.cancelBuyerOrder(request);

    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData2 = helper.liveData;
    // Loading is posted before enqueue, so it is queued ahead of anything the callback posts.
    liveData2.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    // return result
    return helper.liveData;
  }


  /* ---------------------------------------------------------------
   * Pay-again
   * --------------------------------------------------------------- */
  public final MutableLiveData<Resource<JsonObject>> payAgain(PayAgainRequestData data) {
    BuyerRepository repo = repository;
    // payAgain and payAgainV2 differ only in request type and endpoint. Both are wrapped the same
    // way and yield JsonObject.
    retrofit2.Call<JsonObject> call = repo.shopApi.paymentAgain(data);

    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData = helper.liveData;
    liveData.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    return helper.liveData;
  }

  public final MutableLiveData<Resource<JsonObject>> payAgainV2(
          PayAgainRequestDataV2 requestData2
  ) {
    BuyerRepository repo = repository;

    // The request object goes to paymentAgainV2 as given, with no null check here.
    retrofit2.Call<JsonObject> call = repo.shopApi.paymentAgainV2(requestData2);

    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData2 = helper.liveData;
    liveData2.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    // return result
    return helper.liveData;
  }

  /** PayAgainClickListener's names for payAgain and payAgainV2. */
  public final MutableLiveData<Resource<JsonObject>> postAgain(PayAgainRequestData data) {
    // Pure delegation, so both names return the same kind of LiveData from the same endpoint.
    return payAgain(data);
  }

  public final MutableLiveData<Resource<JsonObject>> postAgainV2(PayAgainRequestDataV2 data) {
    return payAgainV2(data);
  }

  /**
   * This getter and the setter below work on the public isCodAllowed field, which screens can also
   * write directly.
   */
  public final boolean isCodAllowed() {
    return isCodAllowed;
  }

  /**
   * Stores the reference given, null included, replacing the default PaymentServiceGateWay.
   */
  public final void setGatewayInfo(CartResponseData.PaymentServiceGateWay gatewayInfo) {
    this.gatewayInfo = gatewayInfo;
  }

  public final void setCodAllowed(boolean isCodAllowed) {
    this.isCodAllowed = isCodAllowed;
  }
}
