// Stand-in for the shop's backend server: the signed-in user's orders (store Order/GetOrderHistory,
// Order/GetVoucherNoSuggestion, Order/GetOrderDetail, Order/BuyerOrderCancel, Order/PaymentAgain,
// Order/v2/PaymentAgain, Order/GetVoucher, Order/GetPOSVoucher, Order/GetOrderConfirm,
// Order/PurchaseOrder), seeded under "orders".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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
        /** The shop's notes on the Packed, Delivering and Delivered steps (OrderModule/UpdateOrderStatus). */
        String takeNote = "";
        String sendingNote = "";
        String sentNote = "";
        /** User id of who cancelled the order; empty until then, sent as "0" (the shop). */
        String cancelBy = "";
        List<Item> items = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
    }

    private final Store store;

    OrderEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        OrderEndpoints e = new OrderEndpoints(store);
        r.get("store", "Order/GetOrderHistory", e::history);
        r.get("store", "Order/GetVoucherNoSuggestion", e::suggestions);
        r.get("store", "Order/GetOrderDetail", e::detail);
        r.post("store", "Order/BuyerOrderCancel", e::cancel);
        r.post("store", "Order/PaymentAgain", e::payAgain);
        r.post("store", "Order/v2/PaymentAgain", e::payAgain);
        r.get("store", "Order/GetPOSVoucher", e::posVoucher);
        r.get("store", "Order/GetVoucher", e::voucher);
        r.get("store", "Order/GetOrderConfirm", e::orderConfirm);
        r.post("store", "Order/PurchaseOrder", e::purchase);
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

    /** The id a new payment takes: one more than any order's payment has. */
    static int nextPaymentId(Store store) {
        return store.orders.stream().flatMap(x -> x.payments.stream()).mapToInt(x -> x.id).max().orElse(0) + 1;
    }

    /** The order's last payment becomes paid (status 2); false when no such order has a payment. */
    static boolean markLastPaymentPaid(Store store, int orderId) {
        for (Order o : store.orders) {
            if (o.orderId == orderId && !o.payments.isEmpty()) {
                lastPayment(o).paymentStatusId = 2;
                return true;
            }
        }
        return false;
    }

    static Payment lastPayment(Order o) {
        return o.payments.isEmpty() ? null : o.payments.get(o.payments.size() - 1);
    }

    /**
     * Every order carries a payment: one the order brought none of (cash on delivery, an outside
     * service's) waits, as checking (1, not paid); points only (23) are paid at once.
     */
    static void carryPayment(Store store, Order o) {
        if (o.payments.isEmpty()) {
            Payment p = new Payment();
            p.id = nextPaymentId(store);
            p.paymentServiceId = o.paymentServiceId;
            p.paymentStatusId = o.paymentServiceId == 23 ? 2 : 1;
            p.transactionDate = Store.now();
            o.payments.add(p);
        }
    }

    /** The payment's own service (or gateway), by its id, as the shop offers it; the order's when the shop offers none of that id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> serviceOf(Order o, Payment p) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("imgPath", o.paymentServiceImg);
        service.put("bankName", p.bankId == 0 ? "" : "Bank " + p.bankId);
        service.put("name", o.paymentServiceName);
        List<Map<String, Object>> offered = new ArrayList<>();
        List<Map<String, Object>> services = new ArrayList<>(store.payAgain.services);
        services.addAll(store.checkout.paymentServices);
        for (Map<String, Object> s : services) {
            offered.add(s);
            offered.addAll((List<Map<String, Object>>) s.get("paymentServiceGateWay"));
        }
        for (Map<String, Object> s : offered) {
            if (((Number) s.get("id")).intValue() == p.paymentServiceId) {
                service.put("imgPath", s.get("url"));
                service.put("name", s.get("name"));
                break;
            }
        }
        return service;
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

    private Store.Product productOf(Item i) {
        Store.Product p = store.product(i.productId);
        if (p == null) {
            throw new IllegalStateException("Order item of unknown product " + i.productId);
        }
        return p;
    }

    private static String skuValue(Store.Product p, Item i) {
        Store.Sku sku = Store.sku(p, i.skuId);
        return sku == null ? "" : sku.value;
    }

    private static Map<String, Object> idName(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    /** OrderDetailResponse of the user's order (the {version} path is GetOrderDetail). */
    Object detail(Call c) {
        Store.User u = c.user();
        Order o = orderOf(u, c.requiredInt("orderId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item i : o.items) {
            Store.Product p = productOf(i);
            Store.Sku sku = Store.sku(p, i.skuId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("name", p.name);
            m.put("originalPrice", (double) (sku == null ? i.price : sku.price));
            m.put("promotePercent", 0);
            m.put("promotePrice", (double) i.price);
            m.put("qty", i.qty);
            m.put("skuId", i.skuId);
            m.put("sku", String.valueOf(i.skuId));
            m.put("skuValue", skuValue(p, i));
            m.put("url", p.url);
            m.put("rewardPercent", 0.0);
            items.add(m);
        }
        List<Map<String, Object>> payments = new ArrayList<>();
        for (Payment p : o.payments) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("approveImg", p.approveImg);
            m.put("bankId", p.bankId);
            m.put("bankName", p.bankId == 0 ? "" : "Bank " + p.bankId);
            m.put("bankLogo", "");
            m.put("id", p.id);
            m.put("isApproved", p.paymentStatusId == 2);
            m.put("paymentService", serviceOf(o, p));
            m.put("paymentStatus", idName(p.paymentStatusId, PAYMENT_STATUS[p.paymentStatusId]));
            m.put("phoneNo", p.phoneNo);
            m.put("remark", p.remark);
            m.put("sellerRemark", "");
            m.put("rejectedBy", "");
            m.put("approvedBy", "");
            m.put("transactionDate", p.transactionDate);
            payments.add(m);
        }
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("address", u.address);
        delivery.put("cityId", u.cityId);
        delivery.put("cityName", u.cityName);
        delivery.put("townshipId", u.townshipId);
        delivery.put("townshipName", u.townName);
        delivery.put("name", u.name);
        delivery.put("phNo", u.phoneNo);
        delivery.put("deliveryAmt", (double) o.deliveryFee);
        delivery.put("remark", o.remark);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("userId", o.userId);
        m.put("voucherNo", o.voucherNo);
        m.put("orderDate", o.orderDate);
        m.put("orderStatus", idName(o.orderStatusId, ORDER_STATUS[o.orderStatusId]));
        m.put("isDeleted", o.orderStatusId == 5);
        m.put("orderCancelBy", o.cancelBy.isEmpty() ? "0" : o.cancelBy);
        m.put("cancelNote", o.cancelNote);
        m.put("orderItem", items);
        m.put("paymentInfo", payments);
        m.put("deliveryInfo", delivery);
        m.put("deliveryFee", (double) o.deliveryFee);
        m.put("totalAmt", (double) itemTotal(o));
        m.put("netAmt", (double) netAmount(o));
        m.put("benefitTotalAmt", (double) itemTotal(o));
        m.put("benefitNetAmt", (double) netAmount(o));
        m.put("takeNote", o.takeNote);
        m.put("sendingNote", o.sendingNote);
        m.put("sentNote", o.sentNote);
        m.put("newPaymentService", store.payAgain.services);
        return m;
    }

    /** OrderCancelReq: the buyer may cancel an order only while it is at the ordered step. */
    Object cancel(Call c) {
        Store.User u = c.user();
        Order o = orderOf(u, c.bodyInt("orderId", 0));
        if (o.orderStatusId == 5) {
            throw ApiError.badRequest("The order is already cancelled.");
        }
        if (o.orderStatusId != 1 && o.orderStatusId != 6 && o.orderStatusId != 7) {
            throw ApiError.badRequest("The order is already being prepared and can no longer be cancelled.");
        }
        o.orderStatusId = 5;
        o.cancelBy = String.valueOf(u.id);
        o.cancelNote = "Cancelled by the buyer";
        return Views.message("Your order is cancelled.");
    }

    /**
     * PayAgainRequestData / PayAgainRequestDataV2: a new payment of the order, recorded as
     * checking (status 1, not paid) until the shop checks it; a failed or missing payment only.
     */
    Object payAgain(Call c) {
        Store.User u = c.user();
        Order o = orderOf(u, c.bodyInt("orderId", 0));
        if (o.orderStatusId == 5) {
            throw ApiError.badRequest("The order is cancelled.");
        }
        if (paymentStatusId(o) == 1 || paymentStatusId(o) == 2) {
            throw ApiError.badRequest("A payment of this order is already " + (paymentStatusId(o) == 2 ? "made." : "being checked."));
        }
        int service = c.bodyInt("paymentServiceId", o.paymentServiceId);
        String phone = c.bodyString("phoNo") == null ? "" : c.bodyString("phoNo").trim();
        int bankId = c.bodyInt("bankId", 0);
        if (service == 5 && bankId == 0) {
            throw ApiError.badRequest("Choose the bank you paid into.");
        }
        if (service != 5 && service != 7 && phone.isEmpty()) {
            throw ApiError.badRequest("Enter the phone number you paid from.");
        }
        Payment p = new Payment();
        p.id = nextPaymentId(store);
        p.paymentServiceId = service;
        p.paymentStatusId = 1;
        p.phoneNo = phone;
        p.bankId = bankId;
        p.remark = c.bodyString("remark") == null ? "" : c.bodyString("remark");
        // The slips sent (one, or a list in v2); a payment sent with an empty one has none.
        List<String> slips = new ArrayList<>();
        JsonElement sent = c.body().get("approvalImage");
        for (JsonElement slip : sent == null || sent.isJsonNull() ? new JsonArray() : sent.isJsonArray() ? sent.getAsJsonArray() : List.of(sent)) {
            String image = slip.getAsJsonObject().get("approvalImage").getAsString();
            if (!image.isEmpty()) {
                slips.add(image);
            }
        }
        p.approveImg = String.join(",", slips);
        p.transactionDate = Store.now();
        o.payments.add(p);
        o.paymentServiceId = service;
        return Views.message("Your payment is sent and will be checked.");
    }

    /** POSVoucher: the order as a point-of-sale voucher. */
    Object posVoucher(Call c) {
        Store.User u = c.user();
        Order o = orderOf(u, c.requiredInt("orderId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item i : o.items) {
            Store.Product p = productOf(i);
            Store.Sku sku = Store.sku(p, i.skuId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p.name);
            m.put("price", (double) i.price);
            m.put("productId", p.id);
            m.put("qty", i.qty);
            m.put("sku", skuValue(p, i));
            m.put("skuId", i.skuId);
            m.put("originalPrice", (double) (sku == null ? i.price : sku.price));
            items.add(m);
        }
        Map<String, Object> m = voucherHead(u, o);
        m.put("cashier", "");
        m.put("changed", 0);
        m.put("commercialTax", 0.0);
        m.put("deliveryAmount", (double) o.deliveryFee);
        m.put("discount", 0.0);
        m.put("itemList", items);
        m.put("netAmount", (double) netAmount(o));
        m.put("orderId", o.orderId);
        m.put("taxplayerId", 0);
        m.put("totalAmount", (double) itemTotal(o));
        m.put("buyerRemark", o.remark);
        return m;
    }

    /** VoucherResponse: the order as a printed (A4) voucher. */
    Object voucher(Call c) {
        Store.User u = c.user();
        Order o = orderOf(u, c.requiredInt("orderId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item i : o.items) {
            Store.Product p = productOf(i);
            Map<String, Object> m = new LinkedHashMap<>();
            Store.Sku sku = Store.sku(p, i.skuId);
            m.put("name", p.name);
            m.put("originalPrice", sku == null ? i.price : sku.price);
            m.put("price", i.price);
            m.put("productId", p.id);
            m.put("promotePercent", 0);
            m.put("promotePrice", i.price);
            m.put("qty", i.qty);
            m.put("sku", skuValue(p, i));
            m.put("skuId", i.skuId);
            items.add(m);
        }
        Map<String, Object> m = voucherHead(u, o);
        m.put("buyerAddress", u.address + ", " + u.townName + ", " + u.cityName);
        m.put("buyerName", u.name);
        m.put("buyerPhoneNo", u.phoneNo);
        m.put("buyerRemark", o.remark);
        m.put("commercialTax", 0);
        m.put("deliveryAmount", o.deliveryFee);
        m.put("discount", 0);
        m.put("itemList", items);
        m.put("netAmount", netAmount(o));
        m.put("totalAmount", itemTotal(o));
        return m;
    }

    /** The user's pre-order (status 6, or 7 once the shop confirmed its price); any other order is refused. */
    private Order preOrderOf(Store.User u, int orderId) {
        Order o = orderOf(u, orderId);
        if (o.orderStatusId != 5 && o.orderStatusId != 6 && o.orderStatusId != 7) {
            throw ApiError.badRequest("Order " + orderId + " is not a pre-order.");
        }
        return o;
    }

    /** Tyre78PreOrderDetail: the pre-order with its items, delivery and totals. */
    Object orderConfirm(Call c) {
        Store.User u = c.user();
        Order o = preOrderOf(u, c.requiredInt("OrderId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item i : o.items) {
            Store.Product p = productOf(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p.name);
            m.put("productUrl", p.url);
            m.put("qty", i.qty);
            m.put("price", (double) i.price);
            m.put("variation", skuValue(p, i));
            items.add(m);
        }
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("name", u.name);
        delivery.put("phNo", u.phoneNo);
        delivery.put("address", u.address);
        delivery.put("cityId", u.cityId);
        delivery.put("cityName", u.cityName);
        delivery.put("townshipId", u.townshipId);
        delivery.put("townshipName", u.townName);
        delivery.put("remark", o.remark);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isDeleted", o.orderStatusId == 5);
        m.put("isApprovedFinalPrice", o.orderStatusId == 7);
        m.put("orderDate", o.orderDate);
        m.put("voucherNo", o.voucherNo);
        m.put("deliveryInfo", delivery);
        m.put("productInfo", items);
        m.put("totalAmt", (double) itemTotal(o));
        m.put("deliveryFee", o.deliveryFee);
        m.put("netAmt", netAmount(o));
        return m;
    }

    /**
     * PurchaseOrderReq: the buyer confirms a pre-order that is not cancelled; it becomes an
     * ordered order paid by the service sent (the app sends cash on delivery, 7), not paid yet.
     */
    Object purchase(Call c) {
        Store.User u = c.user();
        Order o = preOrderOf(u, c.bodyInt("orderId", 0));
        if (o.orderStatusId == 5) {
            throw ApiError.badRequest("The order is cancelled.");
        }
        // The pre-order's waiting payment becomes the service sent, not paid yet.
        Payment p = lastPayment(o);
        p.paymentServiceId = c.body().getAsJsonObject("paymentInfo").get("paymentServiceId").getAsInt();
        p.paymentStatusId = 1;
        p.phoneNo = u.phoneNo;
        p.transactionDate = Store.now();
        o.paymentServiceId = p.paymentServiceId;
        o.orderStatusId = 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("nonceStr", "");
        m.put("timestamp", 0);
        m.put("transactionId", "");
        m.put("productIssues", new ArrayList<>());
        return m;
    }

    private Map<String, Object> voucherHead(Store.User u, Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", "Shop counter");
        m.put("bankName", lastPayment(o) == null || lastPayment(o).bankId == 0 ? "" : "Bank " + lastPayment(o).bankId);
        m.put("orderDate", o.orderDate);
        m.put("paymentType", o.paymentServiceName);
        m.put("phoneNo", u.phoneNo);
        m.put("qrCode", o.voucherNo);
        m.put("shopName", store.settings.applicationName);
        m.put("shopUrl", "");
        m.put("voucherNo", o.voucherNo);
        return m;
    }
}
