/*
 * Builds the change-password screen, checks the old, new and repeated passwords as they are typed,
 * and sends the change request through an activity-scoped view model's repository. onCreateView
 * binds each required view by ID and throws if one is missing; it also loads the user ID, the
 * stored password hash and the language prefs. onViewCreated then reads the language flags, fills
 * the terms text and wires the text watchers, the checkbox and the buttons. Each watcher sets or
 * clears errors on its input layout, then calls updateSubmitButton, which reads those error states
 * to decide whether the button is enabled. The submit handler posts loading, enqueues the call and
 * observes its live data.
 */
package com.jalroza.centrailized.ui.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.callbacks2.ClickRouter;
import app.timestamp.ApiCallHelper;
import app.timestamp.DispatchingClickListener;
import app.ui.binding.CardBinding;
import app.ui.binding.ChangePasswordBinding;
import app.listeners.LanguagePasswordCheckedListener;
import app.observers.ResultObserver2;
import app.repository.BuyerRepository;
import app.order2.FlagViewModel;
import app.order2.ProfileViewModel;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.ChangePasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

import kotlin.text.StringsKt;

public final class ChangePasswordFragment extends Fragment {
    /**
     * Set at the end of onCreateView and read by every later method, so onViewCreated and all
     * listeners depend on onCreateView having returned normally rather than thrown.
     */
    public ChangePasswordBinding binding;

    public LoadingDialog appPreferences;

    public LanguagePrefs langSharedPref;

    /**
     * Language flags read in onViewCreated. Messages are chosen by testing English, then Unicode,
     * then Zawgyi; when none is set, the error setters leave the layout unchanged.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;

    /**
     * Starts as the stored hash, or empty when the key is absent. The old-password watcher
     * compares typed input against it and swaps in the typed text once isPassword accepts it.
     */
    public String password;
    // What the device keeps of the password: putPassword's salted hash
    public String passwordHash;

    public SharedPrefs sharedPreference;

    /**
     * User ID read from shared prefs under key_user_id, or DEFAULT_VALUE (0) when absent. It is
     * sent unchanged in the change request.
     */
    public int userId;

    /**
     * Button text colours captured in onViewCreated before any recolouring, so updateSubmitButton
     * can restore them when it disables the button. While still null, the colour is left as is.
     */
    private ColorStateList defaultButtonTextColors;

