/*
 * Hand-written view binding of fragment_profile_mypet (the Profile tab). The first commit names it
 * databinding.FragmentProfileMypetBinding (ProfileFragment), databinding.FragmentProfileBinding and
 * app.ui.binding.ProfileBinding (its handlers): one class. Some views carry two field names, one
 * per shape of the screen (for example changeAddressTextView and tvAddress).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Holds every view of the profile tab's layout, found once by bind and stored in final fields,
 * plus two nested bindings for included rows. bind checks each id in turn and throws on the first
 * one missing, so a binding exists only when all of its views were found. The last nine fields are
 * second names: the constructor sets each one to a view already stored under another field, so
 * both names reach one object.
 */
public final class FragmentProfileMypetBinding implements ViewBinding {
    public final NestedScrollView root;
    /**
     * Built by IncludePfBinding.bind from the view found under includePf, so that row's own two
     * children must also be present or construction fails.
     */
    public final IncludePfBinding includePf;
    public final RedeemLayoutBinding redeemLayout;
    public final LinearLayout parentLayout;
    public final View layoutLoading;
    public final View tempLayout;
    public final TextView txtTitleProf;
    public final LinearLayout infoLayout;
    public final ImageView ivProfileImage;
    public final ImageView changeImage;
    public final TextView tvDisplayName;
    public final TextView tvUserName;
    public final View changeLogoName;
    public final TextView tvVerifyStatus;
    public final LinearLayout editLayout;
    public final EditText nameEditText;
    public final Button editButton;
    public final Button cancelButton;
    public final ImageView ivContactProfile;
    public final TextView tvPhoneNo;
    public final LinearLayout layoutEmail;
    public final TextView tvEmail;
    public final View dateContainer;
    public final TextView tvDateOfBirth;
    public final ImageView ivAddressProfile;
    public final TextView tvAddress;
    public final TextView changePasswordTextView;
    public final LinearLayout memberLayout;
    public final TextView tvMemberLevelLbl;
    public final ImageView ivMemberBadge;
    public final TextView tvMemberLevel;
    public final TextView tvTotalPoints;
    public final TextView tvNextLevel;
    public final TextView pointHistoryTextView;
    public final TextView layoutToAcceptPoint;
    public final LinearLayout layoutWishList;
    public final ImageView ivWishList;
    public final TextView txtWish;
    public final TextView pointsText;
    public final TextView ruleTextView;
    public final ImageView ivRuleProfile;
    public final LinearLayout layoutChangeLanguage;
    public final ImageView ivLanguage;
    public final TextView tvChooseLanguage;
    public final View petCard;
    public final View linePetRule;
    public final View petRuleLy;
    public final View rlShopLocation;
    public final View rlUserManualGuide;
    public final View faqLy;
    public final View rlFAQ;
    public final View tvHelp;
    public final LinearLayout layoutAbout;
    public final ImageView ivAbout;
    public final TextView tvAboutVersion;
    public final LinearLayout layoutLogout;
    public final TextView logoutTextView;
    /**
     * From here on every field is an alias. profileImage is ivProfileImage, editText and
     * statusText are both nameEditText, contentView is editLayout, errorView is infoLayout, and
     * the last four are tvPhoneNo, tvEmail, tvDateOfBirth and tvAddress.
     */
    public final ImageView profileImage;
    public final EditText editText;
    /**
     * Typed TextView but holds the EditText nameEditText, which compiles because EditText extends
     * TextView. Text set through statusText replaces the name in the edit field.
     */
    public final TextView statusText;
    /**
     * contentView and errorView are editLayout and infoLayout, so showing or hiding a view through
     * these names changes the same layouts as through their first names.
     */
    public final View contentView;
    public final View errorView;
    public final TextView changePhoneNumberTextView;
    public final TextView EmailTextView;
    public final TextView changeDobTextView;
    public final TextView changeAddressTextView;

