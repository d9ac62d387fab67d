package io.realm;


/**
 * Keeps the Realm instance of the current thread in thread local storage.
 **/
public final class ThreadConfinedReferenceCounter extends Q_2 {

    public final ThreadLocal<BaseRealm> c = new ThreadLocal<>();

    // Releases the instance of the current thread and decrements the global reference counter.
    @Override
    public final void a() {
        BaseRealm realm = c.get();
        // The path is read before the thread locals are cleared so the error message can still
        // name the file. If no instance is set for this thread, realm is null and this line throws
        // a NullPointerException.
        String canonicalPath = realm.t.c;
        a.set(null);
        c.set(null);
        // A negative count means there were more releases than stores. By the time this throws,
        // both thread locals have already been cleared.
        final int count = b.decrementAndGet();
        if (count < 0) {
            throw new IllegalStateException(util.RealmMessages.concat("Global reference counter of Realm", canonicalPath, " can not be negative."));
        }
    }

    @Override
    public final BaseRealm b() {
        return c.get();
    }

    // Local count of the current thread, 0 when none is set.
    @Override
    public final int c() {
        Integer depth = (Integer) a.get();
        return depth != null ? depth : 0;
    }

    // Whether the current thread holds an instance.
    @Override
    public final boolean d() {
        return c.get() != null;
    }

    // Stores the instance for the current thread and increments the global reference counter.
    @Override
    public final void e(BaseRealm realm) {
        c.set(realm);
        // Each newly stored instance starts its local count at 0, the same value c() reports when
        // none is set.
        a.set(0);
        b.incrementAndGet();
    }
}
