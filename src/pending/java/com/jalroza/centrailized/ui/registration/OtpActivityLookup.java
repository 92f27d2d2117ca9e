/*
 * Produces creation extras for OtpFragment's view model. When invoked, it returns the default
 * extras of the fragment's hosting activity, which requires the fragment to be attached at that
 * moment.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpActivityLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();

    }

    public OtpActivityLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
