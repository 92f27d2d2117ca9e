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

    private City city(int id) {
        for (City city : store.places.cities) {
            if (city.id == id) {
                return city;
            }
        }
        throw ApiError.badRequest("City " + id + " does not exist.");
    }

    /** The user's own address; a city with townships needs one of its townships. */
    Object changeUserAddress(Call c) {
        Store.User u = c.user();
        if (c.bodyInt("userId", u.id) != u.id) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        String address = c.bodyString("address");
        if (address == null || address.trim().isEmpty()) {
            throw ApiError.badRequest("address is required");
        }
        City city = city(c.bodyInt("cityId", 0));
        int townId = c.bodyInt("townId", 0);
        String townName = "";
        for (Township t : store.places.townships) {
            if (t.id == townId && t.cityId == city.id) {
                townName = t.name;
            }
        }
        if (townName.isEmpty()) {
            throw ApiError.badRequest("Choose a township of " + city.name + ".");
        }
        u.address = address;
        u.cityId = city.id;
        u.cityName = city.name;
        u.townshipId = townId;
        u.townName = townName;
        return Views.message("Your address has been saved.");
    }
}
