/*
 * Shows one order's detail screen and a remark dialog for its items. onCreateView looks up every
 * required view into a FragmentOrderDetailBinding and reads the language and points-label
 * preferences. onViewCreated then wires the back handler and the click listeners, and calls
 * loadOrderDetail, which enqueues the order-detail request and observes its LiveData with the view
 * lifecycle. bindOrderDetail turns an OrderDetailResponse into notices, progress steps, seller
 * notes, address, adapters, and the delivery, discount, points and total figures. The adapters
 * call back into onItemClick, onPayAgainSubmitted and onPayAgainShown, and reading binding or
 * langPrefs before onCreateView sets them throws UninitializedPropertyAccessException.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderItem;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.centrailized.model.response.WeightOrderDetailVO;
import com.jalroza.centrailized.network.Resource;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.cart.ui.OrderItemAdapter;
import app.cart.ui.PaymentInfoAdapter;
import app.api.ResourceCallback;
import app.api.ShopApi;
import androidx.activity.OnBackPressedDispatcherKt;
import app.timestamp.ApiCallHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.ui.binding.FragmentOrderDetailBinding;
import app.ui.binding.FragmentSelectAddressBinding;
import databinding.IncludeNotificationBinding;
import app.delivery.DialogDismissListener;
import kotlin.jvm.functions.Function0;
import app.observers2.ResourceDispatcher;
import app.observers2.TextViewHelper;
import androidx.core.text.HtmlCompat;
import retrofit2.Call;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.orderdetail.ExitToMainListener;
import app.orderdetail.OrderDetailActionListener;
import app.orderdetail.OrderDetailClickListener;
import app.orderdetail.OrderDetailClickListener2;
import app.orderdetail.OrderDetailStateObserver;
import app.orderdetail.ReturnToMainListener;
import app.orderdetail.ScrollableTouchListener;
import kotlin.jvm.internal.Reflection;
import app.repository.BuyerRepository;
import kotlin.text.StringsKt;
import app.orderdetail.util.ActivityStoreSupplier;
import app.orderdetail.util.ViewModelFactorySupplier;
import app.orderdetail.util.ViewModelStoreSupplier;
import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;
import app.order2.OrderViewModel;

/**
 * Fragment responsible for displaying the detail view of a specific order: its items,
 * delivery information, payment history and totals.
 */
