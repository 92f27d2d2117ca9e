/*
 * Handles the OTP step of the reward cart fragment in two roles. As the OTP view's completion
 * listener it stores the typed code and enables Send only for exactly six characters. As an
 * Observer of the OTP request result it drives a rotating progress image and reports the outcome.
 * A response message equal to "success" shows a localized sent message; any other result shows a
 * Snackbar with the error or response message.
 */
package app.cart.callbacks;

import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.mukesh.OnOtpCompletionListener;
import app.ui.binding.RewardCartBinding;
import app.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;

public final class RewardOtpObserver implements OnOtpCompletionListener, Observer {
    public final RewardCartFragment fragment;

    public RewardOtpObserver(RewardCartFragment rewardCartFragment) {
        this.fragment = rewardCartFragment;
    }

    @Override
    public final void onOtpCompleted(String str) {
        RewardCartFragment rewardCartFragment = this.fragment;
        rewardCartFragment.phoneInput = str;
        RewardCartBinding binding = rewardCartFragment.binding;
        Button button = (Button) binding.podOtp.sendButton;
        binding.podOtp.layoutOtpTit.setVisibility(8);
        // Exactly six characters enable Send: "12345" (length 5) leaves it disabled, and the OTP
        // title is hidden either way.
        button.setEnabled(rewardCartFragment.phoneInput.length() == 6);
    }

    @Override
    public final void onChanged(Object obj) {
        RewardCartFragment rewardCartFragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        ConstraintLayout rootLayout;
        String message;
        // Ordinal 2 (loading) starts the rotate animation on backImage; ordinals 0 and 1 stop it
        // before reporting, and any other ordinal does nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                ((ImageView) rewardCartFragment.binding.podOtp.backImage)
                        .startAnimation(AnimationUtils.loadAnimation(rewardCartFragment.requireContext(), R.anim.rotate));
                return;
            }
            ((ImageView) rewardCartFragment.binding.podOtp.backImage).clearAnimation();
            rootLayout = rewardCartFragment.binding.rootLayout;
            message = String.valueOf(resource.getErrorMsg());
        } else {
            ((ImageView) rewardCartFragment.binding.podOtp.backImage).clearAnimation();
            UserMessageResponse userMessageResponse = (UserMessageResponse) resource.getData();
            // The literal is compared first, so a null body or null message falls through to the
            // Snackbar.
            if ("success".equals(userMessageResponse != null ? userMessageResponse.getMessage() : null)) {
                // The language code is picked in the order English, Unicode, Zawgyi, and the first
                // flag that is set wins.
                String language = rewardCartFragment.isEnglishLang ? "eng" : rewardCartFragment.isUnicodeLang ? "uni" : rewardCartFragment.isZawgyiLang ? "zawgyi" : "";
                ToastUtils.showSentMessage(rewardCartFragment.requireActivity(), language);
                return;
            }
            rootLayout = rewardCartFragment.binding.rootLayout;
            UserMessageResponse latestResponse = (UserMessageResponse) resource.getData();
            message = String.valueOf(latestResponse != null ? latestResponse.getMessage() : null);
        }
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(rootLayout, message, -1).show();
    }
}
