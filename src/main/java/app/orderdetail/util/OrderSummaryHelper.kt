/*
 * Computes an order's subtotal, total weight, weight surcharge, delivery-fee benefit, member
 * discount, point redemption and net amount, then writes the results into ChatViewModel fields and
 * the summary views of an OrderSummaryHolder. updateOrderSummary does this in one ordered pass,
 * and later steps need earlier values: deliveryAmount feeds the delivery discount, the member
 * discount caps the point value, and all of them feed netAmt. The two text formatters build HTML
 * strings with font-colour tags, which the summary turns into spans with asHtmlSpanned. The last
 * two methods set the enabled state of views reached through a PaymentHistoryBinding.
 */
package app.orderdetail.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import com.jalroza.orderdetail.data.model.BenefitDataOrderConfirm
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import common.ChatState
import html.asHtmlSpanned
import java.text.DecimalFormat
import kotlin.math.ceil
import zalsavio.viewmodel.ChatViewModel
import ui.OrderSummaryHolder
import ui.PaymentHistoryBinding

/**
 * Stateless holder; every function reads and writes only the binding, view model and ChatState
 * passed or referenced, and is exposed as a static for Java callers.
 */
object OrderSummaryHelper {
    /**
     * Recomputes the whole summary from viewModel.preOrderDetail and the selected delivery service
     * on each call, overwriting earlier results in the view model, so it can be called again after
     * any input changes such as the delivery-charge checkbox. It also calls setBenefitDetail and
     * setBenefitConfirm each time.
     */
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun updateOrderSummary(binding: OrderSummaryHolder, viewModel: ChatViewModel) {
        val fromEst = viewModel.selectedDeliveryService.fromEstDeliveryDay
        // A null upper estimate becomes 0, which later shows the duration as "-"; a null fee
        // becomes 0, which hides the benefit row and shows the delivery cost as "-".
        val toEst = viewModel.selectedDeliveryService.toEstDeliveryDay ?: 0
        val deliveryCharge = viewModel.selectedDeliveryService.deliveryFee ?: 0
        Log.d("FDASDFASAS", "setOderEditorCalc: $deliveryCharge")
        var minWeight = 0.0
        var maxAmount = 0.0
        var pointSum = 0
        // One pass builds three totals. A line's price is qty times promotePrice when promotePrice
        // is non-zero, otherwise qty times price; for example, qty 2 at price 1500 with
        // promotePrice 0.0 adds 3000. Weight adds weight times qty, or 0 when the weight is null.
        // Points are truncated to Int per item, not on the sum.
        viewModel.preOrderDetail.productInfo.forEach { item ->
            maxAmount += if (item.promotePrice == 0.0) item.qty * item.price!! else item.qty * item.promotePrice!!
            minWeight += item.weightForCalculation?.amount?.times(item.qty) ?: 0.0
            pointSum += if (item.hasFromToPrice) {
                val m =
                    (if (item.promotePrice == 0.0) item.qty * item.price!! else item.qty * item.promotePrice!!) * item.pointRateForPriceDefine
                m.toInt()
            } else {
                (item.qty * item.sellerPointRate).toInt()
            }
        }
        Log.d("TASDFASDFAS", "setSubTotalAmt: $minWeight")
        // Despite its name, minAmount holds the summed weight in kg, and later weight checks and
        // the weight text read it from here.
        viewModel.minAmount = minWeight
        viewModel.preOrderDetail.totalAmt = maxAmount
        val weightFeeInfo = viewModel.preOrderDetail.weightFeeInfo
        val weightLimit = weightFeeInfo?.weightLimit ?: 0.0
        val feePerUnit = weightFeeInfo?.feePerUnit ?: 0.0

        // The weight is rounded up to a whole unit before charging. The comparison below uses the
        // unrounded weight, so weight equal to the limit costs nothing. Example: 2.3 kg, limit
        // 1.0, fee 500 gives ceil 3, so (3 - 1) * 500 = 1000.
        val maxAmountRounded = ceil(viewModel.minAmount)
        val charge = viewModel.preOrderDetail.isChargesForExtraWeight
        val deliveryAmount = if(viewModel.minAmount>weightLimit) {
            ((maxAmountRounded - weightLimit) * feePerUnit).toInt()
        }else{
            0
        }

        // Chooses the delivery benefit. The first branch applies when the compared amount reaches
        // totalAmtForFreeDeli; a threshold of 0 disables it. Both branches handle three cases
        // alike (no member shipping fee, free delivery, capped amount-off) and differ only in
        // isAbovePr and isFreeDelivery.
        val benefitCostDetails = when {
            viewModel.preOrderDetail.totalAmt.run {
                // Uses the current totalAmt when the delivery-charge checkbox is checked,
                // otherwise initialTotalAmt.
                if (binding.summary.deliveryChargeCheck.isChecked) viewModel.preOrderDetail.totalAmt else  viewModel.preOrderDetail.initialTotalAmt
            } >= viewModel.preOrderDetail.totalAmtForFreeDeli && viewModel.preOrderDetail.totalAmtForFreeDeli != 0 -> {
                if (viewModel.preOrderDetail.memberShippingFee == null) {
                    viewModel.setBenefitDetail(BenefitDataOrderConfirm(0, 0, false, 0))
                    BenefitDelivery(isAbovePr = true, amountOff = 0, isFreeDelivery = true)
                } else if (viewModel.preOrderDetail.isFreeDelivery) {
                    viewModel.setBenefitDetail(BenefitDataOrderConfirm(0, 0, true, 0))
                    BenefitDelivery(isAbovePr = true, amountOff = 0, isFreeDelivery = true)

                } else {
                    // The member amount-off is capped at the delivery charge: amount-off 3000 with
                    // a charge of 2500 yields 2500. Equal values take the else branch and give the
                    // same number.
                    if (viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff > deliveryCharge) {
                        viewModel.setBenefitDetail(
                            BenefitDataOrderConfirm(
                                0,
                                0,
                                false,
                                deliveryCharge
                            )
                        )
                        BenefitDelivery(isAbovePr = true, amountOff = deliveryCharge, isFreeDelivery = true)

                    } else {
                        viewModel.setBenefitDetail(
                            BenefitDataOrderConfirm(
                                0,
                                0,
                                false,
                                viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff
                            )
                        )
                        BenefitDelivery(
                            isAbovePr = true,
                            amountOff = viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff,
                            isFreeDelivery = true
                        )
                    }
                }
            }
            else -> {
                if (viewModel.preOrderDetail.memberShippingFee == null) {
                    viewModel.setBenefitDetail(BenefitDataOrderConfirm(0, 0, false, 0))
                    BenefitDelivery(isAbovePr = false, amountOff = 0, isFreeDelivery = false)
                } else if (viewModel.preOrderDetail.isFreeDelivery) {
                    viewModel.setBenefitDetail(BenefitDataOrderConfirm(0, 0, true, 0))
                    // Unlike the threshold branch, this free-delivery case still carries the
                    // member amount-off.
                    BenefitDelivery(
                        isAbovePr = false,
                        amountOff = viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff,
                        isFreeDelivery = true
                    )
                } else {
                    if (viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff > deliveryCharge) {
                        viewModel.setBenefitDetail(
                            BenefitDataOrderConfirm(
                                0,
                                0,
                                false,
                                deliveryCharge
                            )
                        )
                        BenefitDelivery(
                            isAbovePr = false,
                            amountOff = deliveryCharge,
                            isFreeDelivery = false
                        )
                    } else {
                        viewModel.setBenefitDetail(
                            BenefitDataOrderConfirm(
                                0,
                                0,
                                false,
                                viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff
                            )
                        )
                        BenefitDelivery(
                            isAbovePr = false,
                            amountOff = viewModel.preOrderDetail.memberShippingFee!!.memberPointShippingFeeAmountOff,
                            isFreeDelivery = false
                        )
                    }
                }
            }
        }
        Log.d("TASDFADSFA", "setOderEditorCalc: $benefitCostDetails $deliveryCharge ${viewModel.preOrderDetail.totalAmt}")
        // The benefit row needs a non-zero delivery charge plus either free delivery or a non-zero
        // amount-off.
        binding.summary.layoutBenefitCost.visibility =
            if (deliveryCharge != 0 && (benefitCostDetails.isFreeDelivery || benefitCostDetails.amountOff != 0)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.summary.aboveAmountText.text = if (benefitCostDetails.isAbovePr) "${
            ChatState.formatAmount(viewModel.preOrderDetail.totalAmtForFreeDeli)
        } \u1014\u103e\u1004\u1037\u103a\u1021\u1011\u1000\u103a\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1001 \u1021\u1001\u1019\u1032\u1037" else "Delivery Fee Discount (Member benefit)"
        // Assigned exactly once in each branch of the if-expression below, which lets it stay a
        // val.
        val deliveryDiscount: Int
        binding.summary.benefitDeliveryText.text = if (benefitCostDetails.isFreeDelivery) {
            // Free delivery waives the weight surcharge too, unless extra weight is charged
            // separately. The displayed text shows only the base delivery charge.
            deliveryDiscount = if (viewModel.preOrderDetail.isChargesForExtraWeight) {
                deliveryCharge
            } else {
                deliveryCharge + deliveryAmount
            }
            "-${ChatState.toSpannable(ChatState.formatAmount(deliveryCharge))}"
        } else {
            deliveryDiscount = benefitCostDetails.amountOff
            "-${ChatState.toSpannable(ChatState.formatAmount(benefitCostDetails.amountOff))}"
        }
        if (viewModel.minAmount > 0.0) {
            binding.summary.layoutTotalWeight.visibility = View.VISIBLE
        } else {
            binding.summary.layoutTotalWeight.visibility = View.GONE
        }
        // Up to three decimals with trailing zeros dropped: 2.3 shows "2.3 kg", 2.0 shows "2 kg".
        val format = DecimalFormat("#.###")
        binding.summary.totalWeightText.text = "${format.format(viewModel.minAmount)} kg"
        binding.summary.tvDeliveryWeightCostOrderDetail.text = buildString {
            append("(+ ")
            append(ChatState.toSpannable(ChatState.formatAmount(deliveryAmount.toDouble())))
            append(")")
        }
        // Built from the view model's own maxAmount and retryCount properties, not from the local
        // subtotal.
        viewModel.weightDetail = OrderDetailResponse.WeightOrderDetailVO(
            viewModel.minAmount, deliveryAmount.toDouble(), viewModel.maxAmount, viewModel.retryCount
        )
        // Shown only when the surcharge exceeds 1, so both 0 and 1 hide it.
        if(deliveryAmount.toDouble()>1.0){
            binding.summary.tvDeliveryWeightCostOrderDetail.visibility = View.VISIBLE
        }else{
            binding.summary.tvDeliveryWeightCostOrderDetail.visibility = View.GONE
        }
        binding.summary.deliveryDurationText.text =
            if (toEst > 0) "${fromEst}-${toEst} Days" else "-"
        binding.summary.deliveryCostText.text = if (deliveryCharge != 0) {
            ChatState.toSpannable(ChatState.formatAmount(deliveryCharge))
        } else {
            "-"
        }
        if (pointSum != 0) {
            binding.summary.layoutTotalPointEarned.visibility = View.VISIBLE
        } else {
            binding.summary.layoutTotalPointEarned.visibility = View.GONE
        }

        // Member discount, in priority order: none when there is no discount object; a percentage
        // when it is above 0, which ignores any amount-off; otherwise an amount-off capped at the
        // subtotal.
        val benefitDetails = when {
            viewModel.preOrderDetail.memeberPointDiscount == null -> {
                viewModel.setBenefitConfirm(BenefitDataOrderConfirm(0, 0, false, 0))
                0
            }

            // The percentage is truncated to Int before use: 5.7% of 3000 becomes 5 * 3000 / 100 =
            // 150.
            viewModel.preOrderDetail.memeberPointDiscount!!.memberPointPercentageDiscount > 0 -> {
                viewModel.setBenefitConfirm(
                    BenefitDataOrderConfirm(
                        viewModel.preOrderDetail.memeberPointDiscount!!.memberPointPercentageDiscount.toInt(),
                        0,
                        false,
                        0
                    )
                )
                ((viewModel.preOrderDetail.memeberPointDiscount!!.memberPointPercentageDiscount.toInt() * maxAmount) / 100).toInt()
            }

            viewModel.preOrderDetail.memeberPointDiscount!!.memberPointAmountOffDiscount > maxAmount -> {
                viewModel.setBenefitConfirm(
                    BenefitDataOrderConfirm(
                        0,
                        maxAmount.toInt(),
                        false,
                        0
                    )
                )
                maxAmount.toInt()
            }

            else -> {
                viewModel.setBenefitConfirm(
                    BenefitDataOrderConfirm(
                        0, viewModel.preOrderDetail.memeberPointDiscount!!.memberPointAmountOffDiscount, false, 0
                    )
                )
                viewModel.preOrderDetail.memeberPointDiscount!!.memberPointAmountOffDiscount
            }
        }
        // These view model fields keep the member discount and the delivery discount under their
        // existing names for use elsewhere.
        viewModel.lastPage = benefitDetails
        viewModel.totalPages = deliveryDiscount
        if (benefitDetails != 0) {
            binding.summary.layoutBenefitTotal.visibility = View.VISIBLE
        } else {
            binding.summary.layoutBenefitTotal.visibility = View.GONE
        }

        // Point value is the point count times pointRate; it is then limited so the points plus
        // the member discount never exceed the subtotal.
        val totalCombinedPoints = viewModel.preOrderDetail.point
        var totalPointValue = totalCombinedPoints * viewModel.preOrderDetail.pointRate
        binding.summary.pointEarnText.text = "Total ${ChatState.settings.pointUnit} Earn"
        val pointsOffset = maxAmount.toInt() - (benefitDetails + totalPointValue)
        // A negative offset is the overshoot, and adding it leaves exactly subtotal minus
        // discount. Example: subtotal 3000, discount 150, 100 points at rate 30 equals 3000, so
        // the offset is -150 and the value becomes 2850.
        if (pointsOffset < 0) {
            totalPointValue += pointsOffset
        } else {
            val validPoints = maxAmount.toInt() - benefitDetails
            if (totalPointValue > validPoints) {
                totalPointValue = validPoints
            }
        }

        binding.summary.apply {
            benefitTotalText.text = "-${ChatState.toSpannable(ChatState.formatAmount(benefitDetails.toDouble()))}"
            totalOrderDetailText.text = ChatState.toSpannable(ChatState.formatAmount(maxAmount))

            totalPointText.setTextColor(Color.parseColor(ChatState.settings.pointColor))
            totalPointText.text =
                "+${ChatState.formatAmount(pointSum)} ${ChatState.settings.pointUnit}"

            // page and pageSize both receive the weight surcharge in either branch below; only the
            // strike-through differs.
            viewModel.page = deliveryAmount

            Log.d("TASDFASFASFA","setOderEditorCalc: ${viewModel.preOrderDetail.isChargesForExtraWeight} ${benefitCostDetails.isFreeDelivery}")
            // Strike through the weight cost when delivery is free and extra weight is not charged
            if(!viewModel.preOrderDetail.isChargesForExtraWeight&&benefitCostDetails.isFreeDelivery) {
                viewModel.pageSize = deliveryAmount
                // Copies the paint flags of paintFlagsSourceText and adds strike-through, while
                // the other branch clears every flag.
                tvDeliveryWeightCostOrderDetail.paintFlags =
                    paintFlagsSourceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                viewModel.pageSize = deliveryAmount
                tvDeliveryWeightCostOrderDetail.paintFlags = 0
            }
            // Delivery fee + subtotal + weight cost - delivery discount - member discount - points used
            viewModel.preOrderDetail.netAmt =
                (deliveryCharge + maxAmount + viewModel.pageSize - deliveryDiscount - benefitDetails - totalPointValue).toInt()
            // Worked example: charge 2500, subtotal 3000, surcharge 1000, free delivery without
            // extra-weight charging (discount 3500), member discount 150, points 2850 gives 2500 +
            // 3000 + 1000 - 3500 - 150 - 2850 = 0.
            Log.d(
                "TASDFASFAS",
                "setOderEditorCalc: $maxAmount $deliveryCharge ${viewModel.pageSize} $deliveryDiscount $benefitDetails $totalPointValue "
            )
            totalCostText.text = ChatState.toSpannable(ChatState.formatAmount(viewModel.preOrderDetail.netAmt))
        }
        // The saved-points line shows the capped point value, but the used-points line shows
        // viewModel.orderDetail.point, a different source from the preOrderDetail point that
        // controls visibility below.
        binding.summary.includePointLy.emailField.text =
            formatSavedText(ChatState.settings.lang, totalPointValue).asHtmlSpanned()
        binding.summary.includePointLy.phoneLayout.text = formatMemberPointsText(
            ChatState.settings.lang,
            ChatState.settings.pointUnit,
            viewModel.orderDetail.point
        ).asHtmlSpanned()
        binding.summary.includePointLy.root.visibility =
            if (viewModel.preOrderDetail.point != 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns an HTML string; the caller converts it to spans. The type argument receives the
     * language setting: 1 splits on ChatState.isCustomerView, 3 has its own template, and any
     * other value falls to the default.
     */
    @JvmStatic
    fun formatSavedText(type: Int, pointsSaved: Int): String{
        // Formats the amount once so that every template below embeds the same text.
        val formattedPoints = ChatState.toSpannable(ChatState.formatAmount(pointsSaved))
        return when (type) {
            1 -> {
                if (ChatState.isCustomerView) {
                    "<font color=#4FB749>\u101a\u1001\u102f Customer \u1019\u103e $formattedPoints </font> <font color=#000000> \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u1032\u1037\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a </font>"
                } else {
                    "<font color=#000000> You saved </font> <font color=#4FB749> $formattedPoints </font>"
                }
            }

            3 -> "<font color=#4FB749> $formattedPoints </font> <font color=#000000> \u1031\u1001\u103c\u107d\u1010\u102c\u1001\u1032\u1037\u107f\u1015\u102e\u1038\u103b\u1016\u1005\u1039\u101e\u100a\u1039</font>"
            else -> "<font color=#4FB749> $formattedPoints </font> <font color=#000000> \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u1032\u1037\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a </font>"
        }
    }

    /**
     * Same dispatch on the language value as formatSavedText, but it embeds the raw point count
     * and the point unit name, not a formatted amount.
     */
    @JvmStatic
    fun formatMemberPointsText(
        type: Int,
        pointUnit: String,
        points: Int
    ): String {

        return when (type) {
            1 -> {
                if (ChatState.isCustomerView) {
                    "<font color=#000000> Member $pointUnit </font> <font color=#d39700>  $points </font> <font color=#000000>\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1001\u1032\u1037\u101e\u100a\u103a\u104b </font>"
                } else {
                    "<font color=#d39700> $points </font> <font color=#000000> $pointUnit used. </font>"
                }
            }

            3 -> "<font color=#000000> Member $pointUnit </font> <font color=#d39700>  $points </font> <font color=#000000>\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u103b\u1015\u1033\u1001\u1032\u1037\u101e\u100a\u1039\u104b </font>"
            else -> "<font color=#000000> Member $pointUnit </font> <font color=#d39700>  $points </font> <font color=#000000>\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1001\u1032\u1037\u101e\u100a\u103a\u104b </font>"
        }
    }

    /**
     * Disables all five controls under fragmentBinding, including the pay button.
     */
    @JvmStatic
    fun disableRadioButtons(paymentHistory: PaymentHistoryBinding) {
        paymentHistory.fragmentBinding.payButton.isEnabled = false
        paymentHistory.fragmentBinding.receiptDemoImage.isEnabled = false
        paymentHistory.fragmentBinding.viewImage.isEnabled = false
        paymentHistory.fragmentBinding.receiptImage.isEnabled = false
        paymentHistory.fragmentBinding.brandImage.isEnabled = false
    }

    /**
     * The pay button stays disabled whatever the flag is; only receiptDemoImage follows
     * enableChatSupport, and the other three are always enabled.
     */
    @JvmStatic
    fun setRadioButtonsEnabled(paymentHistory: PaymentHistoryBinding, enableChatSupport: Boolean) {
        paymentHistory.fragmentBinding.payButton.isEnabled = false
        paymentHistory.fragmentBinding.receiptDemoImage.isEnabled = enableChatSupport
        paymentHistory.fragmentBinding.viewImage.isEnabled = true
        paymentHistory.fragmentBinding.receiptImage.isEnabled = true
        paymentHistory.fragmentBinding.brandImage.isEnabled = true
    }

}
