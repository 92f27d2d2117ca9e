/*
 * Resolves ViewModel creation extras from a lazily supplied owner. The owner is read from the Lazy
 * only when invoke runs, so building this object does not force the owner into existence.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public OwnerExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   // Uses the owner's default creation extras, or empty extras when it has none.
   @Override
   public final Object invoke() {
      // The Lazy's value must be a ViewModelStoreOwner; any other type makes this cast throw
      // ClassCastException.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      CreationExtras result = extras;
      // Example: an owner that only implements ViewModelStoreOwner leaves extras null above, so
      // CreationExtras.Empty is returned.
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      }

      return result;
   }
}
