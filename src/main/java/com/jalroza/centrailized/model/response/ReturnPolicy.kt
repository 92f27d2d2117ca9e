/*
 * One return-policy section: a title and its description text.
 */
package com.jalroza.centrailized.model.response

data class ReturnPolicy(
    var title: String = "",
    var description: String = ""
)
