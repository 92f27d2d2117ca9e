/*
 * Validates the points typed into the redeem dialog on each change and keeps the dialog's OK
 * button in step. Non-empty text is checked against maxPoints first and then against the cart's
 * own total point, and failing either check sets an error on pointInputLayout. Only input that
 * passes both checks clears the error and stores the parsed number in the fragment's mode, which
 * DismissClickAction later passes to the listener. After every change, afterTextChanged asks the
 * fragment to refresh rlEnterMemberPointOkBtn.
 */
package app.cart.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import java.math.BigInteger;

import com.google.android.material.textfield.TextInputLayout;

import app.util.ToastUtils;
import app.ui.binding.PointRedeemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PointInputWatcher implements TextWatcher {
    public final PointDialogFragment fragment;

    public PointInputWatcher(PointDialogFragment pointDialogFragment) {
        this.fragment = pointDialogFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing happens before a change. The call only rejects a null CharSequence.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Empty text leaves the error state and fragment.mode as they were. Text that is not
        // digits makes parsing throw NumberFormatException.
        if (s.length() > 0) {
            // BigInteger compares the full typed number, so input too long for an int, such as
            // "99999999999", gets the maxPoints error here instead of overflowing parseInt. The
            // later parseInt calls therefore see a value no greater than maxPoints.
            if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(fragment.maxPoints)) > 0) {
                PointRedeemBinding binding = fragment.binding;
                if (binding != null) {
                    binding.pointInputLayout.setErrorEnabled(true);
                    PointRedeemBinding bind2 = fragment.binding;
                    if (bind2 != null) {
                        // With maxPoints 5000, the message is "Max Allowed ", then pointUnit, a
                        // space and formatNumber(5000).
                        bind2.pointInputLayout.setError("Max Allowed " +
                                fragment.pointUnit +
                                " " +
                                ToastUtils.formatNumber(fragment.maxPoints));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (Integer.parseInt(s.toString()) > fragment.getViewModel().cart.getMyOwnPoint().getTotalPoint()) {
                PointRedeemBinding binding = fragment.binding;
                if (binding != null) {
                    binding.pointInputLayout.setErrorEnabled(true);
                    PointRedeemBinding bind2 = fragment.binding;
                    if (bind2 != null) {
                        TextInputLayout textInputLayout = bind2.pointInputLayout;
                        // English, Myanmar Unicode or Zawgyi message
                        if (fragment.isEnglish) {
                            textInputLayout.setError("Insufficient " + fragment.pointUnit);
                        } else if (fragment.isUnicode) {
                            textInputLayout.setError(fragment.pointUnit + " \u1019\u101c\u102f\u1036\u101c\u1031\u102c\u1000\u103a\u1015\u102b");
                        } else {
                            textInputLayout.setError(fragment.pointUnit + " \u1019\u101c\u102f\u1036\u1031\u101c\u102c\u1000\u1039\u1015\u102b");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                PointRedeemBinding binding = fragment.binding;
                if (binding != null) {
                    binding.pointInputLayout.setErrorEnabled(false);
                    PointRedeemBinding bind2 = fragment.binding;
                    if (bind2 != null) {
                        // mode is read back from pointInput, not from s. This is the only place
                        // mode changes, so an out-of-range entry leaves the last accepted value in
                        // place.
                        fragment.mode = Integer.parseInt(String.valueOf(bind2.pointInput.getText()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including one that empties the field, so the OK button is
        // refreshed even when onTextChanged skipped its checks.
        PointRedeemBinding binding = fragment.binding;
        if (binding != null) {
            RelativeLayout relativeLayout = binding.rlEnterMemberPointOkBtn;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlEnterMemberPointOkBtn");
            fragment.updateOkButton(relativeLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
