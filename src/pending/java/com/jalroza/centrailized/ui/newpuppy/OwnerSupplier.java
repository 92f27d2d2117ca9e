package com.jalroza.centrailized.ui.newpuppy;

import androidx.lifecycle.ViewModelStoreOwner;

import pe.a_2;

import qe.j_2;

/**
 * Forwards whatever the wrapped producer returns. A value that is not a ViewModelStoreOwner fails
 * the cast with ClassCastException.
 */
public final class OwnerSupplier extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public OwnerSupplier(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.$ownerProducer.d();
    }
}
