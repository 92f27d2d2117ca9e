/*
 * Zero-argument function that calls the wrapped supplier on each invocation and returns its result
 * as is, with no cast or check.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerCaster extends Lambda implements Function0 {
   public final Function0 supplier;

   public StoreOwnerCaster(Function0 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      return this.supplier.invoke();
   }
}
