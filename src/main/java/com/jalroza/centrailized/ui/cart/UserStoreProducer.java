/*
 * Returns the host activity's ViewModelStore, so any view model created through this producer is
 * stored in, and shared through, the activity.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserStoreProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public UserStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getViewModelStore();
    }
}
