/*
 * Dispatches each value a LiveData delivers to one of three screens, chosen by the kind fixed at
 * construction. Kind 0 reads a Resource holding the category list and builds one checkable chip
 * per category. Kind 1 reads a Resource from an add-to-cart call and refreshes the cart badge, the
 * product list and a snackbar. Kind 2 reads an OrderConfirmState, stores its pre-order on the
 * shared ChatViewModel and fills the confirm screen from there. Both the fragment and the value
 * are cast per kind, so each observer must be paired with the matching fragment and LiveData type
 * or a ClassCastException follows.
 */
package app.search;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import app.orderdetail.binding.ShopDooraOrderConfirmBinding;
import app.orderdetail.util.OrderSummaryHelper;
import app.ui.binding.DeliveryInfoBinding;
import app.ui.binding.PaymentFragmentBinding;
import app.ui.handlers.ClickHandler2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;
import common.ChatState;
import de.hdodenhof.circleimageview.CircleImageView;
import zalsavio.viewmodel.ChatViewModel;
import zalsavio.viewmodel.OrderConfirmState;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.List;
import java.net.URL;
import java.io.IOException;
import java.io.InputStream;
import com.jalroza.futuremall.R;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.google.android.material.chip.Chip;
import app.ui.binding.FragmentCategoryBinding;
import app.order2.HomeViewModel;
import android.view.View;
import android.os.StrictMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.util.ToastUtils;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import kotlin.text.StringsKt;

/**
 * The joined cases of the first-commit lambda group app.search.ResultObserver, which waits whole in
 * src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 0, the main categories on CategoryFragment, as chips (the selected one checked);
 * 2, the order module's confirm screen's pre-order (OrderConfirmState): the loading dialog while
 * it loads; then the order, its status steps, the notice, the buyer's details, the delivery and
 * the totals (ShopDooraOrderConfirmFragment);
 * 1, the add-to-cart answer on CategoryItemListFragment: the cart badge is refreshed, the list
 * redrawn and "Added to cart" shown in the chosen language.
 */
public final class ResultObserver implements Observer {
    // Selects which fragment's result handling runs in onChanged.
    public final int kind;
    /**
     * The screen this observer writes to; onChanged casts it to the fragment class that belongs to
     * kind, so it must be given together with the matching kind.
     */
    public final androidx.fragment.app.Fragment fragment;

