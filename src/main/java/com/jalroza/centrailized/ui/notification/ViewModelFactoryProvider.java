package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the activity and reads activity.getDefaultViewModelProviderFactory() only when d() is called, not at construction.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        Object factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
