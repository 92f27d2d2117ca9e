/*
 * Returns, when invoked, the default CreationExtras of the activity hosting the given fragment. It
 * serves as the extras supplier for the NotificationViewModel lazy in NotificationFragment, and
 * requireActivity throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetterB extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryGetterB(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
