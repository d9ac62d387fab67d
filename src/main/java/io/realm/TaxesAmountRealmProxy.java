/*
 * Maps TaxesAmountRealm's five float properties onto a Realm table row. The static block builds
 * the expected schema once. b() binds a new proxy to the Realm, row and column keys that c()
 * places in BaseRealm.objectContext. For that reason, the context must be set before a proxy is
 * constructed and cleared afterwards. Getters read the row through the keys in r, and setters take
 * one of two write paths chosen by s.b. The static c, d and f methods share a cache map keyed by
 * the source object, so each object is handled once per operation.
 */
package io.realm;

import com.dorsaren.makipos.data.model.TaxesAmountRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy over one TaxesAmountRealm row (recorded, inactive, exonerated, free, export). The accessors read and write the row
 * through the column keys in r; the static methods copy an unmanaged TaxesAmountRealm into a Realm, make an
 * unmanaged copy of a managed one, and insert one or many without making proxies.
 */
public final class TaxesAmountRealmProxy extends TaxesAmountRealm implements RealmObjectProxy {
    /**
     * Both t and expectedObjectSchemaInfo refer to the one schema object built in the static
     * block.
     */
    public static final OsObjectSchemaInfo t;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * r and s stay null until b() runs, and every accessor dereferences them, so no accessor may
     * run on an unbound proxy.
     */
    public TaxesAmountRealmColumnInfo r;
    public ProxyState s;

    static {
        // The 5 passed here matches the five FLOAT columns added below, one per float accessor
        // pair.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 0, "TaxesAmountRealm", false);
        builder.c("recorded", RealmFieldType.FLOAT, false, true);
        builder.c("inactive", RealmFieldType.FLOAT, false, true);
        builder.c("exonerated", RealmFieldType.FLOAT, false, true);
        builder.c("free", RealmFieldType.FLOAT, false, true);
        builder.c("export", RealmFieldType.FLOAT, false, true);
        t = builder.e();
        expectedObjectSchemaInfo = t;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return t;
    }

    public TaxesAmountRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        // Returning early makes a repeated call keep the first binding instead of replacing s with
        // a fresh ProxyState.
        if (s != null) {
            return;
        }
        // This reads the context that c() sets just before constructing a proxy and clears right
        // after. Its c entry must be a TaxesAmountRealmColumnInfo, or the cast throws.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (TaxesAmountRealmColumnInfo) context.c;
        s = new ProxyState(this);
        // These copies into the proxy state are what the accessors use once c() has cleared the
        // shared context.
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    @Override
    public float realmGet$recorded() {
        s.e.c();
        return s.c.getFloat(r.e);
    }

    @Override
    public void realmSet$recorded(float value) {
        // With s.b true, the value is written through the table by object key, and only when s.f
        // is also true; otherwise the call does nothing. With s.b false, s.e.c() runs and the row
        // is written directly.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.e, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.e, value);
    }

    @Override
    public float realmGet$inactive() {
        s.e.c();
        return s.c.getFloat(r.f);
    }

    @Override
    public void realmSet$inactive(float value) {
        // This follows the same two write paths as realmSet$recorded, on column r.f.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.f, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.f, value);
    }

    @Override
    public float realmGet$exonerated() {
        s.e.c();
        return s.c.getFloat(r.g);
    }

