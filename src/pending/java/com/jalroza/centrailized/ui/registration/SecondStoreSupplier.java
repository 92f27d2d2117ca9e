package com.jalroza.centrailized.ui.registration;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.Function0;

import qe.Lambda;

/**
 * Supplies the store for the CartBadgeViewModel lazy. Runs when that lazy first resolves.
 */
public final class SecondStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public SecondStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }
}
