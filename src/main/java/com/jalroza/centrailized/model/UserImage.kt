package com.jalroza.centrailized.model

/**
 * Profile picture sent with a Facebook login: the picture address and its extension ("png").
 */
data class UserImage(
    var url: String = "",
    var extension: String = ""
)
