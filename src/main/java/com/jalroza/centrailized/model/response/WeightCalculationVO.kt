package com.jalroza.centrailized.model.response

/**
 * Type of the weightForCalculation fields of SkuValue and CartResponseData.ProductInfo. No caller
 * reads a member of it.
 */
class WeightCalculationVO
