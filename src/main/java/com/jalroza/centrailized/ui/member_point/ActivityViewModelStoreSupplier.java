/*
 * Supplies the hosting activity's default CreationExtras to the fragment's lazy view-model lookup;
 * requireActivity() throws IllegalStateException if the fragment is not attached when this runs.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
