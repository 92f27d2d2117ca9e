/*
 * Gathers the product page's views into one object. The constructor stores the views it is handed
 * and copies several of them into second field names, so each pair or trio of names holds one
 * object. It then searches the root itself for six toolbar and layout views. Because find throws
 * when any of those six is absent, the binding can only be built from the full inflated page root.
 * getRoot hands back the ConstraintLayout that the page is laid out in.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProductDetailLayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of fragment_phase2_product_detail (the product page: the scrolling detail
 * layoutDetailPD, the bottom bar with add to cart and buy now, the buy-1-get-1 row and the points
 * row). ProductDetailP2Fragment.onCreateView looks the views up and passes them in; the screen
 * reads productTxt as tvBuyOne and txt_point_earn as tvTotalPoints, and the toolbar views are
 * looked up here.
 */
public final class FragmentPhase2ProductDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final TextView btnAddToCart;
    public final TextView btnBuyNow;
    public final TextView btnContact;
    public final MaterialButton btnRedeemPoint;
    public final FrameLayout buyOneCountLy;
    public final ConstraintLayout buyOneLy;
    public final FrameLayout frBtn;
    public final ImageView iconCart;
    public final ImageView iconCart1;
    public final ImageView imgProductPromote;
    public final ImageButton imgRightBuy;
    public final ImageView ivContact;
    public final ImageView ivEarnPoint;
    public final CircleImageView ivOrderListLetter;
    public final RelativeLayout ivSendMessage;
    /** The chat button again, under the name the page's observer reads it by. */
    public final RelativeLayout sendMessageView;
    public final RelativeLayout layoutAddToCart;
    public final RelativeLayout layoutBuyNow;
    /**
     * The included detail layout, passed in as a binding the caller has already built rather than
     * as a view, so this class does no lookup for it.
     */
    public final ProductDetailLayoutBinding layoutDetailPD;
    /** The detail binding again, under the names the page's observers and listeners read it by. */
    public final ProductDetailLayoutBinding contentBinding;
    /**
     * layoutDetailPD, contentBinding and pointEarnText all hold the same
     * ProductDetailLayoutBinding, so a change made through any one name is seen through the
     * others.
     */
    public final ProductDetailLayoutBinding pointEarnText;
    public final ConstraintLayout layoutEarnPoints;
    public final ConstraintLayout pdBottomLy;
    public final TextView productTxt;
    public final TextView tempTxt;
    public final TextView tvCount;
    public final TextView tvEarnPoint;
    /** The points row's text again, under the name the variant sheet's dismiss listener reads. */
    public final TextView tempTotalText;
    public final TextView txtPointEarn;
    /**
     * tvBuyOne and tvTotalPoints are set from productTxt and txtPointEarn, so each pair is one
     * TextView, and setting text through either name changes the same view.
     */
    public final TextView tvBuyOne;
    public final TextView tvTotalPoints;
    public final LinearLayout totalLayout;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutToolbar;
    public final ImageView ivToolbarIcon;
    public final TextView tvToolbarTitle;
    public final TextView tvToolbarSubtitle;

    /**
     * The passed views are stored without null checks. Only the six views found at the end of this
     * constructor are checked.
     */
    public FragmentPhase2ProductDetailBinding(@NonNull ConstraintLayout root, TextView btnAddToCart, TextView btnBuyNow,
            TextView btnContact, MaterialButton btnRedeemPoint, FrameLayout buyOneCountLy, ConstraintLayout buyOneLy,
            FrameLayout frBtn, ImageView iconCart, ImageView iconCart1, ImageView imgProductPromote, ImageButton imgRightBuy,
            ImageView ivContact, ImageView ivEarnPoint, CircleImageView ivOrderListLetter, RelativeLayout ivSendMessage,
            RelativeLayout layoutAddToCart, RelativeLayout layoutBuyNow, ProductDetailLayoutBinding layoutDetailPD,
            ConstraintLayout layoutEarnPoints, ConstraintLayout pdBottomLy, TextView productTxt, TextView tempTxt,
            TextView tvCount, TextView tvEarnPoint, TextView txtPointEarn) {
        this.root = root;
        this.btnAddToCart = btnAddToCart;
        this.btnBuyNow = btnBuyNow;
        this.btnContact = btnContact;
        this.btnRedeemPoint = btnRedeemPoint;
        this.buyOneCountLy = buyOneCountLy;
        this.buyOneLy = buyOneLy;
        this.frBtn = frBtn;
        this.iconCart = iconCart;
        this.iconCart1 = iconCart1;
        this.imgProductPromote = imgProductPromote;
        this.imgRightBuy = imgRightBuy;
        this.ivContact = ivContact;
        this.ivEarnPoint = ivEarnPoint;
        this.ivOrderListLetter = ivOrderListLetter;
        this.ivSendMessage = ivSendMessage;
        this.sendMessageView = ivSendMessage;
        this.layoutAddToCart = layoutAddToCart;
        this.layoutBuyNow = layoutBuyNow;
        this.layoutDetailPD = layoutDetailPD;
        this.contentBinding = layoutDetailPD;
        this.pointEarnText = layoutDetailPD;
        this.layoutEarnPoints = layoutEarnPoints;
        this.pdBottomLy = pdBottomLy;
        this.productTxt = productTxt;
        this.tempTxt = tempTxt;
        this.tvCount = tvCount;
        this.tvEarnPoint = tvEarnPoint;
        this.tempTotalText = tvEarnPoint;
        this.txtPointEarn = txtPointEarn;
        this.tvBuyOne = productTxt;
        this.tvTotalPoints = txtPointEarn;
        // These lookups run last, after every passed view is stored, and they search root's
        // descendants by id. The first missing one ends construction with a NullPointerException
        // that names its id.
        this.totalLayout = find(root, R.id.totalLayout);
        this.layoutContent = find(root, R.id.layoutContent);
        this.layoutToolbar = find(root, R.id.layoutToolbar);
        this.ivToolbarIcon = find(root, R.id.ivToolbarIcon);
        this.tvToolbarTitle = find(root, R.id.tvToolbarTitle);
        this.tvToolbarSubtitle = find(root, R.id.tvToolbarSubtitle);
    }

    /** A view the screen reads that onCreateView does not look up. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // The unchecked cast is erased at run time, so a view whose class differs from the target
        // field's type fails with ClassCastException at the assignment in the constructor, not
        // here.
        T view = (T) ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the id in package:id/name form, so the message names the
            // missing view as it appears in the layout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
