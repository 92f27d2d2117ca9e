/*
 * Returns the hosting activity's default ViewModel factory when invoked; createViewModelLazy uses
 * it to build RewardViewModel, so it must run while the fragment is attached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;


public final class ViewModelFactorySupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
