/*
 * Payment service name, bank name and image path; every field is a var with a default.
 */
package com.jalroza.centrailized.model.response

data class PaymentService(
    var imgPath: String = "",
    var bankName : String = "",
    var name: String ="",
)
