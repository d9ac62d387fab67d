// Stand-in for Realm's native core (io.realm.internal.objectstore.OsObjectBuilder), which does not load on
// the JVM: gathers the values of one object and writes them into an in-memory Table in one step, as a new
// object or over the object that has the same primary key. The one-letter methods are the names the
// generated proxies call.
package io.realm.internal.objectstore;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class OsObjectBuilder {
    private final Table table;
    private final LinkedHashMap<Long, Object> values = new LinkedHashMap<>();
    private final Set<?> flags;

    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
        this.flags = flags;
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void x(long columnKey, Number value) {
        addInteger(columnKey, value);
    }

    public void B(long columnKey, Number value) {
        addInteger(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void P(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        put(columnKey, value);
    }

    public void r(long columnKey, Float value) {
        addFloat(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        put(columnKey, value);
    }

    public void k(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void n(long columnKey, Date value) {
        addDate(columnKey, value);
    }

    public void addByteArray(long columnKey, byte[] value) {
        put(columnKey, value);
    }

    public void m(long columnKey, byte[] value) {
        addByteArray(columnKey, value);
    }

    public void addUUID(long columnKey, UUID value) {
        put(columnKey, value);
    }

    public void U(long columnKey, UUID value) {
        addUUID(columnKey, value);
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    /** A link to a managed object, by its object key. */
    public void addObject(long columnKey, Object managedObject) {
        put(columnKey, managedObject == null ? null : keyOf(managedObject));
    }

    /** A list of links to managed objects. */
    public void addObjectList(long columnKey, List<?> managedObjects) {
        ArrayList<Object> keys = new ArrayList<>();
        if (managedObjects != null) {
            for (Object object : managedObjects) {
                keys.add(keyOf(object));
            }
        }
        put(columnKey, keys);
    }

    public void N(long columnKey, List<?> managedObjects) {
        addObjectList(columnKey, managedObjects);
    }

    public void addStringList(long columnKey, List<String> list) {
        put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public void Q(long columnKey, List<String> list) {
        addStringList(columnKey, list);
    }

    public void addStringValueDictionary(long columnKey, Map<String, String> map) {
        put(columnKey, map == null ? new LinkedHashMap<>() : new LinkedHashMap<String, Object>(map));
    }

    public void R(long columnKey, Map<String, String> map) {
        addStringValueDictionary(columnKey, map);
    }

    private static long keyOf(Object managedObject) {
        return ((RealmObjectProxy) managedObject).realmGet$proxyState().c.getObjectKey();
    }

    private void write(long objectKey) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                value = new ArrayList<>((List<?>) value);
            } else if (value instanceof Map) {
                value = new LinkedHashMap<>((Map<?, ?>) value);
            }
            table.putCell(entry.getKey(), objectKey, value);
        }
    }

    /** Writes the values as a new object; with a primary key, no other object may have the same one. */
    public UncheckedRow createNewObject() {
        long pkColumn = table.primaryKeyColumn();
        long key = pkColumn == Table.NO_MATCH ? OsObject.createRow(table) : OsObject.createRowWithPrimaryKey(table, pkColumn, values.get(pkColumn));
        write(key);
        return table.getUncheckedRow(key);
    }

    public UncheckedRow a0() {
        return createNewObject();
    }

    /** Writes the values over the object with the same primary key, or as a new object when there is none. */
    public void updateExistingTopLevelObject() {
        long pkColumn = table.primaryKeyColumn();
        long key = pkColumn == Table.NO_MATCH ? Table.NO_MATCH : table.findFirstLong(pkColumn, values.get(pkColumn));
        if (key == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(key);
        }
    }

    public void c0() {
        updateExistingTopLevelObject();
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        write(keyOf(embeddedObject));
    }

    public void b0(RealmObjectProxy embeddedObject) {
        updateExistingEmbeddedObject(embeddedObject);
    }

    public void close() {
        values.clear();
    }
}
