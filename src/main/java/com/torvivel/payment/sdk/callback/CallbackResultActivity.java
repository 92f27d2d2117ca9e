/*
 * Shows the outcome of a payment passed in the launching intent. A result code of 1 counts as
 * success, and any other value as failure. Success logs the app and merchant ids; failure logs the
 * failure message. Either way a toast is shown.
 */
package com.torvivel.payment.sdk.callback;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.futuremall.R;

public final class  CallbackResultActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_back_result);

        Intent intent = this.getIntent();
        // A missing result extra defaults to 0, so it is handled as a failure.
        int payResult = intent.getIntExtra("EXTRA_RESULT", 0);
        if (payResult == 1) {
            // String.valueOf turns a missing merchant code into the text "null" rather than a null
            // reference.
            String merchId = String.valueOf(intent.getStringExtra("EXTRA_MERCH_CODE"));
            String merchOrderId = intent.getStringExtra("EXTRA_ORDER_ID");
            String appId = intent.getStringExtra("EXTRA_APPID");
            Log.d("KBZPay", "pay success callback merch order id = rder appId " + appId + " merchant Id " + merchId + " payment result " + payResult);
            Toast.makeText(this, "Pay Success", 0).show();
            finish();
        } else {
            String failMsg = intent.getStringExtra("EXTRA_FAIL_MSG");
            Log.d("KBZPay", "pay fail, fail reason = " + failMsg);
            Toast.makeText(this, "Pay Fail", 1).show();
        }

    }
}
