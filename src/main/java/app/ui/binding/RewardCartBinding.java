/*
 * Turns the reward cart layout into one object whose final fields point straight at its views, so
 * screen code does not look views up again. The static inflate method builds the view tree and
 * then finds each required view by id, in a fixed order. Along the way it builds nested bindings
 * for the included cart item, delivery service, toolbar, phone-number edit and OTP sections, and
 * passes the views it keeps to the constructor. If any required view is missing, it stops with a
 * NullPointerException that names the resource id. getRoot then hands back the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import databinding.CartItemBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.futuremall.R;

/**
 * Implements ViewBinding so shared screen code can ask any binding for its root view. Every field
 * is final and is set exactly once in the constructor, so an instance never changes after it is
 * built.
 */
public final class RewardCartBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the object getRoot returns. inflate casts the inflated root
   * to ConstraintLayout, so the layout's root element must be that type or the cast fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from id btnRedeemPoint, which is the first lookup inflate makes against the whole tree.
   */
  @NonNull
  public final Button btnRedeemPoint;

  /**
   * Built inside inflate from the included view with id cartItemLy. Its children are searched only
   * inside that included view, not across the whole tree.
   */
  @NonNull
  public final CartItemBinding cartItem;

  /**
   * Holds the view found under id dividerChoosePService. The other divider views that inflate
   * finds are only checked for presence and are not stored.
   */
  @NonNull
  public final View dividerChooseService;

  /**
   * Comes from id et_delivery_fee. It is cast to TextView, so any TextView subclass at that id is
   * accepted.
   */
  @NonNull
  public final TextView deliveryFeeText;

  @NonNull
  public final TextView netAmountText;

  /**
   * The only EditText field, taken from id et_payment_remark. The cast means the layout must
   * declare an EditText, or a subclass of it, at that id.
   */
  @NonNull
  public final EditText paymentRemarkEdit;

  /**
   * Comes from id etRemarkSC. It is cast to TextView, not EditText, so only TextView methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView rewardBenefitText;

  @NonNull
  public final ConstraintLayout freeDeliveryLayout;

  @NonNull
  public final ImageView addressEditIcon;

  @NonNull
  public final ImageView deliveryServiceEditIcon;

  @NonNull
  public final ImageView deliveryDateEditIcon;

  /**
   * Produced by PaymentServiceBinding.bindServiceItem, applied to the view with id
   * includeDeliService.
   */
  @NonNull
  public final PaymentServiceBinding includeDeliveryService;

  @NonNull
  public final LinearLayout codLayout;

  @NonNull
  public final LinearLayout deliveryCostLayout;

  @NonNull
  public final LinearLayout deliveryServiceLayout;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout deliveryWeightCostLayout;

  @NonNull
  public final LinearLayout landMarkLayout;

  @NonNull
  public final RelativeLayout noDeliveryServiceLayout;

  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * Built from the include with id layoutToolbarRwCart. It wraps that include's root together with
   * its back icon.
   */
  @NonNull
  public final ItemCartPaymentBinding toolbarRewardCart;

  @NonNull
  public final LinearLayout totalWeightLayout;

  @NonNull
  public final ConstraintLayout codButtonLayout;

  @NonNull
  public final LinearLayout weightInfoLayout;

  @NonNull
  public final LinearLayout paymentRemarkLayout;

  /**
   * Comes from id rd_cod. The neighbouring rd_pick check box must also be present in the layout,
   * but it is not stored.
   */
  @NonNull
  public final CheckBox codCheckBox;

  /**
   * Comes from id rlCartContainer and is cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cartContainer;

  /**
   * Comes from id rvPaymentType. The layout's other three RecyclerViews (rvGetRewardItemList,
   * rvOtherOptionServiceList and rvServiceList) are required but not kept.
   */
  @NonNull
  public final RecyclerView paymentTypeList;

  /**
   * Comes from id selectDeliveryBtn. It is cast to MaterialButton, so the layout must use that
   * widget or a subclass there.
   */
  @NonNull
  public final MaterialButton selectDeliveryButton;

  @NonNull
  public final TextView choosePaymentServiceText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView deliveryDurationText;

  @NonNull
  public final TextView deliveryWeightCostText;

  @NonNull
  public final TextView landMarkText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView rewardPointText;

  @NonNull
  public final TextView totalWeightText;

  @NonNull
  public final TextView weightLimitDescText;

  @NonNull
  public final TextView exchangeText;

  /**
   * Produced by AccountActionBinding.bind, applied to the view with id viewPodEditPhoneNumber.
   */
  @NonNull
  public final AccountActionBinding podEditPhoneNumber;

  /**
   * Produced by OtpMyPetBinding.bind, applied to the view with id viewPodOTP. This is the last
   * lookup inflate makes before it constructs the binding.
   */
  @NonNull
  public final OtpMyPetBinding podOtp;

  public RewardCartBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnRedeemPoint,
      @NonNull CartItemBinding cartItem, @NonNull View dividerChooseService,
      @NonNull TextView deliveryFeeText, @NonNull TextView netAmountText,
      @NonNull EditText paymentRemarkEdit, @NonNull TextView remarkText,
      @NonNull TextView rewardBenefitText, @NonNull ConstraintLayout freeDeliveryLayout,
      @NonNull ImageView addressEditIcon, @NonNull ImageView deliveryServiceEditIcon,
      @NonNull ImageView deliveryDateEditIcon, @NonNull PaymentServiceBinding includeDeliveryService,
      @NonNull LinearLayout codLayout, @NonNull LinearLayout deliveryCostLayout,
      @NonNull LinearLayout deliveryServiceLayout, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull LinearLayout deliveryWeightCostLayout, @NonNull LinearLayout landMarkLayout,
      @NonNull RelativeLayout noDeliveryServiceLayout, @NonNull ConstraintLayout paymentLayout,
      @NonNull ItemCartPaymentBinding toolbarRewardCart, @NonNull LinearLayout totalWeightLayout,
      @NonNull ConstraintLayout codButtonLayout, @NonNull LinearLayout weightInfoLayout,
      @NonNull LinearLayout paymentRemarkLayout, @NonNull CheckBox codCheckBox,
      @NonNull ConstraintLayout cartContainer, @NonNull RecyclerView paymentTypeList,
      @NonNull MaterialButton selectDeliveryButton, @NonNull TextView choosePaymentServiceText,
      @NonNull TextView deliveryAddressText, @NonNull TextView deliveryDurationText,
      @NonNull TextView deliveryWeightCostText, @NonNull TextView landMarkText,
      @NonNull TextView phoneNumberText, @NonNull TextView rewardPointText,
      @NonNull TextView totalWeightText, @NonNull TextView weightLimitDescText,
      @NonNull TextView exchangeText, @NonNull AccountActionBinding podEditPhoneNumber,
      @NonNull OtpMyPetBinding podOtp) {
    this.rootLayout = rootLayout;
    this.btnRedeemPoint = btnRedeemPoint;
    this.cartItem = cartItem;
    this.dividerChooseService = dividerChooseService;
    this.deliveryFeeText = deliveryFeeText;
    this.netAmountText = netAmountText;
    this.paymentRemarkEdit = paymentRemarkEdit;
    this.remarkText = remarkText;
    this.rewardBenefitText = rewardBenefitText;
    this.freeDeliveryLayout = freeDeliveryLayout;
    this.addressEditIcon = addressEditIcon;
    this.deliveryServiceEditIcon = deliveryServiceEditIcon;
    this.deliveryDateEditIcon = deliveryDateEditIcon;
    this.includeDeliveryService = includeDeliveryService;
    this.codLayout = codLayout;
    this.deliveryCostLayout = deliveryCostLayout;
    this.deliveryServiceLayout = deliveryServiceLayout;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryWeightCostLayout = deliveryWeightCostLayout;
    this.landMarkLayout = landMarkLayout;
    this.noDeliveryServiceLayout = noDeliveryServiceLayout;
    this.paymentLayout = paymentLayout;
    this.toolbarRewardCart = toolbarRewardCart;
    this.totalWeightLayout = totalWeightLayout;
    this.codButtonLayout = codButtonLayout;
    this.weightInfoLayout = weightInfoLayout;
    this.paymentRemarkLayout = paymentRemarkLayout;
    this.codCheckBox = codCheckBox;
    this.cartContainer = cartContainer;
    this.paymentTypeList = paymentTypeList;
    this.selectDeliveryButton = selectDeliveryButton;
    this.choosePaymentServiceText = choosePaymentServiceText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryDurationText = deliveryDurationText;
    this.deliveryWeightCostText = deliveryWeightCostText;
    this.landMarkText = landMarkText;
    this.phoneNumberText = phoneNumberText;
    this.rewardPointText = rewardPointText;
    this.totalWeightText = totalWeightText;
    this.weightLimitDescText = weightLimitDescText;
    this.exchangeText = exchangeText;
    this.podEditPhoneNumber = podEditPhoneNumber;
    this.podOtp = podOtp;
  }

  /**
   * Returns rootLayout. The narrowed ConstraintLayout return type lets callers use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Steps: inflate the layout, then look up every required id one by one, building nested bindings
   * where an include appears. On success it returns a new binding. The first missing view makes it
   * throw, so no partly filled binding is ever returned. A view is searched under the node passed
   * to ViewBindings.findChildViewById, which returns null when nothing matches.
   */
  @NonNull
  public static RewardCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means the parent, when there is one, only supplies layout
    // parameters for the root. The root is not added to it, so the caller must attach the returned
    // root itself. With a null parent the root gets no layout parameters from a parent.
    View rootView = inflater.inflate(R.layout.fragment_reward_cart, parent, false);
    // Holds the id being looked up at the moment. It is assigned before each lookup so that, after
    // a break, it still names the view that was missing.
    int id;
    // Every path that completes this block reaches the return at its end. A break at any check
    // jumps to the lines after the block, which turn id into a resource name and throw. For
    // example, if btnRedeemPoint is absent, the first check breaks while id still equals
    // btnRedeemPoint.
    missingId: {
      id = R.id.btnRedeemPoint;
      Button btnRedeemPoint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPoint == null) {
        break missingId;
      }

      // Typed as plain View because it is the root of an include. The children below are searched
      // inside it rather than in the whole tree.
      id = R.id.cartItemLy;
      View cartItem = ViewBindings.findChildViewById(rootView, id);
      if (cartItem == null) {
        break missingId;
      }
      // Views of the included cart item are looked up inside the included layout.
      CartItemBinding binding_cartItem = null;
      // Plays the same role as id, but only for the lookups inside the cart item. A separate
      // variable is needed because id must keep the value cartItemLy until the nested check is
      // finished.
      int cartItemId;
      // A nested labeled block: any break leaves binding_cartItem null, and the check after the
      // block turns that null into an exception.
      cartItemMissingId: {
        // PlusSign, btn_delete, rewardItemCost, rewardItemOriginalCost and view_product_detail
        // must all be present. None of these five is passed to CartItemBinding; the other seven
        // views found here are passed to it.
        cartItemId = R.id.PlusSign;
        TextView plusSign = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (plusSign == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.btn_delete;
        ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (btnDelete == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.iv_photo;
        ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (ivPhoto == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.llWeightCart;
        LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (llWeightCart == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.rewardItemCost;
        TextView rewardItemCost = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (rewardItemCost == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.rewardItemOriginalCost;
        TextView rewardItemOriginalCost = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (rewardItemOriginalCost == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.rewardItemPoint;
        TextView rewardItemPoint = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (rewardItemPoint == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.tv_attribute;
        TextView tvAttribute = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (tvAttribute == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.tv_end_date;
        TextView tvEndDate = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (tvEndDate == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (tvName == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.tvWeightCart;
        TextView tvWeightCart = (TextView) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (tvWeightCart == null) {
          break cartItemMissingId;
        }

        cartItemId = R.id.view_product_detail;
        LinearLayout viewProductDetail = (LinearLayout) ViewBindings.findChildViewById(cartItem, cartItemId);
        if (viewProductDetail == null) {
          break cartItemMissingId;
        }

        // Runs only when all twelve lookups succeed, which is the only way binding_cartItem
        // becomes non-null. The include root is cast to RelativeLayout, so a different root type
        // fails with ClassCastException.
        binding_cartItem = new CartItemBinding((RelativeLayout) cartItem, ivPhoto, llWeightCart,
            rewardItemPoint, tvAttribute, tvEndDate, tvName, tvWeightCart);
      }
      // Throws here instead of using break missingId, because id still equals cartItemLy and the
      // message would name the include rather than the missing child. For example, if tv_name is
      // absent, cartItemId equals tv_name and the message names tv_name.
      if (binding_cartItem == null) {
        String missingCartItemId = cartItem.getResources().getResourceName(cartItemId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingCartItemId));
      }

      // Lookups go back to searching the whole tree. deliveryServiceLine and every divider except
      // dividerChoosePService are only checked for presence.
      id = R.id.deliveryServiceLine;
      View deliveryServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceLine == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerAddressData;
      View dividerAddressData = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddressData == null) {
        break missingId;
      }

      id = R.id.dividerChoosePService;
      View dividerChoosePService = ViewBindings.findChildViewById(rootView, id);
      if (dividerChoosePService == null) {
        break missingId;
      }

      id = R.id.dividerDeliDate;
      View dividerDeliDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliDate == null) {
        break missingId;
      }

      id = R.id.dividerDeliInfo;
      View dividerDeliInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliInfo == null) {
        break missingId;
      }

      id = R.id.dividerItems;
      View dividerItems = ViewBindings.findChildViewById(rootView, id);
      if (dividerItems == null) {
        break missingId;
      }

      id = R.id.dividerPayment;
      View dividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayment == null) {
        break missingId;
      }

      // From here on, a view whose id differs from its field name is renamed when it is stored in
      // a local variable. That local variable is the one passed to the constructor.
      id = R.id.et_delivery_fee;
      TextView deliveryFeeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeText == null) {
        break missingId;
      }

      id = R.id.etNetAmount;
      TextView netAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netAmountText == null) {
        break missingId;
      }

      id = R.id.et_payment_remark;
      EditText paymentRemarkEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentRemarkEdit == null) {
        break missingId;
      }

      id = R.id.etRemarkSC;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.et_reward_benefit;
      TextView rewardBenefitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBenefitText == null) {
        break missingId;
      }

      id = R.id.freeDeliveryLy;
      ConstraintLayout freeDeliveryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.icEditAddressSC;
      ImageView addressEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressEditIcon == null) {
        break missingId;
      }

      id = R.id.icEditDeliSer;
      ImageView deliveryServiceEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceEditIcon == null) {
        break missingId;
      }

      id = R.id.icEditDeliveryDate;
      ImageView deliveryDateEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateEditIcon == null) {
        break missingId;
      }

      // iconCartSC, img_bg and img_bg_pick are required but are not stored in any field.
      id = R.id.iconCartSC;
      ImageView iconCartSC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCartSC == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_pick;
      ImageView imgBgPick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBgPick == null) {
        break missingId;
      }

      // Checked with the labeled-block pattern like any other view before its children are handed
      // to the nested binding.
      id = R.id.includeDeliService;
      View includeDeliService = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliService == null) {
        break missingId;
      }
      // The include's own children are bound by PaymentServiceBinding.bindServiceItem. Anything
      // that method throws passes up through this one, not through the final throw.
      PaymentServiceBinding binding_includeDeliveryService = PaymentServiceBinding.bindServiceItem(includeDeliService);

      id = R.id.ivDelivery;
      ImageView ivDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.ivFreeDeli;
      ImageView ivFreeDeli = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDeli == null) {
        break missingId;
      }

      id = R.id.kkADelView;
      View kkADelView = ViewBindings.findChildViewById(rootView, id);
      if (kkADelView == null) {
        break missingId;
      }

      id = R.id.layoutAddressData;
      LinearLayout layoutAddressData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressData == null) {
        break missingId;
      }

      // layoutCOD is stored as codLayout. Nearby layouts such as layoutAddressData, layoutDeliDate
      // and layoutDeliInfo are only checked.
      id = R.id.layoutCOD;
      LinearLayout codLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliDate;
      RelativeLayout layoutDeliDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliDate == null) {
        break missingId;
      }

      id = R.id.layoutDeliInfo;
      RelativeLayout layoutDeliInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeliServiceTab;
      LinearLayout layoutDeliServiceTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliServiceTab == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAddress;
      RelativeLayout layoutDeliveryAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryCost;
      LinearLayout deliveryCostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryService;
      LinearLayout deliveryServiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTime;
      LinearLayout deliveryTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryWeightCost;
      LinearLayout deliveryWeightCostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeightCostLayout == null) {
        break missingId;
      }

      id = R.id.layoutLandMartk;
      LinearLayout landMarkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (landMarkLayout == null) {
        break missingId;
      }

      // Cast to RelativeLayout, matching the type of the noDeliveryServiceLayout field.
      id = R.id.layoutNoDeliveryService;
      RelativeLayout noDeliveryServiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutOtherOptionTab;
      LinearLayout layoutOtherOptionTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherOptionTab == null) {
        break missingId;
      }

      // layout_payment is stored as paymentLayout. The next lookup, layoutRewardPoint, is only
      // checked.
      id = R.id.layout_payment;
      ConstraintLayout paymentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.layoutRewardPoint;
      LinearLayout layoutRewardPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardPoint == null) {
        break missingId;
      }

      id = R.id.layoutToolbarRwCart;
      View layoutToolbarRwCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRwCart == null) {
        break missingId;
      }
      // The back icon is searched inside the toolbar include, not the whole tree. It is reported
      // straight away because id still holds layoutToolbarRwCart and would name the wrong view.
      ImageView iconBack = (ImageView) ViewBindings.findChildViewById(layoutToolbarRwCart, R.id.iconBack);
      if (iconBack == null) {
        String missingToolbarId = layoutToolbarRwCart.getResources().getResourceName(R.id.iconBack);
        throw new NullPointerException("Missing required view with ID: ".concat(missingToolbarId));
      }
      // Wraps the include root, cast to RelativeLayout, together with the back icon found just
      // above.
      ItemCartPaymentBinding binding_toolbarRewardCart =
          new ItemCartPaymentBinding((RelativeLayout) layoutToolbarRwCart, iconBack, 1);

      // layoutTotalCost, layoutTwoDeliService and lb_delivery_date are only checked.
      // layoutTotalWeight is kept as totalWeightLayout.
      id = R.id.layoutTotalCost;
      LinearLayout layoutTotalCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalCost == null) {
        break missingId;
      }

      id = R.id.layoutTotalWeight;
      LinearLayout totalWeightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalWeightLayout == null) {
        break missingId;
      }

      id = R.id.layoutTwoDeliService;
      LinearLayout layoutTwoDeliService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoDeliService == null) {
        break missingId;
      }

      id = R.id.lb_delivery_date;
      TextView lbDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbDeliveryDate == null) {
        break missingId;
      }

      // ly_cod_btn is kept as codButtonLayout. ly_pick_btn is only checked.
      id = R.id.ly_cod_btn;
      ConstraintLayout codButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codButtonLayout == null) {
        break missingId;
      }

      id = R.id.ly_pick_btn;
      ConstraintLayout lyPickBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPickBtn == null) {
        break missingId;
      }

      id = R.id.ly_weight_info;
      LinearLayout weightInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightInfoLayout == null) {
        break missingId;
      }

      id = R.id.payment_remark_ly;
      LinearLayout paymentRemarkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentRemarkLayout == null) {
        break missingId;
      }

      // progress_indicator is required, but no field refers to it.
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The radio group and its four buttons, rb1 to rb4, must all be present, but none is stored.
      // They are checked in this order, so a layout missing several of them reports radioGroup
      // first.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      // rd_cod is kept as codCheckBox. rd_pick, found next, is only checked.
      id = R.id.rd_cod;
      CheckBox codCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (codCheckBox == null) {
        break missingId;
      }

      id = R.id.rd_pick;
      CheckBox rdPick = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rdPick == null) {
        break missingId;
      }

      id = R.id.rlCartContainer;
      ConstraintLayout cartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      // Of the four RecyclerView lookups, only rvPaymentType is stored.
      id = R.id.rvGetRewardItemList;
      RecyclerView rvGetRewardItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGetRewardItemList == null) {
        break missingId;
      }

      id = R.id.rvOtherOptionServiceList;
      RecyclerView rvOtherOptionServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOptionServiceList == null) {
        break missingId;
      }

      id = R.id.rvPaymentType;
      RecyclerView paymentTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.selectDeliveryBtn;
      MaterialButton selectDeliveryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryButton == null) {
        break missingId;
      }

      // selectionDeliService and selectionOtherOption are typed as plain View and are only
      // checked.
      id = R.id.selectionDeliService;
      View selectionDeliService = ViewBindings.findChildViewById(rootView, id);
      if (selectionDeliService == null) {
        break missingId;
      }

      id = R.id.selectionOtherOption;
      View selectionOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (selectionOtherOption == null) {
        break missingId;
      }

      // Of the text views looked up from here on, the ones stored are tvChoosePaymentService,
      // tvDeliveryAddressSC, tvDeliveryDuration, tvDeliveryWeightCostOrderDetail, tvLandMartkSC,
      // tvPhoneNumSC, tv_reward_point, tvTotalWeight, tvWeightLimitDesc and txt_exchange. The rest
      // are only checked.
      id = R.id.tvChoosePaymentService;
      TextView choosePaymentServiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentServiceText == null) {
        break missingId;
      }

      // tv_complete_percent, tvContactNumber, tv_deli_free and tv_deli_free_note are required but
      // not kept.
      id = R.id.tv_complete_percent;
      TextView tvCompletePercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePercent == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_deli_free;
      TextView tvDeliFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFree == null) {
        break missingId;
      }

      id = R.id.tv_deli_free_note;
      TextView tvDeliFreeNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFreeNote == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressSC;
      TextView deliveryAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDuration;
      TextView deliveryDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDurationText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryWeightCostOrderDetail;
      TextView deliveryWeightCostText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeightCostText == null) {
        break missingId;
      }

      id = R.id.tvLandMartkSC;
      TextView landMarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landMarkText == null) {
        break missingId;
      }

      // tvNoServiceTxt1, tvNoServiceTxt2, tvOrRewcart and tvPaymentTitle are only checked for
      // presence.
      id = R.id.tvNoServiceTxt1;
      TextView tvNoServiceTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoServiceTxt1 == null) {
        break missingId;
      }

      id = R.id.tvNoServiceTxt2;
      TextView tvNoServiceTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoServiceTxt2 == null) {
        break missingId;
      }

      id = R.id.tvOrRewcart;
      TextView tvOrRewcart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrRewcart == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumSC;
      TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // tv_remark is only checked. The remark text that is stored comes from etRemarkSC, found
      // earlier.
      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView rewardPointText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardPointText == null) {
        break missingId;
      }

      // tvRwCartTitle and tvTotalWeightLbl are required but not stored.
      id = R.id.tvRwCartTitle;
      TextView tvRwCartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRwCartTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView totalWeightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalWeightText == null) {
        break missingId;
      }

      id = R.id.tvTotalWeightLbl;
      TextView tvTotalWeightLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightLbl == null) {
        break missingId;
      }

      id = R.id.tvWeightLimitDesc;
      TextView weightLimitDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightLimitDescText == null) {
        break missingId;
      }

      id = R.id.txtDelDes;
      TextView txtDelDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelDes == null) {
        break missingId;
      }

      id = R.id.txt_exchange;
      TextView exchangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      // The phone-number edit include is checked here, and its children are then bound by
      // AccountActionBinding.bind.
      id = R.id.viewPodEditPhoneNumber;
      View viewPodEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPodEditPhoneNumber == null) {
        break missingId;
      }
      AccountActionBinding binding_podEditPhoneNumber = AccountActionBinding.bind(viewPodEditPhoneNumber);

      // The OTP include is checked the same way, and its children are then bound by
      // OtpMyPetBinding.bind.
      id = R.id.viewPodOTP;
      View viewPodOTP = ViewBindings.findChildViewById(rootView, id);
      if (viewPodOTP == null) {
        break missingId;
      }
      OtpMyPetBinding binding_podOtp = OtpMyPetBinding.bind(viewPodOTP);

      // Arguments are matched to parameters by position, and many neighbours share a type such as
      // TextView. A swapped pair would still compile, so any change to the constructor's parameter
      // order must be copied here exactly. dividerChoosePService fills the dividerChooseService
      // parameter.
      return new RewardCartBinding((ConstraintLayout) rootView, btnRedeemPoint, binding_cartItem,
          dividerChoosePService, deliveryFeeText, netAmountText, paymentRemarkEdit, remarkText,
          rewardBenefitText, freeDeliveryLayout, addressEditIcon, deliveryServiceEditIcon,
          deliveryDateEditIcon, binding_includeDeliveryService, codLayout, deliveryCostLayout,
          deliveryServiceLayout, deliveryTimeLayout, deliveryWeightCostLayout, landMarkLayout,
          noDeliveryServiceLayout, paymentLayout, binding_toolbarRewardCart, totalWeightLayout,
          codButtonLayout, weightInfoLayout, paymentRemarkLayout, codCheckBox, cartContainer,
          paymentTypeList, selectDeliveryButton, choosePaymentServiceText, deliveryAddressText,
          deliveryDurationText, deliveryWeightCostText, landMarkText, phoneNumberText,
          rewardPointText, totalWeightText, weightLimitDescText, exchangeText,
          binding_podEditPhoneNumber, binding_podOtp);
    }
    // Reached only through a break, with id naming the first view that was missing.
    // getResourceName gives a name of the form package:id/entry. For example, if everything up to
    // rb3 was found but rb3 is absent, the message ends with id/rb3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
