/*
 * Wraps the fragment as a no-argument function that returns that same fragment, which OwnerGetter
 * then treats as the store owner for AccountViewModel.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$FragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public BrandDetailViewFragment$FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
