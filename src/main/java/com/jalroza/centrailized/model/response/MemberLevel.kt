/*
 * Mutable data holder for one member level record; every property has a default, so it builds with
 * no arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * bgColor defaults to "#000000" while other strings default to empty; configBenefit gets a new
 * instance per object.
 */
data class MemberLevel(
    var description: String = "",
    var id: Int = 0,
    var maxPoint: Int = 0,
    var minPoint: Int = 0,
    var name: String = "",
    var totalMember: Int = 0,
    var url: String = "",
    var bgColor: String = "#000000",
    var configBenefit: ConfigBenefit = ConfigBenefit(),
    var pointRate: Int = 0,
    var isExpiredDescShow: Boolean = false,
    var pointsExpired: String = "",
    var levelExpired: String = ""
    , var levelSetting: String = ""
    , var expiredType: String = ""
    , var recoveryPoint: Int = 0

    )
