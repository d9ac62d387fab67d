/*
 * Converts a rollout assignments snapshot into the store's own assignment records and, when the
 * stored rollout state accepts the new list, submits a task carrying the resulting assignments to
 * the store's background dispatcher. The update and the read-back both happen under the
 * rolloutState lock, so no other block synchronized on it can change the state between the two
 * calls.
 */
package app.crashlytics;

import android.util.Log;

import app.content.ContentHolder;

import app.crashlytics.concurrency.BackgroundWorkers;

import app.crashlytics.core.CacheConfig;

import app.crashlytics.metadata.AdapterClickListener;
import app.crashlytics.metadata.DialogEvent;
import app.tasks.FirebaseTokenTask;
import app.crashlytics.metadata.PrinterConnection;

import app.rollouts.CategoriesRealmAdapter;
import app.rollouts.ConversionRow;
import app.rollouts.LazyInitializer;

import app.util.collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RolloutsStateUpdater {
  public final CacheConfig store;

  public RolloutsStateUpdater(CacheConfig store) {
    this.store = store;
  }

  public final void updateRolloutsState(ConversionRow rolloutAssignmentsSnapshot) {
    CacheConfig store = this.store;
    Iterable list = rolloutAssignmentsSnapshot.assignments;
    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // Each element must be a CategoriesRealmAdapter, otherwise the cast throws
      // ClassCastException while the list is being built and no state is updated.
      CategoriesRealmAdapter rolloutAssignment = (CategoriesRealmAdapter) ((LazyInitializer) it.next());
      String rolloutId = rolloutAssignment.rolloutId;
      String variantId = rolloutAssignment.variantId;
      String paramValue = rolloutAssignment.parameterValue;
      String m = rolloutAssignment.parameterKey;
      long tot = rolloutAssignment.templateVersion;
      ContentHolder cc = DialogEvent.contentHolder;
      // Parameter values longer than 256 characters are cut to their first 256, so a 300-character
      // value keeps characters 0 to 255.
      if (paramValue.length() > 256) {
        paramValue = paramValue.substring(0, 256);
      }
      arrayList.add(new AdapterClickListener(rolloutId, variantId, paramValue, m, tot));
    }
    synchronized (store.rolloutState) {
      // A task is submitted only when updateAssignments returns true; the debug log below runs
      // either way, provided level 3 (Log.DEBUG) is loggable.
      if (((PrinterConnection) store.rolloutState).updateAssignments(arrayList)) {
        List list2 =
            ((PrinterConnection) store.rolloutState).getAssignments();
        ((BackgroundWorkers) store.backgroundExecutor).dispatcher.submit(new FirebaseTokenTask(0, store, list2));
      }
    }
    boolean log = Log.isLoggable("FirebaseCrashlytics", 3);
    if (log) {
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
    }
  }
}
