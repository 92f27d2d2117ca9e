/*
 * Drives the sign-in screen. It binds the login layout and checks the phone and password as the
 * user types. It then sends either a password login or a Facebook-based login through the view
 * model's auth repository. Text watchers copy the field contents into emailOrPhone and password
 * and toggle the login button, and the login click builds its request from those copies. The
 * Facebook path runs from LoginManager through the token tracker loginResultCallback to
 * fetchFacebookProfile, whose Graph result goes to ResultObserver2. The static
 * loginWithFacebookData sends Facebook profile fields to the backend, and intent extras decide
 * whether back navigation reopens MainActivity.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.api.ResourceCallback;
import callbacks.LoginResultObserver;
import network.NetworkUtils;
import app.repository.AuthRepository;
import app.ui.binding.ActivityLoginBinding;
import androidx.activity.EdgeToEdge;
import app.observers.ResourceObserver;
import app.observers.ResultObserver2;
import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;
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

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.registration.RegistrationActivity;
import app.timestamp.ApiCallHelper;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

/**
 * binding, loadingDialog and the preference helpers are assigned in onCreate, so every other
 * member that uses them depends on onCreate having run first.
 */
public final class LoginActivity extends AppCompatActivity {

   public static final int DEFAULT_VALUE = 0;

   public ActivityLoginBinding binding;
   /**
    * The view model is built on the first getValue() call, using this activity's store, default
    * factory and default creation extras. Because it lives in the ViewModelStore, it survives
    * configuration changes.
    */
   public final ViewModelLazy<LoginViewModel> viewModelLazy;

   /**
    * Snapshots of the two input fields, refreshed only by updateLoginButtonState on each text
    * change. The login click sends these values, not a fresh read of the widgets.
    */
   public String emailOrPhone = "";
   public String password = "";
   public LoadingDialog loadingDialog;
   public boolean isProfile;
   public SharedPrefs sharedPreference;
   /**
    * Language flags read once in onCreate from LanguagePrefs. They choose which localized error
    * string the watchers show, and when none is true no error text is set.
    */
   public boolean englishSelected, zawgyiSelected, unicodeSelected;
   public LanguagePrefs langSharedPref;
   /**
    * Assigned only when the Facebook button is clicked, and replaced on each click.
    * onActivityResult forwards results to whichever manager was created last.
    */
   public CallbackManager callbackManager;
   /**
    * True when the main extra is profile, home, noti or order. Together with isProfile it makes a
    * system back press open MainActivity.
    */
   public boolean isMainFlow;
   public String mainSource = "";

