/*
 * Holds direct references to the views of a card item row so callers can reach them without
 * searching the view tree. Each of the two constructors fills every field and fixes typeId at 0 or
 * 1, and getRoot then returns rootLayout through getRootLayout, which is the same view for both
 * types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    /**
     * Typed as View because the typeId 0 constructor stores an ImageView here and the typeId 1
     * constructor stores a CardView; image3 and thirdLabel are widened to View for the same
     * reason.
     */
    public final View cardView;
    public final ImageView image1;
    public final ImageView image2;
    public final View image3;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final View thirdLabel;
    public final RelativeLayout rootLayout;
    /**
     * Set once by whichever constructor ran, to 0 or 1; it selects a switch branch, but each
     * switch returns rootLayout from every branch.
     */
    public final int typeId;

    public CardItemBinding2(RelativeLayout rootLayout, ImageView image1, ImageView image2, ImageView cardView,
                     LinearLayout thirdLabel, ImageView image3, TextView labelOne, TextView labelTwo,
                     TextView labelThree) {
        this.typeId = 0;
        this.rootLayout = rootLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.cardView = cardView;
        this.thirdLabel = thirdLabel;
        this.image3 = image3;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public RelativeLayout getRootLayout() {
        switch (typeId) { case 0: return (RelativeLayout) rootLayout; default: return (RelativeLayout) rootLayout; }
    }

    public CardItemBinding2(RelativeLayout rootLayout, CardView cardView, ImageView image1, ImageView image2,
                     TextView labelOne, TextView labelTwo, TextView labelThree, TextView image3,
                     TextView thirdLabel) {
        this.typeId = 1;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.image1 = image1;
        this.image2 = image2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.image3 = image3;
        this.thirdLabel = thirdLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (typeId) { case 0: return getRootLayout(); default: return getRootLayout(); }
    }
}
