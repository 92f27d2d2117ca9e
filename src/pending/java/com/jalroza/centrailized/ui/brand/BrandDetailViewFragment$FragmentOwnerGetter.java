package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Yields this fragment as the owner for quickBuyViewModel, through a producer separate from
 * brandViewModel's.
 */
public final class BrandDetailViewFragment$FragmentOwnerGetter extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public final Object d() {
        return fragment;
    }

    public BrandDetailViewFragment$FragmentOwnerGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
