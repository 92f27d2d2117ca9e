/*
 * Supplies, when invoked, the activity's default CreationExtras, the creation arguments passed to
 * the view model factory alongside the activity-level store and factory.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOwnerProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ConfirmOwnerProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
