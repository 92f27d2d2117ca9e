/*
 * Wraps an activity as a no-argument Kotlin function that returns the activity's ViewModelStore.
 * ViewModelLazy reads and writes AccountViewModel in this store, so the ViewModel outlives
 * configuration-change recreation.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // A null store fails here with a NullPointerException naming viewModelStore, rather than
        // later inside ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
