package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;

import fe.e_2;

import pe.a_2;

import qe.j_2;

public final class OwnerExtrasProvider extends j_2 implements a_2 {
    public final e_2 owner;
    
    public OwnerExtrasProvider(e_2 owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object d() {
        x0_2 storeOwner = v0_2.b(this.owner);
        e1.a_2 extras = null;
        m_2 factoryOwner;
        // T() of the resolved owner is used only when the owner implements m_2. If it does not, or
        // if T() returns null, e1.a_2.a_3.b is used instead.
        if (storeOwner instanceof m_2) {
            factoryOwner = (m_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.T();
        }
        return extras == null ? e1.a_2.a_3.b : extras;
    }
}
