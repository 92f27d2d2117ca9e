/*
 * Produces the factory for CategoryFragment's category view model. When invoked, it passes the
 * held fragment and a fixed label string to AdapterUtils.obtainViewModelByKey and returns that
 * result as the ViewModelProvider.Factory.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.brand.scroll.AdapterUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryFactoryLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");

    }

    public CategoryFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
