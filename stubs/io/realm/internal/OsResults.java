// Stand-in for Realm's native core (io.realm.internal.OsResults), which does not load on the JVM: the live
// result of a query over an in-memory Table (or the objects that link to one object), with sort, distinct
// and limit. The keys are worked out again when the version the Realm reads changed since the last read (see
// OsSharedRealm); rows are not versioned, so a row another thread deleted leaves them at once. The
// one-letter methods are the names the project calls.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

/**
 * Results here are worked out in Java from the in-memory rows, not by Realm's native query engine.
 */
public class OsResults {
    final OsSharedRealm sharedRealm;
    final Table table;
    private final Supplier<List<Long>> source;
    private String[] sortFields;
    private boolean[] ascending;
    private String[] distinctFields;
    private long limit = -1;
    private List<Long> keys;
    private long keysAt = -1;
    private long checkedAt = -1;
    private final ObserverPairList listeners = new ObserverPairList();
    private boolean registered;

    OsResults(OsSharedRealm sharedRealm, Table table, Supplier<List<Long>> source) {
        this.sharedRealm = sharedRealm;
        this.table = table;
        this.source = source;
    }

    private OsResults derive() {
        OsResults copy = new OsResults(sharedRealm, table, source);
        copy.sortFields = sortFields;
        copy.ascending = ascending;
        copy.distinctFields = distinctFields;
        copy.limit = limit;
        return copy;
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query) {
        return new OsResults(sharedRealm, query.table, query::findAllKeys);
    }

    public static OsResults e(OsSharedRealm sharedRealm, TableQuery query) {
        return createFromQuery(sharedRealm, query);
    }

    /** The objects of srcTable whose field srcFieldName links to the given row. */
    public static OsResults createForBacklinks(OsSharedRealm sharedRealm, UncheckedRow row, Table srcTable, String srcFieldName) {
        long column = srcTable.getColumnKey(srcFieldName);
        long target = row.getObjectKey();
        return new OsResults(sharedRealm, srcTable, () -> {
            ArrayList<Long> found = new ArrayList<>();
            for (java.util.Map.Entry<Long, Object[]> entry : srcTable.rows.entrySet()) {
                Object cell = entry.getValue()[(int) column];
                if ((cell instanceof Long && (Long) cell == target) || (cell instanceof List && ((List<?>) cell).contains(target))) {
                    found.add(entry.getKey());
                }
            }
            return found;
        });
    }

    public static OsResults d(OsSharedRealm sharedRealm, UncheckedRow row, Table srcTable, String srcFieldName) {
        return createForBacklinks(sharedRealm, row, srcTable, srcFieldName);
    }

    /** The objects of a list of links, in list order. */
    public static OsResults createFromList(OsSharedRealm sharedRealm, OsList list) {
        return new OsResults(sharedRealm, list.getTargetTable(), () -> {
            ArrayList<Long> found = new ArrayList<>();
            for (Object key : list.items()) {
                found.add((Long) key);
            }
            return found;
        });
    }

    public Table getTable() {
        return table;
    }

    public boolean isValid() {
        return !sharedRealm.isClosed();
    }

    public boolean isLoaded() {
        // Always true in this stub, unlike Realm, where the result of an asynchronous query
        // reports false until that query has run.
        return true;
    }

    /**
     * Empty in this stub, because keys() works the result out again on each read at a new version;
     * in Realm, load() runs the query at this call.
     */
    public void load() {
    }

