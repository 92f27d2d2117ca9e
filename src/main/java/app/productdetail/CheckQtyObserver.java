/*
 * Reacts to the quantity-check result that loadCheckQty in VariantHelper observes: when the
 * Resource status has ordinal 0 it stores the response list on the view model and rebuilds the
 * variant SKU grid through setupSkuList, passing the product's SKU values and position "0". The
 * five fields are captured once in the constructor and read again on every emission.
 */
package app.productdetail;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.order2.ProductDetailViewModel;
import app.ui.binding.ProductVariantSheetBinding;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;

public final class CheckQtyObserver implements Observer {

    public final ProductDetailViewModel viewModel;

    public final String select;

    public final VariantCheckQtyAdapter.VariantSelectionListener listener;

    public final ProductVariantSheetBinding variantSheetBinding;

    public final Context context;

    @Override
    public final void onChanged(Object value) {
        ProductDetailViewModel viewModel = this.viewModel;
        String select = this.select;
        VariantCheckQtyAdapter.VariantSelectionListener listener = this.listener;
        ProductVariantSheetBinding variantSheetBinding = this.variantSheetBinding;
        Context context = this.context;
        Resource resource = (Resource) value;
        // Each check throws if a captured value is null, so a missing dependency fails on the
        // first emission rather than deeper inside setupSkuList.
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(select, "$select");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(variantSheetBinding, "$variantSheetBinding");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Only status ordinal 0 acts; every other status leaves qtyChecks and the sheet untouched.
        if (resource.getStatus().ordinal() == 0) {
            Log.i("CheckQty", "checkQty: " + resource.getData());
            ArrayList data = (ArrayList) resource.getData();
            // A null payload becomes an empty list, so qtyChecks is never null after this and
            // setupSkuList builds an adapter with no quantity rows instead of failing its non-null
            // check on data.
            if (data == null) {
                data = new ArrayList();
            }
            viewModel.qtyChecks = data;
            VariantHelper.setupSkuList(viewModel.qtyChecks, select, "0", viewModel.p2ProductDetail.getSkuValue(), listener, variantSheetBinding, context);
        }
    }

    public CheckQtyObserver(ProductDetailViewModel productDetailViewModel, String select, VariantCheckQtyAdapter.VariantSelectionListener variantSelectionListener, ProductVariantSheetBinding productVariantSheetBinding, Context context) {
        super();
        this.viewModel = productDetailViewModel;
        this.select = select;
        this.listener = variantSelectionListener;
        this.variantSheetBinding = productVariantSheetBinding;
        this.context = context;
    }
}
