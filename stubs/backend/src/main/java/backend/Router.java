// Stand-in for the shop's backend server: finds the handler registered for a request's method and
// path, runs it against the shared state and writes its result (or error) as JSON.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Router implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    Router(Store store) {
        this.store = store;
    }

    /** Registers a handler; service is the first path part (store, auth, core_v2, memberpoint). */
    void add(String method, String service, String path, Handler handler) {
        routes.put(method + " /" + service + "/api/" + path, handler);
    }

    void get(String service, String path, Handler handler) {
        add("GET", service, path, handler);
    }

    /** Registers a web page (an HTML string answer) at an exact path such as "/". */
    void page(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    void post(String service, String path, Handler handler) {
        add("POST", service, path, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Handler handler = routes.get(key);
        int status = 200;
        Object answer;
        try {
            if (handler == null) {
                throw ApiError.notFound("No endpoint " + key);
            }
            Call call = new Call(exchange, store);
            synchronized (store) {
                answer = handler.handle(call);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = Map.of("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Map.of("message", String.valueOf(e));
        }
        System.out.println("[backend] " + key + " -> " + status);
        boolean page = answer instanceof String && ((String) answer).startsWith("<!DOCTYPE html>");
        byte[] bytes = (page ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
