/*
 * Returns, when invoked, the hosting activity's default ViewModelProvider.Factory. It is the
 * factory supplier for the NotificationViewModel lazy in NotificationFragment, and requireActivity
 * throws if the fragment is not attached.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetterB extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryGetterB(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
