package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Reads the fragment's s1() result each time d() runs, never during construction.
 */
public final class ActivityStoreProvider extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public Object d() {
        return this.fragment.s1().T();
    }

    public ActivityStoreProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
