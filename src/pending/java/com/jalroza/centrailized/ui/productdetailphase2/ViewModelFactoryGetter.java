/*
 * Holds a fragment of type q and, each time d() is called, returns
 * ViewModelFactories.requireDefaultFactory for that fragment together with the fixed label string.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.q;

import factories.ViewModelFactories;

import pe.a_2;

import qe.j_2;

public final class ViewModelFactoryGetter extends j_2 implements a_2 {
    public final q fragment;

    public ViewModelFactoryGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelFactories.requireDefaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
