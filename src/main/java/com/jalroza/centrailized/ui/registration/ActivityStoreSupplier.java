/*
 * Supplies the host activity's ViewModelStore when invoked, so the AddressSelectViewModel obtained
 * through it is scoped to the activity.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Valid only while attached; requireActivity throws otherwise.
        return fragment.requireActivity().getViewModelStore();
    }
}
