/*
 * Wraps a fragment so FAQFragment's lazy view model can ask for the factory only when first
 * needed. requireActivity throws IllegalStateException if the fragment has no activity at that
 * moment.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model factory.
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
