/*
 * Shows a language picker with three options (English, Unicode and ZawGyi), each offered as a card
 * plus a radio button, and hands clicks and the final confirm to listener objects built from this
 * activity and a small integer. On create it resolves every required child view into a binding and
 * reads login and language flags from two preference stores. If a language was stored earlier and
 * the screen was not opened after login, it starts an in-app update check and launches the main
 * screen. It also pre-checks the radio for the stored language and sets the continue label to
 * match. onResume repeats the update check, and onActivityResult closes the screen when the update
 * flow comes back without success.
 */
package com.jalroza.centrailized.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.futuremall.R;

import util.LanguagePrefs;
import util.SharedPrefs;
import app.util.ToastUtils;

import app.ui.binding.ChooseLanguageBinding;

import app.listeners.ChooseLanguageClickListener;
import listeners.LanguageConfirmListener;

import observers.UpdateFailureListener;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class ChooseLanguageActivity extends AppCompatActivity {
  public static final Companion Companion;
  
  public AppUpdateManager appUpdateManager;
  
  /**
   * Compared with requestCode in onActivityResult; results carrying any other code skip the cancel
   * handling.
   */
  public final int updateRequestCode = 24;
  
  public LanguagePrefs langSharedPref;
  
  public boolean isEnglish;
  
  /**
   * Read from SharedPrefs under the key_user_id string resource, and 0 when nothing is stored.
   */
  public int userId;
  
  public boolean isLogin;
  
  public boolean isFacebookLogin;
  
  public ChooseLanguageBinding binding;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without attaching to a parent; setContentView attaches the root later.
    View view = getLayoutInflater().inflate(R.layout.activity_choose_language, null, false);
    // Before each lookup this holds the ID about to be searched, so after a break it names exactly
    // the view that was not found.
    int id;
    // Any required child view that is absent ends up in the exception below.
    missingId: {
      id = R.id.btnChangeLanguage;
      // findChildViewById returns null when no descendant has this ID, which leads to the break
      // and then the exception.
      CardView btnChangeLanguage = (CardView) ViewBindings.findChildViewById(view, R.id.btnChangeLanguage);
      if (btnChangeLanguage == null) {
        break missingId;
      }
      id = R.id.ic_log;
      ImageView icLog = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_log);
      if (icLog == null) {
        break missingId;
      }
      id = R.id.iconBackLang;
      ImageView iconBackLang = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBackLang);
      if (iconBackLang == null) {
        break missingId;
      }
      id = R.id.layoutEnglish;
      CardView layoutEnglish = (CardView) ViewBindings.findChildViewById(view, R.id.layoutEnglish);
      if (layoutEnglish == null) {
        break missingId;
      }
      id = R.id.layoutUnicode;
      CardView layoutUnicode = (CardView) ViewBindings.findChildViewById(view, R.id.layoutUnicode);
      if (layoutUnicode == null) {
        break missingId;
      }
      id = R.id.layoutZawGyi;
      CardView layoutZawGyi = (CardView) ViewBindings.findChildViewById(view, R.id.layoutZawGyi);
      if (layoutZawGyi == null) {
        break missingId;
      }
      id = R.id.rad_Eng;
      RadioButton radEng = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_Eng);
      if (radEng == null) {
        break missingId;
      }
      id = R.id.rad_Unicode;
      RadioButton radUnicode = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_Unicode);
      if (radUnicode == null) {
        break missingId;
      }
      id = R.id.rad_ZawGyi;
      RadioButton radZawGyi = (RadioButton) ViewBindings.findChildViewById(view, R.id.rad_ZawGyi);
      if (radZawGyi == null) {
        break missingId;
      }
      id = R.id.textDescEnglish;
      TextView textDescEnglish = (TextView) ViewBindings.findChildViewById(view, R.id.textDescEnglish);
      if (textDescEnglish == null) {
        break missingId;
      }
      id = R.id.textDescUnicode;
      TextView textDescUnicode = (TextView) ViewBindings.findChildViewById(view, R.id.textDescUnicode);
      if (textDescUnicode == null) {
        break missingId;
      }
      id = R.id.textDescZawGyi;
      TextView textDescZawGyi = (TextView) ViewBindings.findChildViewById(view, R.id.textDescZawGyi);
      if (textDescZawGyi == null) {
        break missingId;
      }
      id = R.id.textEnglish;
      TextView textEnglish = (TextView) ViewBindings.findChildViewById(view, R.id.textEnglish);
      if (textEnglish == null) {
        break missingId;
      }
      id = R.id.textUnicode;
      TextView textUnicode = (TextView) ViewBindings.findChildViewById(view, R.id.textUnicode);
      if (textUnicode == null) {
        break missingId;
      }
      id = R.id.textZawGyi;
      TextView textZawGyi = (TextView) ViewBindings.findChildViewById(view, R.id.textZawGyi);
      if (textZawGyi == null) {
        break missingId;
      }
      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tvChangeLanguage);
      if (tvChangeLanguage == null) {
        break missingId;
      }
      id = R.id.tvegChose;
      TextView tvegChose = (TextView) ViewBindings.findChildViewById(view, R.id.tvegChose);
      if (tvegChose == null) {
        break missingId;
      }
      id = R.id.tvmmChose;
      TextView tvmmChose = (TextView) ViewBindings.findChildViewById(view, R.id.tvmmChose);
      if (tvmmChose == null) {
        break missingId;
      }
      // All 18 children are non-null here, and the inflated root is cast to ConstraintLayout.
      this.binding = new ChooseLanguageBinding((ConstraintLayout) view, btnChangeLanguage, icLog, iconBackLang,
          layoutEnglish, layoutUnicode, layoutZawGyi, radEng, radUnicode, radZawGyi, textDescEnglish,
          textDescUnicode, textDescZawGyi, textEnglish, textUnicode, textZawGyi, tvChangeLanguage, tvegChose,
          tvmmChose);
      this.appUpdateManager = AppUpdateManagerFactory.create(this);
      SharedPrefs sharedPrefs = new SharedPrefs(this);
      this.langSharedPref = new LanguagePrefs(this);
      // Defaults to false, so on a first launch the picker always stays on screen.
      boolean isAlreadyChosen = this.langSharedPref.prefs.getBoolean("chosen", false);
      // When this extra is true, the picker is shown even if a language was stored earlier.
      boolean isFromLogin = getIntent().getBooleanExtra("callAfterLogin", false);
      String str = getString(R.string.key_user_id);
      this.userId = sharedPrefs.preferences.getInt(str, 0);
      str = getString(R.string.key_is_login);
      this.isLogin = sharedPrefs.preferences.getBoolean(str, false);
      str = getString(R.string.key_is_facebook_register);
      this.isFacebookLogin = sharedPrefs.preferences.getBoolean(str, false);
      sharedPrefs.preferences.getBoolean("firstTime", true);
      sharedPrefs.putBoolean("ReadPopupBanner", true);
      // Language already picked: check for updates and go on to the main screen.
      if (isAlreadyChosen && !isFromLogin) {
        // The update check is asynchronous, so its listeners fire after onCreate has already moved
        // on.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ChooseLanguageClickListener(this, 6))
          .addOnFailureListener(UpdateFailureListener.INSTANCE);
        sharedPrefs.putBoolean("showWelcomeScreen", true);
        startActivity(new Intent(this, MainActivity.class));
        // finish() only marks the activity to close and does not return, so the layout and
        // listeners below are still set up on this path.
        finish();
      } 
      setContentView(this.binding.getRoot());
      this.langSharedPref = new LanguagePrefs(this);
      ((CardView) this.binding.layoutEnglish).setOnClickListener(new ChooseLanguageClickListener(this, 3));
      ((CardView) this.binding.layoutUnicode).setOnClickListener(new ChooseLanguageClickListener(this, 2));
      ((CardView) this.binding.layoutZawGyi).setOnClickListener(new ChooseLanguageClickListener(this, 0));
      this.binding.icLog.setImageResource(R.drawable.app_icon_shuya_language);
      View backIcon = (ImageView) this.binding.iconBackLang;
      // 0 is View.VISIBLE and 8 is View.GONE, so the back arrow appears only when a language was
      // chosen before.
      backIcon.setVisibility(isAlreadyChosen ? 0 : 8);
      ((ImageView) this.binding.iconBackLang).setOnClickListener(new ChooseLanguageClickListener(this, 1));
      this.isEnglish = this.langSharedPref.prefs.getBoolean("english", false);
      this.langSharedPref.prefs.getBoolean("unicode", false);
      TextView it;
      int textRes;
      // Order settles ties. If "zawgyi" is true, ZawGyi wins even when "english" is also true. If
      // only "english" is true, English is checked. With neither set, Unicode is the default.
      if (this.langSharedPref.prefs.getBoolean("zawgyi", false)) {
        ((RadioButton) this.binding.radZawGyi).setChecked(true);
        it = this.binding.tvChangeLanguage;
        textRes = R.string.continueTxt_zg;
      } else if (this.isEnglish) {
        ((RadioButton) this.binding.radEng).setChecked(true);
        it = this.binding.tvChangeLanguage;
        textRes = R.string.continueTxt_eng;
      } else {
        ((RadioButton) this.binding.radUnicode).setChecked(true);
        it = this.binding.tvChangeLanguage;
        textRes = R.string.continueTxt_uni;
      } 
      // The radio change listeners are attached only after this initial setChecked, so restoring
      // the stored choice does not fire them.
      it.setText(getString(textRes));
      ((CardView) this.binding.btnChangeLanguage)
        .setOnClickListener(new LanguageConfirmListener(this, isAlreadyChosen, sharedPrefs));
      ((RadioButton) this.binding.radZawGyi).setOnCheckedChangeListener(new ChooseLanguageClickListener(this, 0));
      ((RadioButton) this.binding.radUnicode).setOnCheckedChangeListener(new ChooseLanguageClickListener(this, 2));
      ((RadioButton) this.binding.radEng).setOnCheckedChangeListener(new ChooseLanguageClickListener(this, 3));
      // Reaching here means every required view was found, so the throw below is skipped.
      return;
    }
    // The resource name of the missing ID makes the exception message point to the exact view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK. Any other result for the update request, for example the user
    // cancelling, shows a toast and closes the screen.
    if (requestCode == this.updateRequestCode &&
      resultCode != -1) {
      ToastUtils.show(this, "Cancel");
      finish();
    } 
    // super still runs for every request code, including the update request that just closed the
    // screen.
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    // Repeats the update check every time the screen returns to the foreground. Unlike the check
    // in onCreate, it registers no failure listener.
    this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ChooseLanguageClickListener(this, 3));
  }
  
  static {
    // Created once when the class is initialised. The nested class has no members.
    Companion = new Companion();
  }
  
  public static final class Companion {}
}
