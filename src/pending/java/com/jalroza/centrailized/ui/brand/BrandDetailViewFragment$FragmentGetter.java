package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Yields this same fragment, which becomes the owner that brandViewModel's store, extras and
 * factory resolve.
 */
public final class BrandDetailViewFragment$FragmentGetter extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public final Object d() {
        return fragment;
    }

    public BrandDetailViewFragment$FragmentGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
