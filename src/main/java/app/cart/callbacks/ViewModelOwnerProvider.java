/*
 * Supplies the host activity's default creation extras to the view-model lazy, alongside the
 * activity's store and factory; requireActivity() throws if detached.
 */
package app.cart.callbacks;

import androidx.fragment.app.Fragment;

public final class ViewModelOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
