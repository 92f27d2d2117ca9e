/*
 * Holds one delivery address, naming its city and township by both id and name.
 */
package com.jalroza.centrailized.model.response

data class DeliAddressDetailResp(
    val address: String,
    val cityId: Int,
    val cityName: String,
    val id: Int,
    val labelName: String,
    val landmark: String,
    val townshipId: Int,
    val townshipName: String
)
