package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Factory supplier for cartViewModel. Each d() call goes through fragment.s1() at that moment.
 */
public final class BrandDetailViewFragment$ActivityFactoryGetter extends j_2 implements a_2 {
    public final q fragment;

    public BrandDetailViewFragment$ActivityFactoryGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.s1().T();
    }
}
