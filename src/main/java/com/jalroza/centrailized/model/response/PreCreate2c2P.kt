/*
 * All four fields are mutable and default to empty, so the class can be built without arguments.
 */
package com.jalroza.centrailized.model.response

data class PreCreate2c2P(
    var webPaymentUrl : String = "",
    var paymentToken : String ="",
    var respCode : String ="",
    var respDesc : String =""
)
