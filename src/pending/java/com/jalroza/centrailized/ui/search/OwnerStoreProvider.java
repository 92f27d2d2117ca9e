package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.w0_2;

import fe.e_2;

import pe.a_2;

import qe.j_2;

public final class OwnerStoreProvider extends j_2 implements a_2 {
    public final e_2 owner;
    
    public OwnerStoreProvider(e_2 owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object d() {
        // Gives checkoutViewModel the store from k0() of the owner resolved through v0_2.b.
        w0_2 viewModelStore = v0_2.b(this.owner).k0();
        return viewModelStore;
    }
}
