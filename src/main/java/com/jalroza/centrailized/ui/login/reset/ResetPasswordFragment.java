/*
 * Lets the user set a new password. onCreateView reads the three language flags and the stored
 * email or phone value, records whether the hosting activity's intent has callFrom "login", and
 * wires the reset button to resetPassword. resetPassword checks the two typed passwords and the
 * network, then builds a ResetPasswordData request and enqueues it through the activity-scoped
 * ForgotPasswordViewModel's repository. The result's LiveData goes to a ResourceObserver of kind
 * 12 on the view lifecycle. The password, the flags and the other inputs stay in public fields,
 * where code outside this class can read them once the call returns.
 */
package com.jalroza.centrailized.ui.login.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.centrailized.model.response.ResetPasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.api.ResourceCallback;
import app.observers.ResourceObserver;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ResetPasswordBinding;
import app.util.ToastUtils;
import network.NetworkUtils;
import recovery.ForgotPasswordViewModel;
import retrofit2.Call;
import util.LanguagePrefs;
import util.SharedPrefs;
import utils.LoadingDialog;

/**
 * The forced password reset (nav_forgot_password's resetPasswordFragment), opened by the login
 * when the server marks the password as temporary. The first commit has only its result handler
 * (app.observers.ResourceObserver case 12), which reads the fields below: the new password, typed
 * twice, goes to Auth/passwordreset with the session's token; case 12 stores the new tokens.
 */
public final class ResetPasswordFragment extends Fragment {

    public ResetPasswordBinding binding;
    public LoadingDialog loadingDialog;
    public SharedPrefs prefs;
    public String emailOrPhoneNumber;
    public String password;
    public boolean isEnglish, isUnicode, isZawgyi;
    /** Opened by the login (callFrom "login"): case 12 then goes on to MainActivity. */
    public boolean isFromMain;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResetPasswordBinding.inflate(inflater, container, false);
        loadingDialog = new LoadingDialog(requireActivity());
        prefs = new SharedPrefs(requireContext());
        LanguagePrefs languagePrefs = new LanguagePrefs(requireContext());
        isEnglish = languagePrefs.getBoolean("english", false);
        isUnicode = languagePrefs.getBoolean("unicode", false);
        isZawgyi = languagePrefs.getBoolean("zawgyi", false);
        // String.valueOf keeps the field non-null: a missing preference becomes the text "null"
        // rather than a null reference.
        emailOrPhoneNumber = String.valueOf(prefs.getString(getString(R.string.key_emailOrPhoneNo)));
        // Calling equals on the literal makes an absent extra (null) give false instead of
        // throwing.
        isFromMain = "login".equals(requireActivity().getIntent().getStringExtra("callFrom"));
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        return binding.getRoot();
    }

    private void resetPassword() {
        // The password is read at click time into the field, so it always holds the latest
        // attempt, including a rejected one.
        password = String.valueOf(binding.newPasswordEditText.getText());
        String confirm = String.valueOf(binding.confirmPasswordEditText.getText());
        // Length is checked before matching: "abc12" has 5 characters, so the error goes on the
        // first field and nothing is sent.
        if (password.length() < 6) {
            binding.newPasswordTIL.setError("Enter Correct Password");
            return;
        }
        // The comparison is exact and case-sensitive.
        if (!password.equals(confirm)) {
            binding.confirmPasswordTIL.setError("Passwords do not match");
            return;
        }
        // When offline, the method stops before any request object is built or enqueued.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showNoInternet(requireContext());
            return;
        }
        // The language argument is 1 for English and 2 otherwise, so Unicode and Zawgyi users both
        // send 2.
        ResetPasswordData data = new ResetPasswordData(password, null, null, 42, isEnglish ? 1 : 2);
        ForgotPasswordViewModel viewModel = new ViewModelProvider(requireActivity()).get(ForgotPasswordViewModel.class);
        Call<UserTokenMessageResponse> call = viewModel.repository.authApiSecondary.resetPassword(data);
        ResourceCallback<UserTokenMessageResponse> result = ApiCallHelper.createCallback(call, "call");
        // Loading is posted before the call starts. The observer is added after enqueue, which
        // still works because LiveData hands a new observer the latest value.
        result.liveData.postValue(Resource.Companion.loading());
        call.enqueue(result);
        // Each tap that passes the checks makes a new call, LiveData and observer. All of them are
        // bound to the view lifecycle.
        result.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 12));
    }
}
