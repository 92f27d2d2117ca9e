/*
 * Wraps a task so it runs only after the executing thread drops to Android background priority.
 */
package app.thread;

import android.os.Process;

public final class BackgroundRunnable implements Runnable {

    public final Runnable task;

    public BackgroundRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    final public void run() {
        // The lowered priority stays on the calling thread after the task returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
