/*
 * Holds the shared state of a points-redemption checkout and talks to the shop API for it.
 * fetchRewardCart requests the reward cart details, and submitRedeemOrder turns the stored fields
 * into a redeem order request and posts it. Both calls go through an ApiCallHelper callback, post
 * a loading state first and return that callback's LiveData. Fragments fill the public fields and
 * setters before submitting: cartDetail, orderAmount, the delivery choice, the payment gateway and
 * the approval images are all read only at submit time.
 */
package app.order2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReqV2;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.network.Resource;


import com.google.gson.Gson;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public final class RewardViewModel extends AndroidViewModel {

    public String remarkPrefix = "";

    public String promoCode = "";

    public BankResponse bankInfo = new BankResponse();

    /**
     * Read once from the initial bankInfo when the object is built. Assigning a new bankInfo later
     * leaves this value as it was, yet submitRedeemOrder still sends it as the payment phone
     * number for non-cash orders.
     */
    public String accountNo = bankInfo.getAccountNo();

    public final BuyerRepository repository;

    /**
     * Base amount for submitRedeemOrder: the delivery fee is added to it unless delivery is free.
     * A value of 0 or less with free delivery routes the order to the free payment service.
     */
    public double orderAmount;

    /**
     * fetchRewardCart does not store its result here, so callers must assign the fetched detail
     * before calling submitRedeemOrder, which reads products, points, totals and address from it.
     */
    public RewardCartDetail cartDetail = new RewardCartDetail();

    public RedeemOrderReq legacyRedeemOrder = new RedeemOrderReq();

    /**
     * One instance is reused by every submit. Each call overwrites its fields in place rather than
     * starting from a fresh request.
     */
    public RedeemOrderReqV2 redeemOrder = new RedeemOrderReqV2();

    /**
     * Only its id is used, and only when delivery is free and orderAmount is not above zero.
     */
    public CartResponseData.NewPaymentService freePaymentService = new CartResponseData.NewPaymentService();

    public CartResponseData.NewPaymentService cardPaymentService = new CartResponseData.NewPaymentService();

    /**
     * Only its id is used, as the payment service for non-cash orders.
     */
    public CartResponseData.PaymentServiceGateWay paymentGateway = new CartResponseData.PaymentServiceGateWay();

    public String extraRemark = "";

    /**
     * Must hold an ArrayList by the time submitRedeemOrder runs, because that method casts it to
     * ArrayList. Any other List type would throw ClassCastException there.
     */
    public List<OrderReq.PaymentInfo.ApprovalImage> approvalImages = new ArrayList<>();

    /**
     * Chooses the fee source at submit. When true, the fee and estimated days come from
     * deliveryService. When false, they come from cartDetail itself.
     */
    public boolean isDeliveryEnabled = true;

    /**
     * Read by BankPaymentFragment: when set, the total it shows is orderAmount alone, else the
     * delivery fee (itemCount) is added. Nothing in the first commit sets it.
     */
    public boolean hasPaymentOption;

    /** Whether the reward cart shows its delivery-service choice (set by RewardCartFragment). */
    public boolean showDeliveryService;

    public CartResponseData.MainDeliveryService deliveryService = new CartResponseData.MainDeliveryService();

    public RewardCartDetail.OtherOptionServiceReward otherOptionReward = new RewardCartDetail.OtherOptionServiceReward();

    public String paymentRemark = "";

    public String bankAccountNote = "";

    public String extraNote = "";

    /**
     * Passed unchanged as the third argument of the reward cart request.
     */
    public String unpairedValues = "";

    public int itemCount;
    public double rewardPrice;
    public double pointsValue;
    public double cashAmount;

    public int retryCount;
    public int selectedOption;

    public boolean isLoading;
    public boolean isSubmitted;

    /**
     * Builds the Retrofit call for one product and SKU and wraps it in a callback that owns a
     * MutableLiveData. Posting loading before enqueueing means observers see loading before any
     * success or error arrives. The returned LiveData is that callback's own, so each call gives a
     * new stream.
     */
    public final MutableLiveData<Resource<RewardCartDetail>> fetchRewardCart(int productId, int skuId) {
        String unPairedString = unpairedValues;
        retrofit2.Call<RewardCartDetail> call = repository.shopApi.getRewardCartDetail(productId, skuId, unPairedString);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        callback.liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final LiveData submitRedeemOrder(boolean isCashMethod, boolean bankSelected) {

        redeemOrder.setTotalAmt(cartDetail.getTotalAmt());
        redeemOrder.setTotalPoint(cartDetail.getPoint());
        redeemOrder.setMyOwnPoint(cartDetail.getMyOwnPoint());
        redeemOrder.setPlatForm(1);
        redeemOrder.setChargesForExtraWeight(cartDetail.isChargesForExtraWeight());

        Iterable<RewardCartDetail.ProductInfo> productInfo = cartDetail.getProductInfo();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if the
        // iterable is not a Collection.
        ArrayList<RedeemOrderReq.ProductInfo> productList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productInfo, 10));
        for (RewardCartDetail.ProductInfo info : productInfo) {
            // Each product line is given the cart-level point total, not a per-product value. The
            // fixed and original prices are boxed to Double for the request constructor.
            productList.add(new RedeemOrderReq.ProductInfo(cartDetail.getPoint(), info.getProductId(), info.getQty(),
                    info.getRewardAmount(), info.getRewardPercent(), info.getSkuId(),
                    Double.valueOf(info.getFixedPrice()), Double.valueOf(info.getOriginalPrice()),
                    info.getUnpairedVariantValues()));
        }
        redeemOrder.setProductInfo(productList);

        // Delivery Address
        redeemOrder.getDeliveryInfo().setAddress(cartDetail.getDeliveryInfo().getAddress());
        redeemOrder.getDeliveryInfo().setCityId(cartDetail.getDeliveryInfo().getCityId());
        redeemOrder.getDeliveryInfo().setDeliveryDate("2022-06-11T10:41:48.054Z");
        redeemOrder.getDeliveryInfo().setName(cartDetail.getDeliveryInfo().getName());
        redeemOrder.getDeliveryInfo().setPhoNo(cartDetail.getDeliveryInfo().getPhoNo());
        // The remark joins the two strings around a spaced newline. If both are empty, " \n " is
        // still sent.
        redeemOrder.getDeliveryInfo().setRemark(remarkPrefix + " \n " + extraRemark);
        redeemOrder.getDeliveryInfo().setLandMark(cartDetail.getDeliveryInfo().getLandmark());
        redeemOrder.getDeliveryInfo().setTownshipId(cartDetail.getDeliveryInfo().getTownshipId());

        if (isDeliveryEnabled) {
            // Fee and net amount get the same sum. For example, a fee of 2000 with orderAmount
            // 15000 gives 17000 for both; with free delivery both are 15000.
            redeemOrder.setDeliveryFee(cartDetail.isFreeDelivery() ? orderAmount : deliveryService.getDeliveryFee() + orderAmount);
            redeemOrder.setNetAmt(cartDetail.isFreeDelivery() ? orderAmount : deliveryService.getDeliveryFee() + orderAmount);
            redeemOrder.getDeliveryInfo().setFromTime(String.valueOf(deliveryService.getFromEstDeliveryDay()));
            redeemOrder.getDeliveryInfo().setToTime(String.valueOf(deliveryService.getToEstDeliveryDay()));
            // The fee recorded for the chosen service is forced to 0.0 on free delivery, even
            // though the service's own fee is non-zero.
            redeemOrder.getDeliveryInfo().setSelectedDeliveryInfo(new RedeemOrderReq.SelectedDeliveryInfoReward(
                cartDetail.isFreeDelivery() ? 0.0 : deliveryService.getDeliveryFee(),
                "",
                deliveryService.getDeliveryServiceId(),
                deliveryService.getDeliveryServiceName(),
                deliveryService.getContactPh(),
                deliveryService.getFromEstDeliveryDay(),
                deliveryService.getId(),
                true,
                deliveryService.getImgPath(),
                deliveryService.getToEstDeliveryDay()
            ));
        }else {
            // Same arithmetic as above, but using the cart's fee. selectedDeliveryInfo is not set
            // in this branch, so it keeps whatever an earlier submit on this instance left there.
            redeemOrder.setDeliveryFee(cartDetail.isFreeDelivery() ? orderAmount : cartDetail.getDeliveryFee() + orderAmount);
            redeemOrder.setNetAmt(cartDetail.isFreeDelivery() ? orderAmount : cartDetail.getDeliveryFee() + orderAmount);
            redeemOrder.getDeliveryInfo().setFromTime(String.valueOf(cartDetail.getDeliveryInfo().getFromEstDeliveryDay()));
            redeemOrder.getDeliveryInfo().setToTime(String.valueOf(cartDetail.getDeliveryInfo().getToEstDeliveryDay()));
        }

        // Payment
        redeemOrder.getPaymentInfo().setBankId(bankSelected ? bankInfo.getId() : 0);
        // The free check comes first, so a free order with nothing to pay ignores isCashMethod.
        // Otherwise a non-cash order uses the gateway, the uploaded images and accountNo. A cash
        // order sends no images, a fixed service id of 7 and the delivery phone.
        if(cartDetail.isFreeDelivery() && orderAmount <= 0.0){
            redeemOrder.getPaymentInfo().setApprovalImage(new ArrayList<>());
            redeemOrder.getPaymentInfo().setPaymentServiceId(freePaymentService.getId());
            redeemOrder.getPaymentInfo().setPhoNo(cartDetail.getDeliveryInfo().getPhoNo());
        } else if (!isCashMethod) {
            redeemOrder.getPaymentInfo().setApprovalImage((ArrayList) approvalImages);
            redeemOrder.getPaymentInfo().setPaymentServiceId(paymentGateway.getId());
            redeemOrder.getPaymentInfo().setPhoNo(accountNo);
        }else{
            redeemOrder.getPaymentInfo().setApprovalImage(new ArrayList<>());
            redeemOrder.getPaymentInfo().setPaymentServiceId(7);
            redeemOrder.getPaymentInfo().setPhoNo(cartDetail.getDeliveryInfo().getPhoNo());
        }

        redeemOrder.getPaymentInfo().setRemark(paymentRemark);

        // Serializes the whole request with Gson on every submit, only to write it to the info
        // log.
        Log.i("TASFDSADFA","redeemOrderV2: "+new com.google.gson.Gson().toJson(redeemOrder) + "  "+cartDetail.getDeliveryFee() + " "+ orderAmount);

        // Sent the same way as fetchRewardCart: loading is posted first, then the call is
        // enqueued.
        retrofit2.Call<PostOrderResponse> call = repository.shopApi.redeemOrderV2(redeemOrder);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        callback.liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Each view model builds its own BuyerRepository from the application context.
     */
    public RewardViewModel(Application application) {
        super(application);
        this.repository = new BuyerRepository(application);
    }

    public final String getRemarkPrefix() {
        return remarkPrefix;
    }

    public final String getPromoCode() {
        return promoCode;
    }

    public final double getOrderAmount() {
        return orderAmount;
    }

    public final RewardCartDetail getCartDetail() {
        return cartDetail;
    }

    public final CartResponseData.MainDeliveryService getDeliveryService() {
        return deliveryService;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final double getPointsValue() {
        return pointsValue;
    }

    public final double getRewardPrice() {
        return rewardPrice;
    }

    public final double getCashAmount() {
        return cashAmount;
    }

    public final void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show up in
     * the next submit, and it must be an ArrayList for the cast there.
     */
    public final void setApprovalImages(List<OrderReq.PaymentInfo.ApprovalImage> approvalImageList) {
        approvalImages = approvalImageList;
    }

    public final void setPaymentRemark(String message) {
        paymentRemark = message;
    }

    public final void setPaymentGateway(CartResponseData.PaymentServiceGateWay paymentServiceGateWay) {
        paymentGateway = paymentServiceGateWay;
    }

    /**
     * Flip this before submitRedeemOrder; it decides whether deliveryService or the cart's own fee
     * is used.
     */
    public final void setDeliveryEnabled(boolean isDeliveryEnabled) {
        this.isDeliveryEnabled = isDeliveryEnabled;
    }

    /**
     * Only read at submit time, and only when delivery is enabled.
     */
    public final void setDeliveryService(CartResponseData.MainDeliveryService deliveryService) {
        this.deliveryService = deliveryService;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setPointsValue(double pointsValue) {
        this.pointsValue = pointsValue;
    }

    public final void setRewardPrice(double rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public final void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public final void setShowDeliveryService(boolean showDeliveryService) {
        this.showDeliveryService = showDeliveryService;
    }

    /**
     * Its id is used only for free orders with nothing to pay.
     */
    public final void setFreePaymentService(CartResponseData.NewPaymentService paymentService) {
        freePaymentService = paymentService;
    }
}
