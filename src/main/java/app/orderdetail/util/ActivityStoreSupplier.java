/*
 * Returns the host activity's default CreationExtras when invoked, for a view model lazy delegate;
 * requireActivity throws if the fragment is detached then.
 */
package app.orderdetail.util;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ActivityStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
