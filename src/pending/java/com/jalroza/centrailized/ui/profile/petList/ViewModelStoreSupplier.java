package com.jalroza.centrailized.ui.profile.petList;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import functions.Function0;

import internals.Lambda;

/**
 * Store supplier for ViewPetIDFragment's view model. The string only labels the value in the
 * null-check error.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final q fragment;

   public ViewModelStoreSupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return n_2.c(this.fragment, "requireActivity().viewModelStore");
   }
}
