/*
 * Walks an OsMap's entries by index and lets the subclass's a() turn each position into a
 * Map.Entry. The size is reread from the map on every hasNext() and next() call.
 */
package io.realm;

import io.realm.internal.OsMap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of an {@link OsMap} by position.
 */
public abstract class EntrySetIterator implements Iterator {
    public final OsMap r;
    public final BaseRealm s;
    /**
     * Index of the last entry returned. It starts at -1, so the first next() reads position 0.
     */
    public int t = -1;

    public abstract Map.Entry a(int pos);

    public EntrySetIterator(OsMap map, BaseRealm realm) {
        this.r = map;
        this.s = realm;
    }

    @Override
    public final boolean hasNext() {
        return (long) t + 1 < this.r.q();
    }

    @Override
    public final Object next() {
        t++;
        long size = this.r.q();
        // t is advanced before this check, so a failing call still moves the cursor. On an empty
        // map, the first next() sets t to 0 and throws because 0 >= 0.
        if (t >= size) {
            throw new NoSuchElementException("Cannot access index " + t + " when size is " + size + ". Remember to check hasNext() before using next().");
        }
        return a(t);
    }
}
