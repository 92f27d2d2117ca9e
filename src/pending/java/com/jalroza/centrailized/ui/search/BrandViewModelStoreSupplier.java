package com.jalroza.centrailized.ui.search;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import pe.Function0;

import qe.Lambda;

/**
 * Supplies the ViewModelStore for the CheckoutViewModel lazy. It is called only on the first
 * getValue(), and later reads use the cached instance.
 */
public final class BrandViewModelStoreSupplier extends Lambda implements Function0<ViewModelStore> {
    public final Fragment $this_viewModels;

    public BrandViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return n_2.c(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
