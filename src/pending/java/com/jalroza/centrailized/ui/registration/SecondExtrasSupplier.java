package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import pe.Function0;

import qe.Lambda;

import app.brand.scroll.AdapterUtils;

/**
 * Supplies the third creation argument for the CartBadgeViewModel lazy. Runs on first resolution.
 */
public final class SecondExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public SecondExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
