/*
 * One shipping-information section: a title and its description text.
 */
package com.jalroza.centrailized.model.response

data class ShippingInfo(
    var title: String = "",
    var description: String = ""
)
