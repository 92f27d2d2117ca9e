/*
 * Holds a purchase-order request as nested mutable data classes for the order, its payment and its
 * delivery choice. Most fields default to zero, false or an empty string, so an instance can be
 * built empty and filled in step by step.
 */
package com.jalroza.centrailized.model.request

/**
 * Amounts here are Double, while SelectedDeliveryInfo.deliveryFee is an Int, so copying a fee
 * between the two needs a conversion.
 */
data class PurchaseOrderReq(
    var deliveryFee: Double = 0.0,
    var netAmt: Double = 0.0,
    var orderId: Int = 0,
    var paymentInfo: PaymentInfo = PaymentInfo(),
    var platform: Int = 0,
    var totalAmt: Double = 0.0,
    var deliveryInfo: FinalApprovedDeliveryInfo = FinalApprovedDeliveryInfo()
) {
    /**
     * deliveryDate defaults to a fixed ISO-8601 UTC timestamp rather than an empty string, so an
     * unset instance still holds a well-formed date.
     */
    data class FinalApprovedDeliveryInfo(
        var name: String = "",
        var cityId: Int = 0,
        var townshipId: Int = 0,
        var phoNo: String = "",
        var address: String = "",
        var landMark: String = "",
        var remark: String = "",
        var deliveryDate: String = "2022-05-16T09:42:11.403Z",
        var fromTime: String = "",
        var toTime: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfo = SelectedDeliveryInfo()
    ) {
        data class SelectedDeliveryInfo(
            var id: Int = 0,
            var isMain: Boolean = false,
            var deliveryServiceId: Int = 0,
            var deliveryServiceName: String = "",
            var deliveryServiceEmail: String = "",
            var deliveryServicePhno: String = "",
            var logoPath: String = "",
            var deliveryFee: Int = 0,
            var fromEstDeliveryDay: Int = 0,
            var toEstDeliveryDay: Int = 0
        )
    }

    /**
     * remark is the only nullable field in the request; it starts as an empty string but may be
     * set to null.
     */
    data class PaymentInfo(
        var approvalImage: ApprovalImage = ApprovalImage(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    )
}
