/*
 * Zero-argument Kotlin function that returns the host activity's default ViewModel creation
 * extras, looked up again each time it is invoked.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment is not attached at call
      // time.
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
