package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import fe.e_2;

import pe.a_2;

import qe.j_2;

/**
 * Supplies creation extras for productViewModel.
 */
public final class OwnerCreationExtrasSupplier extends j_2 implements a_2 {
    public final e_2 $owner$delegate;

    public OwnerCreationExtrasSupplier(e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        // The owner's default extras are used only when it implements
        // HasDefaultViewModelProviderFactory and returns non-null ones. Otherwise this falls back
        // to e1.a_2.a_3.b, so the result is never null.
        ViewModelStoreOwner ownerOf = v0_2.b(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        e1.a_2 defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.T() : null;
        return defaultViewModelCreationExtras == null ? e1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
