package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import pe.Function0;

import qe.Lambda;

/**
 * Returns the host activity's default factory, so HomeViewModel is built the same way as at
 * activity level. Needs an attached fragment.
 */
public final class CategoryViewModelFactorySupplier extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;

    public CategoryViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
