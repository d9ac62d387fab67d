// Stand-in for Realm's RealmObject (Realm's library is not on the class path; its native core does not load
// on the JVM): the base class of the app's model classes. A managed object is a generated proxy whose
// ProxyState holds its Realm (field e) and row (field c).
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

public abstract class RealmObject implements RealmModel {

    private static ProxyState state(RealmModel object) {
        return object instanceof RealmObjectProxy ? ((RealmObjectProxy) object).realmGet$proxyState() : null;
    }

    /** Calls the listeners added to a managed object (findFirstAsync's load), unless its Realm closed since. */
    static void notifyLoaded(RealmModel object) {
        ProxyState state = state(object);
        if (state != null && state.d != null && !state.e.isClosed()) {
            state.d.notifyLoaded();
        }
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** Deletes a managed object from its Realm; only inside a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        ProxyState state = state(object);
        if (state == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (state.c == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (state.e == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.e.checkIfValid();
        Row row = state.c;
        row.getTable().moveLastOver(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** An unmanaged object is always valid; a managed one while its Realm is open and its object exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        ProxyState state = state(object);
        if (state == null) {
            return object != null;
        }
        Row row = state.c;
        return row != null && state.e != null && !state.e.isClosed() && row.isValid();
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        ProxyState state = state(object);
        return state != null && state.e != null && state.e.isFrozen();
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    /** Calls the listener with the object after each commit that changed it. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        ProxyState state = state(object);
        if (state == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        state.e.checkIfValid();
        if (state.d == null && state.c instanceof UncheckedRow) {
            state.d = new OsObject(state.e.sharedRealm, (UncheckedRow) state.c);
        }
        state.d.getObserverPairs().add(object, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        ProxyState state = state(this);
        if (state != null && state.d != null) {
            state.d.getObserverPairs().remove(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        ProxyState state = state(this);
        if (state != null && state.d != null) {
            state.d.getObserverPairs().clear();
        }
    }
}
