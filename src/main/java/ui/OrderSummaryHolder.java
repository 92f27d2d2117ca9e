/*
 * Looks up every view of the order summary block from one root view, all at construction, so a
 * holder never exists half-bound. find searches the root's tree for each id and casts to whatever
 * type the receiving field declares, so a layout with an absent id throws NullPointerException,
 * and a view of another type throws ClassCastException, before any field is used. Summary binds
 * its views from the screen root, while PointLine searches only inside the included points layout.
 */
package ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The order summary block that OrderSummaryHelper fills (missing from the first commit), looked up
 * in the confirm screen's layout (the views its OrderSummaryBinding binds): the member benefit rows,
 * weight, delivery, points and totals. The screen's binding is one.
 */
public class OrderSummaryHolder {
    public final Summary summary;

    /**
     * Every lookup runs during this call, so the root must already hold the fully inflated summary
     * layout.
     */
    public OrderSummaryHolder(View root) {
        this.summary = new Summary(root);
    }

    /**
     * V is inferred from the assignment target, so the cast to a CheckBox, TextView or View
     * happens here without a check. A null result becomes a NullPointerException naming the
     * resource, rather than a failure on a later call.
     */
    static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * All fields are final and set once in the constructor. Rebinding a new root needs a new
     * Summary.
     */
    public static final class Summary {
        public final CheckBox deliveryChargeCheck;
        public final View layoutBenefitCost;
        public final TextView aboveAmountText;
        public final TextView benefitDeliveryText;
        public final View layoutTotalWeight;
        public final TextView totalWeightText;
        public final TextView tvDeliveryWeightCostOrderDetail;
        public final TextView deliveryDurationText;
        public final TextView deliveryCostText;
        public final View layoutTotalPointEarned;
        public final View layoutBenefitTotal;
        public final TextView pointEarnText;
        public final TextView benefitTotalText;
        public final TextView totalOrderDetailText;
        public final TextView totalPointText;
        public final TextView paintFlagsSourceText;
        public final TextView totalCostText;
        public final PointLine includePointLy;

        Summary(View root) {
            deliveryChargeCheck = find(root, com.jalroza.futuremall.R.id.chkDeliveryCharge);
            layoutBenefitCost = find(root, com.jalroza.futuremall.R.id.layoutBenefitCost);
            aboveAmountText = find(root, com.jalroza.futuremall.R.id.tv_above_amt);
            benefitDeliveryText = find(root, com.jalroza.futuremall.R.id.tvBenefitDeliveryOrderDetail);
            layoutTotalWeight = find(root, com.jalroza.futuremall.R.id.layoutTotalWeight);
            totalWeightText = find(root, com.jalroza.futuremall.R.id.tvTotalWeight);
            tvDeliveryWeightCostOrderDetail = find(root, com.jalroza.futuremall.R.id.tvDeliveryWeightCostOrderDetail);
            deliveryDurationText = find(root, com.jalroza.futuremall.R.id.tvDeliveryDuration);
            deliveryCostText = find(root, com.jalroza.futuremall.R.id.tvDeliveryCostOrderDetail);
            layoutTotalPointEarned = find(root, com.jalroza.futuremall.R.id.layoutTotalPointEarned);
            layoutBenefitTotal = find(root, com.jalroza.futuremall.R.id.layoutBenefitTotal);
            pointEarnText = find(root, com.jalroza.futuremall.R.id.txt_point_earn);
            benefitTotalText = find(root, com.jalroza.futuremall.R.id.tvBenefitTotalOrderDetail);
            totalOrderDetailText = find(root, com.jalroza.futuremall.R.id.tvTotalOrderDetail);
            totalPointText = find(root, com.jalroza.futuremall.R.id.tvTotalPointOrderDetail);
            paintFlagsSourceText = find(root, com.jalroza.futuremall.R.id.tv_temp_total);
            totalCostText = find(root, com.jalroza.futuremall.R.id.tvTotalCostOrderDetail);
            // The included layout is found in the screen root first. PointLine then searches only
            // beneath it, so its two ids match the views inside this include even if the same ids
            // occur elsewhere on the screen.
            includePointLy = new PointLine(find(root, com.jalroza.futuremall.R.id.includePointLy));
        }
    }

    /** The points line: what the points saved and how many were used. */
    public static final class PointLine {
        public final View root;
        public final TextView emailField;
        public final TextView phoneLayout;

        PointLine(View root) {
            // Keeping the include's root lets callers show or hide the whole points line at once.
            this.root = root;
            // Despite the field names, both fields are the TextViews with ids tv_save_money and
            // tv_used_point.
            this.emailField = find(root, com.jalroza.futuremall.R.id.tv_save_money);
            this.phoneLayout = find(root, com.jalroza.futuremall.R.id.tv_used_point);
        }
    }
}
