package app.lifecycle;

/**
 * LifecycleTask to be enqueued for execution.
 */
public interface LifecycleTask {

    /**
     * removeTasksFrom compares this value and drops tasks whose priority is at least its
     * threshold.
     */
    int getPriority();

    void run();
}
