package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Supplies a view model store for CouponMemberPointFragment, reading from the held fragment only
 * when d() is called.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final q fragment;

    @Override
    public Object d() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
}
