/*
 * Reacts to the three outcomes of a Facebook login by toggling the login screen's progress bar
 * through the activity's binding. Cancel and error hide the bar, and error also toasts the
 * message. Success shows the bar with a wait message and leaves it visible.
 */
package com.jalroza.centrailized.ui.login;

import android.view.View;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import app.util.ToastUtils;

public final class LoginFacebookCallback implements FacebookCallback {
    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(FacebookException error) {
        // String.valueOf turns a null error message into the text "null" instead of failing.
        ToastUtils.showToast(activity, String.valueOf(error.getMessage()));
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(Object loginResult) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        ToastUtils.showToast(activity, "Please Wait Connecting to facebook.");
    }
}
