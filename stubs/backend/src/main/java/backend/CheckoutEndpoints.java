// Stand-in for the shop's backend server: the cart screen and placing an order (store
// Order/GetCartDetail, Order/GetCartDetailForBuyNow, Order/UpdateProductCart, Order/removefromcart, Order/v2/PostOrder,
// Order/PostOrderActivity; the cart's OTP check is AccountChangeEndpoints' verifychangedphonenumber). Delivery
// fees by city and the point rate are seeded under "checkout".
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class CheckoutEndpoints {
    /** Seed key "checkout". */
    static final class Config {
        /** cityId -> delivery fee; other cities pay defaultFee. */
        Map<Integer, Integer> deliveryFees = new LinkedHashMap<>();
        int defaultFee;
        /** Orders of at least this total are delivered free. */
        int freeDeliveryFrom;
        /** Kyats one point is worth. */
        int pointRate;
        /** Payment services the cart offers: id, name, paymentType. */
        List<Map<String, Object>> paymentServices = new ArrayList<>();
    }

    private final Store store;

    CheckoutEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        CheckoutEndpoints e = new CheckoutEndpoints(store);
        r.get("store", "Order/GetCartDetail", e::cartDetail);
        r.get("store", "Order/GetCartDetailForBuyNow", e::buyNowDetail);
        r.post("store", "Order/UpdateProductCart", e::updateProductCart);
        r.post("store", "Order/removefromcart", e::removeFromCart);
        r.post("store", "Order/v2/PostOrder", e::postOrder);
        r.post("store", "Order/PostOrderActivity", e::orderActivity);
    }

    private int total(List<Store.CartLine> lines) {
        int total = 0;
        for (Store.CartLine l : lines) {
            Store.Product p = store.product(l.productId);
            total += Store.salePrice(p, Store.sku(p, l.skuId)) * l.qty;
        }
        return total;
    }

    private Store.DeliveryAddress address(Store.User u) {
        for (Store.DeliveryAddress a : store.profile.deliveryAddresses) {
            if (a.userId == u.id && a.selected) {
                return a;
            }
        }
        return null;
    }

    private int points(Store.User u) {
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (mp.userId == u.id) {
                return mp.totalPoint;
            }
        }
        return 0;
    }

    /** The fee for the user's selected address; free from freeDeliveryFrom on. */
    private int fee(Store.User u, int total) {
        Store.DeliveryAddress a = address(u);
        int city = a == null ? u.cityId : a.cityId;
        return total >= store.checkout.freeDeliveryFrom ? 0 : store.checkout.deliveryFees.getOrDefault(city, store.checkout.defaultFee);
    }

    /** CartResponseData: the user's lines with prices, totals, delivery info and payment services. */
    Object cartDetail(Call c) {
        Store.User u = c.user();
        return cart(u, store.cartOf(u.id));
    }

    /** Buy now: the same answer for one product (productId, skuId, qty), the user's cart untouched. */
    Object buyNowDetail(Call c) {
        Store.User u = c.user();
        Store.CartLine l = new Store.CartLine();
        l.userId = u.id;
        l.productId = c.requiredInt("productId");
        l.skuId = c.requiredInt("skuId");
        l.qty = c.intQuery("qty", 1);
        Store.Product p = store.product(l.productId);
        Store.Sku s = p == null ? null : Store.sku(p, l.skuId);
        if (s == null) {
            throw ApiError.notFound("Product " + l.productId + " has no option " + l.skuId + ".");
        }
        if (l.qty < 1 || l.qty > s.qty) {
            throw ApiError.badRequest("Only " + s.qty + " stock exist.");
        }
        return cart(u, List.of(l));
    }

    private Map<String, Object> cart(Store.User u, List<Store.CartLine> lines) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.CartLine l : lines) {
            Store.Product p = store.product(l.productId);
            Store.Sku s = Store.sku(p, l.skuId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trnCartId", l.trnCartId);
            m.put("productId", p.id);
            m.put("skuId", s.skuId);
            m.put("name", p.name);
            m.put("productUrl", p.url);
            m.put("variation", s.value);
            m.put("qty", l.qty);
            m.put("availableQty", s.qty);
            m.put("price", (double) s.price);
            m.put("promotePrice", Store.inPromotion(p) ? (double) Store.salePrice(p, s) : 0.0);
            m.put("promotePercent", Store.activePercent(p));
            m.put("buyerRemark", l.buyerRemark);
            m.put("unpairedVariantValues", l.unpairedVariantValues);
            items.add(m);
        }
        int total = total(lines);
        int fee = fee(u, total);
        Store.DeliveryAddress a = address(u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", u.name);
        info.put("phoNo", u.phoneNo);
        info.put("address", a == null ? Objects.requireNonNullElse(u.address, "") : a.address);
        info.put("cityId", a == null ? u.cityId : a.cityId);
        info.put("cityName", a == null ? Objects.requireNonNullElse(u.cityName, "") : a.cityName);
        info.put("townshipId", a == null ? u.townshipId : a.townshipId);
        info.put("townshipName", a == null ? Objects.requireNonNullElse(u.townName, "") : a.townshipName);
        info.put("landmark", a == null ? "" : a.landmark);
        info.put("deliveryAmt", (double) fee);
        info.put("isPhoneNoVerified", u.isPhoneNoVerified);
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("userId", u.id);
        own.put("totalPoint", points(u));
        own.put("unit", store.profile.pointUnit);
        own.put("unitQty", store.checkout.pointRate);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productInfo", items);
        m.put("totalAmt", (double) total);
        m.put("deliveryFee", (double) fee);
        m.put("netAmt", (double) (total + fee));
        m.put("totalAmtForFreeDeli", store.checkout.freeDeliveryFrom);
        m.put("deliveryInfo", info);
        m.put("newPaymentService", store.checkout.paymentServices);
        m.put("myOwnPoint", own);
        m.put("maxAllowPoint", points(u));
        m.put("isMemberpoint", true);
        m.put("isChargesForExtraWeight", false);
        m.put("deliverySlot", DeliveryDateEndpoints.slots(store.deliveryDate, u));
        return m;
    }

    private Store.CartLine line(Store.User u, int trnCartId) {
        for (Store.CartLine l : store.cartOf(u.id)) {
            if (l.trnCartId == trnCartId) {
                return l;
            }
        }
        throw ApiError.notFound("Cart line " + trnCartId + " not found.");
    }

    /** UpdateProductCartReq: sets each listed line's quantity, within the SKU's stock. */
    Object updateProductCart(Call c) {
        Store.User u = c.user();
        for (JsonElement e : c.body().getAsJsonArray("productCarts")) {
            Store.CartLine l = line(u, e.getAsJsonObject().get("trnCartId").getAsInt());
            int qty = e.getAsJsonObject().get("qty").getAsInt();
            Store.Sku s = Store.sku(store.product(l.productId), l.skuId);
            if (qty < 1 || qty > s.qty) {
                throw ApiError.badRequest("Only " + s.qty + " stock exist.");
            }
            l.qty = qty;
        }
        return Views.message("Cart updated");
    }

    /** RemoveFromCartReq: removes the line. */
    Object removeFromCart(Call c) {
        Store.User u = c.user();
        store.cart.remove(line(u, c.bodyInt("trnCartId", 0)));
        return Views.message("Removed from cart");
    }

    /**
     * OrderReqV2: orders the listed products (the cart's lines, or one bought now) at the server's
     * prices and takes them out of the user's cart. Points spent
     * (point x pointRate Ks, at most the total) come off the user's points; service 23 (points only)
     * needs them to cover the whole bill.
     */
    Object postOrder(Call c) {
        Store.User u = c.user();
        List<Store.CartLine> lines = new ArrayList<>();
        for (JsonElement e : c.body().getAsJsonArray("productInfo")) {
            Store.CartLine l = new Store.CartLine();
            l.productId = e.getAsJsonObject().get("productId").getAsInt();
            l.skuId = e.getAsJsonObject().get("skuId").getAsInt();
            l.qty = e.getAsJsonObject().get("qty").getAsInt();
            Store.Product p = store.product(l.productId);
            Store.Sku s = p == null ? null : Store.sku(p, l.skuId);
            if (s == null || l.qty < 1 || l.qty > s.qty) {
                throw ApiError.badRequest("Product " + l.productId + " is not available in that quantity.");
            }
            lines.add(l);
        }
        if (lines.isEmpty()) {
            throw ApiError.badRequest("The cart is empty.");
        }
        int service = c.body().has("paymentInfo") && c.body().get("paymentInfo").isJsonObject()
                ? c.body().getAsJsonObject("paymentInfo").get("paymentServiceId").getAsInt() : 7;
        int total = total(lines);
        int fee = fee(u, total);
        int point = c.bodyInt("point", 0);
        if (point > points(u)) {
            throw ApiError.badRequest("You have only " + points(u) + " points.");
        }
        if (service == 23) {
            // Paid fully with points: only the points the bill needs are spent.
            int rate = store.checkout.pointRate;
            if (point * rate < total + fee) {
                throw ApiError.badRequest("The points do not cover the order.");
            }
            point = (total + fee + rate - 1) / rate;
        }
        int discount = Math.min(point * store.checkout.pointRate, total + fee);
        OrderEndpoints.Order o = new OrderEndpoints.Order();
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
        for (Store.CartLine l : lines) {
            Store.Product p = store.product(l.productId);
            OrderEndpoints.Item i = new OrderEndpoints.Item();
            i.productId = l.productId;
            i.skuId = l.skuId;
            i.qty = l.qty;
            i.price = Store.salePrice(p, Store.sku(p, l.skuId));
            o.items.add(i);
        }
        BankEndpoints.checkTransfer(store, o, c.body().has("paymentInfo") && c.body().get("paymentInfo").isJsonObject() ? c.body().getAsJsonObject("paymentInfo") : null);
        store.orders.add(o);
        WalletEndpoints.recordSlips(store, o, c.body(), service);
        OrderEndpoints.carryPayment(store, o);
        for (Store.CartLine l : lines) {
            store.cart.removeIf(x -> x.userId == u.id && x.productId == l.productId && x.skuId == l.skuId);
        }
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (mp.userId == u.id) {
                mp.totalPoint -= point;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("netAmt", total + fee - discount);
        return m;
    }

    /** Order/PostOrderActivity: the app's note that the user saw the order placed. */
    Object orderActivity(Call c) {
        Store.User u = c.user();
        int id = c.intQuery("orderId", 0);
        for (OrderEndpoints.Order o : store.orders) {
            if (o.orderId == id && o.userId == u.id) {
                return Views.message("Success");
            }
        }
        throw ApiError.notFound("Order " + id + " not found.");
    }
}
