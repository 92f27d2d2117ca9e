package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;

import fe.e_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Factory supplier for brandViewModel.
 */
public final class BrandDetailViewFragment$OwnerFactoryGetter extends j_2 implements a_2 {
    public final q fragment;
    public final e_2 ownerLazy;

    public BrandDetailViewFragment$OwnerFactoryGetter(q fragment, e_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        x0_2 owner = v0_2.b(ownerLazy);
        m_2 ownerCast = owner instanceof m_2 ? (m_2) owner : null;

        androidx.lifecycle.v0_2.b_2 defaultFactory;
        // Prefers the owner's own S() factory. It falls back to fragment.S() when the owner is not
        // an m_2 or its S() returns null, so a factory is always returned.
        if (ownerCast == null || (defaultFactory = ownerCast.S()) == null) {
            defaultFactory = fragment.S();
        }

        b_2.g(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
