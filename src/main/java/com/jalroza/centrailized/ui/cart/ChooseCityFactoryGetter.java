/*
 * Gives the fragment's lazy view model its factory: each invoke returns the host activity's
 * default ViewModelProvider factory, and throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseCityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
