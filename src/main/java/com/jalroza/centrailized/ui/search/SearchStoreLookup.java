/*
 * Produces the ViewModelStore for CategoryFragment's search view model. Invoking it returns the
 * hosting activity's store, so the SearchViewModel is kept per activity, not per fragment.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchStoreLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();

    }

    public SearchStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
