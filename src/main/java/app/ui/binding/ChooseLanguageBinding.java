package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_choose_language. ChooseLanguageActivity looks the views up itself and
 * calls this constructor; the cards and radio buttons are kept as View, as its callers cast them.
 */
public final class ChooseLanguageBinding {
    public final ConstraintLayout rootView;
    public final View btnChangeLanguage;
    public final ImageView icLog;
    public final View iconBackLang;
    public final View layoutEnglish;
    public final View layoutUnicode;
    public final View layoutZawGyi;
    public final View radEng;
    public final View radUnicode;
    public final View radZawGyi;
    public final TextView textDescEnglish;
    public final TextView textDescUnicode;
    public final TextView textDescZawGyi;
    public final TextView textEnglish;
    public final TextView textUnicode;
    public final TextView textZawGyi;
    public final TextView tvChangeLanguage;
    public final TextView tvegChose;
    public final TextView tvmmChose;

    public ChooseLanguageBinding(ConstraintLayout rootView, View btnChangeLanguage, ImageView icLog,
            View iconBackLang, View layoutEnglish, View layoutUnicode, View layoutZawGyi, View radEng,
            View radUnicode, View radZawGyi, TextView textDescEnglish, TextView textDescUnicode,
            TextView textDescZawGyi, TextView textEnglish, TextView textUnicode, TextView textZawGyi,
            TextView tvChangeLanguage, TextView tvegChose, TextView tvmmChose) {
        this.rootView = rootView;
        this.btnChangeLanguage = btnChangeLanguage;
        this.icLog = icLog;
        this.iconBackLang = iconBackLang;
        this.layoutEnglish = layoutEnglish;
        this.layoutUnicode = layoutUnicode;
        this.layoutZawGyi = layoutZawGyi;
        this.radEng = radEng;
        this.radUnicode = radUnicode;
        this.radZawGyi = radZawGyi;
        this.textDescEnglish = textDescEnglish;
        this.textDescUnicode = textDescUnicode;
        this.textDescZawGyi = textDescZawGyi;
        this.textEnglish = textEnglish;
        this.textUnicode = textUnicode;
        this.textZawGyi = textZawGyi;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvegChose = tvegChose;
        this.tvmmChose = tvmmChose;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
