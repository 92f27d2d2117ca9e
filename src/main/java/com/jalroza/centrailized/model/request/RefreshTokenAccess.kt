package com.jalroza.centrailized.model.request

/**
 * Body of AuthApi.refreshAccessToken: the current token, the refresh token and the application
 * config id, in that order.
 */
data class RefreshTokenAccess(
    var accessToken: String = "",
    var refreshToken: String = "",
    var applicationConfigId: Int = 0
)
