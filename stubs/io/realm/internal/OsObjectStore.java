// Stand-in for Realm's native core (io.realm.internal.OsObjectStore), which does not load on the JVM: the
// primary keys and schema version of an in-memory Realm.
package io.realm.internal;

public class OsObjectStore {
    public static final long SCHEMA_NOT_VERSIONED = -1;

    /** The primary key field of a class, or null. */
    public static String getPrimaryKeyForObject(OsSharedRealm sharedRealm, String className) {
        return sharedRealm.store.primaryKeys.get(className);
    }

    public static String a(OsSharedRealm sharedRealm, String className) {
        return getPrimaryKeyForObject(sharedRealm, className);
    }

    /** Sets (or with null, drops) the primary key field of a class. */
    public static void setPrimaryKeyForObject(OsSharedRealm sharedRealm, String className, String primaryKeyFieldName) {
        Table table = sharedRealm.getTable(Table.getTableNameForClass(className));
        if (primaryKeyFieldName == null) {
            sharedRealm.store.primaryKeys.remove(className);
        } else {
            sharedRealm.store.primaryKeys.put(className, primaryKeyFieldName);
        }
        table.primaryKey = primaryKeyFieldName;
    }

    public static void c(OsSharedRealm sharedRealm, String className, String primaryKeyFieldName) {
        setPrimaryKeyForObject(sharedRealm, className, primaryKeyFieldName);
    }

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.getSchemaVersion();
    }

    public static long b(OsSharedRealm sharedRealm) {
        return getSchemaVersion(sharedRealm);
    }

    /** Marks a Realm that has no schema version yet as version 0. */
    public static void d(OsSharedRealm sharedRealm) {
        sharedRealm.setSchemaVersion(0);
    }
}
