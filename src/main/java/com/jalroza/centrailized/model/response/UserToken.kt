package com.jalroza.centrailized.model.response

/**
 * Token pair returned by the auth service; tokenExpired is stored as "token_expDate".
 */
data class UserToken(
    var accessToken: String = "",
    var refreshToken: String = "",
    var tokenExpired: Int = 0
)
