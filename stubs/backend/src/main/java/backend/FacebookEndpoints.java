// Stand-in for the shop's backend server: Auth/facebookLogin (<root>/auth/api/), the sign-in with a
// Facebook account. The first sign-in with a Facebook id creates a buyer from the Facebook profile
// (no phone, no city yet: the app then asks for them); later ones find that buyer again.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class FacebookEndpoints {
    private final Store store;
    /** Facebook id -> id of the buyer created for it. */
    private final Map<String, Integer> usersByFacebookId = new HashMap<>();

    private FacebookEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        FacebookEndpoints e = new FacebookEndpoints(store);
        r.post("auth", "Auth/facebookLogin", e::facebookLogin);
    }

    /** FacebookUserData -> FacebookUserTokenResponse: a new session for the Facebook id's buyer. */
    Object facebookLogin(Call c) {
        String facebookId = c.bodyString("id");
        if (facebookId == null || facebookId.isBlank()) {
            throw ApiError.badRequest("Something went wrong.");
        }
        Integer userId = usersByFacebookId.get(facebookId);
        Store.User u = userId == null ? null : store.userById(userId);
        if (u == null) {
            u = new Store.User();
            for (Store.User other : store.users) {
                u.id = Math.max(u.id, other.id);
            }
            u.id++;
            u.name = c.bodyString("name");
            u.email = c.bodyString("email");
            JsonObject image = c.body().getAsJsonObject("userImage");
            u.url = image == null || !image.has("url") ? null : image.get("url").getAsString();
            u.userTypeName = "buyer";
            store.users.add(u);
            usersByFacebookId.put(facebookId, u.id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        return m;
    }
}
