package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

public final class FragmentProvider extends j_2 implements a_2 {
    public final q fragment;
    
    public FragmentProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object d() {
        // Returns the fragment itself, which starts the owner chain for checkoutViewModel.
        return this.fragment;
    }
}
