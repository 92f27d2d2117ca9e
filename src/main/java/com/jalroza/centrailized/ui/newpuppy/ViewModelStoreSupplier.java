/*
 * Returns the hosting activity's ViewModelStore, so HomeViewModel lasts as long as the activity,
 * not this fragment; throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
