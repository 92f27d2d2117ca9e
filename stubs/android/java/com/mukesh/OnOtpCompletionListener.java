/*
 * Stand-in for com.mukesh.OnOtpCompletionListener (see OtpView): called with the full code.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
