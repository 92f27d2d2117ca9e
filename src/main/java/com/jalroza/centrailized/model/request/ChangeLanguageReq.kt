/*
 * Carries user, language and config IDs with no defaults, so all three are required.
 */
package com.jalroza.centrailized.model.request

data class ChangeLanguageReq(
    val userId: Int,
    val language: Int,
    val applicationConfigId: Int
)
