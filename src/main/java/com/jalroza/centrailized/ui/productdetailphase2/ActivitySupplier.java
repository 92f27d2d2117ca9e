/*
 * Zero-argument Kotlin function that returns the fragment it was built with, unchanged, on each
 * invocation; super(0) records the arity of zero.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivitySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivitySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
