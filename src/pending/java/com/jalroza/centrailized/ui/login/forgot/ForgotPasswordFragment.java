package com.jalroza.centrailized.ui.login.forgot;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.z;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.e0_2;

import app.coroutines2.ApiCall;

import common.LanguagePrefs;
import common.LoadingDialog;
import common.SharedPrefs;
import common.ToastUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.repository.BuyerRepository;

import app.ui.binding.ForgotPasswordBinding;

import g3.b_2;

import app.timestamp.ApiCallHelper;
import app.timestamp.DispatchingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.NetworkUtils;

import app.observers.ResultObserver2;

import recovery.ForgotPasswordViewModel;

import results.CallResult;

import ye.n_2;

/**
 * Screen that requests a password reset for the email or phone number typed into the field.
 */
public final class ForgotPasswordFragment extends Fragment {

    public final ViewModelLazy viewModel$delegate;

    public ForgotPasswordBinding binding;

    public LoadingDialog loadingDialog;

    public String emailOrPhoneNumber;

    public SharedPrefs sharedPreference;

    public LanguagePrefs langSharedPref;

    public boolean englishEnabled;

    public boolean unicodeEnabled;

    public boolean zawgyiEnabled;

    public ForgotPasswordFragment() {
        super();
        final Fragment fragment = this;

        // Built lazily on the first getValue(), just as in the OTP screen.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.a(ForgotPasswordViewModel.class),
                new ForgotPasswordViewModelStoreProvider(fragment),
                new ForgotPasswordActivityProvider(fragment),
                new ForgotPasswordViewModelFactoryProvider(fragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b_2.i(inflater, "inflater");
        binding = ForgotPasswordBinding.inflate(inflater, container);
        loadingDialog = new LoadingDialog(s1());
        sharedPreference = new SharedPrefs(u1());
        langSharedPref = new LanguagePrefs(u1());
        ((Button) binding.rlForgetPasswordButton).setEnabled(n_2.L0(String.valueOf(((TextInputEditText) binding.emailOrPhoneLayout).getText())).toString().length() > 9);
        NestedScrollView scrollView = (NestedScrollView) binding.scrollRoot;
        b_2.g(scrollView, "binding.root");
        return scrollView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        b_2.i(view, "view");
        binding.imageBack.setOnClickListener(new DispatchingClickListener(this, 14));
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        ((TextInputEditText) binding.emailOrPhoneLayout).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                b_2.i(s, "s");
                // emailOrPhoneNumber stays null until the first edit, and it is what the reset
                // request sends.
                emailOrPhoneNumber = s.toString();
                ((Button) binding.rlForgetPasswordButton)
                        .setEnabled(!((TextInputLayout) binding.emailLayout).D.k &&
                                emailOrPhoneNumber.length() != 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                b_2.i(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                b_2.i(s, "s");
                // Empty input, or input rejected by isValidInput, leaves the current error state
                // untouched.
                if (!(s.length() > 0) || !ToastUtils.isValidInput(s.toString())) {
                    return;
                }

                // Text that H0 accepts against "09" and that is 9 to 11 characters long clears the
                // error. For example, 10 characters pass, while 8 or 12 fall through to the
                // message below.
                if (n_2.H0(s, "09") && s.length() >= 9 && s.length() <= 11) {
                    ((TextInputLayout) binding.emailLayout).setErrorEnabled(false);
                    return;
                }

                // If none of the three language flags is set, no error message is shown.
                if (englishEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailLayout;
                    layout.setError(O0(R.string.phone_check_eng));
                } else if (unicodeEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailLayout;
                    layout.setError(O0(R.string.phone_check_uni));
                } else if (zawgyiEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailLayout;
                    layout.setError(O0(R.string.phone_check_zg));
                }
            }
        });
        Button button = (Button) binding.rlForgetPasswordButton;
        b_2.g(button, "binding.rlForgetPasswordButton");

        final class ResetClickHandler extends Lambda implements Function1 {
            public ResetClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                b_2.i((View) it, "it");
                int code = ForgotPasswordFragment.defaultCode;
                Context context = u1();
                if (NetworkUtils.isOnline(context)) {
                    // Only English maps to 1; every other case maps to 2.
                    int language = englishEnabled ? 1 : 2;
                    ForgotPasswordData loginBody = new ForgotPasswordData(
                            emailOrPhoneNumber, 42, language);
                    ForgotPasswordViewModel viewModel = ((ForgotPasswordViewModel) viewModel$delegate.getValue());
                    BuyerRepository repository = viewModel.repository;
                    ApiCall<UserTokenMessageResponse> call = repository.authApiSecondary.forgotPassword(loginBody);
                    CallResult result = ApiCallHelper.createResult(call, "call");
                    e0_2 liveData = result.liveData;
                    // z.c receives the call and the result before result.liveData is observed.
                    z.c(Resource.Companion, liveData, call, result);
                    result.liveData.observe(Q0(), new ResultObserver2(ForgotPasswordFragment.this, 10));
                } else {
                    ToastUtils.showNoInternet(u1());
                }
                return Unit.INSTANCE;
            }
        }
        ToastUtils.setDebouncedClickListener(button, new ResetClickHandler());
    }

    public static final int defaultCode = 0;
}
