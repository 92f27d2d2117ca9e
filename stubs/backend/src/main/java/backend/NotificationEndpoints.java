// Stand-in for the shop's backend server: the signed-in user's notifications
// (core_v2 CentralCore/GetNotificationCount; store Order/GetNotificationBuyer, Order/SeenNotification).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NotificationEndpoints {
    private final Store store;

    private NotificationEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        NotificationEndpoints e = new NotificationEndpoints(store);
        r.get("core_v2", "CentralCore/GetNotificationCount", e::count);
        r.get("store", "Order/GetNotificationBuyer", e::list);
        r.get("store", "Order/SeenNotification", e::seen);
    }

    /** CountResponse: unseen notifications (noti) and cart lines (shopcart). */
    Object count(Call c) {
        Store.User u = c.user();
        Map<String, Object> noti = new LinkedHashMap<>();
        noti.put("count", store.unseenCount(u.id));
        Map<String, Object> shopcart = new LinkedHashMap<>();
        shopcart.put("count", store.cartOf(u.id).size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("noti", noti);
        m.put("shopcart", shopcart);
        return m;
    }

    /**
     * List of NotificationResponse, newest first; count is the user's unseen total. The app sends
     * no PageSize (getNotifications(page, null)) and asks for the next page when a page comes back
     * full, so a missing PageSize means pages of 10.
     */
    Object list(Call c) {
        Store.User u = c.user();
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : store.notifications) {
            if (n.userId == u.id) {
                mine.add(n);
            }
        }
        mine.sort(Comparator.comparing((Store.Notification n) -> n.notificationDate).reversed()
                .thenComparing(n -> -n.id));
        int unseen = store.unseenCount(u.id);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Notification n : Store.page(mine, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 10))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", n.title);
            m.put("body", n.body);
            m.put("bodyEng", n.bodyEng);
            m.put("bodyChn", n.bodyChn);
            m.put("count", unseen);
            m.put("id", n.id);
            m.put("isSeen", n.isSeen);
            m.put("url", n.url);
            m.put("notificationDate", n.notificationDate);
            m.put("redirectAction", n.redirectAction);
            m.put("referenceAttribute", n.referenceAttribute);
            out.add(m);
        }
        return out;
    }

    /** Marks one of the user's notifications seen. */
    Object seen(Call c) {
        Store.User u = c.user();
        int id = c.requiredInt("Id");
        for (Store.Notification n : store.notifications) {
            if (n.id == id && n.userId == u.id) {
                n.isSeen = true;
                return Views.message("Success");
            }
        }
        throw ApiError.notFound("Notification " + id + " not found.");
    }
}
