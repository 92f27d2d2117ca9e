/*
 * On each invoke, fetches the ViewModelStore of the fragment's host activity, so the lazy view
 * model lives as long as the activity; throws when the fragment is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseCityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
