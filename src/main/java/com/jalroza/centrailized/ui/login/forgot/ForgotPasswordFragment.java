/*
 * Collects an email or phone number, checks it as the user types and sends a forgot-password
 * request. onCreateView builds the binding, loading dialog and preference readers and sets the
 * button's first enabled state. onViewCreated reads the language flags, which choose the error
 * text and the request language, then attaches a text watcher and a click handler. The watcher
 * keeps emailOrPhoneNumber and the button in step with the field. The click handler enqueues a
 * call through the activity-scoped view model's repository and observes its LiveData.
 */
package com.jalroza.centrailized.ui.login.forgot;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.repository.BuyerRepository;

import app.ui.binding.ForgotPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import app.timestamp.ApiCallHelper;
import app.timestamp.DispatchingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.NetworkUtils;

import app.observers.ResultObserver2;

import recovery.ForgotPasswordViewModel;

import app.api.ResourceCallback;

import kotlin.text.StringsKt;

public final class ForgotPasswordFragment extends Fragment {

    /**
     * Created on the first getValue() in the click handler and kept in the activity's
     * ViewModelStore through the three providers.
     */
    public final ViewModelLazy viewModel$delegate;

    public ForgotPasswordBinding binding;

    public LoadingDialog loadingDialog;

    /**
     * Updated on every text change, and null until the field is first edited.
     */
    public String emailOrPhoneNumber;

    public SharedPrefs sharedPreference;

    public LanguagePrefs langSharedPref;

    public boolean englishEnabled;

    public boolean unicodeEnabled;

    public boolean zawgyiEnabled;

    public ForgotPasswordFragment() {
        super();
        final Fragment fragment = this;

        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
                new ForgotPasswordViewModelStoreProvider(fragment),
                new ForgotPasswordActivityProvider(fragment),
                new ForgotPasswordViewModelFactoryProvider(fragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ForgotPasswordBinding.inflate(inflater, container);
        loadingDialog = new LoadingDialog(requireActivity());
        sharedPreference = new SharedPrefs(requireContext());
        langSharedPref = new LanguagePrefs(requireContext());
        ((Button) binding.rlForgetPasswordButton).setEnabled(StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding.emailOrPhoneNoEditText).getText())).toString().length() > 9);
        // Before this returns, the button starts enabled only when the trimmed text has more than
        // 9 characters. For example, "  0912345678 " trims to 10 and enables it, while "091234567"
        // has 9 and does not.
        NestedScrollView scrollView = (NestedScrollView) binding.scrollRoot;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
        return scrollView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding.imageBack.setOnClickListener(new DispatchingClickListener(this, 14));
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        ((TextInputEditText) binding.emailOrPhoneNoEditText).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // afterTextChanged runs after onTextChanged, so isErrorEnabled already reflects
                // the check of this same text. The button is then enabled only when the field is
                // non-empty and no error is showing.
                emailOrPhoneNumber = s.toString();
                ((Button) binding.rlForgetPasswordButton)
                        .setEnabled(!((TextInputLayout) binding.emailOrPhoneNoTil).isErrorEnabled() &&
                                emailOrPhoneNumber.length() != 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Empty input, or input rejected by isValidInput, leaves the current error state
                // cleared.
                if (!(s.length() > 0) || !ToastUtils.isValidPhone(s.toString())) {
                    ((TextInputLayout) binding.emailOrPhoneNoTil).setErrorEnabled(false);
                    return;
                }

                // Text accepted by isValidPhone clears the error when it starts with "09" and is 9
                // to 11 characters long, such as "0912345678" with 10. "09123", with 5, goes on to
                // the error branch.
                if (StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 11) {
                    ((TextInputLayout) binding.emailOrPhoneNoTil).setErrorEnabled(false);
                    return;
                }

                // The error text follows the first flag set, in the order english, unicode,
                // zawgyi. setError also turns error display on, which disables the button in
                // afterTextChanged. With no flag set, the previous error state is left unchanged.
                if (englishEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailOrPhoneNoTil;
                    layout.setError(getString(R.string.phone_check_eng));
                } else if (unicodeEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailOrPhoneNoTil;
                    layout.setError(getString(R.string.phone_check_uni));
                } else if (zawgyiEnabled) {
                    TextInputLayout layout = (TextInputLayout) binding.emailOrPhoneNoTil;
                    layout.setError(getString(R.string.phone_check_zg));
                }
            }
        });
        Button button = (Button) binding.rlForgetPasswordButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.rlForgetPasswordButton");

        final class ResetClickHandler extends Lambda implements Function1 {
            public ResetClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                int code = ForgotPasswordFragment.defaultCode;
                Context context = requireContext();
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // Any setting other than English sends language 2.
                    int language = englishEnabled ? 1 : 2;
                    ForgotPasswordData loginBody = new ForgotPasswordData(
                            emailOrPhoneNumber, 42, language);
                    ForgotPasswordViewModel viewModel = ((ForgotPasswordViewModel) viewModel$delegate.getValue());
                    BuyerRepository repository = viewModel.repository;
                    // Builds the call from the repository's secondary auth API. createCallback
                    // wraps it in a ResourceCallback whose liveData carries the outcome.
                    Call<UserTokenMessageResponse> call = repository.authApiSecondary.forgotPassword(loginBody);
                    ResourceCallback result = ApiCallHelper.createCallback(call, "call");
                    MutableLiveData liveData = result.liveData;
                    // Loading is posted before the call is enqueued, so it is the first state.
                    // LiveData hands its latest value to an observer added later, so the observer
                    // below still receives it.
                    liveData.postValue(Resource.Companion.loading());
                    call.enqueue(result);
                    // Bound to the view lifecycle owner, so the observer is removed when the view
                    // is destroyed.
                    result.liveData.observe(getViewLifecycleOwner(), new ResultObserver2(ForgotPasswordFragment.this, 10));
                } else {
                    // Offline, nothing is sent and only a no-internet message is shown.
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        ToastUtils.setSafeClickListener(button, new ResetClickHandler());
    }

    public static final int defaultCode = 0;
}
