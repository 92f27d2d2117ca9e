package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Supplies the view-model store for ExchangeRewardFragment, fetched again on each d() call.
 */
public final class RequireActivityViewModelStoreProvider extends j_2 implements a_2 {
    public final q fragment;

    public RequireActivityViewModelStoreProvider(q qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object d() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }
}
