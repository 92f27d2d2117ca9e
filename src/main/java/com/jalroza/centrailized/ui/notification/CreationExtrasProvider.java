/*
 * Defers reading the activity's default ViewModel creation extras until invoke() runs, so
 * ViewModelLazy in NotificationActivity gets them only when the view model is first requested.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stores the activity; activity.getDefaultViewModelCreationExtras() is called afresh on every d() call.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
