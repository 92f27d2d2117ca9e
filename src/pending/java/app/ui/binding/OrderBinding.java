/*
 * Holds the views for two different order screens in one class. Each constructor fills every field
 * with the widgets of its own layout and records which layout was used in typeId. Shared fields
 * are declared with broad types such as View and ViewGroup because the two constructors store
 * unlike widgets in them, so callers must know typeId before casting a field. getRoot uses typeId
 * to return constraintRoot for the layout built by the second constructor and relativeRoot for the
 * first.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

public final class OrderBinding implements ViewBinding {
    public final ConstraintLayout constraintRoot;
    /**
     * Holds a RelativeLayout from the typeId 1 constructor and a ConstraintLayout from the typeId
     * 0 one. getRoot casts it to RelativeLayout only on the non-zero branch, where the first
     * constructor has put a RelativeLayout here.
     */
    public final ViewGroup relativeRoot;
    /**
     * Holds a SwipeRefreshLayout for typeId 0 and a LinearLayout for typeId 1, hence the ViewGroup
     * type.
     */
    public final ViewGroup swipeRefreshLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    /**
     * view1 to view10 change widget type between constructors. For example, view7 is a TextView
     * for typeId 1 and a RecyclerView for typeId 0, and view4 is either a LinearLayout or a
     * MaterialButton.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final FrameLayout frameLayout;
    public final View view4;
    public final View view5;
    /**
     * Set to 1 by the RelativeLayout-rooted constructor and 0 by the ConstraintLayout-rooted one;
     * no other value is assigned.
     */
    public final int typeId;

    /**
     * Builds the typeId 1 variant; constraintRoot is passed in as well, but getRoot does not
     * return it for this type.
     */
    public OrderBinding(RelativeLayout relativeRoot, ImageView image1, ImageView image2, ImageView image3,
                 ImageView view1, LinearLayout layout1, ImageView view2, LinearLayout layout2, ImageView view3,
                 LinearLayout view4, FrameLayout frameLayout, RelativeLayout view5, ConstraintLayout constraintRoot,
                 TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
                 TextView view6, TextView view7, TextView view8, TextView view9, TextView view10,
                 LinearLayout swipeRefreshLayout) {
        this.typeId = 1;
        this.relativeRoot = relativeRoot;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.view1 = view1;
        this.layout1 = layout1;
        this.view2 = view2;
        this.layout2 = layout2;
        this.view3 = view3;
        this.view4 = view4;
        this.frameLayout = frameLayout;
        this.view5 = view5;
        this.constraintRoot = constraintRoot;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Builds the typeId 0 variant, rooted at constraintRoot; relativeRoot here receives a
     * ConstraintLayout.
     */
    public OrderBinding(ConstraintLayout constraintRoot, MaterialButton view4, ConstraintLayout relativeRoot,
                 ConstraintLayout view1, AutoCompleteTextView view5, ImageView image1, ImageView image2,
                 ImageView image3, LinearLayout layout1, LinearLayout layout2, ConstraintLayout view2,
                 ConstraintLayout view3, GifImageView view6, RecyclerView view7, FrameLayout frameLayout,
                 FrameLayout view8, AppCompatSpinner view9, AppCompatSpinner view10, SwipeRefreshLayout swipeRefreshLayout,
                 TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
        this.typeId = 0;
        this.constraintRoot = constraintRoot;
        this.view4 = view4;
        this.relativeRoot = relativeRoot;
        this.view1 = view1;
        this.view5 = view5;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.view2 = view2;
        this.view3 = view3;
        this.view6 = view6;
        this.view7 = view7;
        this.frameLayout = frameLayout;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Case 0 returns constraintRoot unchanged. Every other typeId takes the cast, which
        // succeeds for the typeId 1 constructor because its relativeRoot parameter is a
        // RelativeLayout.
        switch (typeId) { case 0: return constraintRoot; default: return (RelativeLayout) relativeRoot; }
    }
}
