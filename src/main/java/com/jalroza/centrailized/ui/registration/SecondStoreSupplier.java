/*
 * Supplies the host activity's ViewModelStore when invoked, so the CartBadgeViewModel obtained
 * through it is scoped to the activity.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public SecondStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Valid only while attached; requireActivity throws otherwise.
        return fragment.requireActivity().getViewModelStore();
    }
}
