// Stand-in for the shop's backend server: the ShopApi endpoints behind the search screens (name
// suggestions, product search with sorting, tags and paging, main categories, sub-categories and
// the category tree with brands).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SearchEndpoints {
    /** SearchType codes the app sends that filter by a category id. */
    private static final int TYPE_DISCOUNT = 9;
    private static final int TYPE_NEW_ARRIVAL = 7;
    /** SearchTypes whose ProductName is the label of the picked category or tag, not a keyword. */
    private static final Set<Integer> NAME_IS_LABEL = Set.of(2, 3, 6);

    private final Store store;

    private SearchEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        SearchEndpoints e = new SearchEndpoints(store);
        r.get("store", "Product/GetProductNameSuggestion", e::nameSuggestions);
        r.get("store", "Product/ProductSearch", e::productSearch);
        r.get("store", "Miscellaneous/GetTag", e::tags);
        r.get("store", "Miscellaneous/GetMainCategory", e::mainCategories);
        r.get("store", "Miscellaneous/GetMainCategoryById", e::mainCategoryById);
        r.get("store", "Miscellaneous/GetMainCategoryForDetail", e::categoryTree);
    }

    private static boolean nameMatches(Store.Product p, String text) {
        return text == null || text.trim().isEmpty()
                || p.name.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT));
    }

    /** Array of ProductSuggestionResponse: one page of the products whose name holds SearchText. */
    Object nameSuggestions(Call c) {
        String text = c.query("SearchText");
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (text != null && !text.trim().isEmpty() && nameMatches(p, text)) {
                found.add(p);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : Store.page(found, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p.name);
            m.put("imageUrl", p.url);
            out.add(m);
        }
        return out;
    }

    /** The products of a main category or of a sub-category (by its id). */
    private Set<Integer> productsOfCategory(int categoryId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Product p : store.products) {
            if (p.categoryId == categoryId) {
                ids.add(p.id);
            }
        }
        for (Store.SubCategory sub : store.search.subCategories) {
            if (sub.id == categoryId) {
                ids.addAll(sub.productIds);
            }
        }
        return ids;
    }

    private static int lowestPrice(Store.Product p) {
        int min = Integer.MAX_VALUE;
        for (Store.Sku s : p.skus) {
            min = Math.min(min, Store.salePrice(p, s));
        }
        return p.skus.isEmpty() ? 0 : min;
    }

    /**
     * SearchItem: the products matching ProductName (case-insensitive part of the name; ignored
     * for SearchType 2, 3 and 6, where the app sends the category's or tag's label there),
     * ProductCategoryId (a main or sub-category; 0 for any) and every one of tagIds; SearchType 9
     * keeps only discounted products. Choose sorts: 1 price low to high, 2 high to low, 3 newest
     * first, 4 best selling first, anything else the shop's own order. One page of them, with the
     * total count.
     */
    Object productSearch(Call c) {
        Store.User viewer = c.optionalUser();
        int type = c.intQuery("SearchType", 0);
        String name = NAME_IS_LABEL.contains(type) ? null : c.query("ProductName");
        int categoryId = c.intQuery("ProductCategoryId", 0);
        List<Integer> tagIds = new ArrayList<>();
        for (String t : c.queries("tagIds")) {
            try {
                tagIds.add(Integer.parseInt(t.trim()));
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("tagIds must be numbers");
            }
        }
        Set<Integer> inCategory = categoryId == 0 ? null : productsOfCategory(categoryId);
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (!nameMatches(p, name)) {
                continue;
            }
            if (inCategory != null && !inCategory.contains(p.id)) {
                continue;
            }
            boolean tagged = true;
            for (int tagId : tagIds) {
                Store.Tag tag = tag(tagId);
                tagged &= tag != null && tag.productIds.contains(p.id);
            }
            if (!tagged) {
                continue;
            }
            if (type == TYPE_DISCOUNT && Store.activePercent(p) == 0) {
                continue;
            }
            found.add(p);
        }
        int sort = c.intQuery("Choose", 0);
        if (type == TYPE_NEW_ARRIVAL && sort == 0) {
            sort = 3;
        }
        switch (sort) {
            case 1:
                found.sort(Comparator.comparingInt(SearchEndpoints::lowestPrice));
                break;
            case 2:
                found.sort(Comparator.comparingInt((Store.Product p) -> -lowestPrice(p)));
                break;
            case 3:
                found.sort(Comparator.comparing((Store.Product p) -> p.createdDate).reversed());
                break;
            case 4:
                found.sort(Comparator.comparingInt((Store.Product p) -> -p.orderCount));
                break;
            default:
                break;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Product p : Store.page(found, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0))) {
            Map<String, Object> m = Views.card(store, p, viewer);
            m.put("id", p.id);
            m.put("createdDate", p.createdDate);
            m.put("orderCount", p.orderCount);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", found.size());
        m.put("productList", list);
        Store.Category cat = category(categoryId);
        Store.SubCategory sub = subCategory(categoryId);
        m.put("bgUrl", cat != null ? cat.url : sub != null ? sub.url : null);
        m.put("categorySteps", cat != null ? cat.name : sub != null ? category(sub.parentId).name + " / " + sub.name : null);
        return m;
    }

    private Store.Tag tag(int id) {
        for (Store.Tag t : store.search.tags) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Store.Category category(int id) {
        for (Store.Category cat : store.categories) {
            if (cat.id == id) {
                return cat;
            }
        }
        return null;
    }

    private Store.SubCategory subCategory(int id) {
        for (Store.SubCategory sub : store.search.subCategories) {
            if (sub.id == id) {
                return sub;
            }
        }
        return null;
    }

    /** List of TagData. */
    Object tags(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Tag t : store.search.tags) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            out.add(m);
        }
        return out;
    }

    /** List of CategoryItem: every main category. */
    Object mainCategories(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category cat : store.categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cat.id);
            m.put("name", cat.name);
            m.put("url", cat.url);
            out.add(m);
        }
        return out;
    }

    /** CategoryData: the sub-categories of one main category, each with its product count. */
    Object mainCategoryById(Call c) {
        int id = c.requiredInt("productCategoryId");
        if (category(id) == null) {
            throw ApiError.notFound("No category " + id);
        }
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Store.SubCategory sub : store.search.subCategories) {
            if (sub.parentId == id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", sub.id);
                m.put("mainCategoryId", sub.parentId);
                m.put("name", sub.name);
                m.put("productCount", sub.productIds.size());
                m.put("url", sub.url);
                m.put("variant", new ArrayList<>());
                subs.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videoUrl", "");
        m.put("subCategory", subs);
        return m;
    }

    /** List of SearchCategoryData: each main category with its sub-categories and its products' brands. */
    Object categoryTree(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category cat : store.categories) {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Store.SubCategory sub : store.search.subCategories) {
                if (sub.parentId == cat.id) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("id", sub.id);
                    s.put("name", sub.name);
                    s.put("url", sub.url);
                    s.put("subCategory2", new ArrayList<>());
                    subs.add(s);
                }
            }
            Set<Integer> brandIds = new LinkedHashSet<>();
            for (Store.Product p : store.products) {
                if (p.categoryId == cat.id) {
                    brandIds.add(p.brandId);
                }
            }
            List<Map<String, Object>> brands = new ArrayList<>();
            for (Store.Brand b : store.brands) {
                if (brandIds.contains(b.id)) {
                    Map<String, Object> bm = new LinkedHashMap<>();
                    bm.put("brandId", b.id);
                    bm.put("brandName", b.name);
                    bm.put("url", b.logoUrl);
                    brands.add(bm);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cat.id);
            m.put("name", cat.name);
            m.put("url", cat.url);
            m.put("backgroundUrl", cat.url);
            m.put("productCategoryId", cat.id);
            m.put("subCategory1", subs);
            m.put("brand", brands);
            out.add(m);
        }
        return out;
    }
}
