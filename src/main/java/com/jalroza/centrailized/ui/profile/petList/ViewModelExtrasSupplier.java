/*
 * Supplies, when invoked, the view-model creation extras of the activity hosting the given
 * fragment, so a view model built with it gets the activity's defaults instead of the fragment's.
 */
package com.jalroza.centrailized.ui.profile.petList;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelExtrasSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
