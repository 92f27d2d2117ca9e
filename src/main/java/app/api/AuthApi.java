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

import gf.a0_2;
import gf.u_2;

import ie.d_2;

import java.util.List;
import java.util.Map;

import app.coroutines2.b_2;

import zf.a_2;
import zf.f;
import zf.l_2;
import zf.o_2;
import zf.q;
import zf.r_2;
import zf.t_2;

/**
 * Most methods return b_2 of a response model; getApplicationSetting and refreshToken instead
 * return Object and take a trailing d_2 parameter.
 */
public interface AuthApi {
    @o_2("Auth/UpdatePhoneNumber")
    b_2<MessageResponse> updatePhoneNumber(@a_2 UpdatePhoneNumber updatePhoneNumberModel);
    @o_2("Auth/changeDateOfBirth")
    b_2<MessageResponse> changeDateOfBirth(@a_2 ChangeDOB model);
    /**
     * This path differs from refreshToken's "Auth/refreshToken" only in letter case, and the two
     * take different request and response types, so the paths cannot be merged.
     */
    @o_2("Auth/refreshtoken")
    b_2<UserToken> refreshAccessToken(@a_2 RefreshTokenAccess refreshToken);
    @f("Auth/myaccount")
    b_2<MyAccountResponse> getMyAccount(@t_2("Id") int id,@t_2("ApplicationConfigId") int ApplicationConfigId);
    /**
     * This method takes a u_2.c_2 value plus a map of named a0_2 values rather than a single a_2
     * model; registerV2 has the same shape.
     */
    @l_2
    @o_2("Auth/changenameandlogo")
    b_2<MessageResponse> changeNameAndLogo(@q u_2.c_2 body, @r_2 Map<String, a0_2> requestBody);
    @l_2
    @o_2("Auth/registration_V2")
    b_2<UserMessageResponse> registerV2(@q u_2.c_2 body, @r_2 Map<String, a0_2> requestBody);
    @o_2("Auth/passwordreset")
    b_2<UserTokenMessageResponse> resetPassword(@a_2 ResetPasswordData model);
    @f("Auth/GetWishListCountSetting")
    b_2<WishListCountSettingVO> getWishListCountSetting(@t_2("applicationConfigId") int applicationConfigId);
    @f("Auth/GetTermsAndConditions")
    b_2<List<Policy>> getTermsAndConditions(@t_2("ApplicationConfigId") int ApplicationConfigId);
    @o_2("Auth/login")
    b_2<UserTokenResponse> login(@a_2 UserData data);
    @f("Auth/GetMemberPointSetting")
    b_2<WishListCountSettingVO> getMemberPointSetting(@t_2("applicationConfigId") int applicationConfigId);
    @o_2("Auth/verifyregister")
    b_2<UserTokenResponse> verifyRegister(@a_2 OtpData otp);
    /**
     * Like refreshToken, this returns Object and takes a d_2 parameter typed to accept
     * ApplicationSetting or a supertype.
     */
    @f("Auth/GetApplicationSetting")
    Object getApplicationSetting(@t_2("applicationConfigId") int applicationConfigId, d_2<? super ApplicationSetting> cont);
    @o_2("Auth/changepassword")
    b_2<UserTokenMessageResponse> changePassword(@a_2 ChangePasswordData changePasswordData);
    @o_2("Auth/forgotpassword")
    b_2<UserTokenMessageResponse> forgotPassword(@a_2 ForgotPasswordData data);
    @o_2("Auth/ChangeLanguage")
    b_2<MessageResponse> changeLanguage(@a_2 ChangeLanguageReq data);
    @f("Auth/GetUserInfoForDigitalMemberCard")
    b_2<UserInfoForDigitalMemberCard> getUserInfoForDigitalMemberCard();
    @o_2("Auth/addandchangeuseraddress")
    b_2<MessageResponse> addAndChangeUserAddress(@a_2 ChangeAddressData model);
    /**
     * The request model is RefreshTokenResponse and the result is Token, unlike
     * refreshAccessToken, which uses RefreshTokenAccess and UserToken.
     */
    @o_2("Auth/refreshToken")
    Object refreshToken(@a_2 RefreshTokenResponse refreshToken, d_2<? super Token> continuation);
    @o_2("Auth/verifychangedphonenumber")
    b_2<UserTokenMessageResponse> verifyChangedPhoneNumber(@a_2 PhoneNumberVerify phoneNumberVerify);
    @f("Auth/GetSoldCountSetting")
    b_2<SoldCountSettingVO> getSoldCountSetting(@t_2("applicationConfigId") int applicationConfigId);
    @o_2("Auth/facebookLogin")
    b_2<FacebookUserTokenResponse> facebookLogin(@a_2 FacebookUserData userData);
    @o_2("Auth/resendcode")
    b_2<UserMessageResponse> resendCode(@a_2 OtpResendData resendModel);
}
