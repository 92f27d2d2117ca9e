/*
 * Hands out the host activity's ViewModelStore, so a view model kept there outlives the fragment
 * and is the same instance for every fragment of that activity.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategoryViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CategoryViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
