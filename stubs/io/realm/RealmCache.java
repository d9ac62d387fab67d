// Stand-in for Realm's RealmCache (Realm's library is not on the class path): the per-thread bookkeeping of
// open Realm instances, whose counter the project's RealmThreadState extends.
package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

final class RealmCache {
    private RealmCache() {
    }

    abstract static class ReferenceCounter {
        /** How often the instance of the current thread was handed out. */
        protected final ThreadLocal<Integer> localCount = new ThreadLocal<>();
        /** How many threads hold an instance. */
        protected final AtomicInteger globalCount = new AtomicInteger(0);

        abstract void clearThreadLocalCache();

        abstract BaseRealm getRealmInstance();

        abstract int getThreadLocalCount();

        abstract boolean hasInstanceAvailableForThread();

        abstract void onRealmCached(BaseRealm realm);
    }
}
