/*
 * Fills a RecyclerView with one row per PaymentInfo for a single order and lets the buyer retry a
 * failed payment from the last row. onCreateViewHolder inflates the row layout, checks each
 * required child view and wraps them in a FormScreenBinding held by a PaymentViewHolder.
 * onBindViewHolder first calls bindDetails for the sections every payment shows, then reads the
 * language and font flags. It then branches on one fixed service name into a short notes layout,
 * or into a detailed layout with logo, account number, date, status and a nested list of services
 * to pay with again. The order view model supplies the fallback phone number, the service list,
 * the deleted flag and the retry count. Pressing the pay-again button either opens the pay-again
 * section and calls onPayAgainShown, or, when the row's radio button is checked, builds a
 * PayAgainRequestData and passes it to onPayAgainSubmitted.
 */
package app.cart.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;
import app.orderdetail.ScrollableTouchListener;
import app.order2.OrderViewModel;
import app.ui.binding.FormScreenBinding;

import util.LanguagePrefs;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.centrailized.model.request.ApprovalImage;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.futuremall.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Adapter for displaying payment information in a RecyclerView.
 *
 * @param paymentInfoList The list of payment information items.
 * @param odViewModel      The ViewModel providing order details.
 * @param viewOnly         Whether the adapter should display payment information in a view-only mode.
 * @param itemClickListener The listener for handling payment actions.
 * @param pickUpEnabled   Whether the pickup option is enabled.
 */
public final class PaymentInfoAdapter extends RecyclerView.Adapter {

    // Interface for handling payment actions
    public interface PaymentActionListener {
        /**
         * Called after the pay-again section is made visible, just before the row hides its
         * pay-again button and customCustomFooterView.
         */
        void onPayAgainShown();
        /**
         * Called with a request built inside the row when the radio button is already checked; the
         * row hides its pay-again button right after this returns.
         */
        void onPayAgainSubmitted(PayAgainRequestData paymentData);
    }

    /**
     * Backing list for the rows; its size gives getItemCount and decides which position counts as
     * the last row for pay-again.
     */
    public final List<PaymentInfo> paymentInfos;
    /**
     * Supplies orderDetail (fallback phone, service list, deleted flag) and paymentRetryCount;
     * orderDetail must be non-null whenever a row takes the detailed branch.
     */
    public final OrderViewModel odViewModel;
    /**
     * When true, onBindViewHolder never makes the pay-again button visible.
     */
    public final boolean viewOnly;
    public final PaymentActionListener itemClickListener;

    /**
     * Only read in the fixed-name branch, where it adds a fixed pickup message.
     */
    public final boolean pickUpEnabled;

    /**
     * One list shared by every row: each detailed bind clears and refills it from the order's
     * services, then hands this same instance to that row's PaymentServiceAdapter.
     */
    public ArrayList<CartResponseData.NewPaymentService> selectedPaymentServices;
    /**
     * These three flags are overwritten from preferences on every bind and choose the status
     * string set; English is tested first, then unicode, then zawgyi.
     */
    public boolean unicodeFont = false;
    public boolean zawgyiFont = false;
    public boolean englishLanguage = false;
    /**
     * Rebuilt from the row's context on each bind, so it stays null until the first row is bound.
     */
    public LanguagePrefs languagePrefs;

