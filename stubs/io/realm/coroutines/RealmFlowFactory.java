// Stand-in for Realm's RealmFlowFactory (io.realm.coroutines), the flow factory a RealmConfiguration keeps.
package io.realm.coroutines;

/**
 * Realm's factory of coroutine flows, which the configuration builder (V) creates when the
 * coroutines library is on the class path and RealmConfiguration keeps. returnFrozenObjects tells
 * whether the flows hand out frozen copies.
 */
public final class RealmFlowFactory {
    public final boolean returnFrozenObjects;

    public RealmFlowFactory(boolean returnFrozenObjects) {
        this.returnFrozenObjects = returnFrozenObjects;
    }
}
