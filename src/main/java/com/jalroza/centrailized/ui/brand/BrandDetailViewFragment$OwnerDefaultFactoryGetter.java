/*
 * Chooses the ViewModelProvider.Factory for the CheckoutViewModel lazy, taking the factory of the
 * owner held in the shared Lazy when that owner offers one.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$OwnerDefaultFactoryGetter extends Lambda implements Function0 {
    /**
     * Its default factory is the fallback when the owner supplies none.
     */
    public final Fragment fragment;
    /**
     * The store and extras getters of the same view model share this Lazy, so they all resolve one
     * owner.
     */
    public final Lazy ownerLazy;

    public BrandDetailViewFragment$OwnerDefaultFactoryGetter(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // As the constructor wires it, the owner is the fragment itself, which is a
        // HasDefaultViewModelProviderFactory, so the owner's own factory is tried first.
        HasDefaultViewModelProviderFactory ownerCast = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        ViewModelProvider.Factory defaultFactory;
        // Prefers the owner's own S() factory. It falls back to fragment.getDefaultViewModelProviderFactory() when the owner is not
        // an m_2 or its S() returns null, so a factory is always returned.
        if (ownerCast == null || (defaultFactory = ownerCast.getDefaultViewModelProviderFactory()) == null) {
            defaultFactory = fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
