/*
 * Keeps one cached BaseRealm together with the localCount and globalCount counters inherited from
 * RealmCache.ReferenceCounter.
 */
package io.realm;


public final class RealmThreadState extends RealmCache.ReferenceCounter {
    public BaseRealm realm;

    @Override
    public final void clearThreadLocalCache() {
        String path = realm.configuration.getPath();
        localCount.set(null);
        realm = null;
        if (globalCount.decrementAndGet() < 0) {
            throw new IllegalStateException(
                    util.RealmMessages.concat(
                            "Global reference counter of Realm", path, " not be negative."));
        }
    }

    @Override
    public final BaseRealm getRealmInstance() {
        return realm;
    }

    @Override
    public final int getThreadLocalCount() {
        Integer refCount = localCount.get();
        // An unset localCount reads as 0.
        return (refCount != null) ? refCount : 0;
    }

    @Override
    public final boolean hasInstanceAvailableForThread() {
        return realm != null;
    }

    @Override
    public final void onRealmCached(BaseRealm realm) {
        this.realm = realm;
        localCount.set(0);
        globalCount.incrementAndGet();
    }

}
