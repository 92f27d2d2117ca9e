// Stand-in for the shop's backend server: the cart's delivery date and slot (store
// Order/UpdateDeliveryDateAndTime, and the cart detail's deliverySlot). It offers two weeks from
// today, open from leadDays on, one slot per seeded delivery time ("deliveryDate" seed key), and
// keeps the user's choice, which the cart detail shows as date + "(from - to)" (the first open
// slot until the user chooses).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeliveryDateEndpoints {
    /** Seed key "deliveryDate". */
    static final class Config {
        /** Delivery times: fromTime, toTime. */
        List<Map<String, String>> serviceTimes = new ArrayList<>();
        /** The first open date is today plus this many days. */
        int leadDays;
        /** userId -> chosen date ("yyyy-MM-dd"), fromTime, toTime. */
        final Map<Integer, String[]> chosen = new HashMap<>();
    }

    static void register(Router r, Store store) {
        r.post("store", "Order/UpdateDeliveryDateAndTime", c -> update(c, store.deliveryDate));
    }

    /** UpdateDeliveryDateTimeReq: an open date of the two weeks and one of the delivery times. */
    static Object update(Call c, Config config) {
        Store.User u = c.user();
        String date = java.util.Objects.toString(c.bodyString("deliveryDate"), "");
        String day = date.contains("T") ? date.substring(0, date.indexOf('T')) : date;
        LocalDate today = LocalDate.now();
        if (day.isEmpty() || day.compareTo(today.plusDays(config.leadDays).toString()) < 0
                || day.compareTo(today.plusDays(13).toString()) > 0) {
            throw ApiError.badRequest("Choose a delivery date from " + today.plusDays(config.leadDays) + " to " + today.plusDays(13) + ".");
        }
        String from = java.util.Objects.toString(c.bodyString("deliveryFromTime"), "");
        String to = java.util.Objects.toString(c.bodyString("deliveryToTime"), "");
        if (!config.serviceTimes.contains(Map.of("fromTime", from, "toTime", to))) {
            throw ApiError.badRequest("There is no delivery from " + from + " to " + to + ".");
        }
        config.chosen.put(u.id, new String[]{day, from, to});
        return Views.message("Delivery date updated");
    }

    /** DeliverySlotResponseData of the user's cart. */
    static Map<String, Object> slots(Config config, Store.User u) {
        LocalDate today = LocalDate.now();
        String[] chosen = config.chosen.get(u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deliverySerivceTime", config.serviceTimes);
        m.put("occupied", List.of());
        // The first open slot, date + "(from - to)", as the selection until the user makes one.
        Map<String, String> first = config.serviceTimes.get(0);
        String firstOpen = today.plusDays(config.leadDays) + "(" + first.get("fromTime") + " - " + first.get("toTime") + ")";
        m.put("selectedDate", firstOpen);
        m.put("userSelectedDeliveryDate", chosen == null ? firstOpen : chosen[0] + "(" + chosen[1] + " - " + chosen[2] + ")");
        m.put("weekOne", Map.of("startDate", today + "T00:00:00", "endDate", today.plusDays(6) + "T00:00:00"));
        m.put("weekTwo", Map.of("startDate", today.plusDays(7) + "T00:00:00", "endDate", today.plusDays(13) + "T00:00:00"));
        return m;
    }
}
