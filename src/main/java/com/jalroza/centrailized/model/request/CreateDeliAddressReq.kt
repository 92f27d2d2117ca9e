package com.jalroza.centrailized.model.request

/**
 * New delivery address. SaveAddressObserver passes the values in this order.
 */
data class CreateDeliAddressReq(
    var address: String = "",
    var cityId: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var townshipId: Int = 0
)
