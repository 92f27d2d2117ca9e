/*
 * Binds an already inflated delivery info view to typed references for its cards, images,
 * collapsible sections, toggles and text fields. Two constructors serve two layouts. One takes a
 * ConstraintLayout root with widgets such as CheckBox and MaterialCardView and sets variant 1. The
 * other takes a NestedScrollView root with LinearLayout and RelativeLayout children and sets
 * variant 0. Fields use common supertypes (View, ViewGroup, TextView) so both layouts fill the
 * same set. bind builds only the ConstraintLayout form, looking up each child in a fixed order and
 * throwing with the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.futuremall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeliveryInfoBinding implements ViewBinding {
    // Selects which of the two layouts this binding was built from.
    public final int variant;
    /**
     * Holds the layout root as a ViewGroup; getRoot casts it back to the concrete type of the
     * current variant.
     */
    public final ViewGroup rootView;

    /**
     * Holds the delivery selection card: a MaterialCardView in variant 1 and a RelativeLayout in
     * variant 0.
     */
    public final ViewGroup cardDelivery;

    /**
     * An ImageView in both layouts.
     */
    public final ImageView imgDeli;

    /**
     * A CircleImageView in variant 1 but a RelativeLayout in variant 0, hence the View type;
     * casting it to an image type works only for variant 1.
     */
    public final View imgUser;

    /**
     * An ImageView in both constructors; in variant 1 it comes from the view bind finds under
     * iv_landMark.
     */
    public final ImageView imgLandMark;

    /**
     * A ConstraintLayout in variant 1 and a RelativeLayout in variant 0.
     */
    public final ViewGroup lyCusDetailInfo;

    /**
     * A ConstraintLayout in variant 1 and a RelativeLayout in variant 0.
     */
    public final ViewGroup lyDeliAddressInfo;

    /**
     * A ConstraintLayout in variant 1 and a RelativeLayout in variant 0.
     */
    public final ViewGroup lyDeliAddressInfoParent;

    /**
     * A ConstraintLayout in variant 1 and a LinearLayout in variant 0.
     */
    public final ViewGroup lyDeliInfo;

    /**
     * A ConstraintLayout in variant 1 and a LinearLayout in variant 0.
     */
    public final ViewGroup lyDeliInfoParent;

    /**
     * The three toggles are CheckBox in variant 1 but LinearLayout in variant 0. Checked-state
     * methods exist only on the first, so code that reads them has to know which variant it holds.
     */
    public final View toggleInfoAddressBox;

    public final View toggleInfoDeliBox;

    public final View toggleInfoNameBox;

    /**
     * The text fields from here to txtTitleName are TextView in both layouts, so callers can set
     * their text without checking the variant.
     */
    public final TextView tvAddress;

    public final TextView tvDeliRemark;

    public final TextView tvLandMark;

    /**
     * bind fills this from the tv_location id, while the variant 0 constructor fills it from its
     * txtDelPlace parameter.
     */
    public final TextView tvLocation;

    public final TextView txtDeliEst;

    public final TextView txtDeliFee;

    public final TextView txtDeliName;

    public final TextView txtDeliPhone;

    public final TextView txtDeliReselect;

    /**
     * bind fills this from the txtID resource id.
     */
    public final TextView txtId;

    public final TextView txtName;

    public final TextView txtPhone;

    public final TextView txtTitleAddress;

    public final TextView txtTitleDeli;

    public final TextView txtTitleName;

    /**
     * A plain View in both constructors.
     */
    public final View viewLineAddress;

    /**
     * A View in variant 1 but a TextView in variant 0.
     */
    public final View viewLineCus;

    @Override
    public final View getRoot() {
        // A variant 0 root is returned as a NestedScrollView and any other value as a
        // ConstraintLayout. Only the two constructors set the variant, to 0 and 1.
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Constructor for the ConstraintLayout layout, called by bind with the views it found. The
     * parameter cardSelectDelivery is stored as cardDelivery and ivLandMark as imgLandMark.
     */
    public DeliveryInfoBinding(ConstraintLayout rootView, MaterialCardView cardSelectDelivery, ImageView imgDeli, CircleImageView imgUser, ImageView ivLandMark, ConstraintLayout lyCusDetailInfo, ConstraintLayout lyDeliAddressInfo, ConstraintLayout lyDeliAddressInfoParent, ConstraintLayout lyDeliInfo, ConstraintLayout lyDeliInfoParent, CheckBox toggleInfoAddressBox, CheckBox toggleInfoDeliBox, CheckBox toggleInfoNameBox, TextView tvAddress, TextView tvDeliRemark, TextView tvLandMark, TextView tvLocation, TextView txtDeliEst, TextView txtDeliFee, TextView txtDeliName, TextView txtDeliPhone, TextView txtDeliReselect, TextView txtId, TextView txtName, TextView txtPhone, TextView txtTitleAddress, TextView txtTitleDeli, TextView txtTitleName, View viewLineAddress, View viewLineCus) {
        // Fixed at 1 so that getRoot casts the root to ConstraintLayout.
        this.variant = 1;
        this.rootView = rootView;
        this.cardDelivery = cardSelectDelivery;
        this.imgDeli = imgDeli;
        this.imgUser = imgUser;
        this.imgLandMark = ivLandMark;
        this.lyCusDetailInfo = lyCusDetailInfo;
        this.lyDeliAddressInfo = lyDeliAddressInfo;
        this.lyDeliAddressInfoParent = lyDeliAddressInfoParent;
        this.lyDeliInfo = lyDeliInfo;
        this.lyDeliInfoParent = lyDeliInfoParent;
        this.toggleInfoAddressBox = toggleInfoAddressBox;
        this.toggleInfoDeliBox = toggleInfoDeliBox;
        this.toggleInfoNameBox = toggleInfoNameBox;
        this.tvAddress = tvAddress;
        this.tvDeliRemark = tvDeliRemark;
        this.tvLandMark = tvLandMark;
        this.tvLocation = tvLocation;
        this.txtDeliEst = txtDeliEst;
        this.txtDeliFee = txtDeliFee;
        this.txtDeliName = txtDeliName;
        this.txtDeliPhone = txtDeliPhone;
        this.txtDeliReselect = txtDeliReselect;
        this.txtId = txtId;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtTitleAddress = txtTitleAddress;
        this.txtTitleDeli = txtTitleDeli;
        this.txtTitleName = txtTitleName;
        this.viewLineAddress = viewLineAddress;
        this.viewLineCus = viewLineCus;
    }

    /**
     * Constructor for the NestedScrollView layout. Its parameter order differs from the other
     * constructor and from the field order, so arguments must follow this signature; swapping two
     * same-typed arguments would compile silently.
     */
    public DeliveryInfoBinding(NestedScrollView rootView, View viewLineAddress, ImageView imgDeli, RelativeLayout cardDelivery, LinearLayout lyDeliInfo, LinearLayout lyDeliInfoParent, RelativeLayout imgUser, LinearLayout toggleInfoAddressBox, LinearLayout toggleInfoDeliBox, ImageView imgLandMark, LinearLayout toggleInfoNameBox, RelativeLayout lyCusDetailInfo, RelativeLayout lyDeliAddressInfo, RelativeLayout lyDeliAddressInfoParent, TextView tvAddress, TextView tvDeliRemark, TextView tvLandMark, TextView txtDelPlace, TextView txtDeliEst, TextView txtDeliFee, TextView txtDeliName, TextView txtDeliPhone, TextView txtDeliReselect, TextView txtId, TextView txtName, TextView txtPhone, TextView txtTitleAddress, TextView txtTitleDeli, TextView txtTitleName, TextView viewLineCus) {
        // Fixed at 0 so that getRoot returns the root as a NestedScrollView.
        this.variant = 0;
        this.rootView = rootView;
        this.viewLineAddress = viewLineAddress;
        this.imgDeli = imgDeli;
        this.cardDelivery = cardDelivery;
        this.lyDeliInfo = lyDeliInfo;
        this.lyDeliInfoParent = lyDeliInfoParent;
        this.imgUser = imgUser;
        this.toggleInfoAddressBox = toggleInfoAddressBox;
        this.toggleInfoDeliBox = toggleInfoDeliBox;
        this.imgLandMark = imgLandMark;
        this.toggleInfoNameBox = toggleInfoNameBox;
        this.lyCusDetailInfo = lyCusDetailInfo;
        this.lyDeliAddressInfo = lyDeliAddressInfo;
        this.lyDeliAddressInfoParent = lyDeliAddressInfoParent;
        this.tvAddress = tvAddress;
        this.tvDeliRemark = tvDeliRemark;
        this.tvLandMark = tvLandMark;
        // The place text is stored under tvLocation, so callers read one field for the location
        // text whichever layout is in use.
        this.tvLocation = txtDelPlace;
        this.txtDeliEst = txtDeliEst;
        this.txtDeliFee = txtDeliFee;
        this.txtDeliName = txtDeliName;
        this.txtDeliPhone = txtDeliPhone;
        this.txtDeliReselect = txtDeliReselect;
        this.txtId = txtId;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtTitleAddress = txtTitleAddress;
        this.txtTitleDeli = txtTitleDeli;
        this.txtTitleName = txtTitleName;
        this.viewLineCus = viewLineCus;
    }

    /**
     * Expects view to be the root of the ConstraintLayout delivery layout. Each required child is
     * found with ViewBindings.findChildViewById, which searches below the given view and yields
     * null when the id is absent. The lookups are nested one inside the next, so the first null
     * skips all later lookups and falls through to the throw at the end.
     */
    public static DeliveryInfoBinding bind(View view) {
        // id is overwritten before each lookup, so after a failure it still holds the id that was
        // missing. For example, if imgUser is found but iv_address is not, the message names
        // iv_address.
        int id = R.id.card_select_delivery;
        // The cast assumes the view with this id is a MaterialCardView; a view of another type
        // throws ClassCastException here, not the missing-view error.
        MaterialCardView cardSelectDelivery = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardSelectDelivery != null) {
            id = R.id.imgDeli;
            ImageView imgDeli = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgDeli != null) {
                id = R.id.imgUser;
                // This cast requires the layout to use the circle image widget for imgUser in this
                // variant.
                CircleImageView imgUser = (CircleImageView) ViewBindings.findChildViewById(view, id);
                if (imgUser != null) {
                    // iv_address and iv_deli_remark must both be present for bind to succeed, so
                    // removing either from the layout makes bind throw.
                    id = R.id.iv_address;
                    ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivAddress != null) {
                        id = R.id.iv_deli_remark;
                        ImageView ivDeliRemark = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivDeliRemark != null) {
                            // The landmark icon found here becomes imgLandMark.
                            id = R.id.iv_landMark;
                            ImageView ivLandMark = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivLandMark != null) {
                                id = R.id.lyCusDetailInfo;
                                ConstraintLayout lyCusDetailInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (lyCusDetailInfo != null) {
                                    // lyCusDetailInfoParent is also required; a layout without it
                                    // fails here even when every earlier lookup succeeded.
                                    id = R.id.lyCusDetailInfoParent;
                                    ConstraintLayout lyCusDetailInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (lyCusDetailInfoParent != null) {
                                        id = R.id.lyDeliAddressInfo;
                                        ConstraintLayout lyDeliAddressInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (lyDeliAddressInfo != null) {
                                            id = R.id.lyDeliAddressInfoParent;
                                            ConstraintLayout lyDeliAddressInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (lyDeliAddressInfoParent != null) {
                                                id = R.id.lyDeliInfo;
                                                ConstraintLayout lyDeliInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (lyDeliInfo != null) {
                                                    id = R.id.lyDeliInfoParent;
                                                    ConstraintLayout lyDeliInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (lyDeliInfoParent != null) {
                                                        id = R.id.toggleInfoAddressBox;
                                                        // The three toggles are cast to CheckBox, matching
                                                        // the variant 1 widget types listed on the fields.
                                                        CheckBox toggleInfoAddressBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                                        if (toggleInfoAddressBox != null) {
                                                            id = R.id.toggleInfoDeliBox;
                                                            CheckBox toggleInfoDeliBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                                            if (toggleInfoDeliBox != null) {
                                                                id = R.id.toggleInfoNameBox;
                                                                CheckBox toggleInfoNameBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                                                if (toggleInfoNameBox != null) {
                                                                    // The lookup order decides only which id is reported
                                                                    // when several views are missing; the first one in
                                                                    // this order wins.
                                                                    id = R.id.tv_address;
                                                                    TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvAddress != null) {
                                                                        id = R.id.tv_deli_remark;
                                                                        TextView tvDeliRemark = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvDeliRemark != null) {
                                                                            id = R.id.tv_landMark;
                                                                            TextView tvLandMark = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvLandMark != null) {
                                                                                // Passed to the constructor as tvLocation, the same
                                                                                // field that the variant 0 constructor fills from
                                                                                // its place text.
                                                                                id = R.id.tv_location;
                                                                                TextView tvLocation = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvLocation != null) {
                                                                                    id = R.id.txtDeliEst;
                                                                                    TextView txtDeliEst = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (txtDeliEst != null) {
                                                                                        id = R.id.txtDeliFee;
                                                                                        TextView txtDeliFee = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (txtDeliFee != null) {
                                                                                            id = R.id.txtDeliName;
                                                                                            TextView txtDeliName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (txtDeliName != null) {
                                                                                                id = R.id.txtDeliPhone;
                                                                                                TextView txtDeliPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (txtDeliPhone != null) {
                                                                                                    id = R.id.txtDeliReselect;
                                                                                                    TextView txtDeliReselect = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (txtDeliReselect != null) {
                                                                                                        // The resource id is txtID while the field is txtId;
                                                                                                        // renaming either side means updating this lookup to
                                                                                                        // match.
                                                                                                        id = R.id.txtID;
                                                                                                        TextView txtID = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (txtID != null) {
                                                                                                            id = R.id.txtName;
                                                                                                            TextView txtName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (txtName != null) {
                                                                                                                id = R.id.txtPhone;
                                                                                                                TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (txtPhone != null) {
                                                                                                                    id = R.id.txtTitle_Address;
                                                                                                                    TextView txtTitleAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (txtTitleAddress != null) {
                                                                                                                        id = R.id.txtTitle_Deli;
                                                                                                                        TextView txtTitleDeli = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (txtTitleDeli != null) {
                                                                                                                            id = R.id.txtTitle_Name;
                                                                                                                            TextView txtTitleName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (txtTitleName != null) {
                                                                                                                                // The two divider lines are read as plain View, so
                                                                                                                                // no cast can fail for them; only a missing id stops
                                                                                                                                // bind.
                                                                                                                                id = R.id.viewLineAddress;
                                                                                                                                View viewLineAddress = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (viewLineAddress != null) {
                                                                                                                                    id = R.id.viewLineCus;
                                                                                                                                    View viewLineCus = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (viewLineCus != null) {
                                                                                                                                        // Reached only when every lookup above returned
                                                                                                                                        // non-null. The view itself is cast to
                                                                                                                                        // ConstraintLayout, so passing a view with another
                                                                                                                                        // root type, such as the NestedScrollView layout,
                                                                                                                                        // throws ClassCastException.
                                                                                                                                        return new DeliveryInfoBinding((ConstraintLayout) view, cardSelectDelivery, imgDeli, imgUser, ivLandMark, lyCusDetailInfo, lyDeliAddressInfo, lyDeliAddressInfoParent, lyDeliInfo, lyDeliInfoParent, toggleInfoAddressBox, toggleInfoDeliBox, toggleInfoNameBox, tvAddress, tvDeliRemark, tvLandMark, tvLocation, txtDeliEst, txtDeliFee, txtDeliName, txtDeliPhone, txtDeliReselect, txtID, txtName, txtPhone, txtTitleAddress, txtTitleDeli, txtTitleName, viewLineAddress, viewLineCus);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here with id set to the missing resource; getResourceName turns
        // it into the qualified resource name used in the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing with the missing id's name makes a mismatch between layout and binding show up
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
