/*
 * Runs the OTP verification screen. onCreateView inflates the binding, creates the preference and
 * dialog helpers, reads the stored user ID and sets the initial styling. onViewCreated reads the
 * language flags and the phone number argument, then wires the OTP input and the buttons. Verify
 * and resend both check the network first and show a no-internet toast otherwise. Requests go
 * through an activity-scoped OtpViewModel, and their LiveData results go to FragmentObserver or
 * OtpObserver.
 */
package com.jalroza.centrailized.ui.registration;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.memberpoints.FragmentObserver;
import app.network.NetworkUtils;
import app.order2.OtpViewModel;
import app.registration.OtpObserver;
import app.ui.binding.OtpMyPetBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;
import app.utils.LanguagePrefs;
import app.utils.LoadingDialog;
import app.utils.SharedPrefs;
import app.utils.ToastUtils;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class OtpFragment extends Fragment {
    public OtpMyPetBinding binding;
    /**
     * Empty until onViewCreated copies in the phone argument; the resend request sends it.
     */
    public String phoneNumber = "";
    public LoadingDialog registrationPref;
    public LanguagePrefs langSharedPref;
    public boolean englishLanguage;
    public boolean unicodeFont;
    public boolean zawgyiFont;
    public SharedPrefs userSharedPref;
    /**
     * Read in onCreateView from user preferences, and 0 when the key is absent; both verify and
     * resend send it.
     */
    public int userId;
    /**
     * Sent as the code in OtpData exactly as it stands when verify is tapped; null until assigned.
     */
    public String otpCode;


    /**
     * Built from the three Otp lookups; the first getValue, inside a click listener, creates or
     * fetches the view model.
     */
    public final ViewModelLazy otpViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new OtpStoreLookup(this),
            new OtpActivityLookup(this),
            new OtpFactoryLookup(this)
    );


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = OtpMyPetBinding.inflate(inflater, container);

        registrationPref = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        userSharedPref = new SharedPrefs(requireContext());
        userId = userSharedPref.preferences.getInt(getString(R.string.key_user_id), 0);

        // Initial look: the OTP title is shown, the otpLayout section is hidden, and the back
        // image and resend text take the blue-light color.
        binding.layoutOtpTit.setVisibility(View.VISIBLE);
        binding.includeBack.imgArrowBack.setImageResource(R.drawable.ic_shuya_register_back);
        binding.otpLayout.setVisibility(View.GONE);
        binding.backImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlueLight)));
        binding.resendText.setTextColor(getResources().getColor(R.color.colorBlueLight));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView backArrow = binding.includeBack.imgArrowBack;
        ToastUtils.setupBackArrow(backArrow);

        binding.includeBack.imgArrowBack.setOnClickListener(new ClickHandler3(this, 12));

        englishLanguage = langSharedPref.preferences.getBoolean("english", false);
        unicodeFont = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiFont = langSharedPref.preferences.getBoolean("zawgyi", false);

        Bundle bundle = requireArguments();
        // String.valueOf turns a missing argument into the text "null" instead of failing, while
        // requireArguments throws if the fragment has no arguments at all.
        phoneNumber = String.valueOf(bundle.getString(getString(R.string.key_phNum)));

        OtpView otpView = view.findViewById(R.id.otpView);

        otpView.setOtpCompletionListener(new OtpObserver(this));

        ToastUtils.setSafeClickListener(binding.otpButton, it -> {

            if (NetworkUtils.isNetworkAvailable(requireContext())) {

                // Language code sent in OtpData is 1 when the English flag is set and 2 otherwise,
                // including when neither font flag is set.
                int language = englishLanguage ? 1 : 2;

                ((OtpViewModel) otpViewModel
                        .getValue())
                        .verifyOtp(new OtpData(userId, otpCode, 42, language))
                        .observe(getViewLifecycleOwner(), new FragmentObserver(OtpFragment.this, 2));

            } else {

                ToastUtils.showNoInternet(requireContext());
            }
            // The listener is a Kotlin function, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;

        });

        binding.sendOtpText.setOnClickListener(new ClickHandler(this, 11));

        ToastUtils.setSafeClickListener(binding.resendOtp, it -> {

            // The error text and the entered digits are cleared before the network check, so they
            // reset even when offline; a null text makes requireNonNull throw.
            binding.otpErrorTextView.setVisibility(View.GONE);
            Editable text = ((OtpView) binding.otpView).getText();
            Objects.requireNonNull(text).clear();

            // When online, resend calls the repository directly rather than a view model method.
            // It sends the same constant 42 as verify, along with the phone number and user ID.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {

                ((OtpViewModel) otpViewModel.getValue()).repository.resendOtp(new OtpResendData(42, phoneNumber, userId)).observe(getViewLifecycleOwner(), new OtpObserver(this));

            } else {
                ToastUtils.showNoInternet(requireContext());
            }

            return Unit.INSTANCE;
        });

    }
}
