/*
 * Zero-argument Kotlin function returning the host activity's default ViewModelProvider.Factory,
 * read from the activity at each invocation.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // requireActivity throws when the fragment is not attached.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }

   public DefaultFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
