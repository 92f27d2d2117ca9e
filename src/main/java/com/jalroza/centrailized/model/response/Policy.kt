package com.jalroza.centrailized.model.response

/**
 * One section of the terms and conditions.
 */
data class Policy(
    var title: String = "",
    var description: String = ""
)
