package otp;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.mukesh.OnOtpCompletionListener;

/**
 * The OTP screen's code listener and resend-result observer, after app.registration.OtpObserver:
 * a completed code is kept and enables the send button at exactly six characters; a failed resend
 * shows its message.
 */
public final class OtpCallback implements OnOtpCompletionListener, Observer<Object> {
    public final OtpFragment fragment;

    public OtpCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOtpCompleted(String otp) {
        fragment.otpCode = otp;
        Button button = (Button) fragment.binding.sendButton;
        fragment.binding.otpErrorTextView.setVisibility(View.GONE);
        button.setEnabled(fragment.otpCode.length() == 6);
    }

    @Override
    public final void onChanged(Object o) {
        Resource result = (Resource) o;
        if (result.getStatus() == Resource.Status.ERROR) {
            Snackbar.make(fragment.binding.getScrollView(), String.valueOf(result.getErrorMsg()), Snackbar.LENGTH_SHORT).show();
        }
    }
}
