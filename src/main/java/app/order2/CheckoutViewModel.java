/*
 * Holds the cart and checkout state shared by the checkout screens and turns it into network
 * requests. Screens write the public fields and setters: the cart, delivery service, bank,
 * gateway, dates and remarks. createOrder, updateDeliveryDateTime and updateProductCart then copy
 * those fields into request objects this model owns and reuses across calls. Each network method
 * returns the LiveData of a ResourceCallback, which gets a loading Resource before the Retrofit
 * call is enqueued with that callback. cart must hold the cart detail before the order and update
 * methods run, and deliverySlot must hold the slot response before setDeliveryWeeks runs.
 */
package app.order2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.api.ShopApi;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.OrderReqV2;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.RemoveFromCartReq;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.DeliverySlotResponseData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.OtpLimitationResponse;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutViewModel extends AndroidViewModel {
    
    // BuyerRepository
    public final BuyerRepository repository;
    
    // Cart Items
    @NotNull
    public CartResponseData cart;

    @NotNull
    public String couponCode;

    public int pageSize;

    @NotNull
    public String searchQuery;

    public ArrayList wishlistItems;

    public ArrayList recentItems;

    public ArrayList paymentMethods;
        
    /**
     * createOrder reads this as a payment switch. Exactly 0.0 sends payment service id 23 ahead of
     * every payment flag; the default 10.0 leaves the choice to the flags.
     */
    public double minOrderAmount = 10.0;
    public int addressId = 1;

    public boolean isGuest;
    @NotNull
    public String phoneNumber;
    @NotNull
    public String deliveryNote;
    
    // addresses and delivery service
    @NotNull
    public List<DeliveryAddressResp> deliveryAddresses;
    /**
     * While useMainDelivery is set, createOrder takes the delivery fee, the estimated day range
     * and the selected-delivery details from this service.
     */
    @NotNull
    public CartResponseData.MainDeliveryService selectedDeliveryService;
    @NotNull
    public CartResponseData.MainDeliveryService alternateDeliveryService;
    /**
     * Starts true. When false, createOrder uses the cart's own delivery fee and estimated days and
     * attaches no selected-delivery details.
     */
    public boolean useMainDelivery;

    @NotNull
    public ChangeAddressData changeAddress;
    
    // Products
    @NotNull
    public List<CartResponseData.ProductInfo> cartProducts;
    
    @NotNull
    public List<CartResponseData.ProductInfo> selectedProducts;
    
    public boolean isLoading;
    public boolean isRefreshing;
    /** Set by the city and township pickers (callFrom=cart): a city was chosen, the township is yet to be, the address changed. */
    public boolean provinceLoaded, townLoaded, dirty;
    
    // Delivery Slot
    @NotNull
    public DeliverySlotResponseData deliverySlot;
    
    // Payment Info
    @NotNull
    public List<BankResponse> bankList;
    public boolean isPlacingOrder;
    
    // Request Objects
    @NotNull
    public UpdateDeliveryInfoReq deliveryInfoRequest;
    /**
     * Reused by every updateDeliveryDateTime call; its date, times and product lines are
     * overwritten each time.
     */
    @NotNull
    public UpdateDeliveryDateTimeReq dateTimeRequest;
    /**
     * updateProductCart fills this with the cart's current lines before handing it to the
     * repository.
     */
    @NotNull
    public UpdateProductCartReq productCartRequest;
    @NotNull
    public OrderReq orderRequest;
    /**
     * The request createOrder fills and posts. The same object is kept between calls, so any field
     * a call leaves unset keeps its earlier value. An example is the delivery fee for city ids 260
     * and 140 when main delivery is off.
     */
    @NotNull
    public OrderReqV2 orderRequestV2;
    
    // Additional Fields
    @NotNull
    public CartResponseData.NewPaymentService newPaymentService;
    /**
     * In createOrder's fallback payment branch, this gateway's id becomes the payment service id.
     */
    @NotNull
    public CartResponseData.PaymentServiceGateWay paymentGateway;

    /** The chosen payment service (newPaymentService), under the name the payment screens use. */
    public final CartResponseData.NewPaymentService getPaymentService() {
        return newPaymentService;
    }
    @NotNull
    public String transactionId;
    /**
     * In createOrder's gateway branch, this text is sent as the payment phone number.
     */
    @NotNull
    public String cartNote;
    /**
     * Sent as the payment remark with every order that carries payment info; set through
     * setRemark2.
     */
    @NotNull
    public String remark;
    @NotNull
    public String landmark;
    @NotNull
    public List<OrderReq.PaymentInfo.ApprovalImage> approvalImages;
    
    // Bank and Location
    @NotNull
    public BankResponse selectedBank;
    @NotNull
    public City selectedCity;
    @NotNull
    public Town selectedTown;
    @NotNull
    public List<City> cityList;
    @NotNull
    public ArrayList<Town> townList;
    
    // Flags
    public boolean isDeliveryFree;
    public boolean hasCoupon;

    @NotNull
    public String errorMessage;
    @NotNull
    public String successMessage;
    @NotNull
    public String bannerText;
    @NotNull
    public DeliveryAddressResp selectedAddress;
    public int extraDeliveryFee;
    public boolean isReady;
    public int selectedIndex;
    public int retryCount;
    public int maxOrderItems;
    public boolean isEditing;
    public boolean isSelectAll;
    public int quantityLimit;
    public int memberPointTotal;
    public int pendingCount;
    /**
     * Added on top of whichever delivery fee createOrder picks. For example, a service fee of 3000
     * with extraFee 500 sends 3500.
     */
    public int extraFee;
    /**
     * Starts as Kotlin's immutable empty list, which rejects additions; setDeliveryWeeks replaces
     * it with the slot times.
     */
    public java.util.List sortType;
    public java.util.List filterType;
    public boolean isAutoRefresh;

    public boolean isTermsAccepted;
    public boolean isDirty;
    public boolean isCodEnabled;
    public boolean isPaymentEnabled;
    
    /**
     * Sent as the order's free-delivery flag.
     */
    public boolean freeDelivery;
    /**
     * createOrder sends this value, truncated to int, as the member-point percentage discount; the
     * cart's own percentage is not used.
     */
    public int memberPointPercent;
    /**
     * createOrder sends this as the member-point shipping-fee amount off, in place of the cart's
     * value.
     */
    public int memberPointShippingOff;
    /**
     * Sent as the order's point count through setPoint, together with pointRate.
     */
    public int pointBalance;
    public int pointRate;

    /**
     * Copied into the order as whether discount applies when buying items with points;
     * shippingFeeWithPoint does the same for the shipping fee.
     */
    public boolean discountWithPoint;
    public boolean shippingFeeWithPoint;
    public double cartBenefitAmount;
    public double cartNetAmount;
    public double cartTotal;
    public double bankFee;
    public double serviceFee;
    public int pageIndex;
    public double discountRate;

    public int sortOrder;

    // The cart screen's state: what the cart says of the member points and the phone, and the
    // totals it clears once an order is placed.
    public boolean isMemberPoint;
    public boolean phoneVerified;
    public double totalAmount;
    public double subTotalAmount;
    public double discountAmount;
    public int totalQuantity;
    /** Order type 6 in the order module instead of 1 (both flags are read by its dialog buttons). */
    public boolean isAlternateOrder;
    public boolean isAlternateFlow;
    /**
     * The delivery date screen: the chosen date and slot times, and the second week's seven dates
     * (the first week's are wishlistItems, the slot times sortType, isAutoRefresh the first week shown).
     */
    public String deliveryDate = "", deliveryFromTime = "", deliveryToTime = "";
    public ArrayList secondaryList = new ArrayList();
    /** The cart's address list (SelectAddressFragment) and the signed-in user's id it stores. */
    public List<DeliveryAddressResp> addressList = new ArrayList<>();
    public int userId;

    public CheckoutViewModel(@NotNull Application application) {
        super(application);
        repository = new BuyerRepository(application);
        
        // Initialize all properties
        cart = new CartResponseData();
        
        couponCode = "";
        pageSize = 24;
        searchQuery = "";
        wishlistItems = new ArrayList();
        recentItems = new ArrayList();
        paymentMethods = new ArrayList();
        isGuest = false;
        new OtpLimitationResponse();
        phoneNumber = "";
        deliveryNote = "";
        deliveryAddresses = new ArrayList();
        selectedDeliveryService = new CartResponseData.MainDeliveryService();
        alternateDeliveryService = new CartResponseData.MainDeliveryService();
        // Main delivery is the default route in createOrder until a screen clears this flag.
        useMainDelivery = true;
        changeAddress = new ChangeAddressData();
        cartProducts = new ArrayList();
        selectedProducts = new ArrayList();
        isLoading = false;
        isRefreshing = false;
        deliverySlot = new DeliverySlotResponseData();
        bankList = new ArrayList();
        isPlacingOrder = false;
        deliveryInfoRequest = new UpdateDeliveryInfoReq();
        dateTimeRequest = new UpdateDeliveryDateTimeReq();
        productCartRequest = new UpdateProductCartReq();
        orderRequest = new OrderReq();
        orderRequestV2 = new OrderReqV2();
        newPaymentService = new CartResponseData.NewPaymentService();
        paymentGateway = new CartResponseData.PaymentServiceGateWay();
        transactionId = "";
        cartNote = "";
        remark = "";
        landmark = "";
        approvalImages = new ArrayList();
        selectedBank = new BankResponse();
        selectedCity = new City();
        selectedTown = new Town();
        cityList = new ArrayList();
        townList = new ArrayList();
        isDeliveryFree = false;
        hasCoupon = false;
        errorMessage = "";
        successMessage = "";
        bannerText = "";
        selectedAddress = new DeliveryAddressResp();
        extraDeliveryFee = 0;
        isReady = false;
        retryCount = 0;
        maxOrderItems = 0;
        isEditing = false;
        isSelectAll = false;
        quantityLimit = 0;
        memberPointTotal = 0;
        pendingCount = 0;
        extraFee = 0;
        sortType = kotlin.collections.CollectionsKt.emptyList();
        filterType = kotlin.collections.CollectionsKt.emptyList();
        isAutoRefresh = true;
        isTermsAccepted = false;
        isDirty = false;
        isCodEnabled = false;
        isPaymentEnabled = false;
        freeDelivery = false;
        memberPointPercent = 0;
        memberPointShippingOff = 0;
        pointBalance = 0;
        pointRate = 0;
        discountWithPoint = false;
        shippingFeeWithPoint = false;
        cartBenefitAmount = 0.0;
        cartNetAmount = 0.0;
        cartTotal = 0.0;
        bankFee = 0.0;
        serviceFee = 0.0;
        pageIndex = 0;
        discountRate = 0.0;
        sortOrder = 0;
    }

    /**
     * Asks the server for the status of the given transaction id. The returned LiveData already
     * has a loading Resource posted before the call is enqueued with the callback that owns it.
     */
    @NotNull
    public final MutableLiveData<Resource<CheckKBZPayResponse>> checkKbzPayStatus(@NotNull String transactionID) {
        retrofit2.Call<CheckKBZPayResponse> service = this.repository.shopApi.checkKbzPayStatus(transactionID);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Builds orderRequestV2 from cart and the chosen delivery and payment state, posts it and
     * returns the callback's LiveData. When several flags are true, the first match wins, in the
     * order KBZPay, COD, non-bank transfer; with none set, paymentGateway is used.
     * isBankTransferPayment only decides whether selectedBank's id or 0 is sent.
     */
    @NotNull
    public final LiveData<Resource<PostOrderResponse>> createOrder(
        boolean isCOD, 
        boolean isBankTransferPayment,
        boolean isNonBankTransferPayment,
        boolean isKbzPayPayment) {
        // Without member points, the cart's three member-point discounts are zeroed before
        // anything is read, so the amount-off sent below is 0. The percentage and shipping values
        // sent come from this model's own fields instead.
        if(!cart.isMemberpoint()){
            cart.setMemberPointAmountOffDiscount(0.0);
            cart.setMemberPointPercentageDiscount(0.0);
            cart.setMemberPointShippingFeeAmountOff(0.0);
        }


        orderRequestV2.setTotalAmt(cart.getTotalAmt());
        orderRequestV2.setNetAmt(cart.getNetAmt());

        // Delivery fee rules. With delivery shown and main delivery on, the chosen service's fee
        // is used. With delivery shown, main delivery off and city id 260 or 140, no fee is set
        // here. In every other case the cart's fee is used, and extraFee is added whenever a fee
        // is set.
        if(cart.isShowDelivery()){


            if(useMainDelivery){
                orderRequestV2.setDeliveryFee(selectedDeliveryService.getDeliveryFee() + extraFee);
            }else if(cart.getDeliveryInfo().getCityId() == 260 ||cart.getDeliveryInfo().getCityId() == 140){
                //cant set delivery fee
            }
            else{
                orderRequestV2.setDeliveryFee(cart.getDeliveryFee() + extraFee);
            }

        }else{
            orderRequestV2.setDeliveryFee(cart.getDeliveryFee() + extraFee);
        }



        // Each cart line becomes an order line, in cart order, carrying its price, product id,
        // quantity, SKU id, buyer remark and unpaired variant values.
        List<CartResponseData.ProductInfo> productInfo = cart.getProductInfo();
        ArrayList<OrderReq.ProductInfo> productInfo2 = new ArrayList<>();
        for (CartResponseData.ProductInfo element : productInfo) {
            productInfo2.add(
            new OrderReq.ProductInfo(
            element.getPrice(), 
            element.getProductId(), 
            element.getQty(), 
            element.getSkuId(), 
            element.getBuyerRemark(), 
            element.getUnpairedVariantValues())
            );
        }


        orderRequestV2.setProductInfo(productInfo2);
        orderRequestV2.setChargesForExtraWeight(cart.isChargesForExtraWeight());
        // These int casts drop any fraction; for example, an amount off of 1250.75 is sent as
        // 1250.
        orderRequestV2.setMemberPointAmountOffDiscount((int)cart.getMemberPointAmountOffDiscount());
        orderRequestV2.setMemberPointPercentageDiscount((int)memberPointPercent);
        orderRequestV2.setMemberPointShippingFeeAmountOff((int)memberPointShippingOff);
        orderRequestV2.setFreeDelivery(freeDelivery);
        orderRequestV2.setBenefitNetAmt((int)cart.getBenefitNetAmt());
        orderRequestV2.setBenefitTotalAmt((int)cart.getBenefitTotalAmt());
        orderRequestV2.setPoint(pointBalance);
        orderRequestV2.setPointRate(pointRate);
        orderRequestV2.setShippingFeeAvailabelForBuyingItemsWithPoint(shippingFeeWithPoint);
        orderRequestV2.setDiscountAvailabelForBuyingItemsWithPoint(discountWithPoint);




        orderRequestV2.getDeliveryInfo().setAddress(cart.getDeliveryInfo().getAddress());
        orderRequestV2.getDeliveryInfo().setCityId(cart.getDeliveryInfo().getCityId());
        // A fixed date string is sent as the delivery date.
        orderRequestV2.getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
        orderRequestV2.getDeliveryInfo().setName(cart.getDeliveryInfo().getName());
        orderRequestV2.getDeliveryInfo().setPhoNo(cart.getDeliveryInfo().getPhoNo());
        orderRequestV2.getDeliveryInfo().setRemark(cart.getDeliveryInfo().getRemark());
        String landmarkText = cart.getDeliveryInfo().getLandmark();
        // A null or empty landmark is sent as an empty string; any other landmark is sent as is.
        orderRequestV2.getDeliveryInfo().setLandMark(landmarkText == null || landmarkText.length() == 0 ? "" : cart.getDeliveryInfo().getLandmark());
        orderRequestV2.getDeliveryInfo().setTownshipId(cart.getDeliveryInfo().getTownshipId());

        // The time range is the estimated delivery days as text, so 2 and 5 become "2" and "5".
        // Only the main-delivery route also attaches a SelectedDeliveryInfo built from the chosen
        // service.
        if(useMainDelivery){
            orderRequestV2.getDeliveryInfo().setFromTime("" + selectedDeliveryService.getFromEstDeliveryDay());
            orderRequestV2.getDeliveryInfo().setToTime("" + selectedDeliveryService.getToEstDeliveryDay());

            orderRequestV2.getDeliveryInfo().setSelectedDeliveryInfo(
                new OrderReq.SelectedDeliveryInfo(
                    selectedDeliveryService.getDeliveryFee(),
                    "",
                    selectedDeliveryService.getDeliveryServiceId(),
                    selectedDeliveryService.getDeliveryServiceName(),
                    selectedDeliveryService.getContactPh(),
                    selectedDeliveryService.getFromEstDeliveryDay(),
                    selectedDeliveryService.getId(),
                    true,
                    selectedDeliveryService.getImgPath(),
                    selectedDeliveryService.getToEstDeliveryDay()
                )
            );
        }else{
            orderRequestV2.getDeliveryInfo().setFromTime("" + cart.getDeliveryInfo().getFromEstDeliveryDay());
            orderRequestV2.getDeliveryInfo().setToTime("" + cart.getDeliveryInfo().getToEstDeliveryDay());
        }

        // Carts with a from-to price product send that flag and no payment info at all; every
        // other cart gets its payment info filled below.
        if(cart.isIncludeFromToPriceProduct()){
            orderRequestV2.setIncludeFromToPriceProduct(cart.isIncludeFromToPriceProduct());
            orderRequestV2.setPaymentInfo(null);
        }else{
            // The bank id is sent only for bank transfer; all other payments send 0.
            orderRequestV2.getPaymentInfo().setBankId(isBankTransferPayment
                ? selectedBank.getId()
                : 0);

            // Every branch but the last sends an empty approval list and the delivery phone
            // number, and they differ only in the payment service id.
            if((minOrderAmount == 0.0)){
                orderRequestV2.getPaymentInfo().setApprovalImage(new ArrayList<>());
                orderRequestV2.getPaymentInfo().setPaymentServiceId(23);
                orderRequestV2.getPaymentInfo().setPhoNo(cart.getDeliveryInfo().getPhoNo());
            }else if(isKbzPayPayment){
                orderRequestV2.getPaymentInfo().setApprovalImage(new ArrayList<>());
                orderRequestV2.getPaymentInfo().setPaymentServiceId(31);
                orderRequestV2.getPaymentInfo().setPhoNo(cart.getDeliveryInfo().getPhoNo());
            }
    
            else if(isCOD){
                orderRequestV2.getPaymentInfo().setApprovalImage(new ArrayList<>());
                orderRequestV2.getPaymentInfo().setPaymentServiceId(7);
                orderRequestV2.getPaymentInfo().setPhoNo(cart.getDeliveryInfo().getPhoNo());
            } else if(isNonBankTransferPayment){
                orderRequestV2.getPaymentInfo().setApprovalImage(new ArrayList<>());
                orderRequestV2.getPaymentInfo().setPaymentServiceId(24);
                orderRequestV2.getPaymentInfo().setPhoNo(cart.getDeliveryInfo().getPhoNo());
            } else{
                // Gateway branch: it sends the uploaded approval images and cartNote as the phone
                // number. approvalImages must be an ArrayList for this cast to hold.
                orderRequestV2.getPaymentInfo().setApprovalImage((ArrayList) approvalImages);
                orderRequestV2.getPaymentInfo().setPaymentServiceId(paymentGateway.getId());
                orderRequestV2.getPaymentInfo().setPhoNo(String.valueOf(cartNote));
            }
    
            // The remark is set after the branch, so it goes with every payment route.
            orderRequestV2.getPaymentInfo().setRemark(remark);
        }

        

        Log.i("ASDFADFADA", "createOrderAPICall V2: " + orderRequestV2);

        // The call is queued asynchronously, and observers see the loading Resource posted just
        // above before the outcome.
        retrofit2.Call<PostOrderResponse> service = this.repository.shopApi.postOrderV2(orderRequestV2);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Sends one remove request built from the product id, the cart id and the quantity. It returns
     * the callback's LiveData, which already holds a loading Resource.
     */
    @NotNull
    public final LiveData<Resource<com.google.gson.JsonObject>> removeFromCart(int productId, int cartId, int qty) {
        RemoveFromCartReq removeFromCartReq = new RemoveFromCartReq(productId, cartId, qty);
        retrofit2.Call<com.google.gson.JsonObject> service = this.repository.shopApi.removeFromCart(removeFromCartReq);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Fetches the cart detail by calling getCart with "GetCartDetail". cart must hold this result
     * before createOrder, updateDeliveryDateTime or updateProductCart read it.
     */
    @NotNull
    public final MutableLiveData<Resource<CartResponseData>> loadCartDetail() {
        ShopApi shopApi = this.repository.shopApi;
        retrofit2.Call<CartResponseData> service = shopApi.getCart("GetCartDetail");
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Asks the repository to make the address with this id the default and returns the
     * repository's LiveData unchanged.
     */
    @NotNull
    public final MutableLiveData<Resource<MessageResponse>> loadMessage(int id){
        return this.repository.setDefaultAddress(id);
    }

    public final void setSelectedProducts(@NotNull List<CartResponseData.ProductInfo> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    /**
     * createOrder sends this list with gateway payments and casts it to ArrayList there.
     */
    public final void setApprovalImages(@NotNull List<OrderReq.PaymentInfo.ApprovalImage> approvalImages) {
        this.approvalImages = approvalImages;
    }

    public final void setRemark2(@NotNull String remark) {
        this.remark = remark;
    }

    /**
     * For gateway payments, createOrder sends this gateway's id as the payment service id.
     */
    public final void setPaymentGateway(@NotNull CartResponseData.PaymentServiceGateWay paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    /**
     * createOrder reads this service while useMainDelivery is set.
     */
    public final void setSelectedDeliveryService(@NotNull CartResponseData.MainDeliveryService selectedDeliveryService) {
        this.selectedDeliveryService = selectedDeliveryService;
    }

    public final void setAlternateDeliveryService(@NotNull CartResponseData.MainDeliveryService alternateDeliveryService) {
        this.alternateDeliveryService = alternateDeliveryService;
    }

    public final void setTransactionId(@NotNull String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setSelectedCity(@NotNull City selectedCity) {
        this.selectedCity = selectedCity;
    }

    /** Each week of the cart's deliverySlot as its seven dates ("yyyy-MM-ddT00:00:00"), and its slot times. */
    public final void setDeliveryWeeks() {
        // deliverySlot must already hold the slot response, because week() parses each week's
        // start date.
        wishlistItems = week(deliverySlot.getWeekOne().getStartDate());
        secondaryList = week(deliverySlot.getWeekTwo().getStartDate());
        sortType = deliverySlot.getDeliverySerivceTime();
    }

    /**
     * Runs start through ToastUtils.format and parses the result as an ISO date. It returns seven
     * consecutive days from that date, each as yyyy-MM-dd followed by T00:00:00. A formatted
     * string that is not yyyy-MM-dd makes LocalDate.parse throw DateTimeParseException.
     */
    private static ArrayList week(String start) {
        ArrayList dates = new ArrayList();
        for (int i = 0; i < 7; i++) {
            dates.add(java.time.LocalDate.parse(app.util.ToastUtils.format(start)).plusDays(i) + "T00:00:00");
        }
        return dates;
    }

    /**
     * Order/UpdateDeliveryDateAndTime with the chosen date and times for the cart's lines (the
     * first commit's body of DispatchingClickListener case 8).
     */
    @NotNull
    public final LiveData<Resource<com.google.gson.JsonObject>> updateDeliveryDateTime() {
        // Copies the date and times chosen on the delivery date screen, so set deliveryDate,
        // deliveryFromTime and deliveryToTime first; they start as empty strings.
        dateTimeRequest.setDeliveryDate(deliveryDate);
        dateTimeRequest.setDeliveryFromTime(deliveryFromTime);
        dateTimeRequest.setDeliveryToTime(deliveryToTime);
        ArrayList<ProductCart> productCarts = new ArrayList<>();
        for (CartResponseData.ProductInfo item : cart.getProductInfo()) {
            // Remark and variant values go out as empty strings here, whereas updateProductCart
            // sends each line's buyer remark and unpaired variants.
            productCarts.add(new ProductCart(item.getTrnCartId(), item.getProductId(), item.getQty(), item.getSkuId(), "", ""));
        }
        dateTimeRequest.setProductCarts(productCarts);
        retrofit2.Call<com.google.gson.JsonObject> service = this.repository.shopApi.updateDeliveryDateTime(dateTimeRequest);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        callback.liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Replaces productCartRequest's lines with the cart's current lines and lets the repository
     * send the request. The returned LiveData comes from the repository, not from a callback made
     * here.
     */
    @NotNull
    public final LiveData<Resource<com.google.gson.JsonObject>> updateProductCart() {
        UpdateProductCartReq updateProductCartReq = this.productCartRequest;
        List<CartResponseData.ProductInfo> productInfo = this.cart.getProductInfo();
        ArrayList<ProductCart> productCarts = new ArrayList<>();
        for (CartResponseData.ProductInfo element : productInfo) {
            productCarts.add(
            new  ProductCart(
            element.getTrnCartId(),
            element.getProductId(),
            element.getQty(),
            element.getSkuId(),
            element.getBuyerRemark(),
            element.getUnpairedVariantValues())
            );
        }
        updateProductCartReq.setProductCarts(productCarts);
        return this.repository.updateProductCart(this.productCartRequest);
    }
}
