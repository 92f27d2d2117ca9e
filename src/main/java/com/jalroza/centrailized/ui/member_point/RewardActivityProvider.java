/*
 * Returns the hosting activity's default CreationExtras when invoked, so the reward fragment's
 * view model is created with the activity's extras; requireActivity() throws if the fragment is
 * detached.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RewardActivityProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public RewardActivityProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
