package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.w0_2;

import functions.Function0;

import internals.Lambda;

import intrinsics.Intrinsics;

/**
 * Store supplier for the cart view model. The store is this activity's own, and the value is
 * checked for null before it is returned.
 */
public final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreSupplier2(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      w0_2 store = this.activity.k0();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
