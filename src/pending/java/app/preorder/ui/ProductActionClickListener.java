/*
 * Handles two unrelated clicks chosen by mode: mode 0 saves the product edit dialog, and any other
 * mode moves a payment-slip viewer back one image. The six object and view fields are untyped
 * slots that each case casts to its own types, so the constructor arguments must come in the order
 * that case expects.
 */
package app.preorder.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.Ref;

public final class ProductActionClickListener implements View.OnClickListener {
	public final int mode;
	public final Object state;
	public final View firstView;
	public final View secondView;
	public final Object owner;
	public final Object outer;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			// confirm the price and quantity entered in the edit dialog
			PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo) this.state;
			TextInputEditText priceEditText = (TextInputEditText) this.firstView;
			TextInputEditText qtyEditText = (TextInputEditText) this.secondView;
			PreOrderProductAdapter adapter = (PreOrderProductAdapter) this.owner;
			PreOrderProductAdapter.ProductViewHolder holder = (PreOrderProductAdapter.ProductViewHolder) this.outer;
			Dialog dialog = (Dialog) this.target;
			// The entry is stored as promotePrice first, then compared with the current price to
			// derive a percent.
			item.setPromotePrice(Double.parseDouble(String.valueOf(priceEditText.getText())));
			Double price;
			if (!item.getHasFromToPrice()) {
				Double promotePrice = item.getPromotePrice();
				double promoteValue = promotePrice;
				Double currentPrice = item.getPrice();
				// For a fixed-price item, a lower entry becomes a discount: with price 5000 and
				// entry 4000, 100 - (int)(400000 / 5000) = 100 - 80 = 20 percent, and the price
				// stays 5000. The cast truncates, so 4010 also gives 20. An entry at or above the
				// price clears the percent and becomes the new price.
				if (promoteValue < currentPrice) {
					Double promotePriceForPercent = item.getPromotePrice();
					double scaledPromote = promotePriceForPercent * 100;
					Double basePrice = item.getPrice();
					item.setPromotePercent(100 - (int) (scaledPromote / basePrice));
					price = item.getPrice();
				} else {
					item.setPromotePercent(0);
					price = Double.parseDouble(String.valueOf(priceEditText.getText()));
				}
			} else {
				// For from/to-price items the entry also becomes the price.
				price = Double.parseDouble(String.valueOf(priceEditText.getText()));
			}

			item.setPrice(price);
			item.setQty(Integer.parseInt(String.valueOf(qtyEditText.getText())));
			// Marking the price as set makes the row show "Edit Price" and hide its dot on the
			// next bind.
			item.setSetFromToPrice(true);
			PreOrderProductAdapter.Listener listener = adapter.listener;
			holder.e();
			// The host is notified before the dialog is dismissed.
			listener.onRefresh();
			adapter.f();
			dialog.dismiss();
			return;
		}
		default: {
			// show the previous payment slip
			Ref.IntRef pos = (Ref.IntRef) this.state;
			View previousButton = (ImageButton) this.firstView;
			View nextButton = (ImageButton) this.secondView;
			PaymentSlipAdapter.PaymentSlipViewHolder slipHolder = (PaymentSlipAdapter.PaymentSlipViewHolder) this.owner;
			PaymentSlipAdapter slipAdapter = (PaymentSlipAdapter) this.outer;
			PhotoView photoView = (PhotoView) this.target;
			int defaultType = PaymentSlipAdapter.PaymentSlipViewHolder.DEFAULT_TYPE;
			int newPosition;
			// At index 0 the position stays 0 and the previous button is hidden; otherwise it
			// drops by one, e.g. 2 to 1, and both buttons show.
			if (pos.element == 0) {
				previousButton.setVisibility(8);
				nextButton.setVisibility(0);
				newPosition = pos.element;
			} else {
				previousButton.setVisibility(0);
				nextButton.setVisibility(0);
				newPosition = pos.element - 1;
			}

			// The IntRef is changed in place, so any other holder of the same reference sees the
			// new index.
			pos.element = newPosition;
			// Loads the slip at the updated index into the PhotoView, with the preview drawable
			// passed to the builder call.
			Glide.with(slipHolder.itemView).load(slipAdapter.slips.get(pos.element).getApprovedImgUrl()).n(R.drawable.ic_preview_picture).i().into(photoView);
			return;
		}
		}
	}

	public ProductActionClickListener(Object state, View firstView, View secondView, Object owner, Object outer, Object target, int mode) {
		this.mode = mode;
		this.state = state;
		this.firstView = firstView;
		this.secondView = secondView;
		this.owner = owner;
		this.outer = outer;
		this.target = target;
	}
}
