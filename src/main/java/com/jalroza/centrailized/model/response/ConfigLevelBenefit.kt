package com.jalroza.centrailized.model.response

/**
 * Benefits of one member level: how many Ks earn one point, and the discounts.
 */
data class ConfigLevelBenefit(
    var pointRate: Int = 0,
    var configBenefit: ConfigBenefit = ConfigBenefit()
)
