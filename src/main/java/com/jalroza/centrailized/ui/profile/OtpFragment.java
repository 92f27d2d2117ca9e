/*
 * Shows an OTP entry screen that verifies a code for a phone number and can request a new code.
 * onCreateView reads the user id from the private "DATA" preferences; onViewCreated then reads the
 * language flags and the phone number from the arguments and wires the listeners. The send button
 * builds a PhoneNumberVerify from userId, otpCode and the phone argument. The resend link clears
 * the entered code and sends an OtpResendData with phNum. Both requests go through the
 * OtpViewModel repository, which is taken from the hosting activity's store, and are observed with
 * the view's lifecycle owner.
 */
package com.jalroza.centrailized.ui.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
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

import app.ui.binding.CardBinding;
import app.ui.binding.OtpMyPetBinding;

import app.timestamp.DispatchingClickListener;

import util.LanguagePrefs;
import utils.LoadingDialog;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import network.NetworkUtils;

import app.observers.ResourceObserver;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.OtpObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.order2.OtpViewModel;

public final class OtpFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Read at click time by the send action and passed as the code to verify.
     */
    public String otpCode;

    /**
     * Starts empty and is replaced in onViewCreated; only the resend request uses it.
     */
    public String phNum = "";

    public OtpMyPetBinding binding;

    public LanguagePrefs langSharedPref;

    public LoadingDialog prefHelper;

    /**
     * Rewritten on each send click from the arguments, or "" when the argument is absent.
     */
    public String phoneNumber;

    public boolean englishSelected;

    public boolean unicodeSelected;

    public boolean zawgyiSelected;

    /**
     * User id from the "DATA" preferences, 0 when absent; both the verify and resend requests
     * carry it.
     */
    public int userId;

    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new ViewModelStoreSupplier(this),
            new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpMyPetBinding.inflate(inflater, container);
        prefHelper = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        // MODE_PRIVATE limits this preferences file to the app.
        SharedPreferences sh = requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        userId = sh.getInt(getString(R.string.key_user_id), 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString(getString(R.string.account_operation));
        }
        NestedScrollView root = binding.getScrollView();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) ((CardBinding) binding.backBinding).cardView).setOnClickListener(new DispatchingClickListener(this, 28));
        LanguagePrefs languagePrefs = langSharedPref;

        englishSelected = languagePrefs.prefs.getBoolean("english", false);

        LanguagePrefs languagePrefs2 = langSharedPref;

        unicodeSelected = languagePrefs2.prefs.getBoolean("unicode", false);

        LanguagePrefs languagePrefs3 = langSharedPref;

        zawgyiSelected = languagePrefs3.prefs.getBoolean("zawgyi", false);
        // requireArguments throws when no arguments were set. String.valueOf turns a missing phone
        // key into the text "null", whereas the send action uses "" in that case.
        phNum = String.valueOf(requireArguments().getString(getString(R.string.key_phNum)));
        OtpView otpView = (OtpView) view.findViewById(R.id.otpView);
        // The title layout is shown and the OTP layout hidden when the view is created.
        View linearLayout = binding.layoutOtpTit;
        linearLayout.setVisibility(View.VISIBLE);
        View linearLayout2 = binding.otpLayout;
        linearLayout2.setVisibility(View.GONE);
        binding.backImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlueLight)));
        binding.resendText.setTextColor(getResources().getColor(R.color.colorBlueLight));
        // OtpObserver receives this fragment and handles completion of the OTP entry.
        otpView.setOtpCompletionListener(new OtpObserver(this));

       Button button = (Button) binding.sendButton;
        class ConfirmAction extends Lambda implements Function1 {

            ConfirmAction() {
                super(1);
            }

            public final Object invoke(Object view) {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    Bundle bundle2 = getArguments();
                    // The phone number is read again from the arguments here, not from phNum, so
                    // each click uses the current argument value.
                    String phone = bundle2 != null ? bundle2.getString(getString(R.string.key_phNum)) : null;
                    if(phone == null)
                        phone = "";
                    phoneNumber = phone;
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(userId, otpCode, phoneNumber, 42);
                    // getViewModel creates the activity-scoped view model on first use;
                    // ResourceObserver gets this fragment and the code 25.
                    getViewModel().repository.verifyPhoneNumber(phoneNumberVerify).observe(getViewLifecycleOwner(), new ResourceObserver(OtpFragment.this, 25));
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        ToastUtils.setSafeClickListener(button, new ConfirmAction());
        binding.sendOtpText.setOnClickListener(new ClickHandler(this, 1));
        LinearLayout resendOtp = (LinearLayout) binding.resendLabel;

        class ResendAction extends Lambda implements Function1 {

            ResendAction() {
                super(1);
            }

            public final Object invoke(Object view) {
                // The error text is hidden and the entered code cleared before the network check,
                // so they reset even when offline.
                View textView = binding.otpErrorTextView;
                textView.setVisibility(View.GONE);
                Editable text = ((OtpView) binding.otpView).getText();
                text.clear();
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // Uses phNum, so a missing phone argument is sent as the text "null".
                    OtpResendData otpResendData = new OtpResendData(42, phNum, userId);
                    // The same OtpObserver class used for OTP completion also observes the resend
                    // result.
                    getViewModel().repository.resendOtp(otpResendData).observe(getViewLifecycleOwner(), new OtpObserver(OtpFragment.this));
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
                return Unit.INSTANCE;
            }
        };
        ToastUtils.setSafeClickListener(resendOtp, new ResendAction());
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
            // requireActivity throws IllegalStateException when the fragment is detached, so these
            // suppliers must run only while attached.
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
            // The activity's default factory builds OtpViewModel when the activity store has none
            // yet.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Casts the lazy value; the first call creates or fetches the view model from the activity
     * store.
     */
    public final OtpViewModel getViewModel() {
        return (OtpViewModel)viewModel.getValue();
    }
}
