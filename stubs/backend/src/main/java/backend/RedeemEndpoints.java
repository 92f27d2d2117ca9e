// Stand-in for the shop's backend server: the reward cart (store Order/GetCartDetailForReward_V2)
// and redeeming a reward with the user's member points (store MemberPoint/v2/RedeemOrder; with the
// fee paid by KBZPay, MemberPoint/RedeemOrderByKBZPay, a payment not made until a test's own
// Payment/MarkPaid). The reward's price in points comes from the seeded "rewards", the delivery fee
// from "checkout"; "redeemPayment" gives the reward cart's own shape of some payment services.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RedeemEndpoints {
    /** Cash on delivery of a reward's fee is offered only in these cities. */
    private static final List<Integer> COD_CITIES = List.of(260, 104);

    private final Store store;

    private RedeemEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        RedeemEndpoints e = new RedeemEndpoints(store);
        r.get("store", "Order/GetCartDetailForReward_V2", e::rewardCart);
        r.post("store", "MemberPoint/v2/RedeemOrder", c -> e.redeem(c, false));
        r.post("store", "MemberPoint/RedeemOrderByKBZPay", c -> e.redeem(c, true));
    }

    private Store.MemberPoints points(Store.User u) {
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (mp.userId == u.id) {
                return mp;
            }
        }
        throw ApiError.badRequest("You have no member points.");
    }

    private Store.Reward reward(int productId) {
        for (Store.Reward r : store.rewards) {
            if (r.productId == productId) {
                return r;
            }
        }
        throw ApiError.notFound("Product " + productId + " is not a reward.");
    }

    private int fee(Store.User u) {
        return store.checkout.deliveryFees.getOrDefault(u.cityId, store.checkout.defaultFee);
    }

    /** RewardCartDetail: the reward (qty 1) with its points, the user's points, address and fee. */
    Object rewardCart(Call c) {
        Store.User u = c.user();
        Store.Reward r = reward(c.requiredInt("productId"));
        Store.Product p = store.product(r.productId);
        Store.Sku s = Store.sku(p, c.requiredInt("skuId"));
        if (s == null) {
            throw ApiError.notFound("Product " + p.id + " has no option " + c.requiredInt("skuId") + ".");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("productId", p.id);
        item.put("skuId", s.skuId);
        item.put("name", p.name);
        item.put("productUrl", p.url);
        item.put("variation", s.value);
        item.put("qty", 1);
        item.put("point", r.point);
        item.put("fixedPrice", (double) s.price);
        item.put("originalPrice", (double) s.price);
        item.put("unpairedVariantValues", c.query("unpairedVariantValues") == null ? "" : c.query("unpairedVariantValues"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", u.id);
        info.put("name", u.name);
        info.put("phoNo", u.phoneNo);
        info.put("isPhoneNoVerified", u.isPhoneNoVerified);
        info.put("address", u.address);
        info.put("cityId", u.cityId);
        info.put("cityName", u.cityName);
        info.put("townshipId", u.townshipId);
        info.put("townshipName", u.townName);
        info.put("fromEstDeliveryDay", 2);
        info.put("toEstDeliveryDay", 3);
        info.put("deliveryAmt", (double) fee(u));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productInfo", List.of(item));
        m.put("point", r.point);
        m.put("totalPoint", r.point);
        m.put("myOwnPoint", points(u).totalPoint);
        m.put("deliveryFee", (double) fee(u));
        m.put("netAmt", (double) fee(u));
        m.put("isFreeDelivery", fee(u) == 0);
        m.put("isShowDelivery", false);
        m.put("isChargesForExtraWeight", false);
        m.put("deliveryInfo", info);
        List<Map<String, Object>> services = new ArrayList<>();
        for (Map<String, Object> service : store.checkout.paymentServices) {
            Map<String, Object> own = service;
            for (Map<String, Object> redeemService : store.redeemPayment.services) {
                own = redeemService.get("id").equals(service.get("id")) ? redeemService : own;
            }
            services.add(own);
        }
        m.put("newPaymentService", services);
        return m;
    }

    /**
     * RedeemOrderReqV2: the rewards' points (qty x the reward's points) come off the user's points,
     * refused when they are too few; the delivery fee is paid by the chosen service (cash on
     * delivery only in cities 260 and 104; points only when the fee is 0). A fee paid by KBZPay
     * (RedeemOrderReq) opens a KBZPay payment for the order, not paid.
     */
    Object redeem(Call c, boolean byKbzPay) {
        Store.User u = c.user();
        JsonObject body = c.body();
        int needed = 0;
        OrderEndpoints.Order o = new OrderEndpoints.Order();
        for (JsonElement e : body.getAsJsonArray("productInfo")) {
            JsonObject line = e.getAsJsonObject();
            OrderEndpoints.Item i = new OrderEndpoints.Item();
            i.productId = line.get("productId").getAsInt();
            i.skuId = line.get("skuId").getAsInt();
            i.qty = line.get("qty").getAsInt();
            needed += reward(i.productId).point * i.qty;
            o.items.add(i);
        }
        if (o.items.isEmpty()) {
            throw ApiError.badRequest("No reward to redeem.");
        }
        Store.MemberPoints mine = points(u);
        if (mine.totalPoint < needed) {
            throw ApiError.badRequest("Not enough points: this reward needs " + needed + " points and you have " + mine.totalPoint + ".");
        }
        int service = body.getAsJsonObject("paymentInfo").get("paymentServiceId").getAsInt();
        int fee = fee(u);
        if (service == 7 && !COD_CITIES.contains(u.cityId)) {
            throw ApiError.badRequest("Cash on delivery is not available in " + u.cityName + ".");
        }
        if (service != 7 && fee > 0 && !byKbzPay && !WalletEndpoints.recordSlips(store, o, body, service)) {
            throw ApiError.badRequest("The delivery fee of " + fee + " Ks is not paid.");
        }
        for (OrderEndpoints.Order other : store.orders) {
            o.orderId = Math.max(o.orderId, other.orderId);
        }
        o.orderId++;
        o.userId = u.id;
        o.voucherNo = "V" + (100000 + o.orderId);
        o.orderStatusId = 1;
        o.orderDate = Store.now();
        o.paymentServiceId = service;
        o.deliveryFee = fee;
        store.orders.add(o);
        OrderEndpoints.carryPayment(store, o);
        mine.totalPoint -= needed;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("netAmt", fee);
        if (byKbzPay) {
            Store.KbzPayment kbz = new Store.KbzPayment();
            kbz.transactionId = "KBZPay-" + o.orderId;
            kbz.orderId = o.orderId;
            store.productDetail.kbzPayments.add(kbz);
            m.put("transactionId", kbz.transactionId);
            m.put("nonceStr", Integer.toHexString(kbz.transactionId.hashCode()));
            m.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        }
        return m;
    }
}
