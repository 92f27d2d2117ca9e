/*
 * Returns the ViewModelStore of a lazily supplied owner, reading the Lazy only on invocation.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public OwnerStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The Lazy's value must be a ViewModelStoreOwner or this cast throws.
      ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      return store;
   }
}
