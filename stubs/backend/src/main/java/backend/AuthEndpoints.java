// Stand-in for the shop's backend server: the AuthApi endpoints (<root>/auth/api/): application
// settings, login, token refresh, forgotten and reset passwords, the account page.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthEndpoints {
    private final Store store;

    private AuthEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        AuthEndpoints e = new AuthEndpoints(store);
        r.get("auth", "Auth/GetSoldCountSetting", e::soldCountSetting);
        r.get("auth", "Auth/GetWishListCountSetting", e::wishListCountSetting);
        r.get("auth", "Auth/GetMemberPointSetting", e::memberPointSetting);
        r.get("auth", "Auth/GetApplicationSetting", e::applicationSetting);
        r.post("auth", "Auth/login", e::login);
        r.post("auth", "Auth/refreshtoken", e::refreshAccessToken);
        r.post("auth", "Auth/refreshToken", e::refreshToken);
        r.post("auth", "Auth/forgotpassword", e::forgotPassword);
        r.post("auth", "Auth/passwordreset", e::passwordReset);
        r.get("auth", "Auth/myaccount", e::myAccount);
    }

    /** The settings of the application the request names (the app always sends 42). */
    private Store.Settings settings(int applicationConfigId) {
        if (applicationConfigId != store.settings.applicationConfigId) {
            throw ApiError.notFound("Unknown application " + applicationConfigId);
        }
        return store.settings;
    }

    /** SoldCountSettingVO / WishListCountSettingVO: the application's name and one flag. */
    private Map<String, Object> flag(Store.Settings s, boolean value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("applicationName", s.applicationName);
        m.put("isbool", value);
        return m;
    }

    Object soldCountSetting(Call c) {
        Store.Settings s = settings(c.requiredInt("applicationConfigId"));
        return flag(s, s.showSoldCount);
    }

    Object wishListCountSetting(Call c) {
        Store.Settings s = settings(c.requiredInt("applicationConfigId"));
        return flag(s, s.showWishListCount);
    }

    Object memberPointSetting(Call c) {
        Store.Settings s = settings(c.requiredInt("applicationConfigId"));
        return flag(s, s.memberPoint);
    }

    Object applicationSetting(Call c) {
        Store.Settings s = settings(c.requiredInt("applicationConfigId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appStoreLink", s.appStoreLink);
        m.put("apkLink", s.apkLink);
        m.put("androidVersion", s.androidVersion);
        m.put("isShowWishListCount", s.showWishListCount);
        m.put("isShowSoldListCount", s.showSoldCount);
        m.put("pointType", s.pointType);
        m.put("isMemberpoint", s.memberPoint);
        return m;
    }

    /** UserTokenResponse and UserTokenMessageResponse: a new session for the user. */
    private Map<String, Object> signedIn(Store.User u, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (message != null) {
            m.put("message", message);
        }
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        return m;
    }

    /** UserData: phone (or e-mail) and password. */
    Object login(Call c) {
        String phone = c.bodyString("emailOrPhoneNo");
        String password = c.bodyString("password");
        if (phone == null || phone.isBlank() || password == null || password.isEmpty()) {
            throw ApiError.badRequest("Enter your phone number and password.");
        }
        Store.User u = store.userByPhone(phone);
        if (u == null || !u.password.equals(password)) {
            throw ApiError.badRequest("Incorrect phone number or password.");
        }
        return signedIn(u, null);
    }

    /**
     * Swaps a refresh token for a new pair. The used refresh token is spent; the old access token
     * stays good until its own expiry (calls already sent with it still pass).
     */
    private Store.Session refresh(Call c) {
        Store.Session old = store.byRefreshToken.get(c.bodyString("refreshToken"));
        if (old == null) {
            throw ApiError.unauthorized();
        }
        store.byRefreshToken.remove(old.refreshToken);
        return store.openSession(store.userById(old.userId));
    }

    /** RefreshTokenAccess -> UserToken. */
    Object refreshAccessToken(Call c) {
        return Views.token(refresh(c));
    }

    /** RefreshTokenResponse -> Token. */
    Object refreshToken(Call c) {
        return Views.token(refresh(c));
    }

    /**
     * ForgotPasswordData: sends a temporary password by SMS (printed to the log). The user signs
     * in with it and is then asked for a new one (passwordReset).
     */
    Object forgotPassword(Call c) {
        String phone = c.bodyString("emailOrPhoneNo");
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw ApiError.notFound("This phone number is not registered.");
        }
        u.password = store.sendCode(u.phoneNo);
        u.passwordReset = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", "A temporary password has been sent to " + u.phoneNo + ".");
        m.put("user", Views.user(u));
        return m;
    }

    /**
     * ResetPasswordData (password; emailOrPhoneNo and code when no one is signed in): sets a new
     * password for the signed-in user, or for the user whose phone and SMS code are given; ends the
     * user's other sessions and opens a new one.
     */
    Object passwordReset(Call c) {
        Store.User u = c.optionalUser();
        if (u == null) {
            u = store.userByPhone(c.bodyString("emailOrPhoneNo"));
            String code = c.bodyString("code");
            if (u == null || code == null || !code.equals(store.otps.get(u.phoneNo))) {
                throw ApiError.unauthorized();
            }
        }
        String password = c.bodyString("password");
        if (password == null || password.length() < 6) {
            throw ApiError.badRequest("The password must have at least 6 characters.");
        }
        u.password = password;
        u.passwordReset = false;
        store.otps.remove(u.phoneNo);
        store.closeSessions(u.id);
        return signedIn(u, "Your password has been changed.");
    }

    /** MyAccountResponse of the signed-in user (Id must be that user). */
    Object myAccount(Call c) {
        Store.User u = c.user();
        settings(c.requiredInt("ApplicationConfigId"));
        if (c.requiredInt("Id") != u.id) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", u.address);
        m.put("cityName", u.cityName);
        m.put("email", u.email);
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("phoneNo", u.phoneNo);
        m.put("townName", u.townName);
        m.put("url", u.url);
        m.put("thumbnailUrl", u.url);
        m.put("miniUrl", u.url);
        m.put("userTypeName", u.userTypeName);
        m.put("isPhoneNoVerified", u.isPhoneNoVerified);
        m.put("dateOfBirth", u.dateOfBirth);
        return m;
    }
}
