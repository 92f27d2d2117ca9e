/*
 * Binds one of two different layouts, a payment form or an order-status screen, into a single
 * class whose fields each hold one view from whichever layout was bound. inflate builds the
 * payment form from its layout resource, and bindOrderStatus works on an order-status tree that
 * already exists. Each looks up every required ID in turn, casts the result to the expected type
 * and passes the views to the matching constructor. That constructor sets layoutKind to record
 * which layout the fields belong to, and getRoot reads it to return the correct top-level view. A
 * missing ID stops the lookups and raises an exception naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

/**
 * Holds the views of either the payment layout or the order status layout; each field
 * holds one view of whichever layout was bound.
 */
public final class FragmentPaymentBinding implements productDataLoader.ViewBinding {
  // 0 = payment layout, 1 = order status layout
  public final int layoutKind;

  /**
   * In the payment layout this holds the root LinearLayout. In the order-status layout it holds
   * the inner lyOrderStatus view rather than the root, which is why getRoot does not return it in
   * that case.
   */
  @NonNull
  public final LinearLayout paymentRootOrOrderStatusLayout;

  /**
   * Typed as ViewGroup so it can hold either the payment QR-code LinearLayout or the order-status
   * root ConstraintLayout; getRoot casts it back to ConstraintLayout only when layoutKind is not
   * 0.
   */
  @NonNull
  public final ViewGroup qrCodeLayoutOrOrderRoot;

  /**
   * Declared as plain View because the two layouts put different widget types here: an ImageView
   * in one and a ConstraintLayout in the other. Callers that need a specific type have to cast,
   * choosing the type from layoutKind.
   */
  @NonNull
  public final View backButtonOrDeliveryStatus;

  /**
   * This can stay typed as Button because RadioButton is a Button subclass, so both the pay button
   * and the pending-status radio fit.
   */
  @NonNull
  public final Button payButtonOrPendingRadio;

  @NonNull
  public final View phoneInputOrOrderStatus;

  @NonNull
  public final View remarkInputOrPendingStatus;

  @NonNull
  public final View flagImageOrPackedStatus;

  @NonNull
  public final View brandImageOrCompleteRadio;

  @NonNull
  public final View receiptImageOrOngoingRadio;

  @NonNull
  public final View receiptDemoImageOrOrderRadio;

  @NonNull
  public final View paymentViewImageOrPackingRadio;

  @NonNull
  public final View parentLayoutOrOrderLine;

  @NonNull
  public final View phoneInputLayoutOrVoucherText;

  @NonNull
  public final View multiImageLayoutOrLine;

  /**
   * Both layouts supply a RecyclerView here, so no cast is needed whichever layout was bound.
   */
  @NonNull
  public final RecyclerView imageUploadListOrProductList;

  /**
   * From here down every field is a TextView in both layouts, holding a payment text in one and an
   * order-status text in the other.
   */
  @NonNull
  public final TextView slipTitleOrCompleteLabel;

  @NonNull
  public final TextView accountNumberOrOngoingLabel;

  @NonNull
  public final TextView accountTypeOrPackingLabel;

  @NonNull
  public final TextView paymentHeaderOrPendingLabel;

  @NonNull
  public final TextView phoneLabelOrItemText;

  @NonNull
  public final TextView totalTextOrOrderDate;

