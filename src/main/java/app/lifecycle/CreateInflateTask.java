/*
 * Captures the arguments of an inflate call so that DeferredLifecycleHelper can replay them after
 * the delegate exists; run passes them on to the delegate's onInflate. Its priority of 0 is the
 * lowest of the tasks shown.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Represents an action to be performed on inflation.
 */
public final class CreateInflateTask implements LifecycleTask {

    public final Activity activity;
    public final DeferredLifecycleHelper helper;
    public final Bundle savedInstanceState;
    public final Bundle extras;

    public CreateInflateTask(DeferredLifecycleHelper helper, Activity activity, Bundle savedInstanceState, Bundle extras) {
        this.helper = helper;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.extras = extras;
    }

    @Override
    public final int getPriority() {
        // removeTasksFrom(i) can remove this task only when i is 0 or less.
        return 0;
    }

    @Override
    public final void run() {
        ((LifecycleDelegate) helper.delegate).onInflate(activity, savedInstanceState, extras);
    }
}
