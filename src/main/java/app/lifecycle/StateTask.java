/*
 * Replays one of two delegate state changes chosen by stage: 0 calls onResume, and any other value
 * calls onStop.
 */
package app.lifecycle;

/**
 * LifecycleTask that calls a particular state change.
 */
public final class StateTask implements LifecycleTask {

    public final int stage;
    public final DeferredLifecycleHelper helper;

    public StateTask(DeferredLifecycleHelper helper, int stage) {
        this.stage = stage;
        this.helper = helper;
    }

    @Override
    public final int getPriority() {
        // 4 and 5 are the highest priorities shown, so removeTasksFrom(5) drops only trailing stop
        // tasks, while removeTasksFrom(4) drops trailing tasks of both kinds.
        switch (stage) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (stage) {
            case 0:
                ((LifecycleDelegate) helper.delegate).onResume();
                return;
            default:
                ((LifecycleDelegate) helper.delegate).onStop();
                return;
        }
    }
}
