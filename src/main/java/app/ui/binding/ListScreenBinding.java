/*
 * Binds the views of two screens that share field names: type 0 has a ConstraintLayout root and
 * type 1 a NestedScrollView root. Each constructor fixes its own type number, and getRoot picks
 * the root cast from it. One field can hold a different widget per type; cbAsc, for example, is an
 * ImageView in type 0 and a CheckBox in type 1. For that reason most fields are typed as View, and
 * callers must check layoutType before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final ViewGroup rootView;
    public final View cbAsc;
    /**
     * Typed as Button since type 0 passes a Button and type 1 a CheckBox, which is a subclass of
     * Button.
     */
    public final Button chkId;
    public final View cbDesc;
    public final View cbOrRoute;
    public final View cbYearly;
    public final View chkName;
    public final View llMonthly;
    public final View llRoute;
    public final RelativeLayout contentLayout;
    public final TextView tvSort;
    public final View llYear;
    public final View cbMonthly;
    public final View routeLayoutTarget;
    public final View yearlyLayoutTarget;
    /**
     * Holds a TextView in type 0 and the RecyclerView only in type 1.
     */
    public final View storeRecycleView;

    /**
     * Type 0 constructor; llRoute receives a ProgressBar here, while type 1 passes a LinearLayout.
     */
    public ListScreenBinding(ConstraintLayout rootView2, ImageView cbAsc2, Button chkId2, ImageView cbDesc2, View cbOrRoute2, View cbYearly2, View chkName2, View llMonthly2, ProgressBar llRoute2, RelativeLayout contentLayout2, TextView tvSort2, TextView llYear2, ImageView cbMonthly2, TextView routeLayoutTarget2, TextView yearlyLayoutTarget2, TextView storeRecycleView2) {
        this.layoutType = 0;
        this.rootView = rootView2;
        this.cbAsc = cbAsc2;
        this.chkId = chkId2;
        this.cbDesc = cbDesc2;
        this.cbOrRoute = cbOrRoute2;
        this.cbYearly = cbYearly2;
        this.chkName = chkName2;
        this.llMonthly = llMonthly2;
        this.llRoute = llRoute2;
        this.contentLayout = contentLayout2;
        this.tvSort = tvSort2;
        this.llYear = llYear2;
        this.cbMonthly = cbMonthly2;
        this.routeLayoutTarget = routeLayoutTarget2;
        this.yearlyLayoutTarget = yearlyLayoutTarget2;
        this.storeRecycleView = storeRecycleView2;
    }

    /**
     * Every value but 0 takes the NestedScrollView branch; because each constructor sets the type
     * together with a matching root class, these casts hold for objects built here.
     */
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (NestedScrollView) rootView;
        }
    }

    /**
     * Type 1: every cb and chk field gets a CheckBox, and the ll and LayoutTarget fields get
     * LinearLayouts.
     */
    public ListScreenBinding(NestedScrollView rootView2, CheckBox cbAsc2, CheckBox cbDesc2, CheckBox cbMonthly2, CheckBox chkId2, CheckBox cbOrRoute2, CheckBox cbYearly2, CheckBox chkName2, LinearLayout llMonthly2, LinearLayout llRoute2, LinearLayout llYear2, LinearLayout routeLayoutTarget2, LinearLayout yearlyLayoutTarget2, RelativeLayout contentLayout2, RecyclerView storeRecycleView2, TextView tvSort2) {
        this.layoutType = 1;
        this.rootView = rootView2;
        this.cbAsc = cbAsc2;
        this.cbDesc = cbDesc2;
        this.cbMonthly = cbMonthly2;
        this.chkId = chkId2;
        this.cbOrRoute = cbOrRoute2;
        this.cbYearly = cbYearly2;
        this.chkName = chkName2;
        this.llMonthly = llMonthly2;
        this.llRoute = llRoute2;
        this.llYear = llYear2;
        this.routeLayoutTarget = routeLayoutTarget2;
        this.yearlyLayoutTarget = yearlyLayoutTarget2;
        this.contentLayout = contentLayout2;
        this.storeRecycleView = storeRecycleView2;
        this.tvSort = tvSort2;
    }
}
