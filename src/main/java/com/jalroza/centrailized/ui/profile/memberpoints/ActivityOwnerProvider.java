/*
 * Returns the host activity's default view-model creation extras when invoked, so a fragment's
 * view-model lazy builds its model with the activity's extras; requireActivity throws if detached.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityOwnerProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }


    public ActivityOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

}
