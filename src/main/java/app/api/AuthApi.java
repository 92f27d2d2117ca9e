/*
 * Declares the HTTP endpoints under the Auth/ path as a Retrofit service interface; Retrofit
 * generates the implementation and resolves each relative path against its base URL. Most methods
 * return a Call, which sends nothing until the caller executes or enqueues it, and each Call can
 * run only once. getApplicationSetting and refreshToken instead end with a Continuation parameter
 * and return Object. That is how a Kotlin suspend function looks from Java, so Retrofit runs those
 * two as coroutines. Request and response bodies pass through whatever converter the Retrofit
 * instance registers.
 */
package app.api;

import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.RefreshTokenResponse;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.ChangeDOB;
import com.jalroza.centrailized.model.request.ChangeLanguageReq;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.model.response.ApplicationSetting;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.ChangePasswordData;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.MyAccountResponse;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.centrailized.model.response.ResetPasswordData;
import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.model.response.Token;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.model.response.UserInfoForDigitalMemberCard;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.model.response.WishListCountSettingVO;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface AuthApi {
    @POST("Auth/UpdatePhoneNumber")
    Call<MessageResponse> updatePhoneNumber(@Body UpdatePhoneNumber updatePhoneNumberModel);
    @POST("Auth/changeDateOfBirth")
    Call<MessageResponse> changeDateOfBirth(@Body ChangeDOB model);
    /**
     * Its path differs only in letter case from refreshToken's path, and the two exchange
     * different request and response types.
     */
    @POST("Auth/refreshtoken")
    Call<UserToken> refreshAccessToken(@Body RefreshTokenAccess refreshToken);
    /**
     * Query keys are sent exactly as spelled, so this method uses Id and ApplicationConfigId with
     * capitals while the setting getters below use applicationConfigId; int parameters cannot be
     * null, so both keys always appear in the URL.
     */
    @GET("Auth/myaccount")
    Call<MyAccountResponse> getMyAccount(@Query("Id") int id,@Query("ApplicationConfigId") int ApplicationConfigId);
    /**
     * This method takes a MultipartBody.Part value plus a map of named RequestBody values rather than a single a_2
     * model; registerV2 has the same shape.
     */
    @Multipart
    @POST("Auth/changenameandlogo")
    Call<MessageResponse> changeNameAndLogo(@Part MultipartBody.Part body, @PartMap Map<String, RequestBody> requestBody);
    @Multipart
    @POST("Auth/registration_V2")
    Call<UserMessageResponse> registerV2(@Part MultipartBody.Part body, @PartMap Map<String, RequestBody> requestBody);
    @POST("Auth/passwordreset")
    Call<UserTokenMessageResponse> resetPassword(@Body ResetPasswordData model);
    @GET("Auth/GetWishListCountSetting")
    Call<WishListCountSettingVO> getWishListCountSetting(@Query("applicationConfigId") int applicationConfigId);
    @GET("Auth/GetTermsAndConditions")
    Call<List<Policy>> getTermsAndConditions(@Query("ApplicationConfigId") int ApplicationConfigId);
    @POST("Auth/login")
    Call<UserTokenResponse> login(@Body UserData data);
    /**
     * It has the same response type, WishListCountSettingVO, as getWishListCountSetting, so both
     * replies are parsed into the same fields.
     */
    @GET("Auth/GetMemberPointSetting")
    Call<WishListCountSettingVO> getMemberPointSetting(@Query("applicationConfigId") int applicationConfigId);
    @POST("Auth/verifyregister")
    Call<UserTokenResponse> verifyRegister(@Body OtpData otp);
    /**
     * Retrofit treats this method as a suspend call because of the trailing Continuation. It must
     * be called from a coroutine and resumes with the parsed ApplicationSetting or an exception
     * rather than returning a Call.
     */
    @GET("Auth/GetApplicationSetting")
    Object getApplicationSetting(@Query("applicationConfigId") int applicationConfigId, Continuation<? super ApplicationSetting> cont);
    @POST("Auth/changepassword")
    Call<UserTokenMessageResponse> changePassword(@Body ChangePasswordData changePasswordData);
    @POST("Auth/forgotpassword")
    Call<UserTokenMessageResponse> forgotPassword(@Body ForgotPasswordData data);
    @POST("Auth/ChangeLanguage")
    Call<MessageResponse> changeLanguage(@Body ChangeLanguageReq data);
    /**
     * It takes no arguments, so nothing in the URL identifies the user; any identification has to
     * travel in headers that the HTTP client adds.
     */
    @GET("Auth/GetUserInfoForDigitalMemberCard")
    Call<UserInfoForDigitalMemberCard> getUserInfoForDigitalMemberCard();
    @POST("Auth/addandchangeuseraddress")
    Call<MessageResponse> addAndChangeUserAddress(@Body ChangeAddressData model);
    /**
     * Like getApplicationSetting, this is a suspend call; it resumes with a Token.
     */
    @POST("Auth/refreshToken")
    Object refreshToken(@Body RefreshTokenResponse refreshToken, Continuation<? super Token> continuation);
    @POST("Auth/verifychangedphonenumber")
    Call<UserTokenMessageResponse> verifyChangedPhoneNumber(@Body PhoneNumberVerify phoneNumberVerify);
    @GET("Auth/GetSoldCountSetting")
    Call<SoldCountSettingVO> getSoldCountSetting(@Query("applicationConfigId") int applicationConfigId);
    @POST("Auth/facebookLogin")
    Call<FacebookUserTokenResponse> facebookLogin(@Body FacebookUserData userData);
    @POST("Auth/resendcode")
    Call<UserMessageResponse> resendCode(@Body OtpResendData resendModel);
}
