// Stand-in for Realm's native core (io.realm.internal.OsMap), which does not load on the JVM: the map held
// in one cell of an in-memory Table, from String keys to values or to object keys of the linked class.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Map;

public class OsMap {
    final UncheckedRow row;
    final long columnKey;

    public OsMap(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> entries() {
        Object cell = row.cell(columnKey);
        if (cell == null) {
            cell = new java.util.LinkedHashMap<>();
            row.table.cells(row.objectKey)[(int) columnKey] = cell;
        }
        return (Map<String, Object>) cell;
    }

    private void changed() {
        row.table.checkImmutable();
        row.table.changed();
    }

    public boolean isValid() {
        return row.isValid();
    }

    public long size() {
        return entries().size();
    }

    public long q() {
        return size();
    }

    public boolean containsKey(Object key) {
        return entries().containsKey(key);
    }

    public Object get(Object key) {
        return entries().get(key);
    }

    public void put(Object key, Object value) {
        changed();
        entries().put((String) key, value);
    }

    public void m(String key, String value) {
        put(key, value);
    }

    public void remove(Object key) {
        changed();
        entries().remove(key);
    }

    public void clear() {
        changed();
        entries().clear();
    }

    public void a() {
        clear();
    }

    /** The key and RealmAny value at a position (a NativeRealmAny; the null value when none is stored). */
    public util.KeyValuePair j(int position) {
        util.KeyValuePair pair = h(position);
        Object value = pair.value == null ? new io.realm.internal.core.NativeRealmAny() : pair.value;
        return new util.KeyValuePair(pair.key, value);
    }

    /** The key and value at a position, in insertion order. */
    public util.KeyValuePair h(int position) {
        Map.Entry<String, Object> entry = new ArrayList<>(entries().entrySet()).get(position);
        return new util.KeyValuePair(entry.getKey(), entry.getValue());
    }
}
