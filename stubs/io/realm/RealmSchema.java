// Stand-in for Realm's RealmSchema (Realm's library is not on the class path; its native core does not load
// on the JVM): the tables and column keys of the model classes of one open Realm. The one-letter methods are
// the names the project's io.realm classes call.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;

public class RealmSchema {
    private final BaseRealm realm;
    private final HashMap<Class<?>, Table> tables = new HashMap<>();
    private final HashMap<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final HashMap<String, Table> dynamicTables = new HashMap<>();
    private OsSchemaInfo schemaInfo;
    /** The key path mapping that raw predicates are read with (native core's); the stand-in's queries resolve field
     *  paths themselves, so there is none to build. */
    public Object e;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private Class<?> modelClass(Class<?> clazz) {
        return io.realm.internal.Util.getOriginalModelClass(clazz);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Class<?> modelClass = modelClass(clazz);
        Table table = tables.get(modelClass);
        if (table == null) {
            String name = Table.getTableNameForClass(realm.configuration.getSchemaMediator().getSimpleClassName((Class<? extends RealmModel>) modelClass));
            table = realm.sharedRealm.getTable(name);
            tables.put(modelClass, table);
        }
        return table;
    }

    public Table g(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public Table getTable(String className) {
        String name = Table.getTableNameForClass(className);
        Table table = dynamicTables.get(name);
        if (table == null) {
            table = realm.sharedRealm.getTable(name);
            dynamicTables.put(name, table);
        }
        return table;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<?> modelClass = modelClass(clazz);
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            if (schemaInfo == null) {
                schemaInfo = realm.sharedRealm.getSchemaInfo();
            }
            info = realm.configuration.getSchemaMediator().createColumnInfo((Class<? extends RealmModel>) modelClass, schemaInfo);
            columnInfos.put(modelClass, info);
        }
        return info;
    }

    public ColumnInfo d(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    /** The editable schema of a class, or null when the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        if (!contains(className)) {
            return null;
        }
        return new MutableRealmObjectSchema(realm, getTable(className));
    }

    /** Adds a class with no fields yet. */
    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new MutableRealmObjectSchema(realm, realm.sharedRealm.createTable(Table.getTableNameForClass(className)));
    }

    /**
     * The schema change of the app's migration 25 -> 26, a call whose constant arguments the shrinker
     * folded into it; which change it made is not known, so it is refused.
     */
    public void h() {
        throw new UnsupportedOperationException("Migration step 25 -> 26 is not known");
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(Table.getTableNameForClass(className));
    }
}
