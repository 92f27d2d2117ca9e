/*
 * Feeds the CheckoutViewModel lazy its CreationExtras, read from the store owner that the shared
 * Lazy resolves to.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$QuickBuyCreationExtrasGetter extends Lambda implements Function0 {
    /**
     * The CheckoutViewModel store and factory getters hold this same Lazy instance, so the owner
     * is computed once and reused.
     */
    public final Lazy ownerLazy;

    public BrandDetailViewFragment$QuickBuyCreationExtrasGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the Lazy may trigger the owner producer, and the cast throws
        // ClassCastException if that value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory ownerCast = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        CreationExtras defaultExtras = null;
        if (ownerCast != null) {
            defaultExtras = ownerCast.getDefaultViewModelCreationExtras();
        }

        // Falls back to CreationExtras.Empty.INSTANCE when the owner is not an m_2 or its T() is null, so d() never
        // returns null.
        return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
