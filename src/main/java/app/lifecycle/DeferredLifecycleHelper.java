/*
 * Subclasses supply createDelegate and the state queries. Callers pass each lifecycle step through
 * initialize, and the helper either runs it at once or holds it in pendingTasks while it gathers
 * saved bundles.
 */
package app.lifecycle;

import android.os.Bundle;

import app.media.TypedDispatcher;
import java.io.Serializable;
import java.util.LinkedList;

/*
 * Queues lifecycle tasks until the delegate has been created, then runs them against it.
 */
public abstract class DeferredLifecycleHelper {
  /**
   * The fields are untyped and cast where they are used: savedState holds a Bundle and
   * pendingTasks a LinkedList of LifecycleTask.
   */
  public Object savedState;
  public Object delegate;
  public Serializable pendingTasks;
  public Object startCallback;

  public DeferredLifecycleHelper() {
    // The same dispatcher instance is handed to every createDelegate call.
    startCallback = new TypedDispatcher(this, 8);
  }

  /**
   * Pops from the tail while the last task's priority is at least i, and stops at the first lower
   * one. With priorities [0, 4, 1] and i = 2 nothing is removed. Requires pendingTasks to have
   * been created by initialize.
   */
  public void removeTasksFrom(int i) {
    while (!((LinkedList) this.pendingTasks).isEmpty() && ((LifecycleTask) ((LinkedList) this.pendingTasks).getLast()).getPriority() >= i) {
      ((LinkedList) this.pendingTasks).removeLast();
    }
  }

  public abstract void createDelegate(TypedDispatcher onDelegateCreatedListener);

  public abstract int getState();

  public abstract boolean isCreated();

  public abstract boolean isStarted();

  public void initialize(Bundle bundle, LifecycleTask task) {
    // Once a delegate exists, the task runs immediately and nothing is queued or merged.
    if (this.delegate != null) {
      task.run();
      return;
    }
    if (this.pendingTasks == null) {
      this.pendingTasks = new LinkedList();
    }
    ((LinkedList) this.pendingTasks).add(task);
    // The first bundle is cloned; later ones are merged with putAll, and a repeated key takes the
    // newer value.
    if (bundle != null) {
      Bundle bundle2 = (Bundle) this.savedState;
      if (bundle2 == null) {
        this.savedState = (Bundle) bundle.clone();
      } else {
        bundle2.putAll(bundle);
      }
    }
    // createDelegate is requested again for every task queued while no delegate exists.
    createDelegate((TypedDispatcher) this.startCallback);
  }

  // Leaves all fields unset.
  public DeferredLifecycleHelper(int i) {}
}
