/*
 * Produces creation extras for CategoryFragment's category view model. When invoked, it asks the
 * fragment's hosting activity for its default extras, so the fragment must be attached by then or
 * requireActivity throws.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryActivityLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();

    }

    public CategoryActivityLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
