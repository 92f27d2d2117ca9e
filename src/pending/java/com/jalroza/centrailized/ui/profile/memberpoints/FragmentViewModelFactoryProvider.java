package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.q;

import app.brand.scroll.AdapterUtils;

import pe.a_2;

import qe.j_2;

/**
 * Supplies the factory through AdapterUtils.obtainViewModelByKey, passing the fragment and a fixed
 * key.
 */
public final class FragmentViewModelFactoryProvider extends j_2 implements a_2 {
    public final q fragment;

    public FragmentViewModelFactoryProvider(q qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
