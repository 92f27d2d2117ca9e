/*
 * Pairs an application name with one boolean flag, and both properties stay mutable.
 */
package com.jalroza.centrailized.model.response

data class SoldCountSettingVO(
        var applicationName: String,
        var isbool: Boolean)