   /**
    * The three suppliers defer reading the activity's store, factory and extras until
    * viewModelLazy.getValue() is first called, instead of reading them during construction.
    */
   public LoginActivity() {
      Function0<ViewModelProvider.Factory> viewModelFactory = new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            return LoginActivity.this.getDefaultViewModelProviderFactory();
         }
      };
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
      EdgeToEdge.enable(this);

      // Bind the views of the login layout, failing on the first missing one
      View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
      TextInputEditText emailOrPhoneNoEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailOrPhoneNoEditText);
      if (emailOrPhoneNoEditText == null) {
         throw missingView(view, R.id.emailOrPhoneNoEditText);
      }
      TextInputLayout emailOrPhoneNoTIL = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailOrPhoneNoTIL);
      if (emailOrPhoneNoTIL == null) {
         throw missingView(view, R.id.emailOrPhoneNoTIL);
      }
      LinearLayout facebookLoginButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.facebookLoginButton);
      if (facebookLoginButton == null) {
         throw missingView(view, R.id.facebookLoginButton);
      }
      TextView forgotPasswordTextView = (TextView) ViewBindings.findChildViewById(view, R.id.forgotPasswordTextView);
      if (forgotPasswordTextView == null) {
         throw missingView(view, R.id.forgotPasswordTextView);
      }
      ImageView hkImg = (ImageView) ViewBindings.findChildViewById(view, R.id.hk_img);
      if (hkImg == null) {
         throw missingView(view, R.id.hk_img);
      }
      ImageView imgFBProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFBProfile);
      if (imgFBProfile == null) {
         throw missingView(view, R.id.imgFBProfile);
      }
      ImageView imgFBProfileMc = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFBProfileMc);
      if (imgFBProfileMc == null) {
         throw missingView(view, R.id.imgFBProfileMc);
      }
      ImageView ivBackLogin = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackLogin);
      if (ivBackLogin == null) {
         throw missingView(view, R.id.ivBackLogin);
      }
      FrameLayout layoutLogoutBtn = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutLogoutBtn);
      if (layoutLogoutBtn == null) {
         throw missingView(view, R.id.layoutLogoutBtn);
      }
      // layoutOne, tempDes, tv_or and tvRegister are only checked for presence. They are not kept
      // or passed to the binding.
      if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOne) == null) {
         throw missingView(view, R.id.layoutOne);
      }
      Button loginButtonView = (Button) ViewBindings.findChildViewById(view, R.id.loginButton);
      if (loginButtonView == null) {
         throw missingView(view, R.id.loginButton);
      }
      // The inflated root is itself the scroll view, so it is cast rather than looked up, and it
      // becomes the content view.
      NestedScrollView root = (NestedScrollView) view;
      RelativeLayout parentLoginView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.parentLoginView);
      if (parentLoginView == null) {
         throw missingView(view, R.id.parentLoginView);
      }
      TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passwordEditText);
      if (passwordEditText == null) {
         throw missingView(view, R.id.passwordEditText);
      }
      TextInputLayout passwordTIL = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.passwordTIL);
      if (passwordTIL == null) {
         throw missingView(view, R.id.passwordTIL);
      }
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
      if (progressBar == null) {
         throw missingView(view, R.id.progressBar);
      }
      TextView registerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.registerTextView);
      if (registerTextView == null) {
         throw missingView(view, R.id.registerTextView);
      }
      if ((TextView) ViewBindings.findChildViewById(view, R.id.tempDes) == null) {
         throw missingView(view, R.id.tempDes);
      }
      ImageView tempTitle = (ImageView) ViewBindings.findChildViewById(view, R.id.tempTitle);
      if (tempTitle == null) {
         throw missingView(view, R.id.tempTitle);
      }
      if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_or) == null) {
         throw missingView(view, R.id.tv_or);
      }
      if ((TextView) ViewBindings.findChildViewById(view, R.id.tvRegister) == null) {
         throw missingView(view, R.id.tvRegister);
      }
      TextView txtLoginNote = (TextView) ViewBindings.findChildViewById(view, R.id.txtLoginNote);
      if (txtLoginNote == null) {
         throw missingView(view, R.id.txtLoginNote);
      }
      // Argument order must match the ActivityLoginBinding constructor. Every view passed here has
      // already been null-checked above.
      this.binding = new ActivityLoginBinding(root, emailOrPhoneNoEditText, emailOrPhoneNoTIL, facebookLoginButton,
              forgotPasswordTextView, hkImg, imgFBProfile, imgFBProfileMc, ivBackLogin, layoutLogoutBtn, loginButtonView,
              parentLoginView, passwordEditText, passwordTIL, progressBar, registerTextView, tempTitle, txtLoginNote);
      setContentView(root);
      loadingDialog = new LoadingDialog(this);
      this.sharedPreference = new SharedPrefs(this);
      // Clears the Password_Reset flag each time this screen is created.
      this.sharedPreference.putBoolean("Password_Reset", false);
      this.langSharedPref = new LanguagePrefs(this);
      this.loadingDialog.hide();
      this.getBinding().tempTitle.setImageResource(R.drawable.ic_login_shuya);

      // Stores the platform ANDROID_ID in shared preferences under the key deviceID.
      String deviceID = Settings.Secure.getString(this.getContentResolver(), "android_id");
      this.sharedPreference.putString("deviceID", deviceID);
      this.getIntent().getIntExtra("pID", 0);

      // String.valueOf turns a missing extra into the text null, so the switch below never
      // receives a null reference. Switching on a null String would throw NullPointerException;
      // here that case falls to default instead.
      this.mainSource = String.valueOf(this.getIntent().getStringExtra("main"));
      this.isProfile = this.getIntent().getBooleanExtra("isProfile", false);
      boolean isMain;
      // Example: main=home gives isMainFlow true, while main=pd, rpd or any unlisted value gives
      // false.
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
      // The Facebook profile images and hk image start hidden. The note is INVISIBLE, so it keeps
      // its layout space, and the back arrow is shown.
      this.getBinding().hkImg.setVisibility(View.GONE);
      this.getBinding().imgFBProfile.setVisibility(View.GONE);
      this.getBinding().imgFBProfileMc.setVisibility(View.GONE);
      this.getBinding().txtLoginNote.setVisibility(View.INVISIBLE);
      this.getBinding().ivBackLogin.setVisibility(View.VISIBLE);
      // The arrow only finishes the activity. Unlike the system back press, it never opens
      // MainActivity.
      this.getBinding().ivBackLogin.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LoginActivity.this.finish();
         }
      });
      OnBackPressedDispatcher backPressDispatcher = this.getOnBackPressedDispatcher();
      // Registered with this activity as lifecycle owner and enabled, so it handles system back
      // presses while the activity is at least started.
      OnBackPressedDispatcherKt.addCallback(backPressDispatcher, this, true, new Function1<OnBackPressedCallback, Unit>() {
         @Override
         public Unit invoke(OnBackPressedCallback callback) {
            // Example: opened with main=home, back starts MainActivity with isMain true and des
            // home, then finishes. Opened with main=pd and isProfile false, back only finishes.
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

      // Read before the watchers are attached, because the watchers consult these flags on every
      // keystroke.
      this.unicodeSelected = this.langSharedPref.preferences.getBoolean("unicode", false);
      this.zawgyiSelected = this.langSharedPref.preferences.getBoolean("zawgyi", false);
      this.englishSelected = this.langSharedPref.preferences.getBoolean("english", false);
      this.getBinding().emailOrPhoneNoEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // afterTextChanged runs after onTextChanged has set or cleared the field error, so the
            // button state sees the updated error flag.
            LoginActivity activity = LoginActivity.this;
            Button loginButton = activity.getBinding().loginButton;
            activity.updateLoginButtonState(loginButton);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only text that ToastUtils.isValidPhone accepts is checked further; other text leaves
            // the current error state unchanged. Example: an accepted 0912345678 starts with 09
            // and has length 10, within 9 to 15, so the error is cleared.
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
            // An empty password sets the language-specific enter-password error, and any text
            // clears it. The minimum length is left to the login click.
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
            LoginActivity.this.startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
         }
      });
      this.getBinding().registerTextView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Forwards the same main extra this screen received, so registration gets the same
            // origin value.
            Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
            intent.putExtra("main", LoginActivity.this.mainSource);
            LoginActivity.this.startActivity(intent);
         }
      });
      Button loginButton = this.getBinding().loginButton;
      ToastUtils.setSafeClickListener(loginButton, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            // Checks run in order: empty phone, empty password, password shorter than 6, then
            // network; the first failure sets an error and sends nothing. Example: a filled phone
            // with password abc12 (5 characters) shows Enter Correct Password.
            if (!(String.valueOf(LoginActivity.this.getBinding().emailOrPhoneNoEditText.getText()).length() == 0)) {
               if (!(String.valueOf(LoginActivity.this.getBinding().passwordEditText.getText()).length() == 0)) {
                  if (String.valueOf(LoginActivity.this.getBinding().passwordEditText.getText()).length() >= 6) {
                     LoginActivity activity = LoginActivity.this;
                     if (NetworkUtils.isNetworkAvailable(activity)) {
                        // languageType is 1 for English and 2 for every other case, including when
                        // no language flag is set.
                        int languageType = activity.englishSelected ? 1 : 2;
                        // The body uses the watcher snapshots emailOrPhone and password, not the
                        // widget text checked above, with the role buyer.
                        UserData request = new UserData(activity.emailOrPhone, activity.password, "buyer", 42, languageType);
                        LoginViewModel viewModel = activity.viewModelLazy.getValue();
                        AuthRepository auth = viewModel.authManager;
                        retrofit2.Call<UserTokenResponse> call = auth.authApi.login(request);
                        ResourceCallback response = ApiCallHelper.createCallback(call, "call");
                        response.liveData.postValue(Resource.Companion.loading());
                        call.enqueue(response);
                        // Observing with the activity as lifecycle owner delivers values only
                        // while it is at least started and removes the observer on destroy.
                        // LiveData also hands the latest posted value to the newly added observer.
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
      LinearLayout facebookButton = this.getBinding().facebookLoginButton;
      ToastUtils.setSafeClickListener(facebookButton, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            LoginActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
            // A new manager on every click. onActivityResult forwards only to this latest one,
            // which is registered with LoginManager below.
            LoginActivity.this.callbackManager = new CallbackManagerImpl();

            // Log out, then start the Facebook login activity asking for email and public profile
            LoginManager.getInstance().logOut();
            LoginManager loginManager = LoginManager.getInstance();
            ComponentActivity activity = LoginActivity.this;
            loginManager.logIn(activity, Arrays.asList("email", "public_profile"));

            // Tracking starts here so a token change from the login triggers loginResultCallback,
            // and onDestroy stops it. If a current token already exists, the profile is also
            // requested at once.
            LoginActivity.this.loginResultCallback.startTracking();
            if (AccessToken.getCurrentAccessToken() != null) {
               AccessToken accessToken = AccessToken.getCurrentAccessToken();
               if (accessToken != null) {
                  LoginActivity.this.fetchFacebookProfile(accessToken);
               }
            }

            // Route the login result to the activity's callback
            LoginManager callbackLoginManager = LoginManager.getInstance();
            CallbackManager manager = LoginActivity.this.callbackManager;
            LoginFacebookCallback facebookCallback = new LoginFacebookCallback(LoginActivity.this);
            callbackLoginManager.registerCallback(manager, facebookCallback);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Builds the exception thrown for an absent view, naming it by its full resource name in the
    * form package:id/name.
    */
   private static NullPointerException missingView(View root, int id) {
      String resourceName = root.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Refreshes both snapshot fields, then enables the button only if neither input layout has an
    * error and both fields are non-empty. Example: a valid phone with an empty password leaves the
    * button disabled; both filled with no errors enables it.
    */
   public final void updateLoginButtonState(Button button) {
      this.emailOrPhone = String.valueOf(this.getBinding().emailOrPhoneNoEditText.getText());
      this.password = String.valueOf(this.getBinding().passwordEditText.getText());
      // setError with text switches isErrorEnabled on and setErrorEnabled(false) switches it off,
      // so this reads the watchers' latest verdict on both fields.
      boolean isEnabled = !this.getBinding().emailOrPhoneNoTIL.isErrorEnabled() && !this.getBinding().passwordTIL.isErrorEnabled();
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
      // The loading dialog is hidden on start, resume and pause, so a dialog shown earlier does
      // not outlast these transitions.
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

   @Override
   public void onDestroy() {
      // Stops the token tracker started by the Facebook click before the rest of teardown runs.
      this.loginResultCallback.stopTracking();
      super.onDestroy();
   }

   /**
    * Requests the signed-in user's own profile asynchronously with the given token. Only
    * first_name, last_name, email and id are asked for, and ResultObserver2 receives the response.
    */
   public final void fetchFacebookProfile(AccessToken accessToken) {
      GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new ResultObserver2(this, 8));
      Bundle parameters = new Bundle();
      parameters.putString("fields", "first_name,last_name,email,id");
      graphRequest.setParameters(parameters);
      graphRequest.executeAsync();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      try {
         // callbackManager is set only by the Facebook click handler. Any exception here,
         // including a NullPointerException before that click, is caught and ignored, so the
         // activity keeps running.
         this.callbackManager.onActivityResult(requestCode, resultCode, data);
      } catch (Exception e) {
      }

   }

   private final ActivityLoginBinding getBinding() {
      return this.binding;
   }

   /**
    * Static entry that turns Facebook profile fields into a FacebookUserData request and sends it
    * through the same repository as the password login. Without a network it only shows the
    * no-internet toast. The image is tagged png and a constant date string is sent with it.
    */
   public static final void loginWithFacebookData(LoginActivity activity, String id, String email, String firstName, String profileImage) {
      if (NetworkUtils.isNetworkAvailable(activity)) {
         UserImage userImage = new UserImage(profileImage, "png");
         FacebookUserData facebookUserData = new FacebookUserData(id, email, firstName, "0001-01-01 00:00:00.0000000", userImage, 42);
         LoginViewModel viewModel = activity.viewModelLazy.getValue();
         AuthRepository auth = viewModel.authManager;
         retrofit2.Call<FacebookUserTokenResponse> call = auth.authApi.facebookLogin(facebookUserData);
         ResourceCallback response = ApiCallHelper.createCallback(call, "call");
         response.liveData.postValue(Resource.Companion.loading());
         call.enqueue(response);
         // The result is observed by ResourceObserver here, not by the LoginResultObserver used
         // for the password login. The same lifecycle rules apply.
         response.liveData.observe(activity, new ResourceObserver(activity, 11));
      } else {
         ToastUtils.showNoInternet(activity);
      }

   }

   /**
    * Initialized with the instance, before the constructor body runs, so it exists whenever the
    * click handler or onDestroy uses it. Every token change hides the loading dialog, and the
    * profile is fetched only when the new token is non-null, such as after a successful login; a
    * change to null only hides the dialog.
    */
   public AccessTokenTracker loginResultCallback = new AccessTokenTracker() {
      @Override
      public final void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken accessToken) {
         LoginActivity.this.loadingDialog.hide();
         if (accessToken != null) {
            LoginActivity.this.fetchFacebookProfile(accessToken);
         }

      }

   };

}
