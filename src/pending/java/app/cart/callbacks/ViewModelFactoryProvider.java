package app.cart.callbacks;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends qe.j_2 implements pe.a_2 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        // Evaluated on each d() call using the fragment stored at construction.
        return z9.h_2.b(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
