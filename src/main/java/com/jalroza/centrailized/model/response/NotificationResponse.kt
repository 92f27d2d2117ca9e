package com.jalroza.centrailized.model.response

/**
 * Only title, bodyEng and bodyChn have defaults, so every other field must be passed. url,
 * redirectAction and referenceAttribute may be null.
 */
data class NotificationResponse(
    var title: String = "",//The Notification Title
    val body: String,//The Notification Body
    var bodyEng: String = "",//The Notification Body In English
    var bodyChn:String = "",//The Notification Body In Chinese
    var count: Int,//The Notification Count
    val id: Int,//The Notification ID
    var isSeen: Boolean,//If The Notification Was Seen
    val url: String?,//The Redirection Url
    val notificationDate: String,//The Notification Date
    val redirectAction: String?,//The action
    val referenceAttribute: String?//The Reference Attribute
)
