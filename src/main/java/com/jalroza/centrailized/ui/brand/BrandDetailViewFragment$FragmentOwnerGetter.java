/*
 * Wraps the fragment as a no-argument function that returns that same fragment, which
 * OwnerGetterForQuickBuy then treats as the store owner for CheckoutViewModel.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$FragmentOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public BrandDetailViewFragment$FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
