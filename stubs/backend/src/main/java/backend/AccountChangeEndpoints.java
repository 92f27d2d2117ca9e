// Stand-in for the shop's backend server: the signed-in user changes the profile's name and photo
// (multipart Auth/changenameandlogo) and phone number (Auth/UpdatePhoneNumber makes the number the
// user's, not verified, and sends it a code; Auth/verifychangedphonenumber checks the code and
// marks the number verified, for the profile's change and the cart's check alike).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountChangeEndpoints {
    private final Store store;

    private AccountChangeEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        AccountChangeEndpoints e = new AccountChangeEndpoints(store);
        r.post("auth", "Auth/changenameandlogo", e::changeNameAndLogo);
        r.post("auth", "Auth/UpdatePhoneNumber", e::updatePhoneNumber);
        r.post("auth", "Auth/verifychangedphonenumber", e::verifyChangedPhoneNumber);
    }

    /** UserId, Name (empty keeps the name), ApplicationConfigId and an optional photo part LogoFile. */
    Object changeNameAndLogo(Call c) {
        Store.User u = c.user();
        Map<String, String> f = c.formParts();
        if (!String.valueOf(u.id).equals(f.get("UserId"))) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        String name = f.get("Name");
        String logo = c.fileNames.get("LogoFile");
        if ((name == null || name.isBlank()) && logo == null) {
            throw ApiError.badRequest("Send a name or a photo.");
        }
        if (name != null && !name.isBlank()) {
            u.name = name.trim();
        }
        if (logo != null) {
            u.url = "https://images.example/users/" + u.id + "/" + logo;
        }
        return Views.message("Your profile has been changed.");
    }

    /**
     * UpdatePhoneNumber (phoneNo): the number becomes the user's, not verified yet (a Facebook
     * sign-up goes on to MainActivity without a code), "success" and a code sent to it, unless it is
     * taken.
     */
    Object updatePhoneNumber(Call c) {
        Store.User u = c.user();
        String phone = c.bodyString("phoneNo");
        if (phone == null || !phone.matches("09\\d{7,13}")) {
            throw ApiError.badRequest("Enter a phone number that starts with 09.");
        }
        if (store.userByPhone(phone) != null) {
            return Views.message("Already Created Account With This Number.");
        }
        u.phoneNo = phone;
        u.isPhoneNoVerified = false;
        store.sendCode(phone);
        return Views.message("success");
    }

    /** PhoneNumberVerify (userId, code, emailOrPhoneNo) -> UserTokenMessageResponse. */
    Object verifyChangedPhoneNumber(Call c) {
        Store.User u = c.user();
        String phone = c.bodyString("emailOrPhoneNo");
        String code = c.bodyString("code");
        // the user's own number (changed by UpdatePhoneNumber, or the cart's check)
        if (c.bodyInt("userId", u.id) != u.id || phone == null || !phone.equals(u.phoneNo)) {
            throw ApiError.badRequest("This number is not waiting for a code.");
        }
        if (code == null || !code.equals(store.otps.get(phone))) {
            throw ApiError.badRequest("The code is not correct.");
        }
        store.otps.remove(phone);
        u.isPhoneNoVerified = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        m.put("message", "Your phone number has been changed.");
        return m;
    }
}
