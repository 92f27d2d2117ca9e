/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked, so a fragment's lazy
 * view model is built with the activity's factory; requireActivity throws IllegalStateException if
 * the fragment is not attached at that moment.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
