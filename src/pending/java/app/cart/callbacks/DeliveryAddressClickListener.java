/*
 * Click handler for DeliveryAddressFragment, with kind choosing one of two behaviours. Kind 0
 * marks the Work label: it selects the work label and icon, clears home and other, recolours the
 * three texts, and stores "Work" both in the fragment's labelType and in the view model's
 * selectedAddress. Any other kind validates the address form and then, according to the fragment's
 * callFor, builds a create or an update request from the view model's selected city and town and
 * the binding's inputs, and sends it through the repository with a ResourceObserver attached. A
 * failed check shows a toast instead. Each binding read throws through NullChecks when binding is
 * null.
 */
package app.cart.callbacks;

import android.view.View;
import android.widget.Toast;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.DeliveryAddressBinding;
import app.order2.CheckoutViewModel;
import checks.NullChecks;
import colors.ColorCompat;
import app.callbacks.ResourceObserver;
import strings.StringHelpers;
import utils.ToastHelper;

import java.util.Objects;

public final class DeliveryAddressClickListener implements View.OnClickListener {
    /**
     * Zero means the Work label; any other value means submit the address form.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressClickListener(DeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                DeliveryAddressFragment this$0 = this.fragment;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                DeliveryAddressBinding deliveryAddressBinding = this$0.binding;
                // Binding is reread from the fragment before every use, and each read throws via
                // throwUninitializedProperty if it is still null.
                if (deliveryAddressBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding.homeLabel.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding2 = this$0.binding;
                if (deliveryAddressBinding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding2.workLabel.setSelected(true);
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
                deliveryAddressBinding4.homeIcon.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding5 = this$0.binding;
                if (deliveryAddressBinding5 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding5.workIcon.setSelected(true);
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
                // The chosen label's text gets colorBlack and the other two get
                // default_text_color, matching the selected states set above.
                deliveryAddressBinding7.homeText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding8 = this$0.binding;
                if (deliveryAddressBinding8 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding8.workText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.colorBlack));
                DeliveryAddressBinding deliveryAddressBinding9 = this$0.binding;
                if (deliveryAddressBinding9 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                deliveryAddressBinding9.otherText.setTextColor(ColorCompat.getColor(this$0.u1(), R.color.default_text_color));
                // labelType is read back, trimmed, as the label name of the create and update
                // requests in the other branch.
                this$0.labelType = "Work";
                // Copying it into selectedAddress lets the view model's current address carry the
                // same label as the fragment.
                this$0.getViewModel().selectedAddress.setLabelName(this$0.labelType);
                return;
            }
            default:
                DeliveryAddressFragment this$02 = this.fragment;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                DeliveryAddressBinding deliveryAddressBinding10 = this$02.binding;
                if (deliveryAddressBinding10 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                // A city counts as chosen only when the city text is no longer the "Select City"
                // placeholder and the selected city id is nonzero; if either fails, the "Please
                // select City" toast at the end runs.
                CharSequence cityText = deliveryAddressBinding10.cityText.getText();
                if (!NullChecks.areEqual(cityText, "Select City") && this$02.getViewModel().selectedCity.getId() != 0) {
                    // Both halves of this test are the same: it fails only when the city id is 260
                    // or 104 and no town is chosen (town id 0). For example city 260 with town 0
                    // shows "Please Select TownShip", while city 5 with town 0 passes.
                    if ((this$02.getViewModel().selectedCity.getId() != 260 && this$02.getViewModel().selectedCity.getId() != 104 || this$02.getViewModel().selectedTown.getId() != 0) && (this$02.getViewModel().selectedCity.getId() != 260 && this$02.getViewModel().selectedCity.getId() != 104 || this$02.getViewModel().selectedTown.getId() != 0)) {
                        DeliveryAddressBinding deliveryAddressBinding11 = this$02.binding;
                        if (deliveryAddressBinding11 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }

                        CharSequence text = deliveryAddressBinding11.addressInput.getText();
                        // An empty address input skips the request and shows a message in the
                        // fragment's language instead.
                        if (text.length() > 0) {
                            // callFor picks the request: "add" creates, "edit" updates, and any
                            // other value reaches the bare return below, so nothing is sent.
                            String callFor = this$02.callFor;
                            if (NullChecks.areEqual(callFor, "add")) {
                                // Outside cities 260 and 104 an unset town is replaced by town id
                                // 313 before anything is copied. For example city 5 with town 0
                                // goes on as town 313. Cities 260 and 104 cannot get here with
                                // town 0 because of the check above.
                                if (this$02.getViewModel().selectedCity.getId() != 260 && this$02.getViewModel().selectedCity.getId() != 104 && this$02.getViewModel().selectedTown.getId() == 0) {
                                    this$02.getViewModel().selectedTown.setId(313);
                                }
                                // Town and city are copied into the cart's delivery info first,
                                // because the create request below reads city, township and
                                // address back from there rather than from the selections.
                                this$02.getViewModel().cart.getDeliveryInfo().setTownshipId(this$02.getViewModel().selectedTown.getId());
                                this$02.getViewModel().cart.getDeliveryInfo().setCityId(this$02.getViewModel().selectedCity.getId());
                                CartResponseData.DeliveryInfoCart deliveryInfo = this$02.getViewModel().cart.getDeliveryInfo();
                                DeliveryAddressBinding deliveryAddressBinding12 = this$02.binding;
                                if (deliveryAddressBinding12 == null) {
                                    NullChecks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                // The typed address goes to the cart's delivery info and, through
                                // it, into the request.
                                deliveryInfo.setAddress(deliveryAddressBinding12.addressInput.getText().toString());
                                CheckoutViewModel viewModel = this$02.getViewModel();
                                // the combined city and township name is only checked, not stored
                                String cityTownName = this$02.getViewModel().selectedCity.getName() + " \u104a " + this$02.getViewModel().selectedTown.getName();
                                Objects.requireNonNull(viewModel);
                                NullChecks.checkNotNullParameter(cityTownName, "<set-?>");
                                CartResponseData.DeliveryInfoCart deliveryInfo1 = this$02.getViewModel().cart.getDeliveryInfo();
                                DeliveryAddressBinding deliveryAddressBinding13 = this$02.binding;
                                if (deliveryAddressBinding13 == null) {
                                    NullChecks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                // The remark from noteInput is kept on the cart's delivery info
                                // only; the create request carries no remark.
                                deliveryInfo1.setRemark(deliveryAddressBinding13.noteInput.getText().toString());
                                // Only when the fragment is not yet initialized is the delivery
                                // amount replaced with the selected town's service amount;
                                // otherwise the cart keeps its current amount.
                                if (!this$02.initialized) {
                                    this$02.getViewModel().cart.getDeliveryInfo().setDeliveryAmt(this$02.getViewModel().selectedTown.getServiceAmount());
                                }
                                CreateDeliAddressReq createDeliAddressReq = new CreateDeliAddressReq(null, 0, null, null, 0, 31, null);
                                createDeliAddressReq.setCityId(this$02.getViewModel().cart.getDeliveryInfo().getCityId());
                                createDeliAddressReq.setTownshipId(this$02.getViewModel().cart.getDeliveryInfo().getTownshipId());
                                createDeliAddressReq.setAddress(this$02.getViewModel().cart.getDeliveryInfo().getAddress());
                                // The label comes from whichever label listener ran last, for
                                // example "Work" from kind 0 of this class, trimmed of surrounding
                                // whitespace.
                                createDeliAddressReq.setLabelName(StringHelpers.trim(this$02.labelType).toString());
                                DeliveryAddressBinding deliveryAddressBinding14 = this$02.binding;
                                if (deliveryAddressBinding14 != null) {
                                    // Landmark is taken straight from the input and never stored
                                    // on the cart.
                                    createDeliAddressReq.setLandmark(deliveryAddressBinding14.landmarkInput.getText().toString());
                                    CheckoutViewModel viewModel2 = this$02.getViewModel();
                                    Objects.requireNonNull(viewModel2);
                                    // The create request is handed to the repository, and a
                                    // ResourceObserver of kind 3 that holds the fragment and this
                                    // request is passed with the result to its f.
                                    viewModel2.repository.createDeliveryAddress(createDeliAddressReq).f(this$02.Q0(), new ResourceObserver(this$02, createDeliAddressReq, 3));
                                    return;
                                }
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            } else if (NullChecks.areEqual(callFor, "edit")) {
                                // Same town default as in the add path: town id 313 when the city
                                // is neither 260 nor 104 and no town is chosen.
                                if (this$02.getViewModel().selectedCity.getId() != 260 && this$02.getViewModel().selectedCity.getId() != 104 && this$02.getViewModel().selectedTown.getId() == 0) {
                                    this$02.getViewModel().selectedTown.setId(313);
                                }
                                UpdateUserDeliAddressReq updateUserDeliAddressReq = new UpdateUserDeliAddressReq(null, 0, 0, null, null, 0, 63, null);
                                DeliveryAddressBinding deliveryAddressBinding15 = this$02.binding;
                                if (deliveryAddressBinding15 != null) {
                                    updateUserDeliAddressReq.setAddress(deliveryAddressBinding15.addressInput.getText().toString());
                                    // The id of the view model's selectedAddress tells the update
                                    // which saved address to change.
                                    updateUserDeliAddressReq.setId(this$02.getViewModel().selectedAddress.getId());
                                    updateUserDeliAddressReq.setCityId(this$02.getViewModel().selectedCity.getId());
                                    updateUserDeliAddressReq.setTownshipId(this$02.getViewModel().selectedTown.getId());
                                    updateUserDeliAddressReq.setLabelName(StringHelpers.trim(this$02.labelType).toString());
                                    DeliveryAddressBinding deliveryAddressBinding16 = this$02.binding;
                                    if (deliveryAddressBinding16 != null) {
                                        updateUserDeliAddressReq.setLandmark(deliveryAddressBinding16.landmarkInput.getText().toString());
                                        CheckoutViewModel viewModel3 = this$02.getViewModel();
                                        Objects.requireNonNull(viewModel3);
                                        // Same pattern as the create call, but the
                                        // ResourceObserver is of kind 4 and carries the update
                                        // request.
                                        viewModel3.repository.updateDeliveryAddress(updateUserDeliAddressReq).f(this$02.Q0(), new ResourceObserver(this$02, updateUserDeliAddressReq, 4));
                                        return;
                                    }
                                    NullChecks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            return;
                        } else {
                            // The language flags are tried in order English, Myanmar Unicode,
                            // Zawgyi, and the first one set decides the message; if none is set,
                            // no message is shown.
                            if (this$02.isEnglish) {
                                ToastHelper.showToast(this$02.u1(), "Please enter address");
                                return;
                            } else if (this$02.isMyanmarUnicode) {
                                ToastHelper.showToast(this$02.u1(), "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
                                return;
                            } else if (this$02.isZawgyi) {
                                ToastHelper.showToast(this$02.u1(), "\u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b");
                                return;
                            } else {
                                return;
                            }
                        }
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(this$02.F0(), "Please Select TownShip", 1).show();
                        return;
                    }
                } else {
                    Toast.makeText(this$02.F0(), "Please select City", 1).show();
                    return;
                }
        }
    }
}
