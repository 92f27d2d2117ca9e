package com.jalroza.centrailized.ui.profile.petList;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import runtime.Lambda;

import functions.Function0;

/**
 * Store supplier for the view model lazy. It runs only on the first getValue, so the fragment must
 * be attached by then.
 */
public final class PetListViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }


    public PetListViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

}
