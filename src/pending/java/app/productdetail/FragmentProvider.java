package app.productdetail;

import androidx.fragment.app.Fragment;

import pe.Function0;

/**
 * Returns the given fragment, which becomes the view model store owner.
 */
public final class FragmentProvider extends qe.Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
