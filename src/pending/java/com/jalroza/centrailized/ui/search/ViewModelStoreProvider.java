package com.jalroza.centrailized.ui.search;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final q fragment;
    
    public ViewModelStoreProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object d() {
        // First supplier passed to the searchViewModel lookup in DetailSearchFragment.
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }
}
