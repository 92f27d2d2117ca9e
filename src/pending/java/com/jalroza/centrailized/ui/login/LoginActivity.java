package com.jalroza.centrailized.ui.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.o_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.z;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import api.ResponseCallback;
import callbacks.LoginResultObserver;
import connectivity.NetworkUtils;
import data.DataHelper;
import app.ui.binding.ActivityLoginBinding;
import app.callbacks.NavigationHelper;
import app.observers.ResourceObserver;
import app.observers.ResultObserver2;
import util.LanguagePrefs;
import util.LoadingDialog;
import util.SharedPrefs;
import util.ToastUtils;
import viewmodel.LoginViewModel;

import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.UserImage;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.ui.listeners.p_2;
import app.ui.listeners.q;
import app.ui.listeners.v_2;
import app.ui.listeners.w_2;
import app.ui.listeners.x_2;

import q3.b0;
import q3.i_2;
import q3.n_2;
import q3.s_2;
import q3.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

/**
 * Login screen with phone/password login and Facebook login. Leaving it by back returns to
 * MainActivity when it was opened from the main flow or from a profile.
 */
public final class LoginActivity extends AppCompatActivity {

   public static final int DEFAULT_VALUE = 0;

   public ActivityLoginBinding binding;
   /**
    * The ViewModel is created on the first getValue() and lives in this activity's ViewModelStore.
    */
   public final ViewModelLazy<LoginViewModel> viewModelLazy;

   /**
    * Copies of the input text, refreshed only by updateLoginButtonState. The login click sends
    * these values.
    */
   public String emailOrPhone = "";
   public String password = "";
   public LoadingDialog loadingDialog;
   public boolean isProfile;
   public SharedPrefs sharedPreference;
   /**
    * These flags pick which localized error string is shown. They are read only in onCreate.
    */
   public boolean englishSelected, zawgyiSelected, unicodeSelected;
   public LanguagePrefs langSharedPref;
   public n_2 callbackManager;
   /**
    * True only for the sources "profile", "home", "noti" and "order".
    */
   public boolean isMainFlow;
   public String mainSource = "";

