/*
 * Lets the user redeem member points as a promo code. MemberViewModel comes from
 * createViewModelLazy with three provider lambdas that all read from the host activity, so the
 * instance lives in the activity's ViewModelStore and is shared with anything else using that
 * store. onCreateView inflates the layout, checks each required child and builds the
 * AddressRowBinding. It then reads the user id and the "Points" string from SharedPrefs, copies
 * the points into the view model's keyword and sets the subtitle. onViewCreated wires the click
 * handlers and enables the binding's titleView only while the entered code is longer than three
 * characters; because it reads binding, onCreateView must run first.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import util.SharedPrefs;

import app.ui.binding.AddressRowBinding;

import app.observers2.TextViewHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.order2.MemberViewModel;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.ClickHandler3;

public final class CouponMemberPointFragment extends Fragment {

    // Static constants
    public static final int DEFAULT_FLAG = 0;

    // Regular fields
    public AddressRowBinding binding;
    /**
     * Lazy holder; nothing touches the activity until getValue is first called through
     * getViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts empty and is replaced in onCreateView with the stored points text.
     */
    public String points = "";
    public SharedPrefs sharedPreferences;
    /**
     * User id read from preferences, or 0 when none is stored.
     */
    public int userId;

    /**
     * The providers are passed as store, creation extras and factory, in that order, matching the
     * lazy's parameters. Swapping two of them would hand the wrong object type to the lazy and
     * fail on first access.
     */
    public CouponMemberPointFragment() {
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class),
                (kotlin.jvm.functions.Function0) (new ViewModelStoreProvider(this)),
                (kotlin.jvm.functions.Function0) (new ActivityStoreProvider(this)),
                (kotlin.jvm.functions.Function0) (new ViewModelFactoryProvider(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        int id_redeemButton;

        // Throws NullPointerException naming "inflater" if the framework passes null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_coupon_member_point, container, false);

        // One int variable is reused for every id in turn, so each error message names exactly the
        // lookup that failed.
        id_redeemButton = com.jalroza.futuremall.R.id.btnRedeem;
        TextView redeemButton = (TextView) ViewBindings.findChildViewById(rootView, id_redeemButton);
        if (redeemButton == null) {
            view = rootView;
            String redeemButtonId = view.getResources().getResourceName(id_redeemButton);
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(redeemButtonId));
            throw exception;
        } else {
            id_redeemButton = com.jalroza.futuremall.R.id.et_coupon_code;
            EditText couponCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id_redeemButton);
            if (couponCodeInput == null) {
                view = rootView;
                String couponCodeInputId = view.getResources().getResourceName(id_redeemButton);
                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(couponCodeInputId));
                throw exception;
            } else {
                id_redeemButton = com.jalroza.futuremall.R.id.img_back;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id_redeemButton);
                if (backButton == null) {
                    view = rootView;
                    String backButtonId = view.getResources().getResourceName(id_redeemButton);
                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(backButtonId));
                    throw exception;
                } else {
                    id_redeemButton = com.jalroza.futuremall.R.id.img_correct;
                    ImageView correctImage = (ImageView) ViewBindings.findChildViewById(rootView, id_redeemButton);
                    if (correctImage == null) {
                        view = rootView;
                        String correctImageId = view.getResources().getResourceName(id_redeemButton);
                        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(correctImageId));
                        throw exception;
                    } else {
                        id_redeemButton = com.jalroza.futuremall.R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id_redeemButton);
                        if (titleView == null) {
                            view = rootView;
                            String titleViewId = view.getResources().getResourceName(id_redeemButton);
                            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(titleViewId));
                            throw exception;
                        } else {
                            id_redeemButton = com.jalroza.futuremall.R.id.txtError;
                            TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id_redeemButton);
                            if (errorTextView == null) {
                                view = rootView;
                                String errorTextViewId = view.getResources().getResourceName(id_redeemButton);
                                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(errorTextViewId));
                                throw exception;
                            } else {
                                // Built only once all six child views have been found; the root
                                // cast requires a ConstraintLayout at the top of the layout.
                                this.binding = (AddressRowBinding) new AddressRowBinding((ConstraintLayout) rootView, redeemButton, couponCodeInput, backButton, correctImage, titleView, errorTextView);
                                // requireContext throws IllegalStateException if the fragment is
                                // not attached.
                                this.sharedPreferences = new SharedPrefs(requireContext());
                                String userIdKey = getString(com.jalroza.futuremall.R.string.key_user_id);
                                Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
                                // Reads through the wrapper's prefs field and falls back to 0 when
                                // the key is missing.
                                this.userId = sharedPreferences.prefs.getInt(userIdKey, 0);

                                SharedPrefs sharedPrefs = this.sharedPreferences;
                                // sharedPreferences was assigned just above, so this branch only
                                // mirrors a Kotlin lateinit check.
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
                                    throw null;
                                } else {
                                    // Points are stored as a string. With no "Points" entry,
                                    // String.valueOf gives the text "null", which then flows into
                                    // the view model and the subtitle.
                                    this.points = String.valueOf(sharedPrefs.prefs.getString("Points", null));
                                    MemberViewModel memberViewModel = this.getViewModel();
                                    // This check cannot fail here, since String.valueOf never
                                    // returns null.
                                    Intrinsics.checkNotNullParameter(this.points, "<set-?>");
                                    // Because the view model is scoped to the activity, this
                                    // keyword outlives this fragment for as long as the activity
                                    // keeps its store.
                                    memberViewModel.keyword = points; // share the points with the view model
                                    AddressRowBinding rowBinding = this.binding;
                                    if (rowBinding != null) {
                                        // With points "120", the first part reads "Redeem Member
                                        // 120 with " followed by the app name. TextViewHelper
                                        // receives it together with " Promo Code" and
                                        // subtitleView.
                                        TextViewHelper.setText((new StringBuilder()).append("Redeem Member ").append(this.points).append(" with ").append(this.getString(com.jalroza.futuremall.R.string.app_name)), " Promo Code", (TextView) rowBinding.subtitleView);
                                        rowBinding = this.binding;
                                        if (rowBinding != null) {
                                            ((ImageButton) rowBinding.actionView).setOnClickListener((View.OnClickListener) (new ClickHandler(this, 4)));
                                            AddressRowBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                // Returns the inflated layout root, which the
                                                // fragment manager then attaches to container.
                                                ConstraintLayout root = binding2.constraintRoot();
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return (View) root;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first call builds the MemberViewModel through the providers, or finds an existing one in
     * the activity's store; later calls return the cached instance.
     */
    public MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kotlin null guard on the view parameter.
        Intrinsics.checkNotNullParameter(view, "view");
        AddressRowBinding rowBinding = this.binding;
        // Each binding access repeats the null check. Once onCreateView has returned, the binding
        // is set, so these branches only throw if that step was skipped.
        if (rowBinding != null) {
            ((ImageButton) rowBinding.actionView).setOnClickListener((View.OnClickListener) (new ClickHandler3(this, 2)));
            rowBinding = this.binding;
            if (rowBinding != null) {
                // The cast requires secondaryView to hold an EditText; couponCodeInput is the only
                // EditText passed to the binding.
                TextView couponCodeInput = (EditText) rowBinding.secondaryView;
                Intrinsics.checkNotNullExpressionValue(couponCodeInput, "binding.etCouponCode");
                // Only afterTextChanged acts; the other two callbacks are required by TextWatcher
                // and left empty.
                couponCodeInput.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        AddressRowBinding binding = CouponMemberPointFragment.this.binding;
                        if (binding != null) {
                            // Enabled from four characters on: "ABC" has length 3 and leaves it
                            // disabled, while "ABCD" enables it. Deleting back to three characters
                            // disables it again.
                            binding.titleView.setEnabled(String.valueOf(s).length() > 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                rowBinding = this.binding;
                if (rowBinding != null) {
                    // ClickHandler2 with 3 handles taps on titleView, which reaches its click
                    // listener only while the length rule above keeps it enabled.
                    rowBinding.titleView.setOnClickListener((View.OnClickListener) (new ClickHandler2(this, 3)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
