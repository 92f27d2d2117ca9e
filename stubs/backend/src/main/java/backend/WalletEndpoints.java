// Stand-in for the shop's backend server: the manual wallet services (store
// Miscellaneous/GetPaymentServiceDetail, the merchant's account a payer sends money to). The
// services, added to the cart's payment services, and their accounts are seeded under "wallet";
// the order itself is CheckoutEndpoints' v2/PostOrder, which records the payer's phone and slips
// as a payment being checked (not paid).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletEndpoints {
    /** Seed key "wallet". */
    static final class Config {
        List<Map<String, Object>> services = new ArrayList<>();
        /** Gateway id -> PaymentServiceDetail (accountNo, accountType, holderName, qrCodeUrl, enabled, message). */
        Map<Integer, Map<String, Object>> accounts = new LinkedHashMap<>();
    }

    static void register(Router r, Store store) {
        store.checkout.paymentServices.addAll(store.wallet.services);
        r.get("store", "Miscellaneous/GetPaymentServiceDetail", c -> {
            Map<String, Object> account = store.wallet.accounts.get(c.requiredInt("paymentServiceId"));
            if (account == null) {
                throw ApiError.notFound("Payment service " + c.query("paymentServiceId") + " not found.");
            }
            return account;
        });
    }
}
