// Stand-in for Realm's RealmChangeListener (Realm's library is not on the class path): called after a
// write transaction on the Realm changed something.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
