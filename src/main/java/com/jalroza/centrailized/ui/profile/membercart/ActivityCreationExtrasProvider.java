/*
 * Wraps an activity as a no-argument Kotlin function that returns the activity's default ViewModel
 * creation extras when invoked. MemberCartActivity passes it to ViewModelLazy as the extras
 * source.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
