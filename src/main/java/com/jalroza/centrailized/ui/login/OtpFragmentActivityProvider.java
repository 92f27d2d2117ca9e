/*
 * Supplies the hosting activity's default CreationExtras to OtpFragment's lazy view model. It is
 * called when that value is first resolved, and requireActivity throws if the fragment is
 * detached.
 */
package com.jalroza.centrailized.ui.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpFragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpFragmentActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
