package com.jalroza.centrailized.model.response

/**
 * Change-password request body: new password, old password, user id, application config id and
 * language, in that order.
 */
data class ChangePasswordData(
    var newPassword: String = "",
    var oldPassword: String = "",
    var userId: Int = 0,
    var applicationConfigId: Int = 0,
    var language: Int = 0
)
