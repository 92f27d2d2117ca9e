package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

import app.brand.scroll.AdapterUtils;

/**
 * Factory producer for userViewModel. It uses the same call and key string as the cart and confirm
 * variants, which must change together.
 */
public final class UserFactoryProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public UserFactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return AdapterUtils.obtainViewModelByKey(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
