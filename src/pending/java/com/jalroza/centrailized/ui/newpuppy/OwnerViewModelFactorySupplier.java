package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import fe.e_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Supplies the factory for productViewModel.
 */
public final class OwnerViewModelFactorySupplier extends j_2 implements a_2 {
    public final Fragment $fragment;
    public final e_2 $owner$delegate;

    public OwnerViewModelFactorySupplier(Fragment fragment, e_2 lazy) {
        super(0);
        this.$fragment = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        // The owner's default factory takes priority when the owner implements
        // HasDefaultViewModelProviderFactory and returns non-null.
        ViewModelStoreOwner ownerOf = v0_2.b(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.S() : null;
        // The fallback is $fragment.S(). Because FragmentSupplier makes the owner this same
        // fragment, both paths query one fragment, and the fallback only matters when the owner is
        // not a HasDefaultViewModelProviderFactory or gives null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$fragment.S();
        }
        b_2.g(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
