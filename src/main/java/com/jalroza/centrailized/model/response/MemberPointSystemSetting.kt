/*
 * Models a member point system configuration; the outer class embeds two nested data classes, one
 * for point expiry and one for level expiry.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property defaults to zero, an empty string or a fresh nested instance, so a no-argument
 * construction always works.
 */
data class MemberPointSystemSetting(
    var unitType: Int = 0 ,
    var levelSettingType: Int = 0,
    var expiredSettingType: Int = 0,
    var memberPointExpiredSetting: MemberPointExpiredSetting = MemberPointExpiredSetting(),
    var memberLevelExpiredSetting: MemberLevelExpiredSetting = MemberLevelExpiredSetting()
) {
    data class MemberPointExpiredSetting(
        var memberPointExpiredDate: Int = 0,
        var memberPointExpiredPeriodType: String = ""
    )
    data class MemberLevelExpiredSetting(
        var memberLevelExpiredPeriod: Int = 0,
        var memberLevelExpiredPeriodType: String = ""
    )
}
