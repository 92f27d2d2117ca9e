package com.jalroza.centrailized.ui.brand;

import androidx.lifecycle.x0_2;

import pe.a_2;

import qe.j_2;

/**
 * Casts whatever ownerProducer returns to x0_2. Any other result fails with ClassCastException.
 */
public final class BrandDetailViewFragment$OwnerGetterForQuickBuy extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    @Override
    public final Object d() {
        return (x0_2) ownerProducer.d();
    }


    public BrandDetailViewFragment$OwnerGetterForQuickBuy(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