public final class OrderDetailFragment extends Fragment implements
        PaymentInfoAdapter.PaymentActionListener,
        OrderItemAdapter.ItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    /** Set when the seller note of the packaged, sending, sent or cancelled step is shown. */
    public boolean takeNoteShown;
    /**
     * Set to true only in bindOrderDetail, when the order status is 3 and the response has a
     * non-empty sending note. The same step shows the ivSending marker and the shared seller-note
     * card.
     */
    public boolean sendingNoteShown;
    /**
     * Set to true only when the order status is 4 and the sent note is non-empty, together with
     * the ivSent marker and the seller-note card.
     */
    public boolean sentNoteShown;
    /**
     * Set to true only for a cancelled order whose cancel note is non-empty. The progress-step
     * code runs after the cancel block, so a non-empty step note in the same response replaces the
     * cancel note text in tvRemarkOrderStatus. This flag stays true when that happens.
     */
    public boolean cancelNoteShown;

    /** Expand states of the collapsible sections. */
    public boolean deliveryAddressCollapsed;
    public boolean orderDetailCollapsed;
    public boolean paymentInfoCollapsed;

    /** Indicates whether product reward mode is active. */
    public boolean productReward;

    /** Set when the order is cancelled or has moved past the ordered step. */
    public boolean orderCompleted;

    /** Indicates whether the order was cancelled. */
    public boolean deleted;

    /** View binding holding UI elements of the fragment layout. */
    public FragmentOrderDetailBinding binding;

    /** Language flags read from the language preferences. */
    public boolean unicodeLanguage;
    /**
     * The flags are tested in different orders in different places. The cancel notice checks
     * zawgyi, then unicode, then english. The delivery duration checks english first. The
     * points-earned title only asks whether english is set. If the preferences ever hold more than
     * one true flag, different sections can therefore come out in different languages.
     */
    public boolean zawgyiLanguage;
    /**
     * When no flag is true, each section with a final else branch uses that branch: the
     * non-English points title, the last Exchanged label, the You saved and used texts, and the
     * starting cancel text. The delivery duration has no such branch, so its text stays as the
     * layout set it.
     */
    public boolean englishLanguage;

    /** Language preferences store. */
    public LanguagePrefs langPrefs;

    /**
     * Created in onViewCreated from the host activity. A new instance replaces the old one each
     * time the view is recreated.
     */
    public LoadingDialog session;

    /** Adapter used to display the list of order items. */
    public OrderItemAdapter orderItemAdapter;

    /** Adapter responsible for showing payment information related to the order. */
    public PaymentInfoAdapter paymentInfoAdapter;

    /** ViewModel of the order, created lazily. */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(OrderViewModel.class),
            new ViewModelStoreSupplier(this),
            new ActivityStoreSupplier(this),
            new ViewModelFactorySupplier(this)
    );

    /** Shared preferences used to retrieve the points label. */
    public final Lazy<SharedPrefs> prefsLazy =
            LazyKt.lazy(new Function0() {
                // Runs once, on the first prefsLazy.getValue(). requireContext() throws if the
                // fragment is not attached at that moment, so the first access must happen while
                // attached, as the one in onCreateView does. Later accesses return the same
                // SharedPrefs.
                @Override
                public final Object invoke() {
                    return new SharedPrefs(requireContext());
                }
            });

    /** Label used for points. */
    public String pointsLabel = "";

    /**
     * Inflates the fragment layout and binds its views.
     *
     * @return The root view for the fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery attaches the returned root. Every lookup below searches this inflated tree, or
        // an include inside it.
        View inflate = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_order_detail, container, false);
        // Holds the id of the main-layout view being looked up at each step. When a lookup returns
        // null, control leaves the nested ifs with i2 still naming that view. The throw at the end
        // of the method then turns it into a resource name for the exception message.
        int i2;
        // The block is labeled so that main-layout lookups nested deep inside the include checks
        // can break straight out to the final throw. That throw reports i2, not the include-local
        // ids i3 or i4.
        bindViews:
        {
            i2 = com.jalroza.futuremall.R.id.btnCancelOrder;
            // Lookups run as a fixed chain: each view is fetched only if every earlier one was
            // found. The first absent view stops the chain and is the one named in the exception,
            // so the lookup order also decides which failure is reported first.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.btnCancelOrder);
            if (materialButton != null) {
                i2 = com.jalroza.futuremall.R.id.expandDeliveryAddress;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.expandDeliveryAddress);
                if (imageView != null) {
                    i2 = com.jalroza.futuremall.R.id.expandOrderDetail;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.expandOrderDetail);
                    if (imageView2 != null) {
                        i2 = com.jalroza.futuremall.R.id.expandPaymentHistory;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.expandPaymentHistory);
                        if (imageView3 != null) {
                            i2 = com.jalroza.futuremall.R.id.iconBackOrderDetail;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconBackOrderDetail);
                            if (imageView4 != null) {
                                i2 = com.jalroza.futuremall.R.id.iconCancel;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconCancel);
                                if (imageView5 != null) {
                                    i2 = com.jalroza.futuremall.R.id.iconMarker;
                                    // Some views, like this one, are only checked for presence and
                                    // never stored. The layout must still contain them, or the
                                    // binding fails with their name.
                                    if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconMarker) != null) {
                                        i2 = com.jalroza.futuremall.R.id.iconOrdered;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconOrdered);
                                        if (imageView7 != null) {
                                            i2 = com.jalroza.futuremall.R.id.iconPackaged;
                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconPackaged);
                                            if (imageView8 != null) {
                                                i2 = com.jalroza.futuremall.R.id.iconSending;
                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconSending);
                                                if (imageView9 != null) {
                                                    i2 = com.jalroza.futuremall.R.id.iconSent;
                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iconSent);
                                                    if (imageView10 != null) {
                                                        i2 = com.jalroza.futuremall.R.id.includeNotification;
                                                        View includeNotification = ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.includeNotification);
                                                        // Children of the notification include are searched
                                                        // inside the include view itself, each under its own
                                                        // counter i3. A failure inside the include therefore
                                                        // reports the child's name and not the include's id.
                                                        if (includeNotification != null) {
                                                            // Tracks the id being looked up inside
                                                            // includeNotification. The throw after this block
                                                            // reads it when any child of the include is not
                                                            // found.
                                                            int i3 = com.jalroza.futuremall.R.id.btnCloseCancel;
                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.btnCloseCancel);
                                                            if (imageView11 != null) {
                                                                i3 = com.jalroza.futuremall.R.id.btnCloseCheck;
                                                                ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.btnCloseCheck);
                                                                if (imageView12 != null) {
                                                                    i3 = com.jalroza.futuremall.R.id.btnCloseFail;
                                                                    ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.btnCloseFail);
                                                                    if (imageView13 != null) {
                                                                        i3 = com.jalroza.futuremall.R.id.btnCloseSuccess;
                                                                        ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.btnCloseSuccess);
                                                                        if (imageView14 != null) {
                                                                            i3 = com.jalroza.futuremall.R.id.ivCancel;
                                                                            // ivCancel, ivCheck, ivFail and ivSuccess inside the
                                                                            // include are only checked for presence. The
                                                                            // ivCancel stored in the binding is a separate
                                                                            // lookup, made later against the main layout root.
                                                                            if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.ivCancel) != null) {
                                                                                i3 = com.jalroza.futuremall.R.id.ivCheck;
                                                                                if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.ivCheck) != null) {
                                                                                    i3 = com.jalroza.futuremall.R.id.ivFail;
                                                                                    if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.ivFail) != null) {
                                                                                        i3 = com.jalroza.futuremall.R.id.ivSuccess;
                                                                                        if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.ivSuccess) != null) {
                                                                                            i3 = com.jalroza.futuremall.R.id.notiCheck;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.notiCheck);
                                                                                            if (constraintLayout != null) {
                                                                                                i3 = com.jalroza.futuremall.R.id.notiFail;
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.notiFail);
                                                                                                if (constraintLayout2 != null) {
                                                                                                    i3 = com.jalroza.futuremall.R.id.notiOrderCancel;
                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.notiOrderCancel);
                                                                                                    if (constraintLayout3 != null) {
                                                                                                        i3 = com.jalroza.futuremall.R.id.notiSuccess;
                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.notiSuccess);
                                                                                                        if (constraintLayout4 != null) {
                                                                                                            i3 = com.jalroza.futuremall.R.id.tvCancel;
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.tvCancel);
                                                                                                            if (textView != null) {
                                                                                                                i3 = com.jalroza.futuremall.R.id.tvCheck;
                                                                                                                if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.tvCheck) != null) {
                                                                                                                    i3 = com.jalroza.futuremall.R.id.tvFail;
                                                                                                                    if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.tvFail) != null) {
                                                                                                                        // The include's root is cast to LinearLayout, so the
                                                                                                                        // included layout's top view must be a LinearLayout
                                                                                                                        // or this cast throws ClassCastException.
                                                                                                                        LinearLayout notificationRoot = (LinearLayout) includeNotification;
                                                                                                                        i3 = com.jalroza.futuremall.R.id.tvSuccess;
                                                                                                                        if (ViewBindings.findChildViewById(includeNotification, com.jalroza.futuremall.R.id.tvSuccess) != null) {
                                                                                                                            // Only some of the include's views reach the
                                                                                                                            // binding: the root, the four close buttons, the
                                                                                                                            // four notice containers and tvCancel. The icons and
                                                                                                                            // the other texts were checked above but are not
                                                                                                                            // kept.
                                                                                                                            IncludeNotificationBinding includeNotificationBinding = new IncludeNotificationBinding(notificationRoot, imageView11, imageView12, imageView13, imageView14, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, textView);
                                                                                                                            // Main-layout lookups resume here, so i2 is set
                                                                                                                            // again, and i3 is no longer read on the success
                                                                                                                            // path.
                                                                                                                            i2 = com.jalroza.futuremall.R.id.includePointLy;
                                                                                                                            View includePointLy = ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.includePointLy);
                                                                                                                            if (includePointLy != null) {
                                                                                                                                // The point include uses the same scheme. i4 names
                                                                                                                                // the child being looked up, and the throw after
                                                                                                                                // this block reports it if any of the four children
                                                                                                                                // is absent.
                                                                                                                                int i4 = com.jalroza.futuremall.R.id.ivDollorPoint;
                                                                                                                                ImageView ivDollorPoint = (ImageView) ViewBindings.findChildViewById(includePointLy, com.jalroza.futuremall.R.id.ivDollorPoint);
                                                                                                                                if (ivDollorPoint != null) {
                                                                                                                                    i4 = com.jalroza.futuremall.R.id.tv_save_money;
                                                                                                                                    TextView tvSaveMoney = (TextView) ViewBindings.findChildViewById(includePointLy, com.jalroza.futuremall.R.id.tv_save_money);
                                                                                                                                    if (tvSaveMoney != null) {
                                                                                                                                        i4 = com.jalroza.futuremall.R.id.tv_text_used;
                                                                                                                                        TextView tvTextUsed = (TextView) ViewBindings.findChildViewById(includePointLy, com.jalroza.futuremall.R.id.tv_text_used);
                                                                                                                                        if (tvTextUsed != null) {
                                                                                                                                            i4 = com.jalroza.futuremall.R.id.tv_used_point;
                                                                                                                                            TextView tvUsedPoint = (TextView) ViewBindings.findChildViewById(includePointLy, com.jalroza.futuremall.R.id.tv_used_point);
                                                                                                                                            if (tvUsedPoint != null) {
                                                                                                                                                // The point include is wrapped in
                                                                                                                                                // FragmentSelectAddressBinding, with the found views
                                                                                                                                                // and the trailing 4 passed by position.
                                                                                                                                                // bindOrderDetail later casts this binding's
                                                                                                                                                // addressList and addAddressButton fields to
                                                                                                                                                // TextView, so the views this constructor puts in
                                                                                                                                                // those fields must be TextViews.
                                                                                                                                                FragmentSelectAddressBinding btBuyForMeBinding = new FragmentSelectAddressBinding((ConstraintLayout) includePointLy, ivDollorPoint, tvSaveMoney, tvTextUsed, tvUsedPoint, 4);
                                                                                                                                                i2 = com.jalroza.futuremall.R.id.ivCancel;
                                                                                                                                                ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivCancel);
                                                                                                                                                if (ivCancel != null) {
                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.ivDeliService;
                                                                                                                                                    ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivDeliService);
                                                                                                                                                    if (ivDeliService != null) {
                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.iv_note_seller;
                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.iv_note_seller) != null) {
                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.ivPackaged;
                                                                                                                                                            ImageView ivPackaged = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivPackaged);
                                                                                                                                                            if (ivPackaged != null) {
                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.ivSending;
                                                                                                                                                                ImageView ivSending = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivSending);
                                                                                                                                                                if (ivSending != null) {
                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.ivSent;
                                                                                                                                                                    ImageView ivSent = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivSent);
                                                                                                                                                                    if (ivSent != null) {
                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.labelDeliveryService;
                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.labelDeliveryService) != null) {
                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.layoutBenefitCost;
                                                                                                                                                                            LinearLayout layoutBenefitCost = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutBenefitCost);
                                                                                                                                                                            if (layoutBenefitCost != null) {
                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.layoutBenefitTotal;
                                                                                                                                                                                LinearLayout layoutBenefitTotal = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutBenefitTotal);
                                                                                                                                                                                if (layoutBenefitTotal != null) {
                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.layoutDeliveryAddress;
                                                                                                                                                                                    RelativeLayout layoutDeliveryAddress = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutDeliveryAddress);
                                                                                                                                                                                    if (layoutDeliveryAddress != null) {
                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.layoutDeliveryCost;
                                                                                                                                                                                        LinearLayout layoutDeliveryCost = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutDeliveryCost);
                                                                                                                                                                                        if (layoutDeliveryCost != null) {
                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.layoutDeliveryTime;
                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutDeliveryTime) != null) {
                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.layoutDeliveryWeightCost;
                                                                                                                                                                                                LinearLayout layoutDeliveryWeightCost = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutDeliveryWeightCost);
                                                                                                                                                                                                if (layoutDeliveryWeightCost != null) {
                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.layoutFourIcon;
                                                                                                                                                                                                    LinearLayout layoutFourIcon = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutFourIcon);
                                                                                                                                                                                                    if (layoutFourIcon != null) {
                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.layoutFourLabel;
                                                                                                                                                                                                        LinearLayout layoutFourLabel = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutFourLabel);
                                                                                                                                                                                                        if (layoutFourLabel != null) {
                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.layoutFourTrangle;
                                                                                                                                                                                                            LinearLayout layoutFourTrangle = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutFourTrangle);
                                                                                                                                                                                                            if (layoutFourTrangle != null) {
                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.layoutGetVoucher;
                                                                                                                                                                                                                // layoutGetVoucher is cast to MaterialButton. The
                                                                                                                                                                                                                // cast must match the view type in the layout,
                                                                                                                                                                                                                // whatever the id suggests.
                                                                                                                                                                                                                MaterialButton layoutGetVoucher = (MaterialButton) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutGetVoucher);
                                                                                                                                                                                                                if (layoutGetVoucher != null) {
                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.layoutLandMartOrd;
                                                                                                                                                                                                                    LinearLayout layoutLandMartOrd = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutLandMartOrd);
                                                                                                                                                                                                                    if (layoutLandMartOrd != null) {
                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.layoutOrderDetail;
                                                                                                                                                                                                                        LinearLayout layoutOrderDetail = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutOrderDetail);
                                                                                                                                                                                                                        if (layoutOrderDetail != null) {
                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.layoutServiceItem;
                                                                                                                                                                                                                            RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutServiceItem);
                                                                                                                                                                                                                            if (layoutServiceItem != null) {
                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.layoutTempTotalCost;
                                                                                                                                                                                                                                LinearLayout layoutTempTotalCost = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutTempTotalCost);
                                                                                                                                                                                                                                if (layoutTempTotalCost != null) {
                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.layoutTotal;
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutTotal) != null) {
                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.layoutTotalCost;
                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutTotalCost) != null) {
                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.layoutTotalPointEarned;
                                                                                                                                                                                                                                            LinearLayout layoutTotalPointEarned = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutTotalPointEarned);
                                                                                                                                                                                                                                            if (layoutTotalPointEarned != null) {
                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.layoutTotalWeight;
                                                                                                                                                                                                                                                LinearLayout layoutTotalWeight = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutTotalWeight);
                                                                                                                                                                                                                                                if (layoutTotalWeight != null) {
                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.layoutVoucherInfo;
                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutVoucherInfo) != null) {
                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.lb_delivery_date;
                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.lb_delivery_date) != null) {
                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.llPhoneNumber;
                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.llPhoneNumber) != null) {
                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.lyRemarkSellerNote;
                                                                                                                                                                                                                                                                // lyRemarkSellerNote is the one card that
                                                                                                                                                                                                                                                                // bindOrderDetail makes visible whenever a step note
                                                                                                                                                                                                                                                                // or the cancel note is shown.
                                                                                                                                                                                                                                                                MaterialCardView lyRemarkSellerNote = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.lyRemarkSellerNote);
                                                                                                                                                                                                                                                                if (lyRemarkSellerNote != null) {
                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.orderToolBar;
                                                                                                                                                                                                                                                                    RelativeLayout orderToolBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.orderToolBar);
                                                                                                                                                                                                                                                                    if (orderToolBar != null) {
                                                                                                                                                                                                                                                                        // The inflated root itself must be a LinearLayout.
                                                                                                                                                                                                                                                                        // It is passed to the binding twice: once as root
                                                                                                                                                                                                                                                                        // and once at the position right after orderToolBar.
                                                                                                                                                                                                                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.rlOrderDetailExpand;
                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rlOrderDetailExpand) != null) {
                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.rlToAddDelivery;
                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rlToAddDelivery) != null) {
                                                                                                                                                                                                                                                                                // The two RecyclerViews are stored bare. Their
                                                                                                                                                                                                                                                                                // layout managers and adapters are set only in
                                                                                                                                                                                                                                                                                // bindOrderDetail, so they show nothing before the
                                                                                                                                                                                                                                                                                // first response is bound.
                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.rvOrderItem;
                                                                                                                                                                                                                                                                                RecyclerView rvOrderItem = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvOrderItem);
                                                                                                                                                                                                                                                                                if (rvOrderItem != null) {
                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.rvPaymentInfo;
                                                                                                                                                                                                                                                                                    RecyclerView rvPayHistory = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvPaymentInfo);
                                                                                                                                                                                                                                                                                    if (rvPayHistory != null) {
                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tv_above_amt;
                                                                                                                                                                                                                                                                                        TextView tvAboveAmt = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tv_above_amt);
                                                                                                                                                                                                                                                                                        if (tvAboveAmt != null) {
                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvAddress;
                                                                                                                                                                                                                                                                                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvAddress);
                                                                                                                                                                                                                                                                                            if (tvAddress != null) {
                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvBenefitDeliveryOrderDetail;
                                                                                                                                                                                                                                                                                                TextView tvBenefitDeliveryOrderDetail = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvBenefitDeliveryOrderDetail);
                                                                                                                                                                                                                                                                                                if (tvBenefitDeliveryOrderDetail != null) {
                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvBenefitTotalOrderDetail;
                                                                                                                                                                                                                                                                                                    TextView tvBenefitTotalOrderDetail = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvBenefitTotalOrderDetail);
                                                                                                                                                                                                                                                                                                    if (tvBenefitTotalOrderDetail != null) {
                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvCancelLabel;
                                                                                                                                                                                                                                                                                                        TextView tvCancelLabel = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvCancelLabel);
                                                                                                                                                                                                                                                                                                        if (tvCancelLabel != null) {
                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvDate;
                                                                                                                                                                                                                                                                                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDate);
                                                                                                                                                                                                                                                                                                            if (tvDate != null) {
                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvDateTitle;
                                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDateTitle) != null) {
                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvDeliServiceName;
                                                                                                                                                                                                                                                                                                                    TextView tvServiceName = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliServiceName);
                                                                                                                                                                                                                                                                                                                    if (tvServiceName != null) {
                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvDeliServicePhoneNo;
                                                                                                                                                                                                                                                                                                                        TextView tvServicePhoneNo = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliServicePhoneNo);
                                                                                                                                                                                                                                                                                                                        if (tvServicePhoneNo != null) {
                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvDelivery;
                                                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDelivery) != null) {
                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvDeliveryCost;
                                                                                                                                                                                                                                                                                                                                TextView tvDlCost = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliveryCost);
                                                                                                                                                                                                                                                                                                                                if (tvDlCost != null) {
                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvDeliveryCostOrderDetail;
                                                                                                                                                                                                                                                                                                                                    TextView tvDlCostOrderDetail = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliveryCostOrderDetail);
                                                                                                                                                                                                                                                                                                                                    if (tvDlCostOrderDetail != null) {
                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvDeliveryDateOD;
                                                                                                                                                                                                                                                                                                                                        TextView tvDlDateOD = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliveryDateOD);
                                                                                                                                                                                                                                                                                                                                        if (tvDlDateOD != null) {
                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvDeliveryDuration;
                                                                                                                                                                                                                                                                                                                                            TextView tvDuration = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliveryDuration);
                                                                                                                                                                                                                                                                                                                                            if (tvDuration != null) {
                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvDeliveryWeightCostOrderDetail;
                                                                                                                                                                                                                                                                                                                                                TextView tvDeliveryWeightCost = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvDeliveryWeightCostOrderDetail);
                                                                                                                                                                                                                                                                                                                                                if (tvDeliveryWeightCost != null) {
                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvEstDeliveryRange;
                                                                                                                                                                                                                                                                                                                                                    TextView tvDufference = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvEstDeliveryRange);
                                                                                                                                                                                                                                                                                                                                                    if (tvDufference != null) {
                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvItemCount;
                                                                                                                                                                                                                                                                                                                                                        TextView tvItemCount = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvItemCount);
                                                                                                                                                                                                                                                                                                                                                        if (tvItemCount != null) {
                                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvLandMartkOr;
                                                                                                                                                                                                                                                                                                                                                            TextView tvLandMartkOr = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvLandMartkOr);
                                                                                                                                                                                                                                                                                                                                                            if (tvLandMartkOr != null) {
                                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvNoService;
                                                                                                                                                                                                                                                                                                                                                                TextView tvNoService = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvNoService);
                                                                                                                                                                                                                                                                                                                                                                if (tvNoService != null) {
                                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvOrderDetailLbl;
                                                                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvOrderDetailLbl) != null) {
                                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvOrdered;
                                                                                                                                                                                                                                                                                                                                                                        TextView tvOrdered = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvOrdered);
                                                                                                                                                                                                                                                                                                                                                                        if (tvOrdered != null) {
                                                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvPackaged;
                                                                                                                                                                                                                                                                                                                                                                            TextView tvPackaged = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvPackaged);
                                                                                                                                                                                                                                                                                                                                                                            if (tvPackaged != null) {
                                                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvPhoneNum;
                                                                                                                                                                                                                                                                                                                                                                                TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvPhoneNum);
                                                                                                                                                                                                                                                                                                                                                                                if (tvPhoneNumber != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvRemarkOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                    // tvRemarkOrderDetail is looked up as an EditText.
                                                                                                                                                                                                                                                                                                                                                                                    // bindOrderDetail relies on this when it makes the
                                                                                                                                                                                                                                                                                                                                                                                    // field not focusable and fills it through an
                                                                                                                                                                                                                                                                                                                                                                                    // editable buffer.
                                                                                                                                                                                                                                                                                                                                                                                    EditText tvRemark = (EditText) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvRemarkOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvRemark != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvRemarkOrderStatus;
                                                                                                                                                                                                                                                                                                                                                                                        TextView tvRemarkOrder = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvRemarkOrderStatus);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvRemarkOrder != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvSending;
                                                                                                                                                                                                                                                                                                                                                                                            TextView tvSending = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvSending);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvSending != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvSent;
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvSent = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvSent);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvSent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tv_temp_total;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvTempTotal = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tv_temp_total);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvTempTotal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvTotalCostOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvTotalCostOrderDetail = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTotalCostOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                                        if (tvTotalCostOrderDetail != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvTotalOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvTotalCostPrice = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTotalOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvTotalCostPrice != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvTotalPointOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTotalPoint = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTotalPointOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTotalPoint != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tv_total_text;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvTotalText = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tv_total_text);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvTotalText != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.tvTotalWeight;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvTotalWeightCost = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTotalWeight);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvTotalWeightCost != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            i2 = com.jalroza.futuremall.R.id.tvTotalWeightLbl;
                                                                                                                                                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTotalWeightLbl) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                i2 = com.jalroza.futuremall.R.id.tvVoucherNo;
                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvVoucherNo = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvVoucherNo);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvVoucherNo != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    i2 = com.jalroza.futuremall.R.id.tvVoucherNoTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvVoucherNoTitle) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        i2 = com.jalroza.futuremall.R.id.txt_point_earn;
                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvPoint = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.txt_point_earn);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvPoint != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The binding takes dozens of views by position, and
                                                                                                                                                                                                                                                                                                                                                                                                                                            // many share the TextView or ImageView type. A
                                                                                                                                                                                                                                                                                                                                                                                                                                            // reordered argument still compiles but quietly
                                                                                                                                                                                                                                                                                                                                                                                                                                            // swaps which view each field points at, so the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // order must match the constructor exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.binding = new FragmentOrderDetailBinding(linearLayout, materialButton, imageView, imageView2, imageView3, imageView4, imageView5, imageView7, imageView8, imageView9, imageView10, includeNotificationBinding, btBuyForMeBinding, ivCancel, ivDeliService, ivPackaged, ivSending, ivSent, layoutBenefitCost, layoutBenefitTotal, layoutDeliveryAddress, layoutDeliveryCost, layoutDeliveryWeightCost, layoutFourIcon, layoutFourLabel, layoutFourTrangle, layoutGetVoucher, layoutLandMartOrd, layoutOrderDetail, layoutServiceItem, layoutTempTotalCost, layoutTotalPointEarned, layoutTotalWeight, lyRemarkSellerNote, orderToolBar, linearLayout, rvOrderItem, rvPayHistory, tvAboveAmt, tvAddress, tvBenefitDeliveryOrderDetail, tvBenefitTotalOrderDetail, tvCancelLabel, tvDate, tvServiceName, tvServicePhoneNo, tvDlCost, tvDlCostOrderDetail, tvDlDateOD, tvDuration, tvDeliveryWeightCost, tvDufference, tvItemCount, tvLandMartkOr, tvNoService, tvOrdered, tvPackaged, tvPhoneNumber, tvRemark, tvRemarkOrder, tvSending, tvSent, tvTempTotal, tvTotalCostOrderDetail, tvTotalCostPrice, tvTotalPoint, tvTotalText, tvTotalWeightCost, tvVoucherNo, tvPoint);
                                                                                                                                                                                                                                                                                                                                                                                                                                            // langPrefs is created here, before onViewCreated,
                                                                                                                                                                                                                                                                                                                                                                                                                                            // because onViewCreated reads it first thing. If it
                                                                                                                                                                                                                                                                                                                                                                                                                                            // were unset, onViewCreated would throw
                                                                                                                                                                                                                                                                                                                                                                                                                                            // UninitializedPropertyAccessException naming
                                                                                                                                                                                                                                                                                                                                                                                                                                            // langSharedPref.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.langPrefs = new LanguagePrefs(requireContext());
                                                                                                                                                                                                                                                                                                                                                                                                                                            // This is the first access of prefsLazy, so
                                                                                                                                                                                                                                                                                                                                                                                                                                            // SharedPrefs is built now. When the Points key is
                                                                                                                                                                                                                                                                                                                                                                                                                                            // absent, String.valueOf turns the null result into
                                                                                                                                                                                                                                                                                                                                                                                                                                            // the four letters null, and that text appears in
                                                                                                                                                                                                                                                                                                                                                                                                                                            // every label built from pointsLabel.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.pointsLabel = String.valueOf(prefsLazy.getValue().preferences.getString("Points", null));
                                                                                                                                                                                                                                                                                                                                                                                                                                            // binding was assigned just above, so this branch
                                                                                                                                                                                                                                                                                                                                                                                                                                            // returns the root. The null branch follows the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // lateinit pattern used throughout the class: it
                                                                                                                                                                                                                                                                                                                                                                                                                                            // throws UninitializedPropertyAccessException with
                                                                                                                                                                                                                                                                                                                                                                                                                                            // the property name, and throw null ends that path.
                                                                                                                                                                                                                                                                                                                                                                                                                                            FragmentOrderDetailBinding fragmentOrderDetailBinding2 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (fragmentOrderDetailBinding2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout linearLayout2 = fragmentOrderDetailBinding2.root;
                                                                                                                                                                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.root");
                                                                                                                                                                                                                                                                                                                                                                                                                                                return linearLayout2;
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                                                                                                                                            throw null;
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
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // A view of the main layout is missing
                                                                                                                                                break bindViews;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Reached only when one of the four children of the
                                                                                                                                // point include is absent. The resource name comes
                                                                                                                                // from the include's resources using i4.
                                                                                                                                String resourceName = includePointLy.getResources().getResourceName(i4);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                            }
                                                                                                                            // Reached when includePointLy itself is absent.
                                                                                                                            // Breaking out lets the final throw report i2, which
                                                                                                                            // still holds the include's id.
                                                                                                                            break bindViews;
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
                                                            // Reached when any child of the notification include
                                                            // is absent; i3 names the first child that failed.
                                                            String resourceName = includeNotification.getResources().getResourceName(i3);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reached by every main-layout failure, either by falling out of the nested ifs or through
        // break bindViews. A successful bind never gets here, because it returns from inside the
        // chain.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has returned the root, and needs langPrefs and binding set there. It
     * reads the three language flags once, builds the points-earned title and creates the loading
     * dialog. It then registers back handling and every click and touch listener, and starts the
     * order-detail load.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each access repeats the lateinit check on langPrefs. The error names langSharedPref, not
        // langPrefs, so that is the text to search for in a crash log.
        LanguagePrefs languagePrefs = this.langPrefs;
        if (languagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        // An absent key reads as false, so with no language stored all three flags are false.
        this.unicodeLanguage = languagePrefs.preferences.getBoolean("unicode", false);
        LanguagePrefs languagePrefs2 = this.langPrefs;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        this.zawgyiLanguage = languagePrefs2.preferences.getBoolean("zawgyi", false);
        LanguagePrefs languagePrefs3 = this.langPrefs;
        if (languagePrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        this.englishLanguage = languagePrefs3.preferences.getBoolean("english", false);
        FragmentOrderDetailBinding fragmentOrderDetailBinding = this.binding;
        if (fragmentOrderDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Title example: with english true and pointsLabel set to Points, the text reads Total
        // Points earned. Otherwise the unicode flag picks one of two fixed prefix strings, and
        // pointsLabel follows it directly.
        TextView textView = fragmentOrderDetailBinding.txtPointEarn;
        StringBuilder m;
        String suffix;
        if (this.englishLanguage) {
            m = new StringBuilder("Total ");
            m.append(pointsLabel);
            suffix = " earned";
        } else {
            m = new StringBuilder();
            // Both prefixes end with a space, so the title reads prefix, space, pointsLabel.
            m.append(this.unicodeLanguage
                    ? "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101b\u101b\u103e\u102d\u1019\u100a\u1037\u103a "
                    : "\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038\u101b\u101b\u103d\u102d\u1019\u100a\u1037\u1039 ");
            suffix = pointsLabel;
        }
        // pointsLabel was read in onCreateView. If the Points preference changes later, this title
        // keeps the old value until the view is recreated.
        textView.setText(m.append(suffix).toString());
        this.session = new LoadingDialog(requireActivity());
        // fromOrder comes from the host activity's launching intent and defaults to false. The
        // same value is handed to the back-press handler and to both toolbar listeners, so all
        // three exits see the same flag.
        boolean z = requireActivity().getIntent().getBooleanExtra("fromOrder", false);

        // Back presses are handled for as long as this fragment's lifecycle is active.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // The owner is the view lifecycle, not the fragment. Each recreated view registers its own
        // callback, and the old one is dropped along with the old view.
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new OrderDetailBackPressedHandler(z, this));

        FragmentOrderDetailBinding fragmentOrderDetailBinding2 = this.binding;
        if (fragmentOrderDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // orderToolBar and iconBackOrderDetail get different listener classes, built from the same
        // fromOrder flag.
        fragmentOrderDetailBinding2.orderToolBar.setOnClickListener(new ReturnToMainListener(z, this));

        FragmentOrderDetailBinding fragmentOrderDetailBinding3 = this.binding;
        if (fragmentOrderDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding3.iconBackOrderDetail.setOnClickListener(new ExitToMainListener(z, this));

        FragmentOrderDetailBinding fragmentOrderDetailBinding4 = this.binding;
        if (fragmentOrderDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shared listener classes are told apart by their second argument. In this method each
        // class gets distinct numbers: 0 to 3 for OrderDetailClickListener and
        // OrderDetailClickListener2, and 0 to 4 for OrderDetailActionListener. Wiring another view
        // means picking the class and number that match the wanted action.
        fragmentOrderDetailBinding4.iconPackaged.setOnClickListener(new OrderDetailClickListener(this, 2));

        FragmentOrderDetailBinding fragmentOrderDetailBinding5 = this.binding;
        if (fragmentOrderDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding5.iconSending.setOnClickListener(new OrderDetailActionListener(this, 2));

        FragmentOrderDetailBinding fragmentOrderDetailBinding6 = this.binding;
        if (fragmentOrderDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding6.iconSent.setOnClickListener(new OrderDetailClickListener2(this, 2));

        FragmentOrderDetailBinding fragmentOrderDetailBinding7 = this.binding;
        if (fragmentOrderDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // iconCancel is wired here, but bindOrderDetail makes it visible only for cancelled
        // orders.
        fragmentOrderDetailBinding7.iconCancel.setOnClickListener(new OrderDetailClickListener(this, 3));

        // loadOrderDetail registers a LiveData observer, and LiveData delivers to an observer only
        // once its owner is at least started. Any result handling therefore runs after this method
        // has finished wiring the listeners below.
        loadOrderDetail();

        FragmentOrderDetailBinding fragmentOrderDetailBinding8 = this.binding;
        if (fragmentOrderDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Whether this button can be seen is decided in bindOrderDetail: it is hidden for
        // cancelled orders and shown for last-payment statuses 1 and 2 unless deleted is set.
        fragmentOrderDetailBinding8.layoutGetVoucher.setOnClickListener(new OrderDetailActionListener(this, 3));

        FragmentOrderDetailBinding fragmentOrderDetailBinding9 = this.binding;
        if (fragmentOrderDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // bindOrderDetail shows btnCancelOrder only for order status 1 when the order is not
        // deleted. It hides the button for statuses 2, 3 and 4 and for cancelled orders.
        fragmentOrderDetailBinding9.btnCancelOrder.setOnClickListener(new OrderDetailClickListener2(this, 3));

        FragmentOrderDetailBinding fragmentOrderDetailBinding10 = this.binding;
        if (fragmentOrderDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is a touch listener, not a click listener. bindOrderDetail keeps the remark field
        // enabled, which View needs before it passes touches to an OnTouchListener.
        fragmentOrderDetailBinding10.tvRemarkOrderDetail.setOnTouchListener(new ScrollableTouchListener(this, 0));

        FragmentOrderDetailBinding fragmentOrderDetailBinding11 = this.binding;
        if (fragmentOrderDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the four close buttons of the notification include gets its own listener
        // instance. bindOrderDetail decides which notice container is visible.
        fragmentOrderDetailBinding11.includeNotification.btnCloseCheck.setOnClickListener(new OrderDetailActionListener(this, 4));

        FragmentOrderDetailBinding fragmentOrderDetailBinding12 = this.binding;
        if (fragmentOrderDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding12.includeNotification.btnCloseSuccess.setOnClickListener(new OrderDetailClickListener2(this, 0));

        FragmentOrderDetailBinding fragmentOrderDetailBinding13 = this.binding;
        if (fragmentOrderDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding13.includeNotification.btnCloseFail.setOnClickListener(new OrderDetailClickListener(this, 0));

        FragmentOrderDetailBinding fragmentOrderDetailBinding14 = this.binding;
        if (fragmentOrderDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding14.includeNotification.btnCloseCancel.setOnClickListener(new OrderDetailActionListener(this, 0));

        FragmentOrderDetailBinding fragmentOrderDetailBinding15 = this.binding;
        if (fragmentOrderDetailBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three expand icons, for order detail, delivery address and payment history, are
        // wired last.
        fragmentOrderDetailBinding15.expandOrderDetail.setOnClickListener(new OrderDetailClickListener2(this, 1));

        FragmentOrderDetailBinding fragmentOrderDetailBinding16 = this.binding;
        if (fragmentOrderDetailBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding16.expandDeliveryAddress.setOnClickListener(new OrderDetailClickListener(this, 1));

        FragmentOrderDetailBinding fragmentOrderDetailBinding17 = this.binding;
        // The last binding access inverts the null check, but the outcome is the same: a set
        // binding gets the listener, and an unset one throws.
        if (fragmentOrderDetailBinding17 != null) {
            fragmentOrderDetailBinding17.expandPaymentHistory.setOnClickListener(new OrderDetailActionListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** Requests the order detail and observes the result. */
    public final void loadOrderDetail() {
        // getOrderDetailViewModel() creates the view model on first use. repository and
        // paymentRetryCount are read from its fields at call time, so a retry count changed later
        // only affects the next call.
        OrderViewModel viewModel = getOrderDetailViewModel();

        BuyerRepository repository = viewModel.repository;
        int paymentRetryCount = viewModel.paymentRetryCount;

        ShopApi shopApi = repository.shopApi;

        // Builds the Retrofit call without sending it. The fixed string and the retry count are
        // passed to ShopApi as they are.
        Call<OrderDetailResponse> call =
                shopApi.getOrderDetail("GetOrderDetail", paymentRetryCount);

        // The helper returns a ResourceCallback that owns a MutableLiveData. The observer
        // registered below watches that LiveData.
        ResourceCallback callback =
                ApiCallHelper.createCallback(call, "call");

        // Every call of loadOrderDetail makes a new callback and LiveData and adds an observer to
        // it. Earlier observers stay attached to their own LiveData until the view is destroyed.
        MutableLiveData liveData = callback.liveData;
        // A loading Resource is posted before enqueue, so the loading state is queued on the
        // LiveData before the request is sent.
        liveData.postValue(Resource.Companion.loading());
        // A Retrofit Call can be enqueued only once, so every load builds a fresh call and
        // callback rather than reusing one.
        call.enqueue(callback);

        // Lifecycle-aware observation
        callback.liveData.observe(
                getViewLifecycleOwner(),
                new OrderDetailStateObserver(this, 0)
        );
    }

    /**
     * Fills the whole screen from one response, in a fixed order: item count, free-delivery
     * decision, delivery service, cancel or payment notices, voucher and date, points earned, item
     * adapter, progress steps, address and remark, payment adapter, duration, discounts, points
     * used and totals. It throws if binding is unset, the payment list is empty, orderDate lacks a
     * T, or delivery info or service is null. It sets productReward, orderCompleted, deleted and
     * the note flags as it goes.
     */
    @SuppressLint("SetTextI18n")
    public final void bindOrderDetail(OrderDetailResponse orderDetailResponse) {
        // productReward is stored before the free-delivery test below, which reads it when no
        // free-delivery threshold is set.
        this.productReward = orderDetailResponse.isProductReward();
        Collection orderItem = orderDetailResponse.getOrderItem();
        // A null or empty item list hides the count. Otherwise the count is shown: one item reads
        // (1) item, and three read 3 items, without parentheses.
        if (orderItem != null && !orderItem.isEmpty()) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding2 = this.binding;
            if (fragmentOrderDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View textView2 = fragmentOrderDetailBinding2.tvItemCount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvItemCount");
            textView2.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding3 = this.binding;
            if (fragmentOrderDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = fragmentOrderDetailBinding3.tvItemCount;
            StringBuilder m;
            String itemCountSuffix;
            if (orderDetailResponse.getOrderItem().size() == 1) {
                m = new StringBuilder().append('(');
                m.append(orderDetailResponse.getOrderItem().size());
                itemCountSuffix = ") item";
            } else {
                m = new StringBuilder();
                m.append(orderDetailResponse.getOrderItem().size());
                itemCountSuffix = " items";
            }
            TextViewHelper.setText(m, itemCountSuffix, textView3);
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding = this.binding;
            if (fragmentOrderDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View textView = fragmentOrderDetailBinding.tvItemCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvItemCount");
            textView.setVisibility(8);
        }
        boolean freeDlvy;
        // freeDlvy decides the delivery benefit later on. With a threshold of 0, only a
        // product-reward order can be free, and only when isFreeDelivery is true. With a threshold
        // set, the item total must reach it: threshold 30000 with total 32000 gives true, and
        // total 29999 gives false.
        if (orderDetailResponse.getTotalAmtForFreeDeli() == 0) {
            if (this.productReward) {
                freeDlvy = orderDetailResponse.isFreeDelivery();
            } else {
                freeDlvy = false;
            }
        } else if (orderDetailResponse.getTotalAmt() >= orderDetailResponse.getTotalAmtForFreeDeli()) {
            freeDlvy = true;
        } else {
            freeDlvy = false;
        }
        // weightFee is the final weight fee, or 0.0 when weight or its fee is null. It is
        // subtracted from the delivery fee to get the delivery benefit, added back into the net
        // total when delivery is free, and overwritten near the end for the struck-through total.
        WeightOrderDetailVO weight = orderDetailResponse.getWeight();
        Double finalWeightFee;
        double weightFee;
        if (weight != null && (finalWeightFee = weight.getFinalWeightFee()) != null) {
            weightFee = finalWeightFee;
        } else {
            weightFee = 0.0;
        }
        // A service id of 0 is treated as no service: the service row is hidden and tvNoService is
        // shown. Any other id fills the row from the same delivery service object.
        if (orderDetailResponse.getDeliveryInfo().getDeliveryService().getId() != 0) {
            // Glide shows loading_order until the image at getImgPath() arrives. Glide.with(this)
            // ties the request to this fragment's lifecycle.
            RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(this)
                    .load(orderDetailResponse.getDeliveryInfo().getDeliveryService().getImgPath())
                    .placeholder(com.jalroza.futuremall.R.drawable.loading_order);
            FragmentOrderDetailBinding fragmentOrderDetailBinding4 = this.binding;
            if (fragmentOrderDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(fragmentOrderDetailBinding4.ivDeliService);
            FragmentOrderDetailBinding fragmentOrderDetailBinding5 = this.binding;
            if (fragmentOrderDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding5.tvDeliServiceName.setText(orderDetailResponse.getDeliveryInfo().getDeliveryService().getName());
            FragmentOrderDetailBinding fragmentOrderDetailBinding6 = this.binding;
            if (fragmentOrderDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StringBuilder m2 = new StringBuilder();
            // The fee is cast to long before formatting, so fractions are dropped, not rounded:
            // 2500.9 is formatted as 2500.
            fragmentOrderDetailBinding6.tvDeliveryCost.setText(m2.append(ToastUtils.formatPrice((long) orderDetailResponse.getDeliveryFee())).append(" Ks").toString());
            FragmentOrderDetailBinding fragmentOrderDetailBinding7 = this.binding;
            if (fragmentOrderDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The estimate uses the service's raw values: from 2 and to 4 give 2 Days - 4 Days.
            // The duration text further down uses the same values but falls back to 3 and 6 when
            // the from-day is not positive.
            fragmentOrderDetailBinding7.tvEstDeliveryRange.setText(orderDetailResponse.getDeliveryInfo().getDeliveryService().getFromEstDeliveryDay() + " Days - "
                    + orderDetailResponse.getDeliveryInfo().getDeliveryService().getToEstDeliveryDay() + " Days");
            FragmentOrderDetailBinding fragmentOrderDetailBinding8 = this.binding;
            if (fragmentOrderDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf builds the phone text from whatever getPhNo() returns, so a
            // non-String value is shown in its toString form.
            fragmentOrderDetailBinding8.tvDeliServicePhoneNo.setText(String.valueOf(orderDetailResponse.getDeliveryInfo().getDeliveryService().getPhNo()));
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding8 = this.binding;
            if (fragmentOrderDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only this branch touches tvNoService, making it visible. The service branch above
            // leaves it as the layout set it.
            View textView4 = fragmentOrderDetailBinding8.tvNoService;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNoService");
            textView4.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding9 = this.binding;
            if (fragmentOrderDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = fragmentOrderDetailBinding9.layoutServiceItem;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutServiceItem");
            view.setVisibility(8);
        }
        ((PaymentInfo) orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1)).getPaymentService()
                .getName().equals("\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a");

        // Cancelled order
        if (orderDetailResponse.isDeleted()) {
            // For a cancelled order, every payment notice is hidden and only notiOrderCancel is
            // shown. The payment-status switch in the else branch is skipped, so the last
            // payment's status plays no part here.
            FragmentOrderDetailBinding fragmentOrderDetailBinding10 = this.binding;
            if (fragmentOrderDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = fragmentOrderDetailBinding10.includeNotification.notiSuccess;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.includeNotification.notiSuccess");
            view2.setVisibility(8);
            FragmentOrderDetailBinding fragmentOrderDetailBinding11 = this.binding;
            if (fragmentOrderDetailBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = fragmentOrderDetailBinding11.includeNotification.notiFail;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.includeNotification.notiFail");
            view3.setVisibility(8);
            FragmentOrderDetailBinding fragmentOrderDetailBinding12 = this.binding;
            if (fragmentOrderDetailBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = fragmentOrderDetailBinding12.includeNotification.notiCheck;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.includeNotification.notiCheck");
            view4.setVisibility(8);
            FragmentOrderDetailBinding fragmentOrderDetailBinding13 = this.binding;
            if (fragmentOrderDetailBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = fragmentOrderDetailBinding13.includeNotification.notiOrderCancel;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.includeNotification.notiOrderCancel");
            view5.setVisibility(0);
            FragmentOrderDetailBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A cancelled order loses both the cancel button and the voucher button.
            View view = binding.btnCancelOrder;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelOrder");
            view.setVisibility(8);
            FragmentOrderDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = binding2.layoutGetVoucher;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.layoutGetVoucher");
            view6.setVisibility(8);
            // deleted is only ever set to true in this class, never back to false. The later
            // !deleted checks for the voucher and cancel buttons depend on it, so a later bind of
            // an order that is not cancelled does not clear it.
            this.orderCompleted = true;
            this.deleted = true;
            // The seller-cancel text is set only when the canceller differs from the buyer.
            // getOrderCancelBy() goes through Integer.parseInt, so a null or non-numeric value
            // throws NumberFormatException here. Example: userId 15 with orderCancelBy 15 leaves
            // tvCancel as the layout set it, and orderCancelBy 22 sets the text.
            if (orderDetailResponse.getUserId() != Integer.parseInt(orderDetailResponse.getOrderCancelBy())) {
                // str starts as the text used for the unicode flag and for the case with no flag;
                // the zawgyi and english branches replace it.
                String str = "\u101a\u1001\u102f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u101b\u1031\u102c\u1004\u103a\u1038\u101e\u1030\u1018\u1000\u103a\u1019\u103e \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a";
                TextView notiText;
                // Every branch fetches the same tvCancel; only the text differs. It is chosen
                // zawgyi first, then unicode, then english.
                if (this.zawgyiLanguage) {
                    FragmentOrderDetailBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    notiText = binding3.includeNotification.tvCancel;
                    str = "\u101a\u1001\u102f\u1031\u1021\u102c\u1039\u1012\u102b\u1000\u102d\u102f \u1031\u101b\u102c\u1004\u1039\u1038\u101e\u1030\u1018\u1000\u1039\u1019\u103d \u1015\u101a\u1039\u1016\u103a\u1000\u1039\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039";
                } else if (this.unicodeLanguage) {
                    FragmentOrderDetailBinding bindingUnicode = this.binding;
                    if (bindingUnicode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    notiText = bindingUnicode.includeNotification.tvCancel;
                } else if (this.englishLanguage) {
                    FragmentOrderDetailBinding bindingEng = this.binding;
                    if (bindingEng == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    notiText = bindingEng.includeNotification.tvCancel;
                    str = "The order has now been cancelled by the seller";
                } else {
                    FragmentOrderDetailBinding bindingDefault = this.binding;
                    if (bindingDefault == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    notiText = bindingDefault.includeNotification.tvCancel;
                }
                notiText.setText(str);
            }
            FragmentOrderDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The four-step progress rows are hidden and replaced by the cancel icon and its
            // label.
            View layout = binding3.layoutFourIcon;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutFourIcon");
            layout.setVisibility(8);
            FragmentOrderDetailBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View layoutFour = binding4.layoutFourLabel;
            Intrinsics.checkNotNullExpressionValue(layoutFour, "binding.layoutFourLabel");
            layoutFour.setVisibility(8);
            FragmentOrderDetailBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View v = binding5.layoutFourTrangle;
            Intrinsics.checkNotNullExpressionValue(v, "binding.layoutFourTrangle");
            v.setVisibility(8);
            FragmentOrderDetailBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The click listener for iconCancel was set in onViewCreated; this is the only place
            // that makes the icon visible.
            View cancelIcon = binding6.iconCancel;
            Intrinsics.checkNotNullExpressionValue(cancelIcon, "binding.iconCancel");
            cancelIcon.setVisibility(0);
            FragmentOrderDetailBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvCancelLabel = binding7.tvCancelLabel;
            Intrinsics.checkNotNullExpressionValue(tvCancelLabel, "binding.tvCancelLabel");
            tvCancelLabel.setVisibility(0);
            // A null or empty cancel note leaves the note marker and card as they were. A
            // non-empty note shows ivCancel, the shared seller-note card and the note text.
            String cancelNote = orderDetailResponse.getCancelNote();
            if (cancelNote != null && cancelNote.length() != 0) {
                FragmentOrderDetailBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View cancelIcon2 = binding8.ivCancel;
                Intrinsics.checkNotNullExpressionValue(cancelIcon2, "binding.ivCancel");
                cancelIcon2.setVisibility(0);
                FragmentOrderDetailBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View sellerNoteCard = binding9.lyRemarkSellerNote;
                Intrinsics.checkNotNullExpressionValue(sellerNoteCard, "binding.lyRemarkSellerNote");
                sellerNoteCard.setVisibility(0);
                FragmentOrderDetailBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.tvRemarkOrderStatus.setText(orderDetailResponse.getCancelNote(), TextView.BufferType.EDITABLE);
                this.cancelNoteShown = true;
            }
        } else {
            // Status of the latest payment
            int id2 = ((PaymentInfo) orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1))
                    .getPaymentStatus().getId();
            // Only the last entry of the payment list is examined, and an empty list makes
            // get(size - 1) throw IndexOutOfBoundsException. Status 1 shows notiCheck, status 2
            // can show notiSuccess and status 3 shows notiFail; any other id changes no notice.
            if (id2 != 1) {
                if (id2 != 2) {
                    // Status 3 shows only notiFail. Unlike statuses 1 and 2, it leaves the voucher
                    // button and orderCompleted untouched.
                    if (id2 == 3) {
                        FragmentOrderDetailBinding binding11 = this.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiCheck = binding11.includeNotification.notiCheck;
                        Intrinsics.checkNotNullExpressionValue(notiCheck, "binding.includeNotification.notiCheck");
                        notiCheck.setVisibility(8);
                        FragmentOrderDetailBinding binding12 = this.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiFail = binding12.includeNotification.notiFail;
                        Intrinsics.checkNotNullExpressionValue(notiFail, "binding.includeNotification.notiFail");
                        notiFail.setVisibility(0);
                        FragmentOrderDetailBinding binding13 = this.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiSuccess = binding13.includeNotification.notiSuccess;
                        Intrinsics.checkNotNullExpressionValue(notiSuccess, "binding.includeNotification.notiSuccess");
                        notiSuccess.setVisibility(8);
                        FragmentOrderDetailBinding binding14 = this.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiOrderCancel = binding14.includeNotification.notiOrderCancel;
                        Intrinsics.checkNotNullExpressionValue(notiOrderCancel, "binding.includeNotification.notiOrderCancel");
                        notiOrderCancel.setVisibility(8);
                    }
                } else {
                    FragmentOrderDetailBinding binding16 = this.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View notiCheck = binding16.includeNotification.notiCheck;
                    Intrinsics.checkNotNullExpressionValue(notiCheck, "binding.includeNotification.notiCheck");
                    notiCheck.setVisibility(8);
                    FragmentOrderDetailBinding binding17 = this.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View getVoucherLayout = binding17.layoutGetVoucher;
                    Intrinsics.checkNotNullExpressionValue(getVoucherLayout, "binding.layoutGetVoucher");
                    // This branch runs only for orders that are not cancelled, so deleted is still
                    // false on a first bind. The check changes the result only if deleted stayed
                    // true from an earlier bind.
                    getVoucherLayout.setVisibility(!this.deleted ? 0 : 8);
                    // notiSuccess is shown only when the last payment's service name differs from
                    // the fixed string compared here. For that name, the notices keep their
                    // earlier state, except notiCheck, which was hidden just above. areEqual
                    // treats a null name as unequal without throwing.
                    if (!Intrinsics.areEqual(((PaymentInfo) orderDetailResponse.getPaymentInfo().get(orderDetailResponse.getPaymentInfo().size() - 1))
                                    .getPaymentService().getName(),
                            "\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a")) {
                        FragmentOrderDetailBinding binding18 = this.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiSuccess = binding18.includeNotification.notiSuccess;
                        Intrinsics.checkNotNullExpressionValue(notiSuccess, "binding.includeNotification.notiSuccess");
                        notiSuccess.setVisibility(0);
                        FragmentOrderDetailBinding binding19 = this.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View notiFail = binding19.includeNotification.notiFail;
                        Intrinsics.checkNotNullExpressionValue(notiFail, "binding.includeNotification.notiFail");
                        notiFail.setVisibility(8);
                        FragmentOrderDetailBinding binding20 = this.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View checkView = binding20.includeNotification.notiCheck;
                        Intrinsics.checkNotNullExpressionValue(checkView, "binding.includeNotification.notiCheck");
                        checkView.setVisibility(8);
                        FragmentOrderDetailBinding binding21 = this.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View orderCancelView = binding21.includeNotification.notiOrderCancel;
                        Intrinsics.checkNotNullExpressionValue(orderCancelView, "binding.includeNotification.notiOrderCancel");
                        orderCancelView.setVisibility(8);
                    }
                    // orderCompleted is assigned outright here: order statuses 2, 3 and 4 give
                    // true, and any other gives false. The status-1 branch below only ever sets it
                    // to true.
                    this.orderCompleted = orderDetailResponse.getOrderStatus().getId() == 2 || orderDetailResponse.getOrderStatus().getId() == 3 || orderDetailResponse.getOrderStatus().getId() == 4;
                }
            } else {
                // Status 1 shows notiCheck alone among the four notices, and shows the voucher
                // button unless deleted is set.
                FragmentOrderDetailBinding binding22 = this.binding;
                if (binding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View checkView = binding22.includeNotification.notiCheck;
                Intrinsics.checkNotNullExpressionValue(checkView, "binding.includeNotification.notiCheck");
                checkView.setVisibility(0);
                FragmentOrderDetailBinding binding23 = this.binding;
                if (binding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notiFail = binding23.includeNotification.notiFail;
                Intrinsics.checkNotNullExpressionValue(notiFail, "binding.includeNotification.notiFail");
                notiFail.setVisibility(8);
                FragmentOrderDetailBinding binding24 = this.binding;
                if (binding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notiSuccess = binding24.includeNotification.notiSuccess;
                Intrinsics.checkNotNullExpressionValue(notiSuccess, "binding.includeNotification.notiSuccess");
                notiSuccess.setVisibility(8);
                FragmentOrderDetailBinding binding25 = this.binding;
                if (binding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View orderCancelView = binding25.includeNotification.notiOrderCancel;
                Intrinsics.checkNotNullExpressionValue(orderCancelView, "binding.includeNotification.notiOrderCancel");
                orderCancelView.setVisibility(8);
                FragmentOrderDetailBinding binding26 = this.binding;
                if (binding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View getVoucherLayout = binding26.layoutGetVoucher;
                Intrinsics.checkNotNullExpressionValue(getVoucherLayout, "binding.layoutGetVoucher");
                getVoucherLayout.setVisibility(!this.deleted ? 0 : 8);
                if (orderDetailResponse.getOrderStatus().getId() == 2 || orderDetailResponse.getOrderStatus().getId() == 3
                        || orderDetailResponse.getOrderStatus().getId() == 4) {
                    this.orderCompleted = true;
                }
            }
        }

        // Collects the status ids of all payments; status 1 enables the payment adapter's extra handling
        List<Integer> statusIds = new ArrayList<>();
        // Example: payments with statuses 3 and 1 give [3, 1], so hasPayOnline is true; statuses 2
        // and 3 give false. A status 1 anywhere in the list counts, not only in the last payment
        // that chose the notice above.
        int paymentCount = orderDetailResponse.getPaymentInfo().size();
        for (int i = 0; i < paymentCount; i++) {
            statusIds.add(((PaymentInfo) orderDetailResponse.getPaymentInfo().get(i)).getPaymentStatus().getId());
        }
        boolean hasPayOnline = statusIds.contains(1);

        FragmentOrderDetailBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: voucher number 10025 is shown as #10025.
        binding27.tvVoucherNo.setText(new StringBuilder().append('#').append(orderDetailResponse.getVoucherNo()).toString());

        // Formats the order date as "d Mon yyyy at h:mm AM/PM"
        List<String> dateTime = StringsKt.split(orderDetailResponse.getOrderDate(), new String[]{"T"}, false, 0);
        // orderDate must be a date and a time joined by T, with the date as year-month-day and the
        // time starting hour:minute. A value without T makes dateTime.get(1) throw, and anything
        // after the minutes is ignored.
        List<String> date = StringsKt.split(dateTime.get(0), new String[]{"-"}, false, 0);
        List<String> time = StringsKt.split(dateTime.get(1), new String[]{":"}, false, 0);
        // AM or PM comes from the numeric hour: 00 to 11 give AM, and 12 to 23 give PM. A
        // non-numeric hour throws NumberFormatException.
        String str4 = Integer.parseInt(time.get(0)) < 12 ? "AM" : "PM";
        char[] dayChars = date.get(2).toCharArray();
        Intrinsics.checkNotNullExpressionValue(dayChars, "this as java.lang.String).toCharArray()");
        char[] monthChars = date.get(1).toCharArray();
        Intrinsics.checkNotNullExpressionValue(monthChars, "this as java.lang.String).toCharArray()");

        // A leading zero is dropped from the day, so 07 becomes 7 while 17 stays 17. A day that
        // starts with 0 must have a second character, because dayChars[1] is read.
        String dayStr = dayChars[0] == '0' ? String.valueOf(dayChars[1]) : date.get(2);

        String monthName;
        // Months 01 to 09 are matched on their second character, and 10 to 12 on the whole string.
        // Anything else leaves monthName empty. Example: 03 gives Mar, 11 gives Nov, and 13 gives
        // an empty name.
        if (monthChars[0] == '0') {
            char mChar2 = monthChars[1];
            if (mChar2 == '1') {
                monthName = "Jan";
            } else if (mChar2 == '2') {
                monthName = "Feb";
            } else if (mChar2 == '3') {
                monthName = "Mar";
            } else if (mChar2 == '4') {
                monthName = "April";
            } else if (mChar2 == '5') {
                monthName = "May";
            } else if (mChar2 == '6') {
                monthName = "Jun";
            } else if (mChar2 == '7') {
                monthName = "July";
            } else if (mChar2 == '8') {
                monthName = "Aug";
            } else if (mChar2 == '9') {
                monthName = "Sep";
            } else {
                monthName = "";
            }
        } else {
            if (Intrinsics.areEqual(date.get(1), "10")) {
                monthName = "Oct";
            } else if (Intrinsics.areEqual(date.get(1), "11")) {
                monthName = "Nov";
            } else if (Intrinsics.areEqual(date.get(1), "12")) {
                monthName = "Dec";
            } else {
                monthName = "";
            }
        }

        // Converts the 24-hour value to a 12-hour value
        String hour;
        // Only the exact strings "0", "00" and "13" to "23" are rewritten. Every other hour text is
        // shown as received, so "15" becomes "3" while "10" stays "10".
        String timePart0 = time.get(0);
        // 00 is rewritten to 0 first, so both forms map to 12 below. AM or PM was already decided
        // from the text as received.
        if (timePart0.equals("00")) timePart0 = "0";
        if (timePart0.equals("0")) {
            hour = "12";
        } else if (timePart0.equals("13")) {
            hour = "1";
        } else if (timePart0.equals("14")) {
            hour = "2";
        } else if (timePart0.equals("15")) {
            hour = "3";
        } else if (timePart0.equals("16")) {
            hour = "4";
        } else if (timePart0.equals("17")) {
            hour = "5";
        } else if (timePart0.equals("18")) {
            hour = "6";
        } else if (timePart0.equals("19")) {
            hour = "7";
        } else if (timePart0.equals("20")) {
            hour = "8";
        } else if (timePart0.equals("21")) {
            hour = "9";
        } else if (timePart0.equals("22")) {
            hour = "10";
        } else if (timePart0.equals("23")) {
            hour = "11";
        } else {
            // Hours 01 to 12 fall through here and keep their text, so 09 stays 09 with its zero,
            // and 12 stays 12 alongside PM.
            hour = time.get(0);
        }

        // Example: day 07, month 11, hour 15 and minute 05 give 7 Nov, then the year text as
        // received, then at 3:05 PM.
        String pattern2 = dayStr + " " + monthName + " " + date.get(0) + " at " + hour + ":" + time.get(1) + " " + str4;

        FragmentOrderDetailBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding28.tvDate.setText(pattern2);
        FragmentOrderDetailBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View pointLayout = binding31.layoutTotalPointEarned;
        Intrinsics.checkNotNullExpressionValue(pointLayout, "binding.layoutTotalPointEarned");
        // The earned-points row is visible for any earned total other than 0.
        pointLayout.setVisibility(orderDetailResponse.getTotalEarnPoint() != 0 ? 0 : 8);
        FragmentOrderDetailBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: 120 earned points with the label Points give a plus sign, the formatted 120, a
        // space and Points.
        binding32.tvTotalPointOrderDetail.setText(new StringBuilder().append('+').append(ToastUtils.formatNumber(orderDetailResponse.getTotalEarnPoint())).append(' ').append(pointsLabel).toString());

        // A new OrderItemAdapter and LinearLayoutManager are created on every bind and replace the
        // previous ones. This fragment, which implements the adapter's ItemClickListener, is
        // passed in. onItemClick looks items up in the view model's orderDetail, not in this
        // response.
        this.orderItemAdapter = new OrderItemAdapter(orderDetailResponse.getOrderItem(), orderDetailResponse.isProductReward(), orderDetailResponse.getTotalPoint(), this, pointsLabel);
        FragmentOrderDetailBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding33.rvOrderItem.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentOrderDetailBinding binding34 = this.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding34.rvOrderItem;
        OrderItemAdapter orderItemAdapter = this.orderItemAdapter;
        if (orderItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(orderItemAdapter);

        // Order progress steps
        int id3 = orderDetailResponse.getOrderStatus().getId();
        // Progress steps build up with the status: 1 selects Ordered, 2 adds Packaged, 3 adds
        // Sending and 4 adds Sent. Each selected step's label is coloured colorBlack, and the
        // lower statuses deselect the later steps. Any other status id changes no step, and the
        // cancel button can stay visible only for status 1.
        if (id3 != 1) {
            if (id3 != 2) {
                if (id3 != 3) {
                    // Status 4 is the only branch that selects iconSent and colours tvSent.
                    if (id3 == 4) {
                        FragmentOrderDetailBinding binding35 = this.binding;
                        if (binding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View btnCancelOrder = binding35.btnCancelOrder;
                        Intrinsics.checkNotNullExpressionValue(btnCancelOrder, "binding.btnCancelOrder");
                        btnCancelOrder.setVisibility(8);
                        FragmentOrderDetailBinding binding36 = this.binding;
                        if (binding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding36.iconOrdered.setSelected(true);
                        FragmentOrderDetailBinding binding37 = this.binding;
                        if (binding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding37.iconPackaged.setSelected(true);
                        FragmentOrderDetailBinding binding38 = this.binding;
                        if (binding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding38.iconSending.setSelected(true);
                        FragmentOrderDetailBinding binding39 = this.binding;
                        if (binding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding39.iconSent.setSelected(true);
                        FragmentOrderDetailBinding binding40 = this.binding;
                        if (binding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding40.tvOrdered.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                        FragmentOrderDetailBinding binding41 = this.binding;
                        if (binding41 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding41.tvPackaged.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                        FragmentOrderDetailBinding binding42 = this.binding;
                        if (binding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding42.tvSending.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                        FragmentOrderDetailBinding binding43 = this.binding;
                        if (binding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding43.tvSent.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                        // Each step reads its own note: the take note at 2, the sending note at 3
                        // and the sent note at 4. When the current step's note is non-empty, it
                        // shows that step's marker and fills the one shared seller-note card.
                        String remarkNote = orderDetailResponse.getSentNote();
                        if (remarkNote != null && remarkNote.length() != 0) {
                            FragmentOrderDetailBinding binding44 = this.binding;
                            if (binding44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkNoteIcon = binding44.ivSent;
                            Intrinsics.checkNotNullExpressionValue(remarkNoteIcon, "binding.ivSent");
                            remarkNoteIcon.setVisibility(0);
                            FragmentOrderDetailBinding binding45 = this.binding;
                            if (binding45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View remarkNoteCard = binding45.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue(remarkNoteCard, "binding.lyRemarkSellerNote");
                            remarkNoteCard.setVisibility(0);
                            FragmentOrderDetailBinding binding46 = this.binding;
                            if (binding46 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding46.tvRemarkOrderStatus.setText(orderDetailResponse.getSentNote(), TextView.BufferType.EDITABLE);
                            this.sentNoteShown = true;
                        }
                    }
                } else {
                    // Status 3: Ordered, Packaged and Sending are selected and their labels
                    // coloured, and the cancel button is hidden.
                    FragmentOrderDetailBinding binding47 = this.binding;
                    if (binding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View btnCancelOrder = binding47.btnCancelOrder;
                    Intrinsics.checkNotNullExpressionValue(btnCancelOrder, "binding.btnCancelOrder");
                    btnCancelOrder.setVisibility(8);
                    FragmentOrderDetailBinding binding48 = this.binding;
                    if (binding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding48.iconOrdered.setSelected(true);
                    FragmentOrderDetailBinding binding49 = this.binding;
                    if (binding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding49.iconPackaged.setSelected(true);
                    FragmentOrderDetailBinding binding50 = this.binding;
                    if (binding50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding50.iconSending.setSelected(true);
                    FragmentOrderDetailBinding binding51 = this.binding;
                    if (binding51 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding51.tvOrdered.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                    FragmentOrderDetailBinding binding52 = this.binding;
                    if (binding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding52.tvPackaged.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                    FragmentOrderDetailBinding binding53 = this.binding;
                    if (binding53 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding53.tvSending.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                    FragmentOrderDetailBinding binding54 = this.binding;
                    if (binding54 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // iconSent is deselected here, so a bind at status 3 clears it even if an
                    // earlier bind on this view selected it.
                    binding54.iconSent.setSelected(false);
                    String remarkNote2 = orderDetailResponse.getSendingNote();
                    if (remarkNote2 != null && remarkNote2.length() != 0) {
                        FragmentOrderDetailBinding binding55 = this.binding;
                        if (binding55 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View remarkNoteIcon2 = binding55.ivSending;
                        Intrinsics.checkNotNullExpressionValue(remarkNoteIcon2, "binding.ivSending");
                        remarkNoteIcon2.setVisibility(0);
                        FragmentOrderDetailBinding binding56 = this.binding;
                        if (binding56 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View remarkNoteCard2 = binding56.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue(remarkNoteCard2, "binding.lyRemarkSellerNote");
                        remarkNoteCard2.setVisibility(0);
                        FragmentOrderDetailBinding binding57 = this.binding;
                        if (binding57 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding57.tvRemarkOrderStatus.setText(orderDetailResponse.getSendingNote(), TextView.BufferType.EDITABLE);
                        this.sendingNoteShown = true;
                    }
                }
            } else {
                // Status 2: Ordered and Packaged are selected, Sending and Sent are deselected,
                // and the cancel button is hidden.
                FragmentOrderDetailBinding binding58 = this.binding;
                if (binding58 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding58.iconOrdered.setSelected(true);
                FragmentOrderDetailBinding binding59 = this.binding;
                if (binding59 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding59.iconPackaged.setSelected(true);
                FragmentOrderDetailBinding binding60 = this.binding;
                if (binding60 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnCancelOrder = binding60.btnCancelOrder;
                Intrinsics.checkNotNullExpressionValue(btnCancelOrder, "binding.btnCancelOrder");
                btnCancelOrder.setVisibility(8);
                FragmentOrderDetailBinding binding61 = this.binding;
                if (binding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding61.tvOrdered.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                FragmentOrderDetailBinding binding62 = this.binding;
                if (binding62 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding62.tvPackaged.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
                FragmentOrderDetailBinding binding63 = this.binding;
                if (binding63 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding63.iconSending.setSelected(false);
                FragmentOrderDetailBinding binding64 = this.binding;
                if (binding64 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding64.iconSent.setSelected(false);
                // The take note belongs to status 2 and is shown with the ivPackaged marker.
                String remarkNote3 = orderDetailResponse.getTakeNote();
                if (remarkNote3 != null && remarkNote3.length() != 0) {
                    FragmentOrderDetailBinding binding65 = this.binding;
                    if (binding65 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View remarkNoteIcon3 = binding65.ivPackaged;
                    Intrinsics.checkNotNullExpressionValue(remarkNoteIcon3, "binding.ivPackaged");
                    remarkNoteIcon3.setVisibility(0);
                    FragmentOrderDetailBinding binding66 = this.binding;
                    if (binding66 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View remarkNoteCard3 = binding66.lyRemarkSellerNote;
                    Intrinsics.checkNotNullExpressionValue(remarkNoteCard3, "binding.lyRemarkSellerNote");
                    remarkNoteCard3.setVisibility(0);
                    FragmentOrderDetailBinding binding68 = this.binding;
                    if (binding68 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding68.tvRemarkOrderStatus.setText(orderDetailResponse.getTakeNote(), TextView.BufferType.EDITABLE);
                    this.takeNoteShown = true;
                }
            }
        } else {
            // Status 1 deselects the later three steps and shows the cancel button unless the
            // order is marked deleted.
            FragmentOrderDetailBinding binding69 = this.binding;
            if (binding69 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding69.iconOrdered.setSelected(true);
            FragmentOrderDetailBinding binding70 = this.binding;
            if (binding70 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding70.tvOrdered.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));
            FragmentOrderDetailBinding binding71 = this.binding;
            if (binding71 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding71.iconPackaged.setSelected(false);
            FragmentOrderDetailBinding binding72 = this.binding;
            if (binding72 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding72.iconSending.setSelected(false);
            FragmentOrderDetailBinding binding73 = this.binding;
            if (binding73 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding73.iconSent.setSelected(false);
            FragmentOrderDetailBinding binding74 = this.binding;
            if (binding74 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnCancelOrder = binding74.btnCancelOrder;
            Intrinsics.checkNotNullExpressionValue(btnCancelOrder, "binding.btnCancelOrder");
            btnCancelOrder.setVisibility(!this.deleted ? 0 : 8);
        }

        // The landmark row is shown only for a non-empty landmark and hidden otherwise, so a
        // re-bind also hides a row shown earlier.
        String landMark = orderDetailResponse.getDeliveryInfo().getLandMark();
        if (landMark != null && landMark.length() != 0) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding96 = this.binding;
            if (fragmentOrderDetailBinding96 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View landMarkContainer = fragmentOrderDetailBinding96.layoutLandMartOrd;
            Intrinsics.checkNotNullExpressionValue(landMarkContainer, "binding.layoutLandMartOrd");
            landMarkContainer.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding97 = this.binding;
            if (fragmentOrderDetailBinding97 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding97.tvLandMartkOr.setText(orderDetailResponse.getDeliveryInfo().getLandMark());
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding95 = this.binding;
            if (fragmentOrderDetailBinding95 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout = fragmentOrderDetailBinding95.layoutLandMartOrd;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutLandMartOrd");
            linearLayout.setVisibility(8);
        }

        FragmentOrderDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView addressView = binding2.tvAddress;
        StringBuilder addressBuilder;
        String address;
        // Township is only shown for cities 260 and 104
        if (orderDetailResponse.getDeliveryInfo().getCityId() != 260 && orderDetailResponse.getDeliveryInfo().getCityId() != 104) {
            // For other cities the text is address, separator, city name. For those two cities it
            // is address, separator, township, separator, city name. Every separator is the same
            // escaped character with a space on each side.
            addressBuilder = new StringBuilder();
            address = orderDetailResponse.getDeliveryInfo().getAddress();
        } else {
            addressBuilder = new StringBuilder();
            addressBuilder.append(orderDetailResponse.getDeliveryInfo().getAddress());
            addressBuilder.append(" \u104a ");
            address = orderDetailResponse.getDeliveryInfo().getTownshipName();
        }
        addressView.setText(addressBuilder.append(address).append(" \u104a ").append(orderDetailResponse.getDeliveryInfo().getCityName())
                .toString());

        FragmentOrderDetailBinding fragmentOrderDetailBinding98 = this.binding;
        if (fragmentOrderDetailBinding98 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding98.tvPhoneNum.setText(orderDetailResponse.getDeliveryInfo().getPhNo());
        FragmentOrderDetailBinding fragmentOrderDetailBinding99 = this.binding;
        if (fragmentOrderDetailBinding99 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The remark field stays enabled, so View still passes touches to the listener set in
        // onViewCreated. Turning off focusable-in-touch-mode and clearing focus keep a tap from
        // giving it focus.
        fragmentOrderDetailBinding99.tvRemarkOrderDetail.setEnabled(true);
        FragmentOrderDetailBinding fragmentOrderDetailBinding100 = this.binding;
        if (fragmentOrderDetailBinding100 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding100.tvRemarkOrderDetail.setFocusableInTouchMode(false);
        FragmentOrderDetailBinding fragmentOrderDetailBinding101 = this.binding;
        if (fragmentOrderDetailBinding101 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding101.tvRemarkOrderDetail.clearFocus();
        String remark = orderDetailResponse.getDeliveryInfo().getRemark();
        // A null or empty remark hides the remark field, and the view model's codAllowed is then
        // left as it was.
        if (remark != null && remark.length() != 0) {
            // The contains test is case-sensitive: PickUp matches and pickup does not. The match
            // may be anywhere in the remark, but removePrefix strips it only from the start:
            // PickUp North gate becomes a leading space plus North gate, while Gate PickUp is
            // shown unchanged.
            if (StringsKt.contains(orderDetailResponse.getDeliveryInfo().getRemark(), "PickUp", false)) {
                // setCodAllowed must run before PaymentInfoAdapter is built below, because
                // isCodAllowed() is read once when the adapter is constructed.
                getOrderDetailViewModel().setCodAllowed(true);
                String trimmedAddress = StringsKt.removePrefix(orderDetailResponse.getDeliveryInfo().getRemark(), "PickUp");
                FragmentOrderDetailBinding fragmentOrderDetailBinding103 = this.binding;
                if (fragmentOrderDetailBinding103 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOrderDetailBinding103.tvRemarkOrderDetail.setText(trimmedAddress, TextView.BufferType.EDITABLE);
            } else {
                // Any non-empty remark without PickUp sets codAllowed to false, replacing the
                // value from an earlier bind.
                getOrderDetailViewModel().setCodAllowed(false);
                FragmentOrderDetailBinding fragmentOrderDetailBinding104 = this.binding;
                if (fragmentOrderDetailBinding104 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOrderDetailBinding104.tvRemarkOrderDetail.setText(String.valueOf(orderDetailResponse.getDeliveryInfo().getRemark()), TextView.BufferType.EDITABLE);
            }
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding102 = this.binding;
            if (fragmentOrderDetailBinding102 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View addressEditText = fragmentOrderDetailBinding102.tvRemarkOrderDetail;
            Intrinsics.checkNotNullExpressionValue(addressEditText, "binding.tvRemarkOrderDetail");
            addressEditText.setVisibility(8);
        }
        FragmentOrderDetailBinding fragmentOrderDetailBinding105 = this.binding;
        if (fragmentOrderDetailBinding105 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding105.tvDeliveryDateOD.setText(String.valueOf(orderDetailResponse.getDeliveryInfo().getDeliveryDate()));

        // The payment list, the view model, hasPayOnline and the current codAllowed are handed to
        // the adapter. This fragment is passed as the PaymentActionListener whose
        // onPayAgainSubmitted and onPayAgainShown follow below.
        this.paymentInfoAdapter = new PaymentInfoAdapter(orderDetailResponse.getPaymentInfo(), getOrderDetailViewModel(), hasPayOnline, this, getOrderDetailViewModel().isCodAllowed());
        FragmentOrderDetailBinding fragmentOrderDetailBinding106 = this.binding;
        if (fragmentOrderDetailBinding106 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOrderDetailBinding106.rvPaymentInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentOrderDetailBinding fragmentOrderDetailBinding107 = this.binding;
        if (fragmentOrderDetailBinding107 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = fragmentOrderDetailBinding107.rvPaymentInfo;
        PaymentInfoAdapter paymentInfoAdapter = this.paymentInfoAdapter;
        if (paymentInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentInfoAdapter");
            throw null;
        }
        recyclerView2.setAdapter(paymentInfoAdapter);

        // Falls back to 3 - 6 days when the service has no estimate
        int fromEstDeliveryDay = orderDetailResponse.getDeliveryInfo().getDeliveryService().getFromEstDeliveryDay();
        int toEstDeliveryDay;
        // Example: from 0 and to 5 give 3 and 6, and from 2 and to 5 give 2 and 5. The to value is
        // ignored whenever from is not positive.
        if (fromEstDeliveryDay > 0) {
            toEstDeliveryDay = orderDetailResponse.getDeliveryInfo().getDeliveryService().getToEstDeliveryDay();
        } else {
            fromEstDeliveryDay = 3;
            toEstDeliveryDay = 6;
        }
        // English gives, for example, 3 day - 6 day. The other two flags use their own fixed day
        // word, and with no flag set the text is not touched.
        if (this.englishLanguage) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding108 = this.binding;
            if (fragmentOrderDetailBinding108 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = fragmentOrderDetailBinding108.tvDeliveryDuration;
            StringBuilder m3 = new StringBuilder();
            m3.append(fromEstDeliveryDay);
            m3.append(" day - ");
            m3.append(toEstDeliveryDay);
            TextViewHelper.setText(m3, " day", textView5);
        } else if (this.unicodeLanguage) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding109 = this.binding;
            if (fragmentOrderDetailBinding109 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView6 = fragmentOrderDetailBinding109.tvDeliveryDuration;
            StringBuilder m4 = new StringBuilder();
            m4.append(fromEstDeliveryDay);
            m4.append(" \u101b\u1000\u103a - ");
            m4.append(toEstDeliveryDay);
            TextViewHelper.setText(m4, " \u101b\u1000\u103a", textView6);
        } else if (this.zawgyiLanguage) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding110 = this.binding;
            if (fragmentOrderDetailBinding110 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView7 = fragmentOrderDetailBinding110.tvDeliveryDuration;
            StringBuilder m5 = new StringBuilder();
            m5.append(fromEstDeliveryDay);
            m5.append(" \u101b\u1000\u1039 - ");
            m5.append(toEstDeliveryDay);
            TextViewHelper.setText(m5, " \u101b\u1000\u1039", textView7);
        }

        // Member discount on the item total
        double totalAmtOffDouble;
        // The percentage is tried first. With 5 percent and an item total of 20000,
        // totalAmtOffDouble is 1000, even if an amount-off is also set. With no percentage and an
        // amount-off of 1500, it is 1500. With neither positive, the row is hidden and the value
        // is 0.
        if (!(orderDetailResponse.getMemberPointAmountOffDiscount() > 0.0) && !(orderDetailResponse.getMemberPointPercentageDiscount() > 0.0)) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding113 = this.binding;
            if (fragmentOrderDetailBinding113 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout4 = fragmentOrderDetailBinding113.layoutBenefitTotal;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.layoutBenefitTotal");
            linearLayout4.setVisibility(8);
            totalAmtOffDouble = 0.0;
        } else {
            if (orderDetailResponse.getMemberPointPercentageDiscount() > 0.0) {
                double memberPointPercentageDiscount = orderDetailResponse.getMemberPointPercentageDiscount();
                totalAmtOffDouble = orderDetailResponse.getTotalAmt() * memberPointPercentageDiscount / 100;
            } else {
                totalAmtOffDouble = orderDetailResponse.getMemberPointAmountOffDiscount();
            }
            FragmentOrderDetailBinding fragmentOrderDetailBinding111 = this.binding;
            if (fragmentOrderDetailBinding111 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout3 = fragmentOrderDetailBinding111.layoutBenefitTotal;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.layoutBenefitTotal");
            linearLayout3.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding112 = this.binding;
            if (fragmentOrderDetailBinding112 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The discount is cast to long before formatting, so 1234.8 is shown from 1234, with a
            // minus sign in front and Ks after.
            fragmentOrderDetailBinding112.tvBenefitTotalOrderDetail.setText(new StringBuilder().append('-').append(ToastUtils.formatPrice((long) totalAmtOffDouble)).append(" Ks").toString());
        }

        // Delivery fee discount
        double deliveryDiscount;
        // The delivery benefit row has three cases. Free delivery: the row shows fee minus weight
        // fee, but deliveryDiscount stays 0 because the net total below already leaves the fee
        // out. Member benefit on a non-reward order: deliveryDiscount is computed and subtracted
        // later. Otherwise the row is hidden and the discount is 0.
        if (freeDlvy) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding114 = this.binding;
            if (fragmentOrderDetailBinding114 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout5 = fragmentOrderDetailBinding114.layoutBenefitCost;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.layoutBenefitCost");
            linearLayout5.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding115 = this.binding;
            if (fragmentOrderDetailBinding115 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Label example: threshold 0 gives Delivery Fee Benefit. Threshold 50000 gives
            // Delivery Fee (Above, then the formatted 50000, then a closing parenthesis.
            fragmentOrderDetailBinding115.tvAboveAmt.setText(orderDetailResponse.getTotalAmtForFreeDeli() == 0 ? "Delivery Fee Benefit"
                    : new StringBuilder("Delivery Fee (Above ")
                    .append(ToastUtils.formatNumber(orderDetailResponse.getTotalAmtForFreeDeli())).append(')').toString());
            FragmentOrderDetailBinding fragmentOrderDetailBinding116 = this.binding;
            if (fragmentOrderDetailBinding116 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StringBuilder stringBuilder = new StringBuilder().append('-');
            // Example: a delivery fee of 3000 with a weight fee of 1000 shows a benefit of 2000.
            // The weight part stays payable and gets its own row when positive.
            fragmentOrderDetailBinding116.tvBenefitDeliveryOrderDetail.setText(stringBuilder.append(ToastUtils.formatPrice((long) (orderDetailResponse.getDeliveryFee() - weightFee))).append(" Ks").toString());
            // The weight-cost row is shown only for a positive weight fee under free delivery.
            // This method never hides it, so in other cases its visibility is whatever it already
            // had.
            if (weightFee > 0.0) {
                FragmentOrderDetailBinding fragmentOrderDetailBinding117 = this.binding;
                if (fragmentOrderDetailBinding117 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout6 = fragmentOrderDetailBinding117.layoutDeliveryWeightCost;
                Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.layoutDeliveryWeightCost");
                linearLayout6.setVisibility(0);
                FragmentOrderDetailBinding fragmentOrderDetailBinding118 = this.binding;
                if (fragmentOrderDetailBinding118 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOrderDetailBinding118.tvDeliveryWeightCostOrderDetail.setText(new StringBuilder().append(ToastUtils.formatPrice((long) weightFee)).append(" Ks").toString());
            }
            deliveryDiscount = 0.0;
        } else if (!this.productReward && (orderDetailResponse.isFreeDelivery() || orderDetailResponse.getMemberPointShippingFeeAmountOff() > 0.0)) {
            boolean freeDelivery = orderDetailResponse.isFreeDelivery();
            double deliveryFee = orderDetailResponse.getDeliveryFee();
            if (freeDelivery) {
                deliveryDiscount = deliveryFee - weightFee;
            } else if (deliveryFee > 0.0) {
                deliveryDiscount = orderDetailResponse.getMemberPointShippingFeeAmountOff();
            } else {
                deliveryDiscount = 0.0;
            }
            FragmentOrderDetailBinding fragmentOrderDetailBinding120 = this.binding;
            if (fragmentOrderDetailBinding120 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout8 = fragmentOrderDetailBinding120.layoutBenefitCost;
            Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding.layoutBenefitCost");
            linearLayout8.setVisibility(0);
            FragmentOrderDetailBinding fragmentOrderDetailBinding121 = this.binding;
            if (fragmentOrderDetailBinding121 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding121.tvAboveAmt.setText("Delivery Fee (Member benefit)");
            FragmentOrderDetailBinding fragmentOrderDetailBinding122 = this.binding;
            if (fragmentOrderDetailBinding122 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A fee of 1.0 or less shows just a dash, while deliveryDiscount keeps its computed
            // value for the totals.
            fragmentOrderDetailBinding122.tvBenefitDeliveryOrderDetail.setText(orderDetailResponse.getDeliveryFee() > 1.0
                    ? new StringBuilder().append('-').append(ToastUtils.formatPrice((long) deliveryDiscount)).append(" Ks").toString() : "-");
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding119 = this.binding;
            if (fragmentOrderDetailBinding119 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout7 = fragmentOrderDetailBinding119.layoutBenefitCost;
            Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.layoutBenefitCost");
            linearLayout7.setVisibility(8);
            deliveryDiscount = 0.0;
        }
        // For product-reward orders, the total label becomes a fixed word followed by pointsLabel.
        // The word is picked unicode first, then english, then the remaining string for zawgyi or
        // no flag. Example: english with Points gives Exchanged Points.
        if (this.productReward) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding123 = this.binding;
            if (fragmentOrderDetailBinding123 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView9 = fragmentOrderDetailBinding123.tvTotalText;
            StringBuilder m8 = new StringBuilder();
            String exchangedLabel;
            if (this.unicodeLanguage) {
                exchangedLabel = "\u101c\u1032\u101c\u103e\u101a\u103a\u101e\u1031\u102c ";
            } else if (this.englishLanguage) {
                exchangedLabel = "Exchanged ";
            } else {
                exchangedLabel = "\u101c\u1032\u101c\u103d\u101a\u1039\u1031\u101e\u102c ";
            }
            TextViewHelper.setText(m8.append(exchangedLabel), pointsLabel, textView9);
        }

        // Amount paid with points, limited by what is left to pay
        double totalAmt = orderDetailResponse.getTotalAmt();
        // Points are worth pointRate each. d2 is what would be left after the delivery discount,
        // the member discount and the full point value. Example: fee 2000, items 10000, no
        // discounts and 500 points at rate 10 give 12000 minus 5000, so d2 is 7000.
        double grossTotal = orderDetailResponse.getDeliveryFee() + totalAmt;
        int point = orderDetailResponse.getPoint();
        double d2 = grossTotal - (deliveryDiscount + totalAmtOffDouble + orderDetailResponse.getPointRate() * point);
        double pointValue;
        int pointAmount;
        // A negative d2 means the points are worth more than what is left. Example: 1500 points at
        // rate 10 are 15000 against 12000, so d2 is -3000. If the fee cannot be paid with points
        // and 15000 exceeds items minus member discount (10000), pointAmount is 10000. If the fee
        // can be paid with points, it is 15000 - 3000 = 12000.
        if (d2 < 0.0) {
            if (!orderDetailResponse.isShippingFeeAvailabelForBuyingItemsWithPoint()) {
                if (orderDetailResponse.getPointRate() * orderDetailResponse.getPoint() > orderDetailResponse.getTotalAmt() - totalAmtOffDouble) {
                    pointValue = orderDetailResponse.getTotalAmt() - totalAmtOffDouble;
                } else {
                    pointValue = orderDetailResponse.getPointRate() * orderDetailResponse.getPoint() + d2;
                }
            } else {
                pointValue = orderDetailResponse.getPointRate() * orderDetailResponse.getPoint() + d2;
            }
            // The int cast drops any fraction of the point value, so 4999.7 becomes 4999.
            pointAmount = (int) pointValue;
        } else {
            // With d2 not negative, the point value is still capped at items minus member
            // discount. Example: fee 5000, items 10000, discount 3000 and 800 points at rate 10
            // give 8000 > 7000, so pointAmount is 7000. 500 points give 5000.
            if (!(orderDetailResponse.getPointRate() * orderDetailResponse.getPoint() > orderDetailResponse.getTotalAmt() - totalAmtOffDouble)) {
                // This product is int arithmetic, with no double involved.
                pointAmount = orderDetailResponse.getPoint() * orderDetailResponse.getPointRate();
            } else {
                pointValue = orderDetailResponse.getTotalAmt() - totalAmtOffDouble;
                pointAmount = (int) pointValue;
            }
        }
        double itemTotal = orderDetailResponse.getTotalAmt();
        double netTotal;
        // netTotal takes the points off the items and adds either the weight fee (free delivery)
        // or the full fee. Example: items 10000, points 5000 and fee 2000 give 7000; with free
        // delivery and a weight fee of 500, they give 5500. Member and delivery discounts are
        // taken off later, and only when positive.
        if (freeDlvy) {
            netTotal = itemTotal - pointAmount + weightFee;
            deliveryDiscount = 0.0;
        } else {
            netTotal = orderDetailResponse.getDeliveryFee() + itemTotal - pointAmount;
        }

        StringBuilder savedBuilder;
        String savedSuffix;
        // The saved text is HTML that HtmlCompat renders, with the amount in the green span.
        // zawgyi is tested first, then unicode; every other case, english included, uses the You
        // saved form. Example: pointAmount 5000 gives You saved, the formatted 5000, then Ks.
        if (this.zawgyiLanguage) {
            savedBuilder = new StringBuilder("<font color=#4FB749> ");
            savedBuilder.append(ToastUtils.formatNumber(pointAmount));
            savedSuffix = " Ks </font> <font color=#000000> \u1031\u1001\u103c\u107d\u1010\u102c\u1001\u1032\u1037\u107f\u1015\u102e\u1038\u103b\u1016\u1005\u1039\u101e\u100a\u1039</font>";
        } else if (this.unicodeLanguage) {
            savedBuilder = new StringBuilder("<font color=#4FB749> ");
            savedBuilder.append(ToastUtils.formatNumber(pointAmount));
            savedSuffix = " Ks </font> <font color=#000000> \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u1032\u1037\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a </font>";
        } else {
            savedBuilder = new StringBuilder("<font color=#000000> You saved </font> <font color=#4FB749> ");
            savedBuilder.append(ToastUtils.formatNumber(pointAmount));
            savedSuffix = " Ks </font>";
        }
        String savedText = savedBuilder.append(savedSuffix).toString();

        // The used text shows the raw point count, not its money value. In the English form, 500
        // points with the label Points give 500 Points used.
        StringBuilder usedBuilder;
        String usedSuffix;
        if (this.zawgyiLanguage) {
            // The zawgyi and unicode forms put Member and pointsLabel before the count, while the
            // English form puts the count first.
            usedBuilder = new StringBuilder("<font color=#000000> Member ");
            usedBuilder.append(pointsLabel);
            usedBuilder.append(" </font> <font color=#d39700>  ");
            usedBuilder.append(orderDetailResponse.getPoint());
            usedSuffix = " </font> <font color=#000000>\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u103b\u1015\u1033\u1001\u1032\u1037\u101e\u100a\u1039\u104b </font>";
        } else if (this.unicodeLanguage) {
            usedBuilder = new StringBuilder("<font color=#4FB749> Member ");
            usedBuilder.append(pointsLabel);
            usedBuilder.append(" </font> <font color=#d39700> ");
            usedBuilder.append(orderDetailResponse.getPoint());
            usedSuffix = " </font> <font color=#000000> \u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1001\u1032\u1037\u101e\u100a\u103a\u104b </font>";
        } else {
            usedBuilder = new StringBuilder("<font color=#d39700> ");
            usedBuilder.append(orderDetailResponse.getPoint());
            usedBuilder.append(" </font> <font color=#000000> ");
            usedBuilder.append(pointsLabel);
            usedSuffix = " used. </font>";
        }
        String usedText = usedBuilder.append(usedSuffix).toString();

        // The include's addressList field gets the saved text and addAddressButton gets the used
        // text. Both are cast to TextView and rendered with HtmlCompat.fromHtml flag 0, the legacy
        // mode.
        FragmentOrderDetailBinding fragmentOrderDetailBinding124 = this.binding;
        if (fragmentOrderDetailBinding124 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fragmentOrderDetailBinding124.includePointLy.addressList).setText(HtmlCompat.fromHtml(savedText, 0));
        FragmentOrderDetailBinding fragmentOrderDetailBinding125 = this.binding;
        if (fragmentOrderDetailBinding125 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fragmentOrderDetailBinding125.includePointLy.addAddressButton).setText(HtmlCompat.fromHtml(usedText, 0));
        FragmentOrderDetailBinding fragmentOrderDetailBinding126 = this.binding;
        if (fragmentOrderDetailBinding126 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View usedLayout = fragmentOrderDetailBinding126.includePointLy.getRoot();
        Intrinsics.checkNotNullExpressionValue(usedLayout, "binding.includePointLy.root");
        // The points row is shown whenever the point count is not zero, whatever pointAmount came
        // to.
        usedLayout.setVisibility(orderDetailResponse.getPoint() != 0 ? 0 : 8);
        // From here on, weightFee stands for the fee part of the struck-through total: the weight
        // fee alone for free delivery, the full delivery fee otherwise. deliveryDiscount is forced
        // to 0 again for free delivery, so under free delivery only a member discount can bring up
        // the discount layout below.
        if (freeDlvy) {
            deliveryDiscount = 0.0;
        } else {
            weightFee = orderDetailResponse.getDeliveryFee();
        }

        FragmentOrderDetailBinding fragmentOrderDetailBinding127 = this.binding;
        if (fragmentOrderDetailBinding127 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View deliveryFeeLayout = fragmentOrderDetailBinding127.layoutDeliveryCost;
        Intrinsics.checkNotNullExpressionValue(deliveryFeeLayout, "binding.layoutDeliveryCost");
        // The delivery cost row always shows the full fee, even when a benefit row shows a
        // deduction from it.
        deliveryFeeLayout.setVisibility(0);
        FragmentOrderDetailBinding fragmentOrderDetailBinding128 = this.binding;
        if (fragmentOrderDetailBinding128 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        fragmentOrderDetailBinding128.tvDeliveryCostOrderDetail.setText(stringBuilder.append(ToastUtils.formatPrice((long) orderDetailResponse.getDeliveryFee())).append(" Ks").toString());

        // With no positive delivery or member discount, the struck-through line is hidden and the
        // total is netTotal. Example: items 10000, fee 2000, 5000 in points and no discounts show
        // 7000.
        if (!(deliveryDiscount > 0.0) && !(totalAmtOffDouble > 0.0)) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding133 = this.binding;
            if (fragmentOrderDetailBinding133 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout11 = fragmentOrderDetailBinding133.layoutTempTotalCost;
            Intrinsics.checkNotNullExpressionValue(linearLayout11, "binding.layoutTempTotalCost");
            linearLayout11.setVisibility(8);
            FragmentOrderDetailBinding fragmentOrderDetailBinding134 = this.binding;
            if (fragmentOrderDetailBinding134 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding134.tvTotalCostOrderDetail.setText(new StringBuilder().append(ToastUtils.formatPrice((long) netTotal)).append(" Ks").toString());
        } else {
            FragmentOrderDetailBinding fragmentOrderDetailBinding129 = this.binding;
            if (fragmentOrderDetailBinding129 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View linearLayout10 = fragmentOrderDetailBinding129.layoutTempTotalCost;
            Intrinsics.checkNotNullExpressionValue(linearLayout10, "binding.layoutTempTotalCost");
            linearLayout10.setVisibility(0);
            // Example: items 10000, fee 2000, points 5000 and member discount 1000 give a netTotal
            // of 7000, a shown total of 6000 and a struck line of 12000. The struck line leaves
            // out points, so it is items plus the fee part.
            double discountedTotal = netTotal - (deliveryDiscount + totalAmtOffDouble);
            FragmentOrderDetailBinding fragmentOrderDetailBinding130 = this.binding;
            if (fragmentOrderDetailBinding130 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding130.tvTempTotal.setText(new StringBuilder().append(ToastUtils.formatPrice((long) (orderDetailResponse.getTotalAmt() + weightFee))).append(" Ks").toString());
            FragmentOrderDetailBinding fragmentOrderDetailBinding131 = this.binding;
            if (fragmentOrderDetailBinding131 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentOrderDetailBinding131.tvTotalCostOrderDetail.setText(new StringBuilder().append(ToastUtils.formatPrice((long) discountedTotal)).append(" Ks").toString());
            FragmentOrderDetailBinding fragmentOrderDetailBinding132 = this.binding;
            if (fragmentOrderDetailBinding132 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed into the current flags so the other
            // paint flags are kept.
            TextView textView10 = fragmentOrderDetailBinding132.tvTempTotal;
            // Strikes through the total before discounts
            textView10.setPaintFlags(textView10.getPaintFlags() | 16);
        }
        FragmentOrderDetailBinding fragmentOrderDetailBinding135 = this.binding;
        if (fragmentOrderDetailBinding135 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView12 = fragmentOrderDetailBinding135.tvTotalOrderDetail;
        StringBuilder m12 = new StringBuilder();
        // The large total shows the item value only, without delivery: points plus pointsLabel for
        // reward orders, or the item amount cast to long plus Ks otherwise.
        if (this.productReward) {
            m12.append(ToastUtils.formatNumber(orderDetailResponse.getTotalPoint()));
            m12.append(' ');
            m12.append(pointsLabel);
        } else {
            // The long cast drops fractions before formatNumber.
            m12.append(ToastUtils.formatNumber((long) orderDetailResponse.getTotalAmt()));
            m12.append(" Ks");
        }
        textView12.setText(m12.toString());
        View totalWeightLayout;
        // The weight row is hidden when weight is null or its total weight is null, 0 or negative;
        // only a positive total shows it.
        if (orderDetailResponse.getWeight() == null) {
            FragmentOrderDetailBinding fragmentOrderDetailBinding138 = this.binding;
            if (fragmentOrderDetailBinding138 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            totalWeightLayout = fragmentOrderDetailBinding138.layoutTotalWeight;
        } else {
            WeightOrderDetailVO weight1 = orderDetailResponse.getWeight();
            Double totalWeight;
            double totalWeightValue;
            if (weight1 != null && (totalWeight = weight1.getTotalWeight()) != null) {
                totalWeightValue = totalWeight;
            } else {
                totalWeightValue = 0.0;
            }
            if (totalWeightValue > 0.0) {
                FragmentOrderDetailBinding fragmentOrderDetailBinding136 = this.binding;
                if (fragmentOrderDetailBinding136 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOrderDetailBinding136.layoutTotalWeight.setVisibility(0);
                FragmentOrderDetailBinding fragmentOrderDetailBinding137 = this.binding;
                if (fragmentOrderDetailBinding137 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // DecimalFormat #.### keeps at most three decimals and drops trailing zeros: 2.0
                // shows as 2 kg, 1.25 as 1.25 kg and 0.12345 as 0.123 kg.
                fragmentOrderDetailBinding137.tvTotalWeight.setText(new DecimalFormat("#.###").format(totalWeightValue) + " kg");
                // Returns early so the shared hide after the branch is skipped.
                return;
            }
            FragmentOrderDetailBinding fragmentOrderDetailBinding139 = this.binding;
            if (fragmentOrderDetailBinding139 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            totalWeightLayout = fragmentOrderDetailBinding139.layoutTotalWeight;
        }
        // Reached for a null weight and for totals that are not positive, so those cases hide the
        // row.
        totalWeightLayout.setVisibility(8);
    }

    /**
     * The lazy builds OrderViewModel through the three suppliers on the first call and returns the
     * same instance afterwards. The cast matches the class given to createViewModelLazy.
     */
    public final OrderViewModel getOrderDetailViewModel() {
        return (OrderViewModel) viewModel.getValue();
    }

    /**
     * Nothing here stops repeated submissions: every call starts another observation of what
     * payAgain returns, each with a ResourceDispatcher built from this fragment and 18.
     */
    @Override
    public final void onPayAgainSubmitted(PayAgainRequestData body) {
        // The adapter holds this fragment as its listener and calls this with the request body.
        // The result is observed with getViewLifecycleOwner() as the owner.
        getOrderDetailViewModel()
                .payAgain(body)
                .observe(getViewLifecycleOwner(), new ResourceDispatcher(this, 18));
    }

    @Override
    public final void onPayAgainShown() {
        // Rebinds every payment row. paymentInfoAdapter exists only after bindOrderDetail has run,
        // so a call before that throws UninitializedPropertyAccessException.
        PaymentInfoAdapter paymentAdapter = this.paymentInfoAdapter;
        if (paymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentInfoAdapter");
            throw null;
        }
        paymentAdapter.notifyDataSetChanged();
    }

    /** Shows the buyer remark dialog for the order item with the given sku and id. */
    @Override
    public final void onItemClick(int skuId, int itemId, String skuValue) {
        // Scans the view model's orderDetail items for the first one whose skuId and id both
        // match. With no match nothing is shown. orderDetail must already be set on the view
        // model, and its items must be the ones the adapter shows.
        Intrinsics.checkNotNullParameter(skuValue, "skuValue");
        int size = getOrderDetailViewModel().orderDetail.getOrderItem().size();
        int index = 0;
        // getOrderItem() is called again for each comparison, but size was read once before the
        // loop, so the list must not change while it runs.
        while (index < size) {
            if (skuId != ((OrderItem) getOrderDetailViewModel().orderDetail.getOrderItem().get(index)).getSkuId()
                    || itemId != ((OrderItem) getOrderDetailViewModel().orderDetail.getOrderItem().get(index)).getId()) {
                index++;
                continue;
            }
            OrderItem pVal = (OrderItem) getOrderDetailViewModel().orderDetail.getOrderItem().get(index);

            // The dialog view is inflated with a null parent, so the root layout parameters of
            // bottom_sheet_buyer_remark are not applied; the window size is set explicitly
            // instead.
            View pcDialog = LayoutInflater.from(getContext()).inflate(com.jalroza.futuremall.R.layout.bottom_sheet_buyer_remark, null);
            AlertDialog builder = new AlertDialog.Builder(getContext()).setView(pcDialog).create();
            WindowManager.LayoutParams bManager = new WindowManager.LayoutParams();
            Window window = builder.getWindow();
            // The current window attributes are copied so that only the size changes. The size is
            // 600 by 800 pixels, not density-independent units.
            bManager.copyFrom(window != null ? window.getAttributes() : null);
            bManager.width = 600;
            bManager.height = 800;
            Window window2 = builder.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(com.jalroza.futuremall.R.drawable.dialog_margin);
            }
            // Shown first: showing resets the window to wrap content, so the size is applied after it.
            builder.show();
            Window window3 = builder.getWindow();
            if (window3 != null) {
                window3.setAttributes(bManager);
            }

            // These lookups use findViewById on the dialog view. An id not found there returns
            // null, and the calls that follow throw.
            EditText edtRemark = (EditText) pcDialog.findViewById(com.jalroza.futuremall.R.id.edtRemark_bottomSheet);
            TextView tvOldPrice = (TextView) pcDialog.findViewById(com.jalroza.futuremall.R.id.tvOldPrice_bottomSheet);
            TextView pdName = (TextView) pcDialog.findViewById(com.jalroza.futuremall.R.id.tvPDName_bottomSheet);
            TextView pdPrice = (TextView) pcDialog.findViewById(com.jalroza.futuremall.R.id.tvVariant_bottomSheet);
            View existingQuantity = pcDialog.findViewById(com.jalroza.futuremall.R.id.tvTextLength_bottomSheet);
            Intrinsics.checkNotNullExpressionValue(existingQuantity, "pcDialog.findViewById<Te…tvTextLength_bottomSheet)");
            // The length counter is hidden. Together with the disabled remark and the hidden OK
            // button, this leaves the dialog for display only.
            existingQuantity.setVisibility(8);

            pdName.setText(StringsKt.trim((CharSequence) pVal.getName()).toString());
            // The buyer remark is trimmed, and only a non-empty result is written, so a blank
            // remark leaves the field as the layout set it.
            String remark = StringsKt.trim((CharSequence) pVal.getBuyerRemark()).toString();
            if (remark != null && remark.length() != 0) {
                edtRemark.setText(remark, TextView.BufferType.EDITABLE);
            }
            edtRemark.setEnabled(false);

            // Both Default and an empty sku end up as Default: Default is first cleared to empty,
            // then empty is set back to Default. Any other value, such as Red, is kept and
            // appended after the price.
            if (Intrinsics.areEqual(skuValue, "Default")) {
                skuValue = "";
            }
            // A blank sku shows the price alone, as "Default" does.
            if (skuValue.isEmpty()) skuValue = "Default";
            String priceText;
            // A non-zero promote price shows the original price struck through as the old price.
            // Example: original 12000, promote 9000 and sku Red give the formatted 12000 as the
            // old price, and the formatted 9000 then Ks / Red as the price. With Default,
            // formatPrice is used and no sku is appended.
            if (pVal.getPromotePrice() != 0.0) {
                tvOldPrice.setText(ToastUtils.formatNumber((long) pVal.getOriginalPrice()));
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                tvOldPrice.setVisibility(0);
                if (Intrinsics.areEqual(skuValue, "Default")) {
                    priceText = new StringBuilder().append(ToastUtils.formatPrice((long) pVal.getPromotePrice())).append(" Ks").toString();
                } else {
                    priceText = new StringBuilder().append(ToastUtils.formatNumber((long) pVal.getPromotePrice())).append(" Ks / ").append(skuValue).toString();
                }
            } else if (Intrinsics.areEqual(skuValue, "Default")) {
                // Without a promotion the original price is shown, and tvOldPrice is left as the
                // layout set it.
                priceText = new StringBuilder().append(ToastUtils.formatPrice((long) pVal.getOriginalPrice())).append(" Ks").toString();
            } else {
                priceText = new StringBuilder().append(ToastUtils.formatNumber((long) pVal.getOriginalPrice())).append(" Ks / ").append(skuValue).toString();
            }
            pdPrice.setText(priceText);
            ImageView ivClose = (ImageView) pcDialog.findViewById(com.jalroza.futuremall.R.id.ivClose_bottomSheet);
            // The close icon dismisses through a DialogDismissListener given this dialog and 1.
            ivClose.setOnClickListener(new DialogDismissListener(builder, 1));

            View tvOk = pcDialog.findViewById(com.jalroza.futuremall.R.id.tvOk_bottomSheet);
            Intrinsics.checkNotNullExpressionValue(tvOk, "pcDialog.findViewById<Te…w>(R.id.tvOk_bottomSheet)");
            tvOk.setVisibility(8);
            // Stops at the first match, so when two items share the same sku and id, only the
            // first one's data is shown.
            break;
        }
    }
}
