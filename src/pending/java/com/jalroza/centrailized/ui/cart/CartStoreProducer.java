package com.jalroza.centrailized.ui.cart;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Store producer for cartViewModel. UserStoreProducer and ConfirmStoreProducer have the same body,
 * so all three lookups resolve the same way.
 */
public final class CartStoreProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public CartStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return n_2.c(this.$fragment, "requireActivity().viewModelStore");
    }
}
