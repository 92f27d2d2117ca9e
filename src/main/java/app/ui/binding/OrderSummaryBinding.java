/*
 * Binds the order cost summary, whose views are found in an existing tree by bind(), as well as a
 * second layout that reuses the field names. bind() checks each required child in a fixed order,
 * builds a nested AccountActionBinding from the included point layout, and returns a type 1 object
 * with a LinearLayout root. The other constructor fixes type 0 with a ConstraintLayout root and
 * puts quite different widgets into the same fields. getRoot() and getConstraintRoot() cast the
 * shared rootView according to that type, so callers must know which layout they hold before
 * casting any field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderSummaryBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    /**
     * A LinearLayout for type 1, as bind() supplies, and a ConstraintLayout for type 0.
     */
    public final ViewGroup rootView;
    /**
     * A CheckBox in type 1 but a ConstraintLayout in type 0, so casting to CheckBox is valid only
     * after checking layoutType.
     */
    public final View chkDeliveryCharge;
    /**
     * Object because type 1 stores the nested AccountActionBinding that bind() builds from the
     * included layout, while type 0 stores a ConstraintLayout.
     */
    public final Object includePointLy;
    /**
     * A LinearLayout in type 1 and a ConstraintLayout in type 0.
     */
    public final ViewGroup layoutBenefitCost;
    /**
     * A LinearLayout in type 1 and a MaterialButton in type 0.
     */
    public final View layoutBenefitTotal;
    /**
     * A LinearLayout in type 1 and a FrameLayout in type 0, like layoutDeliveryTime below.
     */
    public final ViewGroup layoutDeliveryCost;
    public final ViewGroup layoutDeliveryTime;
    /**
     * From here through layoutTotalWeight, type 1 holds LinearLayouts and type 0 holds ImageViews.
     */
    public final View layoutDeliveryWeightCost;
    public final View layoutTempTotalCost;
    public final View layoutTotal;
    public final View layoutTotalPointEarned;
    public final View layoutTotalWeight;
    /**
     * The TextView fields from here through tvTotalCostOrderDetail hold TextViews in both layout
     * types, so they need no type check.
     */
    public final TextView tvAboveAmt;
    public final TextView tvBenefitDeliveryOrderDetail;
    public final TextView tvBenefitTotalOrderDetail;
    public final TextView tvDeliveryCostOrderDetail;
    public final TextView tvDeliveryDuration;
    public final TextView tvDeliveryWeightCostOrderDetail;
    public final TextView tvTempTotal;
    public final TextView tvTotalCostOrderDetail;
    /**
     * A TextView in type 1 and an ImageButton in type 0.
     */
    public final View tvTotalOrderDetail;
    /**
     * A TextView in type 1 and a circular image view in type 0.
     */
    public final View tvTotalPointOrderDetail;
    /**
     * This field and the next two hold TextViews in type 1 and RelativeLayouts in type 0.
     */
    public final View tvTotalText;
    public final View tvTotalWeight;
    public final View tvTotalWeightLbl;
    /**
     * Object because type 1 stores a TextView and type 0 a ViewBinding.
     */
    public final Object txtPointEarn;

    /**
     * Type 0 returns the ConstraintLayout root; any other value, including the 1 that bind() sets,
     * casts to LinearLayout.
     */
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Type 1, built only by bind(); its arguments follow bind()'s lookup order, minus
     * layoutTotalCost, which is checked but not kept.
     */
    public OrderSummaryBinding(LinearLayout rootView2, CheckBox chkDeliveryCharge2, AccountActionBinding includePointLy2, LinearLayout layoutBenefitCost2, LinearLayout layoutBenefitTotal2, LinearLayout layoutDeliveryCost2, LinearLayout layoutDeliveryTime2, LinearLayout layoutDeliveryWeightCost2, LinearLayout layoutTempTotalCost2, LinearLayout layoutTotal2, LinearLayout layoutTotalPointEarned2, LinearLayout layoutTotalWeight2, TextView tvAboveAmt2, TextView tvBenefitDeliveryOrderDetail2, TextView tvBenefitTotalOrderDetail2, TextView tvDeliveryCostOrderDetail2, TextView tvDeliveryDuration2, TextView tvDeliveryWeightCostOrderDetail2, TextView tvTempTotal2, TextView tvTotalCostOrderDetail2, TextView tvTotalOrderDetail2, TextView tvTotalPointOrderDetail2, TextView tvTotalText2, TextView tvTotalWeight2, TextView tvTotalWeightLbl2, TextView txtPointEarn2) {
        this.layoutType = 1;
        this.rootView = rootView2;
        this.chkDeliveryCharge = chkDeliveryCharge2;
        this.includePointLy = includePointLy2;
        this.layoutBenefitCost = layoutBenefitCost2;
        this.layoutBenefitTotal = layoutBenefitTotal2;
        this.layoutDeliveryCost = layoutDeliveryCost2;
        this.layoutDeliveryTime = layoutDeliveryTime2;
        this.layoutDeliveryWeightCost = layoutDeliveryWeightCost2;
        this.layoutTempTotalCost = layoutTempTotalCost2;
        this.layoutTotal = layoutTotal2;
        this.layoutTotalPointEarned = layoutTotalPointEarned2;
        this.layoutTotalWeight = layoutTotalWeight2;
        this.tvAboveAmt = tvAboveAmt2;
        this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail2;
        this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail2;
        this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail2;
        this.tvDeliveryDuration = tvDeliveryDuration2;
        this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail2;
        this.tvTempTotal = tvTempTotal2;
        this.tvTotalCostOrderDetail = tvTotalCostOrderDetail2;
        this.tvTotalOrderDetail = tvTotalOrderDetail2;
        this.tvTotalPointOrderDetail = tvTotalPointOrderDetail2;
        this.tvTotalText = tvTotalText2;
        this.tvTotalWeight = tvTotalWeight2;
        this.tvTotalWeightLbl = tvTotalWeightLbl2;
        this.txtPointEarn = txtPointEarn2;
    }

    /**
     * Type 0: arguments are assigned to fields by parameter name, not by position. So the seventh
     * argument, a ConstraintLayout, lands in chkDeliveryCharge, and the nineteenth, a ViewBinding,
     * lands in txtPointEarn.
     */
    public OrderSummaryBinding(ConstraintLayout rootView2, TextView tvAboveAmt2, TextView tvBenefitDeliveryOrderDetail2, TextView tvBenefitTotalOrderDetail2, MaterialButton layoutBenefitTotal2, FrameLayout layoutDeliveryCost2, ConstraintLayout chkDeliveryCharge2, FrameLayout layoutDeliveryTime2, ImageView layoutDeliveryWeightCost2, ImageView layoutTempTotalCost2, ImageView layoutTotal2, ImageButton tvTotalOrderDetail2, ImageView layoutTotalPointEarned2, ImageView layoutTotalWeight2, CircleImageView tvTotalPointOrderDetail2, RelativeLayout tvTotalText2, RelativeLayout tvTotalWeight2, RelativeLayout tvTotalWeightLbl2, ViewBinding txtPointEarn2, ConstraintLayout includePointLy2, ConstraintLayout layoutBenefitCost2, TextView tvDeliveryCostOrderDetail2, TextView tvDeliveryDuration2, TextView tvDeliveryWeightCostOrderDetail2, TextView tvTempTotal2, TextView tvTotalCostOrderDetail2) {
        this.layoutType = 0;
        this.rootView = rootView2;
        this.tvAboveAmt = tvAboveAmt2;
        this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail2;
        this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail2;
        this.layoutBenefitTotal = layoutBenefitTotal2;
        this.layoutDeliveryCost = layoutDeliveryCost2;
        this.chkDeliveryCharge = chkDeliveryCharge2;
        this.layoutDeliveryTime = layoutDeliveryTime2;
        this.layoutDeliveryWeightCost = layoutDeliveryWeightCost2;
        this.layoutTempTotalCost = layoutTempTotalCost2;
        this.layoutTotal = layoutTotal2;
        this.tvTotalOrderDetail = tvTotalOrderDetail2;
        this.layoutTotalPointEarned = layoutTotalPointEarned2;
        this.layoutTotalWeight = layoutTotalWeight2;
        this.tvTotalPointOrderDetail = tvTotalPointOrderDetail2;
        this.tvTotalText = tvTotalText2;
        this.tvTotalWeight = tvTotalWeight2;
        this.tvTotalWeightLbl = tvTotalWeightLbl2;
        this.txtPointEarn = txtPointEarn2;
        this.includePointLy = includePointLy2;
        this.layoutBenefitCost = layoutBenefitCost2;
        this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail2;
        this.tvDeliveryDuration = tvDeliveryDuration2;
        this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail2;
        this.tvTempTotal = tvTempTotal2;
        this.tvTotalCostOrderDetail = tvTotalCostOrderDetail2;
    }

    /**
     * Binds an already inflated view instead of inflating one. Each outer lookup first stores its
     * id in i, and a null result drops out of the nesting to the single throw at the end. So only
     * the first missing id in lookup order is reported. For example, if both tv_above_amt and
     * tvTotalWeight are absent, the chain stops at tv_above_amt with i holding that id, and
     * tvTotalWeight is never looked up.
     */
    public static OrderSummaryBinding bind(View rootView2) {
        // i starts at the first id, so a missing chkDeliveryCharge is reported without further
        // work.
        int i = R.id.chkDeliveryCharge;
        CheckBox chkDeliveryCharge2 = (CheckBox) ViewBindings.findChildViewById(rootView2, R.id.chkDeliveryCharge);
        if (chkDeliveryCharge2 != null) {
            i = R.id.includePointLy;
            // The included layout is found by its include id, and its four children are then
            // searched inside it rather than in rootView2.
            View findChildView = ViewBindings.findChildViewById(rootView2, R.id.includePointLy);
            if (findChildView != null) {
                // A missing child of the included layout is reported against the included view
                AccountActionBinding bind = null;
                // childId tracks the nested lookups separately, so a failure inside the included
                // layout is reported against that layout's resources with the nested id, and the
                // outer i is left alone.
                int childId = R.id.ivDollorPoint;
                ImageView ivDollorPoint = (ImageView) ViewBindings.findChildViewById(findChildView, R.id.ivDollorPoint);
                if (ivDollorPoint != null) {
                    childId = R.id.tv_save_money;
                    TextView tvSaveMoney = (TextView) ViewBindings.findChildViewById(findChildView, R.id.tv_save_money);
                    if (tvSaveMoney != null) {
                        childId = R.id.tv_text_used;
                        TextView tvTextUsed = (TextView) ViewBindings.findChildViewById(findChildView, R.id.tv_text_used);
                        if (tvTextUsed != null) {
                            childId = R.id.tv_used_point;
                            TextView tvUsedPoint = (TextView) ViewBindings.findChildViewById(findChildView, R.id.tv_used_point);
                            if (tvUsedPoint != null) {
                                // The included root is cast to ConstraintLayout only once all four
                                // of its children have been found.
                                bind = new AccountActionBinding((ConstraintLayout) findChildView, ivDollorPoint, tvSaveMoney, tvTextUsed, tvUsedPoint);
                            }
                        }
                    }
                }
                // bind is still null exactly when one of the four nested lookups failed, and
                // childId then holds that lookup's id. For example, with tv_text_used absent, the
                // message names tv_text_used, and none of the outer lookups after includePointLy
                // run.
                if (bind == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(findChildView.getResources().getResourceName(childId)));
                }
                // The outer chain resumes here, with i naming each id in turn.
                i = R.id.layoutBenefitCost;
                LinearLayout layoutBenefitCost2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutBenefitCost);
                if (layoutBenefitCost2 != null) {
                    i = R.id.layoutBenefitTotal;
                    LinearLayout layoutBenefitTotal2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutBenefitTotal);
                    if (layoutBenefitTotal2 != null) {
                        i = R.id.layoutDeliveryCost;
                        LinearLayout layoutDeliveryCost2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutDeliveryCost);
                        if (layoutDeliveryCost2 != null) {
                            i = R.id.layoutDeliveryTime;
                            LinearLayout layoutDeliveryTime2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutDeliveryTime);
                            if (layoutDeliveryTime2 != null) {
                                i = R.id.layoutDeliveryWeightCost;
                                LinearLayout layoutDeliveryWeightCost2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutDeliveryWeightCost);
                                if (layoutDeliveryWeightCost2 != null) {
                                    i = R.id.layoutTempTotalCost;
                                    LinearLayout layoutTempTotalCost2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutTempTotalCost);
                                    if (layoutTempTotalCost2 != null) {
                                        i = R.id.layoutTotal;
                                        LinearLayout layoutTotal2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutTotal);
                                        if (layoutTotal2 != null) {
                                            i = R.id.layoutTotalCost;
                                            // Required to be present, but not kept in the binding
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutTotalCost) != null) {
                                                i = R.id.layoutTotalPointEarned;
                                                LinearLayout layoutTotalPointEarned2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutTotalPointEarned);
                                                if (layoutTotalPointEarned2 != null) {
                                                    i = R.id.layoutTotalWeight;
                                                    LinearLayout layoutTotalWeight2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutTotalWeight);
                                                    if (layoutTotalWeight2 != null) {
                                                        i = R.id.tv_above_amt;
                                                        TextView tvAboveAmt2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_above_amt);
                                                        if (tvAboveAmt2 != null) {
                                                            i = R.id.tvBenefitDeliveryOrderDetail;
                                                            TextView tvBenefitDeliveryOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvBenefitDeliveryOrderDetail);
                                                            if (tvBenefitDeliveryOrderDetail2 != null) {
                                                                i = R.id.tvBenefitTotalOrderDetail;
                                                                TextView tvBenefitTotalOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvBenefitTotalOrderDetail);
                                                                if (tvBenefitTotalOrderDetail2 != null) {
                                                                    i = R.id.tvDeliveryCostOrderDetail;
                                                                    TextView tvDeliveryCostOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvDeliveryCostOrderDetail);
                                                                    if (tvDeliveryCostOrderDetail2 != null) {
                                                                        i = R.id.tvDeliveryDuration;
                                                                        TextView tvDeliveryDuration2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvDeliveryDuration);
                                                                        if (tvDeliveryDuration2 != null) {
                                                                            i = R.id.tvDeliveryWeightCostOrderDetail;
                                                                            TextView tvDeliveryWeightCostOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvDeliveryWeightCostOrderDetail);
                                                                            if (tvDeliveryWeightCostOrderDetail2 != null) {
                                                                                i = R.id.tv_temp_total;
                                                                                TextView tvTempTotal2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_temp_total);
                                                                                if (tvTempTotal2 != null) {
                                                                                    i = R.id.tvTotalCostOrderDetail;
                                                                                    TextView tvTotalCostOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotalCostOrderDetail);
                                                                                    if (tvTotalCostOrderDetail2 != null) {
                                                                                        i = R.id.tvTotalOrderDetail;
                                                                                        TextView tvTotalOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotalOrderDetail);
                                                                                        if (tvTotalOrderDetail2 != null) {
                                                                                            i = R.id.tvTotalPointOrderDetail;
                                                                                            TextView tvTotalPointOrderDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotalPointOrderDetail);
                                                                                            if (tvTotalPointOrderDetail2 != null) {
                                                                                                i = R.id.tv_total_text;
                                                                                                TextView tvTotalText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_text);
                                                                                                if (tvTotalText2 != null) {
                                                                                                    i = R.id.tvTotalWeight;
                                                                                                    TextView tvTotalWeight2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotalWeight);
                                                                                                    if (tvTotalWeight2 != null) {
                                                                                                        i = R.id.tvTotalWeightLbl;
                                                                                                        TextView tvTotalWeightLbl2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotalWeightLbl);
                                                                                                        if (tvTotalWeightLbl2 != null) {
                                                                                                            i = R.id.txt_point_earn;
                                                                                                            TextView txtPointEarn2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_point_earn);
                                                                                                            if (txtPointEarn2 != null) {
                                                                                                                // Reached only after every outer and nested lookup
                                                                                                                // has succeeded. The cast of rootView2 to
                                                                                                                // LinearLayout comes last, so a root of another
                                                                                                                // class passes all lookups and then fails with a
                                                                                                                // ClassCastException here.
                                                                                                                return new OrderSummaryBinding((LinearLayout) rootView2, chkDeliveryCharge2, bind, layoutBenefitCost2, layoutBenefitTotal2, layoutDeliveryCost2, layoutDeliveryTime2, layoutDeliveryWeightCost2, layoutTempTotalCost2, layoutTotal2, layoutTotalPointEarned2, layoutTotalWeight2, tvAboveAmt2, tvBenefitDeliveryOrderDetail2, tvBenefitTotalOrderDetail2, tvDeliveryCostOrderDetail2, tvDeliveryDuration2, tvDeliveryWeightCostOrderDetail2, tvTempTotal2, tvTotalCostOrderDetail2, tvTotalOrderDetail2, tvTotalPointOrderDetail2, tvTotalText2, tvTotalWeight2, tvTotalWeightLbl2, txtPointEarn2);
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
        // Reached whenever an outer lookup returned null, with i naming it; failures in the
        // included layout never get here because they throw above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    /**
     * Casts without checking layoutType, so it returns normally only for type 0 objects, whose
     * root is a ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) rootView;
    }
}
