package app.timestamp;

import android.view.View;

import app.api.ResourceCallback;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * Stands for the shrinker's outline class of this name, which held two pieces of code that many
 * call sites shared:
 * - createCallback(call, "call"): the null check of the call, then a new ResourceCallback, whose
 *   liveData the caller observes;
 * - matchesString(view, R.string.x, "true"): whether that string resource, read through the
 *   view's context, equals the given text (the quickbuy switch of the product lists).
 */
public final class ApiCallHelper {

    private ApiCallHelper() {
    }

    public static <T> ResourceCallback<T> createCallback(Call<T> call, String name) {
        Intrinsics.checkNotNullParameter(call, name);
        return new ResourceCallback<>();
    }

    /** Same as createCallback. */
    public static <T> ResourceCallback<T> wrap(Call<T> call, String name) {
        return createCallback(call, name);
    }

    public static boolean matchesString(View view, int resId, String value) {
        return view.getContext().getString(resId).equals(value);
    }
}
