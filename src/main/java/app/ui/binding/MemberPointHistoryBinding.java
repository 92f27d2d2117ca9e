/*
 * One binding class shared by three different screens, each with its own constructor: a township
 * search, the point history, and a delivery selection dialog. Each constructor fills only its own
 * screen's fields and leaves every other field null, while rootView always holds the root it was
 * given, so getRoot works for all three. Callers must know which constructor built the instance
 * before touching a field, since the others are null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding the first commit uses for two layouts but does not have: fragment_choose_township
 * (ChooseTownshipFragment) and fragment_member_point_history (MemberPointHistoryFragment). Each
 * screen looks its views up itself and calls its own constructor; the other layout's fields stay null.
 */
public final class MemberPointHistoryBinding implements ViewBinding {
    public final View rootView;
    /**
     * Declared as View although the constructor takes an EditText, so callers must cast it to
     * reach text methods. The same holds for iconClearTownship, which is typed View but given an
     * ImageView.
     */
    public final View etTownshipInput;
    public final ImageView iconBackSearchTownship;
    public final View iconClearTownship;
    public final ImageView iconSearchTownship;
    public final LinearLayout townshipContainer;
    public final RecyclerView rvTownShipListParent;
    /**
     * Set only by the point history constructor; it is the same object as rootView in that case.
     */
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final LinearLayout loadingLayout;
    public final LinearLayout lyMp;
    public final TextView pointTitle;
    public final RecyclerView rvPointHistoryList;
    public final TabLayout tabLayout;
    /** The order module's delivery-service dialog (DeliverySelectionDialog) uses this binding too. */
    public EditText etSearch;
    /**
     * These delivery fields are not final, so the township and point history constructors leave
     * them at the Java default of null without assigning them.
     */
    public ImageView ivClose;
    public RecyclerView rvDelivery;
    public TextView tvCancel;
    public TextView tvSave;
    public TextView tvTitle;

    /**
     * Township search constructor. It sets rootView and the township fields and nulls the final
     * point history fields, because final fields must each be assigned in every constructor.
     */
    public MemberPointHistoryBinding(LinearLayout rootView, EditText etTownshipInput, ImageView iconBackSearchTownship,
            ImageView iconClearTownship, ImageView iconSearchTownship, LinearLayout townshipContainer,
            RecyclerView rvTownShipListParent) {
        this.rootView = rootView;
        this.etTownshipInput = etTownshipInput;
        this.iconBackSearchTownship = iconBackSearchTownship;
        this.iconClearTownship = iconClearTownship;
        this.iconSearchTownship = iconSearchTownship;
        this.townshipContainer = townshipContainer;
        this.rvTownShipListParent = rvTownShipListParent;
        this.root = null;
        this.imgBack = null;
        this.loadingLayout = null;
        this.lyMp = null;
        this.pointTitle = null;
        this.rvPointHistoryList = null;
        this.tabLayout = null;
    }

    /**
     * Point history constructor. It stores its ConstraintLayout in both rootView and root and
     * nulls the township fields.
     */
    public MemberPointHistoryBinding(ConstraintLayout root, ImageView imgBack, LinearLayout loadingLayout,
            LinearLayout lyMp, TextView pointTitle, RecyclerView rvPointHistoryList, TabLayout tabLayout) {
        this.rootView = root;
        this.etTownshipInput = null;
        this.iconBackSearchTownship = null;
        this.iconClearTownship = null;
        this.iconSearchTownship = null;
        this.townshipContainer = null;
        this.rvTownShipListParent = null;
        this.root = root;
        this.imgBack = imgBack;
        this.loadingLayout = loadingLayout;
        this.lyMp = lyMp;
        this.pointTitle = pointTitle;
        this.rvPointHistoryList = rvPointHistoryList;
        this.tabLayout = tabLayout;
    }

    /**
     * Delivery dialog constructor. The RelativeLayout goes only into rootView and root stays null,
     * so getRoot is the only way to reach this root. Every other final field is nulled explicitly.
     */
    public MemberPointHistoryBinding(RelativeLayout root, EditText etSearch, ImageView ivClose, RecyclerView rvDelivery,
            TextView tvCancel, TextView tvSave, TextView tvTitle) {
        this.rootView = root;
        this.etTownshipInput = null;
        this.iconBackSearchTownship = null;
        this.iconClearTownship = null;
        this.iconSearchTownship = null;
        this.townshipContainer = null;
        this.rvTownShipListParent = null;
        this.root = null;
        this.imgBack = null;
        this.loadingLayout = null;
        this.lyMp = null;
        this.pointTitle = null;
        this.rvPointHistoryList = null;
        this.tabLayout = null;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.rvDelivery = rvDelivery;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns whichever root the chosen constructor stored, typed only as View, so callers cast it
     * to the layout type they built with.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
