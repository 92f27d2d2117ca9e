package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract val lifecycle: Lifecycle

    /**
     * Launches and runs the given block when the Lifecycle controlling this
     * [LifecycleCoroutineScope] is at least in [Lifecycle.State.STARTED] state.
     */
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job {
        return launch {
            // whenStateAtLeast is called on the main thread; the immediate dispatcher skips an
            // extra dispatch when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
            }
        }
    }
}
