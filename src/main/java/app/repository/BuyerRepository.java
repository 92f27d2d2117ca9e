/*
 * Gathers the buyer-side network requests behind one object. The constructor builds RetrofitClient
 * API clients for the store, core notification, auth and member point services, and each public
 * method sends one request through one of them. Each request follows the same steps: build the
 * Call, get a ResourceCallback for it from ApiCallHelper, post a loading Resource to that
 * callback's LiveData, enqueue the call, and return that same LiveData. Callers therefore observe
 * loading first and then whatever the callback delivers.
 */
package app.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.api.AuthApi;
import app.api.MemberPointApi;
import app.api.NotificationApi;
import app.api.ResourceCallback;
import app.api.ShopApi;
import client.RetrofitClient;
import app.timestamp.ApiCallHelper;

import util.SharedPrefs;

import com.jalroza.centrailized.ITApplication;
import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.ApplicationSetting;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import retrofit2.Call;

public final class BuyerRepository {

    public final SharedPrefs preferences;
    /**
     * Member point base address, assigned once in the constructor and passed to RetrofitClient
     * there. Giving it a new value later does not change memberPointApi, which was already built
     * from the earlier string.
     */
    public String baseUrl;
    /**
     * shopApi and shopApiSecondary are created from the same interface, address and context.
     * updateWishList and getRewardProducts use shopApi, and every other store request here uses
     * shopApiSecondary.
     */
    public final ShopApi shopApi;
    public final NotificationApi coreApi;
    public final ShopApi shopApiSecondary;
    public final AuthApi authApi;
    /**
     * Built from the same arguments as authApi. The phone-number, address-change and OTP requests
     * in this class all go through this client.
     */
    public final AuthApi authApiSecondary;
    /**
     * Created last, after baseUrl has been assigned, so it receives the member point address
     * rather than the field's initial null.
     */
    public final MemberPointApi memberPointApi;
    /**
     * Local database taken from the application object at construction; being final, it stays that
     * instance for this repository's lifetime.
     */
    public final BuyerDatabase database;
    /** The last Auth/GetApplicationSetting answer of checkAppVersion; the home tab stores its settings. */
    public final MutableLiveData<ApplicationSetting> applicationSetting = new MutableLiveData<>();

