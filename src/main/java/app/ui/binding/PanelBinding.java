/*
 * Groups the views of a panel that comes in two layouts under one set of fields. The constructor
 * rooted at a RelativeLayout sets variant 0, and the one rooted at a CardView sets variant 1.
 * getRoot returns rootLayout or the card to match. Several fields are typed as Object, View or
 * ViewGroup so that each constructor can store a different widget type in the same slot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PanelBinding implements ViewBinding {
    // Selects which of the two layouts this binding was built from.
    public final int variant;
    /**
     * Typed as Object because variant 0 stores a SectionBinding here and variant 1 a TextView;
     * readers must cast according to the variant.
     */
    public final Object section;

    /**
     * A RelativeLayout in variant 0 and a CardView in variant 1.
     */
    public final ViewGroup cardContainer;
    public final ViewGroup headerLayout;
    /**
     * An ImageButton in variant 0; variant 1 accepts any ImageView.
     */
    public final ImageView btnBack;

    public final View actionButton;

    /**
     * In variant 1 this holds the TextView passed as subtitleText, so a cast to RecyclerView works
     * only in variant 0.
     */
    public final View recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RelativeLayout rootLayout;

    @Override
    public final View getRoot() {
        // Variant 0 returns rootLayout. Any other value returns the card, even though variant 1
        // also sets rootLayout.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return (CardView) this.cardContainer;
        }
    }

    public PanelBinding(RelativeLayout rootView, ImageButton btnBack, RelativeLayout cardContainer, LinearLayout headerLayout, SectionBinding rootSection, RelativeLayout actionButton, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.btnBack = btnBack;
        this.cardContainer = cardContainer;
        this.headerLayout = headerLayout;
        this.section = rootSection;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Parameter names differ from the fields they fill: qtyValue goes to titleText, specInfoValue
     * to subtitleText, specTitle to section, and subtitleText to recyclerView.
     */
    public PanelBinding(CardView cardContainer, MaterialButton actionButton, ImageView btnBack, RelativeLayout rootLayout, ConstraintLayout headerLayout, TextView qtyValue, TextView specInfoValue, TextView specTitle, TextView subtitleText) {
        this.variant = 1;
        this.cardContainer = cardContainer;
        this.actionButton = actionButton;
        this.btnBack = btnBack;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = qtyValue;
        this.subtitleText = specInfoValue;
        this.section = specTitle;
        this.recyclerView = subtitleText;
    }
}
