package com.jalroza.centrailized.model.response

/**
 * Delivery slots of the cart. Callers read only selectedDate and userSelectedDeliveryDate; the
 * Java caller passes six values, and the other four use the slot types already in this package.
 */
data class DeliverySlotResponseData(
    var deliverySerivceTime: List<DeliverySerivceTime> = listOf(),
    var occupied: List<Occupied> = listOf(),
    var selectedDate: String = "",
    var userSelectedDeliveryDate: String = "",
    var weekOne: WeekOne = WeekOne(),
    var weekTwo: WeekTwo = WeekTwo()
)
