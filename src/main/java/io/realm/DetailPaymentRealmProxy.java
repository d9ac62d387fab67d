/*
 * Maps the two fields of DetailPaymentRealm onto a Realm table row: a float amount and a nullable
 * string expirationDate. The accessors read and write through the ProxyState in s and the column
 * indexes in r. Both are filled once by b() from the object context in BaseRealm.A, so c() sets
 * that context just before constructing a proxy. The static schema t describes the table. e(), f()
 * and g() insert plain objects as new rows and record each object's row key in the cache, and d()
 * copies a managed object back into a fresh unmanaged one. equals and hashCode compare the string
 * at e.t.c, the table name and the row key rather than field values.
 */
package io.realm;

import com.dorsaren.makipos.data.model.DetailPaymentRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;


/**
 * Proxy class for {@link DetailPaymentRealm}.
 * <p>Extends {@link DetailPaymentRealm} and implements {@link RealmObjectProxy} so that each field access reads from
 * or writes to the row of the object in its Realm.</p>
 */
public final class DetailPaymentRealmProxy extends DetailPaymentRealm
        implements RealmObjectProxy {

    /**
     * Column indexes used by the accessors: r.e for amount and r.f for expirationDate.
     */
    public DetailPaymentRealmColumnInfo r;
    /**
     * Stays null until b() runs, and b() treats that null as the sign that the proxy is not yet
     * bound.
     */
    public ProxyState s;

    public DetailPaymentRealmProxy() {
        s.c();
    }


    // Binds this proxy to the row and column info of the object context being set up.
    @Override
    public final void b() {
        // Binding happens once; a later call keeps the existing state instead of rebinding to
        // whatever context is current then.
        if (s != null) {
            return;
        }
        // The context is read from BaseRealm.A, so it only holds this proxy's values while a
        // caller such as c() has filled it between its context.b(...) and context.a() calls.
        final d_2 objectContext = (d_2) BaseRealm.A.get();
        r = (DetailPaymentRealmColumnInfo) objectContext.c;
        s = new ProxyState(this);
        s.e = objectContext.a;
        s.c = objectContext.b;
        s.f = objectContext.d;
        s.g = objectContext.e;
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    @Override
    public final float realmGet$amount() {
        s.e.c();
        // Nothing is cached in the proxy, so each call reads column r.e of the bound row again.
        return s.c.x(r.e);
    }

    @Override
    public final void realmSet$amount(float value) {
        // When s.b is set, the write goes ahead only if s.f is also set; otherwise it is dropped
        // with no error.
        if (s.b) {
            if (!s.f) return;
            final Row row = s.c;
            // In this branch the value goes through the row's table, addressed by the row key from
            // N(), not through the row itself.
            row.i().E(r.e, row.N(), value);
        } else {
            s.e.c();
            s.c.g(r.e, value);
        }
    }

    @Override
    public final String realmGet$expirationDate() {
        s.e.c();
        return s.c.z(r.f);
    }

    @Override
    public final void realmSet$expirationDate(String value) {
        if (s.b) {
            if (!s.f) return;
            final Row row = s.c;
            // A null clears the nullable string column instead of storing a value; the other
            // branch does the same through m.
            if (value == null) {
                row.i().H(r.f, row.N());
            } else {
                row.i().I(r.f, row.N(), value);
            }
        } else {
            s.e.c();
            if (value == null) {
                s.c.m(r.f);
            } else {
                s.c.e(r.f, value);
            }
        }
    }

    /**
     * Schema for the DetailPaymentRealm table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo t;

    static {
        // There are no computed properties, so an empty array is passed; the persisted ones are
        // listed in field order, amount then expirationDate.
        long[] computedProperties = new long[0];
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("amount", "", Property.a(RealmFieldType.FLOAT, true),
                        false, false),
                Property.nativeCreatePersistedProperty("expirationDate", "", Property.a(RealmFieldType.STRING, false),
                        false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DetailPaymentRealm", false);
        OsObjectSchemaInfo.a(info.r, persistedProperties, computedProperties);
        t = info;
    }

    public static long e(
            Realm realm,
            DetailPaymentRealm object,
            HashMap cache) {
        // A live proxy whose e.t.c string equals this realm's needs no new row, so its existing
        // key is returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((RealmObjectProxy) object).a().c.N();
        }
        final Table table = realm.B.g(DetailPaymentRealm.class);
        final long tableNativePtr = table.r;
        final DetailPaymentRealmColumnInfo columnInfo = (DetailPaymentRealmColumnInfo) realm.B.d(DetailPaymentRealm.class);
        final long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, mapping the source object to its new row.
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$amount(), false);
        final String realmGet$expirationDate = object.realmGet$expirationDate();
        // Here a null expirationDate is simply not written, leaving the column as the new row has
        // it; f() writes null explicitly instead.
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$expirationDate, false);
        }
        return objKey;
    }

    /**
     * Same as e() except for the explicit null write of expirationDate.
     */
    public static long f(
            Realm realm,
            DetailPaymentRealm object,
            HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((RealmObjectProxy) object).a().c.N();
        }
        final Table table = realm.B.g(DetailPaymentRealm.class);
        final long tableNativePtr = table.r;
        final DetailPaymentRealmColumnInfo columnInfo = (DetailPaymentRealmColumnInfo) realm.B.d(DetailPaymentRealm.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$amount(), false);
        final String realmGet$expirationDate = object.realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$expirationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of f() over an iterator, looking up the table, its pointer and the column info
     * once for all objects.
     */
    public static void g(
            Realm realm,
            Iterator objects,
            HashMap cache) {
        final Table table = realm.B.g(DetailPaymentRealm.class);
        final long tableNativePtr = table.r;
        final DetailPaymentRealmColumnInfo columnInfo = (DetailPaymentRealmColumnInfo) realm.B.d(DetailPaymentRealm.class);
        DetailPaymentRealm object = null;
        while (objects.hasNext()) {
            object = (DetailPaymentRealm) objects.next();
            // Objects already in the cache, from earlier in this loop or from another call sharing
            // the map, are skipped, so an object repeated in the iterator gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().e != null
                    && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
                // A managed object of this realm has its existing key recorded rather than getting
                // a new row.
                cache.put(object, ((RealmObjectProxy) object).a().c.N());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$amount(), false);
            final String realmGet$expirationDate = object.realmGet$expirationDate();
            if (realmGet$expirationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$expirationDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged DetailPaymentRealm; each cache entry keeps the
     * depth at which its object was first reached.
     */
    public static DetailPaymentRealm d(DetailPaymentRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        DetailPaymentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DetailPaymentRealm();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and reached again at depth 3 returns the
                // cached copy as is; reached at depth 1, the same copy is refilled below and
                // minDepth drops to 1.
                return (DetailPaymentRealm) cachedObject.object;
            } else {
                unmanagedObject = (DetailPaymentRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).a().e;
        // Copy the field values.
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$expirationDate(realmObject.realmGet$expirationDate());
        return unmanagedObject;
    }

    /**
     * Copies a plain object into the realm as a new row and returns the new proxy; flags are
     * handed to the OsObjectBuilder.
     */
    public static DetailPaymentRealm c(Realm realm, DetailPaymentRealmColumnInfo columnInfo, DetailPaymentRealm object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.s != realm.s) {
            // A live proxy whose e.s differs from this realm's s is rejected before anything is
            // written.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            // A live proxy already in this realm is returned itself, not copied.
            return object;
        }
        final d_2 objectContext = (d_2) BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            // A proxy cached by an earlier copy through the same map is reused, so an object
            // reached twice yields one row.
            return (DetailPaymentRealm) cachedRealmObject;
        }
        final RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (DetailPaymentRealm) cachedCopy;
        }

        final Table table = realm.B.g(DetailPaymentRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.r(columnInfo.e, object.realmGet$amount());
        builder.P(columnInfo.f, object.realmGet$expirationDate());

        // The new proxy takes its row and column info from the object context while it is constructed.
        final UncheckedRow row = builder.a0();
        final d_2 context = (d_2) BaseRealm.A.get();
        // The context must be set before new DetailPaymentRealmProxy(), because the constructor's binding in b()
        // reads the realm, row and column info from it.
        context.b(realm, row, realm.B.d(DetailPaymentRealm.class), false, Collections.emptyList());
        final DetailPaymentRealm realmObjectCopy = new DetailPaymentRealmProxy();
        // context.a() is paired with the context.b(...) call above and comes directly after the
        // one constructor that needs that context.
        context.a();
        // The proxy itself, not a row key, is cached here, which is what the lookups above cast
        // back to.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    public final String toString() {
        // An invalid object gives fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null expirationDate is passed on as the text null.
        return util.RealmMessages.appendAndBuild(new StringBuilder("DetailPaymentRealm = proxy[{amount:")
                        .append(realmGet$amount())
                        .append("},{expirationDate:"),
                realmGet$expirationDate() != null ? realmGet$expirationDate() : "null",
                "}]");
    }

    @Override
    public final int hashCode() {
        final ProxyState proxyState = this.s;
        String realmName = proxyState.e.t.c;
        String tableName = proxyState.c.i().p();
        long objKey = proxyState.c.N();

        // Combines the e.t.c string, the table name and the row key, so two proxies for the same
        // row hash alike whatever their field values.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its two halves; for objKey 2^32 + 5 this gives (2^32
        // + 5) ^ 1 = 2^32 + 4, which casts to the int 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal; a plain DetailPaymentRealm with the
        // same fields is not.
        if (o == null || getClass() != o.getClass()) return false;
        DetailPaymentRealmProxy aDetailPaymentRealm = (DetailPaymentRealmProxy) o;

        final BaseRealm realm = this.s.e;
        final BaseRealm otherRealm = aDetailPaymentRealm.s.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Besides the e.t.c strings, the results of x() and the version IDs of v must match, so
        // the same row seen at two versions compares unequal.
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }

        String tableName = s.c.i().p();
        String otherTableName = aDetailPaymentRealm.s.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the row keys must match; field values are never compared.
        if (s.c.N() != aDetailPaymentRealm.s.c.N()) return false;

        return true;
    }

}
