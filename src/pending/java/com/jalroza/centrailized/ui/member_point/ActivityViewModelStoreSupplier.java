package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Second supplier for MemberPointFragment's viewModel, evaluated only when that view model is
 * first resolved.
 */
public final class ActivityViewModelStoreSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.s1().T();
    }
}
