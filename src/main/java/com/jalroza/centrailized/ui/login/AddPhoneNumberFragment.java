package com.jalroza.centrailized.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.observers.ResourceObserver;
import app.order2.CartBadgeViewModel;
import app.ui.binding.AccountActionBinding;
import app.ui.listeners.ViewClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.futuremall.R;

import util.LanguagePrefs;
import util.SharedPrefs;
import utils.LoadingDialog;

/**
 * The phone number a Facebook account still needs (SelectUserAddressActivity, destination
 * addPhone), which the first commit names but does not have; written from what its handlers read:
 * ViewClickListener kind 12 (the back arrow) and ResourceObserver kind 10 (the answer of
 * Auth/UpdatePhoneNumber). Its views are those of AccountActionBinding.
 */
public final class AddPhoneNumberFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public AccountActionBinding binding;
    public LoadingDialog loadingDialog;
    public SharedPrefs sharedPreference;
    public String phoneNumber;
    public int userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccountActionBinding.bind(inflater.inflate(R.layout.fragment_add_phone_number, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireActivity());
        sharedPreference = new SharedPrefs(requireContext());
        userId = sharedPreference.getInt(getString(R.string.key_user_id), 0);
        binding.ivEditPhoneNumberBack.setOnClickListener(new ViewClickListener(this, 12));
        binding.otpButton.setOnClickListener(v -> {
            phoneNumber = ((TextView) binding.emailOrPhoneNoEditText).getText().toString().trim();
            // The login screen's rule: a number starts with 09 and has 9 to 15 digits.
            if (!phoneNumber.startsWith("09") || phoneNumber.length() < 9 || phoneNumber.length() > 15) {
                ((TextInputLayout) binding.emailOrPhoneNoTIL).setError(getString(R.string.add_phone_invalid));
                return;
            }
            ((TextInputLayout) binding.emailOrPhoneNoTIL).setError(null);
            int language = new LanguagePrefs(requireContext()).prefs.getBoolean("english", false) ? 1 : 2;
            new ViewModelProvider(requireActivity()).get(CartBadgeViewModel.class).repository
                    .updatePhoneNumber(new UpdatePhoneNumber(phoneNumber, language))
                    .observe(getViewLifecycleOwner(), new ResourceObserver(this, 10));
        });
    }
}
