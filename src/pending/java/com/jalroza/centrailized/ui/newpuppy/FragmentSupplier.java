package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Returns the fragment itself, which makes it the owner for productViewModel.
 */
public final class FragmentSupplier extends j_2 implements a_2 {
    public final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.$fragment;
    }
}
