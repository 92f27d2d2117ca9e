/*
 * Points the HomeViewModel lazy at the hosting activity's ViewModelStore, so the view model is
 * kept per activity and shared with other users of that store.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Goes through requireActivity, which throws IllegalStateException when the fragment is
        // detached.
        return fragment.requireActivity().getViewModelStore();
    }

    public BrandDetailViewFragment$ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
