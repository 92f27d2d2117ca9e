// Stand-in for the shop's backend server: what paying an order again needs besides
// Order/PaymentAgain (OrderEndpoints): the shop's banks (Miscellaneous/GetBank) and the account of
// a wallet service (Miscellaneous/GetPaymentServiceDetail), and the shop approving an order's last
// payment (Order/MarkPaymentPaid; only tests call it: until then a payment made again is not paid).
// Seeded under "payAgain", with the services an order offers for paying again and more orders whose
// last payment failed.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PayAgainEndpoints {
    static final class Config {
        /** NewPaymentService rows, sent as an order's newPaymentService. */
        List<Map<String, Object>> services = new ArrayList<>();
        /** BankResponse rows. */
        List<Map<String, Object>> banks = new ArrayList<>();
        /** PaymentServiceDetail rows, with the paymentServiceId each belongs to. */
        List<Map<String, Object>> details = new ArrayList<>();
        List<OrderEndpoints.Order> orders = new ArrayList<>();
    }

    private final Store store;

    private PayAgainEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        PayAgainEndpoints e = new PayAgainEndpoints(store);
        r.get("store", "Miscellaneous/GetBank", c -> store.payAgain.banks);
        r.get("store", "Miscellaneous/GetPaymentServiceDetail", e::detail);
        r.post("store", "Order/MarkPaymentPaid", e::markPaid);
    }

    /** PaymentServiceDetail: the shop's account for the service (by the id sent). */
    Object detail(Call c) {
        int id = c.requiredInt("paymentServiceId");
        for (Map<String, Object> d : store.payAgain.details) {
            if (((Number) d.get("paymentServiceId")).intValue() == id) {
                return d;
            }
        }
        // The cart's wallet services (seed key "wallet") are answered here too: one route serves both.
        if (store.wallet.accounts.containsKey(id)) {
            return store.wallet.accounts.get(id);
        }
        throw ApiError.notFound("No account for payment service " + id + ".");
    }

    /** The shop approves the order's last payment (status 2, paid); only tests call this. */
    Object markPaid(Call c) {
        int orderId = c.requiredInt("orderId");
        for (OrderEndpoints.Order o : store.orders) {
            if (o.orderId == orderId && !o.payments.isEmpty()) {
                o.payments.get(o.payments.size() - 1).paymentStatusId = 2;
                return Views.message("Paid");
            }
        }
        throw ApiError.notFound("Order " + orderId + " has no payment.");
    }
}
