/*
 * Validates the final-price field of the product edit dialog as the user types, then re-checks the
 * confirm button through the row's ProductViewHolder. For from/to-price items the entered integer
 * must lie within minPrice to maxPrice, or the price layout shows a range error and the warning
 * view is hidden. For fixed-price items without a get-one offer, a decimal at or above the product
 * price shows a warning. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.preorder.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.text.StringsKt;
import util.ChatState;

public final class PriceTextWatcher implements TextWatcher {
	public final TextView warningView;
	public final TextInputLayout priceLayout;
	public final TextView okayButton;
	public final TextInputEditText qtyEditText;
	public final PreOrderProductAdapter.ProductViewHolder holder;
	public final TextInputLayout qtyLayout;
	public final TextInputEditText priceEditText;

	public final PreOrderDetail.ProductInfo item;
	/**
	 * Inclusive bounds for from/to-price items, also formatted into the range error message.
	 */
	public final int maxPrice;
	public final int minPrice;

	public PriceTextWatcher(PreOrderDetail.ProductInfo item, int minPrice, TextView warningView, TextInputLayout tilPrice, int maxPrice, PreOrderProductAdapter.ProductViewHolder holder, TextView tvOkay, TextInputEditText etQty, TextInputLayout tilQty, TextInputEditText etPrice) {
		this.item = item;
		this.minPrice = minPrice;
		this.warningView = warningView;
		this.priceLayout = tilPrice;
		this.maxPrice = maxPrice;
		this.holder = holder;
		this.okayButton = tvOkay;
		this.qtyEditText = etQty;
		this.qtyLayout = tilQty;
		this.priceEditText = etPrice;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Input that is empty or only whitespace skips validation and only re-checks the button,
		// which stays disabled when the field is empty.
		if (StringsKt.trim(String.valueOf(editable)).toString().length() > 0) {
			if (item.getHasFromToPrice()) {
				StringBuilder builder;
				// Input is parsed as an int. With min 1000 and max 5000, 800 shows the error, 3000
				// clears it and shows the warning view, and 6000 shows the error again. Text that
				// is not a whole number makes parseInt throw NumberFormatException.
				if (Integer.parseInt(String.valueOf(editable)) < this.minPrice) {
					this.warningView.setVisibility(8);
					this.priceLayout.setErrorEnabled(true);
					builder = new StringBuilder();
					String errorMessage = builder.append("Final Price must be within ")
							.append(ChatState.INSTANCE.formatPrice(minPrice))
							.append(" ~ ")
							.append(ChatState.INSTANCE.formatPrice(maxPrice))
							.append(" Ks")
							.toString();
					this.priceLayout.setError(errorMessage);
				} else if (Integer.parseInt(String.valueOf(editable)) <= this.maxPrice) {
					this.priceLayout.setErrorEnabled(false);
					this.warningView.setVisibility(0);
				} else {
					this.warningView.setVisibility(8);
					this.priceLayout.setErrorEnabled(true);
					builder = new StringBuilder();
					this.priceLayout.setError(builder.append("Final Price must be within ").append(ChatState.INSTANCE.formatPrice(minPrice)).append(" ~ ").append(ChatState.INSTANCE.formatPrice(maxPrice)).append(" Ks").toString());
				}
			} else {
				// Cleared first, since this branch never sets an error.
				this.priceLayout.setErrorEnabled(false);
				double enteredPrice = Double.parseDouble(String.valueOf(editable));
				double productPrice = this.item.getPrice().doubleValue();
				// With price 5000, entering 5000 or 6000 shows the warning and 4500 hides it;
				// get-one items never show it.
				if (enteredPrice >= productPrice && !this.item.isGetOne()) {
					this.warningView.setVisibility(0);
					this.warningView.setText("\u101a\u1001\u102f\u1000\u102f\u1014\u103a\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u104f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1008\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1014\u103e\u1004\u1037\u103a\u1021\u1011\u1000\u103a \u1019\u103b\u102c\u1038\u1014\u1031\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1038\u101b\u103e\u1004\u103a\u1038\u1001\u1036\u1005\u102c\u1038\u1001\u103d\u1004\u1037\u103a \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u104b");
				} else {
					this.warningView.setVisibility(8);
				}
			}

			// Runs after the error state is updated, so the button sees the new isErrorEnabled
			// value.
			this.holder.updateConfirmButtonState(this.okayButton, this.qtyEditText, this.qtyLayout, this.priceLayout, this.priceEditText);
		} else {
			this.holder.updateConfirmButtonState(this.okayButton, this.qtyEditText, this.qtyLayout, this.priceLayout, this.priceEditText);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
