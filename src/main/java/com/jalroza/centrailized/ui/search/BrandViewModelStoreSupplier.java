/*
 * Returns the hosting activity's ViewModelStore when invoked, so any view model stored through it
 * lives in, and is shared across, that activity rather than one fragment.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public BrandViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
