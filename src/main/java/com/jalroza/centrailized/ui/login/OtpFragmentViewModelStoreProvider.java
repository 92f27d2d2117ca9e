/*
 * Supplies the hosting activity's ViewModelStore to OtpFragment's lazy view model. This scopes the
 * view model to the activity rather than the fragment, and requireActivity throws if detached.
 */
package com.jalroza.centrailized.ui.login;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpFragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
