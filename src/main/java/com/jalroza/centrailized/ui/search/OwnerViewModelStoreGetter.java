/*
 * Returns the ViewModelStore of the owner held in the shared lazy, resolving that owner on first
 * use. The checkout ViewModel is kept in this store, so it lives as long as the owner, the
 * fragment itself in CategoryItemListFragment. A null store throws.
 */
package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
   public final Lazy ownerLazy;

    public OwnerViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

   @Override
   public final Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
