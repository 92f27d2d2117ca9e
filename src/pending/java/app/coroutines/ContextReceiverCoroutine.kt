/*
 * Binds a two-argument suspend lambda to a fixed receiver and runs it as a continuation with an
 * explicitly given coroutine context. The label field is a two-step state machine. The first
 * resume calls block with the receiver and this continuation, and the second returns the value it
 * was resumed with. Any later resume throws. The file-level suppression allows it to extend the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextReceiverCoroutine(
    completion: Continuation<Any?>,
    _context: CoroutineContext,
    private val block: Function2<*, *, *>,
    private val receiver: Any?
) : ContinuationImpl(cast(completion), _context) {

    private var label = 0

    // The first resume runs the block, the second hands back the value it resumed with.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed first resume is rethrown here, so the block never starts.
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // This value completes the continuation and goes on to completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun cast(x: Any): Continuation<Any?> = x as Continuation<Any?>
    }
}
