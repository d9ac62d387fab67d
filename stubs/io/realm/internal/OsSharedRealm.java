// Stand-in for Realm's native core (io.realm.internal.OsSharedRealm), which does not load on the JVM: opens
// an in-memory store per Realm file path, kept for the life of the process. Instances of the same path
// share the tables; a write transaction keeps a copy of the rows so that a cancel restores them, and a
// commit refreshes every open instance of that path. An instance of a looper thread stays at its version
// (its results keep their rows) until it refreshes there, which changes its results and calls their listeners.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) throws IllegalAccessException, InvocationTargetException;
    }

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID another) {
            return Long.compare(version, another.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32));
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + '}';
        }
    }

    /** The tables of one Realm file path. */
    static final class Store {
        final String path;
        final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
        final HashMap<String, String> primaryKeys = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        final ArrayList<OsSharedRealm> open = new ArrayList<>();
        HashMap<String, LinkedHashMap<Long, Object[]>> backup;
        OsSharedRealm writer;
        long schemaVersion = -1;
        long version = 1;
        long modCount;
        boolean changed;

        Store(String path) {
            this.path = path;
        }

        void checkInTransaction() {
            if (writer == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }
    }

    private static final HashMap<String, Store> STORES = new HashMap<>();

    final Store store;
    private final boolean frozen;
    private boolean closed;
    /** The store's modCount this instance's results read: on a looper thread, the one of its last refresh. */
    private long readAt;
    public final RealmNotifier realmNotifier = new RealmNotifier();
    /** Looper and thread checks of the device build; nothing to check on the JVM. */
    public Object capabilities;

    private OsSharedRealm(Store store, boolean frozen) {
        this.store = store;
        this.frozen = frozen;
        this.readAt = store.modCount;
    }

    public static OsSharedRealm getInstance(String path) {
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(path, Store::new);
        }
        OsSharedRealm realm = new OsSharedRealm(store, false);
        synchronized (store.open) {
            store.open.add(realm);
        }
        return realm;
    }

    /** Drops the stored data of a path, as deleting the Realm file does. */
    public static boolean deleteStore(String path) {
        synchronized (STORES) {
            return STORES.remove(path) != null;
        }
    }

    public String getPath() {
        return store.path;
    }

    public long getSchemaVersion() {
        return store.schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        store.schemaVersion = schemaVersion;
    }

    public boolean isEmpty() {
        return store.tables.isEmpty();
    }

    public boolean hasTable(String name) {
        return store.tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = store.tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + Table.getClassNameForTable(name) + "' doesn't exist.");
        }
        return table;
    }

    public Table createTable(String name) {
        Table table = store.tables.get(name);
        if (table == null) {
            table = new Table(store, name);
            store.tables.put(name, table);
        }
        return table;
    }

    /** The schema as stored: one property a column, at the position of its column key. */
    public OsSchemaInfo getSchemaInfo() {
        ArrayList<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Table table : store.tables.values()) {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(table.getClassName(), table.embedded);
            for (Table.Column column : table.columns) {
                Property property = column == null ? new Property("", RealmFieldType.MIXED, true, false, false, null, null)
                        : new Property(column.name, column.type, column.nullable, column.name.equals(table.primaryKey), column.indexed, column.linkedClass, null);
                property.columnKey = info.persisted.size();
                info.persisted.add(property);
            }
            infos.add(info);
        }
        return new OsSchemaInfo(infos);
    }

    public String[] getTablesNames() {
        return store.tables.keySet().toArray(new String[0]);
    }

    public VersionID getVersionID() {
        return new VersionID(store.version, 0);
    }

    public void beginTransaction() {
        store.writeLock.lock();
        if (store.writer != null) {
            store.writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writer = this;
        store.changed = false;
        store.backup = new HashMap<>();
        for (Table table : store.tables.values()) {
            store.backup.put(table.getName(), table.copyRows());
        }
    }

    public void commitTransaction() {
        checkWriter();
        boolean changed = store.changed;
        endTransaction();
        if (changed) {
            store.version++;
            ArrayList<OsSharedRealm> open;
            synchronized (store.open) {
                open = new ArrayList<>(store.open);
            }
            for (OsSharedRealm realm : open) {
                realm.didChange();
            }
        }
    }

    public void cancelTransaction() {
        checkWriter();
        for (Table table : new ArrayList<>(store.tables.values())) {
            LinkedHashMap<Long, Object[]> rows = store.backup.get(table.getName());
            if (rows == null) {
                store.tables.remove(table.getName());
            } else {
                table.rows.clear();
                table.rows.putAll(rows);
                store.modCount++;
            }
        }
        endTransaction();
    }

    private void checkWriter() {
        if (store.writer != this) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    private void endTransaction() {
        store.writer = null;
        store.backup = null;
        store.changed = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return store.writer == this;
    }

    /** A commit reached this instance: it refreshes on its looper's thread (posted there from another thread). */
    private void didChange() {
        android.os.Looper looper = realmNotifier.looper;
        if (looper != null && looper != android.os.Looper.myLooper()) {
            new android.os.Handler(looper).post(this::didChange);
            return;
        }
        refresh();
    }

    /** Moves to the latest version: the results change and their change listeners are called together. */
    public void refresh() {
        readAt = store.modCount;
        realmNotifier.didChange();
    }

    /** The version the results read: a looper thread's instance its own, outside its write transaction. */
    long readVersion() {
        return realmNotifier.looper == null || isInTransaction() ? store.modCount : readAt;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public OsSharedRealm freeze() {
        return new OsSharedRealm(store, true);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        realmNotifier.close();
        synchronized (store.open) {
            store.open.remove(this);
        }
        closed = true;
    }
}
