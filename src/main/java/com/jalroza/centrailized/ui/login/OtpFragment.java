/*
 * Shows an OTP entry screen where the user submits the received code for verification or asks for
 * a new one. onCreateView builds the binding, loading dialog and preference readers. onViewCreated
 * then reads the phone-number argument and the language flags, starts a resend countdown and wires
 * the back, submit and resend controls. Both requests go through an OtpViewModel held in the
 * hosting activity's ViewModelStore. Their LiveData results are observed with the view lifecycle
 * owner.
 */
package com.jalroza.centrailized.ui.login;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import app.ui.binding.CardBinding;
import app.ui.binding.OtpMyPetBinding;

import kotlin.jvm.internal.Intrinsics;

import app.timestamp.DispatchingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.callbacks2.ClickRouter;

import network.NetworkUtils;

import app.observers.ResultObserver2;

import otp.OtpCallback;
import otp.ResendTimer;

import app.order2.OtpViewModel;

public final class OtpFragment extends Fragment {

    /**
     * The three providers place the OtpViewModel in the activity's ViewModelStore, so it outlives
     * this fragment and is shared with other users of that store.
     */
    public final ViewModelLazy viewModel$delegate;

    public LoadingDialog loadingDialog;

    public OtpMyPetBinding binding;

    /**
     * Buyer id read from preferences in onCreateView, or 0 when no id has been stored.
     */
    public int userId;

    public String otpCode;

    public SharedPrefs sharedPreference;

    public LanguagePrefs langSharedPref;

    public boolean englishEnabled;

    public boolean unicodeEnabled;

    public boolean zawgyiEnabled;

    /**
     * Countdown for the resend option; a new one is started on every resend click and the current
     * one is cancelled in onDestroy.
     */
    public ResendTimer resendTimer;

    /**
     * Empty until onViewCreated copies the phone number from the fragment arguments.
     */
    public String phoneNumber;

    public OtpFragment() {
        super();
        final Fragment fragment = this;

        // Creation is deferred until a click handler first calls getValue(). The providers'
        // requireActivity lookups therefore run only once the fragment is attached.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                new OtpFragmentViewModelStoreProvider(fragment),
                new OtpFragmentActivityProvider(fragment),
                new OtpFragmentViewModelFactoryProvider(fragment));
        phoneNumber = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = OtpMyPetBinding.inflate(inflater, container);
        loadingDialog = new LoadingDialog(requireActivity());
        sharedPreference = new SharedPrefs(requireContext());
        langSharedPref = new LanguagePrefs(requireContext());
        userId = sharedPreference.preferences.getInt(getString(R.string.key_user_id), 0);
        // The OTP layout starts hidden.
        binding.otpLayout.setVisibility(View.GONE);
        binding.backImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlueLight)));
        NestedScrollView scrollView = binding.getScrollView();
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
        return scrollView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // resendTimer is still null if the view was never created, hence the check. Cancelling
        // stops further ticks from reaching a destroyed fragment.
        CountDownTimer timer = resendTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing phone-number key becomes the string "null" through String.valueOf.
        Bundle args = requireArguments();
        phoneNumber = String.valueOf(args.getString(getString(R.string.key_phNum)));
        ImageView backArrow = (ImageView) ((CardBinding) binding.backBinding).cardView;
        Intrinsics.checkNotNullExpressionValue(backArrow, "binding.includeBack.imgArrowBack");
        ToastUtils.mirrorIfRtl(backArrow);
        ((ImageView) ((CardBinding) binding.backBinding).cardView).setOnClickListener(new ClickRouter(this, 9));
        // Each flag defaults to false. Only englishEnabled affects requests: it sends language
        // code 1, and every other case sends 2.
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        final OtpView otpView = view.findViewById(R.id.otpView);
        otpView.setOtpCompletionListener(new OtpCallback(this));
        // The countdown begins as soon as the view exists, before any resend click.
        resendTimer = new ResendTimer(this);
        resendTimer.start();
        Button button = (Button) binding.sendButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.otpButton");

        final class SubmitClickHandler extends Lambda implements Function1 {
            public SubmitClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                int code = OtpFragment.defaultCode;
                Context context = requireContext();
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // English gives 1; unicode, zawgyi or no flag at all give 2.
                    int language = englishEnabled ? 1 : 2;

                    OtpViewModel viewModel = (OtpViewModel) viewModel$delegate.getValue();
                    int buyerId = userId;
                    String otpValue = otpCode;
                    // If no OTP has been stored yet, the handler throws
                    // UninitializedPropertyAccessException rather than sending a request.
                    if (otpValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                        throw null;
                    }

                    OtpData otpData = new OtpData(buyerId, otpValue, 42, language);

                    // Observing with the view lifecycle owner detaches the observer when the view
                    // is destroyed, so later results never reach a dead view.
                    viewModel.verifyOtp(otpData).observe(getViewLifecycleOwner(),
                            new ResultObserver2(OtpFragment.this, 9));
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        ToastUtils.setSafeClickListener(button, new SubmitClickHandler());

        binding.sendOtpText.setOnClickListener(new DispatchingClickListener(this, 13));
        LinearLayout resendLayout = (LinearLayout) binding.resendLabel;
        Intrinsics.checkNotNullExpressionValue(resendLayout, "binding.resendOtp");

        final class ResendClickHandler extends Lambda implements Function1 {
            public ResendClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                // checkNotNull throws if the OtpView has no Editable. Clearing the field and
                // hiding the error resets the screen before a new code arrives.
                Editable text = ((OtpView) binding.otpView).getText();
                Intrinsics.checkNotNull(text);
                text.clear();
                View errorView = binding.otpErrorTextView;
                Intrinsics.checkNotNullExpressionValue(errorView, "binding.otpErrorTextView");
                errorView.setVisibility(View.GONE);
                // The countdown restarts before the network check, so it restarts even when no
                // request is sent.
                resendTimer = new ResendTimer(OtpFragment.this);
                resendTimer.start();
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    OtpViewModel viewModel = (OtpViewModel) viewModel$delegate.getValue();
                    // The resend data carries the phone number from the arguments and the stored
                    // user id. The request goes straight to the view model's repository.
                    OtpResendData data = new OtpResendData(42, phoneNumber, userId);
                    viewModel.repository.resendOtp(data).observe(getViewLifecycleOwner(), new OtpCallback(OtpFragment.this));
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        ToastUtils.setSafeClickListener(resendLayout, new ResendClickHandler());
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Dismissed on every pause so the loading dialog does not stay up once the fragment leaves
        // the foreground.
        loadingDialog.dismiss();
    }

    public static final int defaultCode = 0;
}
