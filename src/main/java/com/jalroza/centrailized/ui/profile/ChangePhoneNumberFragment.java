/*
 * Shows a change-phone-number screen by reusing the forgot-password layout binding, relabelling
 * its texts and swapping which button is visible. Typed input is checked as it changes, and a
 * valid number is sent through the AddressViewModel repository on a click. onCreateView must run
 * before onViewCreated, because it creates the binding and LanguagePrefs that the listeners read.
 * The text watcher writes phoneNumber and enables or disables the confirm button, while the click
 * action reads phoneNumber and the language flags that onViewCreated loads. The view model comes
 * from the hosting activity's store through the three supplier classes, not from the fragment's
 * own store.
 */
package com.jalroza.centrailized.ui.profile;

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

import app.ui.binding.ForgotPasswordBinding;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.futuremall.R;

import app.ui.listeners.ViewClickListener;

import network.NetworkUtils;

import app.observers.ResourceObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.order2.AddressViewModel;

import kotlin.text.StringsKt;

public final class ChangePhoneNumberFragment extends Fragment {

    /**
     * Default passed when reading the user id integer from SharedPrefs.
     */
    public static final int INITIAL_VALUE = 0;


    /**
     * Holds the latest text of the edit field, written by afterTextChanged on every edit; it is
     * null until the first edit.
     */
    public String phoneNumber;

    /**
     * The three language flags are loaded in onViewCreated and decide which error string is shown
     * and which language code is sent.
     */
    public boolean englishSelected;

    public SharedPrefs userPrefs;

    public boolean unicodeSelected;

    public boolean zawgyiSelected;

    public ForgotPasswordBinding binding;

    public LanguagePrefs langSharedPref;

    public LoadingDialog prefHelper;

