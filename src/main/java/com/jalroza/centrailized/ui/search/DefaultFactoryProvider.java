/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models are built by the activity's factory. requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    
    public DefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
