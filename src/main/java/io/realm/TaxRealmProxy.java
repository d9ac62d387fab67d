/*
 * Maps TaxRealm onto a database row. A static block builds the six-column schema once, and each
 * proxy binds to its row and column keys through b() while the thread-local object context is set.
 * Getters read the row directly, and setters write through the table while s.b is set or straight
 * to the row otherwise. c() builds a row and constructs a proxy between context.set and
 * context.clear, d() goes the other way to an unmanaged copy, and f() writes raw column values by
 * native pointer; in each, cache keeps one object from being handled twice.
 */
package io.realm;

import com.dorsaren.makipos.data.model.TaxRealm;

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
 * Proxy over one TaxRealm row (code, codePercentage, percentage, subtotal, amount, taxSchemeName). The accessors read and write the row
 * through the column keys in r; the static methods copy an unmanaged TaxRealm into a Realm, make an
 * unmanaged copy of a managed one, and insert one or many without making proxies.
 */
public final class TaxRealmProxy extends TaxRealm implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; expectedObjectSchemaInfo refers
     * to the same object.
     */
    public static final OsObjectSchemaInfo t;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled by b() from the object context, so it is null until b() runs; every accessor looks up
     * its column through it.
     */
    public TaxRealmColumnInfo r;
    /**
     * Set once in b(); the early return there keeps the first binding if b() is called again.
     */
    public ProxyState s;

    static {
        // The leading 6 matches the six properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, 0, "TaxRealm", false);
        builder.c("code", RealmFieldType.STRING, false, false);
        builder.c("codePercentage", RealmFieldType.STRING, false, false);
        // The last flag is true for the three FLOAT columns and false for the STRING ones, in line
        // with the String setters having a null path and the float setters not.
        builder.c("percentage", RealmFieldType.FLOAT, false, true);
        builder.c("subtotal", RealmFieldType.FLOAT, false, true);
        builder.c("amount", RealmFieldType.FLOAT, false, true);
        builder.c("taxSchemeName", RealmFieldType.STRING, false, false);
        t = builder.e();
        expectedObjectSchemaInfo = t;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return t;
    }

    public TaxRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        // The context must already be set when this runs, as c() does around new TaxRealmProxy();
        // its c field supplies the column keys and a, b, d and e fill the ProxyState.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (TaxRealmColumnInfo) context.c;
        s = new ProxyState(this);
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
    public String realmGet$code() {
        // Every getter calls s.e.c() on the owning Realm before reading, as the setters do outside
        // the s.b branch.
        s.e.c();
        return s.c.getString(r.e);
    }

    @Override
    public void realmSet$code(String value) {
        // While s.b is set the value goes through the row's table with the final flag true, and
        // the write is dropped entirely when s.f is false; s.f comes from context.d in b().
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // A null String is stored with setNull rather than as a string value.
            if (value == null) {
                row.getTable().setNull(r.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.e, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside the s.b branch the Realm's c() runs before the row is written.
        s.e.c();
        if (value == null) {
            s.c.setNull(r.e);
            return;
        }
        s.c.setString(r.e, value);
    }

    @Override
    public String realmGet$codePercentage() {
        s.e.c();
        return s.c.getString(r.f);
    }

    @Override
    public void realmSet$codePercentage(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.f, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.f);
            return;
        }
        s.c.setString(r.f, value);
    }

    @Override
    public float realmGet$percentage() {
        s.e.c();
        return s.c.getFloat(r.g);
    }

    @Override
    public void realmSet$percentage(float value) {
        // A primitive float cannot be null, so unlike the String setters there is no setNull
        // branch.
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
    public float realmGet$subtotal() {
        s.e.c();
        return s.c.getFloat(r.h);
    }

    @Override
    public void realmSet$subtotal(float value) {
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
    public float realmGet$amount() {
        s.e.c();
        return s.c.getFloat(r.i);
    }

    @Override
    public void realmSet$amount(float value) {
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

    @Override
    public String realmGet$taxSchemeName() {
        s.e.c();
        return s.c.getString(r.j);
    }

    @Override
    public void realmSet$taxSchemeName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.j, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.j);
            return;
        }
        s.c.setString(r.j, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, or else a new row filled from object.
     */
    public static TaxRealm c(Realm realm, TaxRealmColumnInfo columnInfo, TaxRealm object, HashMap cache, Set flags) {
        // Frozen and unmanaged objects skip this block and are copied. A live proxy from another
        // thread throws, and one from a different Realm file on the same thread also falls through
        // to the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to the proxy already made for it in this operation, so a
        // TaxRealm reached twice gets one row, not two.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (TaxRealm) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(TaxRealm.class), flags);
        builder.P(columnInfo.e, object.realmGet$code());
        builder.P(columnInfo.f, object.realmGet$codePercentage());
        builder.r(columnInfo.g, object.realmGet$percentage());
        builder.r(columnInfo.h, object.realmGet$subtotal());
        builder.r(columnInfo.i, object.realmGet$amount());
        builder.P(columnInfo.j, object.realmGet$taxSchemeName());
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // builder.a0() creates the row; setting the context just before new TaxRealmProxy() lets
        // the constructor's b() bind to that row and its column info.
        context.set(realm, builder.a0(), realm.getSchema().getColumnInfo(TaxRealm.class), false, Collections.emptyList());
        TaxRealmProxy proxy = new TaxRealmProxy();
        // Cleared right after construction so a later proxy on this thread does not bind to this
        // row.
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject. A copy already made at this depth or a shallower one is reused.
     */
    public static TaxRealm d(TaxRealm realmObject, int currentDepth, HashMap cache) {
        // A null realmObject yields null, so an absent link copies as null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Here cache holds CacheData entries of depth and unmanaged copy, not proxies as in c().
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TaxRealm copy;
        if (cached == null) {
            copy = new TaxRealm();
            // Registered before the fields are filled, so any later lookup of realmObject in the
            // same cache returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            // Example: a copy cached at depth 3 is returned as is for a request at depth 3 or 5,
            // but a request at depth 1 refills it and lowers minDepth to 1.
            if (currentDepth >= cached.minDepth) {
                return (TaxRealm) cached.object;
            }
            copy = (TaxRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        copy.realmSet$code(realmObject.realmGet$code());
        copy.realmSet$codePercentage(realmObject.realmGet$codePercentage());
        copy.realmSet$percentage(realmObject.realmGet$percentage());
        copy.realmSet$subtotal(realmObject.realmGet$subtotal());
        copy.realmSet$amount(realmObject.realmGet$amount());
        copy.realmSet$taxSchemeName(realmObject.realmGet$taxSchemeName());
        return copy;
    }

    /**
     * Writes object as a new row (a TaxRealm has no primary key) and returns its key; an object this Realm
     * already holds keeps its row.
     */
    public static long f(Realm realm, TaxRealm object, HashMap cache) {
        // An object this Realm already manages keeps its row and key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Table table = realm.getSchema().getTable(TaxRealm.class);
        long tableNativePtr = table.getNativePtr();
        TaxRealmColumnInfo columnInfo = (TaxRealmColumnInfo) realm.getSchema().getColumnInfo(TaxRealm.class);
        // The row is created empty and each column is then set in turn; these native calls pass
        // false as the last argument, where the setters pass true.
        long objectKey = OsObject.createRow(table);
        // Unlike c(), the cache here receives the new row key, not a proxy.
        cache.put(object, objectKey);
        String codeValue = object.realmGet$code();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
        }
        String codePercentageValue = object.realmGet$codePercentage();
        if (codePercentageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, codePercentageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        // The three float columns are written unconditionally, since a primitive value is never
        // null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objectKey, object.realmGet$percentage(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, objectKey, object.realmGet$subtotal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, objectKey, object.realmGet$amount(), false);
        String taxSchemeNameValue = object.realmGet$taxSchemeName();
        if (taxSchemeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, taxSchemeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Delegates to f unchanged; unlike the Iterator form it does not look in cache first, so
     * passing the same unmanaged object twice writes two rows.
     */
    public static long insertOrUpdate(Realm realm, TaxRealm object, HashMap cache) {
        return f(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            TaxRealm object = (TaxRealm) objects.next();
            // An object already in cache, whether from earlier in this loop or from an earlier
            // call sharing the map, is skipped, so a repeated element yields one row.
            if (!cache.containsKey(object)) {
                f(realm, object, cache);
            }
        }
    }
}
