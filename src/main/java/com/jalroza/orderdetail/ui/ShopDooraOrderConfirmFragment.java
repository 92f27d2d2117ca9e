/*
 * Shows an order-confirmation screen whose data lives in an activity-scoped ChatViewModel, mainly
 * its preOrderDetail. onCreateView builds the binding, and onViewCreated hides the content, starts
 * fetchOrderConfirm, observes orderConfirmLiveData and attaches the click handlers. Any later
 * method that touches views needs that binding. The shared UpdateOrderDialog answers through
 * onPressed. Its branch is picked by the isEditingNote, isCancelingOrder and removeProductPosition
 * fields, which are set just before the dialog opens. updateDeliveryInfo recomputes the weight
 * surcharge and the delivery selection, setupProductList rebuilds the product list, and
 * OrderSummaryHelper.updateOrderSummary redraws the totals from the view model after delivery or
 * item changes.
 */
package com.jalroza.orderdetail.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.preorder.ui.PreOrderProductAdapter;

import app.dialog.ConfirmDialog;

import app.orderdetail.binding.ShopDooraOrderConfirmBinding;

import kotlin.collections.CollectionsKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.OrderCancel;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import app.orderdetail.util.DeliverySelectionDialog;
import app.orderdetail.util.LoadingDialogController;
import app.orderdetail.util.OrderSummaryHelper;
import app.orderdetail.util.UpdateOrderDialog;

import kotlin.jvm.functions.Function0;

import app.ui.binding.AccountActionBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.DeliveryInfoBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.PaymentFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.CancelOrderAction;
import app.orderdetail.listeners.ConfirmBackPressedCallback;
import app.orderdetail.listeners.DeliveryToggleListener;
import app.orderdetail.listeners.OrderConfirmActionListener;
import app.orderdetail.listeners.OrderConfirmClickListener;
import listeners.SaveOrderNoteAction;

import app.callbacks.NavigationHelper;

import app.search.ResultObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import common.ChatState;

import zalsavio.viewmodel.ChatViewModel;

public final class ShopDooraOrderConfirmFragment extends Fragment implements DeliverySelectionDialog.DeliverySelectListener, PreOrderProductAdapter.Listener, UpdateOrderDialog.AlertButtonListener, ConfirmDialog.ConfirmListener {
    /**
     * Replaced by a new adapter on each setupProductList call and attached to the product
     * RecyclerView; it stays null until the first call.
     */
    public PreOrderProductAdapter orderConfirmItemAdapter;
    /**
     * Set only in onCreateView. Every method that reads it throws
     * UninitializedPropertyAccessException naming binding while it is still null.
     */
    public ShopDooraOrderConfirmBinding binding;
    /**
     * Resolved on the first getViewModel call through the activity's store, so fragments of the
     * same activity that use that store share one ChatViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Each dialog below is built on first access using requireActivity, so its getter must first
     * run while the fragment is attached; later calls reuse the same instance.
     */
    public final Lazy dialogHelperLazy;
    public final Lazy calcDialogLazy;
    public final Lazy loadingDialogLazy;
    /**
     * isCancelingOrder and isEditingNote choose the onPressed branch. isEditingNote is checked
     * first, and when both are false the answer is treated as a product removal.
     */
    public boolean isCancelingOrder;
    public boolean isEditingNote;
    /**
     * Index into preOrderDetail's product list, chosen in onItemClick; -1 until a product is
     * picked.
     */
    public int removeProductPosition = -1;
    /**
     * Last id passed to onDeliverySelected, -1 before any selection.
     */
    public int selectedDeliveryServiceId = -1;
    public static final int DEFAULT_VALUE = 0;

