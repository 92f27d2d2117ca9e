/*
 * Serves two unrelated screens from one class. The language picker fills the final fields through
 * the first constructor, and the delivery date picker fills the mutable fields through the second.
 * Each instance therefore has only one set populated while the other stays null, so code must read
 * only the fields of the screen that built it. The class does not implement ViewBinding, and
 * getRoot answers only for the language screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_choose_language. ChooseLanguageActivity looks the views up itself and
 * calls this constructor; the cards and radio buttons are kept as View, as its callers cast them.
 * The same class binds fragment_delivery_date (DeliveryDateFragment, second constructor): its week
 * tabs tvWeek1/tvWeek2 are also firstDateTab/secondDateTab, its day labels tvD1..tvD7 day1Text..day7Text.
 */
public final class ChooseLanguageBinding {
    /**
     * Final fields of the language screen, left null on instances made by the second constructor.
     */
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
    /**
     * Mutable fields of the delivery date screen, set only by the second constructor and null on a
     * language screen instance.
     */
    public LinearLayout root;
    public TextView btnOk, tvSelectedDeliDate, tvWeek1, tvWeek2, firstDateTab, secondDateTab;
    public TextView day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text;
    public ImageView iconBackShoppingCart;
    public RecyclerView rvDeliverySlotList;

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

    /**
     * Takes nineteen views but keeps fourteen. divider2, textView, textView3, textView4 and
     * tvShopLbl are not stored, so a caller that needs them must hold its own references.
     */
    public ChooseLanguageBinding(LinearLayout root, TextView btnOk, View divider2, ImageView iconBackShoppingCart,
            RecyclerView rvDeliverySlotList, TextView textView, TextView textView3, RelativeLayout textView4,
            TextView tvD1, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvD5, TextView tvD6,
            TextView tvD7, TextView tvSelectedDeliDate, RelativeLayout tvShopLbl, TextView tvWeek1, TextView tvWeek2) {
        // Both constructors take nineteen parameters, so a bare list of nulls would be ambiguous.
        // Casting the first null to ConstraintLayout selects the language constructor, which sets
        // every final field to null before the delivery fields are filled.
        this((ConstraintLayout) null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
        this.root = root;
        this.btnOk = btnOk;
        this.iconBackShoppingCart = iconBackShoppingCart;
        this.rvDeliverySlotList = rvDeliverySlotList;
        this.day1Text = tvD1;
        this.day2Text = tvD2;
        this.day3Text = tvD3;
        this.day4Text = tvD4;
        this.day5Text = tvD5;
        this.day6Text = tvD6;
        this.day7Text = tvD7;
        this.tvSelectedDeliDate = tvSelectedDeliDate;
        // Chained assignment stores the same view under both names, so tvWeek1 and firstDateTab
        // start as one object. Because the fields are not final, a later reassignment of one does
        // not move the other.
        this.tvWeek1 = firstDateTab = tvWeek1;
        this.tvWeek2 = secondDateTab = tvWeek2;
    }

    /**
     * Returns the language screen's root; on a delivery date instance this is null, and that
     * screen's root is in root instead.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
