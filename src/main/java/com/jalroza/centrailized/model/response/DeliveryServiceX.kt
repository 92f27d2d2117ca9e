package com.jalroza.centrailized.model.response

/**
 * The delivery service of a placed order; id 0 means none was chosen.
 */
data class DeliveryServiceX(
    var id: Int = 0,
    var name: String = "",
    var imgPath: String = "",
    var phNo: String = "",
    var fromEstDeliveryDay: Int = 0,
    var toEstDeliveryDay: Int = 0
)
