/*
 * Inflates or wraps the reward product page and resolves its fourteen child views by id in one
 * pass. inflate builds the tree, optionally adds it to the parent, then defers to bind. bind looks
 * up each id in turn and builds the object only once all are found; otherwise it throws, naming
 * the absent id. The fields are public and final, and the root stays private behind getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.fragment_product_reward_detail, the reward product page
 * (ProductRewardDetailV2Fragment): the picture and clip list with its counter and toggle, the name,
 * points and expiry, the highlight row, the redeem button, and the "not enough points" panel laid over
 * the page (coverView).
 */
public final class ProductRewardDetailBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; reach it through getRoot, which returns it as a
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final ImageView backButton;
    public final RecyclerView mediaRecycler;
    public final TextView clipCounterText;
    public final ImageView clipToggleButton;
    public final TextView nameText;
    public final TextView pointText;
    public final TextView expDateText;
    public final View highlightLayout;
    public final Button redeemButton;
    /**
     * Bound in bind to the view with id layoutRewardContent; notEnoughCoinLayout is the one with
     * id rlRewardProductDetailNotEnoughCoin.
     */
    public final View coverView;
    public final View notEnoughCoinLayout;
    public final TextView notEnoughText;
    public final TextView getMoreText;
    public final ImageView closeNotEnough;

    private ProductRewardDetailBinding(RelativeLayout rootView, ImageView backButton, RecyclerView mediaRecycler,
            TextView clipCounterText, ImageView clipToggleButton, TextView nameText, TextView pointText,
            TextView expDateText, View highlightLayout, Button redeemButton, View coverView,
            View notEnoughCoinLayout, TextView notEnoughText, TextView getMoreText, ImageView closeNotEnough) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.mediaRecycler = mediaRecycler;
        this.clipCounterText = clipCounterText;
        this.clipToggleButton = clipToggleButton;
        this.nameText = nameText;
        this.pointText = pointText;
        this.expDateText = expDateText;
        this.highlightLayout = highlightLayout;
        this.redeemButton = redeemButton;
        this.coverView = coverView;
        this.notEnoughCoinLayout = notEnoughCoinLayout;
        this.notEnoughText = notEnoughText;
        this.getMoreText = getMoreText;
        this.closeNotEnough = closeNotEnough;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand, while parent still supplies
     * layout params. parent must not be null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    public static ProductRewardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_reward_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first writes its id into id, then breaks out of the labelled block if the view
     * is absent, so after the block id still names the failing lookup. For example, if
     * tvRewardPoint is absent, the first five lookups succeed and id is R.id.tvRewardPoint at the
     * break. The message then ends with that id's resource name.
     */
    public static ProductRewardDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBackRewardPD;
            // The lookup's type is inferred from the local, so an id on a view of another class
            // fails with ClassCastException rather than the missing-view message.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.rvRewardProductImg;
            RecyclerView mediaRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecycler == null) break missingId;
            id = R.id.tvRewardSlideCount;
            TextView clipCounterText = ViewBindings.findChildViewById(rootView, id);
            if (clipCounterText == null) break missingId;
            id = R.id.ivRewardClip;
            ImageView clipToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (clipToggleButton == null) break missingId;
            id = R.id.tvRewardProductName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.tvRewardPoint;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) break missingId;
            id = R.id.tvRewardExpDate;
            TextView expDateText = ViewBindings.findChildViewById(rootView, id);
            if (expDateText == null) break missingId;
            id = R.id.layoutRewardHighlight;
            View highlightLayout = ViewBindings.findChildViewById(rootView, id);
            if (highlightLayout == null) break missingId;
            id = R.id.btnRedeem;
            Button redeemButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemButton == null) break missingId;
            id = R.id.layoutRewardContent;
            View coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) break missingId;
            id = R.id.rlRewardProductDetailNotEnoughCoin;
            View notEnoughCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (notEnoughCoinLayout == null) break missingId;
            id = R.id.tvNotEnoughCoin;
            TextView notEnoughText = ViewBindings.findChildViewById(rootView, id);
            if (notEnoughText == null) break missingId;
            id = R.id.tvGetMoreCoin;
            TextView getMoreText = ViewBindings.findChildViewById(rootView, id);
            if (getMoreText == null) break missingId;
            id = R.id.ivCloseNotEnoughCoin;
            ImageView closeNotEnough = ViewBindings.findChildViewById(rootView, id);
            if (closeNotEnough == null) break missingId;
            // Reached only when all fourteen views exist. The cast requires the layout's root to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new ProductRewardDetailBinding((RelativeLayout) rootView, backButton, mediaRecycler, clipCounterText,
                    clipToggleButton, nameText, pointText, expDateText, highlightLayout, redeemButton, coverView,
                    notEnoughCoinLayout, notEnoughText, getMoreText, closeNotEnough);
        }
        // Only reached through a break, with id set to the first absent view.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
