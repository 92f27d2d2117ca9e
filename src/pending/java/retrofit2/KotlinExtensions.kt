/*
 * Holds a suspending helper that hands an exception to Dispatchers.Default, so the caller suspends
 * before the exception reaches it.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Rethrows the exception through a dispatch, so the caller always suspends first
suspend fun Exception.suspendAndThrow(): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() sends the resumption through the caller's own dispatcher, so the
            // exception surfaces in the caller's context rather than on Default.
            continuation.intercepted().resumeWithException(this)
        }
        COROUTINE_SUSPENDED
    }
