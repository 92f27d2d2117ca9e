package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.q;

import pe.a_2;

import app.brand.scroll.AdapterUtils;

import qe.j_2;

/**
 * Third provider passed to v0_2.c. d() calls AdapterUtils.obtainViewModelByKey with the fragment
 * and a fixed key string.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final q $this_viewModels;

    public ViewModelFactoryProvider(q fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
