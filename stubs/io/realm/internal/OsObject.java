// Stand-in for Realm's native core (io.realm.internal.OsObject), which does not load on the JVM: creates
// objects in the in-memory tables, and calls the listeners of one object after each commit that changed
// it (or deleted it).
package io.realm.internal;

public class OsObject {
    private final OsSharedRealm sharedRealm;
    private final UncheckedRow row;
    private ObserverPairList observerPairs = new ObserverPairList();
    private Object[] lastCells;

    public OsObject(OsSharedRealm sharedRealm, UncheckedRow row) {
        this.sharedRealm = sharedRealm;
        this.row = row;
        this.lastCells = snapshot();
        sharedRealm.realmNotifier.addChangeListener(this, osObject -> osObject.notifyChangeListeners());
    }

    private Object[] snapshot() {
        return row.table.copyRowsOf(row.objectKey);
    }

    public void setObserverPairs(ObserverPairList pairs) {
        if (!observerPairs.isEmpty()) {
            throw new IllegalStateException("'observerPairs' is not empty. Listeners have been added before.");
        }
        observerPairs = pairs == null ? new ObserverPairList() : pairs;
    }

    public ObserverPairList getObserverPairs() {
        return observerPairs;
    }

    /** Calls each listener with the object that registered it, when the object's cells changed. */
    @SuppressWarnings("unchecked")
    void notifyChangeListeners() {
        Object[] now = snapshot();
        if (java.util.Arrays.deepEquals(now, lastCells)) {
            return;
        }
        lastCells = now;
        observerPairs.foreach((observer, listener) -> {
            if (listener instanceof io.realm.RealmChangeListener) {
                ((io.realm.RealmChangeListener<Object>) listener).onChange(observer);
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        });
    }

    /** Calls each listener with the object that registered it (the object's first load). */
    @SuppressWarnings("unchecked")
    public void notifyLoaded() {
        observerPairs.foreach((observer, listener) -> {
            if (listener instanceof io.realm.RealmChangeListener) {
                ((io.realm.RealmChangeListener<Object>) listener).onChange(observer);
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        });
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    public static long createRow(Table table) {
        if (table.primaryKey != null) {
            throw new IllegalStateException(table.getClassName() + " has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = primaryKeyValue instanceof Integer || primaryKeyValue instanceof Short || primaryKeyValue instanceof Byte
                ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.findFirst(primaryKeyColumnKey, value) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.cells(key)[(int) primaryKeyColumnKey] = value;
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        long pkColumn = table.getColumnKey(table.primaryKey);
        return table.getUncheckedRow(createRowWithPrimaryKey(table, pkColumn, primaryKeyValue));
    }

    /** Creates the child of an embedded link (or appends it to an embedded list) of the given parent object. */
    @SuppressWarnings("unchecked")
    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        Table child = parentTable.getLinkTarget(parentColumnKey);
        long key = child.createRow();
        Object cell = parentTable.get(parentColumnKey, parentObjectKey);
        if (cell instanceof java.util.List) {
            ((java.util.List<Object>) cell).add(key);
            parentTable.changed();
        } else {
            parentTable.set(parentColumnKey, parentObjectKey, key);
        }
        return key;
    }
}