   public LoginActivity() {
      Function0<ViewModelProvider.Factory> viewModelFactory = new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            return LoginActivity.this.getDefaultViewModelProviderFactory();
         }
      };
      // The store, factory and extras are fetched through lambdas because they are not available
      // while the constructor runs. They are only read when the ViewModel is first requested.
      this.viewModelLazy = new ViewModelLazy<LoginViewModel>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new Function0<ViewModelStore>() {
         @Override
         public ViewModelStore invoke() {
            return LoginActivity.this.getViewModelStore();
         }
      }, viewModelFactory, new Function0<CreationExtras>() {
         @Override
         public CreationExtras invoke() {
            return LoginActivity.this.getDefaultViewModelCreationExtras();
         }
      });
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      NavigationHelper.setup(this);

      // Bind the views of the login layout, failing on the first missing one
      View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
      TextInputEditText emailOrPhoneNoEditText = (TextInputEditText) o_2.g(view, R.id.emailOrPhoneNoEditText);
      if (emailOrPhoneNoEditText == null) {
         throw missingView(view, R.id.emailOrPhoneNoEditText);
      }
      TextInputLayout emailOrPhoneNoTIL = (TextInputLayout) o_2.g(view, R.id.emailOrPhoneNoTIL);
      if (emailOrPhoneNoTIL == null) {
         throw missingView(view, R.id.emailOrPhoneNoTIL);
      }
      LinearLayout facebookLoginButton = (LinearLayout) o_2.g(view, R.id.facebookLoginButton);
      if (facebookLoginButton == null) {
         throw missingView(view, R.id.facebookLoginButton);
      }
      TextView forgotPasswordTextView = (TextView) o_2.g(view, R.id.forgotPasswordTextView);
      if (forgotPasswordTextView == null) {
         throw missingView(view, R.id.forgotPasswordTextView);
      }
      ImageView hkImg = (ImageView) o_2.g(view, R.id.hk_img);
      if (hkImg == null) {
         throw missingView(view, R.id.hk_img);
      }
      ImageView imgFBProfile = (ImageView) o_2.g(view, R.id.imgFBProfile);
      if (imgFBProfile == null) {
         throw missingView(view, R.id.imgFBProfile);
      }
      ImageView imgFBProfileMc = (ImageView) o_2.g(view, R.id.imgFBProfileMc);
      if (imgFBProfileMc == null) {
         throw missingView(view, R.id.imgFBProfileMc);
      }
      ImageView ivBackLogin = (ImageView) o_2.g(view, R.id.ivBackLogin);
      if (ivBackLogin == null) {
         throw missingView(view, R.id.ivBackLogin);
      }
      FrameLayout layoutLogoutBtn = (FrameLayout) o_2.g(view, R.id.layoutLogoutBtn);
      if (layoutLogoutBtn == null) {
         throw missingView(view, R.id.layoutLogoutBtn);
      }
      // These views are required to exist but are not kept in the binding.
      if ((LinearLayout) o_2.g(view, R.id.layoutOne) == null) {
         throw missingView(view, R.id.layoutOne);
      }
      Button loginButtonView = (Button) o_2.g(view, R.id.loginButton);
      if (loginButtonView == null) {
         throw missingView(view, R.id.loginButton);
      }
      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      NestedScrollView root = (NestedScrollView) view;
      RelativeLayout parentLoginView = (RelativeLayout) o_2.g(view, R.id.parentLoginView);
      if (parentLoginView == null) {
         throw missingView(view, R.id.parentLoginView);
      }
      TextInputEditText passwordEditText = (TextInputEditText) o_2.g(view, R.id.passwordEditText);
      if (passwordEditText == null) {
         throw missingView(view, R.id.passwordEditText);
      }
      TextInputLayout passwordTIL = (TextInputLayout) o_2.g(view, R.id.passwordTIL);
      if (passwordTIL == null) {
         throw missingView(view, R.id.passwordTIL);
      }
      ProgressBar progressBar = (ProgressBar) o_2.g(view, R.id.progressBar);
      if (progressBar == null) {
         throw missingView(view, R.id.progressBar);
      }
      TextView registerTextView = (TextView) o_2.g(view, R.id.registerTextView);
      if (registerTextView == null) {
         throw missingView(view, R.id.registerTextView);
      }
      if ((TextView) o_2.g(view, R.id.tempDes) == null) {
         throw missingView(view, R.id.tempDes);
      }
      ImageView tempTitle = (ImageView) o_2.g(view, R.id.tempTitle);
      if (tempTitle == null) {
         throw missingView(view, R.id.tempTitle);
      }
      if ((TextView) o_2.g(view, R.id.tv_or) == null) {
         throw missingView(view, R.id.tv_or);
      }
      if ((TextView) o_2.g(view, R.id.tvRegister) == null) {
         throw missingView(view, R.id.tvRegister);
      }
      TextView txtLoginNote = (TextView) o_2.g(view, R.id.txtLoginNote);
      if (txtLoginNote == null) {
         throw missingView(view, R.id.txtLoginNote);
      }
      this.binding = new ActivityLoginBinding(root, emailOrPhoneNoEditText, emailOrPhoneNoTIL, facebookLoginButton,
              forgotPasswordTextView, hkImg, imgFBProfile, imgFBProfileMc, ivBackLogin, layoutLogoutBtn, loginButtonView,
              parentLoginView, passwordEditText, passwordTIL, progressBar, registerTextView, tempTitle, txtLoginNote);
      setContentView(root);
      loadingDialog = new LoadingDialog(this);
      this.sharedPreference = new SharedPrefs(this);
      // The reset flag is cleared every time this screen is created.
      this.sharedPreference.setFlag("Password_Reset", false);
      this.langSharedPref = new LanguagePrefs(this);
      this.loadingDialog.hide();
      this.getBinding().tempTitle.setImageResource(R.drawable.ic_login_shuya);

      String deviceID = Settings.Secure.getString(this.getContentResolver(), "android_id");
      // The device id is stored again every time the screen is created.
      this.sharedPreference.putString("deviceID", deviceID);
      this.getIntent().getIntExtra("pID", 0);

      // String.valueOf turns a missing "main" extra into the text "null", so the switch never sees
      // a null reference (a null string in a switch throws). That text falls to the default
      // branch, which leaves isMainFlow false.
      this.mainSource = String.valueOf(this.getIntent().getStringExtra("main"));
      this.isProfile = this.getIntent().getBooleanExtra("isProfile", false);
      boolean isMain;
      // "pd" and "rpd" behave like any unlisted source.
      switch (this.mainSource) {
         case "profile":
         case "home":
         case "noti":
         case "order":
            isMain = true;
            break;
         case "pd":
         case "rpd":
         default:
            isMain = false;
            break;
      }

      this.isMainFlow = isMain;
      this.getBinding().hkImg.setVisibility(View.GONE);
      this.getBinding().imgFBProfile.setVisibility(View.GONE);
      this.getBinding().imgFBProfileMc.setVisibility(View.GONE);
      this.getBinding().txtLoginNote.setVisibility(View.INVISIBLE);
      this.getBinding().ivBackLogin.setVisibility(View.VISIBLE);
      this.getBinding().ivBackLogin.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LoginActivity.this.finish();
         }
      });
      OnBackPressedDispatcher backPressDispatcher = this.getOnBackPressedDispatcher();
      // The callback is tied to this activity's lifecycle and is enabled from the start. The
      // screen always finishes, and MainActivity is opened first only in the main flow or from a
      // profile.
      OnBackPressedDispatcherKt.addCallback(backPressDispatcher, this, true, new Function1<OnBackPressedCallback, Unit>() {
         @Override
         public Unit invoke(OnBackPressedCallback callback) {
            if (LoginActivity.this.isMainFlow || LoginActivity.this.isProfile) {
               Intent homeIntent = new Intent(LoginActivity.this, MainActivity.class);
               homeIntent.putExtra("isMain", LoginActivity.this.isMainFlow);
               homeIntent.putExtra("des", "home");
               LoginActivity.this.startActivity(homeIntent);
            }

            LoginActivity.this.finish();
            return Unit.INSTANCE;
         }
      });

      // The language flags are read once, here. If none of the three is true, neither watcher sets
      // any error text.
      this.unicodeSelected = this.langSharedPref.preferences.getBoolean("unicode", false);
      this.zawgyiSelected = this.langSharedPref.preferences.getBoolean("zawgyi", false);
      this.englishSelected = this.langSharedPref.preferences.getBoolean("english", false);
      this.getBinding().emailOrPhoneNoEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            LoginActivity activity = LoginActivity.this;
            Button loginButton = activity.getBinding().loginButton;
            // afterTextChanged runs after onTextChanged for the same edit, so the button state is
            // computed from the layouts as onTextChanged has just left them.
            activity.updateLoginButtonState(loginButton);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only input accepted by isValidPhone is checked, so other input keeps whatever error
            // state it had. Accepted input must start with "09" and be 9 to 15 characters long.
            // "0912345678" (10 characters) clears the error; "0812345678" shows one.
            if (s.length() > 0 && ToastUtils.isValidPhone(s.toString())) {
               if (StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 15) {
                  LoginActivity.this.getBinding().emailOrPhoneNoTIL.setErrorEnabled(false);
               } else if (LoginActivity.this.englishSelected) {
                  LoginActivity.this.getBinding().emailOrPhoneNoTIL.setError(LoginActivity.this.getString(R.string.phone_check_eng));
               } else if (LoginActivity.this.unicodeSelected) {
                  LoginActivity.this.getBinding().emailOrPhoneNoTIL.setError(LoginActivity.this.getString(R.string.phone_check_uni));
               } else if (LoginActivity.this.zawgyiSelected) {
                  LoginActivity.this.getBinding().emailOrPhoneNoTIL.setError(LoginActivity.this.getString(R.string.phone_check_zg));
               }
            }

         }
      });
      this.getBinding().passwordEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            LoginActivity activity = LoginActivity.this;
            Button loginButton = activity.getBinding().loginButton;
            activity.updateLoginButtonState(loginButton);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            String message;
            // An empty password shows an error only when a language flag is set. Any non-empty
            // text turns the error off.
            if (s.length() == 0) {
               TextInputLayout passwordLayout;
               if (LoginActivity.this.englishSelected) {
                  passwordLayout = LoginActivity.this.getBinding().passwordTIL;
                  message = LoginActivity.this.getString(R.string.enter_pw_eng);
                  passwordLayout.setError(message);
               } else if (LoginActivity.this.unicodeSelected) {
                  passwordLayout = LoginActivity.this.getBinding().passwordTIL;
                  message = LoginActivity.this.getString(R.string.enter_pw_uni);
                  passwordLayout.setError(message);
               } else if (LoginActivity.this.zawgyiSelected) {
                  passwordLayout = LoginActivity.this.getBinding().passwordTIL;
                  message = LoginActivity.this.getString(R.string.enter_pw_zg);
                  passwordLayout.setError(message);
               }

            } else {
               LoginActivity.this.getBinding().passwordTIL.setErrorEnabled(false);
            }
         }
      });
      this.getBinding().forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LoginActivity.this.startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class));
         }
      });
      this.getBinding().registerTextView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            intent.putExtra("main", LoginActivity.this.mainSource);
            LoginActivity.this.startActivity(intent);
         }
      });
      Button loginButton = this.getBinding().loginButton;
      // Checks run in a fixed order and stop at the first failure: empty phone, empty password,
      // then a password shorter than 6. A 5-character password gets "Enter Correct Password". The
      // request is built from the emailOrPhone and password fields, not from the edit texts read
      // here.
      ToastUtils.setClickAction(loginButton, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            if (!(String.valueOf(LoginActivity.this.getBinding().emailOrPhoneNoEditText.getText()).length() == 0)) {
               if (!(String.valueOf(LoginActivity.this.getBinding().passwordEditText.getText()).length() == 0)) {
                  if (String.valueOf(LoginActivity.this.getBinding().passwordEditText.getText()).length() >= 6) {
                     LoginActivity activity = LoginActivity.this;
                     if (NetworkUtils.isConnected(activity)) {
                        // English sends 1. Every other case sends 2, including when no language
                        // flag is set.
                        int languageType = activity.englishSelected ? 1 : 2;
                        UserData request = new UserData(activity.emailOrPhone, activity.password, "buyer", 42, languageType);
                        LoginViewModel viewModel = activity.viewModelLazy.getValue();
                        DataHelper auth = viewModel.authManager;
                        xf.b_2<UserTokenResponse> call = auth.loginApi.login(request);
                        ResponseCallback response = f4.i0_2.a(call, "call");
                        z.c(Resource.Companion, response.liveData, call, response);
                        // The observer is bound to this activity's lifecycle. Each click sends a
                        // new request and adds its own observer.
                        response.liveData.observe(activity, new LoginResultObserver(activity, 11));
                     } else {
                        ToastUtils.showNoInternet(activity);
                     }
                  } else {
                     LoginActivity.this.getBinding().passwordTIL.setError("Enter Correct Password");
                  }
               } else {
                  LoginActivity.this.getBinding().passwordTIL.setError("Enter Password");
               }
            } else {
               LoginActivity.this.getBinding().emailOrPhoneNoTIL.setError("Enter Phone Number");
            }

            return Unit.INSTANCE;
         }
      });
      // Starts a Facebook login that asks for email and public profile. The progress bar is shown
      // first, and each click sets up a fresh callback manager.
      LinearLayout facebookButton = this.getBinding().facebookLoginButton;
      ToastUtils.setClickAction(facebookButton, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            f4.d_2.c_2 loginOffset = f4.d_2.c_2.Login;
            LoginActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
            // Each click makes a new manager, and onActivityResult forwards to whichever manager
            // is current. Registrations on the previous manager stop receiving results.
            LoginActivity.this.callbackManager = new f4.d_2();

            // Log out, then start the Facebook login activity asking for email and public profile
            x_2.a_2 loginManagerCompanion = x_2.b;
            loginManagerCompanion.a().b();
            x_2 loginManager = loginManagerCompanion.a();
            ComponentActivity activity = LoginActivity.this;
            // These two fixed permissions must pass the check below, or the click throws before
            // any request is built.
            Collection permissions = q7.d_2.q(new String[]{"email", "public_profile"});
            for (String permission : (Collection<String>) permissions) {
               if (x_2.b.b(permission)) {
                  throw new s_2("Cannot pass a publish or manage permission (" + permission
                          + ") to a request for read authorization");
               }
            }

            o4.r_2 loginConfiguration = new o4.r_2(permissions);
            Log.w(x_2.d,
                    "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
            // S256 is tried first. If computing the challenge throws, PLAIN is used and the
            // challenge equals the verifier itself.
            o4.a_2 challengeMethod = o4.a_2.S256;
            String codeChallenge;
            try {
               codeChallenge = b8.a_2.g(loginConfiguration.c);
            } catch (s_2 e) {
               challengeMethod = o4.a_2.PLAIN;
               codeChallenge = loginConfiguration.c;
            }
            Set permissionSet = ge.k_2.b0(loginConfiguration.a);
            String applicationId = y_2.b();
            // Every attempt gets a fresh random id.
            String authId = UUID.randomUUID().toString();
            String nonce = loginConfiguration.b;
            String codeVerifier = loginConfiguration.c;
            q.d_2 request = new q.d_2(permissionSet, applicationId, authId, nonce, codeVerifier, codeChallenge, challengeMethod);
            request.y = q3.a_2.E.c();
            request.C = null;
            request.D = false;
            request.F = false;
            request.G = false;

            o4.u_2 logger = x_2.b_2.a.a(activity);
            if (logger != null) {
               String eventName = request.F ? "foa_mobile_login_start" : "fb_mobile_login_start";
               // Logging can never stop the login. A JSON error drops only the extras, and any
               // other throwable is handed to the handler below.
               if (!k4.a_2.b(logger)) {
                  try {
                     Bundle loggingBundle = o4.u_2.a_2.a(request.x);
                     try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", p_2.NATIVE_WITH_FALLBACK.toString());
                        extras.put("request_code", loginOffset.d());
                        extras.put("permissions", TextUtils.join(",", request.u));
                        extras.put("default_audience", o4.d_2.FRIENDS.toString());
                        extras.put("isReauthorize", request.y);
                        String facebookVersion = logger.c;
                        if (facebookVersion != null) {
                           extras.put("facebookVersion", facebookVersion);
                        }
                        extras.put("target_app", "facebook");
                        loggingBundle.putString("6_extras", extras.toString());
                     } catch (JSONException e) {
                     }
                     logger.b.a(eventName, loggingBundle);
                  } catch (Throwable t) {
                     k4.a_2.a(t, logger);
                  }
               }
            }

            f4.d_2.b_2 callbackRegistry = f4.d_2.b;
            int requestCode = loginOffset.d();
            v_2 loginResultCallback = new v_2(loginManager);
            // The shared registry keeps only the first callback stored for this request code.
            // Later clicks do not replace it.
            synchronized (callbackRegistry) {
               HashMap staticCallbacks = f4.d_2.c;
               if (!staticCallbacks.containsKey(requestCode)) {
                  staticCallbacks.put(requestCode, loginResultCallback);
               }
            }

            Intent intent = new Intent();
            intent.setClass(y_2.a(), FacebookActivity.class);
            intent.setAction(request.t.toString());
            Bundle requestBundle = new Bundle();
            requestBundle.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
            boolean started = false;
            // The activity must both resolve and start. Otherwise the error is reported to the
            // login manager with this request and then thrown out of the click handler.
            if (y_2.a().getPackageManager().resolveActivity(intent, 0) != null) {
               try {
                  activity.startActivityForResult(intent, loginOffset.d());
                  started = true;
               } catch (ActivityNotFoundException e) {
               }
            }
            if (!started) {
               s_2 exception = new s_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
               loginManager.a(activity, q.e_2.a_2.ERROR, null, exception, false, request);
               throw exception;
            }

            LoginActivity.this.loginResultCallback.b();
            q3.a_2.c_2 accessTokenCompanion = q3.a_2.E;
            // A token that already exists at this point triggers a profile fetch right away,
            // without waiting for the activity result.
            if (accessTokenCompanion.b() != null) {
               q3.a_2 accessToken = accessTokenCompanion.b();
               if (accessToken != null) {
                  LoginActivity.this.fetchFacebookProfile(accessToken);
               }
            }

            // Route the login result to the activity's callback
            x_2 callbackLoginManager = x_2.b.a();
            // The type check always passes here, because callbackManager was set to a new f4.d_2
            // earlier in this click.
            n_2 manager = LoginActivity.this.callbackManager;
            LoginFacebookCallback facebookCallback = new LoginFacebookCallback(LoginActivity.this);
            if (!(manager instanceof f4.d_2)) {
               throw new s_2("Unexpected CallbackManager, please use the provided Factory.");
            }
            f4.d_2 managerImpl = (f4.d_2) manager;
            int callbackRequestCode = loginOffset.d();
            w_2 callbackWrapper = new w_2(callbackLoginManager, facebookCallback);
            // Unlike the shared registry above, this map is a plain put, so the last wrapper
            // stored for the code wins.
            managerImpl.a.put(callbackRequestCode, callbackWrapper);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Builds the failure for a required view that is absent. Its message ends with the full
    * resource name in "package:id/name" form, such as "...:id/loginButton".
    */
   private static NullPointerException missingView(View root, int id) {
      String resourceName = root.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Copies both inputs into the cached fields, then enables the button only when both are
    * non-empty and neither layout is flagged. For example, "0912345678" with an empty password
    * leaves the button disabled.
    */
   public final void updateLoginButtonState(Button button) {
      this.emailOrPhone = String.valueOf(this.getBinding().emailOrPhoneNoEditText.getText());
      this.password = String.valueOf(this.getBinding().passwordEditText.getText());
      boolean isEnabled = !this.getBinding().emailOrPhoneNoTIL.D.k && !this.getBinding().passwordTIL.D.k;
      boolean isEmpty;
      if (this.emailOrPhone != null && this.emailOrPhone.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         isEnabled = false;
      } else {
         if (this.password != null && this.password.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (isEmpty) {
            isEnabled = false;
         }
      }

      button.setEnabled(isEnabled);
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.loadingDialog.hide();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.loadingDialog.hide();
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.loadingDialog.hide();
   }

   /**
    * Only these four fields are requested, and the result goes to ResultObserver2.
    */
   public final void fetchFacebookProfile(q3.a_2 accessToken) {
      b0 graphRequest = b0.j.i(accessToken, new ResultObserver2(this, 8));
      Bundle parameters = new Bundle();
      parameters.putString("fields", "first_name,last_name,email,id");
      graphRequest.d = parameters;
      graphRequest.d();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // callbackManager is still null until the Facebook button has been clicked. This catch
      // absorbs that case and any failure while dispatching the result.
      try {
         this.callbackManager.a(requestCode, resultCode, data);
      } catch (Exception e) {
      }

   }

   private final ActivityLoginBinding getBinding() {
      return this.binding;
   }

   /**
    * Sends the Facebook id, email, first name and profile image (marked as png) to the backend.
    * Without a connection it only shows the no-internet toast.
    */
   public static final void loginWithFacebookData(LoginActivity activity, String id, String email, String firstName, String profileImage) {
      if (NetworkUtils.isConnected(activity)) {
         UserImage userImage = new UserImage(profileImage, "png");
         FacebookUserData facebookUserData = new FacebookUserData(id, email, firstName, "0001-01-01 00:00:00.0000000", userImage, 42);
         LoginViewModel viewModel = activity.viewModelLazy.getValue();
         DataHelper auth = viewModel.authManager;
         xf.b_2<FacebookUserTokenResponse> call = auth.authApi.loginWithFacebook(facebookUserData);
         ResponseCallback response = f4.i0_2.a(call, "call");
         z.c(Resource.Companion, response.liveData, call, response);
         response.liveData.observe(activity, new ResourceObserver(activity, 11));
      } else {
         ToastUtils.showNoInternet(activity);
      }

   }

   /**
    * Always hides the loading dialog. A null token stops there, and a non-null token goes on to
    * fetch the profile.
    */
   public i_2 loginResultCallback = new i_2() {
      @Override
      public final void a(q3.a_2 accessToken) {
         LoginActivity.this.loadingDialog.hide();
         if (accessToken != null) {
            LoginActivity.this.fetchFacebookProfile(accessToken);
         }

      }

   };

}
