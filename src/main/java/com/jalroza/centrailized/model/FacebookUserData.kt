package com.jalroza.centrailized.model

/**
 * Facebook login request body, built positionally by LoginActivity: Facebook id, email, first
 * name, date of birth, picture and application config id.
 */
data class FacebookUserData(
    var id: String = "",
    var email: String = "",
    var name: String = "",
    var dateOfBirth: String = "",
    var userImage: UserImage = UserImage(),
    var applicationConfigId: Int = 0
)
