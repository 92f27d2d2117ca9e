/*
 * Carries one question with its author, text, time and answer; every field is required and
 * non-null.
 */
package com.jalroza.centrailized.model.response

data class QAndAResponse(
    val anserResponse: AnswerResponse,
    val createdDateTime: String,
    val name: String,
    val questionId: Int,
    val text: String,
    val userId: Int
)
