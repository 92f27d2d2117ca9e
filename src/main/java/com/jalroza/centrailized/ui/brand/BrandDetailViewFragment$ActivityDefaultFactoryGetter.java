/*
 * Gives the HomeViewModel lazy its factory: on each invoke it calls
 * AdapterUtils.obtainViewModelByKey with the held fragment and a fixed key string.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import app.brand.scroll.AdapterUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrandDetailViewFragment$ActivityDefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // This runs only when the lazy first builds its view model, not when the fragment is
        // constructed.
        return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public BrandDetailViewFragment$ActivityDefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
