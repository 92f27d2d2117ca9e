/*
 * Returns the hosting activity's default ViewModelProvider.Factory when the fragment's lazy
 * view-model lookup first runs; called before the fragment is attached, requireActivity() throws
 * IllegalStateException.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
