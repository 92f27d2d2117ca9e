package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of several layouts. Types 0 and 3 come through the generic constructor with a
 * LinearLayout root, type 1 has a RelativeLayout root, and type 2 a ConstraintLayout root. Type 4
 * has a LinearLayout in rootView and a ConstraintLayout in storePersonImg, which getRoot() returns
 * for that type.
 */
public final class CardItemBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final ViewGroup rootView;
    public final View storePersonImg;
    public final View store;
    public final View storeCheckBox;
    public final View deliveryStaffRv;
    public final View storeImgRecyclerView;

    public CardItemBinding(LinearLayout rootView2, View storePersonImg2, View store2, View storeCheckBox2, View deliveryStaffRv2, View storeImgRecyclerView2, int layoutType2) {
        this.layoutType = layoutType2;
        this.rootView = rootView2;
        this.storePersonImg = storePersonImg2;
        this.store = store2;
        this.storeCheckBox = storeCheckBox2;
        this.deliveryStaffRv = deliveryStaffRv2;
        this.storeImgRecyclerView = storeImgRecyclerView2;
    }

    public final LinearLayout getLinearRoot() {
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Type 4 falls into default, which returns storePersonImg through getConstraintRoot()
        // rather than rootView.
        switch (layoutType) {
            case 0:
                return getLinearRoot();
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return getConstraintRoot();
            case 3:
                return getLinearRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * For every type except 2, this returns storePersonImg, not rootView. Type 4 is the only other
     * constructor that stores a ConstraintLayout in that field.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) storePersonImg;
        }
    }

    public CardItemBinding(RelativeLayout rootView2, RelativeLayout storePersonImg2, CardView deliveryStaffRv2, CardView storeImgRecyclerView2, ImageView store2, ImageView storeCheckBox2) {
        this.layoutType = 1;
        this.rootView = rootView2;
        this.storePersonImg = storePersonImg2;
        this.deliveryStaffRv = deliveryStaffRv2;
        this.storeImgRecyclerView = storeImgRecyclerView2;
        this.store = store2;
        this.storeCheckBox = storeCheckBox2;
    }

    /**
     * The parameter order puts storePersonImg before rootView. The ConstraintLayout passed first
     * becomes the root that getRoot() returns for type 4.
     */
    public CardItemBinding(ConstraintLayout storePersonImg2, LinearLayout rootView2, ImageView store2, ImageView storeCheckBox2, TextView deliveryStaffRv2, TextView storeImgRecyclerView2) {
        this.layoutType = 4;
        this.storePersonImg = storePersonImg2;
        this.rootView = rootView2;
        this.store = store2;
        this.storeCheckBox = storeCheckBox2;
        this.deliveryStaffRv = deliveryStaffRv2;
        this.storeImgRecyclerView = storeImgRecyclerView2;
    }

    public CardItemBinding(ConstraintLayout rootView2, CircleImageView storePersonImg2, RecyclerView storeImgRecyclerView2, TextView store2, CheckBox storeCheckBox2, TextView deliveryStaffRv2) {
        this.layoutType = 2;
        this.rootView = rootView2;
        this.storePersonImg = storePersonImg2;
        this.storeImgRecyclerView = storeImgRecyclerView2;
        this.store = store2;
        this.storeCheckBox = storeCheckBox2;
        this.deliveryStaffRv = deliveryStaffRv2;
    }
}
