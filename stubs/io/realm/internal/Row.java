// Stand-in for Realm's native core (io.realm.internal.Row), which does not load on the JVM: one object
// of an in-memory Table. The one-letter methods are the names the generated proxies call.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;
import java.util.UUID;

/**
 * Declares the getters and setters for the cells of one object, plus one-letter default methods
 * that each forward to one named method of this interface, so an implementation supplies only the
 * named methods.
 */
public interface Row {
    long getColumnCount();

    String[] getColumnNames();

    long getColumnKey(String columnName);

    RealmFieldType getColumnType(long columnKey);

    Table getTable();

    long getObjectKey();

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    String getString(long columnKey);

    byte[] getBinaryByteArray(long columnKey);

    UUID getUUID(long columnKey);

    long getLink(long columnKey);

    boolean isNullLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    OsMap getValueMap(long columnKey, RealmFieldType fieldType);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date date);

    void setString(long columnKey, String value);

    void setBinaryByteArray(long columnKey, byte[] data);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    long createEmbeddedObject(long columnKey, RealmFieldType fieldType);

    boolean isValid();

    void checkIfAttached();

    default Table i() {
        return getTable();
    }

    default long N() {
        return getObjectKey();
    }

    default String z(long columnKey) {
        return getString(columnKey);
    }

    default void e(long columnKey, String value) {
        setString(columnKey, value);
    }

    default long y(long columnKey) {
        return getLong(columnKey);
    }

    default void C(long columnKey, long value) {
        setLong(columnKey, value);
    }

    default float x(long columnKey) {
        return getFloat(columnKey);
    }

    default void g(long columnKey, float value) {
        setFloat(columnKey, value);
    }

    default boolean v(long columnKey) {
        return getBoolean(columnKey);
    }

    default void p(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    default boolean G(long columnKey) {
        return isNull(columnKey);
    }

    default void m(long columnKey) {
        setNull(columnKey);
    }

    default Date D(long columnKey) {
        return getDate(columnKey);
    }

    default void H(long columnKey, Date date) {
        setDate(columnKey, date);
    }

    default OsList B(long columnKey) {
        return getModelList(columnKey);
    }

    default OsList E(long columnKey, RealmFieldType fieldType) {
        return getValueList(columnKey, fieldType);
    }

    default OsMap F(long columnKey, RealmFieldType fieldType) {
        return getValueMap(columnKey, fieldType);
    }

    default UUID s(long columnKey) {
        return getUUID(columnKey);
    }

    default long w(long columnKey) {
        return getLink(columnKey);
    }

    default boolean k(long columnKey) {
        return isNullLink(columnKey);
    }

    default void M(long columnKey) {
        nullifyLink(columnKey);
    }

    default long j(long columnKey, RealmFieldType fieldType) {
        return createEmbeddedObject(columnKey, fieldType);
    }

    default void o() {
        checkIfAttached();
    }
}
