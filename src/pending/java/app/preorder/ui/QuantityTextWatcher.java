/*
 * Checks a quantity field as the user types, against the product's available stock, and stores the
 * accepted value in a shared counter. Only afterTextChanged does work. It parses the text, caps
 * any value above stock while showing an error on the quantity layout, and enables or disables the
 * okay image. Then, in every case, it asks the product view holder to recompute its confirm button
 * from both the quantity and the price fields.
 */
package app.preorder.ui;

import android.support.v4.media.d_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import g3.b_2;
import refs.MutableCounter;
import strings.BrandUrlUtils;

public final class QuantityTextWatcher implements TextWatcher {
    public final PreOrderProductAdapter.ProductViewHolder callback;
    public final TextInputEditText etPrice;
    public final TextInputEditText etQty;
    public final PreOrderDetail.ProductInfo productInfo;
    public final TextView tvOkay;
    public final TextInputLayout tilPrice;
    public final TextInputLayout tilQty;
    /**
     * Holds the last accepted quantity. Text that fails to parse leaves its previous value
     * untouched.
     */
    public final MutableCounter qtyHolder;
    public final ImageView okayView;

    public QuantityTextWatcher(PreOrderDetail.ProductInfo productInfo2, TextInputLayout textInputLayout, ImageView imageView, MutableCounter qtyHolder, PreOrderProductAdapter.ProductViewHolder callback, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2) {
        this.productInfo = productInfo2;
        this.tilQty = textInputLayout;
        this.okayView = imageView;
        this.qtyHolder = qtyHolder;
        this.callback = callback;
        this.tvOkay = textView;
        this.etQty = textInputEditText;
        this.tilPrice = textInputLayout2;
        this.etPrice = textInputEditText2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text, a lone sign, decimals and numbers beyond int range fail the parse, which
        // disables the okay view. Signed integers such as "-5" parse and take the else branch.
        if (isIntText(String.valueOf(editable))) {
            if (Integer.parseInt(String.valueOf(editable)) > this.productInfo.getAvailableQty()) {
                // Caps the quantity at what is available
                StringBuilder message = d_2.a("Only ");
                message.append(this.productInfo.getAvailableQty());
                message.append(" available.");
                this.tilQty.setError(message.toString());
                this.tilQty.setErrorEnabled(true);
                this.okayView.setEnabled(true);
                // Example: stock 4 and input 9 shows "Only 4 available.", stores 4 and enables the
                // okay view, while the field itself still reads 9.
                this.qtyHolder.value = this.productInfo.getAvailableQty();
            } else {
                this.tilQty.setErrorEnabled(false);
                this.qtyHolder.value = Integer.parseInt(String.valueOf(editable));
                // Example: input 1 leaves the okay view disabled and 2 enables it. Zero and
                // negative values are stored as typed.
                this.okayView.setEnabled(this.qtyHolder.value > 1);
            }
        } else {
            this.okayView.setEnabled(false);
        }
        // Runs after every branch, including unparseable text, so the confirm button always
        // reflects the latest edit.
        PreOrderProductAdapter.ProductViewHolder productViewHolder = this.callback;
        TextView textView = this.tvOkay;
        b_2.g(textView, "tvOkay");
        TextInputEditText textInputEditText = this.etQty;
        b_2.g(textInputEditText, "etQty");
        TextInputLayout textInputLayout = this.tilQty;
        b_2.g(textInputLayout, "tilQty");
        TextInputLayout textInputLayout2 = this.tilPrice;
        b_2.g(textInputLayout2, "tilPrice");
        TextInputEditText textInputEditText2 = this.etPrice;
        b_2.g(textInputEditText2, "etPrice");
        productViewHolder.updateConfirmButtonState(textView, textInputEditText, textInputLayout, textInputLayout2, textInputEditText2);
    }

    /**
     * Used only as a test; the parsed value is thrown away, and the caller parses again.
     */
    private static boolean isIntText(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
