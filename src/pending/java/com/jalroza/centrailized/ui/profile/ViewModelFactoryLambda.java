package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.q;

import functions.Function0;

import app.brand.scroll.AdapterUtils;

import runtime.Lambda;

// Supplies the hosting activity's default view model factory.
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final q fragment;

    /**
     * Keeps the fragment, not its activity, so nothing about the host is resolved until invoke
     * runs.
     */
    public ViewModelFactoryLambda(q fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