    /** The keys of the result, worked out again when the Realm reads another version. */
    List<Long> keys() {
        long version = sharedRealm.readVersion();
        if (keys != null && keysAt == version && checkedAt != table.store.modCount) {
            keys = new ArrayList<>(keys);
            keys.removeIf(key -> !table.hasRow(key));
            checkedAt = table.store.modCount;
        }
        if (keys == null || keysAt != version) {
            List<Long> found = new ArrayList<>(source.get());
            found.removeIf(key -> !table.hasRow(key));
            if (distinctFields != null) {
                HashSet<List<Object>> seen = new HashSet<>();
                TableQuery paths = new TableQuery(table);
                found.removeIf(key -> {
                    List<Object> values = new ArrayList<>();
                    for (String field : distinctFields) {
                        values.add(paths.values(field, key));
                    }
                    return !seen.add(values);
                });
            }
            if (sortFields != null) {
                TableQuery paths = new TableQuery(table);
                Comparator<Long> order = null;
                for (int i = 0; i < sortFields.length; i++) {
                    String field = sortFields[i];
                    Comparator<Long> one = Comparator.comparing(key -> first(paths.values(field, key)), TableQuery::compare);
                    if (!ascending[i]) {
                        one = one.reversed();
                    }
                    order = order == null ? one : order.thenComparing(one);
                }
                found.sort(order);
            }
            if (limit >= 0 && found.size() > limit) {
                found = new ArrayList<>(found.subList(0, (int) limit));
            }
            keys = found;
            keysAt = version;
            checkedAt = table.store.modCount;
        }
        return keys;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    public long size() {
        return keys().size();
    }

    public long p() {
        return size();
    }

    public UncheckedRow getUncheckedRow(int index) {
        return table.getUncheckedRow(keys().get(index));
    }

    public UncheckedRow j(int index) {
        return getUncheckedRow(index);
    }

    /** The object itself (its row), for results of objects. */
    public Object getValue(int index) {
        return getUncheckedRow(index);
    }

    public Object k(int index) {
        return getValue(index);
    }

    public UncheckedRow firstUncheckedRow() {
        List<Long> keys = keys();
        return keys.isEmpty() ? null : table.getUncheckedRow(keys.get(0));
    }

    public UncheckedRow g() {
        return firstUncheckedRow();
    }

    public UncheckedRow lastUncheckedRow() {
        List<Long> keys = keys();
        return keys.isEmpty() ? null : table.getUncheckedRow(keys.get(keys.size() - 1));
    }

    public int indexOf(UncheckedRow row) {
        return keys().indexOf(row.getObjectKey());
    }

    /** A fixed copy of the result, which later changes do not touch. */
    public OsResults createSnapshot() {
        List<Long> fixed = new ArrayList<>(keys());
        return new OsResults(sharedRealm, table, () -> fixed);
    }

    public OsResults f() {
        return createSnapshot();
    }

    public OsResults sort(String[] fields, boolean[] ascending) {
        OsResults sorted = derive();
        sorted.sortFields = fields.clone();
        sorted.ascending = ascending.clone();
        return sorted;
    }

    public OsResults distinct(String[] fields) {
        OsResults distinct = derive();
        distinct.distinctFields = fields.clone();
        return distinct;
    }

    public OsResults limit(long count) {
        OsResults limited = derive();
        limited.limit = count;
        return limited;
    }

    /** A query over the objects of this result. */
    public TableQuery where() {
        TableQuery query = new TableQuery(table) {
            @Override
            public boolean matches(long objectKey) {
                return keys().contains(objectKey) && super.matches(objectKey);
            }

            @Override
            public List<Long> findAllKeys() {
                ArrayList<Long> found = new ArrayList<>();
                for (Long key : keys()) {
                    if (super.matches(key)) {
                        found.add(key);
                    }
                }
                return found;
            }
        };
        return query;
    }

    // ---- deletes ----

    public void clear() {
        table.checkImmutable();
        for (Long key : new ArrayList<>(keys())) {
            table.removeRow(key);
        }
    }

    public void delete(long index) {
        table.checkImmutable();
        table.removeRow(keys().get((int) index));
    }

    public boolean deleteFirst() {
        if (keys().isEmpty()) {
            return false;
        }
        delete(0);
        return true;
    }

    public boolean deleteLast() {
        if (keys().isEmpty()) {
            return false;
        }
        delete(keys().size() - 1);
        return true;
    }

    // ---- aggregates over a field ----

    private List<Object> fieldValues(String field) {
        TableQuery paths = new TableQuery(table);
        ArrayList<Object> values = new ArrayList<>();
        for (Long key : keys()) {
            for (Object value : paths.values(field, key)) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    public Object max(String field) {
        List<Object> values = fieldValues(field);
        return values.isEmpty() ? null : Collections.max(values, TableQuery::compare);
    }

    public Object min(String field) {
        List<Object> values = fieldValues(field);
        return values.isEmpty() ? null : Collections.min(values, TableQuery::compare);
    }

    /** The sum: a Long for whole numbers, a Double otherwise. */
    public Number sum(String field) {
        long whole = 0;
        double real = 0;
        boolean isReal = false;
        for (Object value : fieldValues(field)) {
            if (value instanceof Long) {
                whole += (Long) value;
            } else {
                isReal = true;
                real += ((Number) value).doubleValue();
            }
        }
        return isReal ? (Number) (real + whole) : (Number) whole;
    }

    public double average(String field) {
        List<Object> values = fieldValues(field);
        if (values.isEmpty()) {
            return 0;
        }
        double total = 0;
        for (Object value : values) {
            total += ((Number) value).doubleValue();
        }
        return total / values.size();
    }

    // ---- listeners ----

    /** Calls the listener with the observer after each commit that changed the Realm. */
    public <T> void addListener(T observer, io.realm.RealmChangeListener<T> listener) {
        listeners.add(observer, listener);
        if (!registered) {
            registered = true;
            // The notifier calls every pair on each refresh of this Realm instance, even when this
            // result's keys did not change, unlike Realm, which calls a results listener only when
            // the result itself changed.
            sharedRealm.realmNotifier.addChangeListener(this, results -> results.notifyChangeListeners());
        }
    }

    public <T> void removeListener(T observer, io.realm.RealmChangeListener<T> listener) {
        listeners.remove(observer, listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    @SuppressWarnings("unchecked")
    public void notifyChangeListeners() {
        listeners.foreach((observer, listener) -> ((io.realm.RealmChangeListener<Object>) listener).onChange(observer));
    }
}