    /**
     * Created lazily on the first getValue call, which happens only inside the confirm click
     * action.
     */
    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class), new ViewModelStoreSupplier(this),
                    new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ForgotPasswordBinding.inflate(inflater, container);
        prefHelper = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        userPrefs = new SharedPrefs(requireContext());
        String userIdKey = getString(R.string.key_user_id);

        userPrefs.prefs.getInt(userIdKey, INITIAL_VALUE);
        // The reused forgot-password layout gets change-phone texts here, and its visible button
        // is swapped below.
        binding.phoneCodeMyanText.setText("Change");
        binding.phoneCodeText.setText("Phone Number");
        binding.secondLabelText.setText("Enter your new mobile number to continue ");
        binding.secondLabelText.setVisibility(View.VISIBLE);
        Button confirmedButton = (Button) binding.confirmedButton;
        confirmedButton.setVisibility(View.VISIBLE);
        Button rlForgetPasswordButton = (Button) binding.rlForgetPasswordButton;
        rlForgetPasswordButton.setVisibility(View.GONE);
        binding.imageLock.setImageResource(R.drawable.ic_change_phone_number);
        // The scroll view at the root of the binding becomes the fragment's view.
        NestedScrollView root = (NestedScrollView) binding.scrollRoot;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageBack.setOnClickListener(new ViewClickListener(this, 29));
        LanguagePrefs langSharedPref = this.langSharedPref;
        // Each flag defaults to false, so with nothing stored no error text is shown and language
        // code 2 is sent.
        unicodeSelected = langSharedPref.prefs.getBoolean("unicode", false);
        LanguagePrefs langSharedPref2 = this.langSharedPref;
        zawgyiSelected = langSharedPref2.prefs.getBoolean("zawgyi", false);
        LanguagePrefs langSharedPref3 = this.langSharedPref;
        englishSelected = langSharedPref3.prefs.getBoolean("english", false);
        TextInputEditText emailOrPhoneLayout = (TextInputEditText) binding.emailOrPhoneNoEditText;
        emailOrPhoneLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, or text that ToastUtils.isValidPhone rejects, leaves any shown error as it was.
                // For empty text, afterTextChanged still disables the button.
                if (s.length() > 0) {
                    if (ToastUtils.isValidPhone(s.toString())) {
                        // The error clears only when the text starts with "09" and its
                        // length is 9 to 15 inclusive. For example, 9 characters passes and 16
                        // fails.
                        if (StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 15) {
                            TextInputLayout textInputLayout = (TextInputLayout) binding.emailOrPhoneNoTil;
                            // With error display turned off, afterTextChanged no longer treats the
                            // field as invalid.
                            textInputLayout.setErrorEnabled(false);
                            return;
                        } else {
                            // English is checked first, then Unicode, then Zawgyi, so the first
                            // stored flag wins. setError with a message also turns error display
                            // on, which afterTextChanged reads to keep the button disabled.
                            if (ChangePhoneNumberFragment.this.englishSelected) {
                                TextInputLayout textInputLayout2 = (TextInputLayout) binding.emailOrPhoneNoTil;
                                textInputLayout2.setError(ChangePhoneNumberFragment.this.getString(R.string.phone_check_eng));
                                return;
                            } else if (ChangePhoneNumberFragment.this.unicodeSelected) {
                                TextInputLayout textInputLayout3 = (TextInputLayout) binding.emailOrPhoneNoTil;
                                textInputLayout3.setError(ChangePhoneNumberFragment.this.getString(R.string.phone_check_uni));
                                return;
                            } else if (ChangePhoneNumberFragment.this.zawgyiSelected) {
                                TextInputLayout textInputLayout4 = (TextInputLayout) binding.emailOrPhoneNoTil;
                                textInputLayout4.setError(ChangePhoneNumberFragment.this.getString(R.string.phone_check_zg));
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
                // Runs after onTextChanged for the same edit, so the error state checked below
                // already reflects this text.
                ChangePhoneNumberFragment.this.phoneNumber = s.toString();
                Button confirmedButton = (Button) binding.confirmedButton;
                TextInputLayout textInputLayout = (TextInputLayout) binding.emailOrPhoneNoTil;
                boolean enabled = false;
                // The button stays disabled while an error is shown or the number is empty
                boolean invalid = textInputLayout.isErrorEnabled() || ChangePhoneNumberFragment.this.phoneNumber.length() == 0;
                // Text that ToastUtils.isValidPhone rejects shows no error, but it also keeps the button disabled
                invalid = invalid || !ToastUtils.isValidPhone(ChangePhoneNumberFragment.this.phoneNumber);
                // Example: text "091234567" that isValidPhone accepts, with the error cleared,
                // enables the button; clearing the field disables it again.
                if (!invalid) {
                    enabled = true;
                }
                confirmedButton.setEnabled(enabled);
            }
        });
        Button confirmedButton = (Button) binding.confirmedButton;

        class ConfirmAction extends Lambda implements Function1 {

            ConfirmAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                // The request is made only when NetworkUtils.isNetworkAvailable reports true. Otherwise only
                // ToastUtils.showNoInternet is called and nothing is sent.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // English sends 1; Unicode, Zawgyi or no stored choice all send 2.
                    int language = englishSelected ? 1 : 2;

                    // The LiveData is observed with the view's lifecycle owner, so results stop
                    // arriving once the view is destroyed; ResourceObserver gets this fragment and
                    // the code 24.
                    UpdatePhoneNumber updatedPhoneNumber = new UpdatePhoneNumber(phoneNumber, language);
                    ((AddressViewModel) viewModel.getValue()).repository.updatePhoneNumber(updatedPhoneNumber).observe(getViewLifecycleOwner(), new ResourceObserver(ChangePhoneNumberFragment.this, 24));
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        // The confirm action is attached through ToastUtils.setSafeClickListener instead of a
        // plain click listener.
        ToastUtils.setSafeClickListener(confirmedButton, new ConfirmAction());
    }


    /** Supplies the hosting activity's view model store. */
    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {

        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object invoke() {
            // requireActivity throws IllegalStateException if the fragment is not attached, so the
            // lazy view model must be read only while attached.
            return fragment.requireActivity().getViewModelStore();
        }
    }


    /** Supplies the value taken from the hosting activity for the view model's creation. */
    public static final class ActivityStoreSupplier extends Lambda implements Function0 {

        public final Fragment fragment;

        public ActivityStoreSupplier(Fragment q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object invoke() {
            // Supplies the activity's default creation extras, matching the activity-scoped store
            // and factory.
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }


    /** Supplies the hosting activity's default view model factory. */
    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {

        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment q) {
            super(0);
            this.fragment = q;
        }

        @Override
        public final Object invoke() {
            // The activity's default factory is the one used to build AddressViewModel when the
            // activity store has none yet.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }


}
