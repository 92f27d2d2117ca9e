/*
 * Returns the hosting activity's default CreationExtras when invoked, so createViewModelLazy uses
 * activity-level extras when it builds the fragment's view model.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


public final class ActivityStoreSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
