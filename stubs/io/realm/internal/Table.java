// Stand-in for Realm's native core (io.realm.internal.Table), which does not load on the JVM: a table
// of one model class kept in memory. A column key is the column's position, an object key a number
// the table hands out; each cell holds a Java value (Long, Boolean, Float, Double, String, Date, byte[],
// UUID), a link (the target's object key, a Long), a list (ArrayList) or a map (LinkedHashMap).
// The "native pointer" of a table is a handle that the static native* methods look up.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps the rows of one class as arrays of cells keyed by object key in insertion order, and
 * registers each table under a handle number so that the static native* methods can find it from
 * the pointer they are given. Every cell write goes through set: it calls the store's transaction
 * check, rejects null in a non-nullable plain column, and rejects a primary key value that another
 * row already holds; it then marks the store changed. The setters drop their isDefault flag.
 * Deleting a row clears the links to it in every table of the same store. Adding a column fills
 * the existing rows with that column's default value, and removing one leaves a null slot so the
 * other column keys keep their positions.
 */
public class Table {
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";
    private static final HashMap<Long, Table> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    static final class Column {
        String name;
        RealmFieldType type;
        boolean nullable;
        boolean indexed;
        String linkedClass;

        Column(String name, RealmFieldType type, boolean nullable, String linkedClass) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkedClass = linkedClass;
        }
    }

    /** The handle that stands for the native pointer. */
    public final long r;
    public final long nativeTableRefPtr;
    public final long nativePtr;
    final String name;
    final OsSharedRealm.Store store;
    final ArrayList<Column> columns = new ArrayList<>();
    final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    /** Backlink name -> origin class and the origin's link field (the schema's computed properties). */
    final HashMap<String, String[]> backlinks = new HashMap<>();
    String primaryKey;
    boolean embedded;
    long nextKey;

    Table(OsSharedRealm.Store store, String name) {
        this.store = store;
        this.name = name;
        synchronized (HANDLES) {
            this.r = nextHandle++;
            HANDLES.put(r, this);
        }
        this.nativeTableRefPtr = r;
        this.nativePtr = r;
    }

    static Table of(long nativePtr) {
        synchronized (HANDLES) {
            Table table = HANDLES.get(nativePtr);
            if (table == null) {
                throw new IllegalStateException("No table for pointer " + nativePtr);
            }
            return table;
        }
    }

    public long getNativePtr() {
        return r;
    }

    public String getName() {
        return name;
    }

    public String p() {
        return getName();
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public String i() {
        return getClassName();
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null) {
            return null;
        }
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public static String j(String tableName) {
        return getClassNameForTable(tableName);
    }

    public static String getTableNameForClass(String className) {
        if (className == null) {
            return null;
        }
        return className.startsWith(TABLE_PREFIX) ? className : TABLE_PREFIX + className;
    }

    public static String q(String className) {
        return getTableNameForClass(className);
    }

    public boolean isValid() {
        return store.tables.get(name) == this;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    // ---- columns ----

    public long getColumnCount() {
        return columns.size();
    }

    public String[] getColumnNames() {
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = columns.get(i).name;
        }
        return names;
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            if (column != null && column.name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long k(String columnName) {
        return getColumnKey(columnName);
    }

    public String getColumnName(long columnKey) {
        return column(columnKey).name;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public RealmFieldType n(long columnKey) {
        return getColumnType(columnKey);
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    public boolean u(long columnKey) {
        return isColumnNullable(columnKey);
    }

    public Table getLinkTarget(long columnKey) {
        return store.tables.get(getTableNameForClass(column(columnKey).linkedClass));
    }

    Column column(long columnKey) {
        Column column = columnKey >= 0 && columnKey < columns.size() ? columns.get((int) columnKey) : null;
        if (column == null) {
            throw new IllegalArgumentException("No column with key " + columnKey + " in " + name);
        }
        return column;
    }

    long addColumn(RealmFieldType type, String columnName, boolean nullable, String linkedClass) {
        columns.add(new Column(columnName, type, nullable, linkedClass));
        int size = columns.size();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] cells = java.util.Arrays.copyOf(entry.getValue(), size);
            cells[size - 1] = defaultValue(columns.get(size - 1));
            entry.setValue(cells);
        }
        return size - 1;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        checkImmutable();
        return addColumn(type, columnName, nullable, null);
    }

    public long a(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        return addColumn(type, columnName, true, target.getClassName());
    }

    /** Removes a column; the keys of the other columns stay as they are. */
    public void removeColumn(long columnKey) {
        checkImmutable();
        column(columnKey);
        columns.set((int) columnKey, null);
        for (Object[] cells : rows.values()) {
            cells[(int) columnKey] = null;
        }
    }

    public void y(long columnKey) {
        removeColumn(columnKey);
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public void renameColumn(long columnKey, String newName) {
        checkImmutable();
        column(columnKey).name = newName;
    }

    /**
     * Only sets a flag, so findFirst and queries still scan every row, whereas Realm builds a real
     * search index in its storage engine.
     */
    public void addSearchIndex(long columnKey) {
        column(columnKey).indexed = true;
    }

    public void d(long columnKey) {
        addSearchIndex(columnKey);
    }

    public void removeSearchIndex(long columnKey) {
        column(columnKey).indexed = false;
    }

    public void z(long columnKey) {
        removeSearchIndex(columnKey);
    }

    public boolean hasSearchIndex(long columnKey) {
        return column(columnKey).indexed;
    }

    public boolean t(long columnKey) {
        return hasSearchIndex(columnKey);
    }

    public void convertColumnToNullable(long columnKey) {
        column(columnKey).nullable = true;
    }

    public void g(long columnKey) {
        convertColumnToNullable(columnKey);
    }

    private static Object defaultValue(Column column) {
        if (column == null || column.nullable) {
            return column != null && column.type.isCollection() ? newCollection(column.type) : null;
        }
        switch (column.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case STRING:
                return "";
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case BINARY:
                return new byte[0];
            case DATE:
                return new Date(0);
            default:
                return column.type.isCollection() ? newCollection(column.type) : null;
        }
    }

    private static Object newCollection(RealmFieldType type) {
        return type.name().endsWith("_MAP") ? new LinkedHashMap<String, Object>() : new ArrayList<Object>();
    }

    // ---- rows ----

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public void checkImmutable() {
        store.checkInTransaction();
    }

    public void e() {
        checkImmutable();
    }

    long createRow() {
        checkImmutable();
        long key = nextKey++;
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = defaultValue(columns.get(i));
        }
        rows.put(key, cells);
        changed();
        return key;
    }

    boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    Object[] cells(long objectKey) {
        Object[] cells = rows.get(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object " + objectKey + " is no longer in " + name);
        }
        return cells;
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        cells(objectKey);
        return new UncheckedRow(this, objectKey);
    }

    public UncheckedRow r(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    public CheckedRow getCheckedRow(long objectKey) {
        cells(objectKey);
        return new CheckedRow(this, objectKey);
    }

    public void moveLastOver(long objectKey) {
        checkImmutable();
        removeRow(objectKey);
    }

    /** Deletes a row; links to it become null and its entries leave the lists that held it. */
    void removeRow(long objectKey) {
        if (rows.remove(objectKey) == null) {
            return;
        }
        for (Table table : store.tables.values()) {
            table.removeLinks(getClassName(), objectKey);
        }
        changed();
    }

    void removeLinks(String className, long objectKey) {
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            if (column == null || column.linkedClass == null || !column.linkedClass.equals(className)) {
                continue;
            }
            for (Object[] cells : rows.values()) {
                Object value = cells[c];
                if (value instanceof Long && (Long) value == objectKey) {
                    cells[c] = null;
                } else if (value instanceof List) {
                    ((List<?>) value).removeIf(v -> v instanceof Long && (Long) v == objectKey);
                } else if (value instanceof Map) {
                    for (Map.Entry<?, Object> e : ((Map<?, Object>) value).entrySet()) {
                        if (e.getValue() instanceof Long && (Long) e.getValue() == objectKey) {
                            e.setValue(null);
                        }
                    }
                }
            }
        }
    }

    public void clear() {
        checkImmutable();
        ArrayList<Long> keys = new ArrayList<>(rows.keySet());
        for (Long key : keys) {
            removeRow(key);
        }
    }

    void changed() {
        store.changed = true;
        store.modCount++;
    }

    /** A deep copy of the rows, kept at the start of a write transaction so that a cancel can restore them. */
    LinkedHashMap<Long, Object[]> copyRows() {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            copy.put(entry.getKey(), copyCells(entry.getValue()));
        }
        return copy;
    }

    Object[] copyRowsOf(long objectKey) {
        Object[] cells = rows.get(objectKey);
        return cells == null ? null : copyCells(cells);
    }

    static Object[] copyCells(Object[] source) {
        Object[] cells = source.clone();
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof List) {
                cells[i] = new ArrayList<>((List<?>) cells[i]);
            } else if (cells[i] instanceof Map) {
                cells[i] = new LinkedHashMap<>((Map<?, ?>) cells[i]);
            }
        }
        return cells;
    }

    // ---- cells ----

    Object get(long columnKey, long objectKey) {
        column(columnKey);
        return cells(objectKey)[(int) columnKey];
    }

    void set(long columnKey, long objectKey, Object value) {
        checkImmutable();
        Column column = column(columnKey);
        if (value == null && !column.nullable && column.linkedClass == null && !column.type.isCollection()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
        }
        if (value != null && primaryKey != null && primaryKey.equals(column.name)) {
            long found = findFirst(columnKey, value);
            if (found != NO_MATCH && found != objectKey) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        cells(objectKey)[(int) columnKey] = value;
        changed();
    }

    /** Writes a cell as the object builder gathered it; lists and maps are stored as given. */
    public void putCell(long columnKey, long objectKey, Object value) {
        set(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value) {
        set(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value) {
        set(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey) {
        set(columnKey, objectKey, null);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        set(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value) {
        set(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value) {
        set(columnKey, objectKey, value == null ? null : new Date(value.getTime()));
    }

    public void setLink(long columnKey, long objectKey, long targetKey) {
        set(columnKey, objectKey, targetKey);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setLong(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setString(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setNull(columnKey, objectKey);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        setFloat(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setDouble(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        setDate(columnKey, objectKey, value);
    }

    public void setLink(long columnKey, long objectKey, long targetKey, boolean isDefault) {
        setLink(columnKey, objectKey, targetKey);
    }

    public void B(long columnKey, long objectKey, boolean value) {
        setBoolean(columnKey, objectKey, value);
    }

    public void C(long columnKey, long objectKey, Date value) {
        setDate(columnKey, objectKey, value);
    }

    public void E(long columnKey, long objectKey, float value) {
        setFloat(columnKey, objectKey, value);
    }

    public void F(long columnKey, long objectKey, long targetKey) {
        setLink(columnKey, objectKey, targetKey);
    }

    public void G(long columnKey, long objectKey, long value) {
        setLong(columnKey, objectKey, value);
    }

    public void H(long columnKey, long objectKey) {
        setNull(columnKey, objectKey);
    }

    public void I(long columnKey, long objectKey, String value) {
        setString(columnKey, objectKey, value);
    }

    // ---- finding ----

    long findFirst(long columnKey, Object value) {
        int c = (int) columnKey;
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            if (sameValue(entry.getValue()[c], value)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    static boolean sameValue(Object cell, Object value) {
        if (cell instanceof Number && value instanceof Number) {
            if (cell instanceof Long && (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte)) {
                return ((Number) cell).longValue() == ((Number) value).longValue();
            }
            return ((Number) cell).doubleValue() == ((Number) value).doubleValue();
        }
        if (cell instanceof byte[] && value instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) cell, (byte[]) value);
        }
        return Objects.equals(cell, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, Object value) {
        return findFirst(columnKey, value);
    }

    /** The column key of the primary key, or NO_MATCH when the class has none. */
    public long primaryKeyColumn() {
        return primaryKey == null ? NO_MATCH : getColumnKey(primaryKey);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public TableQuery where() {
        return new TableQuery(this);
    }

    public TableQuery L() {
        return where();
    }

    public Iterator<Long> objectKeys() {
        return new ArrayList<>(rows.keySet()).iterator();
    }

    // ---- the static "native" entry points the generated proxies call ----

    public static void nativeSetString(long nativePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long nativePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, null);
    }

    public static void nativeSetLong(long nativePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long nativePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetTimestamp(long nativePtr, long columnKey, long objectKey, long millis, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, new Date(millis));
    }

    public static void nativeSetByteArray(long nativePtr, long columnKey, long objectKey, byte[] value, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLink(long nativePtr, long columnKey, long objectKey, long targetKey, boolean isDefault) {
        of(nativePtr).set(columnKey, objectKey, targetKey);
    }

    public static void nativeNullifyLink(long nativePtr, long columnKey, long objectKey) {
        of(nativePtr).set(columnKey, objectKey, null);
    }

    public static long nativeFindFirstInt(long nativePtr, long columnKey, long value) {
        return of(nativePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long nativePtr, long columnKey, String value) {
        return of(nativePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstUUID(long nativePtr, long columnKey, String value) {
        return of(nativePtr).findFirst(columnKey, value == null ? null : java.util.UUID.fromString(value));
    }

    public static long nativeFindFirstNull(long nativePtr, long columnKey) {
        return of(nativePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    public static void J(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    @Override
    public String toString() {
        return "Table " + name + " (" + rows.size() + " rows)";
    }
}
