// Stand-in for Realm's DynamicRealmObject (Realm's library is not on the class path; its native core does
// not load on the JVM): an object read and written by field name, as a migration sees it.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public class DynamicRealmObject extends RealmObject implements io.realm.internal.RealmObjectProxy {
    private final ProxyState proxyState;

    public DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState = new ProxyState(this);
        proxyState.e = realm;
        proxyState.c = row;
        proxyState.c();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    private long column(String fieldName) {
        long column = proxyState.c.getColumnKey(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return column;
    }

    /**
     * The getters and setters here read and write the column without checking its type, while
     * Realm's DynamicRealmObject throws IllegalArgumentException when the field is not of the
     * requested type.
     */
    public String getString(String fieldName) {
        return proxyState.c.getString(column(fieldName));
    }

    public int getInt(String fieldName) {
        return (int) proxyState.c.getLong(column(fieldName));
    }

    public long getLong(String fieldName) {
        return proxyState.c.getLong(column(fieldName));
    }

    public boolean getBoolean(String fieldName) {
        return proxyState.c.getBoolean(column(fieldName));
    }

    public float getFloat(String fieldName) {
        return proxyState.c.getFloat(column(fieldName));
    }

    public boolean isNull(String fieldName) {
        return proxyState.c.isNull(column(fieldName));
    }

    public void setString(String fieldName, String value) {
        proxyState.c.setString(column(fieldName), value);
    }

    public void setInt(String fieldName, int value) {
        proxyState.c.setLong(column(fieldName), value);
    }

    public void setLong(String fieldName, long value) {
        proxyState.c.setLong(column(fieldName), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        proxyState.c.setBoolean(column(fieldName), value);
    }

    public void setFloat(String fieldName, float value) {
        proxyState.c.setFloat(column(fieldName), value);
    }

    public void setNull(String fieldName) {
        proxyState.c.setNull(column(fieldName));
    }

    /** Replaces the values of a list of values. */
    public <E> void setList(String fieldName, List<E> list) {
        // Only lists of values are handled, and a plain List is taken, while Realm's setList takes
        // a RealmList and also replaces lists of objects.
        io.realm.internal.OsList osList = proxyState.c.getValueList(column(fieldName), proxyState.c.getColumnType(column(fieldName)));
        osList.removeAll();
        for (E value : list) {
            osList.addValue(value);
        }
    }
}
