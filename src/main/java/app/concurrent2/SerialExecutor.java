/*
 * Orders work given to execute2 and submit by chaining each new task onto tail with the wrapped
 * executor. execute passes commands straight to the executor without touching tail, so those
 * commands are not ordered with the chained work.
 */
package app.concurrent2;

import app.callbacks3.DetailInventoryAdapter;
import app.jobs.QueuedJob;
import app.navigation.args.AppHelpers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import s5.t_2;

/** Implements serial consistency for a given [Executor]. */
public final class SerialExecutor implements Executor {

    public final ExecutorService executor;

    public final Object lock = new Object();

    /** The last enqueued task. */
    public t_2 tail = AppHelpers.completedTask(null);

    public SerialExecutor(ExecutorService executor) {

        this.executor = executor;
    }

    public t_2 execute2(Runnable runnable) {
        // Reading tail, chaining onto it and storing the result all happen under one lock, so two
        // callers cannot chain onto the same tail.
        synchronized (lock) {
            t_2 tmp = tail.f(executor, new DetailInventoryAdapter(runnable, 25));
            tail = tmp;
            return tmp;
        }
    }

    public t_2 submit(QueuedJob job) {
        synchronized (lock) {
            t_2 temp = tail.f(executor, new DetailInventoryAdapter(job, 24));
            tail = temp;
            return temp;
        }
    }

    @Override
    public void execute(Runnable command) {

        executor.execute(command);

    }

}
