// Stand-in for the shop's backend server: the profile area (auth Auth/changepassword,
// Auth/changeDateOfBirth, Auth/GetTermsAndConditions; store Product/GetWishlist and the delivery
// addresses of the signed-in user; memberpoint MemberPoint/GetMemberInfoForBuyerView).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileEndpoints {
    private final Store store;

    private ProfileEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        ProfileEndpoints e = new ProfileEndpoints(store);
        r.post("auth", "Auth/changepassword", e::changePassword);
        r.post("auth", "Auth/changeDateOfBirth", e::changeDateOfBirth);
        r.get("auth", "Auth/GetTermsAndConditions", e::terms);
        r.page("/", e::shopLocations);
        r.get("store", "Product/GetWishlist", e::wishlist);
        r.get("memberpoint", "MemberPoint/GetMemberInfoForBuyerView", e::memberInfo);
        r.get("store", "Order/GetDeliveryAddress", e::deliveryAddresses);
        r.post("store", "Order/ConfirmSelectedAddress", e::confirmSelectedAddress);
        r.post("store", "Order/CreateUserDeliveryAddress", e::createDeliveryAddress);
        r.post("store", "Order/UpdateUserDeliveryAddress", e::updateDeliveryAddress);
        r.add("DELETE", "store", "Order/DeleteUserDeliveryAddress", e::deleteDeliveryAddress);
    }

    private Store.User signedIn(Call c, int userId) {
        Store.User u = c.user();
        if (userId != u.id) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        return u;
    }

    /** Checks the old password, stores the new one and signs the user in again. */
    Object changePassword(Call c) {
        Store.User u = signedIn(c, c.bodyInt("userId", 0));
        String oldPassword = c.bodyString("oldPassword");
        String newPassword = c.bodyString("newPassword");
        if (!u.password.equals(oldPassword)) {
            throw ApiError.badRequest("The old password is wrong.");
        }
        if (newPassword == null || newPassword.length() < 6) {
            throw ApiError.badRequest("The password must have at least 6 characters.");
        }
        if (newPassword.equals(oldPassword)) {
            throw ApiError.badRequest("The new password is the same as the old one.");
        }
        u.password = newPassword;
        store.closeSessions(u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Views.token(store.openSession(u)));
        m.put("user", Views.user(u));
        m.put("message", "Your password has been changed.");
        return m;
    }

    /** Stores "yyyy-MM-ddTHH:mm:ss" (a trailing Z is dropped). */
    Object changeDateOfBirth(Call c) {
        Store.User u = signedIn(c, c.bodyInt("userId", 0));
        String dob = c.bodyString("dateOfBirth");
        if (dob == null || !dob.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z?")) {
            throw ApiError.badRequest("dateOfBirth must look like 1990-04-12T00:00:00");
        }
        u.dateOfBirth = dob.endsWith("Z") ? dob.substring(0, dob.length() - 1) : dob;
        return Views.message("Your date of birth has been changed.");
    }

    Object terms(Call c) {
        if (c.requiredInt("ApplicationConfigId") != store.settings.applicationConfigId) {
            throw ApiError.notFound("Unknown application");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Policy p : store.profile.terms) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", p.title);
            m.put("description", p.description);
            list.add(m);
        }
        return list;
    }

    /** The shop-locations page the profile tab's WebView opens (http://shop-locations.example/). */
    Object shopLocations(Call c) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Shop locations</title></head><body><h1>Shop locations</h1><ul>");
        for (Store.Shop s : store.profile.shops) {
            html.append("<li><b>").append(s.name).append("</b><br>").append(s.address).append("<br>").append(s.phoneNo).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** The signed-in user's wishlist as WishListItemResponse rows. */
    Object wishlist(Call c) {
        Store.User u = c.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int productId : store.wishlist(u.id)) {
            Store.Product p = store.product(productId);
            if (p == null) {
                continue;
            }
            Map<String, Object> m = Views.productItem(store, p, u);
            m.put("whishListDate", p.createdDate);
            list.add(m);
        }
        return list;
    }

    /** Level, points and the next level, from the user's points and the level table. */
    Object memberInfo(Call c) {
        Store.User u = signedIn(c, c.requiredInt("userId"));
        int points = 0;
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (mp.userId == u.id) {
                points = mp.totalPoint;
            }
        }
        Store.MemberLevel level = null;
        Store.MemberLevel next = null;
        for (Store.MemberLevel l : store.profile.memberLevels) {
            if (points >= l.minPoint) {
                level = l;
            } else if (next == null) {
                next = l;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("name", u.name);
        m.put("memberLevel", level == null ? "" : level.name);
        m.put("configLevelId", level == null ? 0 : level.id);
        m.put("url", level == null ? "" : level.url);
        m.put("memberLevelUrl", level == null ? "" : level.url);
        m.put("totalPoint", points);
        m.put("unit", store.profile.pointUnit);
        m.put("nextLevel", next == null ? "" : next.name);
        m.put("neededPointsforNextLevel", String.valueOf(next == null ? 0 : next.minPoint - points));
        m.put("userPhoneNo", u.phoneNo);
        m.put("userAddress", u.address);
        m.put("qrCodeUrl", String.format("M%08d", u.id));
        m.put("description", level == null ? "" : level.name + " member");
        m.put("pointsExpired", store.memberPoint.pointsExpired);
        m.put("levelExpired", store.memberPoint.levelExpired);
        m.put("message", "");
        return m;
    }

    // ---- delivery addresses ----

    private List<Store.DeliveryAddress> addressesOf(int userId) {
        List<Store.DeliveryAddress> list = new ArrayList<>();
        for (Store.DeliveryAddress a : store.profile.deliveryAddresses) {
            if (a.userId == userId) {
                list.add(a);
            }
        }
        return list;
    }

    private Store.DeliveryAddress addressOf(Store.User u, int id) {
        for (Store.DeliveryAddress a : addressesOf(u.id)) {
            if (a.id == id) {
                return a;
            }
        }
        throw ApiError.notFound("Address " + id + " not found.");
    }

    private static Map<String, Object> view(Store.DeliveryAddress a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("address", a.address);
        m.put("cityId", a.cityId);
        m.put("cityName", a.cityName);
        m.put("townshipId", a.townshipId);
        m.put("townshipName", a.townshipName);
        m.put("labelName", a.labelName);
        m.put("landmark", a.landmark);
        m.put("selected", a.selected);
        return m;
    }

    Object deliveryAddresses(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.DeliveryAddress a : addressesOf(c.user().id)) {
            list.add(view(a));
        }
        return list;
    }

    /** Marks the address selected (the others not) and makes it the user's address. */
    Object confirmSelectedAddress(Call c) {
        Store.User u = c.user();
        Store.DeliveryAddress chosen = addressOf(u, c.bodyInt("deliveryAddressId", 0));
        for (Store.DeliveryAddress a : addressesOf(u.id)) {
            a.selected = a == chosen;
        }
        u.address = chosen.address;
        u.cityId = chosen.cityId;
        u.cityName = chosen.cityName;
        u.townshipId = chosen.townshipId;
        u.townName = chosen.townshipName;
        return Views.message("Your delivery address has been changed.");
    }

    private void fill(Store.DeliveryAddress a, Call c) {
        String address = c.bodyString("address");
        if (address == null || address.trim().isEmpty()) {
            throw ApiError.badRequest("address is required");
        }
        a.address = address;
        a.cityId = c.bodyInt("cityId", a.cityId);
        a.townshipId = c.bodyInt("townshipId", a.townshipId);
        a.cityName = c.bodyString("cityName") != null ? c.bodyString("cityName") : a.cityName;
        a.townshipName = c.bodyString("townshipName") != null ? c.bodyString("townshipName") : a.townshipName;
        a.labelName = c.bodyString("labelName") != null ? c.bodyString("labelName") : a.labelName;
        a.landmark = c.bodyString("landmark") != null ? c.bodyString("landmark") : a.landmark;
        AddressEndpoints.nameFromPlaces(store, a);
    }

    Object createDeliveryAddress(Call c) {
        Store.User u = c.user();
        Store.DeliveryAddress a = new Store.DeliveryAddress();
        int max = 0;
        for (Store.DeliveryAddress other : store.profile.deliveryAddresses) {
            max = Math.max(max, other.id);
        }
        a.id = max + 1;
        a.userId = u.id;
        a.labelName = "";
        a.landmark = "";
        a.cityName = "";
        a.townshipName = "";
        fill(a, c);
        store.profile.deliveryAddresses.add(a);
        return Views.message("The address has been added.");
    }

    Object updateDeliveryAddress(Call c) {
        Store.DeliveryAddress a = addressOf(c.user(), c.bodyInt("id", 0));
        fill(a, c);
        return Views.message("The address has been changed.");
    }

    Object deleteDeliveryAddress(Call c) {
        Store.User u = c.user();
        int id = c.requiredInt("DeliveryAddressId");
        store.profile.deliveryAddresses.remove(addressOf(u, id));
        return Views.message("The address has been deleted.");
    }
}
