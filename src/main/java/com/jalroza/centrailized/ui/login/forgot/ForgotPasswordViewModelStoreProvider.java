/*
 * Supplies the hosting activity's ViewModelStore to ForgotPasswordFragment's lazy view model. This
 * scopes the view model to the activity instead of the fragment, and requireActivity throws if
 * detached.
 */
package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ForgotPasswordViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
