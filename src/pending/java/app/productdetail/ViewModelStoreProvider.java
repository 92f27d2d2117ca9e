package app.productdetail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import fe.Lazy;
import pe.Function0;

/**
 * Reads the store from the owner held by ownerLazy only when invoked, not at construction.
 */
public final class ViewModelStoreProvider extends qe.Lambda implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = FragmentViewModelLazyKt.b(this.ownerLazy).getViewModelStore();
      return store;
   }
}
