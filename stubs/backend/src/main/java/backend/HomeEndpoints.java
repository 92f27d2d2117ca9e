// Stand-in for the shop's backend server: the ShopApi endpoints behind the home tab (categories,
// recommended lists, promotions, best sellers, latest products, buy-one-get-one products, brands,
// category products, reward products, banners, pop-up banner).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {
    private final Store store;

    private HomeEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        HomeEndpoints e = new HomeEndpoints(store);
        r.get("store", "Miscellaneous/GetMainCategoryForHomePage", e::mainCategoriesForHomePage);
        r.get("store", "Product/GetRecommendedList", e::recommendedList);
        r.get("store", "Product/GetLandingProductPromotion", e::promotions);
        r.get("store", "Product/GetBestSellingProduct", e::bestSelling);
        r.get("store", "Product/GetLandingProductLatest", e::latest);
        r.get("store", "Product/GetLandingProductPromotionBuyOneGetOne", e::buyOneGetOne);
        r.get("store", "Miscellaneous/GetBrand", e::brands);
        r.get("store", "Product/GetAllProductListBuyer", e::allProductList);
        r.get("store", "Product/GetProductRewardList_V2", e::rewardList);
        r.get("store", "Miscellaneous/GetBannerList", e::bannerList);
        r.get("store", "Miscellaneous/GetPopupBanner", e::popupBanner);
    }

    /** List of CategoryItem: the categories that have products. */
    Object mainCategoriesForHomePage(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category cat : store.categories) {
            if (!productsIn(cat.id).isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", cat.id);
                m.put("name", cat.name);
                m.put("url", cat.url);
                out.add(m);
            }
        }
        return out;
    }

    private List<Store.Product> productsIn(int categoryId) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (p.categoryId == categoryId) {
                list.add(p);
            }
        }
        return list;
    }

    /** GetRecommendList: the title and one page of recommended lists. */
    Object recommendedList(Call c) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Store.Recommended r : Store.page(store.recommended, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("title", r.title);
            m.put("thumbnailUrlMobile", r.thumbnailUrlMobile);
            lists.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("recommendedTitle", store.recommendedTitle);
        m.put("recommendedList", lists);
        return m;
    }

    /** List of PromotionItems: products with a percent off today, biggest discount first. */
    Object promotions(Call c) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (Store.activePercent(p) > 0) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt((Store.Product p) -> -Store.activePercent(p)));
        return productItems(c, list);
    }

    /** List of PopularItems: products that have sold, most sold first. */
    Object bestSelling(Call c) {
        Store.User viewer = c.optionalUser();
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (p.orderCount > 0) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt((Store.Product p) -> -p.orderCount));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            out.add(Views.popularItem(store, p, viewer));
        }
        return out;
    }

    /** List of NewItems: newest products first. */
    Object latest(Call c) {
        List<Store.Product> list = new ArrayList<>(store.products);
        list.sort(Comparator.comparing((Store.Product p) -> p.createdDate).reversed());
        return productItems(c, list);
    }

    /** List of NewItems: products on a buy-one-get-one offer today. */
    Object buyOneGetOne(Call c) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (Store.activeGetOne(p)) {
                list.add(p);
            }
        }
        return productItems(c, list);
    }

    /** The requested page of the list, as product items seen by the caller. */
    private List<Map<String, Object>> productItems(Call c, List<Store.Product> list) {
        Store.User viewer = c.optionalUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            out.add(Views.productItem(store, p, viewer));
        }
        return out;
    }

    /** List of Brand. */
    Object brands(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Brand b : store.brands) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("name", b.name);
            m.put("logoUrl", b.logoUrl);
            m.put("description", b.description);
            out.add(m);
        }
        return out;
    }

    /** AllCategory: each category with products, holding one page of its products. */
    Object allProductList(Call c) {
        Store.User viewer = c.optionalUser();
        int pageNumber = c.intQuery("PageNumber", 1);
        int pageSize = c.intQuery("pageSize", 0);
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Store.Category cat : store.categories) {
            List<Store.Product> products = productsIn(cat.id);
            if (products.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Product p : Store.page(products, pageNumber, pageSize)) {
                items.add(Views.productItem(store, p, viewer));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cat.id);
            m.put("name", cat.name);
            m.put("productListBuyers", items);
            m.put("url", cat.url);
            m.put("mainCategoryId", cat.id);
            m.put("isFav", false);
            categories.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mainCategory", categories);
        return m;
    }

    /** ProductRewardList: products that can be had for points, the offers not yet expired. */
    Object rewardList(Call c) {
        String now = Store.now();
        List<Store.Reward> open = new ArrayList<>();
        for (Store.Reward r : store.rewards) {
            if (r.expiredDate.compareTo(now) >= 0 && store.product(r.productId) != null) {
                open.add(r);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Reward r : Store.page(open, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Store.Product p = store.product(r.productId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.id);
            m.put("name", p.name);
            m.put("productImgUrl", p.url);
            m.put("point", r.point);
            m.put("expiredDate", r.expiredDate);
            items.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productRewardList", items);
        return m;
    }

    private static Map<String, Object> banner(Store.Banner b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("url", b.url);
        m.put("isWeb", b.isWeb);
        m.put("bannerLinkId", b.bannerLinkId);
        m.put("productId", b.productId);
        m.put("brandId", b.brandId);
        m.put("categoryId", b.categoryId);
        m.put("categoryName", b.categoryName);
        m.put("searchKeyword", b.searchKeyword);
        m.put("recommendedId", b.recommendedId);
        return m;
    }

    /** List of BannerItem of the requested type (1 main slider, 2 ads). */
    Object bannerList(Call c) {
        int type = c.requiredInt("bannerType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Banner b : store.banners) {
            if (b.bannerType == type) {
                out.add(banner(b));
            }
        }
        return out;
    }

    /** PopUpBanner: the first pop-up banner, or an empty one (url "") when there is none. */
    Object popupBanner(Call c) {
        for (Store.Banner b : store.banners) {
            if (b.bannerType == 3) {
                return banner(b);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", "");
        m.put("bannerLinkId", 0);
        return m;
    }
}
