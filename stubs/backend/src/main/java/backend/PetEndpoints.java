// Stand-in for the shop's backend server: the signed-in user's pets and their ID card images
// (store Miscellaneous/GetPetInfoList), seeded under "pets".
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PetEndpoints {
    static final class Pet {
        int petId;
        int userId;
        String petName;
        /** The pet's ID card picture. */
        String imgUrl;
    }

    private final Store store;

    private PetEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        PetEndpoints e = new PetEndpoints(store);
        r.get("store", "Miscellaneous/GetPetInfoList", e::petInfoList);
    }

    /**
     * One page of the user's pets (PetInfo: data, totalCount). UserId 0, as the app sends it, or
     * the signed-in user's own id asks for the signed-in user's pets; another user's are refused.
     */
    Object petInfoList(Call c) {
        Store.User u = c.user();
        int asked = c.intQuery("UserId", 0);
        if (asked != 0 && asked != u.id) {
            throw ApiError.notFound("User " + asked + " has no pets here.");
        }
        List<Pet> own = new ArrayList<>();
        for (Pet p : store.pets) {
            if (p.userId == u.id) {
                own.add(p);
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Pet p : Store.page(own, c.intQuery("PageNumber", 1), c.intQuery("pageSize", 0))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("petId", p.petId);
            m.put("petName", p.petName);
            if (p.imgUrl != null) {
                m.put("petIdImages", Map.of("imgUrl", p.imgUrl));
            }
            data.add(m);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        answer.put("totalCount", own.size());
        return answer;
    }
}
