// Stand-in for the shop's backend server: bank transfer (store Miscellaneous/GetBank, the shop's
// accounts a buyer transfers to, and the bank-transfer payment service the cart offers). An order
// paid by transfer (Order/v2/PostOrder with service 5) keeps the bank, the payer's account number and
// the slips as a payment still to be checked by hand, not paid. Seeded under "bank".
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BankEndpoints {
    /** Seed key "bank": the transfer service added to the cart's payment services, and the banks. */
    static final class Config {
        List<Map<String, Object>> services = new ArrayList<>();
        List<Bank> banks = new ArrayList<>();
    }

    /** A shop account (BankResponse). */
    static final class Bank {
        int id;
        String name;
        String accountNo;
        String holderName;
        String url;
        String selectUrl;
    }

    static void register(Router r, Store store) {
        store.checkout.paymentServices.addAll(store.bank.services);
        r.get("store", "Miscellaneous/GetBank", c -> store.bank.banks);
    }

    /**
     * Called by CheckoutEndpoints.postOrder for every order, before it is kept: a bank transfer
     * (service 5) names one of the shop's banks and brings the account number and at least one slip;
     * WalletEndpoints.recordSlips then records it as a payment being checked (status 1).
     */
    static void checkTransfer(Store store, OrderEndpoints.Order o, JsonObject info) {
        if (o.paymentServiceId != 5) {
            return;
        }
        int bankId = info.has("bankId") ? info.get("bankId").getAsInt() : 0;
        if (store.bank.banks.stream().noneMatch(b -> b.id == bankId)) {
            throw ApiError.badRequest("Choose the bank you transferred to.");
        }
        String account = info.has("phoNo") ? info.get("phoNo").getAsString() : "";
        if (account.isEmpty() || !info.has("approvalImage") || info.getAsJsonArray("approvalImage").size() == 0) {
            throw ApiError.badRequest("A bank transfer needs the account number and a slip.");
        }
    }
}
