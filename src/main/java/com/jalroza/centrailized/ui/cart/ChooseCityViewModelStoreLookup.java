/*
 * Each invoke returns the ViewModelStore of the fragment's host activity, scoping the lazily
 * created view model to that activity; requireActivity throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseCityViewModelStoreLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
