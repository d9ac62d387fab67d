// Stand-in for Realm's native core (the iterator over an OsResults), which does not load on the JVM: walks
// the result from the first object to the last; b() turns the row at a position into the caller's object.
package io.realm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class OsResultsIterator implements Iterator {
    protected final OsResults results;
    protected int pos = -1;

    public OsResultsIterator(OsResults results) {
        this.results = results;
    }

    public abstract Object b(int pos, OsResults results);

    @Override
    public boolean hasNext() {
        return pos + 1 < results.size();
    }

    @Override
    public Object next() {
        pos++;
        if (pos >= results.size()) {
            throw new NoSuchElementException("Cannot access index " + pos + " when size is " + results.size() + ". Remember to check hasNext() before using next().");
        }
        return b(pos, results);
    }
}
