package com.jalroza.centrailized.ui.profile.petList;

import androidx.fragment.app.q;

import factories.ActivityViewModelFactories;

import functions.Function0;

import internals.Lambda;

/**
 * Factory supplier for ViewPetIDFragment's view model. PetViewModel must be constructible by this
 * default factory, because no custom factory is given.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final q fragment;

   public ViewModelFactorySupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return ActivityViewModelFactories.getDefaultFactory(this.fragment,
            "requireActivity().defaultViewModelProviderFactory");
   }
}
