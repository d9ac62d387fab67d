/*
 * Maps the CategoryFeatureRealm model onto a Realm table with two string columns, id and name, and
 * a boolean column, showInMobile. The static block builds the object schema, and d looks up each
 * column's key in a schema by name. The instance getters and setters use those keys to reach the
 * row held in the proxy state. The static helpers move data between plain objects and the table: c
 * copies an object into a new managed row, e copies a managed object back out, and f, g and h
 * insert rows directly, recording each source object in a cache map.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CategoryFeatureRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CategoryFeatureRealmProxy extends CategoryFeatureRealm implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema info built once in the static block and shared by every instance; its name must match
     * the name d looks up.
     */
    public static final OsObjectSchemaInfo t;
    /**
     * Column keys filled from the thread's object context in b; every getter and setter indexes
     * the row through its e, f and g fields.
     */
    public CategoryFeatureRealmColumnInfo r;
    /**
     * Proxy state holding the realm in e and the row in c; it stays null until b runs, and b only
     * fills it while it is null.
     */
    public ProxyState s;

    // Schema of CategoryFeatureRealm: id, name and showInMobile
    static {
        // Empty, so only the three persisted columns below make up the schema.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Each column is created by name, which is the same string d later uses to resolve its
        // key; the second argument to Property.a is false for both strings and true for the
        // boolean.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "", Property.a(stringType, false), false, false),
                Property.nativeCreatePersistedProperty("name", "", Property.a(stringType, false), false, false),
                Property.nativeCreatePersistedProperty("showInMobile", "", Property.a(RealmFieldType.BOOLEAN, true),
                        false, false)};
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("CategoryFeatureRealm", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.r, persistedProperties, computedProperties);
        t = osObjectSchemaInfo;
    }

    public CategoryFeatureRealmProxy() {
        s.c();
    }

    /**
     * Copies an object into the realm and returns a managed proxy. An unfrozen proxy already
     * attached to a realm at the same path is returned unchanged. One attached to a realm whose s
     * value differs from the target's throws instead. If the cache already maps the source to a
     * copy, that copy is returned, so an object reached twice in one copy yields one row. Frozen
     * objects and objects with no realm fall through to a fresh copy.
     */
    public static CategoryFeatureRealm c(Realm realm, CategoryFeatureRealmColumnInfo columnInfo, CategoryFeatureRealm object, HashMap cache, Set excludeFields) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).a().e != null) {
            BaseRealm existingRealm = ((io.realm.internal.RealmObjectProxy) object).a().e;
            if (existingRealm.s != realm.s) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (existingRealm.t.c.equals(realm.t.c)) {
                return object;
            }
        }
        ThreadLocal threadLocal = BaseRealm.A;
        d_2 objectContext = (d_2) threadLocal.get();
        io.realm.internal.RealmObjectProxy results = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (results != null) {
            return (CategoryFeatureRealm) results;
        }
        io.realm.internal.RealmObjectProxy copy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (copy != null) {
            return (CategoryFeatureRealm) copy;
        } else {
            Table table = realm.B.g(CategoryFeatureRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.P(columnInfo.e, object.realmGet$id());
            builder.P(columnInfo.f, object.realmGet$name());
            builder.k(columnInfo.g, object.realmGet$showInMobile());
            UncheckedRow row = builder.a0();
            d_2 objectContext2 = (d_2) threadLocal.get();
            // The thread-local context is loaded with the realm, row and column info before the
            // proxy is constructed, because b reads all of these from this same context; a() is
            // called on it once construction returns.
            objectContext2.b(realm, row, realm.B.d(CategoryFeatureRealm.class), false, Collections.emptyList());
            CategoryFeatureRealmProxy realmObject = new CategoryFeatureRealmProxy();
            objectContext2.a();
            // Caching the new proxy against its source lets a later call in the same copy reuse
            // this row.
            cache.put(object, realmObject);
            return realmObject;
        }
    }

    /**
     * Sizes the column info for three columns and resolves each key by name in the
     * CategoryFeatureRealm schema. The results go into e, f and g for id, name and showInMobile,
     * which the getters, setters and insert helpers all use.
     */
    public static CategoryFeatureRealmColumnInfo d(OsSchemaInfo schemaInfo) {
        CategoryFeatureRealmColumnInfo columnInfo = new CategoryFeatureRealmColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryFeatureRealm");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.a("showInMobile", "showInMobile", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy of a managed object; a null source gives null. The cache maps each
     * source to its copy and to the depth the copy was made at. A cached copy is returned as it is
     * when the requested maxDepth is not below the stored depth; otherwise the same copy is filled
     * again and its stored depth lowered. For example, a copy cached at depth 2 and asked for at
     * depth 3 comes back untouched, while a request at depth 1 rewrites it and stores 1.
     */
    public static CategoryFeatureRealm e(CategoryFeatureRealm realmObject, int maxDepth, HashMap cache) {
        CategoryFeatureRealm unmanagedObject;
        if (maxDepth <= Integer.MAX_VALUE && realmObject != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedInfo = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedInfo == null) {
                unmanagedObject = new CategoryFeatureRealm();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(maxDepth, unmanagedObject));
            } else {
                int cacheMinDepth = cachedInfo.minDepth;
                RealmObject object = cachedInfo.object;
                if (maxDepth >= cacheMinDepth) {
                    return (CategoryFeatureRealm) object;
                }
                CategoryFeatureRealm unmanagedObject2 = (CategoryFeatureRealm) object;
                cachedInfo.minDepth = maxDepth;
                unmanagedObject = unmanagedObject2;
            }
            CategoryFeatureRealm current = unmanagedObject;
            CategoryFeatureRealm source = realmObject;
            Realm owner = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
            // All three fields are plain values, so each is copied directly and nothing further
            // depends on the depth.
            current.realmSet$id(source.realmGet$id());
            current.realmSet$name(source.realmGet$name());
            current.realmSet$showInMobile(source.realmGet$showInMobile());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts the object as a new row and returns the row key. An unfrozen proxy already in a
     * realm at this path is not copied; its own row key is returned instead. The source is cached
     * with the new key before any field is written. A null id or name is skipped, so that column
     * of the new row is left unwritten.
     */
    public static long f(Realm realm, CategoryFeatureRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).a().e != null && ((io.realm.internal.RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((io.realm.internal.RealmObjectProxy) object).a().c.N();
        }
        RealmSchema schema = realm.B;
        Table table = schema.g(CategoryFeatureRealm.class);
        long tableNativePtr = table.r;
        CategoryFeatureRealmColumnInfo columnInfo = (CategoryFeatureRealmColumnInfo) schema.d(CategoryFeatureRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$showInMobile(), false);
        return rowIndex;
    }

    /**
     * Works like f, except that a null id or name is written as an explicit null through
     * nativeSetNull, so every column of the new row is set from the object.
     */
    public static long g(Realm realm, CategoryFeatureRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).a().e != null && ((io.realm.internal.RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((io.realm.internal.RealmObjectProxy) object).a().c.N();
        }
        Table table = realm.B.g(CategoryFeatureRealm.class);
        long tableNativePtr = table.r;
        CategoryFeatureRealmColumnInfo columnInfo = (CategoryFeatureRealmColumnInfo) realm.B.d(CategoryFeatureRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$showInMobile(), false);
        return rowIndex;
    }

    /**
     * Bulk form of g over an iterator, with the table, native pointer and column info looked up
     * once before the loop. Objects already in the cache are skipped, so a duplicate in the
     * sequence creates only one row. An unfrozen proxy of a realm at the same path is cached with
     * its existing row key rather than copied. Every other object gets a new row, with null
     * strings written as nulls.
     */
    public static void h(Realm realm, Iterator objects, HashMap cache) {
        long rowIndex;
        Iterator it = objects;
        Table table = realm.B.g(CategoryFeatureRealm.class);
        long tableNativePtr = table.r;
        CategoryFeatureRealmColumnInfo columnInfo = (CategoryFeatureRealmColumnInfo) realm.B.d(CategoryFeatureRealm.class);
        while (it.hasNext()) {
            CategoryFeatureRealm object = (CategoryFeatureRealm) it.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof io.realm.internal.RealmObjectProxy) || RealmObject.isFrozen(object) || ((io.realm.internal.RealmObjectProxy) object).a().e == null || !((io.realm.internal.RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
                    rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$id = object.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    String realmGet$name = object.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$showInMobile(), false);
                } else {
                    cache.put(object, Long.valueOf(((io.realm.internal.RealmObjectProxy) object).a().c.N()));
                }
            }
        }
    }

    /**
     * The static helpers read the realm and row of a proxy through this state.
     */
    @Override
    public final ProxyState a() {
        return this.s;
    }

    @Override
    public final void b() {
        if (this.s == null) {
            ThreadLocal threadLocal = BaseRealm.A;
            d_2 objectContext = (d_2) threadLocal.get();
            this.r = (CategoryFeatureRealmColumnInfo) objectContext.c;
            ProxyState proxyState = new ProxyState(this);
            this.s = proxyState;
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CategoryFeatureRealmProxy.class != o.getClass()) {
            return false;
        }
        CategoryFeatureRealmProxy that = (CategoryFeatureRealmProxy) o;
        BaseRealm baseRealm = this.s.e;
        BaseRealm otherRealm = that.s.e;
        String path = baseRealm.t.c;
        String otherPath = otherRealm.t.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (baseRealm.x() != otherRealm.x()) {
            return false;
        }
        if (!baseRealm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }
        String tableName = this.s.c.i().p();
        String otherTableName = that.s.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.s.c.N() == that.s.c.N();
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.s;
        String realmName = proxyState.e.t.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = this.s.c.N();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public final String realmGet$id() {
        // The realm's c() runs before every read; the value is then taken from the row using the
        // column key in r.
        this.s.e.c();
        return this.s.c.z(this.r.e);
    }

    @Override
    public final String realmGet$name() {
        this.s.e.c();
        return this.s.c.z(this.r.f);
    }

    @Override
    public final boolean realmGet$showInMobile() {
        this.s.e.c();
        return this.s.c.v(this.r.g);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            if (value == null) {
                this.s.c.m(this.r.e);
            } else {
                this.s.c.e(this.r.e, value);
            }
        } else if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().H(this.r.e, row.N());
            } else {
                row.i().I(this.r.e, row.N(), value);
            }
        }
    }

    @Override
    public final void realmSet$name(String value) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            if (value == null) {
                this.s.c.m(this.r.f);
            } else {
                this.s.c.e(this.r.f, value);
            }
        } else if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().H(this.r.f, row.N());
            } else {
                row.i().I(this.r.f, row.N(), value);
            }
        }
    }

    @Override
    public final void realmSet$showInMobile(boolean value) {
        ProxyState proxyState = this.s;
        if (!proxyState.b) {
            proxyState.e.c();
            this.s.c.p(this.r.g, value);
        } else if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            row.i().B(this.r.g, row.N(), value);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CategoryFeatureRealm = proxy[" + "{id:" + (realmGet$id() != null ? realmGet$id() : "null") + "}," + "{name:" + (realmGet$name() != null ? realmGet$name() : "null") + "}," + "{showInMobile:" + realmGet$showInMobile() + "}" + "]";
    }
}
