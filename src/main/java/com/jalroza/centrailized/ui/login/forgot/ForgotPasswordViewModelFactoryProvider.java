/*
 * Supplies the hosting activity's default ViewModelProvider factory to ForgotPasswordFragment's
 * lazy view model. The factory then builds the view model when it is first requested, and
 * requireActivity throws if detached.
 */
package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ForgotPasswordViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
