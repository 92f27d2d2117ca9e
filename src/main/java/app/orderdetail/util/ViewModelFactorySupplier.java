/*
 * Returns the host activity's default ViewModelProvider factory when invoked, so a fragment's view
 * model lazy creates instances with it.
 */
package app.orderdetail.util;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
