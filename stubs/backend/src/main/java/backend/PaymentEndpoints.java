// Stand-in for the shop's backend server: orders paid through an outside service (store
// Order/PostOrderByKBZPay, Order/PostOrderByWavePay, Order/CheckWaveTransactionStatus,
// Order/PostOrderByTCTP; a KBZPay payment is also listed where ProductEndpoints' Order/CheckKPayStatus
// looks) and the plain payment page it serves in
// place of Wave's and 2C2P's (/payment/page). Each such payment is recorded as not paid; only a
// test's own call to Payment/MarkPaid marks one paid. The services are seeded under "payment".
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentEndpoints {
    /** Seed key "payment": the gateway services added to the cart's payment services. */
    static final class Config {
        List<Map<String, Object>> services = new ArrayList<>();
    }

    /** A payment made outside the app: its order, amount and whether it was paid. */
    static final class Payment {
        int orderId;
        int amount;
        String service;
        boolean paid;
    }

    private final Store store;
    private final CheckoutEndpoints checkout;
    /** transactionId -> payment. */
    private final Map<String, Payment> payments = new LinkedHashMap<>();

    private PaymentEndpoints(Store store) {
        this.store = store;
        checkout = new CheckoutEndpoints(store);
    }

    static void register(Router r, Store store) {
        store.checkout.paymentServices.addAll(store.payment.services);
        PaymentEndpoints e = new PaymentEndpoints(store);
        r.post("store", "Order/PostOrderByKBZPay", c -> e.order(c, "KBZPay"));
        r.post("store", "Order/PostOrderByWavePay", c -> e.order(c, "Wave"));
        r.post("store", "Order/CheckWaveTransactionStatus", c -> e.status(c.bodyString("transactionId")));
        r.post("store", "Order/PostOrderByTCTP", c -> e.order(c, "2C2P"));
        r.post("store", "Payment/MarkPaid", e::markPaid);
        r.page("/payment/page", e::page);
    }

    /** OrderReq: places the order as v2/PostOrder does and opens a payment for it, not paid. */
    @SuppressWarnings("unchecked")
    Object order(Call c, String service) {
        Map<String, Object> order = (Map<String, Object>) checkout.postOrder(c);
        Payment p = new Payment();
        p.orderId = (Integer) order.get("orderId");
        p.amount = (Integer) order.get("netAmt");
        p.service = service;
        String transactionId = service + "-" + p.orderId;
        payments.put(transactionId, p);
        if (service.equals("KBZPay")) {
            Store.KbzPayment kbz = new Store.KbzPayment();
            kbz.transactionId = transactionId;
            kbz.orderId = p.orderId;
            store.productDetail.kbzPayments.add(kbz);
        }
        String page = c.origin() + "payment/page?transactionId=" + transactionId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", p.orderId);
        m.put("transactionId", transactionId);
        m.put("nonceStr", Integer.toHexString(transactionId.hashCode()));
        m.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        m.put("productIssues", new ArrayList<>());
        if (service.equals("Wave")) {
            m.put("message", "Success");
            m.put("transaction_id", transactionId);
            m.put("waveUrl", page);
        } else if (service.equals("2C2P")) {
            Map<String, Object> precreate = new LinkedHashMap<>();
            precreate.put("webPaymentUrl", page);
            precreate.put("paymentToken", transactionId);
            precreate.put("respCode", "0000");
            precreate.put("respDesc", "Success");
            m.put("precreate", precreate);
        }
        return m;
    }

    private Payment payment(String transactionId) {
        Payment p = payments.get(transactionId);
        if (p == null) {
            throw ApiError.notFound("Transaction " + transactionId + " not found.");
        }
        return p;
    }

    /** CheckKBZPayResponse (Wave's status): the order once its payment is made; a 400 while it is not paid. */
    Object status(String transactionId) {
        Payment p = payment(transactionId);
        if (!p.paid) {
            throw ApiError.badRequest("The payment is not made yet.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", p.orderId);
        return m;
    }

    /** The outside service reports the payment (transactionId, also a reward's KBZPay fee) made; only tests call this. */
    Object markPaid(Call c) {
        String transactionId = c.query("transactionId");
        boolean found = payments.containsKey(transactionId);
        if (found) {
            payments.get(transactionId).paid = true;
        }
        int orderId = found ? payments.get(transactionId).orderId : 0;
        for (Store.KbzPayment kbz : store.productDetail.kbzPayments) {
            found |= kbz.transactionId.equals(transactionId);
            kbz.paid |= kbz.transactionId.equals(transactionId);
            orderId = kbz.transactionId.equals(transactionId) ? kbz.orderId : orderId;
        }
        if (!found) {
            throw ApiError.notFound("Transaction " + transactionId + " not found.");
        }
        // The payment the order carries (waiting since it was placed) reads paid too.
        OrderEndpoints.markLastPaymentPaid(store, orderId);
        return Views.message("Paid");
    }

    /** The plain page shown in place of the service's own payment page. */
    Object page(Call c) {
        Payment p = payment(c.query("transactionId"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.service + "</title></head><body><h1>"
                + p.service + "</h1><p>Order " + p.orderId + ": " + p.amount + " Ks</p><p>"
                + (p.paid ? "Paid" : "Not paid") + "</p></body></html>";
    }
}
