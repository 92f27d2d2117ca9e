/*
 * Holds a daily limit, a minute duration and an active flag; every field defaults, duationMinute
 * to 1.
 */
package com.jalroza.centrailized.model.response

data class OtpLimitationResponse(
    var id: Int = 0,
    var limitPerDay: Int = 0,
    var duationMinute: Int = 1,
    var isActive: Boolean = false,
    var applicationConfigId: Int = 0
)
