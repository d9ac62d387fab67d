/*
 * Proxy that maps RangeRealm's three float fields (to, from, price) onto a row of the "RangeRealm"
 * table. The static block builds the table's schema once. Each instance reads and writes through
 * the row held in its ProxyState s, using column keys from r. b() fills both from the thread-local
 * BaseRealm.A context, so it must run before any accessor. The static helpers copy objects in
 * three ways: c builds a managed copy through OsObjectBuilder, d builds a detached copy, and e and
 * f insert rows directly and record each new row key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.RangeRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RangeRealmProxy extends RangeRealm implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once in the static block and never replaced: one schema for class "RangeRealm" with
     * three float properties and an empty link list.
     */
    public static final OsObjectSchemaInfo t;
    /**
     * Column keys e, f and g for to, from and price; assigned only in b().
     */
    public RangeRealmColumnInfo r;
    /**
     * Stays null until b() runs, and a() returns it as is.
     */
    public ProxyState s;

    static {
        long[] links = new long[0];
        RealmFieldType floatType = RealmFieldType.FLOAT;
        // Property order here is to, from, price, matching column keys e, f, g in every helper
        // below.
        long[] properties = {Property.nativeCreatePersistedProperty("to", "", Property.a(floatType, true), false, false),
                Property.nativeCreatePersistedProperty("from", "", Property.a(floatType, true), false, false),
                Property.nativeCreatePersistedProperty("price", "", Property.a(floatType, true), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RangeRealm", false);
        OsObjectSchemaInfo.a(info.r, properties, links);
        t = info;
    }

    public RangeRealmProxy() {
        this.s.c();
    }

    /**
     * Returns the input unchanged when it is a non-frozen proxy whose realm has the same path as
     * the target, so nothing is copied twice. A proxy whose realm's s differs from the target's s
     * throws instead. The cache maps each source to its copy, so a source met again in one pass
     * gets the same managed object.
     */
    public static RangeRealm c(Realm realm, RangeRealmColumnInfo columnInfo, RangeRealm newObject, Map cache, Set flags) {
        if (newObject instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            io.realm.internal.RealmObjectProxy newObjectProxy = (io.realm.internal.RealmObjectProxy) newObject;
            if (newObjectProxy.a().e != null) {
                BaseRealm baseRealm = newObjectProxy.a().e;
                if (baseRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.t.c.equals(realm.t.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.A;
        d_2 objectContext = (d_2) objectContexts.get();
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (RangeRealm) cachedProxy;
        }
        io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        RangeRealm realmObject;
        if (realmObjectProxy != null) {
            realmObject = (RangeRealm) realmObjectProxy;
        } else {
            // All three floats are staged in the builder, and a0() creates the row with them in
            // one step.
            Table table = realm.B.g(RangeRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.r(columnInfo.e, newObject.realmGet$to());
            osObjectBuilder.r(columnInfo.f, newObject.realmGet$from());
            osObjectBuilder.r(columnInfo.g, newObject.realmGet$price());
            UncheckedRow row = osObjectBuilder.a0();
            d_2 objectContext2 = (d_2) objectContexts.get();
            // The context must hold realm, row and column info before the proxy is constructed,
            // because b() takes its state from this same thread-local.
            objectContext2.b(realm, row, realm.B.d(RangeRealm.class), false, Collections.emptyList());
            realmObject = new RangeRealmProxy();
            objectContext2.a();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Makes a detached RangeRealm copy. The cache keeps each source with the shallowest depth it
     * was copied at. For example, a source cached at depth 2 and met again at depth 3 returns the
     * cached copy. Met at depth 1, it reuses that copy, lowers minDepth to 1 and copies the fields
     * again. A null source returns null.
     */
    public static RangeRealm d(RangeRealm rangeRealm, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && rangeRealm != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(rangeRealm);
            RangeRealm realmObject;
            if (cachedObject == null) {
                realmObject = new RangeRealm();
                cache.put(rangeRealm, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, realmObject));
            } else {
                int cachedDepth = cachedObject.minDepth;
                RealmObject cachedValue = cachedObject.object;
                if (currentDepth >= cachedDepth) {
                    return (RangeRealm) cachedValue;
                }
                realmObject = (RangeRealm) cachedValue;
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) rangeRealm).a().e;
            realmObject.realmSet$to(rangeRealm.realmGet$to());
            realmObject.realmSet$from(rangeRealm.realmGet$from());
            realmObject.realmSet$price(rangeRealm.realmGet$price());
            return realmObject;
        }
        return null;
    }

    /**
     * A non-frozen proxy already in a realm with this path returns its existing row key, and no
     * row is added. Otherwise a new row is created, the source is mapped to its key in hashMap,
     * and the floats are written through the native table pointer.
     */
    public static long e(Realm realm, RangeRealm rangeRealm, HashMap hashMap) {
        if (rangeRealm instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(rangeRealm)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) rangeRealm;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        RealmSchema realmSchema = realm.B;
        Table table = realmSchema.g(RangeRealm.class);
        long tablePtr = table.r;
        RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo) realmSchema.d(RangeRealm.class);
        long rowKey = OsObject.createRow(table);
        hashMap.put(rangeRealm, rowKey);
        Table.nativeSetFloat(tablePtr, columnInfo.e, rowKey, rangeRealm.realmGet$to(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.f, rowKey, rangeRealm.realmGet$from(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.g, rowKey, rangeRealm.realmGet$price(), false);
        return rowKey;
    }

    /**
     * Same steps as e: an existing proxy in this realm's path yields its row key, otherwise a new
     * row is created, recorded in hashMap and filled.
     */
    public static long f(Realm realm, RangeRealm rangeRealm, HashMap hashMap) {
        if ((rangeRealm instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(rangeRealm)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) rangeRealm;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(RangeRealm.class);
        long tablePtr = table.r;
        RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo) realm.B.d(RangeRealm.class);
        long rowKey = OsObject.createRow(table);
        hashMap.put(rangeRealm, rowKey);
        Table.nativeSetFloat(tablePtr, columnInfo.e, rowKey, rangeRealm.realmGet$to(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.f, rowKey, rangeRealm.realmGet$from(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.g, rowKey, rangeRealm.realmGet$price(), false);
        return rowKey;
    }

    @Override
    public final ProxyState a() {
        return this.s;
    }

    @Override
    public final void b() {
        // The early return keeps the first state, so a repeated call does not rebind the proxy to
        // a later context.
        if (this.s != null) {
            return;
        }
        // Realm, row and two flags are copied from whatever the thread-local context holds now,
        // which is why callers fill it before construction.
        d_2 objectContext = (d_2) BaseRealm.A.get();
        this.r = (RangeRealmColumnInfo) objectContext.c;
        ProxyState realmProxyState = new ProxyState(this);
        this.s = realmProxyState;
        realmProxyState.e = objectContext.a;
        realmProxyState.c = objectContext.b;
        realmProxyState.f = objectContext.d;
        realmProxyState.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only for two RangeRealmProxy instances that have the same realm path (both null
        // also counts), the same x() and version ID, the same table name and the same row key.
        if (o != null && RangeRealmProxy.class == o.getClass()) {
            RangeRealmProxy rangeRealmProxy = (RangeRealmProxy) o;
            BaseRealm baseRealm = this.s.e;
            BaseRealm otherRealm = rangeRealmProxy.s.e;
            String path = baseRealm.t.c;
            String path2 = otherRealm.t.c;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            if (baseRealm.x() != otherRealm.x() || !baseRealm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
                return false;
            }
            String tableName = this.s.c.i().p();
            String tableName2 = rangeRealmProxy.s.c.i().p();
            if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
                return this.s.c.N() == rangeRealmProxy.s.c.N();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String path = this.s.e.t.c;
        String tableName = this.s.c.i().p();
        long rowKey = this.s.c.N();
        int i = 0;
        // 527 is 17·31, the usual seed. Path, then table name, then the row key folded from 64 to
        // 32 bits are mixed in, each null name counting as 0. For example, row key 5 folds to 0 ^
        // 5 = 5.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) ((rowKey >>> 32) ^ rowKey));
    }

    @Override
    public final float realmGet$from() {
        this.s.e.c();
        return this.s.c.x(this.r.f);
    }

    @Override
    public final float realmGet$price() {
        this.s.e.c();
        return this.s.c.x(this.r.g);
    }

    @Override
    public final float realmGet$to() {
        // The realm's c() runs before the row read, as in the other two getters.
        this.s.e.c();
        return this.s.c.x(this.r.e);
    }

    @Override
    public final void realmSet$from(float f) {
        ProxyState realmProxyState = this.s;
        // When flag b is false, the write goes straight to the row after the realm's c() check.
        // When b is true, it happens only if f is also true, and then goes through the row's table
        // by row key. Otherwise the value is dropped.
        if (!realmProxyState.b) {
            realmProxyState.e.c();
            this.s.c.g(this.r.f, f);
        } else if (realmProxyState.f) {
            io.realm.internal.Row row = realmProxyState.c;
            row.i().E(this.r.f, row.N(), f);
        }
    }

    @Override
    public final void realmSet$price(float f) {
        ProxyState realmProxyState = this.s;
        if (!realmProxyState.b) {
            realmProxyState.e.c();
            this.s.c.g(this.r.g, f);
        } else if (realmProxyState.f) {
            io.realm.internal.Row row = realmProxyState.c;
            row.i().E(this.r.g, row.N(), f);
        }
    }

    @Override
    public final void realmSet$to(float f) {
        ProxyState realmProxyState = this.s;
        if (!realmProxyState.b) {
            realmProxyState.e.c();
            this.s.c.g(this.r.e, f);
        } else if (realmProxyState.f) {
            io.realm.internal.Row row = realmProxyState.c;
            row.i().E(this.r.e, row.N(), f);
        }
    }

    @Override
    public final String toString() {
        // Checked first because the getters below read the row, which an invalid object cannot
        // supply.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "RangeRealm = proxy[{to:1.0},{from:0.0},{price:2.5}]".
        StringBuilder sb = new StringBuilder("RangeRealm = proxy[");
        sb.append("{to:");
        sb.append(realmGet$to());
        sb.append("}");
        sb.append(",");
        sb.append("{from:");
        sb.append(realmGet$from());
        sb.append("}");
        sb.append(",");
        sb.append("{price:");
        sb.append(realmGet$price());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
