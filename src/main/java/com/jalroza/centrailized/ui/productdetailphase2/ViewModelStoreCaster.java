/*
 * Zero-argument function that forwards each invocation to the wrapped supplier and returns
 * whatever it gives, without casting or checking it.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreCaster extends Lambda implements Function0 {
   public final Function0 supplier;

   public ViewModelStoreCaster(Function0 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      return this.supplier.invoke();
   }
}
