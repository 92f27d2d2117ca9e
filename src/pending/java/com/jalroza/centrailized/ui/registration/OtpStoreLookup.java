/*
 * Produces the ViewModelStore for OtpFragment's view model. When invoked, it returns whatever
 * n_2.c yields for the held fragment and a fixed label string.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpStoreLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return n_2.c(fragment, "requireActivity().viewModelStore");

    }

    public OtpStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
