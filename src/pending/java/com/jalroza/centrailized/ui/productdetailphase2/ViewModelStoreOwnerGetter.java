/*
 * Holds a fragment of type q. Each call to d() returns T() called on whatever s1() gives for that
 * fragment.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

public final class ViewModelStoreOwnerGetter extends j_2 implements a_2 {
    public final q fragment;

    public ViewModelStoreOwnerGetter(q fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.s1().T();
    }
}