    /**
     * Fails on a null application, then on an application that is not an ITApplication
     * (ClassCastException from the cast), then on an unset buyerDatabase. No API client is built
     * until all three checks pass.
     */
    public BuyerRepository(Application application) {
        Intrinsics.checkNotNullParameter((Object) application, (String) "application");
        preferences = new SharedPrefs(application);
        SharedPreferences sharedPrefs = application.getSharedPreferences("Language", 0);
        Intrinsics.checkNotNullExpressionValue((Object) sharedPrefs, (String) "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        BuyerDatabase appDatabase = ((ITApplication) application).buyerDatabase;
        // A null buyerDatabase throws UninitializedPropertyAccessException naming database, so the
        // application must create its database before any BuyerRepository is constructed.
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        database = appDatabase;
        preferences.sharedPreferences.getString("token", null);
        preferences.sharedPreferences.getString("deviceID", null);
        sharedPrefs.getString("language", null);
        baseUrl = "https://backend.example/memberpoint/api/";
        // All six clients receive the application context rather than the Application reference
        // that was passed in.
        Context applicationContext = application.getApplicationContext();
        RetrofitClient instance = RetrofitClient.INSTANCE;
        Intrinsics.checkNotNullExpressionValue((Object) applicationContext, (String) "appContext");
        shopApi = (ShopApi) instance.create(ShopApi.class, "https://backend.example/store/api/", applicationContext);
        coreApi = (NotificationApi) instance.create(NotificationApi.class, "https://backend.example/core_v2/api/", applicationContext);
        shopApiSecondary = (ShopApi) instance.create(ShopApi.class, "https://backend.example/store/api/", applicationContext);
        authApi = (AuthApi) instance.create(AuthApi.class, "https://backend.example/auth/api/", applicationContext);
        authApiSecondary = (AuthApi) instance.create(AuthApi.class, "https://backend.example/auth/api/", applicationContext);
        memberPointApi = (MemberPointApi) instance.create(MemberPointApi.class, baseUrl, applicationContext);
    }

    /**
     * Each call builds a new Call and a new LiveData, so two calls never share results. The method
     * returns without waiting for the network.
     */
    public final MutableLiveData<Resource<MessageResponse>> updatePhoneNumber(UpdatePhoneNumber updatePhoneNumRequest) {
        Call<MessageResponse> call = authApiSecondary.updatePhoneNumber(updatePhoneNumRequest);
        // The callback created for this Call owns liveData, and that same object is returned
        // below, so what the callback posts for this request reaches the caller.
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        // The LiveData is raw-typed, so Java generics do not check the Resource type in the
        // signature; it matches only because this Call's body type is MessageResponse.
        MutableLiveData liveData = callback.liveData;
        // postValue accepts the loading value from any thread and delivers it on the main thread
        // later, not during this call.
        liveData.postValue(Resource.Companion.loading());
        // enqueue returns at once and Retrofit runs the request in the background. A Retrofit Call
        // can be enqueued only once, which is why every method builds a fresh one.
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> addToCart(AddToCartRequestData addToCartReqData) {
        // Unlike most methods here, a null request is rejected at once with a Kotlin null-check
        // exception, before any Call is built.
        Intrinsics.checkNotNullParameter((Object) addToCartReqData, (String) "addToCartReqData");
        Call<MessageResponse> call = shopApiSecondary.addToCart(addToCartReqData);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /** Puts the product on the user's wish list (isFav true) or takes it off (false). */
    public final MutableLiveData<Resource<MessageResponse>> updateWishList(int productId, boolean isFav) {
        // productId and isFav go to updateWishlist on shopApi unchanged, so the same product id
        // can be added and removed by calling with true and then false.
        Call<MessageResponse> call = shopApi.updateWishlist(productId, isFav);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /**
     * The result type JsonObject is kept as shopApiSecondary.updateProductCart declares it.
     */
    public final MutableLiveData<Resource<JsonObject>> updateProductCart(UpdateProductCartReq updateProductCartReq) {
        // Null is rejected before a Call is built, as in addToCart.
        Intrinsics.checkNotNullParameter((Object) updateProductCartReq, (String) "updateProductCartReq");
        Call<JsonObject> call = shopApiSecondary.updateProductCart(updateProductCartReq);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<CountResponse>> getCount() {
        // The only request in this class that goes through coreApi.
        Call<CountResponse> call = coreApi.getNotificationCount();
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> changeAddress(ChangeAddressData chaData) {
        // ChangeAddressData goes to addAndChangeUserAddress on the auth client, not the store
        // client that handles delivery addresses.
        Call<MessageResponse> call = authApiSecondary.addAndChangeUserAddress(chaData);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<UserTokenMessageResponse>> verifyPhoneNumber(PhoneNumberVerify param) {
        // Unlike the MessageResponse requests, the result here is typed as
        // UserTokenMessageResponse.
        Call<UserTokenMessageResponse> call = authApiSecondary.verifyChangedPhoneNumber(param);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<UserMessageResponse>> resendOtp(OtpResendData otpResend) {
        // Like updatePhoneNumber and verifyPhoneNumber, this request goes through
        // authApiSecondary.
        Call<UserMessageResponse> call = authApiSecondary.resendCode(otpResend);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<List<DeliveryAddressResp>>> getDeliveryAddresses() {
        // Sends no paging arguments; the Resource wraps the whole list from one response.
        Call<List<DeliveryAddressResp>> call = shopApiSecondary.getDeliveryAddresses();
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<CityListResponse>> getCities() {
        // No arguments; the CityListResponse is delivered through a new LiveData on every call.
        Call<CityListResponse> call = shopApiSecondary.getCities();
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<List<BankResponse>>> getBanks() {
        Call<List<BankResponse>> call = shopApiSecondary.getBanks();
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> createDeliveryAddress(CreateDeliAddressReq createDeliAddressReq) {
        // The request object is passed as given, and a null one is not rejected here.
        Call<MessageResponse> call = shopApiSecondary.createDeliveryAddress(createDeliAddressReq);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> setDefaultAddress(int addressId) {
        Call<MessageResponse> call = shopApiSecondary.postOrderActivity(addressId);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> updateDeliveryAddress(UpdateUserDeliAddressReq updateUserDeliAddressReq) {
        Call<MessageResponse> call = shopApiSecondary.updateUserDeliveryAddress(updateUserDeliAddressReq);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> deleteDeliveryAddress(int addressId) {
        // addressId goes to deleteUserDeliveryAddress unchanged, with no check for zero or
        // negative values.
        Call<MessageResponse> call = shopApiSecondary.deleteUserDeliveryAddress(addressId);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<TownData>> getTownData(int cityCode) {
        // cityCode is passed straight to getTownship, and each call returns a new LiveData.
        Call<TownData> call = shopApiSecondary.getTownship(cityCode);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /** getPaymentServiceDetail under the name PayAgainFragment calls. */
    public final MutableLiveData<Resource<PaymentServiceDetail>> getPaymentInfo(int paymentId) {
        // Returns the LiveData of a brand-new request each time; no result is shared between the
        // two names.
        return getPaymentServiceDetail(paymentId);
    }

    public final MutableLiveData<Resource<PaymentServiceDetail>> getPaymentServiceDetail(int paymentId) {
        Call<PaymentServiceDetail> call = shopApiSecondary.getPaymentServiceDetail(paymentId);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<ProductRewardList>> getProductRewards(int productId, int currentPage) {
        // Calls getProductRewardList on shopApiSecondary with productId and currentPage, whereas
        // getRewardProducts calls it on shopApi with page and size.
        Call<ProductRewardList> call = shopApiSecondary.getProductRewardList(productId, currentPage);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    /** One page of the reward products (the exchange reward list). */
    public final MutableLiveData<Resource<ProductRewardList>> getRewardProducts(int page, int size) {
        Call<ProductRewardList> call = shopApi.getProductRewardList(page, size);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<ArrayList<VariantValue>>> getVariantValues(VariantValueReq variantValueReq) {
        // The body type is ArrayList rather than List, matching what getVariantValue declares on
        // the store client.
        Call<ArrayList<VariantValue>> call = shopApiSecondary.getVariantValue(variantValueReq);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> updateAddressStatus(int orderId, boolean orders) {
        Call<MessageResponse> call = shopApiSecondary.updateWishlist(orderId, orders);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<MessageResponse>> confirmAddress(ConfirmAddressReq billingAddress) {
        // The ConfirmAddressReq goes to confirmSelectedAddress unchanged, and the reply is a plain
        // MessageResponse.
        Call<MessageResponse> call = shopApiSecondary.confirmSelectedAddress(billingAddress);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        return callback.liveData;
    }

}
