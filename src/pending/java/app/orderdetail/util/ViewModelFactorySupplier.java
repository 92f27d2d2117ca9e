package app.orderdetail.util;

import androidx.fragment.app.q;

import app.brand.scroll.AdapterUtils;
import qe.j_2;

/**
 * Supplies the activity's default factory, which is used when the view model does not exist yet.
 */
public final class ViewModelFactorySupplier extends j_2 implements pe.a_2 {
   public final q fragment;

   public ViewModelFactorySupplier(q fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
