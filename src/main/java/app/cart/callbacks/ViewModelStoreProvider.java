/*
 * Gives the view-model lazy the activity's ViewModelStore, so the view model outlives the fragment
 * and is shared within the activity.
 */
package app.cart.callbacks;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
