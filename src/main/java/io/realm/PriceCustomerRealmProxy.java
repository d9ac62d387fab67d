/*
 * Maps a PriceCustomerRealm model onto a Realm table row with four integer columns and two string
 * columns, and supplies the static helpers that move such objects into and out of a Realm. The
 * static block builds the schema the table is expected to have. copyOrUpdate, insert,
 * insertOrUpdate and insertList write the field values of an unmanaged or foreign object into a
 * new row, while createDetachedCopy reads a managed object back into a plain PriceCustomerRealm.
 * Each helper takes a caller-supplied HashMap cache keyed by source object, so an object met twice
 * in one operation maps to one row or one copy. Instances reach their row through the proxyState
 * and columnInfo that realm$injectObjectContext takes from the thread-local
 * BaseRealm.objectContext, and every getter calls checkIfValid on the owning realm before reading.
 */
package io.realm;

import com.dorsaren.makipos.data.model.PriceCustomerRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;


/**
 * Managed form of PriceCustomerRealm: the realmGet$ and realmSet$ overrides redirect the model's
 * field access to a database row instead of Java fields.
 */
public final class PriceCustomerRealmProxy extends PriceCustomerRealm implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once in the static block below and shared by all instances; it names the six columns
     * and their types.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this class, cast from the object context in realm$injectObjectContext; the
     * accessors pick a column by one of its members (e, f, g, h, i, j).
     */
    public PriceCustomerRealmColumnInfo columnInfo;

    /**
     * Stays null until realm$injectObjectContext fills it, and that method only builds a new one
     * while it is still null.
     */
    public ProxyState proxyState;

    public PriceCustomerRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    static {
        // The first two arguments give the builder six slots and zero, matching the six c calls
        // below.
        OsObjectSchemaInfo.Builder osObjectBuilder = new OsObjectSchemaInfo.Builder(6, 0, "PriceCustomerRealm", false);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // The four id columns share the INTEGER type, so one local is reused; each call passes a
        // column name, a RealmFieldType and two flags.
        osObjectBuilder.c("id", realmFieldType, false, true);
        osObjectBuilder.c("warWarehousesId", realmFieldType, false, true);
        osObjectBuilder.c("comEmployeeId", realmFieldType, false, true);
        osObjectBuilder.c("comCustomersId", realmFieldType, false, true);
        // name and description are the only STRING columns and are the ones the writers below
        // treat as nullable.
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        osObjectBuilder.c("name", realmFieldType2, false, false);
        osObjectBuilder.c("description", realmFieldType2, false, false);
        expectedObjectSchemaInfo = osObjectBuilder.build();
    }

    /**
     * Returns a managed object for the given source: the source itself if it already lives in this
     * Realm, a cached copy if this call already copied it, or a new row with all six fields copied
     * in. Throws IllegalArgumentException for a live object owned by a Realm on another thread.
     */
    public static PriceCustomerRealm copyOrUpdate(Realm realm, PriceCustomerRealmColumnInfo columnInfo, PriceCustomerRealm object, HashMap cache, Set excludeFields) {
        // Frozen objects skip this shortcut and are always copied as if unmanaged.
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null) {
                BaseRealm realm2 = objProxy.realmGet$proxyState().e;
                // Thread ownership is checked before the path, so a same-file object from another
                // thread still throws rather than being returned.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so repeated references within one
        // copy produce one row.
        io.realm.internal.RealmObjectProxy existingObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (existingObject != null) {
            return (PriceCustomerRealm) existingObject;
        }
        io.realm.internal.RealmObjectProxy existingObject2 = (io.realm.internal.RealmObjectProxy) cache.get(object);
        PriceCustomerRealm copy = null;
        if (existingObject2 != null) {
            copy = (PriceCustomerRealm) existingObject2;
        } else {
            Table table = realm.schema.getTable(PriceCustomerRealm.class);
            // excludeFields is handed to the builder together with the table; the six add calls
            // below then list values in column order.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addInteger(columnInfo.f, object.realmGet$warWarehousesId());
            builder.addInteger(columnInfo.g, object.realmGet$comEmployeeId());
            builder.addInteger(columnInfo.h, object.realmGet$comCustomersId());
            builder.addString(columnInfo.i, object.realmGet$name());
            builder.addString(columnInfo.j, object.realmGet$description());
            // The row is created here with all six values at once, not set field by field
            // afterwards.
            UncheckedRow row = builder.createNewObject();
            // realm$injectObjectContext reads this same thread-local context, so it is set just
            // before the proxy is constructed and cleared right after, leaving no stale state for
            // the next object on the thread.
            BaseRealm.RealmObjectContext innerContext = BaseRealm.objectContext.get();
            innerContext.set(realm, row, realm.schema.getColumnInfo(PriceCustomerRealm.class), false, Collections.emptyList());
            PriceCustomerRealmProxy realmObject = new PriceCustomerRealmProxy();
            innerContext.clear();
            // Recorded so a later reference to the same source in this operation returns this
            // proxy instead of adding a second row.
            cache.put(object, realmObject);
            copy = realmObject;
        }
        return copy;
    }

    /**
     * Copies a managed object into a new plain PriceCustomerRealm, detached from the Realm;
     * returns null for a null input. The cache holds a CacheData per source object with the
     * smallest depth it was reached at.
     */
    public static PriceCustomerRealm createDetachedCopy(PriceCustomerRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData cacheData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            // The empty copy is cached before its fields are filled, so any lookup of the same
            // source during the fill returns this instance.
            PriceCustomerRealm standaloneObject = new PriceCustomerRealm();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, standaloneObject));
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().e;
            standaloneObject.realmSet$id(realmObject.realmGet$id());
            standaloneObject.realmSet$warWarehousesId(realmObject.realmGet$warWarehousesId());
            standaloneObject.realmSet$comEmployeeId(realmObject.realmGet$comEmployeeId());
            standaloneObject.realmSet$comCustomersId(realmObject.realmGet$comCustomersId());
            standaloneObject.realmSet$name(realmObject.realmGet$name());
            standaloneObject.realmSet$description(realmObject.realmGet$description());
            return standaloneObject;
        }
        // Depth rule: a cached copy is reused as is when it was made at the same or a shallower
        // depth; for example, cached at depth 1 and reached again at depth 3 returns the cached
        // copy untouched.
        int cachedDepth = cacheData.minDepth;
        RealmObject proxy = cacheData.object;
        // Reached at a shallower depth than before, for example cached at 3 and now at 1: the
        // existing copy is refilled below and its minDepth lowered to 1.
        if (currentDepth >= cachedDepth) {
            return (PriceCustomerRealm) proxy;
        }
        PriceCustomerRealm standaloneObject2 = (PriceCustomerRealm) proxy;
        // Lowering minDepth before refilling keeps later visits at depth 1 or deeper from
        // refilling again.
        cacheData.minDepth = currentDepth;
        Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().e;
        standaloneObject2.realmSet$id(realmObject.realmGet$id());
        standaloneObject2.realmSet$warWarehousesId(realmObject.realmGet$warWarehousesId());
        standaloneObject2.realmSet$comEmployeeId(realmObject.realmGet$comEmployeeId());
        standaloneObject2.realmSet$comCustomersId(realmObject.realmGet$comCustomersId());
        standaloneObject2.realmSet$name(realmObject.realmGet$name());
        standaloneObject2.realmSet$description(realmObject.realmGet$description());
        return standaloneObject2;
    }

    /**
     * Writes an object into a new row and returns that row's key, or returns the existing key when
     * the object is already a live managed object of this Realm. Null strings are skipped, so the
     * column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, PriceCustomerRealm object, HashMap cache) {
        // Only live proxies whose Realm has the same canonical path take the early return; frozen
        // or foreign objects fall through and get a new row.
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(PriceCustomerRealm.class);
        long tableNativePtr = table.r;
        PriceCustomerRealmColumnInfo columnInfo = (PriceCustomerRealmColumnInfo) realm.schema.getColumnInfo(PriceCustomerRealm.class);
        // The row is created empty; fields are then written one by one through the table's native
        // pointer.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written so the caller's map records source object to row
        // key, boxed as a Long.
        cache.put(object, Long.valueOf(rowIndex));
        long rowIndex2 = rowIndex;
        // The final false argument is passed the same way to every native setter in this class.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex2, object.realmGet$warWarehousesId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex2, object.realmGet$comEmployeeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex2, object.realmGet$comCustomersId(), false);
        // Only a non-null name is written; with a null name the column is left as created.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex2, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex2, realmGet$description, false);
        }
        return rowIndex2;
    }

    /**
     * Same flow as insert, except that null strings are written as explicit nulls instead of being
     * skipped, so every column of the new row receives a value.
     */
    public static long insertOrUpdate(Realm realm, PriceCustomerRealm object, HashMap cache) {
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(PriceCustomerRealm.class);
        long tableNativePtr = table.r;
        PriceCustomerRealmColumnInfo columnInfo = (PriceCustomerRealmColumnInfo) realm.schema.getColumnInfo(PriceCustomerRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        long rowIndex2 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex2, object.realmGet$warWarehousesId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex2, object.realmGet$comEmployeeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex2, object.realmGet$comCustomersId(), false);
        // Null name becomes nativeSetNull on the column; a non-null one is stored with
        // nativeSetString.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex2, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex2, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex2, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Inserts every object from the iterator, reading the table and column info once for the whole
     * batch; an object already present in cache is skipped, so duplicates in the list produce one
     * row. Null strings are written as explicit nulls.
     */
    public static void insertList(Realm realm, Iterator it, HashMap cache) {
        Iterator it2 = it;
        Table table = realm.schema.getTable(PriceCustomerRealm.class);
        long tableNativePtr = table.r;
        PriceCustomerRealmColumnInfo columnInfo = (PriceCustomerRealmColumnInfo) realm.schema.getColumnInfo(PriceCustomerRealm.class);
        while (it2.hasNext()) {
            PriceCustomerRealm object = (PriceCustomerRealm) it2.next();
            // The cache check comes first, so an object met earlier in this batch or in an earlier
            // call sharing the map is not written again.
            if (!cache.containsKey(object)) {
                // Unmanaged and frozen objects always get a new row.
                if (!(object instanceof io.realm.internal.RealmObjectProxy) || RealmObject.isFrozen(object)) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    long rowIndex2 = rowIndex;
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex2, object.realmGet$warWarehousesId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex2, object.realmGet$comEmployeeId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex2, object.realmGet$comCustomersId(), false);
                    String realmGet$name = object.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex2, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex2, false);
                    }
                    String realmGet$description = object.realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex2, realmGet$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex2, false);
                    }
                } else {
                    io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
                    // A live proxy with no owning Realm or one from a different canonical path is
                    // copied into a new row like an unmanaged object.
                    if (objProxy.realmGet$proxyState().e == null || !objProxy.realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        long rowIndex3 = OsObject.createRow(table);
                        cache.put(object, Long.valueOf(rowIndex3));
                        long rowIndex4 = rowIndex3;
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex3, object.realmGet$id(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex4, object.realmGet$warWarehousesId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex4, object.realmGet$comEmployeeId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex4, object.realmGet$comCustomersId(), false);
                        String realmGet$name2 = object.realmGet$name();
                        if (realmGet$name2 != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex4, realmGet$name2, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex4, false);
                        }
                        String realmGet$description2 = object.realmGet$description();
                        if (realmGet$description2 != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex4, realmGet$description2, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex4, false);
                        }
                    } else {
                        // A live proxy already in this Realm gets no new row; its existing key is
                        // cached so later duplicates are skipped too.
                        cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().c.getObjectKey()));
                    }
                }
            }
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context set by the caller, as
     * copyOrUpdate does around construction; a second call does nothing because proxyState is then
     * non-null.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (PriceCustomerRealmColumnInfo) context.c;
            ProxyState realmProxyState = new ProxyState(this);
            this.proxyState = realmProxyState;
            realmProxyState.e = context.a;
            realmProxyState.c = context.b;
            realmProxyState.f = context.d;
            realmProxyState.g = context.e;
        }
    }

    /**
     * Two proxies are equal only when they share the Realm canonical path, the Realm version, the
     * shared Realm version ID, the table name and the object key; proxies of any other class are
     * never equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PriceCustomerRealmProxy.class != o.getClass()) {
            return false;
        }
        PriceCustomerRealmProxy aPriceCustomerRealm = (PriceCustomerRealmProxy) o;
        BaseRealm aRealm = this.proxyState.e;
        BaseRealm otherRealm = aPriceCustomerRealm.proxyState.e;
        String path = aRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Same file but a different version means the two proxies see different snapshots, so they
        // compare unequal.
        if (aRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!aRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().getName();
        String otherTableName = aPriceCustomerRealm.proxyState.c.getTable().getName();
        // Null table names on both sides count as a match; then only the object keys decide.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.c.getObjectKey() == aPriceCustomerRealm.proxyState.c.getObjectKey();
        }
        return false;
    }

    /**
     * Built from the same path, table name and object key that equals compares, so equal proxies
     * get equal hashes.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String realmName = this.proxyState.e.configuration.canonicalPath;
        String tableName = this.proxyState.c.getTable().getName();
        long index = this.proxyState.c.getObjectKey();
        // 527 is 17 times 31. With a null path and a null table name, i2 is 527 times 31, which is
        // 16337.
        int i2 = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its high and low halves; for key 5 the high
        // half is 0, giving 5, so the example hash is 16337 times 31 plus 5, which is 506452.
        return (i2 * 31) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * All four integer getters read the column as a long and narrow it to int, so a stored value
     * outside the int range wraps; for example 4294967297 reads back as 1.
     */
    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final int realmGet$comCustomersId() {
        this.proxyState.e.checkIfValid();
        return (int) this.proxyState.c.getLong(this.columnInfo.h);
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final int realmGet$comEmployeeId() {
        this.proxyState.e.checkIfValid();
        return (int) this.proxyState.c.getLong(this.columnInfo.g);
    }

    /**
     * Returns the stored string, or null when the column holds null, as the writers above allow.
     */
    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final String realmGet$description() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.j);
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final int realmGet$id() {
        this.proxyState.e.checkIfValid();
        return (int) this.proxyState.c.getLong(this.columnInfo.e);
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final String realmGet$name() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.i);
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final int realmGet$warWarehousesId() {
        this.proxyState.e.checkIfValid();
        return (int) this.proxyState.c.getLong(this.columnInfo.f);
    }

    /**
     * The integer setters share one shape: when the proxy state's b flag is false, the realm is
     * checked and the value goes straight to the row; when b is set, the value is written through
     * the table's G method only if f is also set, and otherwise it is dropped without error.
     */
    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$comCustomersId(int value) {
        // In this branch checkIfValid runs before any write, so a write on a closed or
        // wrong-thread realm fails before touching the row.
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            this.proxyState.c.setLong(this.columnInfo.h, value);
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            row.getTable().G(this.columnInfo.h, row.getObjectKey(), value);
        }
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$comEmployeeId(int value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            this.proxyState.c.setLong(this.columnInfo.g, value);
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            row.getTable().G(this.columnInfo.g, row.getObjectKey(), value);
        }
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$description(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.j);
            } else {
                this.proxyState.c.setString(this.columnInfo.j, value);
            }
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            if (value == null) {
                row.getTable().H(this.columnInfo.j, row.getObjectKey());
            } else {
                row.getTable().I(this.columnInfo.j, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$id(int value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            this.proxyState.c.setLong(this.columnInfo.e, value);
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            row.getTable().G(this.columnInfo.e, row.getObjectKey(), value);
        }
    }

    /**
     * Same shape as realmSet$description but on the name column.
     */
    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$name(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.i);
            } else {
                this.proxyState.c.setString(this.columnInfo.i, value);
            }
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            if (value == null) {
                row.getTable().H(this.columnInfo.i, row.getObjectKey());
            } else {
                row.getTable().I(this.columnInfo.i, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.dorsaren.makipos.data.model.PriceCustomerRealm
    public final void realmSet$warWarehousesId(int value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            this.proxyState.c.setLong(this.columnInfo.f, value);
        } else if (this.proxyState.f) {
            io.realm.internal.Row row = this.proxyState.c;
            row.getTable().G(this.columnInfo.f, row.getObjectKey(), value);
        }
    }

    /**
     * Builds a one-line dump of all six fields in schema order, each wrapped in braces, for
     * example PriceCustomerRealm = proxy[{id:1},{warWarehousesId:2},...].
     */
    @Override // java.lang.Object
    public final String toString() {
        String description;
        // Checked before any getter runs, because the getters call checkIfValid and would throw on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PriceCustomerRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("},");
        stringBuilder.append("{warWarehousesId:");
        stringBuilder.append(realmGet$warWarehousesId());
        stringBuilder.append("},");
        stringBuilder.append("{comEmployeeId:");
        stringBuilder.append(realmGet$comEmployeeId());
        stringBuilder.append("},");
        stringBuilder.append("{comCustomersId:");
        stringBuilder.append(realmGet$comCustomersId());
        stringBuilder.append("},");
        stringBuilder.append("{name:");
        // Null strings are printed as the word null instead of being left out.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{description:");
        if (realmGet$description() != null) {
            description = realmGet$description();
        } else {
            description = "null";
        }
        // The description value and the closing }] are passed to appendAndBuild, which produces
        // the returned string.
        return util.RealmMessages.appendAndBuild(stringBuilder, description, "}]");
    }
}
