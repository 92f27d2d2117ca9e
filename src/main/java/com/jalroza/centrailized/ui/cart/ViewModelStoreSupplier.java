/*
 * Returns the hosting activity's ViewModelStore when invoked, so the lazily created view model is
 * kept in and shared through the activity.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
