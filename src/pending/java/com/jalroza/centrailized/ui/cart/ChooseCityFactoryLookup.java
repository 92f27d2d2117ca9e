package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

import app.brand.scroll.AdapterUtils;

/**
 * Factory supplier for the account view model; its key string names the activity's default factory
 */
public final class ChooseCityFactoryLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
