// Stand-in for the shop's backend server: the signed-in user changes the profile's name and photo
// (multipart Auth/changenameandlogo) and phone number (Auth/UpdatePhoneNumber sends a code to the
// new number, Auth/verifychangedphonenumber checks it and makes the number the user's).
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountChangeEndpoints {
    private final Store store;
    /** userId -> the new number waiting for its code. */
    private final Map<Integer, String> newPhones = new HashMap<>();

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

    /** UpdatePhoneNumber (phoneNo): "success" and a code sent to the new number, unless it is taken. */
    Object updatePhoneNumber(Call c) {
        Store.User u = c.user();
        String phone = c.bodyString("phoneNo");
        if (phone == null || !phone.matches("09\\d{7,13}")) {
            throw ApiError.badRequest("Enter a phone number that starts with 09.");
        }
        if (store.userByPhone(phone) != null) {
            return Views.message("Already Created Account With This Number.");
        }
        newPhones.put(u.id, phone);
        store.sendCode(phone);
        return Views.message("success");
    }

    /** PhoneNumberVerify (userId, code, emailOrPhoneNo) -> UserTokenMessageResponse. */
    Object verifyChangedPhoneNumber(Call c) {
        Store.User u = c.user();
        String phone = c.bodyString("emailOrPhoneNo");
        String code = c.bodyString("code");
        if (c.bodyInt("userId", 0) != u.id || phone == null || !phone.equals(newPhones.get(u.id))) {
            throw ApiError.badRequest("This number is not waiting for a code.");
        }
        if (code == null || !code.equals(store.otps.get(phone))) {
            throw ApiError.badRequest("The code is not correct.");
        }
        store.otps.remove(phone);
        newPhones.remove(u.id);
        u.phoneNo = phone;
        u.isPhoneNoVerified = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        m.put("message", "Your phone number has been changed.");
        return m;
    }
}
