/*
 * Returns the default CreationExtras of the fragment's host activity on each call. requireActivity
 * runs at call time, so invoking it before the fragment is attached throws IllegalStateException.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategoryViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CategoryViewModelExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
