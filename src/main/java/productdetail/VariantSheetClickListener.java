package productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

/**
 * Buttons of the product page's variant sheet: kind 5 one more (checked against the chosen
 * variant's stock), kind 6 buy now (a guest is sent to log in first).
 */
public final class VariantSheetClickListener implements View.OnClickListener {
    public final ProductDetailP2Fragment fragment;
    public final int kind;

    public VariantSheetClickListener(ProductDetailP2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            fragment.checkVariantSelection("increase");
            return;
        }
        if (fragment.isStockCheckFlag() || fragment.isPriceVisibleFlag()) {
            fragment.purchaseType = "buyNow";
            fragment.checkVariantSelection(fragment.purchaseType);
        } else {
            fragment.openLogin();
        }
    }
}
