/*
 * Binds the member levels screen by looking up fifteen ids under the root in one loop and storing
 * the results in a flat array whose slot 0 is the root. The last five found views form the nested
 * Detail, and the rest are cast into the outer fields by array index. inflate inflates the layout
 * and calls bind; bind fails fast on the first missing id, so a binding is only ever built with
 * every view present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Binding of fragment_member_levels, the member levels screen (MemberLevelsFragment): the level
 * tabs, the selected level's detail, the member's own points (layoutMemberLevelDetail, as
 * ResourceDispatcher 21 reads it) and the links to exchange rewards and coin-offer products.
 */
public final class MemberLevelsBinding implements ViewBinding {
    /** The member's own points block (view_member_level_detail). */
    public static final class Detail {
        /**
         * Filled only by bind, from array slots 11 to 15, in the same order as these fields.
         */
        @NonNull public final TextView tvExchangeNote;
        @NonNull public final TextView tvAvailableCoins;
        @NonNull public final TextView tvPoints;
        @NonNull public final TextView tvNextLevelReq;
        @NonNull public final TextView tvNextLevelReq2;

        Detail(TextView tvExchangeNote, TextView tvAvailableCoins, TextView tvPoints, TextView tvNextLevelReq,
                TextView tvNextLevelReq2) {
            this.tvExchangeNote = tvExchangeNote;
            this.tvAvailableCoins = tvAvailableCoins;
            this.tvPoints = tvPoints;
            this.tvNextLevelReq = tvNextLevelReq;
            this.tvNextLevelReq2 = tvNextLevelReq2;
        }
    }

    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageButton ivBack;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout layoutLoading;
    @NonNull public final LinearLayout layoutData;
    @NonNull public final Detail layoutMemberLevelDetail;
    @NonNull public final TextView tvLevelName;
    @NonNull public final TextView tvLevelDescription;
    @NonNull public final TextView tvLevelPoints;
    @NonNull public final TextView tvLevelBenefit;
    @NonNull public final TextView btnExchangeReward;
    @NonNull public final TextView btnCoinOffers;

    /**
     * The indexes here are one past their position in the ids array, because slot 0 holds the
     * root. For example, ids[0] is iv_back, stored in views[1] and read here as v[1]. Slots 11 and
     * up are not read here, because they go to detail.
     */
    private MemberLevelsBinding(View[] v, Detail detail) {
        this.root = (ConstraintLayout) v[0];
        this.ivBack = (ImageButton) v[1];
        this.recyclerView = (RecyclerView) v[2];
        this.layoutLoading = (LinearLayout) v[3];
        this.layoutData = (LinearLayout) v[4];
        this.layoutMemberLevelDetail = detail;
        this.tvLevelName = (TextView) v[5];
        this.tvLevelDescription = (TextView) v[6];
        this.tvLevelPoints = (TextView) v[7];
        this.tvLevelBenefit = (TextView) v[8];
        this.btnExchangeReward = (TextView) v[9];
        this.btnCoinOffers = (TextView) v[10];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * If attachToParent is true, parent must not be null, since it is dereferenced to add the
     * view.
     */
    @NonNull
    public static MemberLevelsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the parent's layout params
        // while still returning the inflated root.
        View root = inflater.inflate(R.layout.fragment_member_levels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberLevelsBinding bind(@NonNull View rootView) {
        // This order is the contract for the constructor's indexes and for the Detail slots.
        // Inserting an id shifts every later slot, so the constructor's v[] indexes and the Detail
        // indexes must move with it.
        int[] ids = {R.id.iv_back, R.id.recyclerView, R.id.layoutLoading, R.id.layoutData, R.id.tvLevelName,
                R.id.tvLevelDescription, R.id.tvLevelPoints, R.id.tvLevelBenefit, R.id.btnExchangeReward,
                R.id.btnCoinOffers, R.id.tvExchangeNote, R.id.tvAvailableCoins, R.id.tvPoints, R.id.tvNextLevelReq,
                R.id.tvNextLevelReq2};
        // Sixteen slots: one for the root plus one per id.
        View[] views = new View[ids.length + 1];
        views[0] = rootView;
        for (int i = 0; i < ids.length; i++) {
            views[i + 1] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i + 1] == null) {
                // The first missing id throws before any later lookup, naming the resource so the
                // layout can be checked.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[11] to views[15] come from ids[10] to ids[14], that is, tvExchangeNote through
        // tvNextLevelReq2. The casts to TextView throw ClassCastException if a layout gives one of
        // these ids to another view type.
        Detail detail = new Detail((TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14],
                (TextView) views[15]);
        return new MemberLevelsBinding(views, detail);
    }
}
