/*
 * Runs as a suspend function taking a CoroutineScope. It sends the stored request to refreshToken
 * and writes the returned access token, refresh token and expiry into the worker's preferences.
 */
package refresh

import app.repository.AuthRepository
import com.jalroza.centrailized.model.RefreshTokenResponse
import com.jalroza.centrailized.service.MyWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MyWorker's refresh: `AuthApi.refreshToken` with the stored tokens; the new tokens are stored. */
class RefreshTokenAction(
    val worker: MyWorker,
    val request: RefreshTokenResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lazy value creates it on first use. It is cast to AuthRepository to reach
        // its API.
        val api = (worker.lazyDatabase.value as AuthRepository).authApi
        val token = try {
            api.refreshToken(request)
        } catch (e: Exception) {
            return
        }
        worker.prefs.preferences.edit()
            .putString("token", token.accessToken)
            .putString("refresh_token", token.refreshToken)
            .putInt("token_expDate", token.tokenExpired)
            .apply()
    }
}
