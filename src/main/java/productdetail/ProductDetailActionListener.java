package productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

/** The variant sheet's "one less" button (kind 6): the quantity goes down, not below one. */
public final class ProductDetailActionListener implements View.OnClickListener {
    public final ProductDetailP2Fragment fragment;
    public final int kind;

    public ProductDetailActionListener(ProductDetailP2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.checkVariantSelection("reduce");
    }
}
