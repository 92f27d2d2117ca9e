/*
 * Supplies the default CreationExtras of the activity that hosts the given fragment, read at
 * invoke time so it reflects the current host, for creating an activity-scoped view model.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SearchViewModelExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
