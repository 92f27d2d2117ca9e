/*
 * Holds many views of a ConstraintLayout screen as final fields, filled once by a single
 * constructor and exposed as given; getRoot returns the ConstraintLayout. There is no variant,
 * inflate or bind method here, so whoever builds an instance must find each view and pass it in
 * the constructor's order. Besides plain widgets it carries two SliderViews, nine RecyclerViews
 * and includedBar, a nested SimpleLinearBinding rather than a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bannerLayout, footerLayout, relativeTwo and headerLayout are all RelativeLayouts, so an
     * exchange among them in the constructor call compiles and binds the wrong view.
     */
    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout constraintEight;

    @NonNull
    public final ConstraintLayout constraintFive;

    @NonNull
    public final ConstraintLayout constraintFour;

    @NonNull
    public final ConstraintLayout constraintNine;

    @NonNull
    public final ConstraintLayout constraintOne;

    @NonNull
    public final ConstraintLayout constraintSeven;

    @NonNull
    public final ConstraintLayout constraintSix;

    @NonNull
    public final ConstraintLayout constraintTen;

    @NonNull
    public final ConstraintLayout constraintThree;

    @NonNull
    public final ConstraintLayout constraintTwo;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    /**
     * Unlike the other fields this holds a binding object, not a view, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final SimpleLinearBinding includedBar;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerEight;

    @NonNull
    public final RecyclerView recyclerFive;

    @NonNull
    public final RecyclerView recyclerFour;

    @NonNull
    public final RecyclerView recyclerNine;

    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final RecyclerView recyclerSeven;

    @NonNull
    public final RecyclerView recyclerSix;

    @NonNull
    public final RecyclerView recyclerThree;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SliderView sliderBottom;

    @NonNull
    public final SliderView sliderTop;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * The three MaterialButtons sit among TextViews in the constructor (buttonOne after textFive,
     * buttonTwo after textSix, buttonThree after viewThree), so check positions when adding a
     * parameter.
     */
    @NonNull
    public final MaterialButton buttonOne;

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final MaterialButton buttonThree;

    /**
     * viewOne to viewFour are typed plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewFour;

    /**
     * Parameter order follows neither the field declarations nor any grouping by type: includedBar
     * sits between imageThree and imageFour, and headerLayout between recyclerOne and recyclerTwo.
     * Many neighbouring parameters share a type, such as the ten ConstraintLayouts after rootView
     * and the nine RecyclerViews, so swapped arguments compile and bind the wrong views.
     */
    public HomeScreenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout bannerLayout,
        @NonNull RelativeLayout footerLayout,
        @NonNull CardView cardBottom,
        @NonNull CardView cardTop,
        @NonNull SliderView sliderBottom,
        @NonNull SliderView sliderTop,
        @NonNull ImageView imageOne,
        @NonNull ImageView imageTwo,
        @NonNull ImageView imageThree,
        @NonNull SimpleLinearBinding includedBar,
        @NonNull ImageView imageFour,
        @NonNull RelativeLayout relativeTwo,
        @NonNull ImageView imageFive,
        @NonNull ImageView imageSix,
        @NonNull ConstraintLayout constraintOne,
        @NonNull ConstraintLayout constraintTwo,
        @NonNull ConstraintLayout constraintThree,
        @NonNull LinearLayout linearOne,
        @NonNull ConstraintLayout constraintFour,
        @NonNull ConstraintLayout constraintFive,
        @NonNull ConstraintLayout constraintSix,
        @NonNull ConstraintLayout constraintSeven,
        @NonNull ConstraintLayout constraintEight,
        @NonNull ConstraintLayout constraintNine,
        @NonNull LinearLayout linearTwo,
        @NonNull ConstraintLayout constraintTen,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerOne,
        @NonNull RelativeLayout headerLayout,
        @NonNull RecyclerView recyclerTwo,
        @NonNull RecyclerView recyclerThree,
        @NonNull RecyclerView recyclerFour,
        @NonNull RecyclerView recyclerFive,
        @NonNull RecyclerView recyclerSix,
        @NonNull RecyclerView recyclerSeven,
        @NonNull RecyclerView recyclerEight,
        @NonNull RecyclerView recyclerNine,
        @NonNull CheckBox checkBox,
        @NonNull TextView textOne,
        @NonNull TextView textTwo,
        @NonNull TextView textThree,
        @NonNull TextView textFour,
        @NonNull TextView textFive,
        @NonNull MaterialButton buttonOne,
        @NonNull TextView textSix,
        @NonNull MaterialButton buttonTwo,
        @NonNull TextView textSeven,
        @NonNull ImageView imageSeven,
        @NonNull View viewOne,
        @NonNull View viewTwo,
        @NonNull View viewThree,
        @NonNull MaterialButton buttonThree,
        @NonNull TextView textEight,
        @NonNull View viewFour
    ) {
        // The assignments are plain stores with no null checks; the NonNull annotations only tell
        // tools that null is not expected.
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.footerLayout = footerLayout;
        this.cardBottom = cardBottom;
        this.cardTop = cardTop;
        this.sliderBottom = sliderBottom;
        this.sliderTop = sliderTop;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.includedBar = includedBar;
        this.imageFour = imageFour;
        this.relativeTwo = relativeTwo;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.constraintOne = constraintOne;
        this.constraintTwo = constraintTwo;
        this.constraintThree = constraintThree;
        this.linearOne = linearOne;
        this.constraintFour = constraintFour;
        this.constraintFive = constraintFive;
        this.constraintSix = constraintSix;
        this.constraintSeven = constraintSeven;
        this.constraintEight = constraintEight;
        this.constraintNine = constraintNine;
        this.linearTwo = linearTwo;
        this.constraintTen = constraintTen;
        this.progressBar = progressBar;
        this.recyclerOne = recyclerOne;
        this.headerLayout = headerLayout;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.recyclerSix = recyclerSix;
        this.recyclerSeven = recyclerSeven;
        this.recyclerEight = recyclerEight;
        this.recyclerNine = recyclerNine;
        this.checkBox = checkBox;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.buttonOne = buttonOne;
        this.textSix = textSix;
        this.buttonTwo = buttonTwo;
        this.textSeven = textSeven;
        this.imageSeven = imageSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.buttonThree = buttonThree;
        this.textEight = textEight;
        this.viewFour = viewFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the ConstraintLayout passed first to the constructor, and no cast is needed
        // because the field already has that type.
        return rootView;
    }

}
