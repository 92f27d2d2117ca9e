package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.w0_2;

import fe.e_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Store supplier for quickBuyViewModel. Each d() resolves the owner lazy and returns that owner's
 * k0() store.
 */
public final class BrandDetailViewFragment$QuickBuyViewModelStoreGetter extends j_2 implements a_2 {
    public final e_2 ownerLazy;

    public BrandDetailViewFragment$QuickBuyViewModelStoreGetter(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        w0_2 viewModelStore = v0_2.b(ownerLazy).k0();
        b_2.g(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
