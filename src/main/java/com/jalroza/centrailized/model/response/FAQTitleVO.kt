package com.jalroza.centrailized.model.response

/**
 * A topic of the FAQ screen with its questions; isSelected marks the topic shown.
 */
data class FAQTitleVO(
    var id: Int = 0,
    var name: String = "",
    var isSelected: Boolean = false,
    var faqQuestionList: List<FAQQuestionVO>? = null
)
