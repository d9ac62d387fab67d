// Stand-in for Realm's native core (io.realm.internal.UncheckedRow), which does not load on the JVM: reads
// and writes the cells of one object of an in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;
import java.util.UUID;

public class UncheckedRow implements Row {
    final Table table;
    final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    Object cell(long columnKey) {
        return table.get(columnKey, objectKey);
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return table.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public long getLong(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = cell(columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0f : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        Date value = (Date) cell(columnKey);
        return value == null ? null : new Date(value.getTime());
    }

    @Override
    public String getString(long columnKey) {
        return (String) cell(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) cell(columnKey);
    }

    @Override
    public UUID getUUID(long columnKey) {
        return (UUID) cell(columnKey);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = cell(columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return cell(columnKey) == null;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsMap getValueMap(long columnKey, RealmFieldType fieldType) {
        return new OsMap(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.setDate(columnKey, objectKey, date);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] data) {
        table.set(columnKey, objectKey, data);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public boolean isNull(long columnKey) {
        return cell(columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public long createEmbeddedObject(long columnKey, RealmFieldType fieldType) {
        return OsObject.createEmbeddedObject(table, objectKey, columnKey);
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }
}
