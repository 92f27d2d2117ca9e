// Stand-in for the shop's backend server: registration with a phone number, the OTP that verifies
// it (printed to the log, see Store.sendCode), and the re-sent code.
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class RegistrationEndpoints {
    private final Store store;

    private RegistrationEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        RegistrationEndpoints e = new RegistrationEndpoints(store);
        r.post("auth", "Auth/registration_V2", e::registration);
        r.post("auth", "Auth/verifyregister", e::verifyRegister);
        r.post("auth", "Auth/resendcode", e::resendCode);
    }

    /** UserMessageResponse: Message, user and (empty until verified) userToken. */
    private Map<String, Object> message(String message, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", message);
        if (u != null) {
            m.put("user", Views.user(u));
        }
        return m;
    }

    /**
     * Multipart Name, EmailOrPhoneNo, Password, optional DateOfBirth (and an optional photo part
     * File): creates an unverified buyer and sends the code that verifies the number. A number
     * already in use creates nothing.
     */
    Object registration(Call c) {
        Map<String, String> f = c.formParts();
        String phone = f.get("EmailOrPhoneNo");
        String name = f.get("Name");
        String password = f.get("Password");
        if (phone == null || phone.isBlank() || name == null || name.isBlank()) {
            throw ApiError.badRequest("Enter your name and phone number.");
        }
        if (password == null || password.length() < 6) {
            throw ApiError.badRequest("The password must have at least 6 characters.");
        }
        if (store.userByPhone(phone) != null) {
            return message("User Already Exists", null);
        }
        Store.User u = new Store.User();
        for (Store.User other : store.users) {
            u.id = Math.max(u.id, other.id);
        }
        u.id++;
        u.name = name.trim();
        u.phoneNo = phone.trim();
        u.password = password;
        // the app sends the picked day as d/M/yyyy; it reads dates of birth as yyyy-MM-ddTHH:mm:ss
        String dob = f.get("DateOfBirth");
        u.dateOfBirth = dob == null ? null
                : LocalDate.parse(dob, DateTimeFormatter.ofPattern("d/M/uuuu")) + "T00:00:00";
        String photo = c.fileNames.get("File");
        u.url = photo == null ? null : "https://images.example/users/" + u.id + "/" + photo;
        u.userTypeName = "buyer";
        store.users.add(u);
        store.sendCode(u.phoneNo);
        return message("Registration Successful", u);
    }

    /** OtpData (userId, code) -> UserTokenResponse: the number is verified and a session opens. */
    Object verifyRegister(Call c) {
        Store.User u = store.userById(c.bodyInt("userId", 0));
        if (u == null) {
            throw ApiError.notFound("Unknown user.");
        }
        String code = c.bodyString("code");
        if (code == null || !code.equals(store.otps.get(u.phoneNo))) {
            throw ApiError.badRequest("The code is not correct.");
        }
        store.otps.remove(u.phoneNo);
        u.isPhoneNoVerified = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        return m;
    }

    /** OtpResendData (emailOrPhoneNo, userId): a new code replaces the last one sent to that number. */
    Object resendCode(Call c) {
        Store.User u = store.userById(c.bodyInt("userId", 0));
        if (u == null) {
            u = store.userByPhone(c.bodyString("emailOrPhoneNo"));
        }
        if (u == null) {
            throw ApiError.notFound("Unknown user.");
        }
        // a number still waiting for its code (a changed phone) gets the new one
        String phone = c.bodyString("emailOrPhoneNo");
        if (phone == null || !store.otps.containsKey(phone)) {
            phone = u.phoneNo;
        }
        store.sendCode(phone);
        return message("A new code has been sent to " + phone + ".", u);
    }
}
