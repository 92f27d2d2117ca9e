package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import pe.a_2;

import qe.j_2;

/**
 * Second producer handed to the cartViewModel lookup. The user and confirm variants are identical.
 */
public final class CartOwnerProducer extends j_2 implements a_2 {
    public final Fragment $fragment;

    public CartOwnerProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.$fragment.s1().T();
    }
}