  public FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QrCodeLy,
      @NonNull ImageView btnBack, @NonNull Button btnPay, @NonNull TextInputEditText etPaymentPhone,
      @NonNull EditText etPaymentRemark, @NonNull ImageView ivFlag,
      @NonNull ImageView ivPaymentBrand, @NonNull ImageView ivPaymentReceipt,
      @NonNull ImageView ivPaymentReceiptDemo, @NonNull ImageView ivPaymentView,
      @NonNull LinearLayout parentLayout, @NonNull TextInputLayout paymentPhoneTIL,
      @NonNull RelativeLayout rlIvMulti, @NonNull RecyclerView rvPaymentImageUpload,
      @NonNull TextView tempTitleSlip, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvPaymentAccountType, @NonNull TextView tvPaymentHeader,
      @NonNull TextView tvPhoneNumberLabel, @NonNull TextView tvTotal) {
    // With layoutKind 0, getRoot returns paymentRootOrOrderStatusLayout, which here is the
    // inflated root.
    this.layoutKind = 0;
    this.paymentRootOrOrderStatusLayout = rootView;
    this.qrCodeLayoutOrOrderRoot = QrCodeLy;
    this.backButtonOrDeliveryStatus = btnBack;
    this.payButtonOrPendingRadio = btnPay;
    this.phoneInputOrOrderStatus = etPaymentPhone;
    this.remarkInputOrPendingStatus = etPaymentRemark;
    this.flagImageOrPackedStatus = ivFlag;
    this.brandImageOrCompleteRadio = ivPaymentBrand;
    this.receiptImageOrOngoingRadio = ivPaymentReceipt;
    this.receiptDemoImageOrOrderRadio = ivPaymentReceiptDemo;
    this.paymentViewImageOrPackingRadio = ivPaymentView;
    this.parentLayoutOrOrderLine = parentLayout;
    this.phoneInputLayoutOrVoucherText = paymentPhoneTIL;
    this.multiImageLayoutOrLine = rlIvMulti;
    this.imageUploadListOrProductList = rvPaymentImageUpload;
    this.slipTitleOrCompleteLabel = tempTitleSlip;
    this.accountNumberOrOngoingLabel = tvAccountNumber;
    this.accountTypeOrPackingLabel = tvPaymentAccountType;
    this.paymentHeaderOrPendingLabel = tvPaymentHeader;
    this.phoneLabelOrItemText = tvPhoneNumberLabel;
    this.totalTextOrOrderDate = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Picks the root by layoutKind: for 0 the payment root LinearLayout, for any other value the
    // ConstraintLayout stored by the order-status constructor. Only the two constructors set this
    // final field, to 0 or 1, so the default branch is reached only for 1.
    switch (layoutKind) {
      case 0:
        return paymentRootOrOrderStatusLayout;
      default:
        return (ConstraintLayout) qrCodeLayoutOrOrderRoot;
    }
  }

  /**
   * Java picks this constructor over the payment one by the type of the first parameter,
   * ConstraintLayout versus LinearLayout. Its mapping to fields does not follow the payment
   * constructor's positions. For example, lyOrderStatus goes to the field that holds the payment
   * root, and the root goes to the QR-code field.
   */
  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View lineFontOrder,
      @NonNull TextView lbComplete, @NonNull TextView lbOngoing, @NonNull TextView lbPacking,
      @NonNull TextView lbPending, @NonNull LinearLayout lyOrderStatus,
      @NonNull ConstraintLayout lyStatusDelivery, @NonNull ConstraintLayout lyStatusPacked,
      @NonNull RadioButton rdStatusComplete, @NonNull RadioButton rdStatusOngoing,
      @NonNull RadioButton rdStatusOrder, @NonNull RadioButton rdStatusPacking,
      @NonNull RadioButton rdStatusPending, @NonNull RecyclerView rvProduct,
      @NonNull ConstraintLayout statusOrder, @NonNull ConstraintLayout statusPending,
      @NonNull TextView tvItem, @NonNull TextView tvOrderDate, @NonNull TextView tvVoucher,
      @NonNull View viewLine1) {
    // With layoutKind 1, getRoot takes its default branch and returns rootView through
    // qrCodeLayoutOrOrderRoot.
    this.layoutKind = 1;
    this.qrCodeLayoutOrOrderRoot = rootView;
    this.parentLayoutOrOrderLine = lineFontOrder;
    this.slipTitleOrCompleteLabel = lbComplete;
    this.accountNumberOrOngoingLabel = lbOngoing;
    this.accountTypeOrPackingLabel = lbPacking;
    this.paymentHeaderOrPendingLabel = lbPending;
    this.paymentRootOrOrderStatusLayout = lyOrderStatus;
    this.backButtonOrDeliveryStatus = lyStatusDelivery;
    this.flagImageOrPackedStatus = lyStatusPacked;
    this.brandImageOrCompleteRadio = rdStatusComplete;
    this.receiptImageOrOngoingRadio = rdStatusOngoing;
    this.receiptDemoImageOrOrderRadio = rdStatusOrder;
    this.paymentViewImageOrPackingRadio = rdStatusPacking;
    this.payButtonOrPendingRadio = rdStatusPending;
    this.imageUploadListOrProductList = rvProduct;
    this.phoneInputOrOrderStatus = statusOrder;
    this.remarkInputOrPendingStatus = statusPending;
    this.phoneLabelOrItemText = tvItem;
    this.totalTextOrOrderDate = tvOrderDate;
    this.phoneInputLayoutOrVoucherText = tvVoucher;
    this.multiImageLayoutOrLine = viewLine1;
  }

  /**
   * The layout is inflated with attachToRoot false. The parent, which may be null, only supplies
   * layout parameters, and the returned root is not added to it, so the caller attaches getRoot
   * itself.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    int id;
    // Every step writes its ID to id before checking the result. When a null breaks out of the
    // labelled block, id still names the view that was missing, and the code after the block
    // reports it. A pass with no null never leaves the block normally, because it returns from
    // inside it.
    missingId: {
        id = R.ViewIds.QrCodeLy;
      // The cast runs before the null check, so a view found under the right ID but of the wrong
      // class throws ClassCastException instead of the missing-view exception; a null result casts
      // without error.
      LinearLayout QrCodeLy = (LinearLayout) o_2.g(root, id);
      if (QrCodeLy == null) {
        break missingId;
      }

      id = R.ViewIds.btn_back;
      ImageView btnBack = (ImageView) o_2.g(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btn_pay;
      Button btnPay = (Button) o_2.g(root, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.ViewIds.et_payment_phone;
      TextInputEditText etPaymentPhone = (TextInputEditText) o_2.g(root, id);
      if (etPaymentPhone == null) {
        break missingId;
      }

      id = R.ViewIds.et_payment_remark;
      EditText etPaymentRemark = (EditText) o_2.g(root, id);
      if (etPaymentRemark == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag;
      ImageView ivFlag = (ImageView) o_2.g(root, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.ViewIds.iv_payment_brand;
      ImageView ivPaymentBrand = (ImageView) o_2.g(root, id);
      if (ivPaymentBrand == null) {
        break missingId;
      }

      id = R.ViewIds.iv_payment_receipt;
      ImageView ivPaymentReceipt = (ImageView) o_2.g(root, id);
      if (ivPaymentReceipt == null) {
        break missingId;
      }

      id = R.ViewIds.iv_payment_receipt_demo;
      ImageView ivPaymentReceiptDemo = (ImageView) o_2.g(root, id);
      if (ivPaymentReceiptDemo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_payment_view;
      ImageView ivPaymentView = (ImageView) o_2.g(root, id);
      if (ivPaymentView == null) {
        break missingId;
      }

      id = R.ViewIds.parentLayout;
      LinearLayout parentLayout = (LinearLayout) o_2.g(root, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.paymentPhoneTIL;
      TextInputLayout paymentPhoneTIL = (TextInputLayout) o_2.g(root, id);
      if (paymentPhoneTIL == null) {
        break missingId;
      }

      id = R.ViewIds.rl_iv_multi;
      RelativeLayout rlIvMulti = (RelativeLayout) o_2.g(root, id);
      if (rlIvMulti == null) {
        break missingId;
      }

      id = R.ViewIds.rvPaymentImageUpload;
      RecyclerView rvPaymentImageUpload = (RecyclerView) o_2.g(root, id);
      if (rvPaymentImageUpload == null) {
        break missingId;
      }

      id = R.ViewIds.temp_title_slip;
      TextView tempTitleSlip = (TextView) o_2.g(root, id);
      if (tempTitleSlip == null) {
        break missingId;
      }

      id = R.ViewIds.tvAccountNumber;
      TextView tvAccountNumber = (TextView) o_2.g(root, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tvCountryCode;
      TextView tvCountryCode = (TextView) o_2.g(root, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvPaymentAccountType;
      TextView tvPaymentAccountType = (TextView) o_2.g(root, id);
      if (tvPaymentAccountType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_header;
      TextView tvPaymentHeader = (TextView) o_2.g(root, id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = (TextView) o_2.g(root, id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total;
      TextView tvTotal = (TextView) o_2.g(root, id);
      if (tvTotal == null) {
        break missingId;
      }

      // root is cast to LinearLayout, so if the layout's top element is another class, a
      // ClassCastException follows even though every ID was found.
      return new FragmentPaymentBinding((LinearLayout) root, QrCodeLy, btnBack, btnPay,
          etPaymentPhone, etPaymentRemark, ivFlag, ivPaymentBrand, ivPaymentReceipt,
          ivPaymentReceiptDemo, ivPaymentView, parentLayout, paymentPhoneTIL, rlIvMulti,
          rvPaymentImageUpload, tempTitleSlip, tvAccountNumber, tvPaymentAccountType, tvPaymentHeader,
          tvPhoneNumberLabel, tvTotal);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message; for example, it names the btn_pay entry if that
    // step found nothing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike inflate, this creates no views. rootView must already be an order-status tree whose top
   * is a ConstraintLayout, or the cast in the final call throws ClassCastException.
   */
  @NonNull
  public static FragmentPaymentBinding bindOrderStatus(
      @NonNull View rootView) {

    int id;
    // This uses the same labelled-block scheme as inflate: id is updated before each step so the
    // failure path can name it. LineFontOrder and viewLine1 are kept as plain View and need no
    // cast.
    missingId: {
        id = R.ViewIds.LineFontOrder;
      View LineFontOrder = o_2.g(rootView, id);
      if (LineFontOrder == null) {
        break missingId;
      }

      id = R.ViewIds.lb_complete;
      TextView lbComplete = (TextView) o_2.g(rootView, id);
      if (lbComplete == null) {
        break missingId;
      }

      id = R.ViewIds.lb_ongoing;
      TextView lbOngoing = (TextView) o_2.g(rootView, id);
      if (lbOngoing == null) {
        break missingId;
      }

      id = R.ViewIds.lb_order;
      TextView lbOrder = (TextView) o_2.g(rootView, id);
      if (lbOrder == null) {
        break missingId;
      }

      id = R.ViewIds.lb_packing;
      TextView lbPacking = (TextView) o_2.g(rootView, id);
      if (lbPacking == null) {
        break missingId;
      }

      id = R.ViewIds.lb_pending;
      TextView lbPending = (TextView) o_2.g(rootView, id);
      if (lbPending == null) {
        break missingId;
      }

      id = R.ViewIds.ly_order_status;
      LinearLayout lyOrderStatus = (LinearLayout) o_2.g(rootView, id);
      if (lyOrderStatus == null) {
        break missingId;
      }

      id = R.ViewIds.lyStatusDelivery;
      ConstraintLayout lyStatusDelivery = (ConstraintLayout) o_2.g(rootView, id);
      if (lyStatusDelivery == null) {
        break missingId;
      }

      id = R.ViewIds.lyStatusPacked;
      ConstraintLayout lyStatusPacked = (ConstraintLayout) o_2.g(rootView, id);
      if (lyStatusPacked == null) {
        break missingId;
      }

      id = R.ViewIds.rd_status_complete;
      RadioButton rdStatusComplete = (RadioButton) o_2.g(rootView, id);
      if (rdStatusComplete == null) {
        break missingId;
      }

      id = R.ViewIds.rd_status_ongoing;
      RadioButton rdStatusOngoing = (RadioButton) o_2.g(rootView, id);
      if (rdStatusOngoing == null) {
        break missingId;
      }

      id = R.ViewIds.rd_status_order;
      RadioButton rdStatusOrder = (RadioButton) o_2.g(rootView, id);
      if (rdStatusOrder == null) {
        break missingId;
      }

      id = R.ViewIds.rd_status_packing;
      RadioButton rdStatusPacking = (RadioButton) o_2.g(rootView, id);
      if (rdStatusPacking == null) {
        break missingId;
      }

      id = R.ViewIds.rd_status_pending;
      RadioButton rdStatusPending = (RadioButton) o_2.g(rootView, id);
      if (rdStatusPending == null) {
        break missingId;
      }

      id = R.ViewIds.rvProduct;
      RecyclerView rvProduct = (RecyclerView) o_2.g(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.ViewIds.statusOrder;
      ConstraintLayout statusOrder = (ConstraintLayout) o_2.g(rootView, id);
      if (statusOrder == null) {
        break missingId;
      }

      id = R.ViewIds.statusPending;
      ConstraintLayout statusPending = (ConstraintLayout) o_2.g(rootView, id);
      if (statusPending == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item;
      TextView tvItem = (TextView) o_2.g(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_date;
      TextView tvOrderDate = (TextView) o_2.g(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_voucher;
      TextView tvVoucher = (TextView) o_2.g(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.ViewIds.viewLine1;
      View viewLine1 = o_2.g(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Argument order has to match the ConstraintLayout constructor's parameters. Several
      // arguments share the types TextView, RadioButton and ConstraintLayout and would still
      // compile if swapped.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, LineFontOrder, lbComplete,
          lbOngoing, lbPacking, lbPending, lyOrderStatus, lyStatusDelivery, lyStatusPacked,
          rdStatusComplete, rdStatusOngoing, rdStatusOrder, rdStatusPacking, rdStatusPending,
          rvProduct, statusOrder, statusPending, tvItem, tvOrderDate, tvVoucher, viewLine1);
    }
    // This is the same failure path as inflate. The NullPointerException carries the resource name
    // of the first required view that came back null, so the steps after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
