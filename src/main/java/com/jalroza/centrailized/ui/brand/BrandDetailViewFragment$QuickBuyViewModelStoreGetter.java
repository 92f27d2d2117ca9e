/*
 * Supplies the ViewModelStore of the owner in the shared Lazy, so CheckoutViewModel is kept in
 * that owner's store, which is the fragment's own.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$QuickBuyViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public BrandDetailViewFragment$QuickBuyViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // First access to the Lazy here runs the owner producer.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        // A null store would raise NullPointerException rather than reach the caller.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
