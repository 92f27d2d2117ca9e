/*
 * Collects the views of the pending-order detail screen into one object of final references.
 * inflate creates the layout and hands its root to bind. bind looks up forty-four child views one
 * at a time through find and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Every view is required: the first missing one throws and none after it is looked
 * up. find builds its error message from the name string the caller passes rather than from the
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.fragment_pending_order_detail (PendingOrderDetailFragment), with the
 * views its listeners and ResourceObserver kind 19 read.
 */
public final class PendingOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot, whose return type is narrowed to RelativeLayout so callers need no
     * cast.
     */
    public final RelativeLayout root;
    public final ImageView btnBack;
    /**
     * Each block of the screen is bound as a LinearLayout container separate from the views inside
     * it, so hiding a block and setting its texts go through different fields.
     */
    public final LinearLayout layoutOrderPendingMessage;
    public final ImageView ivClosePendingMessage;
    public final LinearLayout layoutSellerMessage;
    public final TextView tvSellerRemark;
    public final LinearLayout layoutOrderCancelPendingOD;
    public final LinearLayout layoutTitlePendingOD;
    public final ImageView ivUser;
    public final TextView tvVoucherNo;
    public final TextView tvOrderDate;
    public final ImageView ivAddressArrow;
    public final LinearLayout lyDeliverName;
    public final TextView tvName;
    public final TextView tvPhone;
    public final LinearLayout lyDeliverAddress;
    public final TextView tvAddress;
    public final ImageView ivItemsArrow;
    public final LinearLayout layoutOrderItems;
    /**
     * bind sets no layout manager or adapter on this list or on rvPaymentServices; that is left to
     * whoever holds the binding.
     */
    public final RecyclerView rvProducts;
    public final ImageView ivDeliServiceArrow;
    public final LinearLayout layoutDeliServiceInfoPendingOD;
    public final TextView tvDeliveryDays;
    public final LinearLayout layoutDsService;
    public final ImageView ivDeliveryService;
    public final TextView tvDeliveryServiceName;
    public final TextView tvDeliveryServiceFee;
    public final TextView tvEstArrival;
    public final TextView tvDeliveryServicePhone;
    public final LinearLayout layoutCostAndPaymentPendingOD;
    public final TextView tvSubTotal;
    public final TextView tvDeliveryFee;
    public final TextView tvDiscount;
    public final TextView tvCommercialTax;
    public final TextView tvShippingDiscount;
    public final TextView tvMemberPointDiscount;
    public final TextView tvNetAmount;
    public final LinearLayout layoutPaymentServiceTitle;
    public final RecyclerView rvPaymentServices;
    public final LinearLayout layoutCODPendingOD;
    public final RadioButton rbDeliveryConfirm;
    public final EditText etRemarkSC;
    public final Button btnConfirmOrderPOD;
    public final Button btnCancelOrderPOD;
    /**
     * Typed plain View, so its lookup can fail only on absence, never on type.
     */
    public final View snackbarAnchor;

    /**
     * Stores its forty-five arguments unchanged, and bind is its only caller. Many neighbouring
     * parameters share a type, such as the runs of TextViews, so a reordering here that bind does
     * not match still compiles but puts views into the wrong fields.
     */
    private PendingOrderBinding(RelativeLayout root, ImageView btnBack, LinearLayout layoutOrderPendingMessage, ImageView ivClosePendingMessage, LinearLayout layoutSellerMessage, TextView tvSellerRemark, LinearLayout layoutOrderCancelPendingOD, LinearLayout layoutTitlePendingOD, ImageView ivUser, TextView tvVoucherNo, TextView tvOrderDate, ImageView ivAddressArrow, LinearLayout lyDeliverName, TextView tvName, TextView tvPhone, LinearLayout lyDeliverAddress, TextView tvAddress, ImageView ivItemsArrow, LinearLayout layoutOrderItems, RecyclerView rvProducts, ImageView ivDeliServiceArrow, LinearLayout layoutDeliServiceInfoPendingOD, TextView tvDeliveryDays, LinearLayout layoutDsService, ImageView ivDeliveryService, TextView tvDeliveryServiceName, TextView tvDeliveryServiceFee, TextView tvEstArrival, TextView tvDeliveryServicePhone, LinearLayout layoutCostAndPaymentPendingOD, TextView tvSubTotal, TextView tvDeliveryFee, TextView tvDiscount, TextView tvCommercialTax, TextView tvShippingDiscount, TextView tvMemberPointDiscount, TextView tvNetAmount, LinearLayout layoutPaymentServiceTitle, RecyclerView rvPaymentServices, LinearLayout layoutCODPendingOD, RadioButton rbDeliveryConfirm, EditText etRemarkSC, Button btnConfirmOrderPOD, Button btnCancelOrderPOD, View snackbarAnchor) {
        this.root = root;
        this.btnBack = btnBack;
        this.layoutOrderPendingMessage = layoutOrderPendingMessage;
        this.ivClosePendingMessage = ivClosePendingMessage;
        this.layoutSellerMessage = layoutSellerMessage;
        this.tvSellerRemark = tvSellerRemark;
        this.layoutOrderCancelPendingOD = layoutOrderCancelPendingOD;
        this.layoutTitlePendingOD = layoutTitlePendingOD;
        this.ivUser = ivUser;
        this.tvVoucherNo = tvVoucherNo;
        this.tvOrderDate = tvOrderDate;
        this.ivAddressArrow = ivAddressArrow;
        this.lyDeliverName = lyDeliverName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.lyDeliverAddress = lyDeliverAddress;
        this.tvAddress = tvAddress;
        this.ivItemsArrow = ivItemsArrow;
        this.layoutOrderItems = layoutOrderItems;
        this.rvProducts = rvProducts;
        this.ivDeliServiceArrow = ivDeliServiceArrow;
        this.layoutDeliServiceInfoPendingOD = layoutDeliServiceInfoPendingOD;
        this.tvDeliveryDays = tvDeliveryDays;
        this.layoutDsService = layoutDsService;
        this.ivDeliveryService = ivDeliveryService;
        this.tvDeliveryServiceName = tvDeliveryServiceName;
        this.tvDeliveryServiceFee = tvDeliveryServiceFee;
        this.tvEstArrival = tvEstArrival;
        this.tvDeliveryServicePhone = tvDeliveryServicePhone;
        this.layoutCostAndPaymentPendingOD = layoutCostAndPaymentPendingOD;
        this.tvSubTotal = tvSubTotal;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDiscount = tvDiscount;
        this.tvCommercialTax = tvCommercialTax;
        this.tvShippingDiscount = tvShippingDiscount;
        this.tvMemberPointDiscount = tvMemberPointDiscount;
        this.tvNetAmount = tvNetAmount;
        this.layoutPaymentServiceTitle = layoutPaymentServiceTitle;
        this.rvPaymentServices = rvPaymentServices;
        this.layoutCODPendingOD = layoutCODPendingOD;
        this.rbDeliveryConfirm = rbDeliveryConfirm;
        this.etRemarkSC = etRemarkSC;
        this.btnConfirmOrderPOD = btnConfirmOrderPOD;
        this.btnCancelOrderPOD = btnCancelOrderPOD;
        this.snackbarAnchor = snackbarAnchor;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PendingOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView returns the layout's own root rather than
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pending_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. For example, if tvSellerRemark is missing, the first four
     * lookups succeed and the fifth throws "Missing required view with ID: tvSellerRemark" before
     * layoutOrderCancelPendingOD is tried.
     */
    public static PendingOrderBinding bind(View root) {
        // The string given with each id only feeds the error message. A name that differs from the
        // id still finds the right view but would report the wrong name.
        ImageView btnBack = find(root, R.id.btnBack, "btnBack");
        LinearLayout layoutOrderPendingMessage = find(root, R.id.layoutOrderPendingMessage, "layoutOrderPendingMessage");
        ImageView ivClosePendingMessage = find(root, R.id.ivClosePendingMessage, "ivClosePendingMessage");
        LinearLayout layoutSellerMessage = find(root, R.id.layoutSellerMessage, "layoutSellerMessage");
        TextView tvSellerRemark = find(root, R.id.tvSellerRemark, "tvSellerRemark");
        LinearLayout layoutOrderCancelPendingOD = find(root, R.id.layoutOrderCancelPendingOD, "layoutOrderCancelPendingOD");
        LinearLayout layoutTitlePendingOD = find(root, R.id.layoutTitlePendingOD, "layoutTitlePendingOD");
        ImageView ivUser = find(root, R.id.ivUser, "ivUser");
        TextView tvVoucherNo = find(root, R.id.tvVoucherNo, "tvVoucherNo");
        TextView tvOrderDate = find(root, R.id.tvOrderDate, "tvOrderDate");
        ImageView ivAddressArrow = find(root, R.id.ivAddressArrow, "ivAddressArrow");
        LinearLayout lyDeliverName = find(root, R.id.lyDeliverName, "lyDeliverName");
        TextView tvName = find(root, R.id.tvName, "tvName");
        TextView tvPhone = find(root, R.id.tvPhone, "tvPhone");
        LinearLayout lyDeliverAddress = find(root, R.id.lyDeliverAddress, "lyDeliverAddress");
        TextView tvAddress = find(root, R.id.tvAddress, "tvAddress");
        ImageView ivItemsArrow = find(root, R.id.ivItemsArrow, "ivItemsArrow");
        LinearLayout layoutOrderItems = find(root, R.id.layoutOrderItems, "layoutOrderItems");
        // The declared local type sets T for find, so if the view with this id is not a
        // RecyclerView, the ClassCastException is raised here at the assignment, not inside find.
        RecyclerView rvProducts = find(root, R.id.rvProducts, "rvProducts");
        ImageView ivDeliServiceArrow = find(root, R.id.ivDeliServiceArrow, "ivDeliServiceArrow");
        LinearLayout layoutDeliServiceInfoPendingOD = find(root, R.id.layoutDeliServiceInfoPendingOD, "layoutDeliServiceInfoPendingOD");
        TextView tvDeliveryDays = find(root, R.id.tvDeliveryDays, "tvDeliveryDays");
        LinearLayout layoutDsService = find(root, R.id.layoutDsService, "layoutDsService");
        ImageView ivDeliveryService = find(root, R.id.ivDeliveryService, "ivDeliveryService");
        TextView tvDeliveryServiceName = find(root, R.id.tvDeliveryServiceName, "tvDeliveryServiceName");
        TextView tvDeliveryServiceFee = find(root, R.id.tvDeliveryServiceFee, "tvDeliveryServiceFee");
        TextView tvEstArrival = find(root, R.id.tvEstArrival, "tvEstArrival");
        TextView tvDeliveryServicePhone = find(root, R.id.tvDeliveryServicePhone, "tvDeliveryServicePhone");
        LinearLayout layoutCostAndPaymentPendingOD = find(root, R.id.layoutCostAndPaymentPendingOD, "layoutCostAndPaymentPendingOD");
        TextView tvSubTotal = find(root, R.id.tvSubTotal, "tvSubTotal");
        TextView tvDeliveryFee = find(root, R.id.tvDeliveryFee, "tvDeliveryFee");
        TextView tvDiscount = find(root, R.id.tvDiscount, "tvDiscount");
        TextView tvCommercialTax = find(root, R.id.tvCommercialTax, "tvCommercialTax");
        TextView tvShippingDiscount = find(root, R.id.tvShippingDiscount, "tvShippingDiscount");
        TextView tvMemberPointDiscount = find(root, R.id.tvMemberPointDiscount, "tvMemberPointDiscount");
        TextView tvNetAmount = find(root, R.id.tvNetAmount, "tvNetAmount");
        LinearLayout layoutPaymentServiceTitle = find(root, R.id.layoutPaymentServiceTitle, "layoutPaymentServiceTitle");
        RecyclerView rvPaymentServices = find(root, R.id.rvPaymentServices, "rvPaymentServices");
        LinearLayout layoutCODPendingOD = find(root, R.id.layoutCODPendingOD, "layoutCODPendingOD");
        RadioButton rbDeliveryConfirm = find(root, R.id.rbDeliveryConfirm, "rbDeliveryConfirm");
        EditText etRemarkSC = find(root, R.id.etRemarkSC, "etRemarkSC");
        Button btnConfirmOrderPOD = find(root, R.id.btnConfirmOrderPOD, "btnConfirmOrderPOD");
        Button btnCancelOrderPOD = find(root, R.id.btnCancelOrderPOD, "btnCancelOrderPOD");
        View snackbarAnchor = find(root, R.id.snackbarAnchor, "snackbarAnchor");
        // The cast of root to RelativeLayout is the last step, so a wrong root type surfaces only
        // after all forty-four lookups have succeeded.
        return new PendingOrderBinding((RelativeLayout) root, btnBack, layoutOrderPendingMessage, ivClosePendingMessage, layoutSellerMessage, tvSellerRemark, layoutOrderCancelPendingOD, layoutTitlePendingOD, ivUser, tvVoucherNo, tvOrderDate, ivAddressArrow, lyDeliverName, tvName, tvPhone, lyDeliverAddress, tvAddress, ivItemsArrow, layoutOrderItems, rvProducts, ivDeliServiceArrow, layoutDeliServiceInfoPendingOD, tvDeliveryDays, layoutDsService, ivDeliveryService, tvDeliveryServiceName, tvDeliveryServiceFee, tvEstArrival, tvDeliveryServicePhone, layoutCostAndPaymentPendingOD, tvSubTotal, tvDeliveryFee, tvDiscount, tvCommercialTax, tvShippingDiscount, tvMemberPointDiscount, tvNetAmount, layoutPaymentServiceTitle, rvPaymentServices, layoutCODPendingOD, rbDeliveryConfirm, etRemarkSC, btnConfirmOrderPOD, btnCancelOrderPOD, snackbarAnchor);
    }

    /**
     * Returns the view found under id, or throws NullPointerException with name in the message. T
     * is inferred at each call, so the type check happens in the caller.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Unlike bindings that call getResources().getResourceName, this message uses the
            // caller's string, so the failing path does no resource lookup.
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
