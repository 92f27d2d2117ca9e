/*
 * Watches the cart's phone field and keeps its error and the action button in step with the typed
 * number. After each change, the text is stored in the shared holder and the button's enabled
 * state is recomputed from it. On each change, the number is checked and the field's error is set
 * or cleared, with the message chosen by the fragment's language flags in the order English,
 * Unicode, Zawgyi. Both methods read the fragment's binding and throw if it is null, so the fields
 * must be set before the fragment's view can fire the watcher.
 */
package com.jalroza.centrailized.ui.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

import app.ui.binding.AccountActionBinding;
import app.ui.binding.CartFragmentBinding;

import utils.ToastUtils;

import jvm.Intrinsics;

import internal.StringHolder;

import text.BrandUrlUtils;

public final class CartPhoneTextWatcher implements TextWatcher {
    public final StringHolder<String> textHolder;
    public final CartFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // The text is stored before the enable check below, which reads it back from the holder
        // rather than from the editable.
        textHolder.value = editable.toString();
        CartFragment cartFragment = fragment;
        CartFragmentBinding cartFragmentBinding = cartFragment.productImageSlider;
        boolean z = false;
        if (cartFragmentBinding == null) {
            // A null binding is reported as an uninitialized "binding" property rather than as a
            // null pointer.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) cartFragmentBinding.accountActionBinding.actionView;
        AccountActionBinding accountActionBinding = cartFragmentBinding.accountActionBinding;
        // The button is enabled only without a phone error, with some text and when a phone is required
        if (!((TextInputLayout) accountActionBinding.phoneLayout).D.k) {
            CharSequence text = textHolder.value;
            if (text != null && text.length() != 0 && cartFragment.isPhoneRequired) {
                z = true;
            }
        }
        button.setEnabled(z);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Empty text, or text that ToastUtils.isValidPhone rejects, returns early and leaves the
        // field's current error as it is.
        if (!(charSequence.length() > 0) || !ToastUtils.isValidPhone(charSequence.toString())) {
            return;
        }
        // A number passes only if it starts with "09" and has 9 to 15 characters: "0942000000" (10
        // characters) clears the error, while "0842000000" or "0912" shows one.
        if (!BrandUrlUtils.startsWith(charSequence, "09") || charSequence.length() < 9 || charSequence.length() > 15) {
            CartFragment cartFragment = fragment;
            if (cartFragment.isEnglish) {
                CartFragmentBinding cartFragmentBinding = cartFragment.productImageSlider;
                if (cartFragmentBinding != null) {
                    ((TextInputLayout) cartFragmentBinding.accountActionBinding.phoneLayout).setError(cartFragment.getString(R.string.phone_check_eng));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (cartFragment.isUnicode) {
                CartFragmentBinding cartFragmentBinding2 = cartFragment.productImageSlider;
                if (cartFragmentBinding2 != null) {
                    ((TextInputLayout) cartFragmentBinding2.accountActionBinding.phoneLayout).setError(cartFragment.getString(R.string.phone_check_uni));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (cartFragment.isZawgyi) {
                CartFragmentBinding cartFragmentBinding3 = cartFragment.productImageSlider;
                if (cartFragmentBinding3 != null) {
                    ((TextInputLayout) cartFragmentBinding3.accountActionBinding.phoneLayout).setError(cartFragment.getString(R.string.phone_check_zg));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // With none of the three language flags set, a failing number gets no message and
                // the old error state stays.
                return;
            }
        }
        // Reached only by a number that passed both checks, so any earlier error is removed.
        CartFragmentBinding cartFragmentBinding4 = fragment.productImageSlider;
        if (cartFragmentBinding4 != null) {
            ((TextInputLayout) cartFragmentBinding4.accountActionBinding.phoneLayout).setErrorEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    /**
     * The holder and fragment are taken as given; the holder's value is replaced on every change.
     */
    public CartPhoneTextWatcher(StringHolder<String> stringHolder, CartFragment cartFragment) {
        this.textHolder = stringHolder;
        this.fragment = cartFragment;
    }
}
