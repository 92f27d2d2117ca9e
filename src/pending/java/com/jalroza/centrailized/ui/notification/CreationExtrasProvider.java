package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import pe.a_2;

import qe.j_2;

/**
 * Stores the activity; activity.T() is called afresh on every d() call.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;


    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        return activity.T();
    }
}
