/*
 * Invokes the wrapped producer and casts the result to ViewModelStoreOwner; any other result fails
 * with ClassCastException. It supplies the owner that the Owner getters share through one lazy.
 */
package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreGetter extends Lambda implements Function0 {
   public final Function0 ownerProducer;

    public OwnerStoreGetter(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) ownerProducer.invoke();
   }
}
