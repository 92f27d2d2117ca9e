/*
 * Holds typed references to the views of a bank payment screen, filled from one of four layouts
 * that share the field names. Each constructor records its layout in variant, 0 to 3, and getRoot
 * uses that number to decide how to return rootView. inflate creates fragment_bank_payment, looks
 * up its seventeen child views by ID and builds variant 1; the other constructors take views their
 * callers already have. Because one field holds different widget classes across variants, the
 * View- and ViewGroup-typed fields must be cast only after checking variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.futuremall.R;

public final class PaymentBankBinding implements ViewBinding {
  // Which of the layouts sharing this class the binding was created for.
  public final int variant;

  /**
   * A LinearLayout in variant 1 and a ConstraintLayout in variants 0, 2 and 3; getRoot depends on
   * that split.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed View because the class differs by variant: a Button in 1, an
   * ExtendedFloatingActionButton in 0, a ShimmerFrameLayout in 2 and an EditText in 3.
   */
  @NonNull
  public final View btnPay;

  /**
   * A TextInputEditText in variant 1, a FloatingActionButton in variant 0 and an ImageView in
   * variants 2 and 3.
   */
  @NonNull
  public final View etPaymentPhone;

  /**
   * An EditText only in variant 1; every other variant stores a RelativeLayout.
   */
  @NonNull
  public final View etPaymentRemark;

  @NonNull
  public final ImageView ivPaymentReceipt;

  /**
   * An ImageView only in variant 1; the other variants store a RelativeLayout.
   */
  @NonNull
  public final View ivPaymentReceiptDemo;

  /**
   * A LinearLayout in variant 1, a ConstraintLayout in variant 2 and a RelativeLayout in variants
   * 0 and 3.
   */
  @NonNull
  public final ViewGroup parentLayout;

  @NonNull
  public final RelativeLayout rlIvMulti;

  @NonNull
  public final RecyclerView rvBankList;

  /**
   * A RecyclerView in variant 1, a RelativeLayout in 0, a LinearLayout in 2 and an ImageView in 3.
   */
  @NonNull
  public final View rvPaymentImageUpload;

  @NonNull
  public final TextView tvBankAccountName;

  @NonNull
  public final TextView tvBankAccountNumberHolder;

  /**
   * A TextView in variants 0, 1 and 3; variant 2 stores a NestedScrollView.
   */
  @NonNull
  public final View tvBankTypeHolder;

  /**
   * A TextView except in variant 2, where it holds a RecyclerView.
   */
  @NonNull
  public final View tvPaymentHeader;

  /**
   * A TextView in variants 0 and 1, a RecyclerView in 2 and a ConstraintLayout in 3.
   */
  @NonNull
  public final View tvTotal;

  /**
   * A TextView in variants 0 and 1, a MaterialButton in 2 and a ProgressBar in 3.
   */
  @NonNull
  public final View txtBankAccName;

  /**
   * A TextView in variants 0 and 1, a plain View in 2 and a RecyclerView in 3.
   */
  @NonNull
  public final View txtBankAccNum;

  /** Variant 1's account number box, remark box and pay button under BankPaymentSubmitListener's names. */
  public View accountNumberInput;
  /**
   * These fields are non-final and assigned only by the LinearLayout-rooted constructor, so they
   * stay null in variants 0, 2 and 3. When set, they refer to the same objects as etPaymentPhone,
   * etPaymentRemark and btnPay.
   */
  public View remarkInput;
  public View submitButton;

  /**
   * Builds variant 1, the only variant inflate produces, and the only constructor that fills
   * accountNumberInput, remarkInput and submitButton.
   */
  public PaymentBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnPay, @NonNull TextInputEditText etPaymentPhone,
      @NonNull EditText etPaymentRemark, @NonNull ImageView ivPaymentReceipt,
      @NonNull ImageView ivPaymentReceiptDemo, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout rlIvMulti, @NonNull RecyclerView rvBankList,
      @NonNull RecyclerView rvPaymentImageUpload, @NonNull TextView tvBankAccountName,
      @NonNull TextView tvBankAccountNumberHolder, @NonNull TextView tvBankTypeHolder,
      @NonNull TextView tvPaymentHeader, @NonNull TextView tvTotal, @NonNull TextView txtBankAccName,
      @NonNull TextView txtBankAccNum) {
    this.variant = 1;
    this.accountNumberInput = etPaymentPhone;
    this.remarkInput = etPaymentRemark;
    this.submitButton = btnPay;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.parentLayout = parentLayout;
    this.rlIvMulti = rlIvMulti;
    this.rvBankList = rvBankList;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvTotal = tvTotal;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
  }

  /**
   * Every branch casts rootView to ConstraintLayout, which matches variants 0, 2 and 3; getRoot
   * does not route variant 1 here because its root is a LinearLayout.
   */
  public final ConstraintLayout getConstraintLayoutRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // Variant 1 returns rootView directly. Every other value, including 3 which falls to default,
    // goes through getConstraintLayoutRoot and gets the same rootView object back.
    switch (variant) {
      case 0:
        return getConstraintLayoutRoot();
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return getConstraintLayoutRoot();
      default:
        return getConstraintLayoutRoot();
    }
  }

  /**
   * Builds variant 3, rooted at a ConstraintLayout. Each parameter is stored in the field of the
   * same name whatever its class, so btnPay here holds an EditText and txtBankAccName a
   * ProgressBar.
   */
  public PaymentBankBinding(@NonNull ConstraintLayout rootView, @NonNull EditText btnPay,
      @NonNull ImageView btnBack, @NonNull ImageView ivPaymentReceipt,
      @NonNull ImageView etPaymentPhone, @NonNull ImageView rvPaymentImageUpload,
      @NonNull RelativeLayout rlIvMulti, @NonNull ConstraintLayout tvTotal,
      @NonNull ProgressBar txtBankAccName, @NonNull RelativeLayout etPaymentRemark,
      @NonNull RelativeLayout ivPaymentReceiptDemo, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView rvBankList, @NonNull RecyclerView txtBankAccNum,
      @NonNull TextView tvBankAccountName, @NonNull TextView tvBankAccountNumberHolder,
      @NonNull TextView tvBankTypeHolder, @NonNull TextView tvPaymentHeader) {
    this.variant = 3;
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnBack = btnBack;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.etPaymentPhone = etPaymentPhone;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.rlIvMulti = rlIvMulti;
    this.tvTotal = tvTotal;
    this.txtBankAccName = txtBankAccName;
    this.etPaymentRemark = etPaymentRemark;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.parentLayout = parentLayout;
    this.rvBankList = rvBankList;
    this.txtBankAccNum = txtBankAccNum;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.tvPaymentHeader = tvPaymentHeader;
  }

  /**
   * Builds variant 2; its last parameter, txtBankAccNum, accepts any View, the loosest type any
   * constructor gives that field.
   */
  public PaymentBankBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlIvMulti,
      @NonNull ShimmerFrameLayout btnPay, @NonNull ImageView btnBack,
      @NonNull ImageView ivPaymentReceipt, @NonNull ImageView etPaymentPhone,
      @NonNull RelativeLayout etPaymentRemark, @NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout ivPaymentReceiptDemo, @NonNull LinearLayout rvPaymentImageUpload,
      @NonNull NestedScrollView tvBankTypeHolder, @NonNull RecyclerView rvBankList,
      @NonNull RecyclerView tvPaymentHeader, @NonNull RecyclerView tvTotal,
      @NonNull TextView tvBankAccountName, @NonNull TextView tvBankAccountNumberHolder,
      @NonNull MaterialButton txtBankAccName, @NonNull View txtBankAccNum) {
    this.variant = 2;
    this.rootView = rootView;
    this.rlIvMulti = rlIvMulti;
    this.btnPay = btnPay;
    this.btnBack = btnBack;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.parentLayout = parentLayout;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.rvBankList = rvBankList;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvTotal = tvTotal;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
  }

  /**
   * Builds variant 0, rooted at a ConstraintLayout. Like variants 2 and 3, it leaves
   * accountNumberInput, remarkInput and submitButton null.
   */
  public PaymentBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnPay, @NonNull FloatingActionButton etPaymentPhone,
      @NonNull ImageView btnBack, @NonNull ImageView ivPaymentReceipt,
      @NonNull RelativeLayout rlIvMulti, @NonNull RelativeLayout etPaymentRemark,
      @NonNull RelativeLayout ivPaymentReceiptDemo, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rvPaymentImageUpload, @NonNull RecyclerView rvBankList,
      @NonNull TextView tvBankAccountName, @NonNull TextView tvBankAccountNumberHolder,
      @NonNull TextView tvBankTypeHolder, @NonNull TextView tvPaymentHeader,
      @NonNull TextView tvTotal, @NonNull TextView txtBankAccName, @NonNull TextView txtBankAccNum) {
    this.variant = 0;
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etPaymentPhone = etPaymentPhone;
    this.btnBack = btnBack;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.rlIvMulti = rlIvMulti;
    this.etPaymentRemark = etPaymentRemark;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.parentLayout = parentLayout;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.rvBankList = rvBankList;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvTotal = tvTotal;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
  }

  /**
   * Inflates fragment_bank_payment without attaching it, so parent only supplies layout parameters
   * and the caller must add getRoot() to a container itself; a null parent is accepted.
   */
  @NonNull
  public static PaymentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_bank_payment, parent, false);
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still naming
    // that view. A layout lacking et_payment_remark therefore fails with that resource name even
    // if later views are missing too.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      // These casts throw ClassCastException when the layout holds a different widget under the
      // ID, which is a separate failure from the missing-view error below.
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_payment_phone;
      TextInputEditText etPaymentPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPaymentPhone == null) {
        break missingId;
      }

      id = R.id.et_payment_remark;
      EditText etPaymentRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPaymentRemark == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt;
      ImageView ivPaymentReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt_demo;
      ImageView ivPaymentReceiptDemo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentReceiptDemo == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rl_iv_multi;
      RelativeLayout rlIvMulti = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIvMulti == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.rvPaymentImageUpload;
      RecyclerView rvPaymentImageUpload = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentImageUpload == null) {
        break missingId;
      }

      id = R.id.tvBankAccountName;
      TextView tvBankAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountName == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumberHolder;
      TextView tvBankAccountNumberHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumberHolder == null) {
        break missingId;
      }

      id = R.id.tvBankTypeHolder;
      TextView tvBankTypeHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankTypeHolder == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txtBankAccName;
      TextView txtBankAccName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccName == null) {
        break missingId;
      }

      id = R.id.txtBankAccNum;
      TextView txtBankAccNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccNum == null) {
        break missingId;
      }

      // The root cast requires fragment_bank_payment to have a LinearLayout at its top; any other
      // root class throws ClassCastException only after all seventeen lookups succeed.
      return new PaymentBankBinding((LinearLayout) rootView, btnBack, btnPay, etPaymentPhone,
          etPaymentRemark, ivPaymentReceipt, ivPaymentReceiptDemo, parentLayout, rlIvMulti,
          rvBankList, rvPaymentImageUpload, tvBankAccountName, tvBankAccountNumberHolder,
          tvBankTypeHolder, tvPaymentHeader, tvTotal, txtBankAccName, txtBankAccNum);
    }
    // Reached only through a break; the message carries the full resource name of the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
