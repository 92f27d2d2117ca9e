/*
 * Zero-argument Kotlin function that ProfileSelectedAddressFragment hands to createViewModelLazy
 * for its AccountViewModel. If it is invoked before the fragment is attached to an activity,
 * requireActivity throws IllegalStateException.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model creation extras.
public final class AddressActivityStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public AddressActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
