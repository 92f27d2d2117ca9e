package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.q;

import app.brand.scroll.AdapterUtils;

import pe.a_2;

import qe.j_2;

/**
 * Third supplier for cartViewModel. On every d() call, the literal string is passed unchanged to
 * AdapterUtils.obtainViewModelByKey.
 */
public final class BrandDetailViewFragment$ActivityDefaultFactoryGetter extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public BrandDetailViewFragment$ActivityDefaultFactoryGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
