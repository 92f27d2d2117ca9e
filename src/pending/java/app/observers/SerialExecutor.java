/*
 * Wraps each submitted command so that its finally block starts the next one in the queue. A task
 * is handed to the underlying executor only when no task is active. The two synchronized methods
 * guard tasks and active together.
 */
package app.observers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs queued tasks one after another on the wrapped executor. */
public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                } finally {
                    // runNext sits in finally so that a command which throws still moves the queue
                    // on. Without it active would stay set and later tasks would never start.
                    SerialExecutor.this.runNext();
                }
            }
        });
        if (this.active == null) {
            runNext();
        }
    }

    public final synchronized void runNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }
}
