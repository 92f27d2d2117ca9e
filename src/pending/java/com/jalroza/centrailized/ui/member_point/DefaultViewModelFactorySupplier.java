package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

import app.brand.scroll.AdapterUtils;

/**
 * Supplies the factory for MemberPointFragment's viewModel, obtained through
 * AdapterUtils.requireActivity with the label shown.
 */
public final class DefaultViewModelFactorySupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object d() {
        return AdapterUtils.requireActivity(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public DefaultViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
