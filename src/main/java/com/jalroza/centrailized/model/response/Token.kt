/*
 * Carries access and refresh token strings with two integer expiration values, all read-only.
 */
package com.jalroza.centrailized.model.response

data class Token(
        val accessToken: String,
        val accessTokenExpiration: Int,
        val refreshToken: String,
        val tokenExpired: Int
)
