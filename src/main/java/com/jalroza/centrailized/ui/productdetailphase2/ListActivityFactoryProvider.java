/*
 * Returns the host activity's default creation extras; QandAListFragment passes it to
 * createViewModelLazy in the extras position, not as a factory.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListActivityFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ListActivityFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Resolved at invocation, so the fragment must be attached then.
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