    public ShopDooraOrderConfirmFragment() {
        // Lazy factory for the UpdateOrderDialog used by the delete and cancel prompts, all
        // answering through onPressed.
        final class DialogHelperProvider extends Lambda implements Function0 {
            public DialogHelperProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new UpdateOrderDialog(ShopDooraOrderConfirmFragment.this.requireActivity());
            }
        }
        DialogHelperProvider dialogHelperProvider = new DialogHelperProvider();
        this.dialogHelperLazy = LazyKt.lazy(dialogHelperProvider);
        // Builds the LoadingDialogController returned by getCalcDialog.
        final class CalcDialogProvider extends Lambda implements Function0 {
            public CalcDialogProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialogController(ShopDooraOrderConfirmFragment.this.requireActivity());
            }
        }
        CalcDialogProvider calcDialogProvider = new CalcDialogProvider();
        this.calcDialogLazy = LazyKt.lazy(calcDialogProvider);
        // Builds the ConfirmDialog returned by getLoadingDialogHelper, whose dialog onCancel and
        // onConfirm dismiss.
        final class LoadingDialogProvider extends Lambda implements Function0 {
            public LoadingDialogProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ConfirmDialog(ShopDooraOrderConfirmFragment.this.requireActivity());
            }
        }
        LoadingDialogProvider loadingDialogProvider = new LoadingDialogProvider();
        this.loadingDialogLazy = LazyKt.lazy(loadingDialogProvider);
        // The store comes from the activity, the creation extras from the activity's defaults, and
        // the factory from the key-based supplier; nothing is created until getValue is first
        // called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ShopDooraOrderConfirmFragment$ActivityViewModelStoreSupplier(this), new ShopDooraOrderConfirmFragment$ActivityMemberSupplier(this), new ShopDooraOrderConfirmFragment$DefaultViewModelFactorySupplier(this));
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateDeliveryInfo() {
        boolean z;
        int amount;
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding != null) {
            DeliveryInfoBinding deliveryInfoBinding = shopDooraOrderConfirmBinding.includeInfo;
            View deliveryInfoParent = (ConstraintLayout) deliveryInfoBinding.lyDeliInfoParent;
            Intrinsics.checkNotNullExpressionValue(deliveryInfoParent, "lyDeliInfoParent");
            List<PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService = getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
            // A null or empty service list hides the outer delivery-info block. That hidden state
            // is read back further down to decide whether a selection must be built from the order
            // itself.
            if (mainDeliveryService == null || mainDeliveryService.isEmpty()) {
                z = true;
            } else {
                z = false;
            }
            deliveryInfoParent.setVisibility(!z ? 0 : 8);
            // Without weight fee info the surcharge amount stays 0 and the view model's
            // weightLimit and feePerUnit are left untouched.
            if (getViewModel().preOrderDetail.getWeightFeeInfo() != null) {
                PreOrderDetail.WeightFeeInfoVO weightFeeInfo = getViewModel().preOrderDetail.getWeightFeeInfo();
                Intrinsics.checkNotNull(weightFeeInfo);
                // A missing limit falls back to 3.0 and a missing per-unit fee to 500.0. The view
                // model receives the limit unchanged and the fee truncated to int.
                double doubleValue = weightFeeInfo.getWeightLimit() != null ? weightFeeInfo.getWeightLimit().doubleValue() : 3.0d;
                getViewModel().weightLimit = (double) (weightFeeInfo.getWeightLimit() != null ? weightFeeInfo.getWeightLimit().doubleValue() : 3.0d);
                double doubleValue2 = weightFeeInfo.getFeePerUnit() != null ? weightFeeInfo.getFeePerUnit().doubleValue() : 500.0d;
                getViewModel().feePerUnit = (int) doubleValue2;
                List<PreOrderDetail.ProductInfo> productInfo = getViewModel().preOrderDetail.getProductInfo();
                double d2 = 0.0d;
                // Sums quantity times unit weight over products that carry weight data, counting a
                // null amount as 0. Example: one product of qty 2 at 2.0 gives a total of 4.0.
                for (PreOrderDetail.ProductInfo productInfo2 : productInfo) {
                    if (productInfo2.getWeightForCalculation() != null) {
                        PreOrderDetail.WeightCalculationVO weightForCalculation = productInfo2.getWeightForCalculation();
                        Double weightAmount;
                        double unitWeight;
                        if (weightForCalculation != null && (weightAmount = weightForCalculation.getAmount()) != null) {
                            unitWeight = weightAmount;
                        } else {
                            unitWeight = 0.0d;
                        }
                        d2 += ((double) productInfo2.getQty()) * unitWeight;
                    }
                }
                // The weight fee object is read again from the order so the computed fee is stored
                // on the order itself, where the summary can read it.
                PreOrderDetail.WeightFeeInfoVO weightFeeInfo2 = getViewModel().preOrderDetail.getWeightFeeInfo();
                Intrinsics.checkNotNull(weightFeeInfo2);
                // Only the weight above the limit is charged
                Double finalFee;
                // With total 4.0, limit 3.0 and fee 500.0 the stored fee is (4.0 - 3.0) * 500.0 =
                // 500.0; a total equal to or below the limit stores 0.0.
                if (d2 > doubleValue) {
                    finalFee = Double.valueOf((d2 - doubleValue) * doubleValue2);
                } else {
                    finalFee = Double.valueOf(0.0d);
                }
                weightFeeInfo2.setFinalWeightFee(finalFee);
                Double finalWeightFee = getViewModel().preOrderDetail.getWeightFeeInfo().getFinalWeightFee();
                Intrinsics.checkNotNull(finalWeightFee);
                // The fractional part is dropped when the stored fee becomes the int surcharge
                // amount.
                amount = (int) finalWeightFee.doubleValue();
            } else {
                amount = 0;
            }
            View lyDeliInfoParent = (ConstraintLayout) deliveryInfoBinding.lyDeliInfoParent;
            Intrinsics.checkNotNullExpressionValue(lyDeliInfoParent, "lyDeliInfoParent");
            // Runs only when the service list was empty. The selection takes the order's estimated
            // days and its delivery fee minus the surcharge. Example: fee 2000 and surcharge 500
            // give 1500; a null fee counts as 0.
            if (lyDeliInfoParent.getVisibility() != 0) {
                Integer deliveryFee = getViewModel().preOrderDetail.getDeliveryFee();
                ChatViewModel chatViewModel = getViewModel();
                Integer valueOf = Integer.valueOf(getViewModel().preOrderDetail.getDeliveryInfo().getFromEstDeliveryDay());
                Integer valueOf2 = Integer.valueOf(getViewModel().preOrderDetail.getDeliveryInfo().getToEstDeliveryDay());
                // 242 marks the parameters left at their default values
                PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder = new PreOrderDetail.DeliveryServicePreOrder(valueOf, "", Integer.valueOf((deliveryFee != null ? deliveryFee.intValue() : 0) - amount), valueOf2, "", "", 0);
                Objects.requireNonNull(chatViewModel);
                chatViewModel.selectedDeliveryService = deliveryServicePreOrder;
            }
            Log.d("TASDFASFAS", "setDeliveryService: " + getViewModel().preOrderDetail.getDeliveryFee() + ' ' + amount);
            View cardSelectDelivery = (MaterialCardView) deliveryInfoBinding.cardDelivery;
            Intrinsics.checkNotNullExpressionValue(cardSelectDelivery, "cardSelectDelivery");
            // A selection with id 0 shows the choose-delivery card. Any other id shows the service
            // details instead.
            cardSelectDelivery.setVisibility(getViewModel().selectedDeliveryService.getDeliveryServiceId() == 0 ? 0 : 8);
            View deliveryService = (ConstraintLayout) deliveryInfoBinding.lyDeliInfo;
            Intrinsics.checkNotNullExpressionValue(deliveryService, "lyDeliInfo");
            deliveryService.setVisibility(getViewModel().selectedDeliveryService.getDeliveryServiceId() != 0 ? 0 : 8);
            View txtDeliReselect = deliveryInfoBinding.txtDeliReselect;
            Intrinsics.checkNotNullExpressionValue(txtDeliReselect, "txtDeliReselect");
            View deliveryService3 = (ConstraintLayout) deliveryInfoBinding.lyDeliInfo;
            Intrinsics.checkNotNullExpressionValue(deliveryService3, "lyDeliInfo");
            // The reselect link follows the visibility of the details block just set above, so it
            // appears only when a real service is shown.
            txtDeliReselect.setVisibility((deliveryService3.getVisibility() == 0 ? 1 : 0) != 0 ? 0 : 8);
            ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding2 = this.binding;
            if (shopDooraOrderConfirmBinding2 != null) {
                View view = shopDooraOrderConfirmBinding2.viewLineInfo;
                Intrinsics.checkNotNullExpressionValue(view, "binding.viewLineInfo");
                View deliveryService4 = (ConstraintLayout) deliveryInfoBinding.lyDeliInfoParent;
                Intrinsics.checkNotNullExpressionValue(deliveryService4, "lyDeliInfoParent");
                // The divider follows the outer delivery-info block, so it disappears together
                // with it when there are no main services.
                view.setVisibility(deliveryService4.getVisibility() == 0 ? 0 : 8);
                deliveryInfoBinding.txtDeliName.setText(getViewModel().selectedDeliveryService.getDeliveryServiceName());
                deliveryInfoBinding.txtDeliPhone.setText(getViewModel().selectedDeliveryService.getContactPh());
                // Builds text such as "Est Delivery Day (2-5 Days)" from the selection's from and
                // to days.
                StringBuilder estText = new StringBuilder("Est Delivery Day (");
                estText.append(getViewModel().selectedDeliveryService.getFromEstDeliveryDay());
                estText.append('-');
                estText.append(getViewModel().selectedDeliveryService.getToEstDeliveryDay());
                estText.append(" Days)");
                deliveryInfoBinding.txtDeliEst.setText(estText.toString());
                TextView txtDeliFee = deliveryInfoBinding.txtDeliFee;
                Integer deliveryFee2 = getViewModel().selectedDeliveryService.getDeliveryFee();
                CharSequence feeText;
                // A null fee and a null formatted string both fall back to the literal "0 Ks";
                // otherwise the formatted amount is shown as a spannable.
                if (deliveryFee2 != null) {
                    String formattedFee = ChatState.INSTANCE.formatAmount((double) deliveryFee2.intValue());
                    if (formattedFee != null) {
                        feeText = ChatState.INSTANCE.toSpannable(formattedFee);
                    } else {
                        feeText = "0 Ks";
                    }
                } else {
                    feeText = "0 Ks";
                }
                txtDeliFee.setText(feeText);
                Context context = requireContext();
                // Glide loads the service image into imgDeli with a centre crop; a failed load
                // shows ic_preview_picture.
                com.bumptech.glide.Glide.with(context)
                        .load(getViewModel().selectedDeliveryService.getImgPath()).error(R.drawable.ic_preview_picture).centerCrop().into(deliveryInfoBinding.imgDeli);
                ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding3 = this.binding;
                if (shopDooraOrderConfirmBinding3 != null) {
                    // The summary is redrawn last, so it reflects the weight fee and the selection
                    // just stored in the view model.
                    OrderSummaryHelper.updateOrderSummary(shopDooraOrderConfirmBinding3, getViewModel());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Refreshes the item count label, adjusts range-priced products and installs a new adapter
     * over a copy of the product list. It runs again after each product removal in onPressed.
     */
    public final void setupProductList() {
        int i;
        // An empty list is counted as one, so zero and one products both read "Item (1)", while
        // three read "Items (3)".
        if (getViewModel().preOrderDetail.getProductInfo().size() == 0) {
            i = 1;
        } else {
            i = getViewModel().preOrderDetail.getProductInfo().size();
        }
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding != null) {
            shopDooraOrderConfirmBinding.includeOrder.phoneLabelText.setText(i == 1 ? "Item (1)" : "Items (" + i + ")");
            for (PreOrderDetail.ProductInfo productInfo : getViewModel().preOrderDetail.getProductInfo()) {
                double d2 = 0.0d;
                if (productInfo.getPrice() != null) {
                    d2 = productInfo.getPrice().doubleValue();
                }
                // Products marked with a from-to price and a positive price get that price as
                // their promote price. A null price counts as 0 and leaves the product unchanged.
                // Running this again sets the same values.
                if (productInfo.getHasFromToPrice() && d2 > 0.0d) {
                    productInfo.setSetFromToPrice(true);
                    productInfo.setPromotePrice(d2);
                }
            }
            // A fresh adapter replaces the previous one on every call, with this fragment as its
            // listener.
            this.orderConfirmItemAdapter = new PreOrderProductAdapter(this);
            ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding2 = this.binding;
            if (shopDooraOrderConfirmBinding2 != null) {
                shopDooraOrderConfirmBinding2.includeOrder.uploadRecycler.setHasFixedSize(true);
                ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding3 = this.binding;
                if (shopDooraOrderConfirmBinding3 != null) {
                    RecyclerView recyclerView = shopDooraOrderConfirmBinding3.includeOrder.uploadRecycler;
                    PreOrderProductAdapter preOrderProductAdapter = this.orderConfirmItemAdapter;
                    if (preOrderProductAdapter != null) {
                        recyclerView.setAdapter(preOrderProductAdapter);
                        PreOrderProductAdapter preOrderProductAdapter2 = this.orderConfirmItemAdapter;
                        if (preOrderProductAdapter2 != null) {
                            // CollectionsKt.toList hands the adapter a new list, so later removals
                            // from the view model's list do not change it until setupProductList
                            // runs again.
                            preOrderProductAdapter2.submitList(CollectionsKt.toList(getViewModel().preOrderDetail.getProductInfo()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("orderConfirmItemAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderConfirmItemAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPressed(String str) {
        Intrinsics.checkNotNullParameter(str, "note");
        // The note is written to the view model before the save coroutine starts;
        // launchWhenStarted holds the work until the lifecycle is at least STARTED.
        if (this.isEditingNote) {
            ChatViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.note = str;
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SaveOrderNoteAction(this, null));
        } else if (this.isCancelingOrder) {
            // The cancel request carries ChatState.CODE together with the text returned by the
            // dialog, wrapped in an OrderCancel.
            int i = ChatState.CODE;
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new CancelOrderAction(this, new OrderCancel(i, str), null));
        } else {
            // Removes by index, so removeProductPosition must still point at the product chosen in
            // onItemClick. The summary is redrawn before the list is rebuilt, so both use the
            // shortened list.
            getViewModel().preOrderDetail.getProductInfo().remove(this.removeProductPosition);
            ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
            if (shopDooraOrderConfirmBinding != null) {
                OrderSummaryHelper.updateOrderSummary(shopDooraOrderConfirmBinding, getViewModel());
                setupProductList();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onItemClick(int i) {
        if (getViewModel().preOrderDetail.getProductInfo().size() > 1) {
            // Clearing both flags and recording the position makes the dialog's answer take the
            // removal branch of onPressed.
            this.isEditingNote = false;
            this.removeProductPosition = i;
            this.isCancelingOrder = false;
            String name = getViewModel().preOrderDetail.getProductInfo().get(i).getName();
            String str2 = "";
            // A null name or product URL becomes an empty string before it reaches the dialog.
            if (name == null) {
                name = str2;
            }
            String productUrl = getViewModel().preOrderDetail.getProductInfo().get(i).getProductUrl();
            if (productUrl != null) {
                str2 = productUrl;
            }
            // The dialog gets the product name, this fragment as listener, the product URL and the
            // delete prompt text.
            getDialogHelper().show(name, this, true, str2, 0, "Are you sure you want to delete this item?", false);
            return;
        }
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding != null) {
            // Duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(shopDooraOrderConfirmBinding.root, "At lease one product need to have.", -1).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_shop_doora_order_confirm, viewGroup, false);
        int i = R.id.cardCount;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardCount);
        if (cardView != null) {
            i = R.id.imgBtnBack;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.imgBtnBack);
            if (imageButton != null) {
                i = R.id.imgBtnHis;
                // Some children are only checked for presence and are not passed into the binding.
                if (ViewBindings.findChildViewById(inflate, R.id.imgBtnHis) != null) {
                    i = R.id.imgBtnNote;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.imgBtnNote);
                    if (imageButton3 != null) {
                        i = R.id.include_btn_cancel;
                        View g = ViewBindings.findChildViewById(inflate, R.id.include_btn_cancel);
                        if (g != null) {
                            AccountActionBinding bindCards = AccountActionBinding.bindCards(g);
                            i = R.id.include_calc;
                            View g2 = ViewBindings.findChildViewById(inflate, R.id.include_calc);
                            if (g2 != null) {
                                OrderSummaryBinding bind = OrderSummaryBinding.bind(g2);
                                i = R.id.include_chat;
                                View g3 = ViewBindings.findChildViewById(inflate, R.id.include_chat);
                                if (g3 != null) {
                                    ChatBinding bind2 = ChatBinding.bind(g3);
                                    i = R.id.include_info;
                                    View g4 = ViewBindings.findChildViewById(inflate, R.id.include_info);
                                    if (g4 != null) {
                                        DeliveryInfoBinding bind3 = DeliveryInfoBinding.bind(g4);
                                        i = R.id.include_order;
                                        View g5 = ViewBindings.findChildViewById(inflate, R.id.include_order);
                                        if (g5 != null) {
                                            PaymentFragmentBinding bindOrderStatus = PaymentFragmentBinding.bindOrderStatus(g5);
                                            i = R.id.iv_close_noti;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close_noti);
                                            if (imageView != null) {
                                                i = R.id.iv_dot_his;
                                                if (ViewBindings.findChildViewById(inflate, R.id.iv_dot_his) != null) {
                                                    i = R.id.iv_dot_note;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.iv_dot_note) != null) {
                                                        i = R.id.iv_msg;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_msg);
                                                        if (imageView4 != null) {
                                                            i = R.id.iv_msg_count;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.iv_msg_count);
                                                            if (textView != null) {
                                                                i = R.id.iv_noti_icon;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_noti_icon);
                                                                if (imageView5 != null) {
                                                                    i = R.id.lyHeader;
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.lyHeader) != null) {
                                                                        i = R.id.notiBoxLy;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.notiBoxLy);
                                                                        if (linearLayout != null) {
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                            i = R.id.tv_noti_msg;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_noti_msg);
                                                                            if (textView2 != null) {
                                                                                i = R.id.tvOrderName;
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.tvOrderName) != null) {
                                                                                    i = R.id.viewLineCalc;
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.viewLineCalc) != null) {
                                                                                        i = R.id.viewLineInfo;
                                                                                        View g7 = ViewBindings.findChildViewById(inflate, R.id.viewLineInfo);
                                                                                        if (g7 != null) {
                                                                                            i = R.id.viewLineMsg;
                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.viewLineMsg) != null) {
                                                                                                i = R.id.viewLineOrder;
                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.viewLineOrder) != null) {
                                                                                                    // The binding is assigned only after every lookup
                                                                                                    // has succeeded; the root ConstraintLayout fills two
                                                                                                    // constructor positions.
                                                                                                    this.binding = new ShopDooraOrderConfirmBinding(constraintLayout2, cardView, imageButton, imageButton3, bindCards, bind, bind2, bind3, bindOrderStatus, imageView, imageView4, textView, imageView5, linearLayout, constraintLayout2, textView2, g7);
                                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                                                    return constraintLayout2;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the id of that view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCancel() {
        Dialog dialog = getLoadingDialogHelper().dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // When hasNext is set, the flag is cleared and only this destination is popped; otherwise
        // the whole activity is finished.
        if (getViewModel().hasNext) {
            getViewModel().hasNext = false;
            NavigationHelper.findNavController(this).popBackStack();
            return;
        }
        requireActivity().finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ChatViewModel viewModel = getViewModel();
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding != null) {
            viewModel.isLoadingMore = ((CheckBox) shopDooraOrderConfirmBinding.includeCalc.chkDeliveryCharge).isChecked();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = (CheckBox) shopDooraOrderConfirmBinding.includeCalc.chkDeliveryCharge;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.includeCalc.chkDeliveryCharge");
        // Forces the delivery-charge checkbox visible whatever the layout's default.
        checkBox.setVisibility(0);
        // openChat is refreshed from ChatState.isChatOpen only while it is already true, so a
        // false value is never switched on here.
        if (getViewModel().openChat) {
            ChatViewModel viewModel = getViewModel();
            viewModel.openChat = ChatState.isChatOpen;
        }
        Integer orderId = getViewModel().preOrderDetail.getOrderId();
        // An order id of exactly 0 hides the content and, when chat should open, navigates
        // straight to the chat screen. A null id skips this, and the fetch below runs in both
        // cases.
        if (orderId != null && orderId.intValue() == 0) {
            ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding2 = this.binding;
            if (shopDooraOrderConfirmBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = shopDooraOrderConfirmBinding2.orderConfirmLy;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.orderConfirmLy");
            constraintLayout.setVisibility(8);
            if (getViewModel().openChat) {
                NavigationHelper.findNavController(this).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
            }
        }
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding3 = this.binding;
        if (shopDooraOrderConfirmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout2 = shopDooraOrderConfirmBinding3.orderConfirmLy;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.orderConfirmLy");
        // The content is hidden for every order before the fetch starts.
        constraintLayout2.setVisibility(8);
        getViewModel().fetchOrderConfirm();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers one fresh observer.
        getViewModel().orderConfirmLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding4 = this.binding;
        if (shopDooraOrderConfirmBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AccountActionBinding includeBtnCancel = shopDooraOrderConfirmBinding4.includeBtnCancel;
        // Of the two action cards, only the proceed card is shown.
        CardView cardView = (CardView) includeBtnCancel.ivEditPhoneNumberBack;
        Intrinsics.checkNotNullExpressionValue(cardView, "cardGetVoucher");
        cardView.setVisibility(8);
        CardView cardView2 = (CardView) includeBtnCancel.otpButton;
        Intrinsics.checkNotNullExpressionValue(cardView2, "cardProceed");
        cardView2.setVisibility(0);
        ConfirmBackPressedCallback confirmBackPressedCallback = new ConfirmBackPressedCallback(this);
        // Registered against the view lifecycle owner, so the back callback is removed together
        // with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), confirmBackPressedCallback);
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding6 = this.binding;
        if (shopDooraOrderConfirmBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each handler gets this fragment and an integer argument; the handlers are attached only
        // after the fetch and the observer are in place.
        shopDooraOrderConfirmBinding6.includeCalc.chkDeliveryCharge.setOnClickListener(new OrderConfirmClickListener(this, 0));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding7 = this.binding;
        if (shopDooraOrderConfirmBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding7.btnBack.setOnClickListener(new OrderConfirmActionListener(this, 1));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding8 = this.binding;
        if (shopDooraOrderConfirmBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding8.btnNote.setOnClickListener(new OrderConfirmClickListener(this, 2));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding9 = this.binding;
        if (shopDooraOrderConfirmBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding9.ivMsg.setOnClickListener(new DeliveryToggleListener(this, 2));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding10 = this.binding;
        if (shopDooraOrderConfirmBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding10.includeChat.etInput.setOnClickListener(new OrderConfirmActionListener(this, 2));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding11 = this.binding;
        if (shopDooraOrderConfirmBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding11.includeChat.tvViewAll.setOnClickListener(new OrderConfirmClickListener(this, 3));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding12 = this.binding;
        if (shopDooraOrderConfirmBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding12.includeInfo.cardDelivery.setOnClickListener(new DeliveryToggleListener(this, 3));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding13 = this.binding;
        if (shopDooraOrderConfirmBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding13.includeInfo.txtDeliReselect.setOnClickListener(new OrderConfirmActionListener(this, 3));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding14 = this.binding;
        if (shopDooraOrderConfirmBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding14.includeInfo.toggleInfoNameBox.setOnClickListener(new OrderConfirmClickListener(this, 4));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding15 = this.binding;
        if (shopDooraOrderConfirmBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding15.includeInfo.toggleInfoAddressBox.setOnClickListener(new DeliveryToggleListener(this, 4));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding16 = this.binding;
        if (shopDooraOrderConfirmBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding16.includeInfo.toggleInfoDeliBox.setOnClickListener(new DeliveryToggleListener(this, 0));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding17 = this.binding;
        if (shopDooraOrderConfirmBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding17.includeBtnCancel.otpButton.setOnClickListener(new OrderConfirmActionListener(this, 0));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding18 = this.binding;
        if (shopDooraOrderConfirmBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding18.includeBtnCancel.emailOrPhoneNoEditText.setOnClickListener(new OrderConfirmClickListener(this, 1));
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding19 = this.binding;
        if (shopDooraOrderConfirmBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shopDooraOrderConfirmBinding19.includeBtnCancel.emailOrPhoneNoTIL.setOnClickListener(new DeliveryToggleListener(this, 1));
    }

    @Override
    public final void onDeliverySelected(int i) {
        this.selectedDeliveryServiceId = i;
        List<PreOrderDetail.DeliveryServicePreOrder> mainDeliveryService = getViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
        Intrinsics.checkNotNull(mainDeliveryService);
        ArrayList arrayList = new ArrayList();
        for (Object obj : mainDeliveryService) {
            if (((PreOrderDetail.DeliveryServicePreOrder) obj).getDeliveryServiceId() == i) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            ChatViewModel viewModel = getViewModel();
            PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder = (PreOrderDetail.DeliveryServicePreOrder) arrayList.get(0);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(deliveryServicePreOrder, "<set-?>");
            viewModel.selectedDeliveryService = deliveryServicePreOrder;
        }
        updateDeliveryInfo();
    }

    public final ConfirmDialog getLoadingDialogHelper() {
        // The first call builds the ConfirmDialog using requireActivity; later calls return the
        // same instance.
        return (ConfirmDialog) this.loadingDialogLazy.getValue();
    }

    public final LoadingDialogController getCalcDialog() {
        // The first call builds the LoadingDialogController; later calls return the same instance.
        return (LoadingDialogController) this.calcDialogLazy.getValue();
    }

    public final UpdateOrderDialog getDialogHelper() {
        // The same UpdateOrderDialog serves every prompt, which is why onPressed relies on the
        // flags to tell the prompts apart.
        return (UpdateOrderDialog) this.dialogHelperLazy.getValue();
    }

    public final ChatViewModel getViewModel() {
        // The first call creates or fetches ChatViewModel through the activity-based suppliers, so
        // the fragment must be attached at that point.
        return (ChatViewModel) this.viewModel.getValue();
    }

    /**
     * Sets isCancelingOrder and clears isEditingNote before the prompt opens, so the dialog's
     * answer reaches the cancel branch of onPressed.
     */
    public final void showCancelDialog() {
        String cancelNote = getString(R.string.order_cancel_note);
        Intrinsics.checkNotNullExpressionValue(cancelNote, "getString(R.string.order_cancel_note)");
        String cancelMessage = getString(R.string.order_cancel_msg);
        Intrinsics.checkNotNullExpressionValue(cancelMessage, "getString(R.string.order_cancel_msg)");
        this.isCancelingOrder = true;
        this.isEditingNote = false;
        UpdateOrderDialog.showDefault(getDialogHelper(), cancelMessage, this, true, R.drawable.ic_order_cancel, cancelNote);
    }

    public final void showDeliverySelectDialog(int i) {
        // Shown through the child fragment manager with this fragment as listener, so the choice
        // comes back through onDeliverySelected; the int is passed to the dialog unchanged.
        new DeliverySelectionDialog(i, this).show(getChildFragmentManager(), "DeliverySelectDialogBox");
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = getLoadingDialogHelper().dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onRefresh() {
        ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding = this.binding;
        if (shopDooraOrderConfirmBinding != null) {
            OrderSummaryHelper.updateOrderSummary(shopDooraOrderConfirmBinding, getViewModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
