package com.jalroza.centrailized.ui.profile.petList;

import androidx.fragment.app.q;

import functions.Function0;

import internals.Lambda;

/**
 * Extras supplier for ViewPetIDFragment's view model. It is read again on every invoke, with no
 * caching.
 */
public final class ViewModelExtrasSupplier extends Lambda implements Function0 {
   public final q fragment;

   public ViewModelExtrasSupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.s1().T();
   }
}
