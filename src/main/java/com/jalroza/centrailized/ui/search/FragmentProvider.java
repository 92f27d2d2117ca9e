/*
 * Returns the fragment it was given when invoked. DetailSearchFragment wraps it in OwnerProvider
 * so the fragment itself becomes the view-model store owner.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
