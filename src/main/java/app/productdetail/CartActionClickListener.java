/*
 * Forwards a click on the product detail sheet to its checkVariantSelection with an action tag:
 * "addToCartFromBsheet" for type 0, "increase" otherwise.
 */
package app.productdetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CartActionClickListener implements View.OnClickListener {

    public final ProductDetailSheet sheet;
    public final int type;

    public CartActionClickListener(ProductDetailSheet productDetailSheet, int type) {
        this.type = type;
        this.sheet = productDetailSheet;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 sends "increase", so an unexpected value still calls the sheet,
        // just with that tag.
        switch (this.type) {
            case 0:
                ProductDetailSheet detailSheet = this.sheet;
                Intrinsics.checkNotNullParameter(detailSheet, "this$0");
                detailSheet.checkVariantSelection("addToCartFromBsheet");
                return;
            default:
                ProductDetailSheet detailSheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(detailSheet2, "this$0");
                detailSheet2.checkVariantSelection("increase");
                return;
        }
    }
}
