/*
 * Turns a fragment-producing function into the ViewModelStoreOwner supplier behind the Lazy shared
 * by the AccountViewModel getters.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$OwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a store
        // owner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }


    public BrandDetailViewFragment$OwnerGetter(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
