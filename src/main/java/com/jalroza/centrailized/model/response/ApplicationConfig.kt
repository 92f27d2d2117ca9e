/*
 * Groups required app configuration: a name, a description, the API URL, banner and ad sizes, and
 * separate iOS and Android app ids.
 */
package com.jalroza.centrailized.model.response

data class ApplicationConfig(
    val applicationCofigId: Int,
    val name: String,
    val description: String,
    val apiUrl: String,
    val bannerSize: String,
    val adSize: String,
    val iosAppId: String,
    val androidAppId: String
)
