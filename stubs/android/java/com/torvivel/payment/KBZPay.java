// Stand-in for the KBZPay in-app SDK (its entry class, under the package the app's
// CallbackResultActivity sits in), which no registry serves. Instead of the KBZPay app it answers
// at once through that callback activity: not paid, unless a test's own call set paid.
package com.torvivel.payment;

import android.app.Activity;
import android.content.Intent;

public final class KBZPay {
    /** Set by a test; otherwise every payment answers not paid. */
    public static boolean paid;

    public static void startPay(Activity activity, String orderInfo, String sign, String signType) {
        Intent intent = new Intent().setClassName(activity, "com.torvivel.payment.sdk.callback.CallbackResultActivity");
        intent.putExtra("EXTRA_RESULT", paid ? 1 : 2);
        intent.putExtra("EXTRA_ORDER_ID", orderInfo);
        if (!paid) {
            intent.putExtra("EXTRA_FAIL_MSG", "Not paid");
        }
        activity.startActivity(intent);
    }
}
