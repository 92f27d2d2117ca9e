/*
 * Holds one product entry of a response: its name, link, original and promoted prices, wish-list
 * and order counts, first SKU value details, and optional promotion dates.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so an instance can be built with no arguments; only
 * promotionStartDate and promotionEndDate may be null.
 */
data class NewItems(
  var createdDate:
    String = "",
  var name: String = "",
  var originalPrice: Double = 0.0,
  val promoteType: String = "",
  var productId: Int = 0,
  var promotePercent: Int = 0,
  var promotePrice: Double = 0.0,
  var url: String = "",
  var isFav: Boolean = false,
  var totalWishList: Int = 0,
  var totalOrder: Int = 0,
  var isGetOne: Boolean = false,
  var skuValueSize: Int = 0,
  var leftQtyForFirstSkuValue: Int = 0,
  var firstSkuValue: String = "",
  var firstSkuId: Int = 0,
  var isState: Int = 0,
  var hasFromToPrice: Boolean = false,
  var fromPrice: Int = 0,
  var toPrice: Int = 0,
  val promotionStartDate:
    String? = null,
  val promotionEndDate: String? = null
)
