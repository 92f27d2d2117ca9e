package com.jalroza.centrailized.model.response

/**
 * The user's own address: address, city id, township id, user id, application config id, label
 * and landmark, in that order.
 */
data class ChangeAddressData(
    var address: String = "",
    var cityId: Int = 0,
    var townId: Int = 0,
    var userId: Int = 0,
    var applicationConfigId: Int = 0,
    var labelName: String = "",
    var landMark: String = ""
)
