package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * BuyerRepository.checkAppVersion, which MainActivity calls: asks AuthApi.getApplicationSetting
 * (application 42), hands the answer to [BuyerRepository.applicationSetting] and emits the apk link
 * when the server's androidVersion is newer than [appVersion]; emits nothing otherwise or when the
 * request fails.
 */
fun BuyerRepository.checkAppVersion(appVersion: String): LiveData<String?> = liveData {
    val setting = try {
        authApi.getApplicationSetting(42)
    } catch (e: Exception) {
        null
    }
    applicationSetting.value = setting
    if (setting != null && isNewer(setting.androidVersion, appVersion)) {
        emit(setting.apkLink)
    }
}

/** Compares dotted versions part by part (1.2.10 is newer than 1.2.9); missing parts count as 0. */
private fun isNewer(server: String, installed: String): Boolean {
    val a = server.split(".").map { it.toIntOrNull() ?: 0 }
    val b = installed.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    return false
}
