package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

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
      // The store always comes from the owner the lazy yields. There is no fallback to the
      // fragment's store.
      ViewModelStore store = FragmentViewModelLazyKt.b(this.owner).getViewModelStore();
      return store;
   }
}
