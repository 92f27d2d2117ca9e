package com.jalroza.centrailized.ui.orderdetail;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back press of OrderDetailFragment, which the first commit names but does not have: like the
 * toolbar's back icon (ExitToMainListener), it opens the Orders tab unless the screen was opened
 * from it ("fromOrder"), and closes the screen.
 */
final class OrderDetailBackPressedHandler implements Function1<OnBackPressedCallback, Unit> {
    private final boolean fromOrder;
    private final OrderDetailFragment fragment;

    OrderDetailBackPressedHandler(boolean fromOrder, OrderDetailFragment fragment) {
        this.fromOrder = fromOrder;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        if (!fromOrder) {
            fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class).putExtra("from", "orderDetail"));
        }
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
