/*
 * Lazily supplies the hosting activity's default view-model creation extras for the held fragment.
 * requireActivity throws if the fragment is detached when invoke runs.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
