/*
 * Produces the view-model factory for the order-confirm fragment's lazy by passing the fragment
 * and a fixed key string to AdapterUtils.obtainViewModelByKey and returning that result unchanged
 * each time it is invoked.
 */
package com.jalroza.orderdetail.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.brand.scroll.AdapterUtils;

public final class ShopDooraOrderConfirmFragment$DefaultViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ShopDooraOrderConfirmFragment$DefaultViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
