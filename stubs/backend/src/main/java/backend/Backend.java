// Stand-in for the shop's backend server: starts the HTTP server on 127.0.0.1 and registers the
// endpoints the app calls. State lives in memory and is seeded from seed.json.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

public final class Backend {
    private final HttpServer server;
    private final Store store;

    private Backend(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts a fresh backend on the given port of 127.0.0.1 (0 picks a free port). */
    public static Backend start(int port) {
        Store store = Store.fromSeed();
        Router router = new Router(store);
        AuthEndpoints.register(router, store);
        NotificationEndpoints.register(router, store);
        HomeEndpoints.register(router, store);
        BrandEndpoints.register(router, store);
        CartEndpoints.register(router, store);
        CheckoutEndpoints.register(router, store);
        PaymentEndpoints.register(router, store);
        DeliveryDateEndpoints.register(router, store);
        BankEndpoints.register(router, store);
        WalletEndpoints.register(router, store);
        WishlistEndpoints.register(router, store);
        FacebookEndpoints.register(router, store);
        OrderEndpoints.register(router, store);
        ProfileEndpoints.register(router, store);
        PetEndpoints.register(router, store);
        ProductEndpoints.register(router, store);
        SearchEndpoints.register(router, store);
        RegistrationEndpoints.register(router, store);
        AccountChangeEndpoints.register(router, store);
        AddressEndpoints.register(router, store);
        OrderModuleEndpoints.register(router, store);
        RedeemEndpoints.register(router, store);
        MemberPointEndpoints.register(router, store);
        CartAddressEndpoints.register(router, store);
        PayAgainEndpoints.register(router, store);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", router);
            server.start();
            return new Backend(server, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The address the app puts in place of https://backend.example/ (ends with a slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent by SMS to this phone (forgot password), or null if none was sent. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.otps.get(phone);
        }
    }

    /** The shop sends a notification to the user with this phone; returns its id. */
    public int notify(String phone, String title, String body) {
        synchronized (store) {
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new IllegalArgumentException("No user with phone " + phone);
            }
            return store.addNotification(user.id, title, body).id;
        }
    }

    /** The shop publishes a new Android version and its apk link (Auth/GetApplicationSetting). */
    public void releaseAndroidVersion(String version, String apkLink) {
        synchronized (store) {
            store.settings.androidVersion = version;
            store.settings.apkLink = apkLink;
        }
    }

    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8080;
        Backend backend = start(port);
        System.out.println(backend.url());
    }
}
