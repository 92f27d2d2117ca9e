package com.jalroza.centrailized.model.response

/**
 * Login and OTP verification result: the tokens and the signed-in user.
 */
data class UserTokenResponse(
    var token: UserToken = UserToken(),
    var user: User = User()
) {
    /**
     * The signed-in user; FacebookUserTokenResponse, UserMessageResponse and
     * UserTokenMessageResponse carry the same type.
     */
    data class User(
        var id: Int = 0,
        var name: String = "",
        var email: String = "",
        var phoneNo: String = "",
        var cityId: Int = 0,
        var passwordReset: Boolean = false
    )
}
