package com.jalroza.centrailized.model.response

/**
 * Digital member card data (Auth/GetUserInfoForDigitalMemberCard): the member's name, member
 * number (also the card's QR content), level and the card's validity dates.
 */
data class UserInfoForDigitalMemberCard(
    var userId: Int = 0,
    var name: String = "",
    var accountNumber: String = "",
    var memberLevel: String = "",
    var startDate: String = "",
    var endDate: String = ""
)
