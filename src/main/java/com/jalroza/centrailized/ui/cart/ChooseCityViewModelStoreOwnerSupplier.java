/*
 * Returns the host activity's default CreationExtras when invoked, so the lazily created view
 * model is built with activity-level extras; the fragment must be attached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseCityViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityViewModelStoreOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
