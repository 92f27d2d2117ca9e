package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Returns T() of the fragment's s1() result, fetched again on each call.
 */
public final class FragmentActivityExtrasProvider extends j_2 implements a_2 {
    public final q fragment;

    public FragmentActivityExtrasProvider(q qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object d() {
        return this.fragment.s1().T();
    }
}
