package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import pe.Function0;

import qe.Lambda;

/**
 * Supplies the factory for the AddressSelectViewModel lazy. Runs on first resolution.
 */
public final class ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.s1().T();
    }
}
