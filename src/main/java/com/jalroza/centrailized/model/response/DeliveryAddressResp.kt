/*
 * Mutable delivery address with a selected flag; every field has an empty, zero or false default.
 */
package com.jalroza.centrailized.model.response

data class DeliveryAddressResp(
    var address: String="",
    var cityId: Int=0,
    var cityName: String="",
    var id: Int=0,
    var labelName: String="",
    var landmark: String="",
    var selected : Boolean = false,
    var townshipId: Int=0,
    var townshipName: String=""
)
