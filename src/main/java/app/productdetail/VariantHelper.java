/*
 * Drives the variant bottom sheet in three steps. selectVariant records on the view model which
 * variant and value were picked at level v1, v2 or v3. loadCheckQty sends those ids in a
 * quantity-check request and observes the reply. setupSkuList then fills the matching grid when
 * the reply reaches CheckQtyObserver. selectVariant has to run before loadCheckQty, because the
 * request reads productId, variantId, valueId, firstVariantId and firstValueId from the view
 * model.
 */
package app.productdetail;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ResourceCallback;
import retrofit2.Call;
import app.timestamp.ApiCallHelper;
import app.order2.ProductDetailViewModel;
import app.repository.BuyerRepository;
import app.ui.binding.ProductVariantSheetBinding;
import com.jalroza.centrailized.model.request.CheckQtyRequestVO;
import com.jalroza.centrailized.model.request.VariantValueReq_v2;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VariantHelper {
    public static final void loadCheckQty(ProductDetailViewModel viewModel, LifecycleOwner lifecycleOwner, String select, ProductVariantSheetBinding variantSheetBinding, Context context, VariantCheckQtyAdapter.VariantSelectionListener listener) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        BuyerRepository buyerRepository = viewModel.repository;
        CheckQtyRequestVO requestVO = new CheckQtyRequestVO(viewModel.productId, viewModel.variantId, viewModel.valueId, viewModel.firstVariantId, viewModel.firstValueId);
        Objects.requireNonNull(buyerRepository);
        retrofit2.Call<ArrayList<CheckQtyResponseVO>> call = buyerRepository.shopApi.checkProductQty(requestVO);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        androidx.lifecycle.MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        // Every call creates a fresh LiveData and a new observer tied to lifecycleOwner, so
        // repeated checks each register their own observer, which is removed when that owner is
        // destroyed.
        callback.liveData.observe(lifecycleOwner, new CheckQtyObserver(viewModel, select, listener, variantSheetBinding, context));
    }

    /**
     * Writes the chosen level's ids into the view model and keeps selectVariantList ordered by
     * level: index 0 for v1, 1 for v2 and 2 for v3. A null select throws NullPointerException from
     * the string switch, and unknown values change nothing.
     */
    public static final void selectVariant(String select, ProductDetailViewModel viewModel, int size, ArrayList<VariantValue> variantValues) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(variantValues, "variantValues");
        Log.i("TAFSDAFAS", "setSelectVariantData: " + variantValues + ' ' + size);
        switch (select) {
            // Choosing v1 restarts the selection: the list is cleared to a single entry, and
            // valueId and firstValueId come from the product's own variant values at index size,
            // not from the variantValues argument. At least two variants are needed because
            // nextVariantId reads index 1.
            case "v1":
                viewModel.selectVariantList.clear();
                viewModel.variantId = viewModel.p2ProductDetail.getVariant().get(0).getVariantId();
                viewModel.nextVariantId = viewModel.p2ProductDetail.getVariant().get(1).getVariantId();
                viewModel.valueId = viewModel.p2ProductDetail.getVariantValues().get(size).getValueId();
                viewModel.firstVariantId = viewModel.p2ProductDetail.getVariant().get(0).getVariantId();
                VariantValueReq_v2.SelectVariant selectVariant2 = new VariantValueReq_v2.SelectVariant(viewModel.variantId, viewModel.valueId);
                viewModel.selectVariantList.add(selectVariant2);
                viewModel.firstValueId = viewModel.p2ProductDetail.getVariantValues().get(size).getValueId();
                return;
            // At least three variants are needed for nextVariantId. With the v1 entry present, a
            // new entry lands at index 1, which the log line reads. An existing v2 entry is
            // replaced and any v3 entry is dropped, so a v3 choice never outlives a change at v2.
            case "v2":
                viewModel.variantId = viewModel.p2ProductDetail.getVariant().get(1).getVariantId();
                viewModel.nextVariantId = viewModel.p2ProductDetail.getVariant().get(2).getVariantId();
                viewModel.valueId = variantValues.get(size).getValueId();
                VariantValueReq_v2.SelectVariant selectVariant22 = new VariantValueReq_v2.SelectVariant(viewModel.variantId, viewModel.valueId);
                if (viewModel.selectVariantList.size() > 1) {
                    viewModel.selectVariantList.set(1, selectVariant22);
                    if (viewModel.selectVariantList.size() > 2) {
                        viewModel.selectVariantList.remove(2);
                    }
                } else {
                    viewModel.selectVariantList.add(selectVariant22);
                }
                Log.i("TASFDSFDA", "setSelectVariantData: " + viewModel.selectVariantList.get(1) + ' ' + size);
                return;
            case "v3":
                Log.i("TASFDSFDA", "setSelectVariantData: " + variantValues + ' ' + size);
                // A size of -1 is read as the first value, so variantValues must hold at least one
                // entry; nextVariantId reads index 3, so four variants are needed.
                if (size == -1) {
                    size = 0;
                }
                viewModel.variantId = viewModel.p2ProductDetail.getVariant().get(2).getVariantId();
                viewModel.nextVariantId = viewModel.p2ProductDetail.getVariant().get(3).getVariantId();
                viewModel.valueId = variantValues.get(size).getValueId();
                VariantValueReq_v2.SelectVariant selectVariant3 = new VariantValueReq_v2.SelectVariant(viewModel.variantId, viewModel.valueId);
                if (viewModel.selectVariantList.size() > 2) {
                    viewModel.selectVariantList.set(2, selectVariant3);
                } else {
                    viewModel.selectVariantList.add(selectVariant3);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds one VariantCheckQtyAdapter and shows it in a four-column grid. Select v1 fills
     * variant2List and any other value fills variant3List, so a pick at one level populates the
     * next level's list. An empty position falls back to "0" before it reaches the adapter.
     */
    public static final void setupSkuList(ArrayList<CheckQtyResponseVO> data, String select, String position, List<SkuValue> skuValue, VariantCheckQtyAdapter.VariantSelectionListener listener, ProductVariantSheetBinding variantSheetBinding, Context context) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(select, "select");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(skuValue, "skuValue");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (position.length() == 0) {
            position = "0";
        }
        VariantCheckQtyAdapter adapter = new VariantCheckQtyAdapter(skuValue, data, listener, position, select);
        if (Intrinsics.areEqual(select, "v1")) {
            Log.i("CheckQty", "checkQty: " + skuValue.size() + ' ' + data);
            variantSheetBinding.variant2List.setLayoutManager(new GridLayoutManager(context, 4));
            variantSheetBinding.variant2List.setAdapter(adapter);
            return;
        }
        variantSheetBinding.variant3List.setLayoutManager(new GridLayoutManager(context, 4));
        variantSheetBinding.variant3List.setAdapter(adapter);
    }
}
