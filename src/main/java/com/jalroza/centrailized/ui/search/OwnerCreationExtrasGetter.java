/*
 * Resolves the shared lazy owner and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory. For any other owner, or when those extras are null, it falls
 * back to CreationExtras.Empty, so the ViewModel lazy always gets a non-null value.
 */
package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasGetter extends Lambda implements Function0 {
   public final Lazy ownerLazy;

    public OwnerCreationExtrasGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

   @Override
   public final Object invoke() {
      // This may be the first resolution of the lazy that the store and factory getters also read;
      // whichever runs first fixes the owner for all three.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      Object result = extras;
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      }

      return result;
   }
}
