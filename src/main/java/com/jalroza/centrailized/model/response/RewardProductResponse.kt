/*
 * Holds a reward product entry as read-only, non-null fields with no defaults, so every value must
 * be given when it is constructed.
 */
package com.jalroza.centrailized.model.response

data class RewardProductResponse(
    val endDate: String,
    val fixedAmount: Double,
    val id: Int,
    val name: String,
    val originalPrice: Int,
    val point: Int,
    val productId: Int,
    val qty: Int,
    val rewardAmount: Double,
    val rewardPercent: Int,
    val startDate: String,
    val url: String
)
