/*
 * Supplies, when invoked, the host activity's default ViewModelProvider.Factory, used to build the
 * AddressSelectViewModel that the township screen reads.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserFactoryProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public UserFactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
