/*
 * Returns the host activity's default creation extras when invoked; in the fragment it feeds the
 * FlagViewModel lookup. It requires the fragment to be attached at invoke time.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
