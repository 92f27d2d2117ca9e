package com.jalroza.centrailized.model.request

/**
 * Changes the saved delivery address with the given id.
 */
data class UpdateUserDeliAddressReq(
    var address: String = "",
    var cityId: Int = 0,
    var id: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var townshipId: Int = 0
)
