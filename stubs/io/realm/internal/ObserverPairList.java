// Stand-in for Realm's native core (io.realm.internal.ObserverPairList), which does not load on the JVM:
// the listeners of one object, each with the object that registered it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public class ObserverPairList<T> {
    private final ArrayList<Object[]> pairs = new ArrayList<>();

    public void add(Object observer, T listener) {
        for (Object[] pair : pairs) {
            if (pair[0] == observer && pair[1].equals(listener)) {
                return;
            }
        }
        pairs.add(new Object[] {observer, listener});
    }

    public void remove(Object observer, T listener) {
        pairs.removeIf(pair -> pair[0] == observer && pair[1].equals(listener));
    }

    public void removeByObserver(Object observer) {
        pairs.removeIf(pair -> pair[0] == observer);
    }

    public void clear() {
        pairs.clear();
    }

    public boolean isEmpty() {
        return pairs.isEmpty();
    }

    public int size() {
        return pairs.size();
    }

    @SuppressWarnings("unchecked")
    public void foreach(BiConsumer<Object, T> callback) {
        for (Object[] pair : new ArrayList<>(pairs)) {
            callback.accept(pair[0], (T) pair[1]);
        }
    }
}
