package app.productdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Results for the quick-buy sheet, moved out of the shared observer groups: 8 the values of the
 * next variant level (app.callbacks.ResourceObserver 8), 18 the product's detail for the sheet
 * (ResultObserver2 18, which is not in the tree). Status ordinals: 0 success, 1 error, 2 loading.
 */
public final class ProductDetailSheetObserver implements Observer {
    public final ProductDetailSheet sheet;
    public final String variant;
    public final int kind;

    public ProductDetailSheetObserver(ProductDetailSheet sheet, String variant, int kind) {
        this.sheet = sheet;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int status = resource.getStatus().ordinal();
        if (status == 1) {
            ToastUtils.showMessage(sheet.binding.rootLayout, String.valueOf(resource.getErrorMsg()), sheet.requireContext());
            return;
        }
        if (status != 0) {
            return;
        }
        if (kind == 8) {
            // A result for "v1" fills the second variant list and one for "v2" the third.
            ArrayList<VariantValue> values = (ArrayList<VariantValue>) resource.getData();
            if (values == null) {
                values = new ArrayList<>();
            }
            if (Objects.equals(variant, "v1")) {
                sheet.variant2Values = values;
                sheet.setupVariant2List("");
            } else if (Objects.equals(variant, "v2")) {
                sheet.variant3Values = values;
                sheet.setupVariant3List("");
            }
            return;
        }
        // The detail: a product without a choice (one "Default" variant) is ready to buy at once;
        // any other shows its first variant level.
        ProductDetailForHomePage detail = (ProductDetailForHomePage) resource.getData();
        if (detail == null) {
            return;
        }
        sheet.productDetail = detail;
        sheet.binding.promoPriceText.setText(ToastUtils.formatPrice((long) detail.getPromotePrice()) + " Ks");
        boolean noChoice = detail.getVariant().size() == 1 && Objects.equals(detail.getVariant().get(0).getName(), "Default");
        sheet.binding.variant1Layout.setVisibility(noChoice ? View.GONE : View.VISIBLE);
        sheet.binding.variant2Layout.setVisibility(detail.getVariant().size() > 1 ? View.VISIBLE : View.GONE);
        sheet.binding.variant3Layout.setVisibility(detail.getVariant().size() > 2 ? View.VISIBLE : View.GONE);
        if (noChoice && !detail.getSkuValue().isEmpty()) {
            sheet.selectedValueNames.clear();
            sheet.selectedValueNames.add(detail.getSkuValue().get(0).getValue());
            sheet.handleAction("");
            return;
        }
        if (!detail.getVariant().isEmpty()) {
            sheet.binding.variant1Text.setText(detail.getVariant().get(0).getName());
        }
        sheet.setupVariant1List("");
    }
}
