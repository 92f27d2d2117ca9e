/*
 * Binds a two-argument suspend lambda to a fixed receiver on a RestrictedContinuationImpl. That
 * base takes no context argument, which suits restricted suspension. The label field steps through
 * the same states: the first resume invokes block with receiver and this continuation, the second
 * returns its result and any further resume throws. Internal library types are reached through the
 * file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ReceiverCoroutine(
    completion: Continuation<Any?>,
    private val block: Function2<*, *, *>,
    private val receiver: Any?
) : RestrictedContinuationImpl(cast(completion)) {

    private var label = 0

    // The first resume runs the block, the second hands back the value it resumed with.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume before the block runs.
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun cast(x: Any?): Continuation<Any?> = x as Continuation<Any?>
    }
}
