/*
 * Returns the activity's ViewModelStore, so the view model FAQFragment reads is kept by the
 * activity, not by the fragment. Like its siblings, it resolves lazily and throws when the
 * fragment is detached.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store.
public final class ViewModelStoreOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
