/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each invocation, so a view
 * model looked up with it is built by the activity's factory. The zero passed to Lambda is the
 * arity of this no-argument function.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public BrandViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
