/*
 * Declares the shop's Retrofit service for products, categories, cart, orders, payments, delivery
 * addresses, notifications and rewards. Each method binds one relative path to an HTTP verb.
 * Request objects marked with Body are serialized by the configured converter, other arguments
 * become query or path values, and each reply is converted into the declared type. Calls run only
 * when executed or enqueued, for instance with a ResourceCallback, which posts the converted body
 * or an error message into live data. Several methods embed a caller-supplied segment through an
 * encoded version placeholder, so one method can reach different Order or Product endpoints.
 */
package app.api;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Body;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.CheckQtyRequestVO;
import com.jalroza.centrailized.model.request.CheckWavePayStatusReq;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.OrderCancelReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.OrderReqV2;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReq;
import com.jalroza.centrailized.model.request.RedeemOrderReqV2;
import com.jalroza.centrailized.model.request.RemoveFromCartReq;
import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.AllCategory;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.POSVoucher;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PopUpBanner;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.PostOrderResponse2c2p;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.model.response.RecommendedBuyer;
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.SearchItem;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.VoucherResponse;
import com.jalroza.centrailized.model.response.WavePayResponse;
import com.jalroza.centrailized.model.response.WishListItemResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods returning JsonObject leave the reply as raw JSON instead of a model, so callers read its
 * fields by name.
 */
public interface ShopApi {

