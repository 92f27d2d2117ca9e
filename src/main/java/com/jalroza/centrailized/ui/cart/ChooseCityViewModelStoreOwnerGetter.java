/*
 * Each invoke returns the host activity's default CreationExtras, which are handed to the factory
 * when the lazy view model is built on first use; requireActivity throws if the fragment is
 * detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseCityViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityViewModelStoreOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
