/*
 * Links the OTP screen's input and result to its fragment. d stores each entered code on the
 * fragment, hides the error text and enables the send button only for a six-character code. f
 * reacts to the OTP result status. It spins the back image while loading, and stops it and shows
 * the error message on failure. On success, it passes a language code chosen from the fragment's
 * language flags to ToastUtils.changeLanguage.
 */
package app.registration;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.lifecycle.f0_2;

import app.util.ToastUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.OtpFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.OtpMyPetBinding;

public final class OtpObserver implements ob.b_2, f0_2 {
    public final OtpFragment fragment;
    public OtpObserver(OtpFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void d(String otp) {
        fragment.otpCode = otp;
        OtpMyPetBinding otpMyPetBinding=fragment.binding;

        Button button = (Button) otpMyPetBinding.sendButton;
        OtpMyPetBinding otpMyPetBinding2=fragment.binding;
        otpMyPetBinding2.errorText.setVisibility(View.GONE);

        boolean bool;
        // Length is checked exactly: "12345" and "1234567" leave the button disabled, while
        // "123456" enables it.
        bool = fragment.otpCode.length() == 6;
        button.setEnabled(bool);
    }

    @Override
    public final void f(Object o) {
        Resource result = (Resource) o;
        int i = result.getStatus().ordinal();
        if(i!=0){
            if(i!=1){
                if(i==2){
                    OtpMyPetBinding otpMyPetBinding = fragment.binding;
                    otpMyPetBinding.backImage.startAnimation(AnimationUtils.loadAnimation(fragment.F0(), R.anim.rotate));
                }
            }else {
                OtpMyPetBinding otpMyPetBinding3 = fragment.binding;
                otpMyPetBinding3.backImage.clearAnimation();
                OtpMyPetBinding otpMyPetBinding4 = fragment.binding;
                Snackbar.k(otpMyPetBinding4.getScrollView(), String.valueOf(result.getErrorMsg()), -1)
                        .m();
            }
        }else{
            OtpMyPetBinding otpMyPetBinding5=fragment.binding;
            otpMyPetBinding5.backImage.clearAnimation();
            // The flags are checked in the order English, Unicode, Zawgyi, so the first true one
            // wins; with none set, the empty string is passed.
            String language = "";
            if (fragment.englishLanguage) {
                language = "eng";
            } else if (fragment.unicodeFont) {
                language = "uni";
            } else if (fragment.zawgyiFont) {
                language = "zawgyi";
            }

            ToastUtils.changeLanguage(fragment.u1(), language);
        }
    }

}
