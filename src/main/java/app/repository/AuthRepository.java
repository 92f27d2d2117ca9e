/*
 * Holds what authentication requests need: a SharedPrefs wrapper over the given context and an
 * AuthApi client that RetrofitClient builds for the auth service base address with that context.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.AuthApi;

import util.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

import client.RetrofitClient;

public final class AuthRepository {

    public final SharedPrefs preferences;
    public final AuthApi authApi;

    /**
     * Both fields are final and are set only here. A null context is rejected with a Kotlin
     * null-check exception before anything is built.
     */
    public AuthRepository(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, (String) "context");
        preferences = new SharedPrefs(context);
        SharedPreferences sharedPrefs = context.getSharedPreferences("Language", 0);
        Intrinsics.checkNotNullExpressionValue((Object) sharedPrefs, (String) "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        sharedPrefs.getString("language", null);
        preferences.sharedPreferences.getString("token", null);

        RetrofitClient instance = RetrofitClient.INSTANCE;
        authApi = (AuthApi) instance.create(AuthApi.class, "https://backend.example/auth/api/", context);
    }

}
