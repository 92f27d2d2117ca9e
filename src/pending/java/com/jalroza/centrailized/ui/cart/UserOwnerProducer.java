package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Second producer handed to the userViewModel lookup. It is identical to the cart and confirm
 * variants.
 */
public final class UserOwnerProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public UserOwnerProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.$fragment.s1().T();
    }
}
