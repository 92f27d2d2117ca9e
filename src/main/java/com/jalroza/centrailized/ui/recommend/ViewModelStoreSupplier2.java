/*
 * Returns the activity's ViewModelStore for the CheckoutViewModel lazy, so that view model lives
 * in this activity's scope and survives configuration changes. The not-null check makes invoke
 * throw, naming viewModelStore, if the activity returns null.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreSupplier2(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
