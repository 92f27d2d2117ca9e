// Stand-in for the shop's backend server: one incoming request as a handler sees it (query
// values, JSON body, the signed-in user).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    private final HttpExchange exchange;
    private final Store store;
    private final Map<String, List<String>> query = new HashMap<>();
    private JsonObject body;

    Call(HttpExchange exchange, Store store) {
        this.exchange = exchange;
        this.store = store;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A query value, or null when the request leaves it out. */
    /** This server's address as the caller reached it (ends with a slash), for pages it links to. */
    String origin() {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a repeated query parameter (a list sent as name=1&name=2); empty when left out. */
    List<String> queries(String name) {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    /** An int query value; a missing or empty one is fallback, a malformed one a 400. */
    int intQuery(String name, int fallback) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    int requiredInt(String name) {
        if (query(name) == null || query(name).isEmpty()) {
            throw ApiError.badRequest(name + " is required");
        }
        return intQuery(name, 0);
    }

    boolean boolQuery(String name) {
        String value = query(name);
        if (value == null) {
            throw ApiError.badRequest(name + " is required");
        }
        return Boolean.parseBoolean(value);
    }

    /** The file names of the file parts formParts() met, by part name. */
    final Map<String, String> fileNames = new HashMap<>();

    /** The text parts of a multipart/form-data body, by name (file parts go to fileNames). */
    Map<String, String> formParts() {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw ApiError.badRequest("The body must be multipart/form-data");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, String> parts = new HashMap<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                fileNames.put(name.group(1), file.group(1));
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    /** The JSON object sent as the body; an empty object when nothing was sent. */
    JsonObject body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) {
                    body = new JsonObject();
                } else {
                    JsonElement parsed;
                    try {
                        parsed = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw ApiError.badRequest("The body is not JSON");
                    }
                    if (!parsed.isJsonObject()) {
                        throw ApiError.badRequest("The body must be a JSON object");
                    }
                    body = parsed.getAsJsonObject();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return body;
    }

    /** A string from the body, or null when the key is missing. */
    String bodyString(String key) {
        JsonElement value = body().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    int bodyInt(String key, int fallback) {
        JsonElement value = body().get(key);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            throw ApiError.badRequest(key + " must be a number");
        }
    }

    /** The bearer token sent in the Authorization header, or null. */
    String bearer() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return header.substring("Bearer ".length()).trim();
    }

    /** The signed-in user; answers 401 without a valid access token. */
    Store.User user() {
        Store.User user = optionalUser();
        if (user == null) {
            throw ApiError.unauthorized();
        }
        return user;
    }

    /** The signed-in user, or null for a guest (a missing or stale token counts as a guest). */
    Store.User optionalUser() {
        return store.userByAccessToken(bearer());
    }
}
