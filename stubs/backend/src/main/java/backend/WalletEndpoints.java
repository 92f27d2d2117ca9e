// Stand-in for the shop's backend server: the manual wallet services (store
// Miscellaneous/GetPaymentServiceDetail, the merchant's account a payer sends money to). The
// services, added to the cart's payment services, and their accounts are seeded under "wallet";
// the order itself is CheckoutEndpoints' v2/PostOrder (or RedeemEndpoints' v2/RedeemOrder for a
// reward's fee), which records the payer's phone and slips here as a payment being checked (not paid).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /**
     * A payment made outside the app (a wallet or bank transfer) whose slips come with the order:
     * recorded on the order with the payer's phone, bank and slips, checked by the shop later
     * (status 1, not paid). False when the order brings no slips.
     */
    static boolean recordSlips(Store store, OrderEndpoints.Order o, JsonObject body, int service) {
        JsonElement info = body.get("paymentInfo");
        JsonElement images = info != null && info.isJsonObject() ? info.getAsJsonObject().get("approvalImage") : null;
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            OrderEndpoints.Payment p = new OrderEndpoints.Payment();
            p.id = OrderEndpoints.nextPaymentId(store);
            p.paymentServiceId = service;
            p.paymentStatusId = 1;
            p.phoneNo = info.getAsJsonObject().has("phoNo") ? info.getAsJsonObject().get("phoNo").getAsString() : "";
            p.bankId = info.getAsJsonObject().has("bankId") ? info.getAsJsonObject().get("bankId").getAsInt() : 0;
            List<String> slips = new ArrayList<>();
            for (JsonElement slip : images.getAsJsonArray()) {
                slips.add(slip.getAsJsonObject().get("approvalImage").getAsString());
            }
            p.approveImg = String.join(",", slips);
            JsonElement remark = info.getAsJsonObject().get("remark");
            p.remark = remark != null && !remark.isJsonNull() ? remark.getAsString() : "";
            p.transactionDate = Store.now();
            o.payments.add(p);
            return true;
        }
        return false;
    }
}
