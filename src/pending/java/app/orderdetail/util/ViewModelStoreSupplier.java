package app.orderdetail.util;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import qe.j_2;

/**
 * Supplies the host activity's view model store, so view models live at activity scope.
 */
public final class ViewModelStoreSupplier extends j_2 implements pe.a_2 {
   public final q fragment;

   public ViewModelStoreSupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return n_2.c(this.fragment, "requireActivity().viewModelStore");
   }
}