    /**
     * Lazily resolves a ProfileViewModel from the host activity's store, extras and factory, so
     * the instance is shared with the activity. It is first read in the submit handler, when the
     * fragment is attached.
     */
    public final ViewModelLazy changePasswordViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ChangePasswordViewModelStoreProvider(this),
            new ChangePasswordActivityStoreProvider(this),
            new ChangePasswordFactoryProvider(this));

    /**
     * The same activity-scoped lazy lookup, for FlagViewModel.
     */
    public final ViewModelLazy profileViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FlagViewModel.class),
            new ProfileViewModelStoreProvider(this),
            new ProfileActivityStoreProvider(this),
            new ProfileFactoryProvider(this));

    /**
     * Trimmed copies of the three inputs, refreshed by updateSubmitButton and by the submit
     * handler. retypePassword starts empty so the new-password watcher can take its length before
     * any refresh; new_password is null until the first refresh.
     */
    public String old_password;
    public String new_password;
    public String retypePassword = "";
    /**
     * Fallback user ID used when none is stored.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Inflates the layout, then resolves each required child in a fixed order, keeping the ID
     * currently looked up in i. The first null lookup skips every nested block and reaches the
     * throw at the end. Only when all lookups succeed does it build the binding, create the
     * helpers and read prefs before returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);

        int i = R.id.agreeCheckBox;
        View viewLaytId = view;
        View viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
        if (viewLayt != null) {
            CheckBox agreeCheckBox = (CheckBox) viewLayt;
            i = R.id.changePasswordButton;
            viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
            if (viewLayt != null) {
                Button changePasswordButton = (Button) viewLayt;
                i = R.id.changePasswordLayout;
                viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                if (viewLayt != null) {
                    LinearLayout changePasswordLayout = (LinearLayout) viewLayt;
                    i = R.id.confirmPasswordEditText;
                    viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                    if (viewLayt != null) {
                        TextInputEditText confirmPassword = (TextInputEditText) viewLayt;
                        i = R.id.confirmPasswordTIL;
                        viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                        if (viewLayt != null) {
                            TextInputLayout confirmPasswordTIL = (TextInputLayout) viewLayt;
                            i = R.id.includeBack;
                            viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                            if (viewLayt != null) {
                                // The included back button is a bare ImageView, so it is both root and content
                                ImageView backImage = (ImageView) viewLayt;
                                CardBinding cardLayt = new CardBinding(backImage, backImage, 0);
                                i = R.id.llTitleGp;
                                viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                if (viewLayt != null) {
                                    LinearLayout llTitleGp = (LinearLayout) viewLayt;
                                    i = R.id.newPasswordEditText;
                                    viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                    if (viewLayt != null) {
                                        TextInputEditText newPasswordEditText = (TextInputEditText) viewLayt;
                                        i = R.id.newPasswordTIL;
                                        viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                        if (viewLayt != null) {
                                            TextInputLayout newPasswordTIL = (TextInputLayout) viewLayt;
                                            i = R.id.oldPasswordEditText;
                                            viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                            if (viewLayt != null) {
                                                TextInputEditText oldPasswordEditText = (TextInputEditText) viewLayt;
                                                i = R.id.oldPasswordTIL;
                                                viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                if (viewLayt != null) {
                                                    TextInputLayout oldPasswordTIL = (TextInputLayout) viewLayt;
                                                    i = R.id.passwordConstrain1TextView;
                                                    viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                    if (viewLayt != null) {
                                                        TextView passwordContrain1TV = (TextView) viewLayt;
                                                        i = R.id.passwordConstrain2TextView;
                                                        viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                        if (viewLayt != null) {
                                                            TextView passwordContrain2TV = (TextView) viewLayt;
                                                            i = R.id.passwordConstrain3TextView;
                                                            viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                            if (viewLayt != null) {
                                                                TextView passwordContrain3TV = (TextView) viewLayt;
                                                                i = R.id.tvPhoneCode;
                                                                viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                                if (viewLayt != null) {
                                                                    TextView tvPhoneCode = (TextView) viewLayt;
                                                                    i = R.id.tvSecondLbl;
                                                                    viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                                    if (viewLayt != null) {
                                                                        TextView tvSecondLbl = (TextView) viewLayt;
                                                                        i = R.id.tvTermPrivacy;
                                                                        viewLayt = ViewBindings.findChildViewById(viewLaytId, i);
                                                                        if (viewLayt != null) {
                                                                            TextView tvTermPrivacy = (TextView) viewLayt;

                                                                            // Six of the resolved views are required but not
                                                                            // kept: changePasswordLayout, llTitleGp, the second
                                                                            // and third hint TextViews, tvPhoneCode and
                                                                            // tvSecondLbl. A missing one still throws like any
                                                                            // other.
                                                                            binding = new ChangePasswordBinding((NestedScrollView) viewLaytId,
                                                                                    agreeCheckBox,
                                                                                    changePasswordButton,
                                                                                    confirmPassword,
                                                                                    confirmPasswordTIL,
                                                                                    cardLayt,
                                                                                    newPasswordEditText,
                                                                                    newPasswordTIL,
                                                                                    oldPasswordEditText,
                                                                                    oldPasswordTIL,
                                                                                    passwordContrain1TV,
                                                                                    tvTermPrivacy
                                                                            );

                                                                            // Helpers built against the host activity and
                                                                            // context, so this must run while the fragment is
                                                                            // attached.
                                                                            appPreferences = new LoadingDialog(requireActivity());
                                                                            sharedPreference = new SharedPrefs(requireContext());
                                                                            langSharedPref = new LanguagePrefs(requireContext());
                                                                            userId = sharedPreference.preferences.getInt(getString(R.string.key_user_id), DEFAULT_VALUE);
                                                                            password = sharedPreference.preferences.getString(getString(R.string.key_password), null);
                                                                            // A missing password key becomes empty, so the
                                                                            // watcher's length and equals calls never see null.
                                                                            // passwordHash keeps this stored value so that
                                                                            // password can later be replaced by the matching
                                                                            // typed text.
                                                                            if (password == null) {
                                                                                password = "";
                                                                            }
                                                                            passwordHash = password;

                                                                            return binding.rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. i still holds that lookup's ID, so the message
        // names the missing view; for example, a missing agreeCheckBox yields its full resource
        // name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Relies on binding and langSharedPref from onCreateView. It captures the button's colours
     * before any watcher can recolour it, then wires the back image, terms text, three watchers,
     * checkbox, terms click and submit click.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        defaultButtonTextColors = binding.changePasswordButton.getTextColors();
        ImageView imageView = (ImageView) binding.includeBack.cardView;
        imageView.setOnClickListener(new ClickRouter(this, 28));

        isUnicode = langSharedPref.preferences.getBoolean("unicode", false);
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false);
        isEnglish = langSharedPref.preferences.getBoolean("english", false);

        // The terms text falls back to the Zawgyi string whenever neither English nor Unicode is
        // set. The error messages, by contrast, show nothing in that case.
        String termText ;
        if (isEnglish) {
            termText = getString(R.string.agree_eng, "Sample Store");
        } else if (isUnicode) {
            termText = getString(R.string.agree_uni, "Sample Store");
        } else {
            termText = getString(R.string.agree_zg, "Sample Store");
        }

        Spanned tvTerm;
        // The flag-taking Html.fromHtml exists from API 24 (N); older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tvTerm = Html.fromHtml(termText, Html.FROM_HTML_MODE_LEGACY);
        else {
            tvTerm = Html.fromHtml(termText);
        }

        binding.tvTermPrivacy.setText(tvTerm);

        binding.oldPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // The typed old password stands for the stored hash once it matches that hash (hashed
                // only until then: each try costs a slow hash on the main thread)
                if (password.equals(passwordHash) && SharedPrefs.isPassword(passwordHash, s.toString())) password = s.toString();
                // Compare the typed old password with the one stored on this device
                if (s.length() > 0) {
                    // A typed value shorter than the stored one clears the error rather than
                    // flagging partial input. Once it is as long or longer, it must match exactly.
                    // Example: stored "abc123"; typing "abc" clears the error, while "abc124"
                    // (same length, different) shows it.
                    if (password.length() > s.length()) {
                        binding.oldPasswordTIL.setErrorEnabled(false);
                    } else {
                        if (s.toString().equals(password)) {
                            binding.oldPasswordTIL.setErrorEnabled(false);
                        } else {
                            if (isEnglish) {
                                binding.oldPasswordTIL.setError(getString(R.string.old_password_check_eng));
                            } else if (isUnicode) {
                                binding.oldPasswordTIL.setError(getString(R.string.old_password_check_uni));
                            } else if (isZawgyi) {
                                binding.oldPasswordTIL.setError(getString(R.string.old_password_check_zg));
                            }
                        }
                    }
                } else {
                    // Emptying the field shows the empty-old-password message. That enables the
                    // layout's error state, which updateSubmitButton reads as a failed check.
                    if (isEnglish) {
                        binding.oldPasswordTIL.setError(getString(R.string.empty_old_password_eng));
                    } else if (isUnicode) {
                        binding.oldPasswordTIL.setError(getString(R.string.empty_old_password_uni));
                    } else if (isZawgyi) {
                        binding.oldPasswordTIL.setError(getString(R.string.empty_old_password_zg));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            // Runs after onTextChanged has set or cleared the error, so the button check sees the
            // fresh verdict.
            @Override
            public void afterTextChanged(Editable s) {
                Button changePasswordButton = binding.changePasswordButton;
                updateSubmitButton(changePasswordButton);

            }
        });

        binding.newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                if (s.length() > 0) {
                    // Mark the minimum length hint as met or not
                    if (s.length() >= 6) {
                        Context context = getContext();
                        // requireNonNull throws if the fragment is detached when text changes,
                        // instead of passing a null context to the hint styler.
                        Objects.requireNonNull(context);
                        ToastUtils.setConstraintState(binding.passwordConstrain1TextView, context, true);
                    } else {
                        Context context = getContext();
                        Objects.requireNonNull(context);
                        ToastUtils.setConstraintState(binding.passwordConstrain1TextView, context, false);
                    }

                    // Any non-empty new password clears its own error; the length rule is shown
                    // only through the hint, never as an error.
                    binding.newPasswordTIL.setErrorEnabled(false);

                    // retypePassword is the confirmation as of the last refresh, so editing the
                    // new password after confirming can raise or clear the mismatch on the
                    // confirmation layout. Example: confirmation "abc123" with new text "abc12"
                    // shows the mismatch; typing "3" clears it.
                    if (retypePassword.length() > 0) {
                        if (retypePassword.equals(s.toString())) {
                            binding.confirmPasswordTIL.setErrorEnabled(false);
                        } else {
                            if (isEnglish) {
                                binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_eng));
                            } else if (isUnicode) {
                                binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_uni));
                            } else if (isZawgyi) {
                                binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_zg));
                            }
                        }
                    }
                } else {
                    // An empty new password shows the enter-password error and resets the length
                    // hint to unmet.
                    if (isEnglish) {
                        binding.newPasswordTIL.setError(getString(R.string.enter_pw_eng));
                    } else if (isUnicode) {
                        binding.newPasswordTIL.setError(getString(R.string.enter_pw_uni));
                    } else if (isZawgyi) {
                        binding.newPasswordTIL.setError(getString(R.string.enter_pw_zg));
                    }

                    Context context = getContext();
                    Objects.requireNonNull(context);
                    ToastUtils.setConstraintState(binding.passwordConstrain1TextView, context, false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Button changePasswordButton = binding.changePasswordButton;
                updateSubmitButton(changePasswordButton);
            }
        });

        binding.confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                if (s.length() > 0) {
                    // new_password holds the trimmed new text from the last refresh. Before any
                    // refresh it is null, equals(null) is false, and so a confirmation typed first
                    // is flagged as a mismatch.
                    if (s.toString().equals(new_password)) {
                        binding.confirmPasswordTIL.setErrorEnabled(false);
                    } else {
                        if (isEnglish) {
                            binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_eng));
                        } else if (isUnicode) {
                            binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_uni));
                        } else if (isZawgyi) {
                            binding.confirmPasswordTIL.setError(getString(R.string.retypePassword_zg));
                        }
                    }
                } else {
                    // An empty confirmation gets the retype-again message, which also counts as an
                    // error for the button check.
                    if (isEnglish) {
                        binding.confirmPasswordTIL.setError(getString(R.string.retypePasswordAgain_eng));
                    } else if (isUnicode) {
                        binding.confirmPasswordTIL.setError(getString(R.string.retypePasswordAgain_uni));
                    } else if (isZawgyi) {
                        binding.confirmPasswordTIL.setError(getString(R.string.retypePasswordAgain_zg));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Button changePasswordButton = binding.changePasswordButton;
                updateSubmitButton(changePasswordButton);
            }
        });

        // updateSubmitButton requires this box to be ticked before it enables the button.
        binding.agreeCheckBox.setOnCheckedChangeListener(new LanguagePasswordCheckedListener(this, 1));
        binding.tvTermPrivacy.setOnClickListener(new DispatchingClickListener(this, 27));

        Button changePasswordButton = binding.changePasswordButton;

        // The handler re-reads and trims all three fields itself rather than relying on the values
        // from the last watcher run.
        ToastUtils.setSafeClickListener(changePasswordButton, new Function1() {
            @Override
            public final Object invoke(Object it) {
                old_password = StringsKt.trim(String.valueOf(binding.oldPasswordEditText.getText())).toString();
                new_password = StringsKt.trim(String.valueOf(binding.newPasswordEditText.getText())).toString();
                retypePassword = StringsKt.trim(String.valueOf(binding.confirmPasswordEditText.getText())).toString();

                // The request is blocked only when all three trimmed values are equal. Example:
                // old "abc123", new "abc123", confirm "abc124" passes on to the request.
                if (old_password.equals(new_password)) {
                    if (old_password.equals(retypePassword)) {
                        String same_password;
                        if (isEnglish) {
                            same_password = getString(R.string.same_password_eng);
                        } else if (isUnicode) {
                            same_password = getString(R.string.same_password_uni);
                        } else if (isZawgyi) {
                            same_password = getString(R.string.same_password_zg);
                        } else {
                            // With no language flag set, no message can be chosen, so it only
                            // hides the keyboard and returns.
                            ToastUtils.hideSoftKeyboard(requireActivity());
                            return Unit.INSTANCE;
                        }

                        ToastUtils.showToast(requireContext(), same_password);
                        ToastUtils.hideSoftKeyboard(requireActivity());
                        return Unit.INSTANCE;
                    }
                }

                // Language code 1 for English, 2 for anything else, Unicode and Zawgyi alike.
                int language = isEnglish ? 1 : 2;
                // Arguments go new password first, then old, then the user ID read in
                // onCreateView.
                ChangePasswordData data = new ChangePasswordData(new_password, old_password, userId, 42, language);

                // getValue creates the activity-scoped ProfileViewModel on first use. Only its
                // repository's authApi is used here, not a view-model method.
                ProfileViewModel viewModel = (ProfileViewModel) changePasswordViewModel.getValue();
                BuyerRepository repository = viewModel.repository;
                Call<UserTokenMessageResponse> call = repository.authApi.changePassword(data);
                // The wrapper pairs the call with a callback that owns the live data. Loading is
                // posted before the call is enqueued.
                ResourceCallback result = ApiCallHelper.wrap(call, "call");
                MutableLiveData liveData = result.liveData;
                liveData.postValue(Resource.Companion.loading());
                call.enqueue(result);
                // Observed with the view lifecycle owner, so results stop reaching this fragment
                // once its view is destroyed. Each tap creates another call and another observer.
                result.liveData.observe(getViewLifecycleOwner(), new ResultObserver2(ChangePasswordFragment.this, 21));

                ToastUtils.hideSoftKeyboard(requireActivity());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Recomputes the trimmed fields, then enables the button only when all of these hold: old and
     * new are non-empty, the old layout shows no error, the confirmation is non-empty, the new
     * password has at least 6 characters, the confirm layout shows no error, and the box is
     * ticked. Example: old "abc123" with no error, new and confirm "xyz789", box ticked gives
     * enabled; an empty confirmation gives disabled.
     */
    public final void updateSubmitButton(Button button) {
        old_password = StringsKt.trim(String.valueOf(binding.oldPasswordEditText.getText())).toString();
        new_password = StringsKt.trim(String.valueOf(binding.newPasswordEditText.getText())).toString();
        retypePassword = StringsKt.trim(String.valueOf(binding.confirmPasswordEditText.getText())).toString();

        boolean isOldPasswordEmpty;
        boolean isEnabled;

        // Despite its name, this flag tests whether the new password is empty.
        isOldPasswordEmpty = new_password.length() == 0;
        if (isOldPasswordEmpty) {
            button.setEnabled(false);
        } else {
            // Here isEnabled first means "old password empty", so an empty old password skips
            // every later check and falls to the disable below.
            isEnabled = old_password.length() == 0;
            if (!isEnabled) {
                // D.k is set while the layout shows an error
                isEnabled = !binding.oldPasswordTIL.isErrorEnabled();
                if (isEnabled) {
                    isEnabled = !(new_password.length() == 0);
                    if (isEnabled) {
                        // The flag is inverted at this step: a non-empty confirmation sets it
                        // false, which lets the remaining checks run, while an empty one sets it
                        // true and skips to the disable.
                        if (retypePassword.length() != 0) {
                            isEnabled = false;
                        } else {
                            isEnabled = true;
                        }

                        if (!isEnabled) {
                            isEnabled = new_password.length() >= 6;

                            if (isEnabled) {
                                isEnabled = !binding.confirmPasswordTIL.isErrorEnabled();

                                if (isEnabled) {
                                    isEnabled = binding.agreeCheckBox.isChecked();

                                    if (isEnabled) {
                                        isEnabled = true;
                                        button.setEnabled(isEnabled);

                                        if (button.isEnabled()) {
                                            binding.changePasswordButton.setTextColor(ContextCompat.getColor(button.getContext(), R.color.colorWhite));
                                        }

                                        // Returns right after colouring the button white, so the
                                        // colour code at the end runs only on the disable paths.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Every failed check after a non-empty new password ends here.
            button.setEnabled(false);
        }

        if (button.isEnabled()) {
            binding.changePasswordButton.setTextColor(ContextCompat.getColor(button.getContext(), R.color.colorWhite));
        } else if (defaultButtonTextColors != null) {
            binding.changePasswordButton.setTextColor(defaultButtonTextColors);
        }
    }
}
