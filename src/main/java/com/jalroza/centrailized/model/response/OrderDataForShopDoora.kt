/*
 * Carries display and order settings; every field has a default, and only appName and
 * orderStatusId can be reassigned.
 */
package com.jalroza.centrailized.model.response

data class OrderDataForShopDoora(
  val lang:Int=0,
  val pointUnit:String="Points",
  val pointColor:String="#FFB40E",
  val shopId: Int =0,
  var appName:String ="",
  var orderStatusId:Int =1,
  val fromNotificationToMsg:Boolean = false
)
