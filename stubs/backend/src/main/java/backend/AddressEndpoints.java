// Stand-in for the shop's backend server: the address pickers' cities and townships (seed key
// "places") and the signed-in user's own address (Auth/addandchangeuseraddress).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AddressEndpoints {
    static final class City {
        int id;
        String name;
    }

    static final class Township {
        int id;
        int cityId;
        String name;
    }

    /** Seed key "places". */
    static final class Places {
        List<City> cities = new ArrayList<>();
        List<Township> townships = new ArrayList<>();
    }

    private final Store store;

    private AddressEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        AddressEndpoints e = new AddressEndpoints(store);
        r.get("store", "Miscellaneous/GetCity", e::cities);
        r.get("store", "Miscellaneous/GetTownship", e::townships);
        r.post("auth", "Auth/addandchangeuseraddress", e::changeUserAddress);
    }

    Object cities(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cityList", store.places.cities);
        return m;
    }

    Object townships(Call c) {
        int cityId = c.requiredInt("CityId");
        List<Township> list = new ArrayList<>();
        for (Township t : store.places.townships) {
            if (t.cityId == cityId) {
                list.add(t);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("townList", list);
        return m;
    }

    /** Gives a delivery address the names of its city and township where the places list has them. */
    static void nameFromPlaces(Store store, Store.DeliveryAddress a) {
        for (City city : store.places.cities) {
            if (city.id == a.cityId) {
                a.cityName = city.name;
            }
        }
        for (Township t : store.places.townships) {
            if (t.id == a.townshipId && t.cityId == a.cityId) {
                a.townshipName = t.name;
            }
        }
    }

    /**
     * The user's own address. A city of the places list that has townships needs one of them; the
     * names come from the places list, else from the user's delivery address with the same ids.
     */
    Object changeUserAddress(Call c) {
        Store.User u = c.user();
        if (c.bodyInt("userId", u.id) != u.id) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        String address = c.bodyString("address");
        if (address == null || address.trim().isEmpty()) {
            throw ApiError.badRequest("address is required");
        }
        Store.DeliveryAddress named = new Store.DeliveryAddress();
        named.cityId = c.bodyInt("cityId", 0);
        named.townshipId = c.bodyInt("townId", 0);
        for (Store.DeliveryAddress a : store.profile.deliveryAddresses) {
            if (a.userId == u.id && a.cityId == named.cityId && a.townshipId == named.townshipId) {
                named.cityName = a.cityName;
                named.townshipName = a.townshipName;
            }
        }
        String before = named.townshipName;
        named.townshipName = null;
        nameFromPlaces(store, named);
        boolean hasTownships = false;
        for (Township t : store.places.townships) {
            hasTownships |= t.cityId == named.cityId;
        }
        if (hasTownships && named.townshipName == null) {
            throw ApiError.badRequest("Choose a township of " + named.cityName + ".");
        }
        u.address = address;
        u.cityId = named.cityId;
        u.cityName = named.cityName == null ? "" : named.cityName;
        u.townshipId = named.townshipId;
        u.townName = named.townshipName != null ? named.townshipName : before == null ? "" : before;
        return Views.message("Your address has been saved.");
    }
}
