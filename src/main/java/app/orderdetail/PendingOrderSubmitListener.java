/*
 * Click handler for the pending order detail screen: mode 0 confirms the order by building and
 * sending a purchase request, and any other mode toggles the delivery service section. Submitting
 * fills the view model's shared purchaseRequest in place from preOrderDetail and, when a payment
 * is pending, from the view model's deliveryService. It then posts the request through the
 * repository's shopApiSecondary and observes the result with OrderStatusObserver mode 0. A deleted
 * order or an unchecked rbDeliveryConfirm stops with a toast before anything is sent.
 */
package app.orderdetail;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import app.timestamp.ApiCallHelper;
import app.ui.binding.PendingOrderBinding;
import app.order2.OrderViewModel;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PendingOrderSubmitListener implements View.OnClickListener {
    public final PendingOrderDetailFragment fragment;
    public final int mode;

    public PendingOrderSubmitListener(PendingOrderDetailFragment pendingOrderDetailFragment, int i) {
        this.mode = i;
        this.fragment = pendingOrderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int toEstDays;
        String str;
        int i = this.mode;
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // Checks run in order: not deleted, then a set binding, then a checked confirm
                // button. The request is built only when all three pass.
                if (!pendingOrderDetailFragment.getViewModel().preOrderDetail.isDeleted()) {
                    PendingOrderBinding pendingOrderBinding = pendingOrderDetailFragment.binding;
                    if (pendingOrderBinding != null) {
                        // If rbDeliveryConfirm is unchecked, the choose-payment-service toast is
                        // shown instead of sending.
                        if (pendingOrderBinding.rbDeliveryConfirm.isChecked()) {
                            OrderViewModel viewModel = pendingOrderDetailFragment.getViewModel();
                            // purchaseRequest is changed in place on the view model, so a repeated
                            // tap overwrites the same object rather than starting from a fresh
                            // one.
                            viewModel.purchaseRequest.setDeliveryFee(viewModel.preOrderDetail.getDeliveryFee());
                            viewModel.purchaseRequest.setNetAmt(viewModel.preOrderDetail.getNetAmt());
                            viewModel.purchaseRequest.setOrderId(viewModel.paymentRetryCount);
                            Tyre78PreOrderDetail.DeliveryInfo deliveryInfo = viewModel.preOrderDetail.getDeliveryInfo();
                            PurchaseOrderReq.FinalApprovedDeliveryInfo finalApprovedDeliveryInfo = new PurchaseOrderReq.FinalApprovedDeliveryInfo();
                            // Nullable text fields fall back to "" and nullable city and township
                            // ids to 0, so these fields are never sent as null.
                            String address = deliveryInfo.getAddress();
                            if (address == null) {
                                address = "";
                            }
                            finalApprovedDeliveryInfo.setAddress(address);
                            Integer cityId = deliveryInfo.getCityId();
                            finalApprovedDeliveryInfo.setCityId(cityId != null ? cityId.intValue() : 0);
                            Integer townshipId = deliveryInfo.getTownshipId();
                            finalApprovedDeliveryInfo.setTownshipId(townshipId != null ? townshipId.intValue() : 0);
                            String landmark = deliveryInfo.getLandmark();
                            if (landmark == null) {
                                landmark = "";
                            }
                            finalApprovedDeliveryInfo.setLandMark(landmark);
                            String remark = deliveryInfo.getRemark();
                            if (remark == null) {
                                remark = "";
                            }
                            finalApprovedDeliveryInfo.setRemark(remark);
                            // Estimated days, phone and name go through String.valueOf, so a null
                            // phone or name would become the text "null" rather than the "" used
                            // above.
                            finalApprovedDeliveryInfo.setFromTime(String.valueOf(deliveryInfo.getFromEstDeliveryDay()));
                            finalApprovedDeliveryInfo.setToTime(String.valueOf(deliveryInfo.getToEstDeliveryDay()));
                            finalApprovedDeliveryInfo.setPhoNo(String.valueOf(deliveryInfo.getPhNo()));
                            finalApprovedDeliveryInfo.setName(String.valueOf(deliveryInfo.getName()));
                            // When a payment is pending, the view model's deliveryService is sent
                            // with flag true, and its missing values get fallbacks. Otherwise the
                            // order's own delivery info is sent with flag false and empty text
                            // fields.
                            if (viewModel.isPaymentPending) {
                                int deliveryServiceId = viewModel.deliveryService.getDeliveryServiceId();
                                String deliveryServiceName = viewModel.deliveryService.getDeliveryServiceName();
                                String imgPath = viewModel.deliveryService.getImgPath();
                                Integer deliveryFee = viewModel.deliveryService.getDeliveryFee();
                                // A missing service fee falls back to the order's delivery fee.
                                // For example, a null service fee with an order fee of 3000 sends
                                // 3000, while a service fee of 2500 sends 2500.
                                int deliveryFeeValue = deliveryFee != null ? deliveryFee.intValue() : viewModel.preOrderDetail.getDeliveryFee();
                                Integer fromEstDeliveryDay = viewModel.deliveryService.getFromEstDeliveryDay();
                                int fromEstDays = fromEstDeliveryDay != null ? fromEstDeliveryDay.intValue() : 0;
                                Integer toEstDeliveryDay = viewModel.deliveryService.getToEstDeliveryDay();
                                if (toEstDeliveryDay != null) {
                                    toEstDays = toEstDeliveryDay.intValue();
                                } else {
                                    toEstDays = 0;
                                }
                                finalApprovedDeliveryInfo.setSelectedDeliveryInfo(new PurchaseOrderReq.FinalApprovedDeliveryInfo.SelectedDeliveryInfo(0, true, deliveryServiceId, deliveryServiceName, "", "", imgPath, deliveryFeeValue, fromEstDays, toEstDays));
                            } else {
                                finalApprovedDeliveryInfo.setSelectedDeliveryInfo(new PurchaseOrderReq.FinalApprovedDeliveryInfo.SelectedDeliveryInfo(0, false, deliveryInfo.getDeliveryServiceId(), "", "", "", "", viewModel.preOrderDetail.getDeliveryFee(), deliveryInfo.getFromEstDeliveryDay(), deliveryInfo.getToEstDeliveryDay()));
                            }
                            viewModel.purchaseRequest.setDeliveryInfo(finalApprovedDeliveryInfo);
                            // Payment info is reset to fixed values on this path: empty approval
                            // image and extension, bank id 0, payment service id 7 and an empty
                            // remark. The phone is the order's delivery phone, or "" if there is
                            // none.
                            viewModel.purchaseRequest.getPaymentInfo().getApprovalImage().setApprovalImage("");
                            viewModel.purchaseRequest.getPaymentInfo().getApprovalImage().setApprovalImageExtension("");
                            viewModel.purchaseRequest.getPaymentInfo().setBankId(0);
                            viewModel.purchaseRequest.getPaymentInfo().setPaymentServiceId(7);
                            PurchaseOrderReq.PaymentInfo paymentInfo = viewModel.purchaseRequest.getPaymentInfo();
                            String phNo = viewModel.preOrderDetail.getDeliveryInfo().getPhNo();
                            if (phNo == null) {
                                phNo = "";
                            }
                            paymentInfo.setPhoNo(phNo);
                            viewModel.purchaseRequest.getPaymentInfo().setRemark("");
                            // Platform is fixed at 1, and the total is copied from preOrderDetail.
                            viewModel.purchaseRequest.setPlatform(1);
                            viewModel.purchaseRequest.setTotalAmt(viewModel.preOrderDetail.getTotalAmt());
                            Log.i("TAGSDGSAGDA", "purchaseOrder: " + viewModel.purchaseRequest);
                            BuyerRepository buyerRepository = viewModel.repository;
                            PurchaseOrderReq purchaseOrderReq = viewModel.purchaseRequest;
                            Objects.requireNonNull(buyerRepository);
                            Intrinsics.checkNotNullParameter(purchaseOrderReq, "purchaseOrderReq");
                            Call<PostOrderResponse> createPurchaseOrder = buyerRepository.shopApiSecondary.purchaseOrder(purchaseOrderReq);
                            // The returned callback is both the enqueue target and the holder of
                            // the LiveData observed below.
                            ResourceCallback create = ApiCallHelper.createCallback(createPurchaseOrder, "call");
                            MutableLiveData liveData = create.liveData;
                            // Loading is posted before the call is enqueued, ahead of any value
                            // posted later for the response.
                            liveData.postValue(Resource.Companion.loading());
                            createPurchaseOrder.enqueue(create);
                            // Observing after enqueue still works because LiveData delivers its
                            // latest value to an observer once it becomes active. The observer is
                            // tied to the view lifecycle.
                            create.liveData.observe(pendingOrderDetailFragment.getViewLifecycleOwner(), new OrderStatusObserver(pendingOrderDetailFragment, 0));
                            return;
                        }
                        // The text comes from the first set flag among isEnglish, isUnicode and
                        // isZawgyi. If none is set, the click does nothing.
                        if (pendingOrderDetailFragment.isEnglish) {
                            str = "Please choose payment service";
                        } else if (pendingOrderDetailFragment.isUnicode) {
                            str = "Payment service \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b";
                        } else if (!pendingOrderDetailFragment.isZawgyi) {
                            return;
                        } else {
                            str = "Payment service \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1015\u102b";
                        }
                        Context requireContext = pendingOrderDetailFragment.requireContext();
                        ToastUtils.showToast(requireContext, str);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (pendingOrderDetailFragment.isEnglish) {
                    str = "Already canceled this order!";
                } else if (pendingOrderDetailFragment.isUnicode) {
                    str = "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b";
                } else if (!pendingOrderDetailFragment.isZawgyi) {
                    return;
                } else {
                    str = "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b";
                }
                Context deletedContext = pendingOrderDetailFragment.requireContext();
                ToastUtils.showToast(deletedContext, str);
                return;
            }
            default: {
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // The flag is flipped first. The arrow follows it, and the delivery service
                // section is VISIBLE (0) when the new flag is false and GONE (8) when it is true.
                pendingOrderDetailFragment.isDeliveryServiceExpanded = !pendingOrderDetailFragment.isDeliveryServiceExpanded;
                PendingOrderBinding arrowBinding = pendingOrderDetailFragment.binding;
                if (arrowBinding != null) {
                    arrowBinding.ivDeliServiceArrow.setSelected(pendingOrderDetailFragment.isDeliveryServiceExpanded);
                    PendingOrderBinding serviceBinding = pendingOrderDetailFragment.binding;
                    if (serviceBinding != null) {
                        View serviceView = serviceBinding.layoutDeliServiceInfoPendingOD;
                        Intrinsics.checkNotNullExpressionValue(serviceView, "binding.layoutDeliServiceInfoPendingOD");
                        serviceView.setVisibility(pendingOrderDetailFragment.isDeliveryServiceExpanded ^ true ? 0 : 8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
