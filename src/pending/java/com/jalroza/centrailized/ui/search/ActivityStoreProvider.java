package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

public final class ActivityStoreProvider extends j_2 implements a_2 {
    public final q fragment;
    
    public ActivityStoreProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object d() {
        // Second supplier for searchViewModel, returning T() of what s1() gives.
        return this.fragment.s1().T();
    }
}
