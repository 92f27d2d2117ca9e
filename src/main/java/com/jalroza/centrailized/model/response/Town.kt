/*
 * Mutable town record with its city, delivery service and amount fields.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so Town() builds zeros and empty strings.
 */
data class Town(
        var cityId: Int = 0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceTimeId: Int = 0,
        var description: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var name: String = "",
        var serviceAmount: Double = 0.0,
        var toEstDeliveryDay: Int = 0
)
