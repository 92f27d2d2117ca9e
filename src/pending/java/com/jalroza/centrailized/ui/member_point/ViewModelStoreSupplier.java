package com.jalroza.centrailized.ui.member_point;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Supplies the ViewModelStore for MemberPointFragment's viewModel; it is called only when that
 * view model is first resolved.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object d() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
