package com.jalroza.centrailized.ui.cart;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Store producer for userViewModel. Its body matches the cart and confirm store producers.
 */
public final class UserStoreProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public UserStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return n_2.c(this.$fragment, "requireActivity().viewModelStore");
    }
}
