package com.jalroza.orderdetail.ui;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.Lambda;

/**
 * Store supplier for the ChatViewModel lazy. It runs on the first getViewModel call, not at
 * construction.
 */
public final class ShopDooraOrderConfirmFragment$ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return n_2.c(this.fragment, "requireActivity().viewModelStore");
    }

    public ShopDooraOrderConfirmFragment$ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
