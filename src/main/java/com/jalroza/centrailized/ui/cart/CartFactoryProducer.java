/*
 * Supplies, when invoked, the default ViewModelProvider.Factory of the fragment's host activity,
 * so view models built through it use the activity's factory.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartFactoryProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public CartFactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
