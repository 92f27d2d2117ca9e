package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import pe.Function0;

import qe.Lambda;

/**
 * Returns the host activity's default creation extras. requireActivity() throws
 * IllegalStateException when the fragment is not attached.
 */
public final class CategoryViewModelExtrasSupplier extends Lambda implements Function0<CreationExtras> {
    public final Fragment $this_viewModels;

    public CategoryViewModelExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
