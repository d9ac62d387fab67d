/*
 * Maps the CustomerAddressRealm model onto a stored row with id, addressLine1, latitude and
 * longitude. createInstance fills the thread-local object context before it constructs a proxy,
 * and realm$injectObjectContext reads realm, row and column info from that context into columnInfo
 * and proxyState, which every accessor then uses. copyOrUpdate, insertEmbedded and updateInstance
 * write values from another object into rows, while createDetachedCopy copies a row into a new
 * unmanaged CustomerAddressRealm. equals and hashCode identify a proxy by file path, table name
 * and object key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CustomerAddressRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy over one CustomerAddressRealm row. Every getter and setter goes through proxyState.c
 * using the keys in columnInfo, so both must be set before any field access.
 */
public final class CustomerAddressRealmProxy extends CustomerAddressRealm implements RealmObjectProxy {
    /**
     * Column keys taken from the context in realm$injectObjectContext; the accessors pass its e,
     * f, g and h keys to the row.
     */
    public CustomerAddressRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext assigns it; once it is set, later calls of that method
     * return early.
     */
    public ProxyState proxyState;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares id as INTEGER, addressLine1 as STRING and both coordinates as DOUBLE. The
        // accessors use getLong, getString and getDouble to match, so a type changed here needs
        // the matching getter and setter changed too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, 0, "CustomerAddressRealm", true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("addressLine1", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * setConstructionFinished is called on proxyState, so proxyState must already be non-null when
     * this body runs.
     */
    public CustomerAddressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that createInstance fills. Its column info must be a
        // CustomerAddressRealmColumnInfo or the cast fails.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerAddressRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Returns a managed counterpart of object in realm. An unfrozen proxy from another thread
     * throws IllegalArgumentException, and one already in a realm with the same file path is
     * returned unchanged. Otherwise map, keyed by source object, is checked first, so one map
     * never yields two copies of the same source. On a miss, a new row is built from the four
     * field values, wrapped by createInstance and recorded in map.
     */
    public static CustomerAddressRealm copyOrUpdate(Realm realm, CustomerAddressRealmColumnInfo smallColumnInfo, CustomerAddressRealm object, HashMap map, Set set) {
        // Frozen objects skip both the thread check and the same-path shortcut, and always go on
        // to map or a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A source on the same thread but with a different file path falls through and
                // gets copied.
                if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (CustomerAddressRealm) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(object);
        CustomerAddressRealm copy;
        if (cachedCopy != null) {
            copy = (CustomerAddressRealm) cachedCopy;
        } else {
            Table table = realm.getSchema().getTable(CustomerAddressRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addInteger(smallColumnInfo.e, object.realmGet$id());
            builder.addString(smallColumnInfo.f, object.realmGet$addressLine1());
            builder.addDouble(smallColumnInfo.g, object.realmGet$latitude());
            builder.addDouble(smallColumnInfo.h, object.realmGet$longitude());
            copy = createInstance(realm, builder.createNewObject());
            map.put(object, copy);
        }
        return copy;
    }

    /**
     * Copies a managed object into a new unmanaged CustomerAddressRealm, or returns null for null
     * input. For each source, map keeps the copy and the smallest depth it was filled at.
     */
    public static CustomerAddressRealm createDetachedCopy(CustomerAddressRealm smallRealmObject, int i2, HashMap map) {
        if (i2 <= Integer.MAX_VALUE && smallRealmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(smallRealmObject);
            CustomerAddressRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CustomerAddressRealm();
                map.put(smallRealmObject, new RealmObjectProxy.CacheData(i2, unmanagedObject));
            } else {
                // With minDepth 2, a later call at depth 5 returns the cached copy untouched,
                // while a call at depth 1 refills its fields and lowers minDepth to 1.
                if (i2 >= cachedObject.minDepth) {
                    return (CustomerAddressRealm) cachedObject.object;
                }
                unmanagedObject = (CustomerAddressRealm) cachedObject.object;
                cachedObject.minDepth = i2;
            }
            // This cast makes a source that is not a RealmObjectProxy fail with
            // ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) smallRealmObject).realmGet$proxyState().e;
            unmanagedObject.realmSet$id(smallRealmObject.realmGet$id());
            unmanagedObject.realmSet$addressLine1(smallRealmObject.realmGet$addressLine1());
            unmanagedObject.realmSet$latitude(smallRealmObject.realmGet$latitude());
            unmanagedObject.realmSet$longitude(smallRealmObject.realmGet$longitude());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Creates a new embedded object under parent row parentObjectKey in column parentColumnKey,
     * then sets its four fields through the native table pointer. An unfrozen proxy already in a
     * realm with the same file path is left alone and is not added to map.
     */
    public static void insertEmbedded(Realm realm, Table table, long parentColumnKey, long parentObjectKey, CustomerAddressRealm smallRealmObject, HashMap map) {
        if (smallRealmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(smallRealmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) smallRealmObject;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.configuration.getPath().equals(realm.configuration.getPath())) {
                proxy.realmGet$proxyState().c.getObjectKey();
                return;
            }
        }
        long tableNativePtr = realm.getSchema().getTable(CustomerAddressRealm.class).getNativePtr();
        CustomerAddressRealmColumnInfo columnInfo = (CustomerAddressRealmColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressRealm.class);
        long objectKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The source is mapped to the new key before any field is written.
        map.put(smallRealmObject, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objectKey, smallRealmObject.realmGet$id(), false);
        String addressLine1 = smallRealmObject.realmGet$addressLine1();
        if (addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objectKey, smallRealmObject.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objectKey, smallRealmObject.realmGet$longitude(), false);
    }


    /**
     * Wraps an existing row in a new proxy. The context is set first so that the constructor path
     * can read realm, row and column info from it.
     */
    public static CustomerAddressRealmProxy createInstance(Realm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row,
                realm.getSchema().getColumnInfo(CustomerAddressRealm.class),
                false, Collections.<String>emptyList());
        CustomerAddressRealmProxy obj = new CustomerAddressRealmProxy();
        // Cleared after construction so that the thread's context no longer refers to this row.
        context.clear();
        return obj;
    }

