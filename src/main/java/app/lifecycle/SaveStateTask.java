/*
 * Replays onSaveInstanceState with the stored bundle on the helper's delegate. Its priority of 1
 * places it above inflate (0) and below view creation (2) when removeTasksFrom trims the queue.
 */
package app.lifecycle;

import android.os.Bundle;

/**
 * Represents an action to be performed when saving state.
 */
public final class SaveStateTask implements LifecycleTask {

    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public SaveStateTask(DeferredLifecycleHelper helper, Bundle bundle) {
        this.helper = helper;
        this.savedState = bundle;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void run() {
        ((LifecycleDelegate) this.helper.delegate).onSaveInstanceState(savedState);
    }
}
