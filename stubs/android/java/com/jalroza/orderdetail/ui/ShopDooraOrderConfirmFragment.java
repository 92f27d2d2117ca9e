/*
 * Stand-in for com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment, the order module's confirm
 * screen (nav_graph's shopDooraOrderConfirmFragment, the start screen of a status-6 order). The
 * first-commit fragment waits in src/pending/java with the views and helpers it needs; until it is
 * joined, this empty screen keeps that route from crashing. Delete this file when it is brought in.
 */
package com.jalroza.orderdetail.ui;

import androidx.fragment.app.Fragment;

public final class ShopDooraOrderConfirmFragment extends Fragment {
}
