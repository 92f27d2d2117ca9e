package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import app.brand.scroll.AdapterUtils;

import pe.a_2;

import qe.j_2;

/**
 * Third supplier given to createViewModelLazy, used as the view model factory. It runs only on
 * first view model access.
 */
public final class ViewModelFactorySupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
