/*
 * Gives the HomeViewModel lazy the hosting activity's default CreationExtras, fetched again on
 * each invoke.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$ActivityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public BrandDetailViewFragment$ActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // view model is first built.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
