/*
 * Returns the host activity's default CreationExtras when invoked, so a lazy view model is created
 * with the activity's extras; requireActivity throws IllegalStateException if the fragment is not
 * attached at that moment.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
