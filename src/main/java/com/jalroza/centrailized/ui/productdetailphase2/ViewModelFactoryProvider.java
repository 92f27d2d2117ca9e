/*
 * Lazily supplies the factory for creating the view model by calling
 * AdapterUtils.obtainViewModelByKey on the held fragment with a key naming the activity's default
 * factory.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import app.brand.scroll.AdapterUtils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
