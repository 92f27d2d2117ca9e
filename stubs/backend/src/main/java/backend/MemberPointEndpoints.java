// Stand-in for the shop's backend server: the member-point area (memberpoint MemberPoint/*: levels,
// the reward products (store MemberPoint/GetRewardProduct),
// level benefits, the system setting, seller rates, coupon codes, point history; auth
// Auth/GetUserInfoForDigitalMemberCard), seeded under "memberPoint". A user's points are the
// profile's memberPoints; a coupon code adds its points once and is then used up; an order the
// order module marks delivered earns points by the buyer's level; every change is written to the
// user's history.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberPointEndpoints {
    /** Benefits of one level: Ks per point, a discount on goods and on the delivery fee. */
    static final class Benefit {
        int levelId;
        int pointRate;
        boolean isPercentageDiscount;
        int percentage;
        int amountOff;
        boolean isFreeDelivery;
        int deliveryAmountOff;
    }

    /** Products sold at a level's seller rate: amount Ks earn point points. */
    static final class SellerRate {
        int id;
        int configLevelId;
        double amount;
        int point;
        List<Integer> productIds = new ArrayList<>();
    }

    static final class Coupon {
        String code;
        int points;
        /** The user who redeemed it, 0 while unused. */
        int usedBy;
    }

    /** One movement of a user's points; typeId 1 earned by an order, 4 given (a coupon), 2 spent on a reward. */
    static final class History {
        int userId;
        int typeId;
        int point;
        String remark;
        String createdDate;
        String voucherNo;
    }

    static final class Seed {
        int pointExpiredDate;
        String pointExpiredPeriodType;
        int levelExpiredPeriod;
        String levelExpiredPeriodType;
        /** When the members' points and levels run out (GetMemberInfoForBuyerView). */
        String pointsExpired;
        String levelExpired;
        List<Benefit> benefits = new ArrayList<>();
        List<SellerRate> sellerRates = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<History> history = new ArrayList<>();
    }

    private final Store store;
    private final Seed seed;

    private MemberPointEndpoints(Store store) {
        this.store = store;
        this.seed = store.memberPoint;
    }

    static void register(Router r, Store store) {
        MemberPointEndpoints e = new MemberPointEndpoints(store);
        r.get("memberpoint", "MemberPoint/GetConfigLevel", e::levels);
        r.get("store", "MemberPoint/GetRewardProduct", e::rewardProducts);
        r.get("memberpoint", "MemberPoint/GetConfigLevelById", e::levelBenefit);
        r.get("memberpoint", "MemberPoint/GetSystemSetting", e::systemSetting);
        r.get("memberpoint", "MemberPoint/GetMemberPointSellerRate", e::sellerRates);
        r.post("memberpoint", "MemberPoint/InputRedeemCode", e::redeemCode);
        r.get("memberpoint", "MemberPoint/GetMemberPointHistoryBuyer", e::history);
        r.get("auth", "Auth/GetUserInfoForDigitalMemberCard", e::memberCard);
    }

    private Store.MemberPoints pointsOf(int userId) {
        for (Store.MemberPoints mp : store.profile.memberPoints) {
            if (mp.userId == userId) {
                return mp;
            }
        }
        Store.MemberPoints mp = new Store.MemberPoints();
        mp.userId = userId;
        store.profile.memberPoints.add(mp);
        return mp;
    }

    private Store.MemberLevel levelOf(int points) {
        Store.MemberLevel level = null;
        for (Store.MemberLevel l : store.profile.memberLevels) {
            if (points >= l.minPoint) {
                level = l;
            }
        }
        return level;
    }

    /** A delivered order earns its buyer its net amount over the buyer's level's pointRate (Ks a point). */
    static void earn(Store store, OrderEndpoints.Order o) {
        MemberPointEndpoints e = new MemberPointEndpoints(store);
        Store.MemberPoints mp = e.pointsOf(o.userId);
        Store.MemberLevel level = e.levelOf(mp.totalPoint);
        for (Benefit b : e.seed.benefits) {
            if (level != null && b.levelId == level.id && b.pointRate > 0) {
                History h = new History();
                h.userId = o.userId;
                h.typeId = 1;
                h.point = OrderEndpoints.netAmount(o) / b.pointRate;
                h.remark = "Order delivered";
                h.createdDate = Store.now();
                h.voucherNo = o.voucherNo;
                mp.totalPoint += h.point;
                e.seed.history.add(h);
            }
        }
    }

    private Map<String, Object> benefit(int levelId) {
        for (Benefit b : seed.benefits) {
            if (b.levelId == levelId) {
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("isPercentageDiscount", b.isPercentageDiscount);
                goods.put("percentage", b.percentage);
                goods.put("amountOff", b.amountOff);
                goods.put("isAvailableforBuyingItemsWithMemberPoint", false);
                Map<String, Object> delivery = new LinkedHashMap<>();
                delivery.put("isShippingFeeDiscount", b.isFreeDelivery || b.deliveryAmountOff > 0);
                delivery.put("isFreeDelivery", b.isFreeDelivery);
                delivery.put("amountOff", b.deliveryAmountOff);
                delivery.put("isAvailableforBuyingItemsWithMemberPoint", false);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pointRate", b.pointRate);
                m.put("configBenefit", Map.of("percentageDiscount", goods, "shippingFeeDiscount", delivery));
                return m;
            }
        }
        throw ApiError.notFound("Level " + levelId + " not found.");
    }

    /** MemberLevel list: the levels by their lowest points, with how many members each has. */
    Object levels(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Store.MemberLevel> levels = store.profile.memberLevels;
        for (int i = 0; i < levels.size(); i++) {
            Store.MemberLevel l = levels.get(i);
            int members = 0;
            for (Store.MemberPoints mp : store.profile.memberPoints) {
                if (levelOf(mp.totalPoint) == l) {
                    members++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>(benefit(l.id));
            m.put("id", l.id);
            m.put("name", l.name);
            m.put("minPoint", l.minPoint);
            m.put("maxPoint", i + 1 < levels.size() ? levels.get(i + 1).minPoint - 1 : 0);
            m.put("url", l.url);
            m.put("totalMember", members);
            m.put("description", l.name + " members from " + l.minPoint + " " + store.profile.pointUnit + ".");
            list.add(m);
        }
        return list;
    }

    /** One page of the open rewards (RewardProductResponse): a product, its first SKU's price and stock, for its points. */
    Object rewardProducts(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Reward r : store.rewards) {
            Store.Product p = store.product(r.productId);
            if (r.expiredDate.compareTo(Store.now()) >= 0 && p != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", store.rewards.indexOf(r) + 1);
                m.put("productId", p.id);
                m.put("name", p.name);
                m.put("url", p.url);
                m.put("point", r.point);
                m.put("originalPrice", p.skus.isEmpty() ? 0 : p.skus.get(0).price);
                m.put("qty", p.skus.isEmpty() ? 0 : p.skus.get(0).qty);
                m.put("startDate", p.createdDate);
                m.put("endDate", r.expiredDate);
                list.add(m);
            }
        }
        return Store.page(list, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0));
    }

    Object levelBenefit(Call c) {
        return benefit(c.requiredInt("Id"));
    }

    Object systemSetting(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberPointExpiredSetting", Map.of("memberPointExpiredDate", seed.pointExpiredDate,
                "memberPointExpiredPeriodType", seed.pointExpiredPeriodType));
        m.put("memberLevelExpiredSetting", Map.of("memberLevelExpiredPeriod", seed.levelExpiredPeriod,
                "memberLevelExpiredPeriodType", seed.levelExpiredPeriodType));
        return m;
    }

    /** MemberPointProduct list of one level (ConfigLevelId 0: every level), with its products. */
    Object sellerRates(Call c) {
        int levelId = c.intQuery("ConfigLevelId", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (SellerRate r : seed.sellerRates) {
            if (levelId != 0 && r.configLevelId != levelId) {
                continue;
            }
            List<Map<String, Object>> products = new ArrayList<>();
            for (int id : r.productIds) {
                Store.Product p = store.product(id);
                if (p != null) {
                    products.add(Map.of("productId", p.id, "productName", p.name, "url", p.url, "productPrice", p.skus.isEmpty() ? 0 : p.skus.get(0).price));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("configLevelId", r.configLevelId);
            m.put("amount", r.amount);
            m.put("point", r.point);
            m.put("pointRateProductList", products);
            list.add(m);
        }
        return list;
    }

    /** RedeemPointResponse: a known, unused code adds its points; otherwise statusCode 400 and why. */
    Object redeemCode(Call c) {
        Store.User u = c.user();
        if (c.requiredInt("UserId") != u.id) {
            throw new ApiError(403, "This account belongs to another user.");
        }
        String code = c.query("RedeemCode");
        for (Coupon coupon : seed.coupons) {
            if (coupon.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                if (coupon.usedBy != 0) {
                    return redeemAnswer(400, 0, "This code has already been used.");
                }
                coupon.usedBy = u.id;
                pointsOf(u.id).totalPoint += coupon.points;
                History h = new History();
                h.userId = u.id;
                h.typeId = 4;
                h.point = coupon.points;
                h.remark = "Coupon " + coupon.code;
                h.createdDate = Store.now();
                seed.history.add(h);
                return redeemAnswer(200, coupon.points, "You got " + coupon.points + " " + store.profile.pointUnit + ".");
            }
        }
        return redeemAnswer(400, 0, "The code is not valid.");
    }

    private static Map<String, Object> redeemAnswer(int status, int points, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", status);
        m.put("points", points);
        m.put("message", message);
        return m;
    }

    /** One page of the user's point history, newest first; SearchType 1 all, 2 earned, 3 spent, 4 expired. */
    Object history(Call c) {
        Store.User u = c.user();
        int type = c.intQuery("SearchType", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (History h : seed.history) {
            boolean earned = h.typeId == 1 || h.typeId == 4;
            boolean expired = h.typeId == 9 || h.typeId == 10;
            if (h.userId == u.id && (type <= 1 || type == 2 && earned || type == 3 && !earned && !expired || type == 4 && expired)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("configMemberPointTypeId", h.typeId);
                m.put("point", h.point);
                m.put("remark", h.remark);
                m.put("createdDate", h.createdDate);
                m.put("voucherNo", h.voucherNo);
                rows.add(0, m);
            }
        }
        return Store.page(rows, c.intQuery("PageNumber", 1), c.intQuery("PageSize", 0));
    }

    /** The signed-in user's member card: name, member number, level, the card's dates. */
    Object memberCard(Call c) {
        Store.User u = c.user();
        Store.MemberLevel level = levelOf(pointsOf(u.id).totalPoint);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("name", u.name);
        m.put("accountNumber", String.format("M%08d", u.id));
        m.put("memberLevel", level == null ? "" : level.name);
        m.put("startDate", "2026-01-01");
        m.put("endDate", "2027-12-31");
        return m;
    }
}
