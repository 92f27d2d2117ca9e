/*
 * Forwards a tap on a variant row to the listener held by the row's adapter, with kind choosing
 * the adapter type, the callback and the casts. An instance holds the adapter, the tapped value,
 * its SKU and the view holder. The position passed on is read from the holder when the tap
 * happens. Only the image list also changes its own state: it moves its selected index and
 * redraws. Any kind other than 2, 3, 5, 8 or 9 is treated as a sold-out value and only shows a
 * toast.
 */
package app.productdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;

/**
 * A tap on a row of the product page's variant lists; kind says which list. These are the cases of
 * the shared click groups that served these adapters, moved here: PaymentDialogClickListener 2
 * (VariantImageAdapter), CartPaymentClickListener (VariantTextAdapter), CartActionClickListener
 * (VariantSkuAdapter), ClickListener 9 (SimpleVariantAdapter), MultiClickListener 8 and
 * ClickRouter 21 (VariantCheckQtyAdapter: an available and a sold-out value).
 */
public final class VariantRowClickListener implements View.OnClickListener {
    /**
     * Typed as Object because the adapter class differs by kind; onClick casts it, so pairing a
     * kind with the wrong adapter throws ClassCastException.
     */
    public final Object adapter;
    public final Object value;
    /**
     * Kinds 8 and 9 and the sold-out case never read this.
     */
    public final Object sku;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public VariantRowClickListener(Object adapter, Object value, Object sku, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.value = value;
        this.sku = sku;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                VariantImageAdapter imageAdapter = (VariantImageAdapter) adapter;
                VariantImageAdapter.VariantImageViewHolder imageHolder = (VariantImageAdapter.VariantImageViewHolder) holder;
                // The holder's matchingIndices and skuIndex are handed over along with the tapped
                // value and SKU.
                imageAdapter.listener.onImageVariantSelected((VariantValue) value, (SkuValue) sku, imageHolder.getAdapterPosition(),
                        imageHolder.matchingIndices, imageHolder.skuIndex);
                // The selection is stored after the listener runs, and notifyDataSetChanged
                // redraws every row so the old highlight clears.
                imageAdapter.selectedIndex = imageHolder.getAdapterPosition();
                imageAdapter.notifyDataSetChanged();
                return;
            }
            case 3:
                ((VariantTextAdapter) adapter).listener.onTextVariantSelected((VariantValue) value, (SkuValue) sku, holder.getAdapterPosition());
                return;
            case 5:
                ((VariantSkuAdapter) adapter).listener.onSkuSelected((VariantValue) value, (SkuValue) sku, holder.getAdapterPosition());
                return;
            case 9:
                ((SimpleVariantAdapter) adapter).listener.onSimpleVariantSelected((VariantValue) value, holder.getAdapterPosition());
                return;
            case 8: {
                VariantCheckQtyAdapter qtyAdapter = (VariantCheckQtyAdapter) adapter;
                // Here value is a CheckQtyResponseVO, not a VariantValue, and the adapter's
                // defaultSelection is passed along unchanged.
                qtyAdapter.listener.onVariantSelected((CheckQtyResponseVO) value, holder.getAdapterPosition(), qtyAdapter.defaultSelection);
                return;
            }
            default: {
                // A sold-out value: only the first language flag that is on shows its message.
                VariantCheckQtyAdapter.VariantCheckQtyViewHolder self = (VariantCheckQtyAdapter.VariantCheckQtyViewHolder) holder;
                // If none of the three flags is on, no toast appears.
                if (self.englishEnabled) {
                    ToastUtils.show(self.itemView.getContext(), "Out of stock");
                } else if (self.unicodeEnabled) {
                    ToastUtils.show(self.itemView.getContext(), "Stock \u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                } else if (self.zawgyiEnabled) {
                    ToastUtils.show(self.itemView.getContext(), "Stock \u101c\u1000\u1039\u1000\u103a\u1014\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                }
            }
        }
    }
}
