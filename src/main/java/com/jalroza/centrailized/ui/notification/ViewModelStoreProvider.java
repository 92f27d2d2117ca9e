/*
 * Hands ViewModelLazy the activity's ViewModelStore through invoke(), read at call time rather
 * than at construction, so the view model is kept in and reused from that activity's store.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Same deferral for activity.getViewModelStore(): nothing is read until d() runs.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        Object store = activity.getViewModelStore();
        return store;
    }
}
