// Stand-in for the shop's backend server: the ShopApi endpoints of the brand pages and the
// recommended shops (a brand's products, brands by first letter, a recommended list and its products).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BrandEndpoints {
    private final Store store;

    private BrandEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        BrandEndpoints e = new BrandEndpoints(store);
        r.get("store", "Product/GetProductByBrand", e::productsByBrand);
        r.get("store", "Miscellaneous/GetBrandByAlphabet", e::brandsByAlphabet);
        r.get("store", "Product/GetRecommendedByIdBuyer", e::recommendedBuyer);
        r.get("store", "Product/GetProductByrecommendedIdBuyer", e::recommendedBuyerProducts);
    }

    /** ProductListByBrand: the brand's page and one page of its products. */
    Object productsByBrand(Call c) {
        Store.Brand b = store.brand(c.requiredInt("BrandId"));
        if (b == null) {
            throw ApiError.notFound("no such brand");
        }
        Store.User viewer = c.optionalUser();
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (p.brandId == b.id) {
                list.add(p);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Product p : Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            items.add(Views.productItem(store, p, viewer));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brandName", b.name);
        m.put("brandLogo", b.logoUrl);
        m.put("url", b.logoUrl);
        m.put("description", b.description);
        m.put("faceBookUrl", b.faceBookUrl);
        m.put("messengerUrl", b.messengerUrl);
        m.put("products", items);
        return m;
    }

    /**
     * BrandSearchAlphabetResponseVO: one page of the brands whose name starts with Alphabet
     * (any case); "#" stands for names that start with no letter, "All" or none for every brand.
     */
    Object brandsByAlphabet(Call c) {
        String letter = c.query("Alphabet");
        List<Store.Brand> list = new ArrayList<>();
        for (Store.Brand b : store.brands) {
            char first = b.name.isEmpty() ? ' ' : Character.toUpperCase(b.name.charAt(0));
            boolean match;
            if (letter == null || letter.isEmpty() || letter.equalsIgnoreCase("All")) {
                match = true;
            } else if (letter.equals("#")) {
                match = first < 'A' || first > 'Z';
            } else {
                match = first == Character.toUpperCase(letter.charAt(0));
            }
            if (match) {
                list.add(b);
            }
        }
        list.sort((x, y) -> x.name.compareToIgnoreCase(y.name));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Brand b : Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brandId", b.id);
            m.put("brandName", b.name);
            m.put("image", b.logoUrl);
            out.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brands", out);
        return m;
    }

    private Store.Recommended recommended(Call c) {
        int id = c.requiredInt("id");
        for (Store.Recommended r : store.recommended) {
            if (r.id == id) {
                return r;
            }
        }
        throw ApiError.notFound("no such recommended list");
    }

    /** RecommendedBuyer: the list's header and the brands of its products. */
    Object recommendedBuyer(Call c) {
        Store.Recommended r = recommended(c);
        List<Map<String, Object>> brands = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (int productId : r.productIds) {
            Store.Product p = store.product(productId);
            Store.Brand b = p == null ? null : store.brand(p.brandId);
            if (b != null && !seen.contains(b.id)) {
                seen.add(b.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b.id);
                m.put("name", b.name);
                m.put("logoUrl", b.logoUrl);
                brands.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("title", r.title);
        m.put("thumbnailUrlMobile", r.thumbnailUrlMobile);
        m.put("brands", brands);
        return m;
    }

    /** RecommendedBuyerProducts: one page of the list's products. */
    Object recommendedBuyerProducts(Call c) {
        Store.Recommended r = recommended(c);
        List<Store.Product> list = new ArrayList<>();
        for (int productId : r.productIds) {
            Store.Product p = store.product(productId);
            if (p != null) {
                list.add(p);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Product p : Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Store.Sku first = p.skus.isEmpty() ? null : p.skus.get(0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("name", p.name);
            m.put("imageUrl", p.url);
            m.put("price", (double) (first == null ? 0 : first.price));
            m.put("promotePrice", (double) (first == null ? 0 : Store.salePrice(p, first)));
            m.put("promotePercent", Store.activePercent(p));
            m.put("skuValueSize", p.skus.size());
            m.put("leftQtyForFirstSkuValue", first == null ? 0 : first.qty);
            m.put("firstSkuId", first == null ? 0 : first.skuId);
            m.put("promotionStartDate", Store.activePercent(p) > 0 ? p.promotionStartDate : null);
            m.put("promotionEndDate", Store.activePercent(p) > 0 ? p.promotionEndDate : null);
            items.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("products", items);
        return m;
    }
}
