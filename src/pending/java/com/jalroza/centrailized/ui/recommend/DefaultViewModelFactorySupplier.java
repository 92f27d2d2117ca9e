package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.v0_2;

import functions.Function0;

import internals.Lambda;

import intrinsics.Intrinsics;

/**
 * Factory supplier for the recommend view model. It returns the activity's default factory and
 * fails at once if that is null.
 */
public final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultViewModelFactorySupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      v0_2.b_2 factory = this.activity.S();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
