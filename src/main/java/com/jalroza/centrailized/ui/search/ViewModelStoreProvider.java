/*
 * Returns the host activity's ViewModelStore when invoked, so view models built with it live as
 * long as the activity and are shared among its fragments. requireActivity throws when the
 * fragment is detached.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
