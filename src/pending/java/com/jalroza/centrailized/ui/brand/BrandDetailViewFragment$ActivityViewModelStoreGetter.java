package com.jalroza.centrailized.ui.brand;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Store supplier for cartViewModel. It does nothing until d() is called, then reads through the
 * held fragment.
 */
public final class BrandDetailViewFragment$ActivityViewModelStoreGetter extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public final Object d() {
        return n_2.c(fragment, "requireActivity().viewModelStore");
    }

    public BrandDetailViewFragment$ActivityViewModelStoreGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
