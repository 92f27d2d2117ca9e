/*
 * Returns the activity's view model store. This scopes the AccountViewModel of
 * ProfileSelectedAddressFragment to the activity, so the view model outlives the fragment.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public AddressViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
