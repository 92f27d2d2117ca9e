/*
 * Returns the host activity's default ViewModelProvider factory when invoked, so an
 * activity-scoped MemberViewModel is built with that factory. Invoking it before the fragment is
 * attached throws from requireActivity.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
