/*
 * Holds one SKU's data as a mutable data class: prices, promotion and reward values, stock counts,
 * dates, images, extra price entries and weight, with a default for every property.
 */
package com.jalroza.centrailized.model.response

/**
 * Since every parameter has a default, the JVM class also gets a no-argument constructor. equals,
 * hashCode and copy cover all thirty properties, and copy is shallow, so a copy shares the same
 * lists and promoteType object. Only weight and weightForCalculation can be null.
 */
data class SkuValue(var bestBeforeDate: String = "",
                    var canPreOrder: Boolean = false,
                    var expireDate: String = "",
                    var fixedAmount: Double = 0.0,
                    var isShowLeftQty: Boolean = false,
                    var isShowSoldQty: Boolean = false,
                    var manufactureDate: String = "",
                    var memberPointEarn: Int = 0,
                    var originalPrice: Double = 0.0,
                    var point: Int = 0,
                    var productPreOrder: String = "",
                    var productSkuImages: List<ProductSkuImage> = emptyList(),
                    var promotePercent: Int = 0,
                    var promotePrice: Double = 0.0,
                    var promoteType: PromoteType = PromoteType(),
                    var grandPrice: Double = 0.0,
                    var additionalList: ArrayList<AdditionalPrice> = arrayListOf(),
                    var qty: Int = 0,
                    var rewardAmount: Double = 0.0,
                    var rewardPercent: Int = 0,
                    var skuId: Int = 0,
                    var soldQty: Int = 0,
                    var value: String = "",
                    var fromPrice: Int = 0,
                    var toPrice: Int = 0,
                    var hasFromToPrice: Boolean = false,
                    var weight: WeightVO? = null,
                    var weightForCalculation: WeightCalculationVO? = null,
                    var goldPrice: Double = 0.0,
                    var stylePrice: Double = 0.0
                    )
