package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import pe.a_2;

import qe.j_2;

/**
 * Same deferral for activity.k0(): nothing is read until d() runs.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;


    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        Object store = activity.k0();
        return store;
    }
}
