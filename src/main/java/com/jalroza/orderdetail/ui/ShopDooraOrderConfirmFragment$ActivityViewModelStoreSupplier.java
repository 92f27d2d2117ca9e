/*
 * Returns the host activity's ViewModelStore when invoked, so the order-confirm fragment's view
 * model is kept in, and shared through, the activity's store rather than the fragment's own.
 */
package com.jalroza.orderdetail.ui;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShopDooraOrderConfirmFragment$ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ShopDooraOrderConfirmFragment$ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
