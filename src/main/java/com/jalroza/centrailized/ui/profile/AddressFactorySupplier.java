/*
 * Returns the host activity's default factory, which createViewModelLazy uses to build the
 * AccountViewModel of ProfileSelectedAddressFragment. It runs only when that lazy view model is
 * first read.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public AddressFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
