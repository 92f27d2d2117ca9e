/*
 * Yields, on demand, the default view-model factory of the activity hosting the given fragment;
 * invoking it before the fragment is attached makes requireActivity throw.
 */
package com.jalroza.centrailized.ui.profile.petList;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
