/*
 * Supplies the hosting activity's default ViewModelProvider factory to OtpFragment's lazy view
 * model. The factory then builds the OtpViewModel when it is first requested, and requireActivity
 * throws if detached.
 */
package com.jalroza.centrailized.ui.login;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpFragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpFragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
