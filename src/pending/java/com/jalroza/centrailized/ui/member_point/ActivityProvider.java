package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.q;

import pe.a_2;

import qe.j_2;

/**
 * Second provider passed to v0_2.c for BenefitsFragment's view model. It holds that fragment.
 */
public final class ActivityProvider extends j_2 implements a_2 {
    public final q $this_activityViewModels;

    public ActivityProvider(q fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object d() {
        return this.$this_activityViewModels.s1().T();
    }
}
