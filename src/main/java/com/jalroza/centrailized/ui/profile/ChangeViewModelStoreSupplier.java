/*
 * Returns the activity's view model store. This scopes the AddressSelectViewModel of
 * ProfileSelectedAddressFragment to the activity instead of the fragment.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ChangeViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
