package app.api;

import android.content.Context;

import storage.SharedPrefs;

import ge.n_2;
import ge.q;

import gf.a0_2;
import gf.b0;
import gf.r_2;
import gf.s_2;
import gf.x_2;

import lf.f;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * mode is fixed by the constructor: 0 reads the token from SharedPrefs on each request, 1 uses the
 * String given at construction.
 */
public final class AuthInterceptor implements s_2 {
    public final int mode;
    public Object tokenSource;

    public AuthInterceptor(String token) {
        this.mode = 1;
        g3.b_2.i(token, "token");
        this.tokenSource = token;

    }

    public AuthInterceptor(Context context) {
        this.mode = 0;
        g3.b_2.i(context, "context");
        this.tokenSource = new SharedPrefs(context);
    }

    @Override
    public b0 a(s_2.a_2 chain) {
        // Mode 0 re-reads the stored token on every call, so a token saved later takes effect
        // without a new interceptor.
        switch (this.mode) {
            case 0: {
                f realChain = (f) chain;
                x_2 request = realChain.e;
                // String.valueOf turns a missing entry into the four-character "null", which the
                // length check below rejects.
                String token = String.valueOf(((SharedPrefs) this.tokenSource).preferences.getString("token", null));
                // A stored token shorter than 20 characters counts as missing; the request is rebuilt without it
                if (token.length() < 20) {
                    g3.b_2.i(request, "request");
                    new LinkedHashMap();
                    r_2 url = request.a;
                    String method = request.b;
                    a0_2 body = request.d;
                    Map tags = request.e.isEmpty() ? new LinkedHashMap() : q.j0(request.e);
                    gf.q.a_2 headersBuilder = request.c.g();
                    // A rebuilt request must have a url; a null one throws IllegalStateException.
                    if (url == null) {
                        throw new IllegalStateException("url == null".toString());
                    }
                    gf.q headers = headersBuilder.c();
                    byte[] emptyBytes = hf.b_2.a;
                    Map unmodifiable;
                    if (tags.isEmpty()) {
                        unmodifiable = n_2.t;
                    } else {
                        unmodifiable = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        g3.b_2.g(unmodifiable, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    // The copy keeps url, method, headers, body and tags but carries no
                    // Authorization header.
                    return realChain.c(new x_2(url, method, headers, body, unmodifiable));
                }
                x_2.a_2 newBuilder = new x_2.a_2(request);
                StringBuilder sb = new StringBuilder();
                sb.append("Bearer ");
                sb.append(token);
                newBuilder.a("Authorization", sb.toString());
                return realChain.c(newBuilder.b());
            }
            // Only this mode also sets Accept and Content-Type to application/json; mode 0 leaves
            // them as they were.
            default: {
                f realChain = (f) chain;
                x_2 request = realChain.e;
                x_2.a_2 builder = new x_2.a_2(request);
                StringBuilder header = new StringBuilder("Bearer ");
                Object storedToken = this.tokenSource;
                g3.b_2.e(storedToken);
                header.append((String) storedToken);
                builder.a("Authorization", header.toString());
                builder.a("Accept", "application/json");
                builder.a("Content-Type", "application/json");
                return realChain.c(builder.b());
            }
        }
    }
}
