package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;

import pe.a_2;

import qe.j_2;

/**
 * Returns T() of the held activity, read again on each d() call.
 */
public final class ActivityCreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        return this.activity.T();
    }
}
