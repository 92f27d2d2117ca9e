package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.x0_2;

import pe.a_2;

import qe.j_2;

public final class OwnerProvider extends j_2 implements a_2 {
    public final a_2 ownerProducer;
    
    public OwnerProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    @Override
    public final Object d() {
        // Asks ownerProducer on every call. A result of another type throws ClassCastException
        // here.
        return (x0_2) this.ownerProducer.d();
    }
}
