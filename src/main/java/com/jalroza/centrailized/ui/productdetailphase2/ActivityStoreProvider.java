/*
 * Zero-argument Kotlin function returning the host activity's ViewModelStore, so ViewModels
 * obtained through it are scoped to the activity rather than to the fragment.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Throws if the fragment is detached when this runs.
      return this.fragment.requireActivity().getViewModelStore();
   }

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