    /**
     * Overwrites the stored embedded object realmObject with newObject's four values. realmObject
     * must be a RealmObjectProxy and the schema's column info a CustomerAddressRealmColumnInfo,
     * since both are cast.
     */
    public static void updateInstance(Realm realm, CustomerAddressRealm newObject, CustomerAddressRealm realmObject, Set cache) {
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(CustomerAddressRealm.class);
        Table table = realm.getSchema().getTable(CustomerAddressRealm.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, cache);
        builder.addInteger(((CustomerAddressRealmColumnInfo) columnInfo).e, newObject.realmGet$id());
        builder.addString(((CustomerAddressRealmColumnInfo) columnInfo).f, newObject.realmGet$addressLine1());
        builder.addDouble(((CustomerAddressRealmColumnInfo) columnInfo).g, newObject.realmGet$latitude());
        builder.addDouble(((CustomerAddressRealmColumnInfo) columnInfo).h, newObject.realmGet$longitude());


        // Writes into the existing object rather than creating one, unlike createNewObject in
        // copyOrUpdate.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    @Override
    public final String toString() {
        // Prints "Invalid object" when RealmObject.isValid is false. For id 3, addressLine1 Main
        // St, latitude 1.5 and longitude 2.0 it gives CustomerAddressRealm =
        // proxy[{id:3},{addressLine1:Main St},{latitude:1.5},{longitude:2.0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerAddressRealm = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine1:");
        stringBuilder.append(realmGet$addressLine1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {

        String realmName = proxyState.getRealm$realm().configuration.getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Mixes path, table name and object key with the 17/31 scheme. The key is folded by XOR of
        // its halves, so key 5 gives 5 and key 4294967297 gives 0. Frozen state and version are
        // left out; equal proxies still get equal hashes because equals checks these three values
        // as well.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only for the same class, file path, frozen state, realm version, table name and
        // object key, so one row seen at two versions compares unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        CustomerAddressRealmProxy object = (CustomerAddressRealmProxy) o;

        String path = proxyState.getRealm$realm().configuration.getPath();
        String otherPath = object.proxyState.getRealm$realm().configuration.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != object.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(object.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == object.proxyState.getRow$realm().getObjectKey();

    }

    @Override
    public final int realmGet$id() {
        proxyState.e.checkIfValid();
        // Read as a long and narrowed to int, so a stored 4294967303 comes back as 7.
        return (int) proxyState.c.getLong(columnInfo.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // With proxyState.b set, the value is written only if proxyState.f is set too, straight to
        // the table by object key and without the validity check. Otherwise the validity check
        // runs and the row setter writes the value. The other setters share this shape.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().setLong(columnInfo.e, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setLong(columnInfo.e, value);
        }
    }

    @Override
    public final String realmGet$addressLine1() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.f);
    }

    @Override
    public final void realmSet$addressLine1(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                // Null is rejected in both paths, but here the check sits inside the f test, so
                // with b set and f not set a null is ignored instead.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addressLine1' to null.");
                }
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addressLine1' to null.");
            }
            proxyState.c.setString(columnInfo.f, value);
        }
    }

    @Override
    public final double realmGet$latitude() {
        proxyState.e.checkIfValid();
        return proxyState.c.getDouble(columnInfo.g);
    }

    @Override
    public final void realmSet$latitude(double value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                Table table = row.getTable();
                long columnKey = columnInfo.g;
                long objectKey = row.getObjectKey();
                // The double setters run checkImmutable on the table and then call
                // Table.nativeSetDouble themselves instead of a Table setter.
                table.checkImmutable();
                Table.nativeSetDouble(table.getNativePtr(), columnKey, objectKey, value, true);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setDouble(columnInfo.g, value);
        }
    }

    @Override
    public final double realmGet$longitude() {
        proxyState.e.checkIfValid();
        return proxyState.c.getDouble(columnInfo.h);
    }

    @Override
    public final void realmSet$longitude(double value) {
        // Same two paths as realmSet$latitude, on column key h instead of g.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                Table table = row.getTable();
                long columnKey = columnInfo.h;
                long objectKey = row.getObjectKey();
                table.checkImmutable();
                Table.nativeSetDouble(table.getNativePtr(), columnKey, objectKey, value, true);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setDouble(columnInfo.h, value);
        }


    }


}
