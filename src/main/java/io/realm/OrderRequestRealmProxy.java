/*
 * Binds the OrderRequestRealm model to a six-column table whose primary key is a UUID column. A
 * static initializer builds the table's schema info. Static methods either copy an object into a
 * Realm as a managed proxy (c), or write its fields straight into table rows and return row keys:
 * d inserts, while e and f insert or overwrite by UUID. These methods record handled source
 * objects in a caller-supplied cache map so a repeated object is not written twice. Each instance
 * is a proxy over one row: b() fills its ProxyState from a thread-local context that the code sets
 * before constructing the proxy, and the realmGet$/realmSet$ accessors read and write that row
 * through the column indices held in r.
 */
package io.realm;

import com.dorsaren.makipos.data.model.OrderRequestRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;


public final class OrderRequestRealmProxy extends OrderRequestRealm implements RealmObjectProxy {

    /**
     * Schema description for the table, built once in the static block with six properties in the
     * order uuid, requestJson, errorMessage, state, date, assignedDriver.
     */
    public static final OsObjectSchemaInfo t;
    /**
     * Column indices e through j used by every accessor; set by b() from the c field of the
     * thread-local context.
     */
    public OrderRequestRealmColumnInfo r;
    /**
     * Per-instance binding to a realm and a row; null until b() runs, and b() returns early once
     * it is set.
     */
    public ProxyState s;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, 0, "OrderRequestRealm",
                false);
        builder.c("uuid", RealmFieldType.UUID, true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("requestJson", stringType, false, true);
        builder.c("errorMessage", stringType, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("state", integerType, false, true);
        builder.c("date", RealmFieldType.DATE, false, true);
        builder.c("assignedDriver", integerType, false, true);
        t = builder.e();
    }

    public OrderRequestRealmProxy() {
        s.c();
    }

    /**
     * Returns a managed OrderRequestRealm for the given object. A live proxy already in the same
     * Realm file is returned unchanged, and one from a Realm on another thread is rejected. With
     * update set, the row whose UUID matches is reused and all six fields are overwritten; if no
     * row matches, update falls back to false and a fresh row is built. The cache maps each source
     * object to the proxy made for it, so a later call with the same object returns that proxy.
     */
    public static OrderRequestRealm c(Realm realm, OrderRequestRealmColumnInfo columnInfo, OrderRequestRealm orderRequestRealm, boolean update, HashMap cache, Set flags) {
        if ((orderRequestRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderRequestRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderRequestRealm;
            if (realmObjectProxy.a().e != null) {
                BaseRealm baseRealm = realmObjectProxy.a().e;
                if (baseRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching t.c strings mean the object already lives in this Realm file, so it is
                // returned as is, with no copy and no cache entry.
                if (baseRealm.t.c.equals(realm.t.c)) {
                    return orderRequestRealm;
                }
            }
        }
        // This thread-local context is shared by both branches below: it is filled with realm, row
        // and column info before a proxy is constructed and cleared with a() afterwards.
        ThreadLocal objectContextHolder = BaseRealm.A;
        d_2 objectContext = (d_2) objectContextHolder.get();
        // A source object met earlier in the same copy run maps to the proxy already made for it,
        // so nested or repeated references resolve to one managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(orderRequestRealm);
        if (cachedProxy != null) {
            return (OrderRequestRealm) cachedProxy;
        }
        OrderRequestRealm managedObject = null;
        if (update) {
            Table table = realm.B.g(OrderRequestRealm.class);
            long uuidColumn = columnInfo.e;
            UUID uuid = orderRequestRealm.realmGet$uuid();
            // A null UUID can't be looked up, so update mode rejects it instead of creating a row
            // with a null key.
            if (uuid == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            // A result of -1 means no row has this UUID; for a brand-new object, update flips to
            // false and the insert path below runs instead.
            long rowKey = Table.nativeFindFirstUUID(table.r, uuidColumn, uuid.toString());
            if (rowKey == -1) {
                update = false;
            } else {
                // The finally block clears the context even if constructing the proxy throws, so
                // the next proxy made on this thread does not read these values.
                try {
                    objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    managedObject = new OrderRequestRealmProxy();
                    cache.put(orderRequestRealm, managedObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Still true only when a matching row was found; the builder is given all six values, null
        // strings and dates included, c0() is called on it, and the proxy created above is
        // returned.
        if (update) {
            Table table2 = realm.B.g(OrderRequestRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, flags);
            osObjectBuilder.U(columnInfo.e, orderRequestRealm.realmGet$uuid());
            osObjectBuilder.P(columnInfo.f, orderRequestRealm.realmGet$requestJson());
            osObjectBuilder.P(columnInfo.g, orderRequestRealm.realmGet$errorMessage());
            osObjectBuilder.x(columnInfo.h, orderRequestRealm.realmGet$state());
            osObjectBuilder.n(columnInfo.i, orderRequestRealm.realmGet$date());
            osObjectBuilder.x(columnInfo.j, orderRequestRealm.realmGet$assignedDriver());
            osObjectBuilder.c0();
            return managedObject;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(orderRequestRealm);
        if (existingProxy != null) {
            return (OrderRequestRealm) existingProxy;
        }
        Table table3 = realm.B.g(OrderRequestRealm.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, flags);
        osObjectBuilder2.U(columnInfo.e, orderRequestRealm.realmGet$uuid());
        osObjectBuilder2.P(columnInfo.f, orderRequestRealm.realmGet$requestJson());
        osObjectBuilder2.P(columnInfo.g, orderRequestRealm.realmGet$errorMessage());
        osObjectBuilder2.x(columnInfo.h, orderRequestRealm.realmGet$state());
        osObjectBuilder2.n(columnInfo.i, orderRequestRealm.realmGet$date());
        osObjectBuilder2.x(columnInfo.j, orderRequestRealm.realmGet$assignedDriver());
        // a0() yields the new row, which is bound to the new proxy through the context as in the
        // update branch, but with column info fetched from the schema via realm.B.d rather than
        // the columnInfo argument.
        UncheckedRow newRow = osObjectBuilder2.a0();
        d_2 newObjectContext = (d_2) objectContextHolder.get();
        newObjectContext.b(realm, newRow, realm.B.d(OrderRequestRealm.class), false, Collections.emptyList());
        OrderRequestRealmProxy newProxy = new OrderRequestRealmProxy();
        newObjectContext.a();
        // Caching the proxy under the source object lets later references to the same object in
        // this run reuse it.
        cache.put(orderRequestRealm, newProxy);
        return newProxy;
    }

    /**
     * Inserts one object as a new row and returns its row key without creating a proxy. A live
     * proxy from the same Realm file is not inserted again; the key of its own row is returned.
     * Unlike e, null strings and a null date are simply not written, and nothing is overwritten.
     */
    public static long d(Realm realm, OrderRequestRealm orderRequestRealm, HashMap cache) {
        if ((orderRequestRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderRequestRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderRequestRealm;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        RealmSchema realmSchema = realm.B;
        Table table = realmSchema.g(OrderRequestRealm.class);
        long tablePtr = table.r;
        OrderRequestRealmColumnInfo columnInfo = (OrderRequestRealmColumnInfo) realmSchema.d(OrderRequestRealm.class);
        long uuidColumn = columnInfo.e;
        UUID uuid = orderRequestRealm.realmGet$uuid();
        long existingRow = uuid != null ? Table.nativeFindFirstUUID(tablePtr, uuidColumn, uuid.toString()) : -1L;
        if (existingRow != -1) {
            Table.J(uuid);
            throw null;
        }
        // The row is created with its UUID as the primary key before any other column is set,
        // because every later setter needs the row key it returns.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, uuidColumn, uuid);
        // The new key is cached under the source object before the remaining columns are written.
        cache.put(orderRequestRealm, Long.valueOf(createRowWithPrimaryKey));
        String requestJson = orderRequestRealm.realmGet$requestJson();
        if (requestJson != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, createRowWithPrimaryKey, requestJson, false);
        }
        String errorMessage = orderRequestRealm.realmGet$errorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, createRowWithPrimaryKey, errorMessage, false);
        }
        // state and assignedDriver are primitive ints, so they are always written; a state of 0
        // still writes 0.
        Table.nativeSetLong(tablePtr, columnInfo.h, createRowWithPrimaryKey, orderRequestRealm.realmGet$state(), false);
        Date date = orderRequestRealm.realmGet$date();
        if (date != null) {
            // Dates are stored as getTime() milliseconds since the epoch; a Date one second after
            // the epoch is written as 1000.
            Table.nativeSetTimestamp(tablePtr, columnInfo.i, createRowWithPrimaryKey, date.getTime(), false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.j, createRowWithPrimaryKey, orderRequestRealm.realmGet$assignedDriver(), false);
        return createRowWithPrimaryKey;
    }

    /**
     * Insert-or-update by UUID: the row with the matching UUID is overwritten, otherwise one is
     * created, and its key is returned. Every column is written, and null strings or a null date
     * are stored as explicit nulls, so values left by an earlier write are cleared.
     */
    public static long e(Realm realm, OrderRequestRealm orderRequestRealm, HashMap cache) {
        long rowKey;
        if ((orderRequestRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderRequestRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderRequestRealm;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(OrderRequestRealm.class);
        long tablePtr = table.r;
        OrderRequestRealmColumnInfo columnInfo = (OrderRequestRealmColumnInfo) realm.B.d(OrderRequestRealm.class);
        long uuidColumn = columnInfo.e;
        UUID uuid = orderRequestRealm.realmGet$uuid();
        // A null UUID skips the lookup and goes straight to createRowWithPrimaryKey with a null
        // key.
        long nativeFindFirstUUID = uuid != null ? Table.nativeFindFirstUUID(tablePtr, uuidColumn, uuid.toString()) : -1L;
        if (nativeFindFirstUUID == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, uuidColumn, uuid);
        } else {
            rowKey = nativeFindFirstUUID;
        }
        // Each written row's key is cached under its source object, as in d.
        cache.put(orderRequestRealm, Long.valueOf(rowKey));
        String requestJson = orderRequestRealm.realmGet$requestJson();
        if (requestJson != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, requestJson, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String errorMessage = orderRequestRealm.realmGet$errorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, errorMessage, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, orderRequestRealm.realmGet$state(), false);
        Date date = orderRequestRealm.realmGet$date();
        if (date != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.i, rowKey, date.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, orderRequestRealm.realmGet$assignedDriver(), false);
        return rowKey;
    }

    /**
     * Bulk form of e over an iterator of OrderRequestRealm objects; the table pointer and column
     * info are fetched once for the whole batch. Nothing is returned; each object's row key is
     * left in the cache instead.
     */
    public static void f(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.B.g(OrderRequestRealm.class);
        long tablePtr = table.r;
        OrderRequestRealmColumnInfo columnInfo = (OrderRequestRealmColumnInfo) realm.B.d(OrderRequestRealm.class);
        long uuidColumn = columnInfo.e;
        while (it.hasNext()) {
            OrderRequestRealm orderRequestRealm = (OrderRequestRealm) it.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier with the same cache, is written once.
            if (!cache.containsKey(orderRequestRealm)) {
                if ((orderRequestRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderRequestRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderRequestRealm;
                    if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                        // A live proxy from the same Realm file only has its own row key cached;
                        // its fields are not rewritten.
                        cache.put(orderRequestRealm, Long.valueOf(realmObjectProxy.a().c.N()));
                        continue;
                    }
                }
                UUID uuid = orderRequestRealm.realmGet$uuid();
                long nativeFindFirstUUID = uuid != null ? Table.nativeFindFirstUUID(tablePtr, uuidColumn, uuid.toString()) : -1L;
                if (nativeFindFirstUUID == -1) {
                    // When no row has this UUID, one is created, and the loop continues with the
                    // new key exactly as for a found row.
                    nativeFindFirstUUID = OsObject.createRowWithPrimaryKey(table, uuidColumn, uuid);
                }
                cache.put(orderRequestRealm, Long.valueOf(nativeFindFirstUUID));
                String requestJson = orderRequestRealm.realmGet$requestJson();
                if (requestJson != null) {
                    Table.nativeSetString(tablePtr, columnInfo.f, nativeFindFirstUUID, requestJson, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, nativeFindFirstUUID, false);
                }
                String errorMessage = orderRequestRealm.realmGet$errorMessage();
                if (errorMessage != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, nativeFindFirstUUID, errorMessage, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, nativeFindFirstUUID, false);
                }
                Table.nativeSetLong(tablePtr, columnInfo.h, nativeFindFirstUUID, orderRequestRealm.realmGet$state(), false);
                Date date = orderRequestRealm.realmGet$date();
                if (date != null) {
                    Table.nativeSetTimestamp(tablePtr, columnInfo.i, nativeFindFirstUUID, date.getTime(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.i, nativeFindFirstUUID, false);
                }
                Table.nativeSetLong(tablePtr, columnInfo.j, nativeFindFirstUUID, orderRequestRealm.realmGet$assignedDriver(), false);
            }
        }
    }

    /**
     * Returns the ProxyState set by b(); it is null before b() has run.
     */
    @Override
    public final ProxyState a() {
        return this.s;
    }

    /**
     * Sets up the proxy once: reads the thread-local context that c fills before constructing a
     * proxy, takes the column info from its c field and copies its four other values into a new
     * ProxyState. Later calls return at once, so the binding never changes.
     */
    @Override
    public final void b() {
        if (this.s != null) {
            return;
        }
        d_2 objectContext = (d_2) BaseRealm.A.get();
        this.r = (OrderRequestRealmColumnInfo) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.s = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the same x() result, the same
     * version ID, the same table name and the same row key. Objects of any other class never
     * match, because getClass is compared exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderRequestRealmProxy.class != obj.getClass()) {
            return false;
        }
        OrderRequestRealmProxy other = (OrderRequestRealmProxy) obj;
        BaseRealm baseRealm = this.s.e;
        BaseRealm otherBaseRealm = other.s.e;
        String path = baseRealm.t.c;
        String otherPath = otherBaseRealm.t.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (baseRealm.x() != otherBaseRealm.x()) {
            return false;
        }
        if (!baseRealm.v.getVersionID().equals(otherBaseRealm.v.getVersionID())) {
            return false;
        }
        String tableName = this.s.c.i().p();
        String otherTableName = other.s.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.s.c.N() == other.s.c.N();
    }

    /**
     * Hashes the path, the table name and the row key, all of which equals also compares, so equal
     * proxies hash alike. Starts from 527 (17 × 31); the key is folded into an int by XOR of its
     * halves: key 5 gives (5>>>32)^5 = 5, and key 2^32 gives 1.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.s;
        String path = proxyState.e.t.c;
        String tableName = proxyState.c.i().p();
        long objectKey = this.s.c.N();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Each getter calls c() on the owning realm before reading. The stored long is narrowed to
     * int, so a stored 2^32+7 would read as 7.
     */
    @Override
    public final int realmGet$assignedDriver() {
        this.s.e.c();
        return (int) this.s.c.y(this.r.j);
    }

    @Override
    public final Date realmGet$date() {
        this.s.e.c();
        return this.s.c.D(this.r.i);
    }

    @Override
    public final String realmGet$errorMessage() {
        this.s.e.c();
        return this.s.c.z(this.r.g);
    }

    @Override
    public final String realmGet$requestJson() {
        this.s.e.c();
        return this.s.c.z(this.r.f);
    }

    /**
     * Same narrowing as assignedDriver: only the low 32 bits of the stored long are returned.
     */
    @Override
    public final int realmGet$state() {
        this.s.e.c();
        return (int) this.s.c.y(this.r.h);
    }

    @Override
    public final UUID realmGet$uuid() {
        this.s.e.c();
        return this.s.c.s(this.r.e);
    }

    /**
     * When proxyState.b is false, the value is written straight to the row after c() on the realm.
     * When b is true, it is written through the row's table with the row key only if f is also
     * set, and is otherwise dropped without error.
     */
    @Override
    public final void realmSet$assignedDriver(int i) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            this.s.c.C(this.r.j, i);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            row.i().G(this.r.j, row.N(), i);
        }
    }

    /**
     * A null date is rejected in both branches before anything is written, so a failed call leaves
     * the column unchanged.
     */
    @Override
    public final void realmSet$date(Date date) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            this.s.c.H(this.r.i, date);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.i().C(this.r.i, row.N(), date);
        }
    }

    /**
     * Same two-branch write as the other setters; null is rejected before either write path
     * touches the row.
     */
    @Override
    public final void realmSet$errorMessage(String str) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorMessage' to null.");
            }
            this.s.c.e(this.r.g, str);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorMessage' to null.");
            }
            row.i().I(this.r.g, row.N(), str);
        }
    }

    /**
     * Mirrors the errorMessage setter, for column f.
     */
    @Override
    public final void realmSet$requestJson(String str) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestJson' to null.");
            }
            this.s.c.e(this.r.f, str);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestJson' to null.");
            }
            row.i().I(this.r.f, row.N(), str);
        }
    }

    @Override
    public final void realmSet$state(int i) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            this.s.c.C(this.r.h, i);
            return;
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            row.i().G(this.r.h, row.N(), i);
        }
    }

    /**
     * The primary key can't be changed on a proxy: when b is false the call always throws via
     * ProxyHelper, and when b is true it returns without writing anything.
     */
    @Override
    public final void realmSet$uuid(UUID uuid) {
        ProxyState proxyState = this.s;
        if (proxyState.b) {
            return;
        }
        throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Checks validity first, so a deleted object or one whose Realm is closed yields "Invalid
     * object" instead of failing inside the getters; otherwise it lists all six fields.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "OrderRequestRealm = proxy[{uuid:" + realmGet$uuid() + "},{requestJson:" + realmGet$requestJson() + "},{errorMessage:" + realmGet$errorMessage() + "},{state:" + realmGet$state() + "},{date:" + realmGet$date() + "},{assignedDriver:" + realmGet$assignedDriver() + "}]";
    }
}
