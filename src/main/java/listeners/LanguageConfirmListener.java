package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;

import app.ui.binding.ChooseLanguageBinding;

import util.SharedPrefs;

/**
 * The continue button of ChooseLanguageActivity (missing from the first commit): stores the
 * checked language in the "Language" prefs (english, unicode, zawgyi, and chosen), marks a change
 * of an earlier choice ("ChangeLang", read by the home tab) and opens MainActivity.
 */
public final class LanguageConfirmListener implements View.OnClickListener {
    public final ChooseLanguageActivity activity;
    public final boolean isAlreadyChosen;
    public final SharedPrefs sharedPrefs;

    public LanguageConfirmListener(ChooseLanguageActivity activity, boolean isAlreadyChosen, SharedPrefs sharedPrefs) {
        this.activity = activity;
        this.isAlreadyChosen = isAlreadyChosen;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public final void onClick(View view) {
        ChooseLanguageBinding binding = activity.binding;
        activity.langSharedPref.prefs.edit()
                .putBoolean("english", ((RadioButton) binding.radEng).isChecked())
                .putBoolean("unicode", ((RadioButton) binding.radUnicode).isChecked())
                .putBoolean("zawgyi", ((RadioButton) binding.radZawGyi).isChecked())
                .putBoolean("chosen", true)
                .apply();
        sharedPrefs.putBoolean("ChangeLang", isAlreadyChosen);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
