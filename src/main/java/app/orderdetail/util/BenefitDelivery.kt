package app.orderdetail.util

/**
 * The delivery benefit OrderSummaryHelper works out: whether the order is above the free-delivery
 * amount, the amount taken off the fee, and whether delivery is free. The helper builds it with
 * named arguments, which Kotlin allows only for Kotlin classes, so this is the data class that the
 * first commit's decompiled BenefitDelivery.java (waiting in src/pending/java) was compiled from.
 */
data class BenefitDelivery(val isFreeDelivery: Boolean = false, val amountOff: Int = 0, val isAbovePr: Boolean = false)
