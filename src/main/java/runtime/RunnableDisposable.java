/*
 * Cancels a Runnable posted to the owner's handler: dispose removes any still-pending posts of
 * that exact task and has no effect once it has run.
 */
package runtime;

import coroutine.DisposeHandle;

public final class RunnableDisposable implements DisposeHandle {
    public final LooperDispatcher owner;
    public final Runnable task;

    public RunnableDisposable(LooperDispatcher owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
