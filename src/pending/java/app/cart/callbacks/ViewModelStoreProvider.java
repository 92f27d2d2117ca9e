package app.cart.callbacks;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider extends qe.j_2 implements pe.a_2 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        // Evaluated on each d() call using the fragment stored at construction.
        return androidx.activity.n_2.c(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
