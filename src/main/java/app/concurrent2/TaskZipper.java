/*
 * Joins two tasks into one returned task; the AtomicBoolean, which starts false, and zipState are
 * shared with the listener for the whole zip.
 */
package app.concurrent2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.taskexec.DirectExecutor;
import app.tasklisteners.ZipListener;
import s5.b_2;
import s5.l_2;
import s5.m_2;
import s5.t_2;

public abstract class TaskZipper {
    public static final DirectExecutor INSTANCE_LOCK = new DirectExecutor(0);

    /**
     * Both tasks report to the same listener, which completes the returned task.
     */
    public static t_2 zip(final l_2 task1,
                          final l_2 task2) {

        final b_2 zipState = new b_2();
        final m_2 resultSource = new m_2(zipState.a);

        final AtomicBoolean singleFailure = new AtomicBoolean(false);

        final ZipListener completionListener = new ZipListener(resultSource, singleFailure, zipState, 16);

        // The same listener object is passed for both tasks, so any state it keeps spans both
        // completions.
        task1.f(INSTANCE_LOCK, completionListener);
        task2.f(INSTANCE_LOCK, completionListener);

        return resultSource.a;
    }
}
