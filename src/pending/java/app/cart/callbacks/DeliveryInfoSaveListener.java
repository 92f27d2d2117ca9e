/*
 * Click handler for DeliveryAddressFragment with two behaviours chosen by kind. Kind 0 selects the
 * Home label and stores "Home" as the label type. Any other kind saves the cart's delivery info.
 * After checking that a city is chosen, it copies town, city, address, remark and possibly the
 * delivery amount into the cart's delivery info. It then copies these, the user id and one
 * ProductCart per cart product into the view model's shared deliveryInfoRequest, and sends that
 * through the repository's api. The resulting callback's liveData goes to DeliveryCityObserver
 * kind 0. Unlike the address form submit, there is no township check, no address check and no
 * default town.
 */
package app.cart.callbacks;

import android.view.View;
import android.widget.Toast;

import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.futuremall.R;

import app.api.ResourceCallback;
import app.ui.binding.DeliveryAddressBinding;
import app.timestamp.ApiCallHelper;
import app.order2.CheckoutViewModel;
import checks.NullChecks;
import collections.CollectionSizes;
import colors.ColorCompat;
import app.repository.BuyerRepository;
import app.coroutines2.ApiCall;
import responses.ApiResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class DeliveryInfoSaveListener implements View.OnClickListener {
    /**
     * Zero selects the Home label; any other value saves the delivery info.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryInfoSaveListener(DeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DeliveryAddressFragment this$0 = this.fragment;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                DeliveryAddressBinding deliveryAddressBinding = this$0.binding;
                if (deliveryAddressBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding.homeLabel.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding2 = this$0.binding;
                if (deliveryAddressBinding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding2.workLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding3 = this$0.binding;
                if (deliveryAddressBinding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding3.otherLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding4 = this$0.binding;
                if (deliveryAddressBinding4 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding4.homeIcon.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding5 = this$0.binding;
                if (deliveryAddressBinding5 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding5.workIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding6 = this$0.binding;
                if (deliveryAddressBinding6 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding6.otherIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding7 = this$0.binding;
                if (deliveryAddressBinding7 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Home text gets colorBlack to match its selected label and icon, and work and
                // other get default_text_color.
                deliveryAddressBinding7.homeText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.colorBlack));
                DeliveryAddressBinding deliveryAddressBinding8 = this$0.binding;
                if (deliveryAddressBinding8 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding8.workText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding9 = this$0.binding;
                if (deliveryAddressBinding9 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding9.otherText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.default_text_color));
                this$0.labelType = "Home";
                this$0.getViewModel().selectedAddress.setLabelName(this$0.labelType);
                return;
            default:
                DeliveryAddressFragment this$02 = this.fragment;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                DeliveryAddressBinding deliveryAddressBinding10 = this$02.binding;
                if (deliveryAddressBinding10 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // This is the only validation on this path. A "Select City" placeholder or city id
                // 0 shows the toast at the end; a city with town id 0 is saved as township 0.
                if (!NullChecks.areEqual(deliveryAddressBinding10.cityText.getText(), "Select City") && this$02.getViewModel().selectedCity.getId() != 0) {
                    // The cart's delivery info is filled first, because the request fields below
                    // are all copied from it.
                    this$02.getViewModel().cart.getDeliveryInfo().setTownshipId(this$02.getViewModel().selectedTown.getId());
                    this$02.getViewModel().cart.getDeliveryInfo().setCityId(this$02.getViewModel().selectedCity.getId());
                    CartResponseData.DeliveryInfoCart deliveryInfo = this$02.getViewModel().cart.getDeliveryInfo();
                    DeliveryAddressBinding deliveryAddressBinding11 = this$02.binding;
                    if (deliveryAddressBinding11 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    deliveryInfo.setAddress(deliveryAddressBinding11.addressInput.getText().toString());
                    CheckoutViewModel viewModel = this$02.getViewModel();
                    // the combined city and township name is only checked, not stored
                    String cityTownName = this$02.getViewModel().selectedCity.getName() + " \u104a " + this$02.getViewModel().selectedTown.getName();
                    Objects.requireNonNull(viewModel);
                    NullChecks.checkNotNullParameter(cityTownName, "<set-?>");
                    CartResponseData.DeliveryInfoCart deliveryInfo1 = this$02.getViewModel().cart.getDeliveryInfo();
                    DeliveryAddressBinding deliveryAddressBinding12 = this$02.binding;
                    if (deliveryAddressBinding12 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    deliveryInfo1.setRemark(deliveryAddressBinding12.noteInput.getText().toString());
                    // Only when the fragment is not yet initialized does the selected town's
                    // service amount replace the cart's delivery amount.
                    if (!this$02.initialized) {
                        this$02.getViewModel().cart.getDeliveryInfo().setDeliveryAmt(this$02.getViewModel().selectedTown.getServiceAmount());
                    }
                    CheckoutViewModel viewModel2 = this$02.getViewModel();
                    // deliveryInfoRequest lives on the view model and is overwritten in place on
                    // each save, so fields from an earlier save do not survive.
                    viewModel2.deliveryInfoRequest.setUserId(viewModel2.cart.getDeliveryInfo().getUserId());
                    viewModel2.deliveryInfoRequest.setAddress(viewModel2.cart.getDeliveryInfo().getAddress());
                    viewModel2.deliveryInfoRequest.setTownshipId(viewModel2.cart.getDeliveryInfo().getTownshipId());
                    viewModel2.deliveryInfoRequest.setCityId(viewModel2.cart.getDeliveryInfo().getCityId());
                    viewModel2.deliveryInfoRequest.setRemark(viewModel2.cart.getDeliveryInfo().getRemark());
                    UpdateDeliveryInfoReq updateDeliveryInfoReq = viewModel2.deliveryInfoRequest;
                    Iterable productInfo = viewModel2.cart.getProductInfo();
                    // The list starts with a capacity from CollectionSizes.sizeOrDefault.
                    ArrayList<ProductCart> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(productInfo));
                    for (CartResponseData.ProductInfo next : (Iterable<CartResponseData.ProductInfo>) productInfo) {
                        // Each cart product becomes one ProductCart with its product id, quantity
                        // and sku id, the rest left at constructor defaults. Two cart products
                        // give two entries; an empty cart sends an empty list.
                        ProductCart productCart = new ProductCart(next.getProductId(), next.getQty(), next.getSkuId(), 0, null, null, 56, null);
                        arrayList.add(productCart);
                    }
                    // The new list replaces whatever product list the shared request held before.
                    updateDeliveryInfoReq.setProductCarts(arrayList);
                    BuyerRepository repository = viewModel2.repository;
                    UpdateDeliveryInfoReq deliveryInfoReq = viewModel2.deliveryInfoRequest;
                    Objects.requireNonNull(repository);
                    NullChecks.checkNotNullParameter(deliveryInfoReq, "updateDeliveryInfoReq");
                    // The call is made directly on the repository's api object rather than through
                    // a repository method.
                    ApiCall<ApiResponse> call = repository.api.updateDeliveryInfo(deliveryInfoReq);
                    ResourceCallback callback = ApiCallHelper.newCallback(call, "call");
                    androidx.appcompat.widget.z.c(Resource.Companion, callback.liveData, call, callback);
                    // DeliveryCityObserver kind 0 is given the fragment and passed with the
                    // callback's liveData to its f.
                    callback.liveData.f(this$02.Q0(), new DeliveryCityObserver(this$02, 0));
                    return;
                }
                // Shown when the city check above fails.
                Toast.makeText(this$02.F0(), "Please select City", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
