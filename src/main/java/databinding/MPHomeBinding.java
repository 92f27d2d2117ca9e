/*
 * Holds the points home screen's views under the field names its readers use, mapping each passed
 * view onto one or more fields. The constructor takes thirty views in layout order and stores
 * references only, and getRoot hands back the scrolling root. Two views are stored twice, so a
 * change made through either name reaches the same object.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_m_p_home, the points home (MPHomeFragment), which the first commit uses under
 * two names (databinding. and app.ui.binding.MPHomeBinding) but does not have. The fragment looks
 * the views up itself and passes them in layout order. Its readers use two sets of names: the
 * result handlers the layout's (parentLayout, layoutLoading, ...), the fragment's click wiring
 * others (toggleInfoNameBox = parentLayout, lyDeliInfo = layoutLoading, imgDeli = the back arrow,
 * lyCusDetailInfo = the reward row, lyDeliAddressInfoParent = the "all levels" row,
 * txtTitleAddress = the coin-offer products link); both are kept.
 */
public final class MPHomeBinding implements ViewBinding {
    @NonNull public final NestedScrollView rootView;
    /**
     * Typed as View although the constructor receives an ImageView, so callers that need image
     * methods must cast.
     */
    @NonNull public final View imgDeli;
    @NonNull public final View layoutDeliveryDiscountItem;
    /**
     * Same object as lyDeliInfo, so hiding one hides the other.
     */
    @NonNull public final View layoutLoading;
    @NonNull public final View lyDeliInfo;
    @NonNull public final View lyDiscountItemPrice;
    @NonNull public final ImageView ivMemberLevel;
    /**
     * Same object as toggleInfoNameBox. A click listener set through either field replaces one set
     * through the other.
     */
    @NonNull public final View parentLayout;
    @NonNull public final View toggleInfoNameBox;
    @NonNull public final View lyCusDetailInfo;
    @NonNull public final View layoutMemberLevel;
    @NonNull public final View lyDeliAddressInfoParent;
    /**
     * Holds the view passed as tvAvailableCoinLbl, while tvTotalPoints holds tvAvailableCoinValue.
     * These field names do not follow the parameter names.
     */
    @NonNull public final TextView tvAvailableCoins;
    @NonNull public final TextView tvTotalPoints;
    @NonNull public final TextView tvDeliveryDiscount;
    @NonNull public final View tvBenefitNote1;
    @NonNull public final View tvBenefitNote2;
    @NonNull public final TextView tvPointRate;
    @NonNull public final TextView tvDiscount;
    /**
     * Holds tvExpiredDateLbl, and tvDescription below holds tvExpiredNote.
     */
    @NonNull public final TextView tvMemberPointExpired;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView txtTitleAddress;
    @NonNull public final TextView tvMemberLevel;
    @NonNull public final TextView tvMemberLevelExpiredPeriod;
    @NonNull public final TextView tvNextLevel;

    public MPHomeBinding(@NonNull NestedScrollView rootView, @NonNull View dividerViewAllMember,
            @NonNull ImageView ivBackNewMemberPoint, @NonNull RelativeLayout layoutDeliveryDiscountItem,
            @NonNull LinearLayout layoutLoading, @NonNull LinearLayout llMemberLvlContainer,
            @NonNull RelativeLayout lyDiscountItemPrice, @NonNull LinearLayout lybenefit1,
            @NonNull LinearLayout lybenefit2, @NonNull ImageView memProfile, @NonNull LinearLayout parentLayout,
            @NonNull RelativeLayout rewardDetailLy, @NonNull RelativeLayout rlMemberPointContainer,
            @NonNull RelativeLayout rlViewAllMember, @NonNull TextView tvAvailableCoinLbl,
            @NonNull TextView tvAvailableCoinValue, @NonNull TextView tvBenefitDeli, @NonNull TextView tvBenefitNote1,
            @NonNull TextView tvBenefitNote2, @NonNull TextView tvBenefitPointRate, @NonNull TextView tvBenefitsLbl,
            @NonNull TextView tvDiscountBenefit, @NonNull TextView tvExchangeRewardLbl,
            @NonNull TextView tvExpiredDateLbl, @NonNull TextView tvExpiredNote, @NonNull TextView tvFaqsLbl,
            @NonNull TextView tvMemberCoinsOfferProducts, @NonNull TextView tvMemberLevelValue,
            @NonNull TextView tvMemberLvlExpiredDate, @NonNull TextView tvNextLevelReq) {
        this.rootView = rootView;
        this.imgDeli = ivBackNewMemberPoint;
        this.layoutDeliveryDiscountItem = layoutDeliveryDiscountItem;
        this.layoutLoading = layoutLoading;
        this.lyDeliInfo = layoutLoading;
        this.lyDiscountItemPrice = lyDiscountItemPrice;
        // memProfile, the image passed in, becomes ivMemberLevel; layoutMemberLevel likewise takes
        // rlMemberPointContainer.
        this.ivMemberLevel = memProfile;
        this.parentLayout = parentLayout;
        this.toggleInfoNameBox = parentLayout;
        this.lyCusDetailInfo = rewardDetailLy;
        this.layoutMemberLevel = rlMemberPointContainer;
        this.lyDeliAddressInfoParent = rlViewAllMember;
        this.tvAvailableCoins = tvAvailableCoinLbl;
        this.tvTotalPoints = tvAvailableCoinValue;
        this.tvDeliveryDiscount = tvBenefitDeli;
        this.tvBenefitNote1 = tvBenefitNote1;
        this.tvBenefitNote2 = tvBenefitNote2;
        this.tvPointRate = tvBenefitPointRate;
        this.tvDiscount = tvDiscountBenefit;
        this.tvMemberPointExpired = tvExpiredDateLbl;
        this.tvDescription = tvExpiredNote;
        // The coin-offer products text is reachable only as txtTitleAddress.
        this.txtTitleAddress = tvMemberCoinsOfferProducts;
        this.tvMemberLevel = tvMemberLevelValue;
        this.tvMemberLevelExpiredPeriod = tvMemberLvlExpiredDate;
        this.tvNextLevel = tvNextLevelReq;
    }

    /**
     * Returns the NestedScrollView typed as such, so scroll methods need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
