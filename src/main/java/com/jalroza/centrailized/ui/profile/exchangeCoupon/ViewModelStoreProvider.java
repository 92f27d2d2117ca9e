/*
 * Returns the host activity's ViewModelStore when invoked, so the lazily created view model is
 * stored, and shared, at activity scope; requireActivity throws IllegalStateException if the
 * fragment is not attached when the lazy is first read.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
