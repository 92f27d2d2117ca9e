/*
 * Lazily supplies the hosting activity's ViewModelStore, so any view model created with it lives
 * as long as the activity and is shared by its fragments.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
