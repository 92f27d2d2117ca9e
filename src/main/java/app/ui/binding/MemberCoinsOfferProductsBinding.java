/*
 * Holds the views of the coin-offer products screen as public final fields, set once by the single
 * constructor from views the caller has already found. No lookup or null check happens here, even
 * though the fields and parameters are annotated NonNull. getRoot returns the RelativeLayout
 * passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_member_coins_offer_products_title, the coin-offer products screen, which the
 * first commit uses but does not have. MemberCoinsOfferProductsFragment looks the views up itself
 * and passes them in.
 */
public final class MemberCoinsOfferProductsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageButton ivBackMemberCoinProducts;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final RecyclerView rvMemberCoinProductDetail;
    @NonNull
    public final RecyclerView rvMemberCoinProductTitle;
    @NonNull
    public final TextView tvErrorTxt;
    /**
     * This is the last field and the last constructor argument, so new fields belong in the same
     * position in both lists.
     */
    @NonNull
    public final TextView tvMemberCoinProductCount;

    /**
     * Seven positional arguments, two of them RecyclerViews and two TextViews next to each other.
     * Swapping either pair compiles and binds the wrong list or text silently.
     */
    public MemberCoinsOfferProductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivBackMemberCoinProducts,
            @NonNull LinearLayout layoutLoading, @NonNull RecyclerView rvMemberCoinProductDetail,
            @NonNull RecyclerView rvMemberCoinProductTitle, @NonNull TextView tvErrorTxt,
            @NonNull TextView tvMemberCoinProductCount) {
        this.rootView = rootView;
        this.ivBackMemberCoinProducts = ivBackMemberCoinProducts;
        this.layoutLoading = layoutLoading;
        this.rvMemberCoinProductDetail = rvMemberCoinProductDetail;
        this.rvMemberCoinProductTitle = rvMemberCoinProductTitle;
        this.tvErrorTxt = tvErrorTxt;
        this.tvMemberCoinProductCount = tvMemberCoinProductCount;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
