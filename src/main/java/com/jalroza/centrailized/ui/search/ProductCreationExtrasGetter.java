/*
 * Returns the hosting activity's default CreationExtras when invoked, giving the activity-level
 * factory the extras it needs to construct a view model; requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductCreationExtrasGetter extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ProductCreationExtrasGetter(Fragment intentFragment) {
        super(0);
        this.fragment = intentFragment;
    }

    public final Fragment fragment;
}
