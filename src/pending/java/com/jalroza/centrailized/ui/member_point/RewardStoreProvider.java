package com.jalroza.centrailized.ui.member_point;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * First provider passed to v0_2.c for GetRewardFragment's view model. It holds that fragment.
 */
public final class RewardStoreProvider extends j_2 implements a_2 {
    public final q $this_viewModels;

    public RewardStoreProvider(q fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        return n_2.c(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
