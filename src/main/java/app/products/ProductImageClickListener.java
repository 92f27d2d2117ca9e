package app.products;

import android.view.View;

/**
 * Taps in the size-chart pictures, moved out of the shared click groups: 13 a picture of the list
 * (app.brand.scroll.DispatchClickListener 13), 23 the zoom view's close button
 * (app.ui.listeners.ViewClickListener 23).
 */
public final class ProductImageClickListener implements View.OnClickListener {
    public final Object adapter;
    public final ProductImageAdapter.ProductImageViewHolder holder;
    public final int kind;

    public ProductImageClickListener(Object adapter, ProductImageAdapter.ProductImageViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 13) {
            ((ProductImageAdapter) adapter).listener.onImageClick(holder.getAdapterPosition());
            return;
        }
        ((ImagePreviewAdapter) adapter).listener.onClose();
    }
}
