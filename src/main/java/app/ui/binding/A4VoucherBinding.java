/*
 * Builds the A4 voucher's view binding by hand: inflate creates the view tree, and bind finds each
 * required child by ID, grouping them into four holder objects plus the item table. A missing ID
 * stops binding with a NullPointerException naming that view, so a caller either gets a binding
 * with every field found or gets none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.fragment_a4_voucher (A4VoucherFragment); the parts ResourceDispatcher
 * kind 17 reads as includes (images, header, info, amounts) are grouped the same way here.
 */
public final class A4VoucherBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top view must be one.
     */
    public final LinearLayout root;
    public final Images includeVoucherImages;
    public final Header includeVoucherHeader;
    public final Info includeVoucherInfo;
    public final Amounts amounts;
    public final TableLayout tableItems;

    /**
     * The holder fields are mutable and filled only by bind; a holder made elsewhere has them all
     * null.
     */
    public static final class Images {
        public ImageView qrImage;
        public ImageView voucherImage;
        public TextView slipNo;
        public TextView tvVoucherDate;
    }

    public static final class Header {
        public ImageView shopImage;
        public TextView remarkText;
    }

    public static final class Info {
        public TextView shopName;
        public TextView address;
        public TextView phone;
        public TextView buyerName;
        public TextView buyerPhone;
        public TextView buyerAddress;
    }

    public static final class Amounts {
        public TextView totalAmount;
        public TextView deliveryAmount;
        public TextView discount;
        public TextView commercialTax;
        public TextView netAmount;
    }

    /**
     * Private, so instances come only from bind, directly or through inflate.
     */
    private A4VoucherBinding(LinearLayout root, Images images, Header header, Info info, Amounts amounts, TableLayout tableItems) {
        this.root = root;
        this.includeVoucherImages = images;
        this.includeVoucherHeader = header;
        this.includeVoucherInfo = info;
        this.amounts = amounts;
        this.tableItems = tableItems;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static A4VoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than the parent
        // while still taking layout parameters from parent; the view is then added by hand. parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_a4_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view, not only one from inflate. Lookups run in order and stop at the first
     * missing ID, and a root that is not a LinearLayout ends with a ClassCastException at the
     * final cast.
     */
    public static A4VoucherBinding bind(View root) {
        Images images = new Images();
        images.qrImage = find(root, R.id.qrImage, "qrImage");
        images.voucherImage = find(root, R.id.voucherImage, "voucherImage");
        images.slipNo = find(root, R.id.slipNo, "slipNo");
        images.tvVoucherDate = find(root, R.id.tvVoucherDate, "tvVoucherDate");
        Header header = new Header();
        header.shopImage = find(root, R.id.shopImage, "shopImage");
        header.remarkText = find(root, R.id.remarkText, "remarkText");
        Info info = new Info();
        info.shopName = find(root, R.id.shopName, "shopName");
        info.address = find(root, R.id.address, "address");
        info.phone = find(root, R.id.phone, "phone");
        info.buyerName = find(root, R.id.buyerName, "buyerName");
        info.buyerPhone = find(root, R.id.buyerPhone, "buyerPhone");
        info.buyerAddress = find(root, R.id.buyerAddress, "buyerAddress");
        Amounts amounts = new Amounts();
        amounts.totalAmount = find(root, R.id.totalAmount, "totalAmount");
        amounts.deliveryAmount = find(root, R.id.deliveryAmount, "deliveryAmount");
        amounts.discount = find(root, R.id.discount, "discount");
        amounts.commercialTax = find(root, R.id.commercialTax, "commercialTax");
        amounts.netAmount = find(root, R.id.netAmount, "netAmount");
        TableLayout tableItems = find(root, R.id.tableItems, "tableItems");
        return new A4VoucherBinding((LinearLayout) root, images, header, info, amounts, tableItems);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, int id, String name) {
        View view = ViewBindings.findChildViewById(root, id);
        // A null result means no view with that ID was found under root, for example a renamed ID
        // in the layout.
        if (view == null) {
            // The message carries the field name, for example "Missing required view with ID:
            // qrImage".
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (V) view;
    }
}
