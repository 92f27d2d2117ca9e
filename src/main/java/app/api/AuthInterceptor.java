/*
 * Adds a bearer Authorization header to each outgoing OkHttp request. The constructor picks the
 * mode. Passing a Context gives mode 0, which reads the token from SharedPrefs under the key token
 * on every request, so a newly saved token takes effect on the next call. Passing a String gives
 * mode 1, which uses that fixed token and also sets JSON Accept and Content-Type headers.
 * intercept casts tokenSource according to mode, so the field must keep the type its constructor
 * stored.
 */
package app.api;

import android.content.Context;

import util.SharedPrefs;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor implements Interceptor {
    public final int mode;
    /**
     * Holds a String in mode 1 and a SharedPrefs in mode 0; it is public and non-final, and
     * assigning the other type would make the cast in intercept throw ClassCastException.
     */
    public Object tokenSource;

    public AuthInterceptor(String token) {
        this.mode = 1;
        // The null check runs after mode is set, so a null token throws before tokenSource is
        // stored.
        Intrinsics.checkNotNullParameter(token, "token");
        this.tokenSource = token;

    }

    public AuthInterceptor(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.tokenSource = new SharedPrefs(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        switch (this.mode) {
            case 0: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                // String.valueOf turns a missing preference into the four-character text null,
                // which is under 20 characters, so an absent token takes the short-token branch
                // below.
                String token = String.valueOf(((SharedPrefs) this.tokenSource).preferences.getString("token", null));
                // A stored token shorter than 20 characters counts as missing; the request is rebuilt without it
                if (token.length() < 20) {
                    Intrinsics.checkNotNullParameter(request, "request");
                    new LinkedHashMap();
                    HttpUrl url = request.url();
                    String method = request.method();
                    RequestBody body = request.body();
                    Map tags = new LinkedHashMap();
                    Headers.Builder headersBuilder = request.headers().newBuilder();
                    if (url == null) {
                        throw new IllegalStateException("url == null".toString());
                    }
                    Headers headers = headersBuilder.build();
                                        Map unmodifiable;
                    if (tags.isEmpty()) {
                        unmodifiable = Collections.emptyMap();
                    } else {
                        unmodifiable = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        Intrinsics.checkNotNullExpressionValue(unmodifiable, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    // The copy keeps url, method, headers and body but carries no
                    // Authorization header.
                    return realChain.proceed(new Request.Builder().url(url).method(method, body).headers(headers).build());
                }
                Request.Builder newBuilder = request.newBuilder();
                StringBuilder sb = new StringBuilder();
                sb.append("Bearer ");
                sb.append(token);
                // header() replaces any Authorization value already on the request rather than
                // adding a second one.
                newBuilder.header("Authorization", sb.toString());
                return realChain.proceed(newBuilder.build());
            }
            default: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                Request.Builder builder = request.newBuilder();
                StringBuilder header = new StringBuilder("Bearer ");
                Object storedToken = this.tokenSource;
                // This throws if tokenSource was set to null after construction, before the
                // request proceeds.
                Intrinsics.checkNotNull(storedToken);
                header.append((String) storedToken);
                builder.header("Authorization", header.toString());
                // Only mode 1 sets these two headers; mode 0 forwards whatever Accept and
                // Content-Type the request already had.
                builder.header("Accept", "application/json");
                builder.header("Content-Type", "application/json");
                return realChain.proceed(builder.build());
            }
        }
    }
}
