// Stand-in for the order detail ("Shop Doora") module's entry point, which the first commit calls
// as androidx.navigation.t_2.n(context, token, packageName, orderId, orderDataJson, showMessage,
// mask) and which is not in the tree. It keeps the last request and opens nothing.
package com.jalroza.orderdetail;

import android.content.Context;

public final class OrderModuleLauncher {

    /** The last request: token, package name, order id, order data JSON, showMessage. */
    public static Object[] lastRequest;

    private OrderModuleLauncher() {
    }

    public static void open(Context context, String token, String packageName, int orderId, String orderDataJson, boolean showMessage) {
        lastRequest = new Object[]{token, packageName, orderId, orderDataJson, showMessage};
    }
}
