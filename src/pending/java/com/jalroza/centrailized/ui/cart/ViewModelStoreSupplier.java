package com.jalroza.centrailized.ui.cart;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * First supplier given to createViewModelLazy, the view model store. It runs lazily, on first view
 * model access.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return n_2.c(fragment, "requireActivity().viewModelStore");
    }
}