    /**
     * Keeps a reference to the caller's list rather than a copy, and starts with an empty shared
     * service list.
     */
    public PaymentInfoAdapter(List<PaymentInfo> paymentInfoList,
                              OrderViewModel odViewModel,
                              boolean viewOnly,
                              PaymentActionListener itemClickListener,
                              boolean pickUpEnabled) {
        this.paymentInfos = paymentInfoList;
        this.odViewModel = odViewModel;
        this.viewOnly = viewOnly;
        this.itemClickListener = itemClickListener;
        this.pickUpEnabled = pickUpEnabled;
        this.selectedPaymentServices = new ArrayList<>();
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches rows itself,
     * then collects every child view the binding needs.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_info_item_view, parent, false);
        // Look up every child view; the id of the first missing one is reported
        int missingId;
        // Each step stores its id in missingId before the lookup and breaks out of this labeled
        // block on null, so after a break missingId holds exactly the id that failed; running to
        // the end means every view was found.
        findViews:
        {
            missingId = R.id.LyCodPayment;
            LinearLayout lyCodPayment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.LyCodPayment);
            if (lyCodPayment == null) break findViews;
            missingId = R.id.btnPayAgain;
            Button btnPayAgain = (Button) ViewBindings.findChildViewById(view, R.id.btnPayAgain);
            if (btnPayAgain == null) break findViews;
            missingId = R.id.iconPaymentBy;
            ImageView iconPaymentBy = (ImageView) ViewBindings.findChildViewById(view, R.id.iconPaymentBy);
            if (iconPaymentBy == null) break findViews;
            missingId = R.id.imgPhoto;
            ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPhoto);
            if (imgPhoto == null) break findViews;
            missingId = R.id.layoutCOD;
            LinearLayout layoutCod = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCOD);
            if (layoutCod == null) break findViews;
            missingId = R.id.layoutPaymentAgain;
            LinearLayout layoutPaymentAgain = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentAgain);
            if (layoutPaymentAgain == null) break findViews;
            missingId = R.id.layoutPaymentDate;
            LinearLayout layoutPaymentDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentDate);
            if (layoutPaymentDate == null) break findViews;
            missingId = R.id.layoutPaymentHistory;
            RelativeLayout layoutPaymentHistory = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentHistory);
            if (layoutPaymentHistory == null) break findViews;
            missingId = R.id.layoutPaymentInfo;
            // layoutPaymentInfo must exist, but it is only checked and is not passed to the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentInfo) == null) break findViews;
            missingId = R.id.layoutPaymentService;
            LinearLayout layoutPaymentService = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentService);
            if (layoutPaymentService == null) break findViews;
            missingId = R.id.layoutPaymentStatus;
            LinearLayout layoutPaymentStatus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentStatus);
            if (layoutPaymentStatus == null) break findViews;
            missingId = R.id.layoutPaymentStatusLabel;
            LinearLayout layoutPaymentStatusLabel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentStatusLabel);
            if (layoutPaymentStatusLabel == null) break findViews;
            missingId = R.id.layoutPhNum;
            LinearLayout layoutPhNum = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPhNum);
            if (layoutPhNum == null) break findViews;
            missingId = R.id.rd_cod;
            RadioButton rdCod = (RadioButton) ViewBindings.findChildViewById(view, R.id.rd_cod);
            if (rdCod == null) break findViews;
            missingId = R.id.rowExpand;
            CheckBox rowExpand = (CheckBox) ViewBindings.findChildViewById(view, R.id.rowExpand);
            if (rowExpand == null) break findViews;
            missingId = R.id.rvPaymentTypePayAgain;
            RecyclerView rvPaymentTypePayAgain = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPaymentTypePayAgain);
            if (rvPaymentTypePayAgain == null) break findViews;
            missingId = R.id.tvPaidWithCashOnDeli;
            TextView tvPaidWithCashOnDeli = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaidWithCashOnDeli);
            if (tvPaidWithCashOnDeli == null) break findViews;
            missingId = R.id.tvPaymentName;
            TextView tvPaymentName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentName);
            if (tvPaymentName == null) break findViews;
            missingId = R.id.tvPaymentNoteStatus;
            TextView tvPaymentNoteStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentNoteStatus);
            if (tvPaymentNoteStatus == null) break findViews;
            missingId = R.id.tvPaymentPhoneNo;
            TextView tvPaymentPhoneNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentPhoneNo);
            if (tvPaymentPhoneNo == null) break findViews;
            missingId = R.id.tvPaymentStatus;
            TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentStatus);
            if (tvPaymentStatus == null) break findViews;
            missingId = R.id.tvPhNoTitle;
            TextView tvPhNoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhNoTitle);
            if (tvPhNoTitle == null) break findViews;
            missingId = R.id.tvRemark;
            EditText tvRemark = (EditText) ViewBindings.findChildViewById(view, R.id.tvRemark);
            if (tvRemark == null) break findViews;
            missingId = R.id.tvRemarkBuyer;
            TextView tvRemarkBuyer = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemarkBuyer);
            if (tvRemarkBuyer == null) break findViews;
            missingId = R.id.tvRemarkPaymentNote;
            EditText tvRemarkPaymentNote = (EditText) ViewBindings.findChildViewById(view, R.id.tvRemarkPaymentNote);
            if (tvRemarkPaymentNote == null) break findViews;
            missingId = R.id.tvSellerName;
            TextView tvSellerName = (TextView) ViewBindings.findChildViewById(view, R.id.tvSellerName);
            if (tvSellerName == null) break findViews;
            missingId = R.id.tvTransactionDate;
            TextView tvTransactionDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvTransactionDate);
            if (tvTransactionDate == null) break findViews;

            // The layout's root is cast to LinearLayout, so any other root type makes this line
            // throw ClassCastException.
            LinearLayout root = (LinearLayout) view;
            FormScreenBinding binding = new FormScreenBinding(root, lyCodPayment, btnPayAgain,
                    iconPaymentBy, imgPhoto, layoutCod, layoutPaymentAgain, layoutPaymentDate,
                    layoutPaymentHistory, layoutPaymentService, layoutPaymentStatus, layoutPaymentStatusLabel,
                    layoutPhNum, rdCod, rowExpand, rvPaymentTypePayAgain, tvPaidWithCashOnDeli,
                    tvPaymentName, tvPaymentNoteStatus, tvPaymentPhoneNo, tvPaymentStatus, tvPhNoTitle, tvRemark,
                    tvRemarkBuyer, tvRemarkPaymentNote, tvSellerName, tvTransactionDate);
            return new PaymentViewHolder(binding);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the exception names the view that is absent from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The cast holds because onCreateViewHolder only creates PaymentViewHolder. bindDetails runs
     * first for sections shared by all payments; the fixed-name branch or the detailed branch then
     * fills the rest of the row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        PaymentInfo info = paymentInfos.get(position);
        OrderViewModel odVM = this.odViewModel;
        boolean viewOnlyFlag = this.viewOnly;

        Context context = viewHolder.context;
        // A new LanguagePrefs is built on every bind from the row's context, and the three flags
        // below are read from its preferences, each reading false when its key is absent.
        this.languagePrefs = new LanguagePrefs(context);
        viewHolder.bindDetails(info);

        this.unicodeFont = this.languagePrefs.preferences.getBoolean("unicode", false);
        this.zawgyiFont = this.languagePrefs.preferences.getBoolean("zawgyi", false);
        this.englishLanguage = this.languagePrefs.preferences.getBoolean("english", false);

        // Keep the remark fields enabled but not focusable by touch
        ((EditText) viewHolder.binding.phoneNumberFieldOtp).setEnabled(true);
        ((EditText) viewHolder.binding.phoneNumberFieldOtp).setFocusableInTouchMode(false);
        ((EditText) viewHolder.binding.phoneNumberFieldOtp).clearFocus();

        // Both text fields stay enabled but cannot take focus by touch, so a touch reaches the
        // scroll listeners set below instead of moving focus into the field.
        EditText pnLastText = ((EditText) viewHolder.binding.phoneNumberButtonSmsOtpNonIcon);
        pnLastText.setEnabled(true);
        pnLastText.setFocusableInTouchMode(false);
        pnLastText.clearFocus();

        // The listener checks whether this same field can scroll and, if so, stops the parent from
        // intercepting the gesture, so long remarks scroll inside the row.
        EditText tvRemark = ((EditText) viewHolder.binding.phoneNumberFieldOtp);
        tvRemark.setOnTouchListener(new RemarkTouchListener(viewHolder));

        // Set touch listener on the seller payment note for scrolling
        EditText tvRemarkPaymentNote = ((EditText) viewHolder.binding.phoneNumberButtonSmsOtpNonIcon);
        tvRemarkPaymentNote.setOnTouchListener(new ScrollableTouchListener(viewHolder, 1));

        // Objects.equals makes an exact, case-sensitive match and returns false for a null name;
        // getPaymentService itself must not be null here or in the later checks.
        if (Objects.equals(info.getPaymentService().getName(),
                "\u1018\u100f\u103a\u1019\u103e\u101c\u103d\u103e\u1032\u101b\u1014\u103a")) {
            ((TextView) viewHolder.binding.nrcColorDivider)
                    .setText("\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a");
        }

        // A second fixed name selects the short layout: countryFiled is shown, the notes line
        // appears only for a non-empty remark, relativeContainer is hidden, and none of the
        // account, date, status or pay-again setup in the other branch runs.
        if (Objects.equals(info.getPaymentService().getName(),
                "\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a")) {
            LinearLayout viewCODPayment = ((LinearLayout) viewHolder.binding.countryFiled);
            viewCODPayment.setVisibility(View.VISIBLE);
            TextView remarkCODPayment = ((TextView) viewHolder.binding.nrcColorDivider2);
            String remark = info.getRemark();
            // XOR with true negates the empty test, so a null or empty remark gives GONE and any
            // other remark gives VISIBLE.
            remarkCODPayment.setVisibility((remark == null || remark.length() == 0) ^ true ? View.VISIBLE : View.GONE);
            ((TextView) viewHolder.binding.nrcColorDivider2).setText("Notes : " + info.getRemark());
            RelativeLayout relativeLayout = viewHolder.binding.relativeContainer;
            // 8 is View.GONE.
            relativeLayout.setVisibility(8);

            // Without pickup, dropdownTextViewCustomerCustom keeps whatever text it already has.
            if (pickUpEnabled) {
                viewHolder.binding.dropdownTextViewCustomerCustom.setText("PickUp \u1004\u103d\u1031\u101b\u103e\u1004\u103a\u1038\u1005\u1014\u1005\u103a\u1016\u103c\u1004\u1037\u103a\u101d\u101a\u103a\u101a\u1030\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b ");
            }
        } else {
            RequestManager requestManager;
            String logoUrl;
            // A non-zero bank id shows a bank name and the bank logo; zero uses the payment
            // service's own name and image path instead.
            if (info.getBankId() != 0) {
                // The test reads the service's bank name, case-sensitive, while the shown text
                // comes from info.getBankName(); e.g. both being Example gives "Example Bank",
                // while a service bank name "Example Bank" shows info's bank name unchanged.
                String bankName = StringsKt.contains(info.getPaymentService().getBankName().toString(), "Bank", false)
                        ? String.valueOf(info.getBankName()) : info.getBankName() + " Bank";
                viewHolder.binding.dropdownTextViewCustomerLeave.setText(bankName);
                requestManager = Glide.with(viewHolder.context);
                logoUrl = info.getBankLogo();
            } else {
                viewHolder.binding.dropdownTextViewCustomerLeave.setText(String.valueOf(info.getPaymentService().getName()));
                requestManager = Glide.with(viewHolder.context);
                // Either logo URL goes through the single Glide request below, which shows a
                // loading placeholder until the image arrives.
                logoUrl = info.getPaymentService().getImgPath();
            }
            ((RequestBuilder) requestManager.load(logoUrl).placeholder(R.drawable.loading_animation))
                    .into(viewHolder.binding.phoneNumberButtonSmsOtp);

            TextView accountNo = viewHolder.binding.dropdownTextViewWay;
            String phoneNo = info.getPhoneNo();
            // A null or empty phone on the payment falls back to the order's delivery phone; e.g.
            // "" with delivery phone "0912345" shows "0912345". String.valueOf prints "null" if
            // the chosen value is null.
            String phoneVal = (phoneNo == null || phoneNo.length() == 0)
                    ? odVM.orderDetail.getDeliveryInfo().getPhNo() : info.getPhoneNo();
            accountNo.setText(String.valueOf(phoneVal));

            String approveImg = info.getApproveImg();
            // A non-empty approval image is loaded and made clickable through ClickListener; an
            // empty one is hidden, matching the visibility bindDetails already set.
            if ((approveImg == null || approveImg.length() == 0) ^ true) {
                ((RequestBuilder) Glide.with(viewHolder.context)
                        .load(info.getApproveImg())
                        .placeholder(R.drawable.loading_animation))
                        .into(viewHolder.binding.phoneNumberButtonSmsOtp2);

                viewHolder.binding.phoneNumberButtonSmsOtp2.setOnClickListener(
                        new ClickListener(odVM, info, viewHolder, 8));
            } else {
                ImageView imgPhoto = viewHolder.binding.phoneNumberButtonSmsOtp2;
                imgPhoto.setVisibility(8);
            }

            // ToastUtils.formatDate turns the transaction date into display text; String.valueOf
            // prints "null" rather than failing on a null result.
            String transactionDate = ToastUtils.formatDate(info.getTransactionDate());
            ((TextView) viewHolder.binding.extraView).setText(String.valueOf(transactionDate));
            // The raw status name is the default; the id checks below replace it only when a
            // language flag is set.
            viewHolder.binding.nationTextFiled.setText(String.valueOf(info.getPaymentStatus().getName()));

            // Handling payment service list setup
            this.selectedPaymentServices.clear();
            // The list is cleared and refilled on every bind, so removals made for an earlier row
            // don't carry over.
            this.selectedPaymentServices.addAll(odVM.orderDetail.getNewPaymentService());
            int count = odVM.orderDetail.getNewPaymentService().size();

            // Services 7 and 31 hide the COD layout; they and point payments are not offered again
            for (int i = 0; i < count; i++) {
                // Each service with id 7 or 31 hides customCustomFooterView and is removed, id 23
                // or the name BuyWithPoint is removed, and every other one stays; e.g. ids 7, 12
                // and 23 leave only 12, with the footer hidden.
                if (odVM.orderDetail.getNewPaymentService().get(i).getId() == 7 ||
                        odVM.orderDetail.getNewPaymentService().get(i).getId() == 31) {
                    ((LinearLayout) viewHolder.binding.customCustomFooterView).setVisibility(8);
                } else if (!(odVM.orderDetail.getNewPaymentService().get(i).getId() == 23 ||
                        Objects.equals(odVM.orderDetail.getNewPaymentService().get(i).getName(), "BuyWithPoint"))) {
                    // Reached only for services that stay in the list.
                    continue;
                }
                // remove(Object) drops the first element equal to this service, so it relies on
                // the service class's equals.
                this.selectedPaymentServices.remove(odVM.orderDetail.getNewPaymentService().get(i));
            }
            RecyclerView recyclerView = viewHolder.binding.dropdownRecyclerCustomCustomer;
            ArrayList<CartResponseData.NewPaymentService> arrayList = this.selectedPaymentServices;
            // A new PaymentServiceAdapter is attached on every bind, given the shared list and the
            // view model.
            recyclerView.setAdapter(new PaymentServiceAdapter(arrayList, odVM));

            // Ids 1, 2 and 3 choose a string set and colour; any other id keeps the raw status
            // name and the current text colour.
            int statusId = info.getPaymentStatus().getId();
            if (statusId == 1) {
                if (this.englishLanguage) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusChecking_eng));
                } else if (this.unicodeFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusChecking_uni));
                } else if (this.zawgyiFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusChecking_zg));
                }
                // The colour is applied even when no language flag matched and the raw name stays.
                viewHolder.binding.nationTextFiled.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.default_text_color));
            } else if (statusId == 2) {
                if (this.englishLanguage) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusSuccess_eng));
                } else if (this.unicodeFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusSuccess_uni));
                } else if (this.zawgyiFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusSuccess_zg));
                }
                viewHolder.binding.nationTextFiled.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.darkYellowColor));
            } else if (statusId == 3) {
                if (this.englishLanguage) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusFail_eng));
                } else if (this.unicodeFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusFail_uni));
                } else if (this.zawgyiFont) {
                    viewHolder.binding.nationTextFiled.setText(viewHolder.context.getString(R.string.statusFail_zg));
                }
                ((CheckBox) viewHolder.binding.dropdownCheckReturnVoucher).setChecked(true);
                // Status 3 also checks dropdownCheckReturnVoucher first; setChecked fires the
                // PaymentToggleListener registered in the holder's constructor whenever the state
                // actually changes.
                viewHolder.binding.nationTextFiled.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.payment_fail_color));

                // Pay-again appears only on the last row, only outside view-only mode and only for
                // an order that is not deleted; e.g. with three payments, only position 2 can show
                // it.
                if (!viewOnlyFlag && viewHolder.getAdapterPosition() == this.paymentInfos.size() - 1 && !odVM.orderDetail.isDeleted()) {
                    Button payAgainBtn = ((Button) viewHolder.binding.phoneNumberButtonBackOtp);
                    payAgainBtn.setVisibility(View.VISIBLE);
                }
            }

            RadioButton rdVMPaymentCOD = ((RadioButton) viewHolder.binding.dropdownCheckLeaveCustomer);
            // setOnCheckedChangeListener replaces any listener left from an earlier bind of this
            // recycled row with a new PayButtonTextListener for this adapter and holder.
            rdVMPaymentCOD.setOnCheckedChangeListener(new PayButtonTextListener(this, viewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        // One row per payment record.
        return this.paymentInfos.size();
    }

    // ViewHolder class for payment items
    public final class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int INITIAL_STATE = 0;
        public final FormScreenBinding binding;
        public final Context context;

        /**
         * The holder keeps the root view's context for strings, colours and Glide, and registers
         * its click and checkbox listeners once here, so rebinding the row does not add more
         * listeners.
         */
        public PaymentViewHolder(FormScreenBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            this.context = binding.rootView.getContext();

            // Set up button listeners
            ((Button) this.binding.phoneNumberButtonBackOtp).setOnClickListener(this);
            ((CheckBox) this.binding.dropdownCheckReturnVoucher).setOnCheckedChangeListener(new PaymentToggleListener(this, PaymentInfoAdapter.this));
        }

        @Override
        public final void onClick(View v) {
            // Only a click on a view whose id is R.id.btnPayAgain does anything; every other click
            // is ignored.
            if (v.getId() == R.id.btnPayAgain) {
                RadioButton rbCodViewSix = ((RadioButton) binding.dropdownCheckLeaveCustomer);
                // Unchecked radio: the pay-again section opens, the listener is told, and both the
                // button and customCustomFooterView are hidden.
                if (!rbCodViewSix.isChecked()) {
                    LinearLayout layoutPaymentAgain = ((LinearLayout) binding.divider);
                    layoutPaymentAgain.setVisibility(View.VISIBLE);
                    itemClickListener.onPayAgainShown();

                    Button btnPayAgain = ((Button) binding.phoneNumberButtonBackOtp);
                    btnPayAgain.setVisibility(8);

                    LinearLayout layoutCOD = ((LinearLayout) binding.customCustomFooterView);
                    layoutCOD.setVisibility(8);
                } else {
                    // Create payment data for submission
                    PayAgainRequestData paymentData = new PayAgainRequestData(
                            new ApprovalImage("", ""), 0, odViewModel.paymentRetryCount, 7, "", "");
                    // Checked radio: the request goes out at once with an empty ApprovalImage, the
                    // view model's current paymentRetryCount and the fixed values above, without
                    // opening the pay-again section.
                    itemClickListener.onPayAgainSubmitted(paymentData);

                    Button btnPayAgain = ((Button) binding.phoneNumberButtonBackOtp);
                    btnPayAgain.setVisibility(8);
                }
            }
        }

        // Bind payment details to the views
        public final void bindDetails(PaymentInfo info) {
            // Runs at the start of every bind; makes the sections shown for every payment visible
            // and sets remark, seller note and photo visibility from this payment.
            LinearLayout layoutPaymentService = ((LinearLayout) binding.dropdownCheckCustomCustomer);
            layoutPaymentService.setVisibility(View.VISIBLE);

            LinearLayout layoutPaymentStatus = ((LinearLayout) binding.nrcFiled);
            layoutPaymentStatus.setVisibility(View.VISIBLE);

            LinearLayout layoutPhNum = ((LinearLayout) binding.extraContainer);
            // The phone section is hidden only when the service name equals this literal exactly;
            // a null or differently cased name keeps it visible.
            layoutPhNum.setVisibility(Objects.equals(info.getPaymentService().getName(), "KBZPay") ^ true
                    ? View.VISIBLE
                    : View.GONE);

            LinearLayout layoutPaymentDate = ((LinearLayout) binding.divider2);
            layoutPaymentDate.setVisibility(View.VISIBLE);

            String remark = info.getRemark();
            // Remark field: shown with its text when non-empty, hidden otherwise;
            // BufferType.EDITABLE stores the text as editable content of the EditText.
            if ((remark == null || remark.length() == 0) ^ true) {
                EditText tvRemark = ((EditText) binding.phoneNumberFieldOtp);
                tvRemark.setVisibility(View.VISIBLE);
                ((EditText) binding.phoneNumberFieldOtp).setText(info.getRemark(), TextView.BufferType.EDITABLE);
            } else {
                EditText tvRemark = ((EditText) binding.phoneNumberFieldOtp);
                tvRemark.setVisibility(View.GONE);
            }

            String sellerNote = info.getSellerRemark();
            // The seller note and its status label are made visible only for a non-empty seller
            // remark; nothing in this method hides them again when it is empty.
            if ((sellerNote == null || sellerNote.length() == 0) ^ true) {
                EditText pnLastText = ((EditText) binding.phoneNumberButtonSmsOtpNonIcon);
                pnLastText.setVisibility(View.VISIBLE);

                LinearLayout layoutPaymentStatusLabel = ((LinearLayout) binding.otpNumber);
                layoutPaymentStatusLabel.setVisibility(View.VISIBLE);

                int statusId = info.getPaymentStatus().getId();
                // Status 2 labels the note Approved in darkYellowColor and status 3 Rejected in
                // red; any other id leaves the label, by-line and colour untouched.
                if (statusId != 2) {
                    if (statusId == 3) {
                        binding.dropdownTextViewVariant.setText("Rejected");
                        // The by-line treats null, empty and the literal text "null" alike, so a
                        // rejectedBy of "null" gives "by Seller" while "Admin" gives "by Admin".
                        binding.phoneNumberButtonSmsOtpNonIcon2.setText((info.getRejectedBy() == null ||
                                info.getRejectedBy().length() == 0 ||
                                Objects.equals(info.getRejectedBy(), "null")) ^ true
                                ? "by " + info.getRejectedBy()
                                : "by Seller");
                        binding.dropdownTextViewVariant.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                } else {
                    binding.dropdownTextViewVariant.setText("Approved");
                    binding.phoneNumberButtonSmsOtpNonIcon2.setText((info.getApprovedBy() == null ||
                            info.getApprovedBy().length() == 0 ||
                            Objects.equals(info.getApprovedBy(), "null")) ^ true
                            ? "by " + info.getApprovedBy()
                            : "by Seller");
                    binding.dropdownTextViewVariant.setTextColor(ContextCompat.getColor(context, R.color.darkYellowColor));
                }
                ((EditText) binding.phoneNumberButtonSmsOtpNonIcon).setText(info.getSellerRemark(), TextView.BufferType.EDITABLE);
            }

            // Photo visibility follows the same non-empty test that onBindViewHolder uses before
            // loading the approval image.
            ImageView imgPhoto = binding.phoneNumberButtonSmsOtp2;
            String approveImg = info.getApproveImg();
            imgPhoto.setVisibility((approveImg == null ||
                    approveImg.length() == 0) ^ true
                    ? View.VISIBLE
                    : View.GONE);
        }
    }
}
