/*
 * Supplies the activity's default view-model factory on demand. The Kotlin not-null check makes
 * invoke throw, naming defaultViewModelProviderFactory, if the activity returns null.
 * RecommendActivity uses it for its SimpleViewModel lazy.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultViewModelFactorySupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
