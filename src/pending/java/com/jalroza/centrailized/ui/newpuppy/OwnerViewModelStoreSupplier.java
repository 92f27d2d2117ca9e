package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.ViewModelStore;

import fe.e_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Supplies productViewModel's store from the owner. Reading it forces the owner lazy if nothing
 * has resolved it yet.
 */
public final class OwnerViewModelStoreSupplier extends j_2 implements a_2 {
    public final e_2 $owner$delegate;

    public OwnerViewModelStoreSupplier(e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = v0_2.b(this.$owner$delegate).k0();
        b_2.g(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
