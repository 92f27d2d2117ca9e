/*
 * Returns the host activity's ViewModelStore when invoked. ViewModels fetched through it are
 * shared by the activity and its fragments and are kept when the fragment's view is rebuilt.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityViewModelStoreProvider(Fragment qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
