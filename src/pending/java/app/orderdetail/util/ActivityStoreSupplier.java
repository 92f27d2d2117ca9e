package app.orderdetail.util;

import androidx.fragment.app.q;

import qe.j_2;

/**
 * Supplies a value from the host activity for the view model lookup.
 */
public final class ActivityStoreSupplier extends j_2 implements pe.a_2 {
   public final q fragment;

   public ActivityStoreSupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment.s1().T();
   }
}
