/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one; NewPuppyFragment runs it as the initializer of a lazy
 * owner.
 */
package com.jalroza.centrailized.ui.newpuppy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
