// Task-dispatch code that the shrinker merged into app.adapter.ProductActionHandler (its second constructor, mode 2, and the
// Runnable2 run(): a task item handed on with the next position - a library's work runner, built by no app code), moved here
// unchanged: library code, left out of the build.
package app.adapter;

import events.ActionRunnable;
import tasks.Runnable2;
import work.TaskItem;

public final class MergedLibraryProductActionHandler implements Runnable2 {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int position;

    // --- Constructor 2: task callback (mode 2) ---
    public MergedLibraryProductActionHandler(ActionRunnable fragmentRunnable, TaskItem taskItem, int position) {
        this.mode = 2;
        this.target = fragmentRunnable;
        this.payload = taskItem;
        this.position = position;
    }

    /**
     * Passes the task item on with the next position.
     */
    @Override
    public Object run() {
        int position = this.position;
        int actionPosition = position + 1;
        final ActionRunnable runnable = (ActionRunnable) target;
        runnable.dispatcher.dispatch((TaskItem) payload, actionPosition, false);
        return null;
    }
}
