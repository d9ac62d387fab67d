/*
 * Defers creating the delegate's view: run empties the container and adds whatever view
 * onCreateView returns for the stored inflater, parent and saved state. Its priority of 2 sits
 * above inflate (0) and save-state (1) tasks.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Represents an action to be performed on creating view.
 */
public final class CreateViewTask implements LifecycleTask {

    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;
    public final DeferredLifecycleHelper helper;

    public CreateViewTask(DeferredLifecycleHelper helper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = helper;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final int getPriority() {
        // removeTasksFrom(i) removes this task from the queue tail when i is 2 or less, and keeps
        // it when i is 3.
        return 2;
    }

    @Override
    public final void run() {
        // Clearing first means a repeated run replaces the previous view instead of stacking a
        // second one.
        container.removeAllViews();
        container.addView(((LifecycleDelegate) helper.delegate).onCreateView(inflater, parent, savedState));
    }
}
