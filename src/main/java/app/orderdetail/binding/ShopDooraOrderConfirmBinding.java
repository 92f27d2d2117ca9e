/*
 * Holds final references to the order-confirmation screen's views, each handed in once through the
 * constructor, and exposes the layout root through getRoot as ViewBinding requires. It extends
 * OrderSummaryHolder and passes the same root up, so it can be given wherever that summary holder
 * is expected. The included layouts are reached through their own nested bindings.
 */
package app.orderdetail.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AccountActionBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.DeliveryInfoBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.PaymentFragmentBinding;

import ui.OrderSummaryHolder;

/**
 * The binding of fragment_shop_doora_order_confirm (missing from the first commit), in the order
 * ShopDooraOrderConfirmFragment.onCreateView passes its views. It is also the summary block that
 * OrderSummaryHelper fills.
 */
public final class ShopDooraOrderConfirmBinding extends OrderSummaryHolder implements ViewBinding {
    /**
     * The same object passed to the superclass and returned by getRoot.
     */
    public final ConstraintLayout root;
    public final CardView cardCount;
    public final ImageButton btnBack;
    public final ImageButton btnNote;
    /**
     * These five include fields are bindings of included layouts, so their views are reached one
     * level down, through fields such as includeCalc's own.
     */
    public final AccountActionBinding includeBtnCancel;
    public final OrderSummaryBinding includeCalc;
    public final ChatBinding includeChat;
    public final DeliveryInfoBinding includeInfo;
    public final PaymentFragmentBinding includeOrder;
    public final ImageView ivCloseNoti;
    public final ImageView ivMsg;
    /**
     * Typed as a TextView, unlike the ImageViews beside it, so it can show text.
     */
    public final TextView ivMsgCount;
    public final ImageView ivNotiIcon;
    public final LinearLayout notiBoxLy;
    public final ConstraintLayout orderConfirmLy;
    public final TextView tvNotiMsg;
    public final View viewLineInfo;

    public ShopDooraOrderConfirmBinding(ConstraintLayout root, CardView cardCount, ImageButton btnBack, ImageButton btnNote,
            AccountActionBinding includeBtnCancel, OrderSummaryBinding includeCalc, ChatBinding includeChat,
            DeliveryInfoBinding includeInfo, PaymentFragmentBinding includeOrder, ImageView ivCloseNoti, ImageView ivMsg,
            TextView ivMsgCount, ImageView ivNotiIcon, LinearLayout notiBoxLy, ConstraintLayout orderConfirmLy,
            TextView tvNotiMsg, View viewLineInfo) {
        // The superclass call must come first, so the summary holder is given the root before any
        // field here is set.
        super(root);
        this.root = root;
        this.cardCount = cardCount;
        this.btnBack = btnBack;
        this.btnNote = btnNote;
        this.includeBtnCancel = includeBtnCancel;
        this.includeCalc = includeCalc;
        this.includeChat = includeChat;
        this.includeInfo = includeInfo;
        this.includeOrder = includeOrder;
        this.ivCloseNoti = ivCloseNoti;
        this.ivMsg = ivMsg;
        this.ivMsgCount = ivMsgCount;
        this.ivNotiIcon = ivNotiIcon;
        this.notiBoxLy = notiBoxLy;
        this.orderConfirmLy = orderConfirmLy;
        this.tvNotiMsg = tvNotiMsg;
        this.viewLineInfo = viewLineInfo;
    }

    /**
     * Returns the root stored by the constructor rather than looking a view up again.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
