/*
 * Holds a fragment of type q. Each call to d() returns the result of n_2.c applied to that
 * fragment and a fixed label string.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

public final class ViewModelStoreGetter extends j_2 implements a_2 {
    public final q fragment;

    public ViewModelStoreGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }
}
