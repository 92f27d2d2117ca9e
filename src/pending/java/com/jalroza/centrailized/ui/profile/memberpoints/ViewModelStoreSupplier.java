package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Store producer for MPHomeFragment's view model; d() runs only when the view model is first
 * requested.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final Fragment $this_viewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // pe.a_2
    public final Object d() {
        return n_2.c(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
