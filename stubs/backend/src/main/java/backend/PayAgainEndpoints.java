// Stand-in for the shop's backend server: what paying an order again needs besides
// Order/PaymentAgain (OrderEndpoints), the shop's banks (BankEndpoints) and a wallet's account
// (WalletEndpoints): the shop approving an order's last payment (Order/MarkPaymentPaid; only tests
// call it: until then a payment made again is not paid).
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
        List<OrderEndpoints.Order> orders = new ArrayList<>();
    }

    private final Store store;

    private PayAgainEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        PayAgainEndpoints e = new PayAgainEndpoints(store);
        r.post("store", "Order/MarkPaymentPaid", e::markPaid);
    }

    /** The shop approves the order's last payment (status 2, paid); only tests call this. */
    Object markPaid(Call c) {
        int orderId = c.requiredInt("orderId");
        if (OrderEndpoints.markLastPaymentPaid(store, orderId)) {
            return Views.message("Paid");
        }
        throw ApiError.notFound("Order " + orderId + " has no payment.");
    }
}
