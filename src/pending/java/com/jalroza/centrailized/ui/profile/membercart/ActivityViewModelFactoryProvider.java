package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.v0_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Supplies the activity's default view-model provider factory, read again on each d() call.
 */
public final class ActivityViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        v0_2.b_2 factory = this.activity.S();
        b_2.g(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
