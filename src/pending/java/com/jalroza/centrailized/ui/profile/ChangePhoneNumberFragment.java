package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;

import app.ui.binding.ForgotPasswordBinding;

import common.LanguagePrefs;
import common.LoadingDialog;
import common.SharedPrefs;
import common.ToastUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.futuremall.R;

import app.brand.scroll.AdapterUtils;

import app.ui.listeners.ViewClickListener;

import network.NetworkUtils;

import app.observers.ResourceObserver;

import pe.a_2;
import pe.l_2;

import qe.j_2;
import qe.t_2;

import app.order2.AddressViewModel;

import ye.n_2;

public final class ChangePhoneNumberFragment extends q {

    public static final int INITIAL_VALUE = 0;


    public String phoneNumber;

    public boolean englishSelected;

    public SharedPrefs userPrefs;

    public boolean unicodeSelected;

    public boolean zawgyiSelected;

    public ForgotPasswordBinding binding;

    public LanguagePrefs langSharedPref;

    public LoadingDialog prefHelper;

    /**
     * The store, extras and factory all come from the suppliers below. Any reuse of this
     * AddressViewModel therefore follows their store, not this fragment's own.
     */
    public final u0_2 viewModel =
            (u0_2) v0_2.c(this, t_2.a(AddressViewModel.class), new ViewModelStoreSupplier(this),
                    new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The forgot-password layout is reused for this screen. The lines below replace its
        // headings, show the confirm button and hide the forgot-password button.
        binding = ForgotPasswordBinding.inflate(inflater, container);
        prefHelper = new LoadingDialog(s1());
        langSharedPref = new LanguagePrefs(u1());
        userPrefs = new SharedPrefs(u1());
        String userIdKey = O0(R.string.key_user_id);

        userPrefs.a.getInt(userIdKey, INITIAL_VALUE);
        binding.phoneCodeMyanText.setText("Change");
        binding.phoneCodeText.setText("Phone Number");
        binding.secondLabelText.setText("Enter your new mobile number to continue ");
        binding.secondLabelText.setVisibility(View.VISIBLE);
        Button confirmedButton = (Button) binding.confirmedButton;
        confirmedButton.setVisibility(View.VISIBLE);
        Button rlForgetPasswordButton = (Button) binding.rlForgetPasswordButton;
        rlForgetPasswordButton.setVisibility(View.GONE);
        binding.imageLock.setImageResource(R.drawable.ic_change_phone_number);
        NestedScrollView root = (NestedScrollView) binding.rootView;
        return root;
    }

    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        binding.imageBack.setOnClickListener(new ViewClickListener(this, 29));
        // The language flags are read once per view creation, not on each keystroke. The watcher
        // and the confirm action use the values cached here.
        LanguagePrefs langSharedPref = this.langSharedPref;
        unicodeSelected = langSharedPref.a.getBoolean("unicode", false);
        LanguagePrefs langSharedPref2 = this.langSharedPref;
        zawgyiSelected = langSharedPref2.a.getBoolean("zawgyi", false);
        LanguagePrefs langSharedPref3 = this.langSharedPref;
        englishSelected = langSharedPref3.a.getBoolean("english", false);
        TextInputEditText emailOrPhoneLayout = (TextInputEditText) binding.emailOrPhoneLayout;
        // Per edit, onTextChanged runs before afterTextChanged. So the error state set by
        // validation is already in place when the button state is decided.
        emailOrPhoneLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, or text that ToastUtils.i rejects, leaves any shown error as it was.
                // For empty text, afterTextChanged still disables the button.
                if (s.length() > 0) {
                    if (ToastUtils.i(s.toString())) {
                        // The error clears only when n_2.H0 accepts the text with "09" and its
                        // length is 9 to 15 inclusive. For example, 9 characters passes and 16
                        // fails.
                        if (n_2.H0(s, "09") && s.length() >= 9 && s.length() <= 15) {
                            TextInputLayout textInputLayout = (TextInputLayout) binding.phoneCodeLayout;
                            textInputLayout.setErrorEnabled(false);
                            return;
                        } else {
                            // The error message follows the first selected language in the order
                            // English, Unicode, Zawgyi. With none selected, the error state is
                            // left unchanged.
                            if (ChangePhoneNumberFragment.this.englishSelected) {
                                TextInputLayout textInputLayout2 = (TextInputLayout) binding.phoneCodeLayout;
                                textInputLayout2.setError(ChangePhoneNumberFragment.this.O0(R.string.phone_check_eng));
                                return;
                            } else if (ChangePhoneNumberFragment.this.unicodeSelected) {
                                TextInputLayout textInputLayout3 = (TextInputLayout) binding.phoneCodeLayout;
                                textInputLayout3.setError(ChangePhoneNumberFragment.this.O0(R.string.phone_check_uni));
                                return;
                            } else if (ChangePhoneNumberFragment.this.zawgyiSelected) {
                                TextInputLayout textInputLayout4 = (TextInputLayout) binding.phoneCodeLayout;
                                textInputLayout4.setError(ChangePhoneNumberFragment.this.O0(R.string.phone_check_zg));
                                return;
                            } else {
                                return;
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the value the confirm action sends, refreshed on every edit.
                ChangePhoneNumberFragment.this.phoneNumber = s.toString();
                Button confirmedButton = (Button) binding.confirmedButton;
                TextInputLayout textInputLayout = (TextInputLayout) binding.phoneCodeLayout;
                boolean enabled = false;
                // The button stays disabled while an error is shown or the number is empty
                boolean invalid = textInputLayout.D.k || ChangePhoneNumberFragment.this.phoneNumber.length() == 0;
                if (!invalid) {
                    enabled = true;
                }
                confirmedButton.setEnabled(enabled);
            }
        });
        Button confirmedButton = (Button) binding.confirmedButton;

        class ConfirmAction extends j_2 implements l_2 {

            ConfirmAction() {
                super(1);
            }

            @Override
            public final Object n(Object view) {
                // The request is made only when NetworkUtils.a reports true. Otherwise only
                // ToastUtils.n is called and nothing is sent.
                if (NetworkUtils.a(u1())) {
                    // English maps to 1. Unicode, Zawgyi or no selection at all map to 2.
                    int language = englishSelected ? 1 : 2;

                    UpdatePhoneNumber updatedPhoneNumber = new UpdatePhoneNumber(phoneNumber, language);
                    ((AddressViewModel) viewModel.getValue()).repository.s(updatedPhoneNumber).f(Q0(), new ResourceObserver(ChangePhoneNumberFragment.this, 24));
                } else {
                    ToastUtils.n(u1());
                }
                return fe.l_2.a;
            }
        }
        ToastUtils.k(confirmedButton, new ConfirmAction());
    }


    /** Supplies the hosting activity's view model store. */
    public static final class ViewModelStoreSupplier extends j_2 implements a_2 {

        public final q fragment;

        public ViewModelStoreSupplier(q q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object d() {
            return androidx.activity.n_2.c(fragment, "requireActivity().viewModelStore");
        }
    }


    /** Supplies the value taken from the hosting activity for the view model's creation. */
    public static final class ActivityStoreSupplier extends j_2 implements a_2 {

        public final q fragment;

        public ActivityStoreSupplier(q q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object d() {
            return fragment.s1().T();
        }
    }


    /** Supplies the hosting activity's default view model factory. */
    public static final class ViewModelFactorySupplier extends j_2 implements a_2 {

        public final q fragment;

        public ViewModelFactorySupplier(q q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object d() {
            return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }


}
