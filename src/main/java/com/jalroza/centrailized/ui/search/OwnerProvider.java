/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, so a producer returning
 * anything else fails with ClassCastException on invoke. DetailSearchFragment evaluates it lazily
 * to get CheckoutViewModel's owner.
 */
package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    
    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
