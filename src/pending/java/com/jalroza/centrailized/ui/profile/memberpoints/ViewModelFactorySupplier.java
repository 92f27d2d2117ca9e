package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import app.brand.scroll.AdapterUtils;

import pe.a_2;

import qe.j_2;

/**
 * Factory producer for MPHomeFragment's view model; like the store and extras producers, it runs
 * only on first request.
 */
public final class ViewModelFactorySupplier extends j_2 implements a_2 {
    public final Fragment $this_viewModels;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // pe.a_2
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
