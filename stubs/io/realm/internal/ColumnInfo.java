// Stand-in for Realm's native core (io.realm.internal.ColumnInfo), which does not load on the JVM: the
// column keys of one model class, by Java field name. Each generated subclass keeps its keys in fields
// and copies them in copy().
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        public ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }

        ColumnDetails(Property property, long columnKey) {
            this(columnKey, property.type, property.linkedClassName);
        }
    }

    /** Column details by Java field name. */
    public final Map<String, ColumnDetails> a;
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.a = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaName) {
        ColumnDetails details = a.get(javaName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaName) {
        return a.get(javaName);
    }

    /** Records the column of a persisted property and returns its key. */
    public final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(columnName);
        long columnKey = objectSchemaInfo.columnKey(columnName);
        a.put(javaName, new ColumnDetails(property, columnKey));
        return columnKey;
    }

    public final long a(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, columnName, objectSchemaInfo);
    }

    /** Copies the keys of src into this info; only a mutable info may change. */
    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        a.clear();
        a.putAll(src.a);
        copy(src, this);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
