/*
 * Returns the host activity's default ViewModel creation extras when invoked, for
 * ExchangeRewardFragment's activity-scoped ViewModel. requireActivity throws IllegalStateException
 * if the fragment is not attached at that moment.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentActivityExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentActivityExtrasProvider(Fragment qVar) {
        super(0);
        this.fragment = qVar;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
