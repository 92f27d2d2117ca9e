package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;

import fe.e_2;

import pe.a_2;

import qe.j_2;

/**
 * Extras supplier for brandViewModel.
 */
public final class BrandDetailViewFragment$OwnerCreationExtrasGetter extends j_2 implements a_2 {
    public final e_2 ownerLazy;

    @Override
    public final Object d() {
        x0_2 owner = v0_2.b(ownerLazy);
        m_2 ownerCast = owner instanceof m_2 ? (m_2) owner : null;

        e1.a_2 defaultExtras = null;
        if (ownerCast != null) {
            defaultExtras = ownerCast.T();
        }

        // Falls back to e1.a_2.a_3.b when the owner is not an m_2 or its T() is null, so d() never
        // returns null.
        return defaultExtras == null ? e1.a_2.a_3.b : defaultExtras;
    }

    public BrandDetailViewFragment$OwnerCreationExtrasGetter(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
