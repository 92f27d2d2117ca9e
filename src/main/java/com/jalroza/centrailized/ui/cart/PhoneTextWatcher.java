/*
 * Validates a phone number field as it is typed and controls whether the submit button is enabled.
 * onTextChanged sets or clears the field's error, using a message in the fragment's chosen
 * language. afterTextChanged, which a TextWatcher receives after onTextChanged, stores the text in
 * the shared holder. It then enables the button based on that error state, the fragment's
 * isPhoneValid and ToastUtils.isValidPhone.
 */
package com.jalroza.centrailized.ui.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

import app.ui.binding.AccountActionBinding;


import app.util.ToastUtils;


public final class PhoneTextWatcher implements TextWatcher {
    /**
     * Mutable cell shared with whoever created this watcher; afterTextChanged writes the latest
     * text into it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef<String> holder;
    public final RewardCartFragment fragment;

    public PhoneTextWatcher(kotlin.jvm.internal.Ref.ObjectRef<String> holder, RewardCartFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only text accepted by ToastUtils.isValidPhone is checked further; other text leaves the
        // previous error state as it was. Example: "0912345678" starts with "09" and has 10
        // characters, within 9 to 11, so the error is cleared, while "0812345678" gets the
        // language-specific message.
        if (s.length() > 0 && ToastUtils.isValidPhone(s.toString())) {
            if (s.toString().startsWith("09") && s.length() >= 9 && s.length() <= 11) {
                ((TextInputLayout) fragment.binding.podEditPhoneNumber.emailOrPhoneNoTIL).setErrorEnabled(false);
            } else if (fragment.isEnglishLang) {
                ((TextInputLayout) fragment.binding.podEditPhoneNumber.emailOrPhoneNoTIL).setError(fragment.getString(R.string.phone_check_eng));
            } else if (fragment.isUnicodeLang) {
                ((TextInputLayout) fragment.binding.podEditPhoneNumber.emailOrPhoneNoTIL).setError(fragment.getString(R.string.phone_check_uni));
            } else if (fragment.isZawgyiLang) {
                ((TextInputLayout) fragment.binding.podEditPhoneNumber.emailOrPhoneNoTIL).setError(fragment.getString(R.string.phone_check_zg));
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.holder.element = s.toString();
        AccountActionBinding pod = fragment.binding.podEditPhoneNumber;
        View submitButton = (Button) pod.otpButton;
        // Reads the error state that onTextChanged just set for this same edit, because a
        // TextWatcher receives afterTextChanged after onTextChanged.
        boolean errorEnabled = ((TextInputLayout) pod.emailOrPhoneNoTIL).isErrorEnabled();

        // Submit is enabled only for a non-empty, error-free, valid phone number
        boolean enabled = false;
        if (!errorEnabled) {
            CharSequence phone = this.holder.element;
            if (phone != null && phone.length() != 0 && fragment.isPhoneValid) {
                enabled = true;
            }
        }
        // Text that ToastUtils.isValidPhone rejects shows no error, but it also keeps submit disabled
        enabled = enabled && ToastUtils.isValidPhone(this.holder.element);
        submitButton.setEnabled(enabled);
    }
}
