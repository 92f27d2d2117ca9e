/*
 * Carries every view of the order detail screen as a public final field. The caller looks each
 * view up and passes it to the one constructor, which only stores the arguments and checks
 * nothing. Two fields are nested bindings, so their views are one level deeper. getRoot returns
 * the first argument.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import databinding.IncludeNotificationBinding;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.fragment_order_detail. The first commit's OrderDetailFragment looks the
 * views up itself and builds the binding with this constructor; parentLayout is the root again.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
    /**
     * Same object as parentLayout when built as the caller does; see the class comment.
     */
    public final LinearLayout root;
    public final MaterialButton btnCancelOrder;
    public final ImageView expandDeliveryAddress;
    public final ImageView expandOrderDetail;
    public final ImageView expandPaymentHistory;
    public final ImageView iconBackOrderDetail;
    public final ImageView iconCancel;
    public final ImageView iconOrdered;
    public final ImageView iconPackaged;
    public final ImageView iconSending;
    public final ImageView iconSent;
    /**
     * This is a nested binding, not a view: read its views through its own fields.
     */
    public final IncludeNotificationBinding includeNotification;
    /**
     * Also a nested binding, here of the select-address layout reused inside this screen. Its
     * views belong to that binding's fields, not to this class.
     */
    public final FragmentSelectAddressBinding includePointLy;
    public final ImageView ivCancel;
    public final ImageView ivDeliService;
    public final ImageView ivPackaged;
    public final ImageView ivSending;
    public final ImageView ivSent;
    /**
     * These layout fields are containers, typically toggled as a whole. Their TextView children
     * appear further down as their own fields.
     */
    public final LinearLayout layoutBenefitCost;
    public final LinearLayout layoutBenefitTotal;
    public final RelativeLayout layoutDeliveryAddress;
    public final LinearLayout layoutDeliveryCost;
    public final LinearLayout layoutDeliveryWeightCost;
    public final LinearLayout layoutFourIcon;
    public final LinearLayout layoutFourLabel;
    public final LinearLayout layoutFourTrangle;
    /**
     * Despite the layout prefix, this is a MaterialButton, so click and text calls apply to it
     * directly.
     */
    public final MaterialButton layoutGetVoucher;
    public final LinearLayout layoutLandMartOrd;
    public final LinearLayout layoutOrderDetail;
    public final RelativeLayout layoutServiceItem;
    public final LinearLayout layoutTempTotalCost;
    public final LinearLayout layoutTotalPointEarned;
    public final LinearLayout layoutTotalWeight;
    /**
     * This is a MaterialCardView; the remark input sits inside it and has its own field.
     */
    public final MaterialCardView lyRemarkSellerNote;
    public final RelativeLayout orderToolBar;
    public final LinearLayout parentLayout;
    public final RecyclerView rvOrderItem;
    public final RecyclerView rvPaymentInfo;
    public final TextView tvAboveAmt;
    public final TextView tvAddress;
    public final TextView tvBenefitDeliveryOrderDetail;
    public final TextView tvBenefitTotalOrderDetail;
    public final TextView tvCancelLabel;
    public final TextView tvDate;
    public final TextView tvDeliServiceName;
    public final TextView tvDeliServicePhoneNo;
    public final TextView tvDeliveryCost;
    public final TextView tvDeliveryCostOrderDetail;
    public final TextView tvDeliveryDateOD;
    public final TextView tvDeliveryDuration;
    public final TextView tvDeliveryWeightCostOrderDetail;
    public final TextView tvEstDeliveryRange;
    public final TextView tvItemCount;
    /**
     * The field name is used as it stands; it must match the parameter of the same name.
     */
    public final TextView tvLandMartkOr;
    public final TextView tvNoService;
    public final TextView tvOrdered;
    public final TextView tvPackaged;
    public final TextView tvPhoneNum;
    /**
     * Despite the tv prefix, this is an EditText, so it can take user input and getText returns an
     * Editable.
     */
    public final EditText tvRemarkOrderDetail;
    public final TextView tvRemarkOrderStatus;
    public final TextView tvSending;
    public final TextView tvSent;
    public final TextView tvTempTotal;
    public final TextView tvTotalCostOrderDetail;
    public final TextView tvTotalOrderDetail;
    public final TextView tvTotalPointOrderDetail;
    public final TextView tvTotalText;
    public final TextView tvTotalWeight;
    public final TextView tvVoucherNo;
    public final TextView txtPointEarn;

    /**
     * Every argument is positional, and long runs share one type: ImageViews, LinearLayouts, and
     * most of all TextViews. Passing two of the same type in swapped order still compiles and
     * wires the wrong view silently, so new views must go in at the same place in the parameters,
     * the fields and the assignments. No argument is checked for null.
     */
    public FragmentOrderDetailBinding(LinearLayout root,
            MaterialButton btnCancelOrder,
            ImageView expandDeliveryAddress,
            ImageView expandOrderDetail,
            ImageView expandPaymentHistory,
            ImageView iconBackOrderDetail,
            ImageView iconCancel,
            ImageView iconOrdered,
            ImageView iconPackaged,
            ImageView iconSending,
            ImageView iconSent,
            IncludeNotificationBinding includeNotification,
            FragmentSelectAddressBinding includePointLy,
            ImageView ivCancel,
            ImageView ivDeliService,
            ImageView ivPackaged,
            ImageView ivSending,
            ImageView ivSent,
            LinearLayout layoutBenefitCost,
            LinearLayout layoutBenefitTotal,
            RelativeLayout layoutDeliveryAddress,
            LinearLayout layoutDeliveryCost,
            LinearLayout layoutDeliveryWeightCost,
            LinearLayout layoutFourIcon,
            LinearLayout layoutFourLabel,
            LinearLayout layoutFourTrangle,
            MaterialButton layoutGetVoucher,
            LinearLayout layoutLandMartOrd,
            LinearLayout layoutOrderDetail,
            RelativeLayout layoutServiceItem,
            LinearLayout layoutTempTotalCost,
            LinearLayout layoutTotalPointEarned,
            LinearLayout layoutTotalWeight,
            MaterialCardView lyRemarkSellerNote,
            RelativeLayout orderToolBar,
            LinearLayout parentLayout,
            RecyclerView rvOrderItem,
            RecyclerView rvPaymentInfo,
            TextView tvAboveAmt,
            TextView tvAddress,
            TextView tvBenefitDeliveryOrderDetail,
            TextView tvBenefitTotalOrderDetail,
            TextView tvCancelLabel,
            TextView tvDate,
            TextView tvDeliServiceName,
            TextView tvDeliServicePhoneNo,
            TextView tvDeliveryCost,
            TextView tvDeliveryCostOrderDetail,
            TextView tvDeliveryDateOD,
            TextView tvDeliveryDuration,
            TextView tvDeliveryWeightCostOrderDetail,
            TextView tvEstDeliveryRange,
            TextView tvItemCount,
            TextView tvLandMartkOr,
            TextView tvNoService,
            TextView tvOrdered,
            TextView tvPackaged,
            TextView tvPhoneNum,
            EditText tvRemarkOrderDetail,
            TextView tvRemarkOrderStatus,
            TextView tvSending,
            TextView tvSent,
            TextView tvTempTotal,
            TextView tvTotalCostOrderDetail,
            TextView tvTotalOrderDetail,
            TextView tvTotalPointOrderDetail,
            TextView tvTotalText,
            TextView tvTotalWeight,
            TextView tvVoucherNo,
            TextView txtPointEarn) {
        // Assignments follow the parameter order one to one. Since every field is final, each must
        // be assigned exactly once here, or the class will not compile.
        this.root = root;
        this.btnCancelOrder = btnCancelOrder;
        this.expandDeliveryAddress = expandDeliveryAddress;
        this.expandOrderDetail = expandOrderDetail;
        this.expandPaymentHistory = expandPaymentHistory;
        this.iconBackOrderDetail = iconBackOrderDetail;
        this.iconCancel = iconCancel;
        this.iconOrdered = iconOrdered;
        this.iconPackaged = iconPackaged;
        this.iconSending = iconSending;
        this.iconSent = iconSent;
        this.includeNotification = includeNotification;
        this.includePointLy = includePointLy;
        this.ivCancel = ivCancel;
        this.ivDeliService = ivDeliService;
        this.ivPackaged = ivPackaged;
        this.ivSending = ivSending;
        this.ivSent = ivSent;
        this.layoutBenefitCost = layoutBenefitCost;
        this.layoutBenefitTotal = layoutBenefitTotal;
        this.layoutDeliveryAddress = layoutDeliveryAddress;
        this.layoutDeliveryCost = layoutDeliveryCost;
        this.layoutDeliveryWeightCost = layoutDeliveryWeightCost;
        this.layoutFourIcon = layoutFourIcon;
        this.layoutFourLabel = layoutFourLabel;
        this.layoutFourTrangle = layoutFourTrangle;
        this.layoutGetVoucher = layoutGetVoucher;
        this.layoutLandMartOrd = layoutLandMartOrd;
        this.layoutOrderDetail = layoutOrderDetail;
        this.layoutServiceItem = layoutServiceItem;
        this.layoutTempTotalCost = layoutTempTotalCost;
        this.layoutTotalPointEarned = layoutTotalPointEarned;
        this.layoutTotalWeight = layoutTotalWeight;
        this.lyRemarkSellerNote = lyRemarkSellerNote;
        this.orderToolBar = orderToolBar;
        this.parentLayout = parentLayout;
        this.rvOrderItem = rvOrderItem;
        this.rvPaymentInfo = rvPaymentInfo;
        this.tvAboveAmt = tvAboveAmt;
        this.tvAddress = tvAddress;
        this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail;
        this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail;
        this.tvCancelLabel = tvCancelLabel;
        this.tvDate = tvDate;
        this.tvDeliServiceName = tvDeliServiceName;
        this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
        this.tvDeliveryCost = tvDeliveryCost;
        this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail;
        this.tvDeliveryDateOD = tvDeliveryDateOD;
        this.tvDeliveryDuration = tvDeliveryDuration;
        this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
        this.tvEstDeliveryRange = tvEstDeliveryRange;
        this.tvItemCount = tvItemCount;
        this.tvLandMartkOr = tvLandMartkOr;
        this.tvNoService = tvNoService;
        this.tvOrdered = tvOrdered;
        this.tvPackaged = tvPackaged;
        this.tvPhoneNum = tvPhoneNum;
        this.tvRemarkOrderDetail = tvRemarkOrderDetail;
        this.tvRemarkOrderStatus = tvRemarkOrderStatus;
        this.tvSending = tvSending;
        this.tvSent = tvSent;
        this.tvTempTotal = tvTempTotal;
        this.tvTotalCostOrderDetail = tvTotalCostOrderDetail;
        this.tvTotalOrderDetail = tvTotalOrderDetail;
        this.tvTotalPointOrderDetail = tvTotalPointOrderDetail;
        this.tvTotalText = tvTotalText;
        this.tvTotalWeight = tvTotalWeight;
        this.tvVoucherNo = tvVoucherNo;
        this.txtPointEarn = txtPointEarn;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
