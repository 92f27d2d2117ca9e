package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

import app.brand.scroll.AdapterUtils;

/**
 * Factory producer for cartViewModel. The same call and key string appear in the user and confirm
 * variants, so changing only this one makes the lookups differ.
 */
public final class CartFactoryProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public CartFactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
