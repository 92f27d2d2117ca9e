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
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;

import app.ui.binding.CardBinding;
import bindings.OtpBinding;

import app.timestamp.DispatchingClickListener;

import common.LanguagePrefs;
import common.LoadingDialog;
import common.ToastUtils;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

import app.brand.scroll.AdapterUtils;

import network.NetworkUtils;

import app.observers.ResourceObserver;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.OtpObserver;

import pe.a_2;
import pe.l_2;

import qe.j_2;
import qe.t_2;

import app.order2.OtpViewModel;

public final class OtpFragment extends q {

    public static final int INITIAL_VALUE = 0;

    public String otpCode;

    public String phNum = "";

    public OtpBinding binding;

    public LanguagePrefs langSharedPref;

    public LoadingDialog prefHelper;

    public String phoneNumber;

    public boolean englishSelected;

    public boolean unicodeSelected;

    public boolean zawgyiSelected;

    public int userId;

    public final u0_2 viewModel =
            (u0_2) v0_2.c(this, t_2.a(OtpViewModel.class), new ViewModelStoreSupplier(this),
            new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpBinding.inflate(inflater, container);
        prefHelper = new LoadingDialog(s1());
        langSharedPref = new LanguagePrefs(u1());
        // The user id comes from the "DATA" preferences. When the key is absent it defaults to 0,
        // and that 0 is sent in the verify and resend requests.
        SharedPreferences sh = u1().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        userId = sh.getInt(O0(R.string.key_user_id), 0);
        Bundle bundle = this.y;
        if (bundle != null) {
            bundle.getString(O0(R.string.account_operation));
        }
        NestedScrollView root = binding.getRoot();
        return root;
    }

    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        ((ImageView) ((CardBinding) binding.backBinding).cardView).setOnClickListener(new DispatchingClickListener(this, 28));
        // The language flags are cached here once per view creation.
        LanguagePrefs languagePrefs = langSharedPref;

        englishSelected = languagePrefs.a.getBoolean("english", false);

        LanguagePrefs languagePrefs2 = langSharedPref;

        unicodeSelected = languagePrefs2.a.getBoolean("unicode", false);

        LanguagePrefs languagePrefs3 = langSharedPref;

        zawgyiSelected = languagePrefs3.a.getBoolean("zawgyi", false);
        // This String.valueOf call takes an Object, so a null from getString becomes the text
        // "null", not null. phNum is read once here and is used by resend only.
        phNum = String.valueOf(t1().getString(O0(R.string.key_phNum)));
        OtpView otpView = (OtpView) view.findViewById(R.id.otpView);
        View linearLayout = binding.layoutOtpTit;
        // The title block is shown and the OTP layout hidden each time the view is created.
        linearLayout.setVisibility(View.VISIBLE);
        View linearLayout2 = binding.otpLayout;
        linearLayout2.setVisibility(View.GONE);
        binding.backImage.setImageTintList(ColorStateList.valueOf(N0().getColor(R.color.colorBlueLight)));
        binding.resendText.setTextColor(N0().getColor(R.color.colorBlueLight));
        otpView.setOtpCompletionListener(new OtpObserver(this));

       Button button = (Button) binding.otpButton;
        class ConfirmAction extends j_2 implements l_2 {

            ConfirmAction() {
                super(1);
            }

            public final Object n(Object view) {
                if (NetworkUtils.a(u1())) {
                    Bundle bundle2 = y;
                    // The phone number is re-read on every click. A missing bundle or key gives an
                    // empty string, so the request never carries a null number.
                    String phone = bundle2 != null ? bundle2.getString(O0(R.string.key_phNum)) : null;
                    if(phone == null)
                        phone = "";
                    phoneNumber = phone;
                    // The code sent is whatever otpCode holds at click time.
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(userId, otpCode, phoneNumber, 42);
                    getViewModel().repository.t(phoneNumberVerify).f(Q0(), new ResourceObserver(OtpFragment.this, 25));
                } else {
                    ToastUtils.n(u1());
                }
                return fe.l_2.a;
            }
        }
        ToastUtils.k(button, new ConfirmAction());
        binding.sendOtpText.setOnClickListener(new ClickHandler(this, 1));
        LinearLayout resendOtp = (LinearLayout) binding.resendOtp;

        class ResendAction extends j_2 implements l_2 {

            ResendAction() {
                super(1);
            }

            public final Object n(Object view) {
                // The error text and the entered code are cleared before the network check. They
                // are cleared even when the device is offline and nothing is sent.
                View textView = binding.otpErrorTextView;
                textView.setVisibility(View.GONE);
                Editable text = ((OtpView) binding.otpView).getText();
                text.clear();
                if (NetworkUtils.a(u1())) {
                    // Resend uses phNum as captured at view creation, not the number the confirm
                    // action re-reads.
                    OtpResendData otpResendData = new OtpResendData(42, phNum, userId);
                    // The resend result goes to an OtpObserver, the same class that listens for
                    // OTP completion.
                    getViewModel().repository.o(otpResendData).f(Q0(), new OtpObserver(OtpFragment.this));
                } else {
                    ToastUtils.n(u1());
                }
                return fe.l_2.a;
            }
        };
        ToastUtils.k(resendOtp, new ResendAction());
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

    /**
     * Every call goes through viewModel.getValue(). The cast holds because the field is built for
     * OtpViewModel.
     */
    public final OtpViewModel getViewModel() {
        return (OtpViewModel)viewModel.getValue();
    }
}
