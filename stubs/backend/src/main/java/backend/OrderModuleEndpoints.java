// Stand-in for the shop's backend server: the order module's calls (store OrderModule/GetOrderDetail,
// OrderModule/ApprovePayment, OrderModule/UpdateOrderStatus, OrderModule/GetOrderMessage, OrderModule/SendMessage,
// OrderModule/GetOrderConfirm, OrderModule/CancelOrder, OrderModule/SaveOrderNote) on the
// seeded "orders", with each order's chat seeded under "orderMessages"; the confirm screen's
// delivery services and pre-orders of its own are seeded under "orderConfirm".
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderModuleEndpoints {
    static final class Message {
        int id;
        int orderId;
        int senderId;
        String senderName;
        String message;
        String createdDate;
    }

    /** A delivery service a pre-order can be sent with (Tyre78PreOrderDetail.DeliveryServicePreOrder). */
    static final class DeliveryService {
        int deliveryServiceId;
        String deliveryServiceName;
        String imgPath = "";
        String contactPh = "";
        int deliveryFee;
        int fromEstDeliveryDay;
        int toEstDeliveryDay;
    }

    /** Seed key "orderConfirm". */
    static final class ConfirmSeed {
        List<DeliveryService> deliveryServices = new ArrayList<>();
        List<OrderEndpoints.Order> orders = new ArrayList<>();
    }

    private final Store store;
    /** orderId -> the delivery service the order was sent with. */
    private final Map<Integer, DeliveryService> chosenService = new HashMap<>();

    private OrderModuleEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        OrderModuleEndpoints e = new OrderModuleEndpoints(store);
        r.get("store", "OrderModule/GetOrderDetail", e::detail);
        r.post("store", "OrderModule/ApprovePayment", e::approvePayment);
        r.post("store", "OrderModule/UpdateOrderStatus", e::updateStatus);
        r.get("store", "OrderModule/GetOrderMessage", e::messages);
        r.post("store", "OrderModule/SendMessage", e::send);
        r.get("store", "OrderModule/GetOrderConfirm", e::orderConfirm);
        r.post("store", "OrderModule/CancelOrder", e::cancel);
        r.post("store", "OrderModule/SaveOrderNote", e::saveNote);
        store.orders.addAll(store.orderConfirm.orders);
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    /** The signed-in user's order with this id; 404 for another user's or an unknown one. */
    private OrderEndpoints.Order orderOf(Store.User u, int orderId) {
        for (OrderEndpoints.Order o : store.orders) {
            if (o.orderId == orderId && o.userId == u.id) {
                return o;
            }
        }
        throw ApiError.notFound("Order " + orderId + " not found.");
    }

    /** The order as the module shows it (OrderDetailResponse). */
    Object detail(Call c) {
        Store.User u = c.user();
        OrderEndpoints.Order o = orderOf(u, c.requiredInt("OrderId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("voucherNo", o.voucherNo);
        m.put("orderStatusId", o.orderStatusId);
        m.put("orderStatus", OrderEndpoints.ORDER_STATUS[o.orderStatusId]);
        m.put("userName", u.name);
        m.put("isAccountActive", true);
        m.put("isPaymentApproved", paymentApproved(o));
        return m;
    }

    /** Cash on delivery needs no approval; otherwise the last payment must have succeeded. */
    private static boolean paymentApproved(OrderEndpoints.Order o) {
        return o.paymentServiceId == 7 || OrderEndpoints.paymentStatusId(o) == 2;
    }

    /** Approves the payment being checked (its slip): its status becomes Success. */
    Object approvePayment(Call c) {
        OrderEndpoints.Order o = orderOf(c.user(), c.requiredInt("OrderId"));
        OrderEndpoints.Payment p = OrderEndpoints.lastPayment(o);
        if (p == null || p.paymentStatusId != 1) {
            throw ApiError.badRequest("Order " + o.voucherNo + " has no payment to approve.");
        }
        p.paymentStatusId = 2;
        return message("The payment is approved.");
    }

    /** Moves an order one step on: Ordered → Packed → Delivering → Delivered, with the step's note; any other step is refused. */
    Object updateStatus(Call c) {
        OrderEndpoints.Order o = orderOf(c.user(), c.bodyInt("orderId", 0));
        int next = c.bodyInt("orderStatusId", 0);
        if (next < 2 || next > 4 || next != o.orderStatusId + 1 || !paymentApproved(o)) {
            throw ApiError.badRequest("An order that is " + OrderEndpoints.ORDER_STATUS[o.orderStatusId]
                    + " cannot become " + (next >= 0 && next < OrderEndpoints.ORDER_STATUS.length ? OrderEndpoints.ORDER_STATUS[next] : "status " + next) + ".");
        }
        o.orderStatusId = next;
        // The app sends each step's note as takeNote: kept as the note of that step.
        String note = c.bodyString("takeNote") == null ? "" : c.bodyString("takeNote");
        if (next == 2) {
            o.takeNote = note;
        } else if (next == 3) {
            o.sendingNote = note;
        } else {
            o.sentNote = note;
        }
        if (next == 4) {
            MemberPointEndpoints.earn(store, o);
        }
        return message("The order is " + OrderEndpoints.ORDER_STATUS[next] + ".");
    }

    /**
     * One page of the order's messages, newest first (ZalsaVioV2), grouped by day: the caller's
     * own messages are "Sender", the other side's "Receiver".
     */
    Object messages(Call c) {
        Store.User u = c.user();
        OrderEndpoints.Order o = orderOf(u, c.requiredInt("OrderId"));
        List<Message> all = new ArrayList<>();
        for (Message m : store.orderMessages) {
            if (m.orderId == o.orderId) {
                all.add(0, m);
            }
        }
        int size = c.intQuery("PageSize", 20);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Message m : Store.page(all, c.intQuery("PageNumber", 1), size)) {
            String day = m.createdDate.substring(0, 10) + "T00:00:00";
            if (groups.isEmpty() || !groups.get(groups.size() - 1).get("messageDate").equals(day)) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("messageDate", day);
                g.put("messageInfo", new ArrayList<Map<String, Object>>());
                groups.add(g);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("senderName", m.senderName);
            row.put("messageType", m.senderId == u.id ? "Sender" : "Receiver");
            row.put("orderId", m.orderId);
            row.put("message", m.message);
            row.put("createdDate", m.createdDate);
            row.put("createdBy", m.senderId);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> info = (List<Map<String, Object>>) groups.get(groups.size() - 1).get("messageInfo");
            info.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total_Pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        answer.put("total_Results", all.size());
        answer.put("messageLists", groups);
        return answer;
    }

    /** Adds the signed-in user's message to the order's chat. */
    Object send(Call c) {
        Store.User u = c.user();
        OrderEndpoints.Order o = orderOf(u, c.bodyInt("orderId", 0));
        String text = c.bodyString("message");
        if (text == null || text.trim().isEmpty()) {
            throw ApiError.badRequest("The message is empty.");
        }
        Message m = new Message();
        m.id = store.orderMessages.size() + 1;
        m.orderId = o.orderId;
        m.senderId = u.id;
        m.senderName = u.name;
        m.message = text;
        m.createdDate = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        store.orderMessages.add(m);
        return message("Sent.");
    }

    /**
     * A pre-order as the confirm screen shows it: Order/GetOrderConfirm's answer with the order's
     * id, each line's product and SKU, the delivery services to choose from and the one chosen.
     */
    @SuppressWarnings("unchecked")
    Object orderConfirm(Call c) {
        Map<String, Object> m = (Map<String, Object>) new OrderEndpoints(store).orderConfirm(c);
        OrderEndpoints.Order o = orderOf(c.user(), c.requiredInt("OrderId"));
        m.put("orderId", o.orderId);
        List<Map<String, Object>> lines = (List<Map<String, Object>>) m.get("productInfo");
        for (int k = 0; k < lines.size(); k++) {
            lines.get(k).put("productId", o.items.get(k).productId);
            lines.get(k).put("skuId", o.items.get(k).skuId);
        }
        Map<String, Object> delivery = (Map<String, Object>) m.get("deliveryInfo");
        delivery.put("mainDeliveryService", store.orderConfirm.deliveryServices);
        DeliveryService s = chosenService.get(o.orderId);
        if (s != null) {
            delivery.put("deliveryServiceId", s.deliveryServiceId);
            delivery.put("fromEstDeliveryDay", s.fromEstDeliveryDay);
            delivery.put("toEstDeliveryDay", s.toEstDeliveryDay);
        }
        return m;
    }

    /**
     * SaveOrderNote: a pre-order goes on to its buyer with the lines kept (at least one, each one
     * of the order's own), the chosen delivery service's fee and the note; its final price is then
     * approved (status 7).
     */
    Object saveNote(Call c) {
        OrderEndpoints.Order o = orderOf(c.user(), c.bodyInt("orderId", 0));
        if (o.orderStatusId != 6) {
            throw ApiError.badRequest("An order that is " + OrderEndpoints.ORDER_STATUS[o.orderStatusId] + " cannot be confirmed.");
        }
        List<OrderEndpoints.Item> kept = new ArrayList<>();
        for (JsonElement e : c.body().getAsJsonArray("productInfo")) {
            JsonObject line = e.getAsJsonObject();
            OrderEndpoints.Item found = null;
            for (OrderEndpoints.Item i : o.items) {
                if (i.productId == line.get("productId").getAsInt() && i.skuId == line.get("skuId").getAsInt()) {
                    found = i;
                }
            }
            if (found == null) {
                throw ApiError.badRequest("Product " + line.get("productId") + " is not in order " + o.voucherNo + ".");
            }
            kept.add(found);
        }
        if (kept.isEmpty()) {
            throw ApiError.badRequest("At least one product must stay.");
        }
        int serviceId = c.bodyInt("deliveryServiceId", 0);
        if (serviceId != 0) {
            DeliveryService chosen = null;
            for (DeliveryService s : store.orderConfirm.deliveryServices) {
                if (s.deliveryServiceId == serviceId) {
                    chosen = s;
                }
            }
            if (chosen == null) {
                throw ApiError.badRequest("Delivery service " + serviceId + " not found.");
            }
            o.deliveryFee = chosen.deliveryFee;
            chosenService.put(o.orderId, chosen);
        }
        o.items = kept;
        o.remark = c.bodyString("note");
        o.orderStatusId = 7;
        return message("The order is sent to the buyer.");
    }

    /** OrderCancel: a pre-order or an order not yet packed is cancelled with the note sent. */
    Object cancel(Call c) {
        Store.User u = c.user();
        OrderEndpoints.Order o = orderOf(u, c.bodyInt("orderId", 0));
        if (o.orderStatusId != 6 && o.orderStatusId != 1) {
            throw ApiError.badRequest("An order that is " + OrderEndpoints.ORDER_STATUS[o.orderStatusId] + " cannot be cancelled.");
        }
        o.orderStatusId = 5;
        o.cancelBy = String.valueOf(u.id);
        o.cancelNote = c.bodyString("cancelNote");
        return message("The order is cancelled.");
    }
}
