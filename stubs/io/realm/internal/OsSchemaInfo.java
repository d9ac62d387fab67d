// Stand-in for Realm's native core (io.realm.internal.OsSchemaInfo), which does not load on the JVM: the
// schemas of all model classes of a Realm.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;

public class OsSchemaInfo {
    final LinkedHashMap<String, OsObjectSchemaInfo> byName = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            byName.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) {
            throw new IllegalStateException("Class '" + className + "' is not in the schema.");
        }
        return info;
    }

    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }

    public Collection<OsObjectSchemaInfo> getObjectSchemaInfos() {
        return byName.values();
    }

    /** Creates the tables of every class that the store does not have yet, and adds missing columns. */
    public void createTables(OsSharedRealm sharedRealm) {
        for (OsObjectSchemaInfo info : byName.values()) {
            Table table = sharedRealm.createTable(Table.getTableNameForClass(info.getClassName()));
            table.embedded = info.isEmbedded();
            for (Property property : info.persisted) {
                if (table.getColumnKey(property.name) == Table.NO_MATCH) {
                    table.addColumn(property.type, property.name, property.nullable, property.linkedClassName);
                }
                if (property.primaryKey) {
                    table.primaryKey = property.name;
                    sharedRealm.store.primaryKeys.put(info.getClassName(), property.name);
                }
                if (property.indexed) {
                    table.addSearchIndex(table.getColumnKey(property.name));
                }
            }
            // a backlink (@LinkingObjects) is no column: queries follow it through its origin class and field
            for (Property property : info.computed) {
                table.backlinks.put(property.name, new String[] {property.linkedClassName, property.linkOriginPropertyName});
            }
        }
    }
}
