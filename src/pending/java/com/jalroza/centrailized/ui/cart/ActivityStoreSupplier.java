package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Second supplier given to createViewModelLazy. requireActivity throws if the fragment is detached
 * when it runs.
 */
public final class ActivityStoreSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.requireActivity().T();
    }
}
