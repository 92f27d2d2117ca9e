package com.jalroza.centrailized.model

/**
 * Login request body. LoginActivity builds it positionally: phone or email, password, user type
 * ("buyer"), application config id and language (1 English, 2 Myanmar).
 */
data class UserData(
    var emailOrPhoneNo: String = "",
    var password: String = "",
    var userType: String = "",
    var applicationConfigId: Int = 0,
    var language: Int = 0
)
