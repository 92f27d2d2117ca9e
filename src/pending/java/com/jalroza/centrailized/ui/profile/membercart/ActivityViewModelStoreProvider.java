package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.w0_2;

import g3.b_2;

import pe.a_2;

import qe.j_2;

/**
 * Supplies this activity's view-model store, so the view model is kept in that activity's store.
 */
public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object d() {
        w0_2 store = this.activity.k0();
        b_2.g(store, "viewModelStore");
        return store;
    }
}
