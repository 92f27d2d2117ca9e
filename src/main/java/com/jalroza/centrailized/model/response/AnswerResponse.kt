/*
 * Carries one answer's id, its creation time kept as a plain string, and its text.
 */
package com.jalroza.centrailized.model.response

data class AnswerResponse(
    val answerId: Int,
    val createdDateTime: String,
    val text: String
)
