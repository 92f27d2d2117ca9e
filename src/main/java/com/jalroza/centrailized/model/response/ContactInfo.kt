package com.jalroza.centrailized.model.response

/**
 * The shop's contact channels shown under a product; isShow false hides the contact button. Any
 * channel may be missing.
 */
data class ContactInfo(
    var faceBook: String? = null,
    var faceBookId: String? = null,
    var messenger: String? = null,
    var messengerId: String? = null,
    var phoneNo: String? = null,
    var website: String? = null,
    var isShow: Boolean = false
)
