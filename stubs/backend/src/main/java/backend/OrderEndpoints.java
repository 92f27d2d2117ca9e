// Stand-in for the shop's backend server: the signed-in user's orders (store Order/GetOrderHistory,
// Order/GetVoucherNoSuggestion, Order/GetOrderDetail, Order/BuyerOrderCancel, Order/PaymentAgain,
// Order/v2/PaymentAgain, Order/GetVoucher, Order/GetPOSVoucher), seeded under "orders".
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderEndpoints {
    /** Order status ids as the app shows them (OrderHistoryAdapter). */
    static final String[] ORDER_STATUS = {"", "Ordered", "Packed", "Delivering", "Delivered", "Cancelled", "Pre-order", "Pre-order confirmed"};
    /** Payment status ids: 1 checking (slip sent, not verified), 2 success, 3 fail. */
    static final String[] PAYMENT_STATUS = {"", "Checking", "Success", "Fail"};
    private static final DateTimeFormatter FILTER_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    static final class Item {
        int productId;
        int skuId;
        int qty;
        /** Unit price paid. */
        int price;
    }

    static final class Payment {
        int id;
        int paymentServiceId;
        int paymentStatusId;
        String phoneNo = "";
        int bankId;
        String approveImg = "";
        String remark = "";
        String transactionDate;
    }

    static final class Order {
        int orderId;
        int userId;
        String voucherNo;
        int orderStatusId;
        String orderDate;
        int paymentServiceId;
        String paymentServiceName = "";
        String paymentServiceImg = "";
        int deliveryFee;
        String remark = "";
        String cancelNote = "";
        String cancelBy = "";
        List<Item> items = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
    }

    private final Store store;

    private OrderEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        OrderEndpoints e = new OrderEndpoints(store);
        r.get("store", "Order/GetOrderHistory", e::history);
        r.get("store", "Order/GetVoucherNoSuggestion", e::suggestions);
    }

    // ---- helpers ----

    static int itemTotal(Order o) {
        int total = 0;
        for (Item i : o.items) {
            total += i.price * i.qty;
        }
        return total;
    }

    static int netAmount(Order o) {
        return itemTotal(o) + o.deliveryFee;
    }

    static Payment lastPayment(Order o) {
        return o.payments.isEmpty() ? null : o.payments.get(o.payments.size() - 1);
    }

    static int paymentStatusId(Order o) {
        Payment p = lastPayment(o);
        return p == null ? 0 : p.paymentStatusId;
    }

    List<Order> ordersOf(int userId) {
        List<Order> mine = new ArrayList<>();
        for (Order o : store.orders) {
            if (o.userId == userId) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing((Order o) -> o.orderDate).reversed().thenComparing(o -> -o.orderId));
        return mine;
    }

    /** The signed-in user's order with this id; 404 for another user's or an unknown one. */
    Order orderOf(Store.User u, int orderId) {
        for (Order o : store.orders) {
            if (o.orderId == orderId && o.userId == u.id) {
                return o;
            }
        }
        throw ApiError.notFound("Order " + orderId + " not found.");
    }

    private static LocalDate filterDate(Call c, String name) {
        String value = c.query(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(value, FILTER_DATE);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest(name + " must be a date like 2026-12-1");
        }
    }

    private static LocalDate day(String dateTime) {
        return LocalDate.parse(dateTime.substring(0, 10));
    }

    /** The user id the app sends must be the signed-in user's. */
    private static Store.User owner(Call c) {
        Store.User u = c.user();
        int asked = c.intQuery("UserId", u.id);
        if (asked != u.id) {
            throw ApiError.notFound("User " + asked + " has no orders here.");
        }
        return u;
    }

    // ---- handlers ----

    /**
     * List of OrderHistoryItem, newest first, filtered by voucher number (part of it), payment and
     * order status (0 = any), order date and payment date; totalCount counts all matches.
     */
    Object history(Call c) {
        Store.User u = owner(c);
        String voucher = c.query("VoucherNo") == null ? "" : c.query("VoucherNo").trim().toUpperCase(Locale.ROOT);
        int paymentStatus = c.intQuery("PaymentStatusId", 0);
        int orderStatus = c.intQuery("OrderStatusId", 0);
        LocalDate orderDate = filterDate(c, "OrderDate");
        LocalDate paymentDate = filterDate(c, "PaymentDate");
        List<Order> found = new ArrayList<>();
        for (Order o : ordersOf(u.id)) {
            if (!voucher.isEmpty() && !o.voucherNo.toUpperCase(Locale.ROOT).contains(voucher)) {
                continue;
            }
            if (paymentStatus != 0 && paymentStatusId(o) != paymentStatus) {
                continue;
            }
            if (orderStatus != 0 && o.orderStatusId != orderStatus) {
                continue;
            }
            if (orderDate != null && !day(o.orderDate).equals(orderDate)) {
                continue;
            }
            if (paymentDate != null) {
                boolean paidThatDay = false;
                for (Payment p : o.payments) {
                    paidThatDay |= day(p.transactionDate).equals(paymentDate);
                }
                if (!paidThatDay) {
                    continue;
                }
            }
            found.add(o);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : Store.page(found, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Payment last = lastPayment(o);
            int qty = 0;
            for (Item i : o.items) {
                qty += i.qty;
            }
            Store.Product first = o.items.isEmpty() ? null : store.product(o.items.get(0).productId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createdDate", o.orderDate);
            m.put("orderDate", o.orderDate);
            m.put("orderId", o.orderId);
            m.put("orderStatus", ORDER_STATUS[o.orderStatusId]);
            m.put("orderStatusId", o.orderStatusId);
            m.put("paymentDate", last == null ? "" : last.transactionDate);
            m.put("paymentServiceImgPath", o.paymentServiceImg);
            m.put("paymentStatusId", paymentStatusId(o));
            m.put("paymentStatusName", PAYMENT_STATUS[paymentStatusId(o)]);
            m.put("price", (double) netAmount(o));
            m.put("productUrl", first == null ? "" : first.url);
            m.put("qty", qty);
            m.put("voucherNo", o.voucherNo);
            m.put("totalCount", found.size());
            m.put("totalPoint", 0);
            m.put("orderDescription", o.remark);
            out.add(m);
        }
        return out;
    }

    /** String[]: the user's voucher numbers that contain the typed text, newest first. */
    Object suggestions(Call c) {
        Store.User u = owner(c);
        String text = c.query("SearchText") == null ? "" : c.query("SearchText").trim().toUpperCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Order o : ordersOf(u.id)) {
                if (o.voucherNo.toUpperCase(Locale.ROOT).contains(text)) {
                    found.add(o.voucherNo);
                }
            }
        }
        return Store.page(found, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0));
    }
}
