/*
 * Supplies the activity's default creation extras to the CheckoutViewModel lazy in
 * RecommendActivity. It is invoked only when that view model is first created.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasSupplier2 extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelExtrasSupplier2(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
