/*
 * Raises the edit dialog's quantity by one per click, up to the item's available quantity, writing
 * each new value into the quantity field. At the cap it shows an error on the quantity layout and
 * re-checks the confirm button instead.
 */
package app.preorder.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.Ref;

public final class QtyIncrementClickListener implements View.OnClickListener {
	public final PreOrderProductAdapter.ProductViewHolder holder;
	public final TextInputEditText qtyEditText;
	public final TextInputLayout qtyLayout;
	public final TextInputEditText priceEditText;
	public final TextInputLayout priceLayout;
	public final TextView okayButton;
	public final PreOrderDetail.ProductInfo item;
	public final Ref.IntRef qty;
	public final ImageView incrementButton;

	public QtyIncrementClickListener(ImageView view, Ref.IntRef qty, PreOrderDetail.ProductInfo item, TextInputEditText etQty, TextInputLayout tilQty, PreOrderProductAdapter.ProductViewHolder holder, TextView tvOkay, TextInputLayout tilPrice, TextInputEditText etPrice) {
		incrementButton = view;
		this.qty = qty;
		this.item = item;
		this.qtyEditText = etQty;
		this.qtyLayout = tilQty;
		this.holder = holder;
		this.okayButton = tvOkay;
		this.priceLayout = tilPrice;
		this.priceEditText = etPrice;
	}

	@Override
	public final void onClick(View view) {
		// The button is enabled again on every click, whatever the outcome.
		this.incrementButton.setEnabled(true);
		// qty is a counter changed in place; with 3 available, qty 2 becomes 3 and the field shows
		// "3", while a further click at 3 shows "Only 3 available.".
		if (this.qty.element < this.item.getAvailableQty()) {
			this.qtyEditText.setText(String.valueOf(++this.qty.element));
		} else {
			this.qtyLayout.setError("Only " + this.item.getAvailableQty() + " available.");
			this.qtyLayout.setErrorEnabled(true);
			// The check runs after setErrorEnabled(true), so the confirm button ends up disabled.
			this.holder.updateConfirmButtonState(this.okayButton, this.qtyEditText, this.qtyLayout, this.priceLayout, this.priceEditText);
		}
	}
}
