/*
 * Holds mutable app settings that fall back to defaults when not set: empty links and version, and
 * every flag off.
 */
package com.jalroza.centrailized.model.response

data class ApplicationSetting(
    var appStoreLink: String = "",
    var apkLink: String = "",
    var androidVersion: String = "",
    var isShowWishListCount: Boolean = false,
    var isShowSoldListCount: Boolean = false,
    var pointType: String = "Point",
    var isMemberpoint: Boolean = false
)
