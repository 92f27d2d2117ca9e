// Stand-in for the shop's backend server: the whole in-memory state (catalogue, users, sessions,
// carts, wishlists, notifications, sent codes), filled from seed.json when the server starts.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Access tokens live a week; the app refreshes when fewer than 260100 s are left. */
    static final long TOKEN_SECONDS = 7 * 24 * 3600;

    // ---- shapes of the seed file (and of the live state) ----

    static final class Settings {
        int applicationConfigId;
        String applicationName;
        boolean showWishListCount;
        boolean showSoldCount;
        boolean memberPoint;
        String pointType;
        String androidVersion;
        String apkLink;
        String appStoreLink;
    }

    static final class Category {
        int id;
        String name;
        String url;
    }

    static final class Brand {
        int id;
        String name;
        String logoUrl;
        String description;
        /** The brand's Facebook page and Messenger id; null when it has none. */
        String faceBookUrl;
        String messengerUrl;
    }

    static final class Sku {
        int skuId;
        String value;
        /** The SKU's value for each of the product's variants, in order (absent: just value). */
        List<String> values;
        int price;
        int qty;
    }

    static final class Product {
        int id;
        String name;
        int categoryId;
        int brandId;
        String url;
        String createdDate;
        int orderCount;
        /** Percent off during the promotion period; 0 for none. */
        int promotePercent;
        /** Buy one, get one during the promotion period. */
        boolean isGetOne;
        String promotionStartDate;
        String promotionEndDate;
        /** Names of the product's variant levels (absent: one level). */
        List<String> variants;
        List<Sku> skus = new ArrayList<>();
    }

    static final class Banner {
        int id;
        /** 1 main slider, 2 ads slider, 3 pop-up. */
        int bannerType;
        String url;
        int isWeb;
        int bannerLinkId;
        Integer productId;
        Integer brandId;
        Integer categoryId;
        String categoryName;
        String searchKeyword;
        Integer recommendedId;
    }

    static final class Recommended {
        int id;
        String title;
        String thumbnailUrlMobile;
        List<Integer> productIds = new ArrayList<>();
    }

    static final class Reward {
        int productId;
        int point;
        String expiredDate;
    }

    static final class User {
        int id;
        String name;
        String phoneNo;
        String email;
        String password;
        String userTypeName;
        int cityId;
        String cityName;
        int townshipId;
        String townName;
        String address;
        String url;
        String dateOfBirth;
        boolean isPhoneNoVerified;
        /** Set when the password is a temporary one sent by SMS; the app then asks for a new one. */
        boolean passwordReset;
    }

    static final class Notification {
        int id;
        int userId;
        String title;
        String body;
        String bodyEng;
        String bodyChn;
        String url;
        String notificationDate;
        String redirectAction;
        String referenceAttribute;
        boolean isSeen;
    }

    static final class CartLine {
        int trnCartId;
        int userId;
        int productId;
        int skuId;
        int qty;
        String buyerRemark = "";
        String unpairedVariantValues = "";
    }

    static final class Favourite {
        int userId;
        int productId;
    }

    /** The profile area's data: member levels, each user's points, the terms, delivery addresses. */
    static final class MemberLevel {
        int id;
        String name;
        int minPoint;
        String url;
    }

    static final class MemberPoints {
        int userId;
        int totalPoint;
    }

    static final class Policy {
        String title;
        String description;
    }

    static final class DeliveryAddress {
        int id;
        int userId;
        String address;
        int cityId;
        String cityName;
        int townshipId;
        String townshipName;
        String labelName;
        String landmark;
        boolean selected;
    }

    static final class Shop {
        String name;
        String address;
        String phoneNo;
    }

    static final class Profile {
        String pointUnit;
        List<MemberLevel> memberLevels = new ArrayList<>();
        List<MemberPoints> memberPoints = new ArrayList<>();
        List<Policy> terms = new ArrayList<>();
        List<DeliveryAddress> deliveryAddresses = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
    }

    static final class Answer {
        int answerId;
        String text;
        String createdDateTime;
    }

    static final class Question {
        int questionId;
        int productId;
        int userId;
        String text;
        String createdDateTime;
        Answer answer;
    }

    static final class KbzPayment {
        String transactionId;
        int orderId;
        boolean paid;
    }

    static final class ProductDetail {
        Map<Integer, String> descriptions = new HashMap<>();
        /** Clip addresses (AWS-hosted or YouTube links) and size-chart images, by product id. */
        Map<Integer, List<String>> clips = new HashMap<>();
        Map<Integer, List<String>> sizeCharts = new HashMap<>();
        /** KBZPay transactions a returning buyer may have left pending. */
        List<KbzPayment> kbzPayments = new ArrayList<>();
        Map<String, Object> contactInfo = new HashMap<>();
        List<Question> questions = new ArrayList<>();
    }

    static final class Seed {
        Profile profile = new Profile();
        Settings settings;
        String recommendedTitle;
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        /** Brands with no products yet, listed with the others (enough for a second page by letter). */
        List<Brand> moreBrands = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Recommended> recommended = new ArrayList<>();
        List<Reward> rewards = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<CartLine> cart = new ArrayList<>();
        List<Favourite> wishlist = new ArrayList<>();
        List<OrderEndpoints.Order> orders = new ArrayList<>();
        List<PetEndpoints.Pet> pets = new ArrayList<>();
        List<OrderModuleEndpoints.Message> orderMessages = new ArrayList<>();
        MemberPointEndpoints.Seed memberPoint = new MemberPointEndpoints.Seed();
        ProductDetail productDetail = new ProductDetail();
        SearchSeed search = new SearchSeed();
        /** The product page's return policy, shipping info and warranty, the same for every product. */
        Map<String, Object> productPolicies = new HashMap<>();
        AddressEndpoints.Places places = new AddressEndpoints.Places();
        CheckoutEndpoints.Config checkout = new CheckoutEndpoints.Config();
        PaymentEndpoints.Config payment = new PaymentEndpoints.Config();
        /** The reward cart's own shape of some payment services (KBZPay with its manual gateway). */
        PaymentEndpoints.Config redeemPayment = new PaymentEndpoints.Config();
        DeliveryDateEndpoints.Config deliveryDate = new DeliveryDateEndpoints.Config();
        OrderModuleEndpoints.ConfirmSeed orderConfirm = new OrderModuleEndpoints.ConfirmSeed();
        BankEndpoints.Config bank = new BankEndpoints.Config();
        PayAgainEndpoints.Config payAgain = new PayAgainEndpoints.Config();
        WalletEndpoints.Config wallet = new WalletEndpoints.Config();
    }

    /** The search screens' data: product tags and sub-categories (seed key "search"). */
    static final class SearchSeed {
        List<Tag> tags = new ArrayList<>();
        List<SubCategory> subCategories = new ArrayList<>();
    }

    static final class Tag {
        int id;
        String name;
        List<Integer> productIds = new ArrayList<>();
    }

    /** A sub-category of a main category or of another sub-category, holding some of its products. */
    static final class SubCategory {
        int id;
        int parentId;
        String name;
        String url;
        List<Integer> productIds = new ArrayList<>();
    }

    static final class Session {
        int userId;
        String accessToken;
        String refreshToken;
        long expires;
    }

    // ---- state ----

    final Settings settings;
    final String recommendedTitle;
    final List<Category> categories;
    final List<Brand> brands;
    final List<Product> products;
    final List<Banner> banners;
    final List<Recommended> recommended;
    final List<Reward> rewards;
    final List<User> users;
    final List<Notification> notifications;
    final List<CartLine> cart;
    final List<OrderEndpoints.Order> orders;
    final Profile profile;
    final List<PetEndpoints.Pet> pets;
    final List<OrderModuleEndpoints.Message> orderMessages;
    final MemberPointEndpoints.Seed memberPoint;
    final ProductDetail productDetail;
    final SearchSeed search;
    final Map<String, Object> productPolicies;
    final AddressEndpoints.Places places;
    final CheckoutEndpoints.Config checkout;
    final PaymentEndpoints.Config payment;
    final PaymentEndpoints.Config redeemPayment;
    final DeliveryDateEndpoints.Config deliveryDate;
    final OrderModuleEndpoints.ConfirmSeed orderConfirm;
    final BankEndpoints.Config bank;
    final PayAgainEndpoints.Config payAgain;
    final WalletEndpoints.Config wallet;
    /** userId -> ids of the products on that user's wishlist. */
    final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    final Map<String, Session> byAccessToken = new HashMap<>();
    final Map<String, Session> byRefreshToken = new HashMap<>();
    /** phone -> last code sent to it by SMS. */
    final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(Seed seed) {
        settings = seed.settings;
        recommendedTitle = seed.recommendedTitle;
        categories = seed.categories;
        brands = seed.brands;
        brands.addAll(seed.moreBrands);
        products = seed.products;
        banners = seed.banners;
        recommended = seed.recommended;
        rewards = seed.rewards;
        users = seed.users;
        notifications = seed.notifications;
        cart = seed.cart;
        orders = seed.orders;
        profile = seed.profile;
        pets = seed.pets;
        orderMessages = seed.orderMessages;
        memberPoint = seed.memberPoint;
        productDetail = seed.productDetail;
        search = seed.search;
        productPolicies = seed.productPolicies;
        places = seed.places;
        checkout = seed.checkout;
        payment = seed.payment;
        redeemPayment = seed.redeemPayment;
        deliveryDate = seed.deliveryDate;
        orderConfirm = seed.orderConfirm;
        bank = seed.bank;
        payAgain = seed.payAgain;
        orders.addAll(payAgain.orders);
        wallet = seed.wallet;
        for (Favourite f : seed.wishlist) {
            wishlist(f.userId).add(f.productId);
        }
    }

    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is missing from the classpath");
            }
            Seed seed = Router.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            return new Store(seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(DATE);
    }

    static long epochSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- users and sessions ----

    User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users) {
            if (phone.trim().equals(u.phoneNo) || phone.trim().equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    Session openSession(User user) {
        Session s = new Session();
        s.userId = user.id;
        s.accessToken = token();
        s.refreshToken = token();
        s.expires = epochSeconds() + TOKEN_SECONDS;
        byAccessToken.put(s.accessToken, s);
        byRefreshToken.put(s.refreshToken, s);
        return s;
    }

    void closeSession(Session s) {
        byAccessToken.remove(s.accessToken);
        byRefreshToken.remove(s.refreshToken);
    }

    void closeSessions(int userId) {
        for (Session s : new ArrayList<>(byAccessToken.values())) {
            if (s.userId == userId) {
                closeSession(s);
            }
        }
    }

    User userByAccessToken(String token) {
        Session s = token == null ? null : byAccessToken.get(token);
        if (s == null || epochSeconds() >= s.expires) {
            return null;
        }
        return userById(s.userId);
    }

    /** A six-digit code, remembered as the last one sent to the phone and printed to the log. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": your code is " + code);
        return code;
    }

    // ---- catalogue ----

    Brand brand(int id) {
        for (Brand b : brands) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    Product product(int id) {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    static Sku sku(Product p, int skuId) {
        for (Sku s : p.skus) {
            if (s.skuId == skuId) {
                return s;
            }
        }
        return null;
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    SubCategory subCategory(int id) {
        for (SubCategory c : search.subCategories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** Whether today falls in the product's promotion period (open ends count as open). */
    static boolean inPromotion(Product p) {
        String now = now();
        return (p.promotionStartDate == null || p.promotionStartDate.compareTo(now) <= 0)
                && (p.promotionEndDate == null || p.promotionEndDate.compareTo(now) >= 0);
    }

    static int activePercent(Product p) {
        return p.promotePercent > 0 && inPromotion(p) ? p.promotePercent : 0;
    }

    static boolean activeGetOne(Product p) {
        return p.isGetOne && inPromotion(p);
    }

    /** The price a buyer pays for one unit of the SKU today. */
    static int salePrice(Product p, Sku s) {
        int percent = activePercent(p);
        return percent == 0 ? s.price : (int) Math.round(s.price * (100 - percent) / 100.0);
    }

    Set<Integer> wishlist(int userId) {
        return wishlists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    int wishlistCount(int productId) {
        int n = 0;
        for (Set<Integer> ids : wishlists.values()) {
            if (ids.contains(productId)) {
                n++;
            }
        }
        return n;
    }

    // ---- notifications and cart ----

    Notification addNotification(int userId, String title, String body) {
        Notification n = new Notification();
        int id = 0;
        for (Notification other : notifications) {
            id = Math.max(id, other.id);
        }
        n.id = id + 1;
        n.userId = userId;
        n.title = title;
        n.body = body;
        n.bodyEng = body;
        n.bodyChn = "";
        n.notificationDate = now();
        notifications.add(n);
        return n;
    }

    int unseenCount(int userId) {
        int n = 0;
        for (Notification x : notifications) {
            if (x.userId == userId && !x.isSeen) {
                n++;
            }
        }
        return n;
    }

    List<CartLine> cartOf(int userId) {
        List<CartLine> lines = new ArrayList<>();
        for (CartLine line : cart) {
            if (line.userId == userId) {
                lines.add(line);
            }
        }
        return lines;
    }

    int nextCartId() {
        int id = 0;
        for (CartLine line : cart) {
            id = Math.max(id, line.trnCartId);
        }
        return id + 1;
    }

    /** One page of a list; pages count from 1, and a missing or non-positive size means all. */
    static <T> List<T> page(List<T> all, Integer pageNumber, Integer pageSize) {
        if (pageSize == null || pageSize <= 0) {
            return all;
        }
        int number = pageNumber == null || pageNumber < 1 ? 1 : pageNumber;
        long from = (long) (number - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }
}