    /**
     * Only stores the pair. A fragment that does not match the kind is not rejected here; the cast
     * fails only when the first value arrives.
     */
    public ResultObserver(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * LiveData calls observers on the main thread, which is why every branch can touch views
     * directly. obj is a Resource for kinds 0 and 1 and an OrderConfirmState for kind 2.
     */
    @Override
    public final void onChanged(Object obj) {
        // There is no default branch, so a kind other than 0, 1 or 2 returns without touching any
        // view.
        switch (this.kind) {
            case 0:
                // Kind 0 expects a CategoryFragment observing a Resource whose data is a List of
                // CategoryItem.
                CategoryFragment categoryFragment = (CategoryFragment) ResultObserver.this.fragment;
                Resource resource = (Resource) obj;
                // Fails at once if the stored fragment is null, before any field of it is read.
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                // Branches on the ordinal of the Resource status: 0 builds the chips, 1 only hides
                // the loading overlay, 2 only hides the search layout, and any other ordinal is
                // ignored.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    // isResumedFlag is always set on this path. The overlay is swapped for the
                    // search layout (8 is View.GONE, 0 is View.VISIBLE) only when isStoppedFlag is
                    // already true; otherwise both views keep their current visibility.
                    categoryFragment.isResumedFlag = true;
                    if (categoryFragment.isStoppedFlag) {
                        // A null binding is reported through Kotlin's
                        // UninitializedPropertyAccessException rather than a NullPointerException.
                        // The same check guards every binding read in this class, and the
                        // following throw null is never reached.
                        FragmentCategoryBinding fragmentCategoryBinding = categoryFragment.binding;
                        if (fragmentCategoryBinding != null) {
                            View view = fragmentCategoryBinding.loadingLayout;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
                            view.setVisibility(8);
                            FragmentCategoryBinding fragmentCategoryBinding2 = categoryFragment.binding;
                            if (fragmentCategoryBinding2 != null) {
                                View view2 = fragmentCategoryBinding2.layoutCategorySearch;
                                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutCategorySearch");
                                view2.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The category list is also stored on the HomeViewModel, so code holding that
                    // view model reads the same list the chips were built from. getData() must be
                    // non-null here, or checkNotNull throws before any chip is made.
                    HomeViewModel categoryViewModel2 = (HomeViewModel) categoryFragment.categoryViewModel.getValue();
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    List list = (List) data;
                    Objects.requireNonNull(categoryViewModel2);
                    categoryViewModel2.categories = list;
                    // The data list is read again on each pass. An empty list adds no chips but
                    // still leaves the list stored on the view model.
                    int size = ((List) resource.getData()).size();
                    for (int i5 = 0; i5 < size; i5++) {
                        CategoryItem categoryItem = (CategoryItem) ((List) resource.getData()).get(i5);
                        // Each chip is new and is not removed or reused, so a second value with
                        // ordinal 0 adds a second set of chips to the group.
                        Chip chip = new Chip(categoryFragment.getContext(), null);
                        // The chip icon is downloaded on a background thread and set on the chip once it arrives.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                        // The URL is read before the thread starts, so the background lambda
                        // captures only this string and not the CategoryItem.
                        String url = categoryItem.getUrl();
                        // One thread is started per chip. An IOException while opening or reading
                        // the stream is caught and printed inside the thread, so one failed icon
                        // does not stop the loop or the other chips.
                        new Thread(() -> {
                            Bitmap bitmap = null;
                            // try-with-resources closes the connection's stream once decoding
                            // ends, whether it succeeds or throws.
                            try (InputStream inputStream = new URL(url).openConnection().getInputStream()) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // bitmap is reassigned in the try block, so it is not effectively
                            // final; this copy is what lets the posted lambda capture the result.
                            Bitmap icon = bitmap;
                            // chip.post puts setChipIcon back on the main thread, because the chip
                            // cannot be changed from the download thread.
                            chip.post(() -> chip.setChipIcon(new BitmapDrawable(chip.getResources(), icon)));
                        }).start();
                        chip.setText(categoryItem.getName());
                        // The chip is checkable but its check icon is hidden, so a selected chip
                        // does not show a tick.
                        chip.setBackgroundResource(R.drawable.rounded_background_grey);
                        chip.setCheckable(true);
                        chip.setCheckedIconVisible(false);
                        // The listener gets the fragment, the item and the chip, which ties each
                        // check change back to this one category.
                        chip.setOnCheckedChangeListener(new CategoryCheckListener(categoryFragment, categoryItem, chip));
                        FragmentCategoryBinding fragmentCategoryBinding3 = categoryFragment.binding;
                        if (fragmentCategoryBinding3 != null) {
                            // The listener is attached before setChecked runs, so a chip that
                            // starts checked also triggers CategoryCheckListener once; a chip set
                            // to false does not, because its state does not change from the
                            // default.
                            fragmentCategoryBinding3.chipMainCategory.addView(chip);
                            // Example: with selectedCategoryId 5, only the chip whose item id is 5
                            // starts checked and all others start unchecked; if no item has that
                            // id, no chip starts checked.
                            chip.setChecked(categoryFragment.getSearchViewModel().selectedCategoryId == categoryItem.getId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } else if (ordinal == 1) {
                    // Ordinal 1 hides only the loading overlay; the search layout and any existing
                    // chips stay as they were.
                    FragmentCategoryBinding fragmentCategoryBinding4 = categoryFragment.binding;
                    if (fragmentCategoryBinding4 != null) {
                        View view3 = fragmentCategoryBinding4.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.loadingLayout");
                        view3.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (ordinal == 2) {
                    // Ordinal 2 hides the search layout and leaves the loading overlay as it was.
                    FragmentCategoryBinding fragmentCategoryBinding5 = categoryFragment.binding;
                    if (fragmentCategoryBinding5 != null) {
                        View view4 = fragmentCategoryBinding5.layoutCategorySearch;
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.layoutCategorySearch");
                        view4.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Other ordinals change nothing.
                    return;
                }
            // Kind 1 expects a CategoryItemListFragment observing the Resource returned when an
            // item is added to the cart.
            case 1:
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) ResultObserver.this.fragment;
                Resource resource2 = (Resource) obj;
                // Only ordinal 0 goes on to refresh the screen. Ordinal 1 shows a fixed English
                // toast, and any other ordinal returns without changes.
                int ordinal2 = resource2.getStatus().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        ToastUtils.showToast(categoryItemListFragment.requireActivity(), "Something was wrong");
                        return;
                    }
                    return;
                }
                // The cart view model comes from the fragment's lazy holder, so reading it here
                // creates it if nothing has read it yet.
                CheckoutViewModel cartViewModel = (CheckoutViewModel) categoryItemListFragment.cartViewModel.getValue();
                // Refreshes the cart badge text view from the cart view model before the list is
                // rebuilt.
                CartCountUpdater.updateCartCount(categoryItemListFragment, cartViewModel, categoryItemListFragment.binding.tvCartCount, null);
                // A new ProductAdapter replaces the fragment's previous one on each successful
                // add. It is built from the fragment's current itemList and its wish-list and
                // sold-count flags, with the fragment passed in three listener positions.
                categoryItemListFragment.productAdapter = new ProductAdapter(categoryItemListFragment.itemList, categoryItemListFragment, categoryItemListFragment, categoryItemListFragment.showWishListCount, categoryItemListFragment.showSoldCount, categoryItemListFragment);
                // The list reuses the fragment's own gridLayoutManager, so that manager must not
                // also be attached to another RecyclerView.
                RecyclerView recyclerView = categoryItemListFragment.binding.rvProductList;
                // setHasFixedSize(true) lets RecyclerView skip a full layout pass when the adapter
                // contents change, which assumes the list's own size does not depend on them.
                recyclerView.setLayoutManager(categoryItemListFragment.gridLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(categoryItemListFragment.productAdapter);
                // 0 is View.VISIBLE; the list is shown even if it was hidden before the add.
                recyclerView.setVisibility(0);
                // Names longer than 15 characters keep their first 15 and get five dots, so a
                // 20-character name becomes 15 characters plus "....." (20 in all); names of 15 or
                // fewer stay as they are. productName must be non-null here.
                categoryItemListFragment.productName = categoryItemListFragment.productName.length() > 15
                        ? StringsKt.take(categoryItemListFragment.productName, 15) + "....."
                        : categoryItemListFragment.productName;
                // skuValueSize is cleared to 0 after every successful add.
                categoryItemListFragment.skuValueSize = 0;
                // The snackbar is anchored on the list screen's root layout.
                LinearLayout snackbarRoot = categoryItemListFragment.binding.getRoot();
                String str2;
                // isEnglish is checked first, so it wins when both flags are set; the third string
                // is used only when neither isEnglish nor isUnicode is true.
                if (categoryItemListFragment.isEnglish) {
                    str2 = "Added to cart";
                } else if (categoryItemListFragment.isUnicode) {
                    str2 = "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
                } else {
                    str2 = "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b";
                }
                // The message shows as a snackbar, while the failure case above uses a toast.
                ToastUtils.showSnackbar(snackbarRoot, str2, categoryItemListFragment.requireContext());
                return;
            // Kind 2 expects the order confirm fragment observing OrderConfirmState.
            case 2:
                ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment = (ShopDooraOrderConfirmFragment) ResultObserver.this.fragment;
                OrderConfirmState orderConfirmState = (OrderConfirmState) obj;
                int i6 = ShopDooraOrderConfirmFragment.DEFAULT_VALUE;
                // i2 and i3 start at 1 and 0 and are used below to derive the visibility of the
                // unread-message card.
                int i2 = 1;
                int i3 = 0;
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, "this$0");
                // isLoading is checked before error: while loading, only toggleLoading is called
                // on the calc dialog. A non-empty error only dismisses it, and only a state with
                // neither renders the order.
                if (orderConfirmState.isLoading) {
                    shopDooraOrderConfirmFragment.getCalcDialog().toggleLoading();
                } else if (orderConfirmState.error.length() > 0) {
                    // On error the dialog is dismissed and the previous content is left on screen
                    // unchanged.
                    shopDooraOrderConfirmFragment.getCalcDialog().dismissLoading();
                } else {
                    // Success path: the dialog is dismissed before any view is filled.
                    shopDooraOrderConfirmFragment.getCalcDialog().dismissLoading();
                    // The pre-order is stored on the ChatViewModel first, and every later read
                    // goes back through getViewModel().preOrderDetail, so onDeliverySelected,
                    // setupProductList, updateDeliveryInfo and updateOrderSummary all see this
                    // same order.
                    ChatViewModel viewModel = shopDooraOrderConfirmFragment.getViewModel();
                    PreOrderDetail preOrderDetail = orderConfirmState.orderConfirm;
                    Objects.requireNonNull(viewModel);
                    // orderConfirm must be non-null on a state that is neither loading nor failed,
                    // or this check throws.
                    Intrinsics.checkNotNullParameter(preOrderDetail, "<set-?>");
                    viewModel.preOrderDetail = preOrderDetail;
                    StringBuilder sb = new StringBuilder();
                    sb.append("observe: ");
                    sb.append(orderConfirmState.orderConfirm);
                    sb.append(' ');
                    // Debug log of the received pre-order, written through its toString.
                    Log.d("TASDFASDFADF", sb.toString());
                    // onDeliverySelected runs only for a non-zero delivery service id; with 0 the
                    // delivery choice is left untouched.
                    if (shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getDeliveryServiceId() != 0) {
                        shopDooraOrderConfirmFragment.onDeliverySelected(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getDeliveryServiceId());
                    }
                    // Each read of binding below repeats the lateinit check, since it is a mutable
                    // field of the fragment.
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding2 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The order container is made visible only once an order has arrived.
                    View orderConfirmLy = shopDooraOrderConfirmBinding2.orderConfirmLy;
                    Intrinsics.checkNotNullExpressionValue(orderConfirmLy, "binding.orderConfirmLy");
                    orderConfirmLy.setVisibility(0);
                    // When the order has at least one product, its order id is replaced by the
                    // value in ChatState.CODE; an order with no products keeps the id it arrived
                    // with.
                    if (shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getProductInfo().size() != 0) {
                        PreOrderDetail preOrderDetail2 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail;
                        ChatState chatState2 = ChatState.INSTANCE;
                        preOrderDetail2.setOrderId(ChatState.CODE);
                    }
                    // The delivery-charge checkbox then mirrors getDeliFeeChargesOnOrderEditor
                    // from the stored order.
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding3 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) shopDooraOrderConfirmBinding3.includeCalc.chkDeliveryCharge).setChecked(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliFeeChargesOnOrderEditor());
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding4 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // cardCount holds the unread-message badge.
                    View cardCount = shopDooraOrderConfirmBinding4.cardCount;
                    Intrinsics.checkNotNullExpressionValue(cardCount, "binding.cardCount");
                    // Example: unSeenCount 0 sets i2 to 0 and so i3 to 8 (GONE); any other count
                    // leaves i3 at 0 (VISIBLE).
                    if (shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUnSeenCount() == 0) {
                        i2 = 0;
                    }
                    if (i2 == 0) {
                        i3 = 8;
                    }
                    cardCount.setVisibility(i3);
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding5 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Counts above 99 show "99+": 100 shows "99+", 99 shows "99", and 0 writes "0"
                    // into a card that is hidden.
                    shopDooraOrderConfirmBinding5.ivMsgCount.setText(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUnSeenCount() > 99 ? "99+" : String.valueOf(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUnSeenCount()));
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding6 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pending step always starts checked, disabled and with its pending
                    // drawable, whatever the status; the status branch below may replace its
                    // background again.
                    PaymentFragmentBinding paymentFragmentBinding = shopDooraOrderConfirmBinding6.includeOrder;
                    View statusPending = (ConstraintLayout) paymentFragmentBinding.statusPending;
                    Intrinsics.checkNotNullExpressionValue(statusPending, "statusPending");
                    statusPending.setVisibility(0);
                    ((RadioButton) paymentFragmentBinding.rbPending).setChecked(true);
                    ((RadioButton) paymentFragmentBinding.rbPending).setEnabled(false);
                    View radioButton = (RadioButton) paymentFragmentBinding.rbPending;
                    Context requireContext2 = shopDooraOrderConfirmFragment.requireContext();
                    radioButton.setBackground(ContextCompat.getDrawable(requireContext2, R.drawable.iv_order_detail_pending_status));
                    // A fixed label that does not depend on the order's status.
                    paymentFragmentBinding.tvStatus.setText("\u1005\u103b\u1031\u1038\u100a\u103e\u102d\u1014\u1031\u101e\u100a\u103a");
                    // The separator line is shown, and the voucher number is prefixed with "#", so
                    // voucher 1234 reads "#1234".
                    View view5 = paymentFragmentBinding.LineFontOrder;
                    Intrinsics.checkNotNullExpressionValue(view5, "LineFontOrder");
                    view5.setVisibility(0);
                    ((TextView) paymentFragmentBinding.tvVoucherNo).setText("#" + shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getVoucherNo());
                    // The date line is written only for a non-null, non-empty order date;
                    // otherwise tvOrderDate keeps whatever it showed before. ChatState.formatDate
                    // gets 0 as its second argument.
                    String orderDate = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getOrderDate();
                    if (!(orderDate == null || orderDate.length() == 0)) {
                        TextView textView2 = paymentFragmentBinding.tvOrderDate;
                        StringBuilder builder = new StringBuilder("Order place on ");
                        ChatState chatState3 = ChatState.INSTANCE;
                        String orderDate2 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getOrderDate();
                        Intrinsics.checkNotNull(orderDate2);
                        builder.append(chatState3.formatDate(orderDate2, 0));
                        textView2.setText(builder.toString());
                    }
                    // setupProductList runs after the pre-order is stored and reads it from the
                    // view model.
                    shopDooraOrderConfirmFragment.setupProductList();
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding7 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // From here the notice box, cancel button and status steps are set from one
                    // snapshot of the stored pre-order.
                    Context requireContext3 = shopDooraOrderConfirmFragment.requireContext();
                    PreOrderDetail preOrderDetail3 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail;
                    Intrinsics.checkNotNullParameter(preOrderDetail3, "orderConfirm");
                    // The notice box is shown here. On the non-deleted path it is hidden again
                    // unless the status id is 6, so it ends visible only for deleted orders and
                    // status 6.
                    View notiBoxLy = shopDooraOrderConfirmBinding7.notiBoxLy;
                    Intrinsics.checkNotNullExpressionValue(notiBoxLy, "binding.notiBoxLy");
                    notiBoxLy.setVisibility(0);
                    // The close icon gets a ClickHandler2 built from this binding and 15.
                    shopDooraOrderConfirmBinding7.ivCloseNoti.setOnClickListener(new ClickHandler2(shopDooraOrderConfirmBinding7, 15));
                    // The cancel button shows only for an order that is not deleted.
                    View root4 = shopDooraOrderConfirmBinding7.includeBtnCancel.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root4, "binding.includeBtnCancel.root");
                    root4.setVisibility(!preOrderDetail3.isDelete() ? 0 : 8);
                    PaymentFragmentBinding paymentFragmentBinding2 = shopDooraOrderConfirmBinding7.includeOrder;
                    // For a deleted order every step is disabled and given its deleted drawable.
                    // rbPending's background is then set a second time, so ic_order_cancel_state
                    // is the one that stays.
                    if (preOrderDetail3.isDelete()) {
                        ((RadioButton) paymentFragmentBinding2.rbOrdered).setEnabled(false);
                        ((RadioButton) paymentFragmentBinding2.rbPacking).setEnabled(false);
                        ((RadioButton) paymentFragmentBinding2.rbDelivery).setEnabled(false);
                        ((RadioButton) paymentFragmentBinding2.rbDone).setEnabled(false);
                        ((RadioButton) paymentFragmentBinding2.rbPending).setEnabled(false);
                        ((RadioButton) paymentFragmentBinding2.rbPending).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_delete_pending_state));
                        ((RadioButton) paymentFragmentBinding2.rbOrdered).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_delete_order_state));
                        ((RadioButton) paymentFragmentBinding2.rbPacking).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_delete_packing_state));
                        ((RadioButton) paymentFragmentBinding2.rbDelivery).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_delete_delivery_state));
                        ((RadioButton) paymentFragmentBinding2.rbDone).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_delete_done_state));
                        ((RadioButton) shopDooraOrderConfirmBinding7.includeOrder.rbPending).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.ic_order_cancel_state));
                        // A deleted order gets a red notice box with the delete icon and a fixed
                        // message.
                        shopDooraOrderConfirmBinding7.notiBoxLy.setBackground(ContextCompat.getDrawable(requireContext3, R.color.red));
                        shopDooraOrderConfirmBinding7.ivNotiIcon.setImageResource(R.drawable.order_delete_status);
                        shopDooraOrderConfirmBinding7.tvNotiMsg.setText("\u101a\u1001\u102f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b");
                    } else {
                        // All five steps first get their normal circle drawables; then
                        // orderStatusId decides which are checked, starting from the first step.
                        // An id outside 1, 2, 3, 4, 6 and 7, such as 5, changes no checked state,
                        // so only pending, checked earlier, is certain.
                        int orderStatusId = preOrderDetail3.getOrderStatusId();
                        ((RadioButton) paymentFragmentBinding2.rbPending).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.state_pending_circle_new));
                        ((RadioButton) paymentFragmentBinding2.rbOrdered).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.state_bag_circle_new));
                        ((RadioButton) paymentFragmentBinding2.rbPacking).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.state_packing_circle_new));
                        ((RadioButton) paymentFragmentBinding2.rbDone).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.state_complete_circle_new));
                        ((RadioButton) paymentFragmentBinding2.rbDelivery).setBackground(ContextCompat.getDrawable(requireContext3, R.drawable.state_truck_circle_new));
                        // Example: status 3 fails the checks for 1 and 2 and reaches the branch
                        // that checks pending, ordered, packing and delivery and leaves done
                        // unchecked; status 4 checks all five, and status 1 checks only pending
                        // and ordered.
                        if (orderStatusId != 1) {
                            if (orderStatusId != 2) {
                                if (orderStatusId != 3) {
                                    if (orderStatusId != 4) {
                                        // Statuses 6 and 7 check only pending and clear the other
                                        // four.
                                        if (orderStatusId == 6 || orderStatusId == 7) {
                                            ((RadioButton) paymentFragmentBinding2.rbPending).setChecked(true);
                                            ((RadioButton) paymentFragmentBinding2.rbOrdered).setChecked(false);
                                            ((RadioButton) paymentFragmentBinding2.rbPacking).setChecked(false);
                                            ((RadioButton) paymentFragmentBinding2.rbDelivery).setChecked(false);
                                            ((RadioButton) paymentFragmentBinding2.rbDone).setChecked(false);
                                        }
                                    } else {
                                        ((RadioButton) paymentFragmentBinding2.rbPending).setChecked(true);
                                        ((RadioButton) paymentFragmentBinding2.rbOrdered).setChecked(true);
                                        ((RadioButton) paymentFragmentBinding2.rbPacking).setChecked(true);
                                        ((RadioButton) paymentFragmentBinding2.rbDelivery).setChecked(true);
                                        ((RadioButton) paymentFragmentBinding2.rbDone).setChecked(true);
                                    }
                                } else {
                                    ((RadioButton) paymentFragmentBinding2.rbPending).setChecked(true);
                                    ((RadioButton) paymentFragmentBinding2.rbOrdered).setChecked(true);
                                    ((RadioButton) paymentFragmentBinding2.rbPacking).setChecked(true);
                                    ((RadioButton) paymentFragmentBinding2.rbDelivery).setChecked(true);
                                    ((RadioButton) paymentFragmentBinding2.rbDone).setChecked(false);
                                }
                            } else {
                                ((RadioButton) paymentFragmentBinding2.rbPending).setChecked(true);
                                ((RadioButton) paymentFragmentBinding2.rbOrdered).setChecked(true);
                                ((RadioButton) paymentFragmentBinding2.rbPacking).setChecked(true);
                                ((RadioButton) paymentFragmentBinding2.rbDelivery).setChecked(false);
                                ((RadioButton) paymentFragmentBinding2.rbDone).setChecked(false);
                            }
                        } else {
                            ((RadioButton) paymentFragmentBinding2.rbPending).setChecked(true);
                            ((RadioButton) paymentFragmentBinding2.rbOrdered).setChecked(true);
                            ((RadioButton) paymentFragmentBinding2.rbPacking).setChecked(false);
                            ((RadioButton) paymentFragmentBinding2.rbDelivery).setChecked(false);
                            ((RadioButton) paymentFragmentBinding2.rbDone).setChecked(false);
                        }
                        // The box stays visible only for status 6 (0 is VISIBLE, 8 is GONE). Its
                        // orange background, icon and message are set on every non-deleted pass,
                        // even when it ends hidden.
                        View notiBoxLy2 = shopDooraOrderConfirmBinding7.notiBoxLy;
                        Intrinsics.checkNotNullExpressionValue(notiBoxLy2, "binding.notiBoxLy");
                        notiBoxLy2.setVisibility(preOrderDetail3.getOrderStatusId() == 6 ? 0 : 8);
                        shopDooraOrderConfirmBinding7.notiBoxLy.setBackground(ContextCompat.getDrawable(requireContext3, R.color.orange));
                        shopDooraOrderConfirmBinding7.ivNotiIcon.setImageResource(R.drawable.order_pending_status);
                        shopDooraOrderConfirmBinding7.tvNotiMsg.setText("\u101a\u1001\u102f \u1021\u1031\u102c\u103a\u1012\u102b\u101b\u103e\u102d From - To \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u104f\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1000\u102d\u102f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u1031\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u1019\u100a\u103a\u104b");
                    }
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding8 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The buyer block reads the delivery-info include of the confirm binding.
                    DeliveryInfoBinding deliveryInfoBinding2 = shopDooraOrderConfirmBinding8.includeInfo;
                    TextView textView3 = deliveryInfoBinding2.txtName;
                    // An empty user name falls back to the delivery name: userName "" with
                    // delivery name "Ann" shows "Ann". userName must be non-null, since length()
                    // is called on it.
                    String userName2 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUserName();
                    if (userName2.length() == 0) {
                        userName2 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getName();
                    }
                    textView3.setText(userName2);
                    TextView textView4 = deliveryInfoBinding2.txtTitleName;
                    ChatState chatState4 = ChatState.INSTANCE;
                    // The title follows the app-wide ChatState.isCustomerView flag, not anything
                    // in this order.
                    textView4.setText(ChatState.isCustomerView ? "Customer Details" : "Your Details");
                    deliveryInfoBinding2.txtId.setText("ID: " + shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUserId());
                    deliveryInfoBinding2.txtPhone.setText(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUserPhoneNo());
                    // The landmark icon shows only for a non-null, non-empty landmark; XOR with
                    // true negates the emptiness test.
                    View ivLandMark = deliveryInfoBinding2.imgLandMark;
                    Intrinsics.checkNotNullExpressionValue(ivLandMark, "ivLandMark");
                    String landmark = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getLandmark();
                    ivLandMark.setVisibility((landmark == null || landmark.length() == 0) ^ true ? 0 : 8);
                    TextView textView6 = deliveryInfoBinding2.tvLandMark;
                    Intrinsics.checkNotNullExpressionValue(textView6, "tvLandMark");
                    View ivLandMark2 = deliveryInfoBinding2.imgLandMark;
                    Intrinsics.checkNotNullExpressionValue(ivLandMark2, "ivLandMark");
                    // tvLandMark copies the icon's visibility, so the two always appear or
                    // disappear together.
                    textView6.setVisibility(ivLandMark2.getVisibility() != 0 ? 8 : 0);
                    // The text is set in every case; String.valueOf turns a null landmark into
                    // "null", which is then in a hidden view.
                    deliveryInfoBinding2.tvLandMark.setText(String.valueOf(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getLandmark()));
                    TextView textView7 = deliveryInfoBinding2.tvAddress;
                    // Both getCityId reads may be null; a null id counts as neither city and takes
                    // the plain path.
                    Integer cityId = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getCityId();
                    Integer cityId2;
                    StringBuilder sb2 = new StringBuilder();
                    String address;
                    // Cities 260 and 104 also show the township in the address.
                    if ((cityId == null || cityId.intValue() != 260) && ((cityId2 = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getCityId()) == null || cityId2.intValue() != 104)) {
                        address = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getAddress();
                    } else {
                        sb2.append(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getAddress());
                        sb2.append(", ");
                        address = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getTownshipName();
                    }
                    // Example: city 104 with address "12 Main", township "North" and city name
                    // "Central" gives "12 Main, North, Central"; any other city gives "12 Main,
                    // Central".
                    sb2.append(address);
                    sb2.append(", ");
                    sb2.append(shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getDeliveryInfo().getCityName());
                    textView7.setText(sb2.toString());
                    Context requireContext4 = shopDooraOrderConfirmFragment.requireContext();
                    // Glide is tied to the fragment's context rather than its lifecycle.
                    RequestManager with2 = Glide.with(requireContext4);
                    // A null userUrl is passed to Glide as an empty string. ic_preview_picture is
                    // the drawable given for a failed load, and centerCrop fills the circular
                    // view.
                    String userUrl = shopDooraOrderConfirmFragment.getViewModel().preOrderDetail.getUserUrl();
                    with2.load(userUrl == null ? "" : userUrl).error(R.drawable.ic_preview_picture).centerCrop().into((CircleImageView) deliveryInfoBinding2.imgUser);
                    // updateDeliveryInfo and the summary update run last and read the same stored
                    // pre-order as the views filled above.
                    shopDooraOrderConfirmFragment.updateDeliveryInfo();
                    ShopDooraOrderConfirmBinding shopDooraOrderConfirmBinding9 = shopDooraOrderConfirmFragment.binding;
                    if (shopDooraOrderConfirmBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // OrderSummaryHelper fills the totals from the binding and the view model.
                    OrderSummaryHelper.updateOrderSummary(shopDooraOrderConfirmBinding9, shopDooraOrderConfirmFragment.getViewModel());
                }
                // All three OrderConfirmState outcomes end here.
                return;
        }
    }
}
