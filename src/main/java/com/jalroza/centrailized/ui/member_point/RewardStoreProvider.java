/*
 * Returns the hosting activity's ViewModelStore when invoked, so the reward fragment's view model
 * lives in the activity and is shared through its store.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RewardStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public RewardStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
