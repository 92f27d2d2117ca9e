/*
 * Carries a user ID, date-of-birth string and config ID, all defaulted.
 */
package com.jalroza.centrailized.model.request

data class ChangeDOB(
    var userId: Int = 0,
    var dateOfBirth: String = "",
    var applicationConfigId: Int = 0
)
