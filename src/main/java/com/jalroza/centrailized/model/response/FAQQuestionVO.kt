package com.jalroza.centrailized.model.response

/**
 * One FAQ question; isSelected marks an expanded answer.
 */
data class FAQQuestionVO(
    var id: Int = 0,
    var question: String = "",
    var answer: String = "",
    var isSelected: Boolean = false
)
