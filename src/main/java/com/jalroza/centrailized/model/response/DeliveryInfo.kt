/*
 * Gathers delivery details in mutable fields: name, phone, address with city, township and
 * landmark, date, remark, and service held as an object and separately as an id.
 */
package com.jalroza.centrailized.model.response

data class DeliveryInfo(
    var address: String ="",
    var cityId: Int=0,
    var cityName: String ="",
    var deliveryDate: String="",
    var deliveryService: DeliveryServiceX = DeliveryServiceX(),
    var deliveryServiceId: Int = 0,
    var name: String="",
    var phNo: String="",
    var landMark: String="",
    var remark : String="",
    var townshipId: Int=0,
    var townshipName: String =""
)
