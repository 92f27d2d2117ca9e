package com.jalroza.centrailized.model

/**
 * Body of AuthApi.refreshToken, built by MyWorker from the stored token, the stored refresh token
 * and the application config id. Same shape as request.RefreshTokenAccess.
 */
data class RefreshTokenResponse(
    var accessToken: String = "",
    var refreshToken: String = "",
    var applicationConfigId: Int = 0
)
