/*
 * Member points and level data as a data class whose properties all have defaults, so it can be
 * built with no arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * maxPoint alone is read-only, and colorCode starts as #000000.
 */
data class MPResponse(
    var description: String = "",
    var expiredDate:String = "",
    var memberLevel:String = "",
    val maxPoint: Int = 0,
    var configLevelId: Int = 0,
    var totalPoint: Int = 0,
    var userId:Int = 0,
    var unit:String = "",
    var nextLevel:String = "",
    var neededPointsforNextLevel: String = "",
    var url:String = "",
    var colorCode:String = "#000000",
    var userPhoneNo:String="",
    var userAddress: String="",
    var pointsExpired: String="",
    var levelExpired:String="",
)
