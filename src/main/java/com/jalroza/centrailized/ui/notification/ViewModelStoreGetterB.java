/*
 * Returns, when invoked, the hosting activity's ViewModelStore. NotificationViewModel and its
 * notification list are therefore kept by the activity across the fragment's view recreation.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetterB extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreGetterB(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
