package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

import app.brand.scroll.AdapterUtils;

/**
 * Delegates to AdapterUtils.obtainViewModelByKey with the held fragment on every d() call. The
 * constructor only stores it.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public Object d() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
