/*
 * Read-only member details whose eight properties have no defaults, so each must be passed.
 */
package com.jalroza.centrailized.model.response

data class MemberInfo(
    val memberLevel: String,
    val memberLevelUrl: String,
    val message: String,
    val name: String,
    val qrCodeUrl: String,
    val totalPoint: Int,
    val url: String,
    val userId: Int
)
