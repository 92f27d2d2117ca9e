package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import pe.a_2;

import qe.j_2;

/**
 * Keeps the activity and reads activity.S() only when d() is called, not at construction.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;


    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        Object factory = activity.S();
        return factory;
    }
}
