// Stand-in for the shop's backend server: turns the state into the JSON shapes the app's model
// classes read (keys are the models' property names).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Views {
    private Views() {
    }

    /** The fields every product card shares (NewItems, PromotionItems, ProductListItem, PopularItems). */
    static Map<String, Object> card(Store store, Store.Product p, Store.User viewer) {
        Store.Sku first = p.skus.isEmpty() ? null : p.skus.get(0);
        int percent = Store.activePercent(p);
        boolean getOne = Store.activeGetOne(p);
        int minPrice = Integer.MAX_VALUE;
        int maxPrice = 0;
        boolean samePrice = true;
        for (Store.Sku s : p.skus) {
            int price = Store.salePrice(p, s);
            minPrice = Math.min(minPrice, price);
            maxPrice = Math.max(maxPrice, price);
            samePrice &= s.price == p.skus.get(0).price;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", p.name);
        m.put("originalPrice", (double) (first == null ? 0 : first.price));
        m.put("promotePercent", percent);
        m.put("promoteType", percent > 0 ? "Percentage" : getOne ? "BuyOneGetOne" : "");
        m.put("promotePrice", (double) (first == null ? 0 : Store.salePrice(p, first)));
        m.put("url", p.url);
        m.put("isFav", viewer != null && store.wishlist(viewer.id).contains(p.id));
        m.put("totalWishList", store.wishlistCount(p.id));
        m.put("totalOrder", p.orderCount);
        m.put("isGetOne", getOne);
        m.put("skuValueSize", p.skus.size());
        m.put("leftQtyForFirstSkuValue", first == null ? 0 : first.qty);
        m.put("firstSkuValue", first == null ? "" : first.value);
        m.put("firstSkuId", first == null ? 0 : first.skuId);
        m.put("isState", 0);
        m.put("hasFromToPrice", !samePrice);
        m.put("fromPrice", samePrice ? 0 : minPrice);
        m.put("toPrice", samePrice ? 0 : maxPrice);
        m.put("promotionStartDate", percent > 0 || getOne ? p.promotionStartDate : null);
        m.put("promotionEndDate", percent > 0 || getOne ? p.promotionEndDate : null);
        return m;
    }

    /** NewItems, PromotionItems and ProductListItem: the card keyed by productId. */
    static Map<String, Object> productItem(Store store, Store.Product p, Store.User viewer) {
        Map<String, Object> m = card(store, p, viewer);
        m.put("productId", p.id);
        m.put("createdDate", p.createdDate);
        return m;
    }

    /** PopularItems: keyed by id, with orderCount, and whole-number prices. */
    static Map<String, Object> popularItem(Store store, Store.Product p, Store.User viewer) {
        Map<String, Object> m = card(store, p, viewer);
        m.put("id", p.id);
        m.put("orderCount", p.orderCount);
        m.put("originalPrice", ((Double) m.get("originalPrice")).intValue());
        m.put("promotePrice", ((Double) m.get("promotePrice")).intValue());
        return m;
    }

    /** The user block of UserTokenResponse and UserTokenMessageResponse. */
    static Map<String, Object> user(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("phoneNo", u.phoneNo);
        m.put("userTypeName", u.userTypeName);
        m.put("cityId", u.cityId);
        m.put("townshipId", u.townshipId);
        m.put("address", u.address);
        m.put("url", u.url);
        m.put("isPhoneNoVerified", u.isPhoneNoVerified);
        m.put("passwordReset", u.passwordReset);
        return m;
    }

    /** Token and UserToken. */
    static Map<String, Object> token(Store.Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessToken", s.accessToken);
        m.put("accessTokenExpiration", (int) s.expires);
        m.put("refreshToken", s.refreshToken);
        m.put("tokenExpired", (int) s.expires);
        return m;
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }
}
