/*
 * Returns the fragment it was built with; NewPuppyFragment wraps it in OwnerSupplier so the
 * fragment itself becomes the ViewModelStoreOwner for AccountViewModel.
 */
package com.jalroza.centrailized.ui.newpuppy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
