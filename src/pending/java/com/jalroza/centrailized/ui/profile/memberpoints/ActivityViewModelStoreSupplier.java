package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Extras producer: the view model is created with the host activity's default creation extras, not
 * the fragment's.
 */
public final class ActivityViewModelStoreSupplier extends j_2 implements a_2 {
    public final Fragment $this_viewModels;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // pe.a_2
    public final Object d() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
