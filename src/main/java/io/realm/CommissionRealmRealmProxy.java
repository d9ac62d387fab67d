/*
 * Backs the CommissionRealm model with a table row: getters and setters read and write the type,
 * amount and appliedTo columns through proxyState.c, using the indexes in
 * CommissionRealmColumnInfo. A proxy takes its state from BaseRealm.objectContext in
 * realm$injectObjectContext, so fromRow sets that context, constructs the proxy and then clears
 * it. copyOrUpdate, insertEmbedded and updateInPlace move values from a plain CommissionRealm into
 * rows, and createDetachedCopy copies them back into a new unmanaged CommissionRealm.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CommissionRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class CommissionRealmRealmProxy extends CommissionRealm implements RealmObjectProxy {

    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * Assigned by realm$injectObjectContext from the context; every accessor takes its column
     * index from here.
     */
    public CommissionRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it, so any
     * use before injection throws NullPointerException.
     */
    public ProxyState proxyState;

    static {
        long[] computedProperties = new long[0];
        // One native property per field; the types STRING, FLOAT and BOOLEAN must agree with the
        // getString, getFloat and getBoolean reads in the getters below.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("type", "",
                        Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false),
                Property.nativeCreatePersistedProperty("amount", "",
                        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false),
                Property.nativeCreatePersistedProperty("appliedTo", "",
                        Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CommissionRealm", true);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = info;
    }

    /**
     * proxyState must already be non-null when this body runs, or setConstructionFinished throws
     * NullPointerException.
     */
    public CommissionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: when proxyState is already set it returns, so a repeated call
     * never replaces the state; otherwise column info comes from the context's c field and a, b, d
     * and e fill the new ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (CommissionRealmColumnInfo) objectContext.c;

        proxyState = new ProxyState(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid on proxyState.e runs before each read, so the column at typeIndex is only read
     * once that check passes.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        proxyState.e.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.typeIndex);
    }

    /**
     * With proxyState.b set, the value is written by object key through the table only when
     * proxyState.f is also set, and silently dropped otherwise; with b clear it goes through
     * proxyState.c after checkIfValid. Null throws IllegalArgumentException on both writing paths.
     */
    @Override
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                // Set the value in the Row
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                proxyState.c.getTable().setString(columnInfo.typeIndex, proxyState.c.getObjectKey(), value);
                return;
            }
            return;
        }
        proxyState.e.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.c.setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final float realmGet$amount() {
        proxyState.e.checkIfValid();
        return (float) proxyState.c.getFloat(columnInfo.amountIndex);
    }

    /**
     * Same branching as realmSet$type; a float needs no null check.
     */
    @Override
    public final void realmSet$amount(float value) {
        if (proxyState.b) {
            if (proxyState.f) {
                // Set the value in the Row
                proxyState.c.getTable().setFloat(columnInfo.amountIndex, proxyState.c.getObjectKey(), value);
                return;
            }
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setFloat(columnInfo.amountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$appliedTo() {
        proxyState.e.checkIfValid();
        return (boolean) proxyState.c.getBoolean(columnInfo.appliedToIndex);
    }

    /**
     * Same branching as realmSet$amount, writing to the appliedToIndex column.
     */
    @Override
    public final void realmSet$appliedTo(boolean value) {
        if (proxyState.b) {
            if (proxyState.f) {
                // Set the value in the Row
                proxyState.c.getTable().setBoolean(columnInfo.appliedToIndex, proxyState.c.getObjectKey(), value);
                return;
            }
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setBoolean(columnInfo.appliedToIndex, value);
    }

    /**
     * Equal only to another CommissionRealmRealmProxy with the same canonical path, frozen state,
     * shared realm version ID, table name and object key; a plain CommissionRealm never compares
     * equal because the classes differ.
     */
    @Override
    @SuppressWarnings("NonSuperCall")
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CommissionRealmRealmProxy aCommission = (CommissionRealmRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCommission.proxyState.e;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;

        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = aCommission.proxyState.c.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.c.getObjectKey() == aCommission.proxyState.c.getObjectKey();

    }

    /**
     * Uses only path, table name and object key, all of which equals also compares, so equal
     * proxies share a hash. The long key is folded by XORing its halves: key 5 gives 5, key
     * 0x100000002 gives 3.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.configuration.canonicalPath;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An object with type fee, amount 2.5 and appliedTo true prints CommissionRealm =
     * proxy[{type:fee},{amount:2.5},{appliedTo:true}]; an invalid one prints only "Invalid
     * object".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommissionRealm = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliedTo:");
        stringBuilder.append(realmGet$appliedTo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a row with OsObject.createEmbeddedObject from table, pkColumnValue and
     * pkColumnIndex, records it in cache, then sets the three columns with native setters, writing
     * nativeSetNull for a null type. An unfrozen proxy already in a realm with the same canonical
     * path is left as it is.
     */
    public static void insertEmbedded(Realm realm, Table table, long pkColumnIndex, long pkColumnValue,
            CommissionRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
            ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
            return;
        }
        Table table2 = realm.schema.getTable(CommissionRealm.class);
        long tableNativePtr = table2.nativePtr;
        CommissionRealmColumnInfo columnInfo = (CommissionRealmColumnInfo) realm.schema
                .getColumnInfo(CommissionRealm.class);
        long rowIndex = OsObject.createEmbeddedObject(table, pkColumnValue, pkColumnIndex);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appliedToIndex, rowIndex, object.realmGet$appliedTo(), false);

    }

    /**
     * A proxy from a realm with another threadId throws IllegalArgumentException, and one already
     * in a realm with the same path is returned unchanged. Otherwise a cached copy is returned, or
     * a new row is built from the three fields, wrapped by fromRow and cached, so one cache yields
     * one copy per source.
     */
    public static CommissionRealm copyOrUpdate(Realm realm, CommissionRealmColumnInfo columnInfo,
            CommissionRealm object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null) {
            BaseRealm realmProxyRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (realmProxyRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmProxyRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (CommissionRealm) realmObject;
        }
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        CommissionRealm realmObject2;
        if (cachedObject != null) {
            realmObject2 = (CommissionRealm) cachedObject;
        } else {
            Table table = realm.schema.getTable(CommissionRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addString(columnInfo.typeIndex, object.realmGet$type());
            osObjectBuilder.addFloat(columnInfo.amountIndex, object.realmGet$amount());
            osObjectBuilder.addBoolean(columnInfo.appliedToIndex, object.realmGet$appliedTo());
            realmObject2 = fromRow(realm, osObjectBuilder.createNewObject());
            cache.put(object, realmObject2);
        }
        return realmObject2;
    }

    /**
     * Returns null for a null input. cache holds each source's copy with the lowest depth it was
     * made at: a copy made at depth 2 is returned unchanged for a call at depth 3, while a call at
     * depth 1 refills that same copy and lowers minDepth to 1.
     */
    public static CommissionRealm createDetachedCopy(CommissionRealm realmObject, int currentDepth, HashMap cache) {
        CommissionRealm unmanagedObject;
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            boolean copiedValues = cachedObject == null;
            if (copiedValues) {
                unmanagedObject = new CommissionRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (CommissionRealm) cachedObject.object;
                }
                unmanagedObject = (CommissionRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm object = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
            unmanagedObject.realmSet$appliedTo(realmObject.realmGet$appliedTo());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * The context is set to realm, row and the CommissionRealm column info before the proxy is
     * constructed, because realm$injectObjectContext takes its state from it; clear afterwards
     * keeps later constructions from seeing this row.
     */
    public static CommissionRealmRealmProxy fromRow(Realm realm, UncheckedRow row) {
        Object obj = BaseRealm.objectContext.get();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) obj;
        context.set(realm, row, realm.schema.getColumnInfo(CommissionRealm.class), false,
                Collections.emptyList());
        CommissionRealmRealmProxy obj2 = new CommissionRealmRealmProxy();
        context.clear();
        return obj2;
    }

    /**
     * Overwrites the three fields of the existing embedded realmObject with newObject's values
     * through updateExistingEmbeddedObject; realmObject must be a RealmObjectProxy or the cast
     * throws ClassCastException.
     */
    public static void updateInPlace(Realm realm, CommissionRealm newObject, CommissionRealm realmObject,
            Set flags) {
        CommissionRealmColumnInfo columnInfo2 = (CommissionRealmColumnInfo) realm.schema
                .getColumnInfo(CommissionRealm.class);
        Table table = realm.schema.getTable(CommissionRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);

        osObjectBuilder.addString(columnInfo2.typeIndex, newObject.realmGet$type());

        osObjectBuilder.addFloat(columnInfo2.amountIndex, newObject.realmGet$amount());

        osObjectBuilder.addBoolean(columnInfo2.appliedToIndex, newObject.realmGet$appliedTo());

        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

}
