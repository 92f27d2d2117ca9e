/*
 * Inflates an order confirm row and finds its views itself. inflate creates the row, the private
 * constructor looks up each id through find, and getRoot hands the row back. An absent id fails at
 * once with a NullPointerException naming that id, so a layout edit that drops a view breaks
 * inflation rather than a later bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * The binding of a line of the order module's confirm screen (row_order_confirm_item), missing
 * from the first commit; PreOrderProductAdapter inflates it into the list.
 */
public final class ProductItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvDate;
    public final View llWeightCart;
    public final TextView tvWeight;
    public final TextView tvProductDetailDisplay;
    public final ImageView imgProductItem;
    public final TextView tvProductName;
    public final View ivDeleteOrderItem;
    public final TextView tvProductSku;
    public final TextView tvQty;
    public final View cartEditQtyLy;
    public final View itemSelectView;
    public final TextView tvPromoteTag;
    public final View cartGetOneLy;
    public final ImageView cartGetOneImg;
    public final TextView tvGetOneName;
    public final TextView tvOriginalPrice;
    public final TextView tvPrice;
    public final TextView tvDefinePr;
    public final View btnEditItem;
    public final View btnEditDetail;
    public final View ivDot;

    /**
     * Lookups run in field order, so when several ids are absent the message names the first one
     * in this list.
     */
    private ProductItemBinding(View rootView) {
        this.rootView = rootView;
        tvDate = find(rootView, R.id.tvDate);
        llWeightCart = find(rootView, R.id.llWeightCart);
        tvWeight = find(rootView, R.id.tvWeight);
        tvProductDetailDisplay = find(rootView, R.id.tvProductDetailDisplay);
        imgProductItem = find(rootView, R.id.imgProductItem);
        tvProductName = find(rootView, R.id.tvProductName);
        ivDeleteOrderItem = find(rootView, R.id.ivDeleteOrderItem);
        tvProductSku = find(rootView, R.id.tvProductSku);
        tvQty = find(rootView, R.id.tvQty);
        cartEditQtyLy = find(rootView, R.id.cartEditQtyLy);
        itemSelectView = find(rootView, R.id.itemSelectView);
        tvPromoteTag = find(rootView, R.id.tvPromoteTag);
        cartGetOneLy = find(rootView, R.id.cartGetOneLy);
        cartGetOneImg = find(rootView, R.id.cartGetOneImg);
        tvGetOneName = find(rootView, R.id.tvGetOneName);
        tvOriginalPrice = find(rootView, R.id.tvOriginalPrice);
        tvPrice = find(rootView, R.id.tvPrice);
        tvDefinePr = find(rootView, R.id.tvDefinePr);
        btnEditItem = find(rootView, R.id.btnEditItem);
        btnEditDetail = find(rootView, R.id.btnEditDetail);
        ivDot = find(rootView, R.id.ivDot);
    }

    /**
     * V is inferred from the field being assigned. The call returns an unchecked View, and the
     * cast inserted at the assignment throws ClassCastException if the id belongs to a view of
     * another class, for example an ImageView at R.id.tvPrice.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives package, type and entry, in a form like package:id/tvQty,
            // which makes the failing id readable in logs.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; the caller, such as a list adapter, attaches it.
        return new ProductItemBinding(inflater.inflate(R.layout.row_order_confirm_item, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
