/*
 * Wraps an activity as a no-argument Kotlin function that returns the activity's default
 * ViewModelProvider factory. The ViewModelLazy in MemberCartActivity uses this factory to create
 * AccountViewModel when the store does not already hold one.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with a NullPointerException naming
        // defaultViewModelProviderFactory, so ViewModelLazy never receives null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