    /**
     * Returns a plain array rather than a list; the search text is URL-encoded, and a null text
     * drops SearchText from the query.
     */
    @GET("Product/GetProductNameSuggestion")
    public abstract retrofit2.Call<ProductSuggestionResponse[]> searchProductNameSuggestion(@Query("SearchText") final String searchText, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * The request object travels as the serialized body, and the reply is deserialized into an
     * ArrayList.
     */
    @POST("Product/CheckQty")
    public abstract retrofit2.Call<ArrayList<CheckQtyResponseVO>> checkProductQty(@Body final CheckQtyRequestVO checkQtyRequestVO);

    @GET("Product/GetProductByBrand")
    public abstract retrofit2.Call<ProductListByBrand> getProductsByBrand(@Query("BrandId") final int brandId, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    @POST("Product/GetVariantValue")
    public abstract retrofit2.Call<ArrayList<VariantValue>> getVariantValue(@Body final VariantValueReq variantValueReq);

    /**
     * Cancellation, address confirmation and address update each send a body and parse the reply
     * into MessageResponse.
     */
    @POST("Order/BuyerOrderCancel")
    public abstract retrofit2.Call<MessageResponse> cancelBuyerOrder(@Body final OrderCancelReq orderCancelReq);

    @POST("Order/ConfirmSelectedAddress")
    public abstract retrofit2.Call<MessageResponse> confirmSelectedAddress(@Body final ConfirmAddressReq confirmAddressReq);

    @POST("Order/UpdateUserDeliveryAddress")
    public abstract retrofit2.Call<MessageResponse> updateUserDeliveryAddress(@Body final UpdateUserDeliAddressReq updateUserDeliAddressReq);

    /**
     * Takes the same OrderReq body as postOrderByKbzPay and postOrderByWavePay; the three differ
     * only in path and in the reply type they parse.
     */
    @POST("Order/PostOrderByTCTP")
    public abstract retrofit2.Call<PostOrderResponse2c2p> postOrderByTctp(@Body final OrderReq orderReq);

    /**
     * Alphabet is URL-encoded and dropped when null, while both paging values are always sent.
     */
    @GET("Miscellaneous/GetBrandByAlphabet")
    public abstract retrofit2.Call<BrandSearchAlphabetResponseVO> getBrandByAlphabet(@Query("Alphabet") final String alphabet, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    @GET("Order/GetOrderConfirm")
    public abstract retrofit2.Call<Tyre78PreOrderDetail> getOrderConfirm(@Query("OrderId") final int orderId);

    /**
     * The paging values are boxed, so passing null omits PageNumber or PageSize and leaves paging
     * to the server; the two ids are primitives and are always sent, zero included.
     */
    @GET("Product/GetProductByRelatedCategry")
    public abstract retrofit2.Call<List<ProductByRelatedCategory>> getRelatedCategoryProducts(@Query("CategoryId") final int categoryId, @Query("ProductId") final int productId, @Query("PageNumber") final Integer pageNumber, @Query("PageSize") final Integer pageSize);

    @GET("Product/GetRecommendedByIdBuyer")
    public abstract retrofit2.Call<RecommendedBuyer> getRecommendedBuyer(@Query("id") final int id);

    @POST("Order/PostOrderByKBZPay")
    public abstract retrofit2.Call<PostOrderResponse> postOrderByKbzPay(@Body final OrderReq orderReq);

    @GET("Miscellaneous/GetMainCategoryById")
    public abstract retrofit2.Call<CategoryData> getMainCategoryById(@Query("productCategoryId") final int productCategoryId);

    /**
     * PageNumber starts with a capital and pageSize does not; both are sent exactly as spelled.
     */
    @GET("Product/GetAllProductListBuyer")
    public abstract retrofit2.Call<AllCategory> getAllProductListBuyer(@Query("PageNumber") final int pageNumber, @Query("pageSize") final int pageSize);

    @GET("Miscellaneous/GetMainCategoryForHomePage")
    public abstract retrofit2.Call<List<CategoryItem>> getMainCategoryForHomePage();

    @GET("Product/GetQAndAByBuyer")
    public abstract retrofit2.Call<List<QAndAResponse>> getQAndA(@Query("ProductId") int productId);

    /**
     * With encoded set to true, the version text is inserted into the path without
     * percent-encoding, so a value such as a/b yields Order/a/b where an unencoded slash would
     * become %2F. The same pattern serves getCart and getCartWithVariants.
     */
    @GET("Order/{version}")
    public abstract retrofit2.Call<OrderDetailResponse> getOrderDetail(@Path(encoded = true, value = "version") String version, @Query("orderId") int orderId);

    /**
     * This is a POST with no body; the transaction id travels only in the query string.
     */
    @POST("Order/CheckKPayStatus")
    public abstract retrofit2.Call<CheckKBZPayResponse> checkKbzPayStatus(@Query("transactionId") String transactionId);

    /**
     * The paging values are boxed, as in getRelatedCategoryProducts, so a null value drops that
     * parameter.
     */
    @GET("Order/GetNotificationBuyer")
    public abstract retrofit2.Call<List<NotificationResponse>> getNotifications(@Query("PageNumber") final Integer pageNumber, @Query("PageSize") final Integer pageSize);

    @GET("Miscellaneous/GetMainCategory")
    public abstract retrofit2.Call<List<CategoryItem>> getMainCategory();

    /**
     * This DELETE carries no body; the address to remove is named only by the DeliveryAddressId
     * query value.
     */
    @DELETE("Order/DeleteUserDeliveryAddress")
    public abstract retrofit2.Call<MessageResponse> deleteUserDeliveryAddress(@Query("DeliveryAddressId") final int deliveryAddressId);

    /**
     * The version segment is fixed in this path, unlike the placeholder methods; it takes
     * RedeemOrderReqV2, while redeemOrderByKbzPay takes RedeemOrderReq.
     */
    @POST("MemberPoint/v2/RedeemOrder")
    public abstract retrofit2.Call<PostOrderResponse> redeemOrderV2(@Body final RedeemOrderReqV2 redeemOrderReqV2);

    /**
     * As in getOrderDetail, the caller picks the Product endpoint through the encoded version
     * segment, and ProductId is always sent.
     */
    @GET("Product/{version}")
    public abstract retrofit2.Call<P2ProductDetailResponse> getProductDetail(@Path(encoded = true, value = "version") String version, @Query("ProductId") int productId);

    @GET("Miscellaneous/GetMainCategoryForDetail")
    public abstract retrofit2.Call<List<SearchCategoryData>> getMainCategoryForDetail();

    @GET("Product/GetRecommendedList")
    public abstract retrofit2.Call<GetRecommendList> getRecommendedList(@Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * The reply stays as raw JSON, so no model class checks its shape; callers must read fields by
     * name and handle missing ones.
     */
    @POST("Order/UpdateProductCart")
    public abstract retrofit2.Call<com.google.gson.JsonObject> updateProductCart(@Body final UpdateProductCartReq updateProductCartReq);

    /**
     * Sends OrderReqV2 and parses the reply into PostOrderResponse, the same reply type as the
     * KBZPay order, redeem and purchase calls.
     */
    @POST("Order/v2/PostOrder")
    public abstract retrofit2.Call<PostOrderResponse> postOrderV2(@Body final OrderReqV2 orderReqV2);

    /**
     * Counterpart of paymentAgain on the v2 path; both return raw JSON and differ only in request
     * type.
     */
    @POST("Order/v2/PaymentAgain")
    public abstract retrofit2.Call<com.google.gson.JsonObject> paymentAgainV2(@Body final PayAgainRequestDataV2 payAgainRequestDataV2);

    @POST("Product/SaveQuestion")
    public abstract retrofit2.Call<com.google.gson.JsonObject> saveQuestion(@Body final SaveQuestionRequest saveQuestionRequest);

    @POST("MemberPoint/RedeemOrderByKBZPay")
    public abstract retrofit2.Call<PostOrderResponse> redeemOrderByKbzPay(@Body final RedeemOrderReq redeemOrderReq);

    @GET("Miscellaneous/GetBank")
    public abstract retrofit2.Call<List<BankResponse>> getBanks();

    @GET("Miscellaneous/GetPaymentServiceDetail")
    public abstract retrofit2.Call<PaymentServiceDetail> getPaymentServiceDetail(@Query("paymentServiceId") final int paymentServiceId);

    /**
     * Unlike checkKbzPayStatus, which sends its id as a query value, this sends a request body,
     * yet both parse into CheckKBZPayResponse.
     */
    @POST("Order/CheckWaveTransactionStatus")
    public abstract retrofit2.Call<CheckKBZPayResponse> checkWavePayStatus(@Body final CheckWavePayStatusReq checkWavePayStatusReq);

    @POST("Order/UpdateDeliveryinfo")
    public abstract retrofit2.Call<com.google.gson.JsonObject> updateDeliveryInfo(@Body final UpdateDeliveryInfoReq updateDeliveryInfoReq);

    /**
     * The delivery date and time go in the request body, and the reply comes back as raw JSON.
     */
    @POST("Order/UpdateDeliveryDateAndTime")
    public abstract retrofit2.Call<com.google.gson.JsonObject> updateDeliveryDateTime(@Body final UpdateDeliveryDateTimeReq updateDeliveryDateTimeReq);

    @POST("Order/CreateUserDeliveryAddress")
    public abstract retrofit2.Call<MessageResponse> createDeliveryAddress(@Body final CreateDeliAddressReq createDeliAddressReq);

    /**
     * Posts the same OrderReq shape as the other order payment methods but parses the reply into
     * WavePayResponse.
     */
    @POST("Order/PostOrderByWavePay")
    public abstract retrofit2.Call<WavePayResponse> postOrderByWavePay(@Body final OrderReq orderReq);

    @GET("Product/GetProductDetailForHomePage")
    public abstract retrofit2.Call<ProductDetailForHomePage> getProductDetailForHomePage(@Query("ProductId") final int productId);

    @POST("Order/AddToCart")
    public abstract retrofit2.Call<MessageResponse> addToCart(@Body final AddToCartRequestData addToCartRequestData);

    @GET("Miscellaneous/GetTownship")
    public abstract retrofit2.Call<TownData> getTownship(@Query("CityId") final int cityId);

    @GET("Miscellaneous/GetCity")
    public abstract retrofit2.Call<CityListResponse> getCities();

    @GET("Miscellaneous/GetBrand")
    public abstract retrofit2.Call<ArrayList<Brand>> getBrands();

    @GET("Miscellaneous/GetTag")
    public abstract retrofit2.Call<List<TagData>> getTags();

    @GET("Product/GetWishlist")
    public abstract retrofit2.Call<List<WishListItemResponse>> getWishlist();

    /**
     * bannerType is a primitive, so zero is sent as bannerType=0 rather than omitted.
     */
    @GET("Miscellaneous/GetBannerList")
    public abstract retrofit2.Call<List<BannerItem>> getBannerList(@Query("bannerType") final int bannerType);

    /**
     * No query values are sent; whatever cart the version path names is fetched as
     * CartResponseData, the same type getCartWithVariants parses.
     */
    @GET("Order/{version}")
    public abstract retrofit2.Call<CartResponseData> getCart(@Path(encoded = true, value = "version") String version);

    /**
     * Removal returns raw JSON, unlike addToCart, which parses into MessageResponse.
     */
    @POST("Order/removefromcart")
    public abstract retrofit2.Call<com.google.gson.JsonObject> removeFromCart(@Body final RemoveFromCartReq removeFromCartReq);

    @POST("Order/PurchaseOrder")
    public abstract retrofit2.Call<PostOrderResponse> purchaseOrder(@Body final PurchaseOrderReq purchaseOrderReq);

    @GET("Miscellaneous/GetPopupBanner")
    public abstract retrofit2.Call<PopUpBanner> getPopupBanner();

    /**
     * Both paging values are primitives here and so are always sent, unlike the boxed ones in
     * getLandingProductPromotion.
     */
    @GET("Product/GetLandingProductLatest")
    public abstract retrofit2.Call<List<NewItems>> getLandingProductLatest(@Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    @GET("Product/GetBestSellingProduct")
    public abstract retrofit2.Call<List<PopularItems>> getBestSellingProducts(@Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    @POST("Order/PaymentAgain")
    public abstract retrofit2.Call<com.google.gson.JsonObject> paymentAgain(@Body final PayAgainRequestData payAgainRequestData);

    @GET("Miscellaneous/GetContactInfo")
    public abstract retrofit2.Call<ContactInfo> getContactInfo();

    /**
     * The tag list becomes one repeated parameter per element, so [3, 7] gives tagIds=3&tagIds=7;
     * an empty list adds none, and a null list or null element is skipped. A null name or sku
     * drops that parameter, and every int value is always sent.
     */
    @GET("Product/ProductSearch")
    public abstract retrofit2.Call<SearchItem> searchProducts(@Query("SearchType") final int searchType, @Query("ProductName") final String productName, @Query("Sku") final String sku, @Query("ProductCategoryId") final int productCategoryId, @Query("tagIds") final ArrayList<Integer> tagIds, @Query("Choose") final int choose, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * Both voucher calls key on orderId; this one parses into POSVoucher, while getVoucher parses
     * into VoucherResponse.
     */
    @GET("Order/GetPOSVoucher")
    public abstract retrofit2.Call<POSVoucher> getPosVoucher(@Query("orderId") final int orderId);

    /**
     * Like getAllProductListBuyer, this sends pageSize in lower case while most methods send
     * PageSize, because names go out exactly as written.
     */
    @GET("Miscellaneous/GetPetInfoList")
    public abstract retrofit2.Call<PetInfo> getPetInfoList(@Query("UserId") final int userId, @Query("PageNumber") final int pageNumber, @Query("pageSize") final int pageSize);

    @GET("Order/GetDeliveryAddress")
    public abstract retrofit2.Call<List<DeliveryAddressResp>> getDeliveryAddresses();

    /**
     * The encoded version segment picks the Order endpoint, and the other five values go into the
     * query; unpairedVariantValues and BuyerRemark are URL-encoded and omitted when null.
     */
    @GET("Order/{version}")
    public abstract retrofit2.Call<CartResponseData> getCartWithVariants(@Path(encoded = true, value = "version") String version, @Query("productId") int productId, @Query("skuId") int skuId, @Query("qty") int qty, @Query("unpairedVariantValues") String unpairedVariantValues, @Query("BuyerRemark") String buyerRemark);

    @GET("Product/GetProductRewardList_V2")
    public abstract retrofit2.Call<ProductRewardList> getProductRewardList(@Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    @GET("Order/SeenNotification")
    public abstract retrofit2.Call<MessageResponse> markNotificationSeen(@Query("Id") final int id);

    @GET("MemberPoint/GetRewardProduct")
    public abstract retrofit2.Call<List<RewardProductResponse>> getRewardProducts(@Query("PageNumber") final Integer pageNumber, @Query("PageSize") final Integer pageSize);

    /**
     * Unlike getCartWithVariants, this uses a fixed path with no version placeholder and sends no
     * quantity.
     */
    @GET("Order/GetCartDetailForReward_V2")
    public abstract retrofit2.Call<RewardCartDetail> getRewardCartDetail(@Query("productId") int productId, @Query("skuId") int skuId, @Query("unpairedVariantValues") String unpairedVariantValues);

    /**
     * This is a POST with no body; only orderId travels, in the query string.
     */
    @POST("Order/PostOrderActivity")
    public abstract retrofit2.Call<MessageResponse> postOrderActivity(@Query("orderId") final int orderId);

    @GET("Order/GetVoucher")
    public abstract retrofit2.Call<VoucherResponse> getVoucher(@Query("orderId") final int orderId);

    @GET("Product/GetProductByrecommendedIdBuyer")
    public abstract retrofit2.Call<RecommendedBuyerProducts> getRecommendedBuyerProducts(@Query("id") final int id, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * Both values go in the query of a POST with no body; isFav is always sent as true or false.
     */
    @POST("Product/UpdateWishlist")
    public abstract retrofit2.Call<MessageResponse> updateWishlist(@Query("productId") final int productId, @Query("isFav") final boolean isFav);

    /**
     * The three string filters are dropped when null, while the int filters are always sent, so a
     * zero status id still appears as PaymentStatusId=0 or OrderStatusId=0. The dates are passed
     * through as plain text, with no formatting here.
     */
    @GET("Order/GetOrderHistory")
    public abstract retrofit2.Call<List<OrderHistoryItem>> getOrderHistory(@Query("UserId") final int userId, @Query("VoucherNo") final String voucherNo, @Query("PaymentStatusId") final int paymentStatusId, @Query("OrderStatusId") final int orderStatusId, @Query("OrderDate") final String orderDate, @Query("PaymentDate") final String paymentDate, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * Returns a bare array of strings parsed straight from the reply.
     */
    @GET("Order/GetVoucherNoSuggestion")
    public abstract retrofit2.Call<String[]> getVoucherNoSuggestions(@Query("UserId") final int userId, @Query("SearchText") final String searchText, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * Parses into NewItems, the same element type as getLandingProductLatest, not PromotionItems.
     */
    @GET("Product/GetLandingProductPromotionBuyOneGetOne")
    public abstract retrofit2.Call<List<NewItems>> getLandingProductPromotionBogo(@Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize);

    /**
     * The paging values are boxed again, so null omits PageNumber or PageSize, and the elements
     * parse as PromotionItems.
     */
    @GET("Product/GetLandingProductPromotion")
    public abstract retrofit2.Call<List<PromotionItems>> getLandingProductPromotion(@Query("PageNumber") final Integer pageNumber, @Query("PageSize") final Integer pageSize);
}
