package com.jalroza.centrailized.model.response

/**
 * A shop on/off setting (wish-list count, member points); isbool is read through getIsbool().
 */
data class WishListCountSettingVO(
    var isbool: Boolean = false
)