    @Override
    public void realmSet$exonerated(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.g, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.g, value);
    }

    @Override
    public float realmGet$free() {
        s.e.c();
        return s.c.getFloat(r.h);
    }

    @Override
    public void realmSet$free(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.h, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.h, value);
    }

    @Override
    public float realmGet$export() {
        s.e.c();
        return s.c.getFloat(r.i);
    }

    @Override
    public void realmSet$export(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.i, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.i, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, or else a new row filled from object.
     */
    public static TaxesAmountRealm c(Realm realm, TaxesAmountRealmColumnInfo columnInfo, TaxesAmountRealm object, HashMap cache, Set flags) {
        // Only a proxy that is not frozen and is bound to a Realm counts as managed here.
        // Unmanaged and frozen objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            // A managed object from another thread is rejected, whatever its path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread and the same path, the object is already in this Realm, so it is
            // returned without a cache entry. One from a different path falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to the proxy already made for it, so an object reached
        // twice in one copy operation yields one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (TaxesAmountRealm) cached;
        }
        // All five values are staged in the builder first, and builder.a0() then yields the row
        // the new proxy is bound to.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(TaxesAmountRealm.class), flags);
        builder.r(columnInfo.e, object.realmGet$recorded());
        builder.r(columnInfo.f, object.realmGet$inactive());
        builder.r(columnInfo.g, object.realmGet$exonerated());
        builder.r(columnInfo.h, object.realmGet$free());
        builder.r(columnInfo.i, object.realmGet$export());
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because the model constructor's
        // b() reads it. The false and the empty list fill the remaining context fields.
        context.set(realm, builder.a0(), realm.getSchema().getColumnInfo(TaxesAmountRealm.class), false, Collections.emptyList());
        TaxesAmountRealmProxy proxy = new TaxesAmountRealmProxy();
        // Clearing immediately keeps a later proxy from binding to this row.
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject. A copy already made at this depth or a shallower one is reused.
     */
    public static TaxesAmountRealm d(TaxesAmountRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each source object to a CacheData holding its unmanaged copy and the
        // shallowest depth it was copied at.
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TaxesAmountRealm copy;
        if (cached == null) {
            copy = new TaxesAmountRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            // For example, a copy first made at depth 3 and met again at depth 5 is returned as
            // is, since 5 >= 3. Met again at depth 1, it is refilled and minDepth drops to 1.
            if (currentDepth >= cached.minDepth) {
                return (TaxesAmountRealm) cached.object;
            }
            copy = (TaxesAmountRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        // The copy is filled whether new or reused; the properties are plain floats, so there are
        // no nested objects and no deeper calls.
        copy.realmSet$recorded(realmObject.realmGet$recorded());
        copy.realmSet$inactive(realmObject.realmGet$inactive());
        copy.realmSet$exonerated(realmObject.realmGet$exonerated());
        copy.realmSet$free(realmObject.realmGet$free());
        copy.realmSet$export(realmObject.realmGet$export());
        return copy;
    }

    /**
     * Writes object as a new row (a TaxesAmountRealm has no primary key) and returns its key; an object this Realm
     * already holds keeps its row.
     */
    public static long f(Realm realm, TaxesAmountRealm object, HashMap cache) {
        // An object already managed at this Realm's path keeps its row; its key is returned, and
        // nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Table table = realm.getSchema().getTable(TaxesAmountRealm.class);
        long tableNativePtr = table.getNativePtr();
        TaxesAmountRealmColumnInfo columnInfo = (TaxesAmountRealmColumnInfo) realm.getSchema().getColumnInfo(TaxesAmountRealm.class);
        // OsObject.createRow adds a row on every call, so calling f twice for one unmanaged object
        // gives two rows. The iterator overload avoids this through the cache.
        long objectKey = OsObject.createRow(table);
        // The key is cached before the values are set; the iterator overload checks this entry to
        // skip objects already written.
        cache.put(object, objectKey);
        // These writes go through the native table pointer with a final false, whereas the
        // setters' table path passes true.
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objectKey, object.realmGet$recorded(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objectKey, object.realmGet$inactive(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objectKey, object.realmGet$exonerated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objectKey, object.realmGet$free(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, objectKey, object.realmGet$export(), false);
        return objectKey;
    }

    /**
     * With no primary key there is no existing row to match, so this adds a row unless the object
     * is already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, TaxesAmountRealm object, HashMap cache) {
        return f(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            TaxesAmountRealm object = (TaxesAmountRealm) objects.next();
            // Objects already in cache are skipped. For example, an iterator over a, b, a writes
            // two rows.
            if (!cache.containsKey(object)) {
                f(realm, object, cache);
            }
        }
    }
}
