/*
 * Serves the profile OTP screen in two roles. As the OTP view's completion listener, it stores the
 * entered code on the fragment and enables the send button only for a code of six characters. As a
 * LiveData observer, it reacts to a Resource status: it spins the back image while loading, then
 * stops the animation and shows either a sent toast or a snackbar with the error message. Both
 * callbacks work through the one fragment given to the constructor and use its binding, so they
 * expect that fragment's view to exist.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.futuremall.R;

import com.mukesh.OnOtpCompletionListener;
import app.util.ToastUtils;

public final class OtpObserver implements OnOtpCompletionListener, Observer {
    public OtpObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    private final OtpFragment fragment;

    @Override
    public final void onOtpCompleted(String otp) {
        OtpFragment fragment = this.fragment;
        fragment.otpCode = otp;
        Button otpButton = (Button) fragment.binding.sendButton;
        // The error text is hidden on every completion, before the length is checked, so an
        // earlier error disappears even when the new code is rejected.
        fragment.binding.otpErrorTextView.setVisibility(View.GONE);
        // The code is stored whatever its length, but sending is enabled only at exactly six
        // characters; for example, a five-character code is kept while the button stays disabled.
        otpButton.setEnabled(fragment.otpCode.length() == 6);
    }

    @Override
    public final void onChanged(Object obj) {
        OtpFragment fragment = this.fragment;
        Resource result = (Resource) obj;
        // The branches compare the status enum's ordinal, so they depend on that enum's
        // declaration order: 2 is handled as loading, 0 as success and 1 as error, and any other
        // ordinal does nothing.
        int ordinal = result.getStatus().ordinal();

        if (ordinal == 2) {
//            Loading
            fragment.binding.backImage.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.rotate));
        } else if (ordinal == 0) {
//            Success
            fragment.binding.backImage.clearAnimation();
            // The language code stays empty when no flag is set, and English wins if several are
            // set, because the flags are checked in that order.
            String language = "";
            if (fragment.englishSelected) {
                language = "eng";
            } else if (fragment.unicodeSelected) {
                language = "uni";
            } else if (fragment.zawgyiSelected) {
                language = "zawgyi";
            }
            ToastUtils.showSentMessage(fragment.requireContext(), language);
        } else if (ordinal == 1) {
//            error

            fragment.binding.backImage.clearAnimation();
            Snackbar snackbar = Snackbar.make(fragment.binding.getScrollView(), String.valueOf(result.getErrorMsg()), Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }
}
