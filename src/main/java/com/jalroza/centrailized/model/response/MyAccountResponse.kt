/*
 * Holds an account's profile details; thumbnailUrl and miniUrl default to null, while dateOfBirth
 * is nullable but defaults to an empty string.
 */
package com.jalroza.centrailized.model.response

data class MyAccountResponse(
    val address: String,
    val cityName: String,
    val email: String,
    val id: Int,
    val name: String,
    val phoneNo: String,
    val townName: String,
    val url: String,
    var thumbnailUrl: String? = null,
    var miniUrl: String? = null,
    val userTypeName: String,
    var isPhoneNoVerified: Boolean = false,
    var dateOfBirth: String? = "",
)
