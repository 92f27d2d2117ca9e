package com.jalroza.centrailized.model.response

/**
 * New phone number request: the number and the language (1 English, 2 Myanmar).
 */
data class UpdatePhoneNumber(
    var phoneNo: String = "",
    var language: Int = 0
)
