// Stand-in for the shop's backend server: the product page (store Product/GetProductDetail_v2,
// variants and stock, questions and answers, related products, the quick-buy sheet's detail) and
// the shop's contact info; a reward product's points and the viewer's own points.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductEndpoints {
    private final Store store;

    private ProductEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        ProductEndpoints e = new ProductEndpoints(store);
        r.get("store", "Product/GetProductDetail_v2", e::productDetail);
        r.get("store", "Product/GetProductDetailForHomePage", e::productDetailForHomePage);
        r.post("store", "Product/GetVariantValue", e::variantValue);
        r.post("store", "Product/CheckQty", e::checkQty);
        r.get("store", "Product/GetQAndAByBuyer", e::questions);
        r.post("store", "Product/SaveQuestion", e::saveQuestion);
        r.get("store", "Product/GetProductByRelatedCategry", e::relatedProducts);
        r.get("store", "Miscellaneous/GetContactInfo", e::contactInfo);
        r.post("store", "Order/CheckKPayStatus", e::checkKbzPay);
    }

    // ---- variants: levels are numbered from 0; ids are derived from the product and position ----

    static List<String> levels(Store.Product p) {
        if (p.variants != null && !p.variants.isEmpty()) {
            return p.variants;
        }
        return List.of(p.skus.size() == 1 ? "Default" : "Option");
    }

    static String valueOf(Store.Sku s, int level) {
        return s.values != null && level < s.values.size() ? s.values.get(level) : s.value;
    }

    static int variantId(Store.Product p, int level) {
        return p.id * 10 + level + 1;
    }

    /** The level of a variant id of this product, or -1. */
    static int level(Store.Product p, int variantId) {
        int level = variantId - p.id * 10 - 1;
        return level >= 0 && level < levels(p).size() ? level : -1;
    }

    /** The distinct values of one level, in SKU order. */
    static List<String> names(Store.Product p, int level) {
        List<String> names = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            if (!names.contains(valueOf(s, level))) {
                names.add(valueOf(s, level));
            }
        }
        return names;
    }

    static int valueId(Store.Product p, int level, String name) {
        return p.id * 1000 + (level + 1) * 100 + names(p, level).indexOf(name) + 1;
    }

    static Map<String, Object> variantValue(Store.Product p, int level, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("variantName", levels(p).get(level));
        m.put("variantType", level == 0 && p.variants != null ? "Image" : "Text");
        m.put("variantId", variantId(p, level));
        m.put("url", p.url);
        m.put("valueId", valueId(p, level, name));
        m.put("valueName", name);
        return m;
    }

    /** Whether the SKU has the chosen value id at the level of the chosen variant (0 ids: no choice). */
    static boolean matches(Store.Product p, Store.Sku s, int variantId, int valueId) {
        if (variantId == 0 || valueId == 0) {
            return true;
        }
        int level = level(p, variantId);
        return level >= 0 && valueId(p, level, valueOf(s, level)) == valueId;
    }

    private Store.Product product(int id) {
        Store.Product p = store.product(id);
        if (p == null) {
            throw ApiError.notFound("Product " + id + " not found.");
        }
        return p;
    }

    private List<Map<String, Object>> variants(Store.Product p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int level = 0; level < levels(p).size(); level++) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("variantId", variantId(p, level));
            v.put("name", levels(p).get(level));
            out.add(v);
        }
        return out;
    }

    private List<Map<String, Object>> firstLevelValues(Store.Product p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : names(p, 0)) {
            out.add(variantValue(p, 0, name));
        }
        return out;
    }

    private List<Map<String, Object>> skuValues(Store.Product p) {
        int percent = Store.activePercent(p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skuId", s.skuId);
            m.put("value", s.values == null ? s.value : String.join(",", s.values));
            m.put("qty", s.qty);
            m.put("originalPrice", (double) s.price);
            m.put("promotePercent", percent);
            m.put("promotePrice", (double) Store.salePrice(p, s));
            m.put("grandPrice", (double) Store.salePrice(p, s));
            m.put("isShowLeftQty", true);
            m.put("isShowSoldQty", true);
            m.put("memberPointEarn", Store.salePrice(p, s) / 1000);
            out.add(m);
        }
        return out;
    }

    private int leftQty(Store.Product p) {
        int n = 0;
        for (Store.Sku s : p.skus) {
            n += s.qty;
        }
        return n;
    }

    /**
     * The product's category path, main category first: its main category, then the sub-categories
     * down to the deepest one that lists the product.
     */
    private List<String> categorySteps(Store.Product p) {
        List<String> steps = new ArrayList<>();
        for (Store.SubCategory sub : store.search.subCategories) {
            if (sub.productIds.contains(p.id)) {
                List<String> path = new ArrayList<>();
                for (Store.SubCategory s = sub; s != null; s = store.subCategory(s.parentId)) {
                    path.add(0, s.name);
                }
                if (path.size() > steps.size()) {
                    steps = path;
                }
            }
        }
        Store.Category category = store.category(p.categoryId);
        if (category != null) {
            steps.add(0, category.name);
        }
        return steps;
    }

    // ---- handlers ----

    /** P2ProductDetailResponse for ProductId. */
    Object productDetail(Call c) {
        Store.Product p = product(c.requiredInt("ProductId"));
        Store.User viewer = c.optionalUser();
        Map<String, Object> m = Views.card(store, p, viewer);
        Store.Sku first = p.skus.isEmpty() ? null : p.skus.get(0);
        m.put("id", p.id);
        m.put("price", m.get("promotePrice"));
        m.put("qty", first == null ? 0 : first.qty);
        m.put("leftQty", leftQty(p));
        m.put("soldQty", p.orderCount);
        m.put("memberPointEarn", first == null ? 0 : Store.salePrice(p, first) / 1000);
        String description = store.productDetail.descriptions.getOrDefault(p.id, "");
        m.put("description", description);
        Map<String, Object> highlight = new LinkedHashMap<>();
        highlight.put("body", description);
        highlight.put("productId", p.id);
        highlight.put("isMain", true);
        highlight.put("title", "Highlight");
        m.put("highLightMain", highlight);
        for (Store.Brand b : store.brands) {
            if (b.id == p.brandId) {
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("id", b.id);
                brand.put("name", b.name);
                brand.put("logoUrl", b.logoUrl);
                brand.put("description", b.description);
                m.put("brand", brand);
            }
        }
        Store.Category category = store.category(p.categoryId);
        m.put("productCategoryId", p.categoryId);
        m.put("categorySteps", categorySteps(p));
        List<Map<String, Object>> categories = new ArrayList<>();
        if (category != null) {
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("productCategoryId", category.id);
            cat.put("productCategoryName", category.name);
            cat.put("url", category.url);
            cat.put("isMainCategory", true);
            categories.add(cat);
        }
        m.put("productCategory", categories);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", p.url);
        image.put("thumbnailUrl", p.url);
        m.put("productImage", List.of(image));
        List<Map<String, Object>> clips = new ArrayList<>();
        for (String path : store.productDetail.clips.getOrDefault(p.id, List.of())) {
            clips.add(Map.of("clipPath", path));
        }
        m.put("productClips", clips);
        List<Map<String, Object>> charts = new ArrayList<>();
        for (String url : store.productDetail.sizeCharts.getOrDefault(p.id, List.of())) {
            Map<String, Object> chart = new LinkedHashMap<>();
            chart.put("id", p.id * 100 + charts.size() + 1);
            chart.put("productId", p.id);
            chart.put("product", p.name);
            chart.put("serNo", charts.size() + 1);
            chart.put("url", url);
            chart.put("thumbnailUrl", url);
            charts.add(chart);
        }
        m.put("sizeChart", charts);
        m.put("tagsList", List.of());
        m.put("variant", variants(p));
        m.put("variantValues", firstLevelValues(p));
        m.put("skuValue", skuValues(p));
        m.put("sharedUrl", "https://futuremall.example/product/" + p.id);
        m.putAll(store.productPolicies);
        // A reward product: its price in points, the offer's end, and the viewer's own points.
        for (Store.Reward r : store.rewards) {
            if (r.productId == p.id) {
                m.put("productPoint", r.point);
                m.put("expiredDate", r.expiredDate);
            }
        }
        int ownPoints = 0;
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (viewer != null && mp.userId == viewer.id) {
                ownPoints = mp.totalPoint;
            }
        }
        m.put("myOwnPoint", ownPoints);
        if (Store.activeGetOne(p) && first != null) {
            Map<String, Object> getOne = new LinkedHashMap<>();
            getOne.put("productId", p.id);
            getOne.put("getOneProductId", p.id);
            getOne.put("getOneProductName", p.name);
            getOne.put("getOneProductImage", List.of(image));
            getOne.put("skuId", first.skuId);
            getOne.put("isActive", true);
            getOne.put("url", p.url);
            getOne.put("getOneOriginalPrice", (double) first.price);
            getOne.put("getOneDescription", description);
            getOne.put("category", category == null ? "" : category.name);
            Map<String, Object> getOneSku = new LinkedHashMap<>();
            getOneSku.put("skuId", first.skuId);
            getOneSku.put("value", first.values == null ? first.value : String.join(",", first.values));
            getOne.put("getProductDetailSkuValueForGetOne", getOneSku);
            m.put("promotionGetOne", getOne);
        }
        return m;
    }

    /** ProductDetailForHomePage for ProductId: what the quick-buy sheet needs. */
    Object productDetailForHomePage(Call c) {
        Store.Product p = product(c.requiredInt("ProductId"));
        Store.Sku first = p.skus.isEmpty() ? null : p.skus.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("promotePercent", Store.activePercent(p));
        m.put("promotePrice", (double) (first == null ? 0 : Store.salePrice(p, first)));
        m.put("qty", first == null ? 0 : first.qty);
        m.put("leftQty", leftQty(p));
        m.put("variant", variants(p));
        m.put("skuValue", skuValues(p));
        m.put("variantValues", firstLevelValues(p));
        m.put("promotionStartDate", Store.activePercent(p) > 0 ? p.promotionStartDate : null);
        m.put("promotionEndDate", Store.activePercent(p) > 0 ? p.promotionEndDate : null);
        return m;
    }

    /**
     * VariantValueReq: the values of level nextVariantId found on the SKUs that have valueId at the
     * level of variantId.
     */
    Object variantValue(Call c) {
        Store.Product p = product(c.bodyInt("productId", 0));
        int next = level(p, c.bodyInt("nextVariantId", 0));
        if (next < 0) {
            throw ApiError.badRequest("Unknown variant " + c.bodyInt("nextVariantId", 0) + ".");
        }
        int variantId = c.bodyInt("variantId", 0);
        int valueId = c.bodyInt("valueId", 0);
        List<String> seen = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            String name = valueOf(s, next);
            if (matches(p, s, variantId, valueId) && !seen.contains(name)) {
                seen.add(name);
                out.add(variantValue(p, next, name));
            }
        }
        return out;
    }

    /**
     * CheckQtyRequestVO: for each value of the level after the deepest chosen variant, the stock of
     * the SKUs that match both choices (the last level answers for the chosen value itself).
     */
    Object checkQty(Call c) {
        Store.Product p = product(c.bodyInt("productId", 0));
        int variantId = c.bodyInt("variantId", 0);
        int valueId = c.bodyInt("valueId", 0);
        int firstVariantId = c.bodyInt("selectedVariantId", 0);
        int firstValueId = c.bodyInt("selectedVariantValueId", 0);
        int deepest = Math.max(level(p, variantId), level(p, firstVariantId));
        int level = Math.min(deepest + 1, levels(p).size() - 1);
        Map<String, Integer> qty = new LinkedHashMap<>();
        for (Store.Sku s : p.skus) {
            if (matches(p, s, variantId, valueId) && matches(p, s, firstVariantId, firstValueId)) {
                qty.merge(valueOf(s, level), s.qty, Integer::sum);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : qty.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("valueId", valueId(p, level, e.getKey()));
            m.put("variantValue", e.getKey());
            m.put("url", p.url);
            m.put("qty", e.getValue());
            out.add(m);
        }
        return out;
    }

    /** List of QAndAResponse: the product's questions, newest first, with their answers. */
    Object questions(Call c) {
        int productId = product(c.requiredInt("ProductId")).id;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Question q : store.productDetail.questions) {
            if (q.productId != productId) {
                continue;
            }
            Store.User asker = store.userById(q.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("questionId", q.questionId);
            m.put("userId", q.userId);
            m.put("name", asker == null ? "" : asker.name);
            m.put("text", q.text);
            m.put("createdDateTime", q.createdDateTime);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("answerId", q.answer == null ? 0 : q.answer.answerId);
            a.put("text", q.answer == null ? "" : q.answer.text);
            a.put("createdDateTime", q.answer == null ? "" : q.answer.createdDateTime);
            m.put("anserResponse", a);
            out.add(0, m);
        }
        return out;
    }

    /** SaveQuestionRequest: the signed-in user asks a question about a product. */
    Object saveQuestion(Call c) {
        Store.User u = c.user();
        Store.Product p = product(c.bodyInt("productId", 0));
        String text = c.bodyString("text");
        if (text == null || text.trim().isEmpty()) {
            throw ApiError.badRequest("Please type your question.");
        }
        Store.Question q = new Store.Question();
        for (Store.Question other : store.productDetail.questions) {
            q.questionId = Math.max(q.questionId, other.questionId);
        }
        q.questionId++;
        q.productId = p.id;
        q.userId = u.id;
        q.text = text.trim();
        q.createdDateTime = Store.now();
        store.productDetail.questions.add(q);
        return Views.message("Your question was sent.");
    }

    /** List of ProductByRelatedCategory: other products of the category, one page. */
    Object relatedProducts(Call c) {
        int categoryId = c.requiredInt("CategoryId");
        int productId = c.intQuery("ProductId", 0);
        Store.User viewer = c.optionalUser();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (p.categoryId == categoryId && p.id != productId) {
                all.add(Views.productItem(store, p, viewer));
            }
        }
        return Store.page(all, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0));
    }

    /** ContactInfo of the shop. */
    Object contactInfo(Call c) {
        return store.productDetail.contactInfo;
    }

    /**
     * CheckKBZPayResponse for a KBZPay transaction the product page left pending: the order id once
     * KBZPay reports it paid; an unpaid or unknown transaction is an error (the payment stand-in
     * answers "not paid" unless the seed says otherwise).
     */
    Object checkKbzPay(Call c) {
        c.user();
        String transactionId = c.query("transactionId");
        for (Store.KbzPayment payment : store.productDetail.kbzPayments) {
            if (payment.transactionId.equals(transactionId)) {
                if (!payment.paid) {
                    throw ApiError.badRequest("The payment is not paid yet.");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderId", payment.orderId);
                return m;
            }
        }
        throw ApiError.notFound("No KBZPay payment " + transactionId + ".");
    }
}
