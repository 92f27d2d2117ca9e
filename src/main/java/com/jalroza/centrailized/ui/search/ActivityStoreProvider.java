/*
 * Returns the host activity's default CreationExtras each time it is invoked. A view model built
 * with it therefore gets the activity's extras, not the fragment's. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    
    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
