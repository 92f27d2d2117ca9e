/*
 * Supplies the creation extras used when the view model is built. It resolves the shared owner
 * lazy, which forces it on first use. If the owner implements HasDefaultViewModelProviderFactory,
 * it returns that owner's default extras; otherwise it returns an empty set.
 */
package app.productdetail;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public DefaultExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // A null from the owner falls back to CreationExtras.Empty, so the view model lazy always
      // receives a non-null extras object.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
