package com.jalroza.centrailized.model.response

/**
 * Facebook login result: the tokens and the signed-in user.
 */
data class FacebookUserTokenResponse(
    var token: UserToken = UserToken(),
    var user: UserTokenResponse.User = UserTokenResponse.User()
)