    /** The included point-actions row (layout_profile_point_actions). */
    public static final class IncludePfBinding implements ViewBinding {
        public final LinearLayout root;
        public final View layoutScratchAndWin;
        public final View layoutMyCouponList;

        /**
         * Not public, so code outside this package gets an instance only through bind, which
         * passes only children it has found.
         */
        IncludePfBinding(LinearLayout root, View layoutScratchAndWin, View layoutMyCouponList) {
            this.root = root;
            this.layoutScratchAndWin = layoutScratchAndWin;
            this.layoutMyCouponList = layoutMyCouponList;
        }

        /**
         * Finds both children under rootView and keeps in id the one it last searched for, so the
         * throw names whichever is missing. If layoutScratchAndWin is absent, id still holds its
         * id; if it is found but layoutMyCouponList is absent, id has moved on to the coupon
         * list's id.
         */
        public static IncludePfBinding bind(View rootView) {
            int id = R.id.layoutScratchAndWin;
            View scratch = ViewBindings.findChildViewById(rootView, id);
            if (scratch != null) {
                id = R.id.layoutMyCouponList;
                View coupons = ViewBindings.findChildViewById(rootView, id);
                if (coupons != null) {
                    // rootView is cast to LinearLayout, so the included row's root must be a
                    // LinearLayout or a subclass; otherwise a ClassCastException is thrown instead
                    // of the missing-view error.
                    return new IncludePfBinding((LinearLayout) rootView, scratch, coupons);
                }
            }
            // Reached only when a lookup failed. getResourceName turns the int id into its
            // package:id/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /** The included redeem row (layout_profile_redeem). */
    public static final class RedeemLayoutBinding implements ViewBinding {
        public final LinearLayout root;
        public final TextView tvTitle;

        RedeemLayoutBinding(LinearLayout root, TextView tvTitle) {
            this.root = root;
            this.tvTitle = tvTitle;
        }

        /**
         * Only one child is needed here, so the throw can use R.id.tvTitle directly rather than
         * tracking the id in a variable.
         */
        public static RedeemLayoutBinding bind(View rootView) {
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
            }
            // As in IncludePfBinding, the included row's root must be a LinearLayout or this cast
            // throws ClassCastException.
            return new RedeemLayoutBinding((LinearLayout) rootView, title);
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /**
     * Private, so instances come only from bind, directly or through inflate, and every view
     * passed here has already been checked for null. The arguments follow bind's lookup order;
     * swapping two parameters of the same type would still compile but would store the views under
     * the wrong fields.
     */
    private FragmentProfileMypetBinding(NestedScrollView root, IncludePfBinding includePf, RedeemLayoutBinding redeemLayout, LinearLayout parentLayout, View layoutLoading, View tempLayout, TextView txtTitleProf, LinearLayout infoLayout, ImageView ivProfileImage, ImageView changeImage, TextView tvDisplayName, TextView tvUserName, View changeLogoName, TextView tvVerifyStatus, LinearLayout editLayout, EditText nameEditText, Button editButton, Button cancelButton, ImageView ivContactProfile, TextView tvPhoneNo, LinearLayout layoutEmail, TextView tvEmail, View dateContainer, TextView tvDateOfBirth, ImageView ivAddressProfile, TextView tvAddress, TextView changePasswordTextView, LinearLayout memberLayout, TextView tvMemberLevelLbl, ImageView ivMemberBadge, TextView tvMemberLevel, TextView tvTotalPoints, TextView tvNextLevel, TextView pointHistoryTextView, TextView layoutToAcceptPoint, LinearLayout layoutWishList, ImageView ivWishList, TextView txtWish, TextView pointsText, TextView ruleTextView, ImageView ivRuleProfile, LinearLayout layoutChangeLanguage, ImageView ivLanguage, TextView tvChooseLanguage, View petCard, View linePetRule, View petRuleLy, View rlShopLocation, View rlUserManualGuide, View faqLy, View rlFAQ, View tvHelp, LinearLayout layoutAbout, ImageView ivAbout, TextView tvAboutVersion, LinearLayout layoutLogout, TextView logoutTextView) {
        this.root = root;
        this.includePf = includePf;
        this.redeemLayout = redeemLayout;
        this.parentLayout = parentLayout;
        this.layoutLoading = layoutLoading;
        this.tempLayout = tempLayout;
        this.txtTitleProf = txtTitleProf;
        this.infoLayout = infoLayout;
        this.ivProfileImage = ivProfileImage;
        this.changeImage = changeImage;
        this.tvDisplayName = tvDisplayName;
        this.tvUserName = tvUserName;
        this.changeLogoName = changeLogoName;
        this.tvVerifyStatus = tvVerifyStatus;
        this.editLayout = editLayout;
        this.nameEditText = nameEditText;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.ivContactProfile = ivContactProfile;
        this.tvPhoneNo = tvPhoneNo;
        this.layoutEmail = layoutEmail;
        this.tvEmail = tvEmail;
        this.dateContainer = dateContainer;
        this.tvDateOfBirth = tvDateOfBirth;
        this.ivAddressProfile = ivAddressProfile;
        this.tvAddress = tvAddress;
        this.changePasswordTextView = changePasswordTextView;
        this.memberLayout = memberLayout;
        this.tvMemberLevelLbl = tvMemberLevelLbl;
        this.ivMemberBadge = ivMemberBadge;
        this.tvMemberLevel = tvMemberLevel;
        this.tvTotalPoints = tvTotalPoints;
        this.tvNextLevel = tvNextLevel;
        this.pointHistoryTextView = pointHistoryTextView;
        this.layoutToAcceptPoint = layoutToAcceptPoint;
        this.layoutWishList = layoutWishList;
        this.ivWishList = ivWishList;
        this.txtWish = txtWish;
        this.pointsText = pointsText;
        this.ruleTextView = ruleTextView;
        this.ivRuleProfile = ivRuleProfile;
        this.layoutChangeLanguage = layoutChangeLanguage;
        this.ivLanguage = ivLanguage;
        this.tvChooseLanguage = tvChooseLanguage;
        this.petCard = petCard;
        this.linePetRule = linePetRule;
        this.petRuleLy = petRuleLy;
        this.rlShopLocation = rlShopLocation;
        this.rlUserManualGuide = rlUserManualGuide;
        this.faqLy = faqLy;
        this.rlFAQ = rlFAQ;
        this.tvHelp = tvHelp;
        this.layoutAbout = layoutAbout;
        this.ivAbout = ivAbout;
        this.tvAboutVersion = tvAboutVersion;
        this.layoutLogout = layoutLogout;
        this.logoutTextView = logoutTextView;
        // The aliases take the constructor's parameters, so each alias and its source field hold
        // the same reference.
        this.profileImage = ivProfileImage;
        this.editText = nameEditText;
        // statusText is nameEditText too, not a separate status view, so writing a status through
        // it overwrites the name being edited.
        this.statusText = nameEditText;
        this.contentView = editLayout;
        this.errorView = infoLayout;
        // These four point at the value TextViews of the phone, email, birth-date and address
        // rows, so text written under the change or Email names shows in tvPhoneNo, tvEmail,
        // tvDateOfBirth and tvAddress.
        this.changePhoneNumberTextView = tvPhoneNo;
        this.EmailTextView = tvEmail;
        this.changeDobTextView = tvDateOfBirth;
        this.changeAddressTextView = tvAddress;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentProfileMypetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view returned is the layout's own root rather than parent,
        // while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_profile_mypet, parent, false);
        // The view is added here by hand when asked. parent must then be non-null, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception comes with the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Looks up every view in a fixed order inside the labeled block missingId. Before each lookup
     * id is set to the id being searched, so a failed lookup breaks out with id naming that view,
     * and the throw after the block reports it. Only the first missing view is reported, even when
     * several are absent. When every lookup succeeds the block returns and the throw is never
     * reached.
     */
    public static FragmentProfileMypetBinding bind(View rootView) {
        int id;
        // A labeled block, not a loop: break missingId jumps straight to the throw after the
        // block, giving every failed lookup one exit.
        missingId: {
            id = R.id.includePf;
            // Kept as a plain View; it is turned into its own binding only in the final
            // constructor call, whose nested bind casts it to LinearLayout.
            View includePf = ViewBindings.findChildViewById(rootView, id);
            if (includePf == null) break missingId;
            id = R.id.redeemLayout;
            View redeemLayout = ViewBindings.findChildViewById(rootView, id);
            if (redeemLayout == null) break missingId;
            id = R.id.parentLayout;
            // From here on the typed locals cast the found view on assignment, so a view of the
            // wrong class fails with ClassCastException rather than the missing-view message.
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) break missingId;
            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) break missingId;
            id = R.id.tempLayout;
            View tempLayout = ViewBindings.findChildViewById(rootView, id);
            if (tempLayout == null) break missingId;
            id = R.id.txtTitleProf;
            TextView txtTitleProf = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleProf == null) break missingId;
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) break missingId;
            id = R.id.ivProfileImage;
            ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileImage == null) break missingId;
            id = R.id.changeImage;
            ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
            if (changeImage == null) break missingId;
            id = R.id.tvDisplayName;
            TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) break missingId;
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) break missingId;
            id = R.id.changeLogoName;
            View changeLogoName = ViewBindings.findChildViewById(rootView, id);
            if (changeLogoName == null) break missingId;
            id = R.id.tvVerifyStatus;
            TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyStatus == null) break missingId;
            id = R.id.editLayout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) break missingId;
            id = R.id.nameEditText;
            // nameEditText backs three fields (nameEditText, editText and statusText), so the view
            // with this id must be an EditText.
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) break missingId;
            id = R.id.editButton;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) break missingId;
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;
            id = R.id.ivContactProfile;
            ImageView ivContactProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivContactProfile == null) break missingId;
            id = R.id.tvPhoneNo;
            TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNo == null) break missingId;
            id = R.id.layoutEmail;
            LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) break missingId;
            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) break missingId;
            id = R.id.dateContainer;
            View dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) break missingId;
            id = R.id.tvDateOfBirth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) break missingId;
            id = R.id.ivAddressProfile;
            ImageView ivAddressProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressProfile == null) break missingId;
            id = R.id.tvAddress;
            // tvAddress also becomes changeAddressTextView; tvPhoneNo, tvEmail and tvDateOfBirth
            // above are likewise stored a second time.
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) break missingId;
            id = R.id.changePasswordTextView;
            TextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordTextView == null) break missingId;
            id = R.id.memberLayout;
            LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
            if (memberLayout == null) break missingId;
            id = R.id.tvMemberLevelLbl;
            TextView tvMemberLevelLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLevelLbl == null) break missingId;
            id = R.id.ivMemberBadge;
            ImageView ivMemberBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberBadge == null) break missingId;
            id = R.id.tvMemberLevel;
            TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLevel == null) break missingId;
            id = R.id.tvTotalPoints;
            TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints == null) break missingId;
            id = R.id.tvNextLevel;
            TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvNextLevel == null) break missingId;
            id = R.id.pointHistoryTextView;
            TextView pointHistoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointHistoryTextView == null) break missingId;
            id = R.id.layoutToAcceptPoint;
            // Looked up as a TextView, so the view with this id must be a TextView or a subclass,
            // whatever its name suggests.
            TextView layoutToAcceptPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutToAcceptPoint == null) break missingId;
            id = R.id.layoutWishList;
            LinearLayout layoutWishList = ViewBindings.findChildViewById(rootView, id);
            if (layoutWishList == null) break missingId;
            id = R.id.ivWishList;
            ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
            if (ivWishList == null) break missingId;
            id = R.id.txtWish;
            TextView txtWish = ViewBindings.findChildViewById(rootView, id);
            if (txtWish == null) break missingId;
            id = R.id.pointsText;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) break missingId;
            id = R.id.ruleTextView;
            TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ruleTextView == null) break missingId;
            id = R.id.ivRuleProfile;
            ImageView ivRuleProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivRuleProfile == null) break missingId;
            id = R.id.layoutChangeLanguage;
            LinearLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeLanguage == null) break missingId;
            id = R.id.ivLanguage;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) break missingId;
            id = R.id.tvChooseLanguage;
            TextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseLanguage == null) break missingId;
            // The lookups from petCard on are typed View, so they accept any view class and only
            // check that the id is present.
            id = R.id.petCard;
            View petCard = ViewBindings.findChildViewById(rootView, id);
            if (petCard == null) break missingId;
            id = R.id.linePetRule;
            View linePetRule = ViewBindings.findChildViewById(rootView, id);
            if (linePetRule == null) break missingId;
            id = R.id.petRuleLy;
            View petRuleLy = ViewBindings.findChildViewById(rootView, id);
            if (petRuleLy == null) break missingId;
            id = R.id.rlShopLocation;
            View rlShopLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlShopLocation == null) break missingId;
            id = R.id.rlUserManualGuide;
            View rlUserManualGuide = ViewBindings.findChildViewById(rootView, id);
            if (rlUserManualGuide == null) break missingId;
            id = R.id.faqLy;
            View faqLy = ViewBindings.findChildViewById(rootView, id);
            if (faqLy == null) break missingId;
            id = R.id.rlFAQ;
            View rlFAQ = ViewBindings.findChildViewById(rootView, id);
            if (rlFAQ == null) break missingId;
            id = R.id.tvHelp;
            View tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) break missingId;
            id = R.id.layoutAbout;
            LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
            if (layoutAbout == null) break missingId;
            id = R.id.ivAbout;
            ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) break missingId;
            id = R.id.tvAboutVersion;
            TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutVersion == null) break missingId;
            id = R.id.layoutLogout;
            LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogout == null) break missingId;
            // The last of the 56 lookups. Reaching the return below means every id was found.
            id = R.id.logoutTextView;
            TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoutTextView == null) break missingId;
            // The nested bind calls run while this argument list is evaluated. If an included row
            // lacks its own children, that bind throws its own NullPointerException naming the
            // child, not an id from this block. The cast requires rootView to be the
            // NestedScrollView at the layout's root, such as the view inflate passes in.
            return new FragmentProfileMypetBinding((NestedScrollView) rootView, IncludePfBinding.bind(includePf), RedeemLayoutBinding.bind(redeemLayout), parentLayout, layoutLoading, tempLayout, txtTitleProf, infoLayout, ivProfileImage, changeImage, tvDisplayName, tvUserName, changeLogoName, tvVerifyStatus, editLayout, nameEditText, editButton, cancelButton, ivContactProfile, tvPhoneNo, layoutEmail, tvEmail, dateContainer, tvDateOfBirth, ivAddressProfile, tvAddress, changePasswordTextView, memberLayout, tvMemberLevelLbl, ivMemberBadge, tvMemberLevel, tvTotalPoints, tvNextLevel, pointHistoryTextView, layoutToAcceptPoint, layoutWishList, ivWishList, txtWish, pointsText, ruleTextView, ivRuleProfile, layoutChangeLanguage, ivLanguage, tvChooseLanguage, petCard, linePetRule, petRuleLy, rlShopLocation, rlUserManualGuide, faqLy, rlFAQ, tvHelp, layoutAbout, ivAbout, tvAboutVersion, layoutLogout, logoutTextView);
        }
        // Reached only through break missingId, with id holding the first id whose view was
        // missing. For example, if every lookup before tvEmail succeeds and tvEmail fails, the
        // message names tvEmail.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
