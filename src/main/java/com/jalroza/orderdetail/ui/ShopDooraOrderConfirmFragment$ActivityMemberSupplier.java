/*
 * Supplies the host activity's default view-model creation extras on demand; it is the extras
 * producer for the order-confirm fragment's activity-scoped view-model lazy.
 */
package com.jalroza.orderdetail.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShopDooraOrderConfirmFragment$ActivityMemberSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ShopDooraOrderConfirmFragment$ActivityMemberSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
