// Stand-in for Realm's native core (io.realm.internal.RealmNotifier), which does not load on the JVM: holds
// the change listeners of one Realm instance and calls them when the instance refreshes (OsSharedRealm), on the
// looper of the thread that opened it.
package io.realm.internal;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class RealmNotifier {
    private static final class Pair {
        final Object observer;
        final RealmChangeListener<Object> listener;

        Pair(Object observer, RealmChangeListener<Object> listener) {
            this.observer = observer;
            this.listener = listener;
        }
    }

    private final ArrayList<Pair> pairs = new ArrayList<>();
    final android.os.Looper looper = android.os.Looper.myLooper();

    @SuppressWarnings("unchecked")
    public <T> void addChangeListener(T observer, RealmChangeListener<T> listener) {
        for (Pair pair : pairs) {
            if (pair.observer == observer && pair.listener == listener) {
                return;
            }
        }
        pairs.add(new Pair(observer, (RealmChangeListener<Object>) listener));
    }

    public <E> void removeChangeListener(E observer, RealmChangeListener<E> listener) {
        pairs.removeIf(pair -> pair.observer == observer && pair.listener == listener);
    }

    public <E> void removeChangeListeners(E observer) {
        pairs.removeIf(pair -> pair.observer == observer);
    }

    public int getListenersListSize() {
        return pairs.size();
    }

    void didChange() {
        for (Pair pair : new ArrayList<>(pairs)) {
            pair.listener.onChange(pair.observer);
        }
    }

    void close() {
        pairs.clear();
    }
}
