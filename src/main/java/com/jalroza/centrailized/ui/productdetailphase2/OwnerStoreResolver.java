/*
 * Zero-argument function giving the ViewModelStore of an owner held in a Lazy, which is resolved
 * on first invocation.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreResolver extends Lambda implements Function0 {
   public final Lazy owner;

   public OwnerStoreResolver(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // A Lazy value that is not a ViewModelStoreOwner makes the cast throw.
      ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      return store;
   }
}
