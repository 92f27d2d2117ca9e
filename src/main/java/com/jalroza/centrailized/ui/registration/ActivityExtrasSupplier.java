/*
 * Zero-argument Kotlin function that returns the host activity's default ViewModel provider
 * factory; AddAndChangeAddressFragment passes it last to createViewModelLazy.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
