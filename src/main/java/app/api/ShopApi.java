package app.api;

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

import zf.o_2;
import zf.s_2;
import zf.t_2;

/**
 * Declarations for the shop's product, cart, order, payment, address and notification endpoints.
 * Each parameter's key string is written out per method, and its case differs from one method to
 * the next, so copy a key exactly rather than matching a neighbour.
 */
public interface ShopApi {

    @zf.f("Product/GetProductNameSuggestion")
    public abstract xf.b_2<ProductSuggestionResponse[]> searchProductNameSuggestion(@t_2("SearchText") final String searchText, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @o_2("Product/CheckQty")
    public abstract xf.b_2<ArrayList<CheckQtyResponseVO>> checkProductQty(@zf.a_2 final CheckQtyRequestVO checkQtyRequestVO);

    @zf.f("Product/GetProductByBrand")
    public abstract xf.b_2<ProductListByBrand> getProductsByBrand(@t_2("BrandId") final int brandId, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @o_2("Product/GetVariantValue")
    public abstract xf.b_2<ArrayList<VariantValue>> getVariantValue(@zf.a_2 final VariantValueReq variantValueReq);

    @o_2("Order/BuyerOrderCancel")
    public abstract xf.b_2<MessageResponse> cancelBuyerOrder(@zf.a_2 final OrderCancelReq orderCancelReq);

    @o_2("Order/ConfirmSelectedAddress")
    public abstract xf.b_2<MessageResponse> confirmSelectedAddress(@zf.a_2 final ConfirmAddressReq confirmAddressReq);

    @o_2("Order/UpdateUserDeliveryAddress")
    public abstract xf.b_2<MessageResponse> updateUserDeliveryAddress(@zf.a_2 final UpdateUserDeliAddressReq updateUserDeliAddressReq);

    /**
     * Takes the same OrderReq as postOrderByKbzPay and postOrderByWavePay, yet each of the three
     * expects its own reply type. Keep the reply type matched to this path when editing any one of
     * them.
     */
    @o_2("Order/PostOrderByTCTP")
    public abstract xf.b_2<PostOrderResponse2c2p> postOrderByTctp(@zf.a_2 final OrderReq orderReq);

    @zf.f("Miscellaneous/GetBrandByAlphabet")
    public abstract xf.b_2<BrandSearchAlphabetResponseVO> getBrandByAlphabet(@t_2("Alphabet") final String alphabet, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Order/GetOrderConfirm")
    public abstract xf.b_2<Tyre78PreOrderDetail> getOrderConfirm(@t_2("OrderId") final int orderId);

    /**
     * The paging arguments are Integer, so a caller may pass null, unlike the int category and
     * product ids. The path text does not follow the method name; keep it exactly as written.
     */
    @zf.f("Product/GetProductByRelatedCategry")
    public abstract xf.b_2<List<ProductByRelatedCategory>> getRelatedCategoryProducts(@t_2("CategoryId") final int categoryId, @t_2("ProductId") final int productId, @t_2("PageNumber") final Integer pageNumber, @t_2("PageSize") final Integer pageSize);

    @zf.f("Product/GetRecommendedByIdBuyer")
    public abstract xf.b_2<RecommendedBuyer> getRecommendedBuyer(@t_2("id") final int id);

    /**
     * Shares OrderReq with the other two order-posting methods but replies with PostOrderResponse,
     * the type also used by postOrderV2, purchaseOrder and the redeem methods.
     */
    @o_2("Order/PostOrderByKBZPay")
    public abstract xf.b_2<PostOrderResponse> postOrderByKbzPay(@zf.a_2 final OrderReq orderReq);

    @zf.f("Miscellaneous/GetMainCategoryById")
    public abstract xf.b_2<CategoryData> getMainCategoryById(@t_2("productCategoryId") final int productCategoryId);

    /**
     * The page size key is spelled "pageSize" here, unlike the "PageSize" of most methods; keep it
     * as written.
     */
    @zf.f("Product/GetAllProductListBuyer")
    public abstract xf.b_2<AllCategory> getAllProductListBuyer(@t_2("PageNumber") final int pageNumber, @t_2("pageSize") final int pageSize);

    @zf.f("Miscellaneous/GetMainCategoryForHomePage")
    public abstract xf.b_2<List<CategoryItem>> getMainCategoryForHomePage();

    @zf.f("Product/GetQAndAByBuyer")
    public abstract xf.b_2<List<QAndAResponse>> getQAndA(@t_2("ProductId") int productId);

    /**
     * The path ends in a {version} placeholder tied to the version argument, so the caller's
     * string picks the endpoint. getCart and getCartWithVariants share this template, and
     * whichever endpoint is named here must answer with an OrderDetailResponse.
     */
    @zf.f("Order/{version}")
    public abstract xf.b_2<OrderDetailResponse> getOrderDetail(@s_2(encoded = true, value = "version") String version, @t_2("orderId") int orderId);

    /**
     * Unlike checkWavePayStatus, the transaction id is passed as a single keyed value, with no
     * request object.
     */
    @o_2("Order/CheckKPayStatus")
    public abstract xf.b_2<CheckKBZPayResponse> checkKbzPayStatus(@t_2("transactionId") String transactionId);

    /**
     * Paging arguments are Integer here, so callers may pass null rather than a number.
     */
    @zf.f("Order/GetNotificationBuyer")
    public abstract xf.b_2<List<NotificationResponse>> getNotifications(@t_2("PageNumber") final Integer pageNumber, @t_2("PageSize") final Integer pageSize);

    @zf.f("Miscellaneous/GetMainCategory")
    public abstract xf.b_2<List<CategoryItem>> getMainCategory();

    @zf.b_2("Order/DeleteUserDeliveryAddress")
    public abstract xf.b_2<MessageResponse> deleteUserDeliveryAddress(@t_2("DeliveryAddressId") final int deliveryAddressId);

    /**
     * The v2 redeem path takes RedeemOrderReqV2, while redeemOrderByKbzPay takes RedeemOrderReq.
     */
    @o_2("MemberPoint/v2/RedeemOrder")
    public abstract xf.b_2<PostOrderResponse> redeemOrderV2(@zf.a_2 final RedeemOrderReqV2 redeemOrderReqV2);

    /**
     * The version argument fills the {version} placeholder, so one declaration can reach several
     * product detail endpoints as long as each replies with P2ProductDetailResponse.
     */
    @zf.f("Product/{version}")
    public abstract xf.b_2<P2ProductDetailResponse> getProductDetail(@s_2(encoded = true, value = "version") String version, @t_2("ProductId") int productId);

    @zf.f("Miscellaneous/GetMainCategoryForDetail")
    public abstract xf.b_2<List<SearchCategoryData>> getMainCategoryForDetail();

    @zf.f("Product/GetRecommendedList")
    public abstract xf.b_2<GetRecommendList> getRecommendedList(@t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @o_2("Order/UpdateProductCart")
    public abstract xf.b_2<u8.o_2> updateProductCart(@zf.a_2 final UpdateProductCartReq updateProductCartReq);

    /**
     * The v2 path takes OrderReqV2, while the other order-posting methods take OrderReq, so the
     * two request classes are not interchangeable.
     */
    @o_2("Order/v2/PostOrder")
    public abstract xf.b_2<PostOrderResponse> postOrderV2(@zf.a_2 final OrderReqV2 orderReqV2);

    /**
     * Pairs with paymentAgain but needs PayAgainRequestDataV2; each path takes only its own
     * request class.
     */
    @o_2("Order/v2/PaymentAgain")
    public abstract xf.b_2<u8.o_2> paymentAgainV2(@zf.a_2 final PayAgainRequestDataV2 payAgainRequestDataV2);

    @o_2("Product/SaveQuestion")
    public abstract xf.b_2<u8.o_2> saveQuestion(@zf.a_2 final SaveQuestionRequest saveQuestionRequest);

    @o_2("MemberPoint/RedeemOrderByKBZPay")
    public abstract xf.b_2<PostOrderResponse> redeemOrderByKbzPay(@zf.a_2 final RedeemOrderReq redeemOrderReq);

    @zf.f("Miscellaneous/GetBank")
    public abstract xf.b_2<List<BankResponse>> getBanks();

    @zf.f("Miscellaneous/GetPaymentServiceDetail")
    public abstract xf.b_2<PaymentServiceDetail> getPaymentServiceDetail(@t_2("paymentServiceId") final int paymentServiceId);

    /**
     * Replies with CheckKBZPayResponse, the same type as checkKbzPayStatus, so a change to that
     * class affects both status checks.
     */
    @o_2("Order/CheckWaveTransactionStatus")
    public abstract xf.b_2<CheckKBZPayResponse> checkWavePayStatus(@zf.a_2 final CheckWavePayStatusReq checkWavePayStatusReq);

    /**
     * The path spells "info" in lower case after "Delivery"; keep it exactly as written.
     */
    @o_2("Order/UpdateDeliveryinfo")
    public abstract xf.b_2<u8.o_2> updateDeliveryInfo(@zf.a_2 final UpdateDeliveryInfoReq updateDeliveryInfoReq);

    @o_2("Order/UpdateDeliveryDateAndTime")
    public abstract xf.b_2<u8.o_2> updateDeliveryDateTime(@zf.a_2 final UpdateDeliveryDateTimeReq updateDeliveryDateTimeReq);

    @o_2("Order/CreateUserDeliveryAddress")
    public abstract xf.b_2<MessageResponse> createDeliveryAddress(@zf.a_2 final CreateDeliAddressReq createDeliAddressReq);

    /**
     * Shares OrderReq with the other order-posting methods but is the only one replying with
     * WavePayResponse.
     */
    @o_2("Order/PostOrderByWavePay")
    public abstract xf.b_2<WavePayResponse> postOrderByWavePay(@zf.a_2 final OrderReq orderReq);

    @zf.f("Product/GetProductDetailForHomePage")
    public abstract xf.b_2<ProductDetailForHomePage> getProductDetailForHomePage(@t_2("ProductId") final int productId);

    @o_2("Order/AddToCart")
    public abstract xf.b_2<MessageResponse> addToCart(@zf.a_2 final AddToCartRequestData addToCartRequestData);

    @zf.f("Miscellaneous/GetTownship")
    public abstract xf.b_2<TownData> getTownship(@t_2("CityId") final int cityId);

    @zf.f("Miscellaneous/GetCity")
    public abstract xf.b_2<CityListResponse> getCities();

    @zf.f("Miscellaneous/GetBrand")
    public abstract xf.b_2<ArrayList<Brand>> getBrands();

    @zf.f("Miscellaneous/GetTag")
    public abstract xf.b_2<List<TagData>> getTags();

    @zf.f("Product/GetWishlist")
    public abstract xf.b_2<List<WishListItemResponse>> getWishlist();

    @zf.f("Miscellaneous/GetBannerList")
    public abstract xf.b_2<List<BannerItem>> getBannerList(@t_2("bannerType") final int bannerType);

    /**
     * Same Order/{version} template as getOrderDetail; here the named endpoint must answer with
     * CartResponseData instead.
     */
    @zf.f("Order/{version}")
    public abstract xf.b_2<CartResponseData> getCart(@s_2(encoded = true, value = "version") String version);

    /**
     * This path is all lower case, unlike the other Order paths; keep it as written.
     */
    @o_2("Order/removefromcart")
    public abstract xf.b_2<u8.o_2> removeFromCart(@zf.a_2 final RemoveFromCartReq removeFromCartReq);

    @o_2("Order/PurchaseOrder")
    public abstract xf.b_2<PostOrderResponse> purchaseOrder(@zf.a_2 final PurchaseOrderReq purchaseOrderReq);

    @zf.f("Miscellaneous/GetPopupBanner")
    public abstract xf.b_2<PopUpBanner> getPopupBanner();

    @zf.f("Product/GetLandingProductLatest")
    public abstract xf.b_2<List<NewItems>> getLandingProductLatest(@t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Product/GetBestSellingProduct")
    public abstract xf.b_2<List<PopularItems>> getBestSellingProducts(@t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @o_2("Order/PaymentAgain")
    public abstract xf.b_2<u8.o_2> paymentAgain(@zf.a_2 final PayAgainRequestData payAgainRequestData);

    @zf.f("Miscellaneous/GetContactInfo")
    public abstract xf.b_2<ContactInfo> getContactInfo();

    /**
     * tagIds passes a whole list under one key, while every other filter is a single value.
     * SearchType and Choose are bare ints whose meanings are not defined in this interface.
     */
    @zf.f("Product/ProductSearch")
    public abstract xf.b_2<SearchItem> searchProducts(@t_2("SearchType") final int searchType, @t_2("ProductName") final String productName, @t_2("Sku") final String sku, @t_2("ProductCategoryId") final int productCategoryId, @t_2("tagIds") final ArrayList<Integer> tagIds, @t_2("Choose") final int choose, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Order/GetPOSVoucher")
    public abstract xf.b_2<POSVoucher> getPosVoucher(@t_2("orderId") final int orderId);

    /**
     * As in getAllProductListBuyer, the page size key is lower-case "pageSize" while the page
     * number key is capitalised.
     */
    @zf.f("Miscellaneous/GetPetInfoList")
    public abstract xf.b_2<PetInfo> getPetInfoList(@t_2("UserId") final int userId, @t_2("PageNumber") final int pageNumber, @t_2("pageSize") final int pageSize);

    @zf.f("Order/GetDeliveryAddress")
    public abstract xf.b_2<List<DeliveryAddressResp>> getDeliveryAddresses();

    /**
     * Also built on Order/{version}. It adds product, sku, quantity, unpaired variant values and a
     * buyer remark, but expects the same CartResponseData reply as getCart.
     */
    @zf.f("Order/{version}")
    public abstract xf.b_2<CartResponseData> getCartWithVariants(@s_2(encoded = true, value = "version") String version, @t_2("productId") int productId, @t_2("skuId") int skuId, @t_2("qty") int qty, @t_2("unpairedVariantValues") String unpairedVariantValues, @t_2("BuyerRemark") String buyerRemark);

    /**
     * The path carries a _V2 suffix although the method name does not.
     */
    @zf.f("Product/GetProductRewardList_V2")
    public abstract xf.b_2<ProductRewardList> getProductRewardList(@t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Order/SeenNotification")
    public abstract xf.b_2<MessageResponse> markNotificationSeen(@t_2("Id") final int id);

    /**
     * Paging arguments are Integer, so null is accepted by the signature, unlike the int paging of
     * getProductRewardList.
     */
    @zf.f("MemberPoint/GetRewardProduct")
    public abstract xf.b_2<List<RewardProductResponse>> getRewardProducts(@t_2("PageNumber") final Integer pageNumber, @t_2("PageSize") final Integer pageSize);

    /**
     * The path carries a _V2 suffix, and the unpaired variant values go as one string, as in
     * getCartWithVariants.
     */
    @zf.f("Order/GetCartDetailForReward_V2")
    public abstract xf.b_2<RewardCartDetail> getRewardCartDetail(@t_2("productId") int productId, @t_2("skuId") int skuId, @t_2("unpairedVariantValues") String unpairedVariantValues);

    @o_2("Order/PostOrderActivity")
    public abstract xf.b_2<MessageResponse> postOrderActivity(@t_2("orderId") final int orderId);

    @zf.f("Order/GetVoucher")
    public abstract xf.b_2<VoucherResponse> getVoucher(@t_2("orderId") final int orderId);

    @zf.f("Product/GetProductByrecommendedIdBuyer")
    public abstract xf.b_2<RecommendedBuyerProducts> getRecommendedBuyerProducts(@t_2("id") final int id, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @o_2("Product/UpdateWishlist")
    public abstract xf.b_2<MessageResponse> updateWishlist(@t_2("productId") final int productId, @t_2("isFav") final boolean isFav);

    /**
     * OrderDate and PaymentDate are plain strings, so their format is whatever the caller builds.
     * The payment and order status filters are bare ints.
     */
    @zf.f("Order/GetOrderHistory")
    public abstract xf.b_2<List<OrderHistoryItem>> getOrderHistory(@t_2("UserId") final int userId, @t_2("VoucherNo") final String voucherNo, @t_2("PaymentStatusId") final int paymentStatusId, @t_2("OrderStatusId") final int orderStatusId, @t_2("OrderDate") final String orderDate, @t_2("PaymentDate") final String paymentDate, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Order/GetVoucherNoSuggestion")
    public abstract xf.b_2<String[]> getVoucherNoSuggestions(@t_2("UserId") final int userId, @t_2("SearchText") final String searchText, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    @zf.f("Product/GetLandingProductPromotionBuyOneGetOne")
    public abstract xf.b_2<List<NewItems>> getLandingProductPromotionBogo(@t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize);

    /**
     * Paging is Integer here while getLandingProductPromotionBogo uses int, so only this one
     * accepts null.
     */
    @zf.f("Product/GetLandingProductPromotion")
    public abstract xf.b_2<List<PromotionItems>> getLandingProductPromotion(@t_2("PageNumber") final Integer pageNumber, @t_2("PageSize") final Integer pageSize);
}
