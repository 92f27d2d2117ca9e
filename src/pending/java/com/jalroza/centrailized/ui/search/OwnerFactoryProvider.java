package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;

import fe.e_2;

import pe.a_2;

import qe.j_2;

public final class OwnerFactoryProvider extends j_2 implements a_2 {
    public final q fragment;
    public final e_2 owner;
    
    public OwnerFactoryProvider(q fragment, e_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
    
    @Override
    public final Object d() {
        x0_2 storeOwner = v0_2.b(this.owner);
        m_2 factoryOwner;
        if (storeOwner instanceof m_2) {
            factoryOwner = (m_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        androidx.lifecycle.v0_2.b_2 factory;
        // S() of the resolved owner is used when the owner implements m_2 and S() returns
        // non-null. Otherwise the fragment's own S() supplies the factory, so the owner chain
        // needs no factory of its own.
        if (factoryOwner == null || (factory = factoryOwner.S()) == null) {
            factory = this.fragment.S();
        }
        return factory;
    }
}
