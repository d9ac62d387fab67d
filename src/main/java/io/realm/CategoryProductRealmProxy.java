/*
 * Binds CategoryProductRealm objects to rows of a Realm table with four columns: id, name,
 * companyId and flagActive. The static block describes the expected schema, and d resolves its
 * column keys. The static methods copy an object into a Realm (c), copy a managed one out to a
 * plain object (e), or write rows directly by primary key (f, g, h). Each proxy instance is tied
 * to one row through ProxyState s and column keys r, which b fills from the thread-local context
 * in BaseRealm.A, so that context must be set before a proxy is constructed. The getters and
 * setters then read and write that row by column key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CategoryProductRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class CategoryProductRealmProxy extends CategoryProductRealm implements io.realm.internal.RealmObjectProxy {

    /**
     * Expected schema of the class, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo t;
    /**
     * Column keys used by every getter and setter; b() sets them from the thread-local context.
     */
    public CategoryProductRealmColumnInfo r;
    /**
     * Per-instance state holding the Realm and the row; b() sets it once, and it is null before
     * that.
     */
    public ProxyState s;

    // Expected schema of CategoryProductRealm: 4 persisted properties, "id" is the primary key.
    static {
        io.realm.internal.OsObjectSchemaInfo.Builder schemaBuilder = new io.realm.internal.OsObjectSchemaInfo.Builder(4, 0, "CategoryProductRealm", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.c("id", integerType, true, true);
        schemaBuilder.c("name", RealmFieldType.STRING, false, false);
        schemaBuilder.c("companyId", integerType, false, true);
        schemaBuilder.c("flagActive", integerType, false, true);
        // The builder was sized for exactly four properties, matching the four c(...) calls above.
        t = schemaBuilder.e();
    }

    public CategoryProductRealmProxy() {
        s.c();
    }

    /**
     * Copies an object into the Realm, or updates the row with the same primary key when requested.
     */
    public static CategoryProductRealm c(Realm realm, CategoryProductRealmColumnInfo columnInfo, CategoryProductRealm object, boolean update, HashMap cache, Set flags) {
        // An object already managed by a Realm with the same path is returned unchanged, and one
        // from a Realm whose s differs is rejected. Frozen objects skip these checks and are
        // copied like unmanaged ones.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.A;
        d_2 objectContext = (d_2) objectContextHolder.get();
        // The cache maps each source object to the proxy made for it, so an object met twice in
        // one copy operation yields the same proxy.
        io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (CategoryProductRealm) cached;
        }
        CategoryProductRealm realmObject = null;
        // With update requested, the id is looked up first; when no row has it (rowKey -1), update
        // is cleared and the call falls through to inserting a new row.
        if (update) {
            Table table = realm.B.g(CategoryProductRealm.class);
            long pkColumnKey = columnInfo.e;
            long primaryKey = object.realmGet$id();
            long rowKey = Table.nativeFindFirstInt(table.r, pkColumnKey, primaryKey);
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    // b() reads the realm, row and column info from this thread-local context, so
                    // the context must be filled before new CategoryProductRealmProxy() and cleared afterwards. finally
                    // clears it even if construction throws.
                    objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CategoryProductRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Here realmObject is the proxy bound to the existing row found above, and the builder
        // passes all four values to c0() for that row.
        if (update) {
            Table table = realm.B.g(CategoryProductRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.x(columnInfo.e, object.realmGet$id());
            builder.P(columnInfo.f, object.realmGet$name());
            builder.x(columnInfo.g, object.realmGet$companyId());
            builder.x(columnInfo.h, object.realmGet$flagActive());
            builder.c0();
        } else {
            io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (CategoryProductRealm) cachedProxy;
            } else {
                Table table = realm.B.g(CategoryProductRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.x(columnInfo.e, object.realmGet$id());
                builder.P(columnInfo.f, object.realmGet$name());
                builder.x(columnInfo.g, object.realmGet$companyId());
                builder.x(columnInfo.h, object.realmGet$flagActive());
                // a0() yields the new row, and a fresh proxy is bound to it through the same fill,
                // construct and clear steps on the thread-local context. This path takes column
                // info from the schema rather than from the columnInfo argument.
                UncheckedRow row = builder.a0();
                d_2 newObjectContext = (d_2) objectContextHolder.get();
                newObjectContext.b(realm, row, realm.B.d(CategoryProductRealm.class), false, Collections.emptyList());
                CategoryProductRealmProxy proxy = new CategoryProductRealmProxy();
                newObjectContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Reads the column keys of CategoryProductRealm from the schema.
     */
    public static CategoryProductRealmColumnInfo d(OsSchemaInfo schemaInfo) {
        // Column keys land in e, f, g and h for id, name, companyId and flagActive; every getter,
        // setter and writer in this class uses that mapping.
        CategoryProductRealmColumnInfo columnInfo = new CategoryProductRealmColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryProductRealm");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.a("companyId", "companyId", objectSchemaInfo);
        columnInfo.h = columnInfo.a("flagActive", "flagActive", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Creates an unmanaged copy of the object.
     */
    public static CategoryProductRealm e(CategoryProductRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            CategoryProductRealm unmanagedObject;
            // Each object is copied once per call tree, and the shallowest depth wins. For
            // example, an object cached at depth 2 and met again at depth 3 returns the cached
            // copy. Met at depth 1, the same copy is reused, minDepth drops to 1, and its fields
            // are copied again.
            if (cachedData == null) {
                unmanagedObject = new CategoryProductRealm();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (currentDepth >= minDepth) {
                    return (CategoryProductRealm) cachedObject;
                }
                unmanagedObject = (CategoryProductRealm) cachedObject;
                cachedData.minDepth = currentDepth;
            }
            Realm sourceRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
            unmanagedObject.realmSet$flagActive(realmObject.realmGet$flagActive());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts the object as a new row; an existing primary key is an error.
     */
    public static long f(Realm realm, CategoryProductRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // A proxy already managed by a Realm at the same path is not rewritten; its current
            // row key is returned instead.
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                return proxy.a().c.N();
            }
        }
        RealmSchema schema = realm.B;
        Table table = schema.g(CategoryProductRealm.class);
        long tablePtr = table.r;
        CategoryProductRealmColumnInfo columnInfo = (CategoryProductRealmColumnInfo) schema.d(CategoryProductRealm.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKey = object.realmGet$id();
        // A row already holding this id sends the insert down the error path before any row is
        // created, so f never overwrites existing data.
        if (Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.realmGet$id()) != -1L) {
            Table.J(primaryKey);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        // The cache records object to row key, letting callers find the row written for each
        // object.
        cache.put(object, rowKey);
        String name = object.realmGet$name();
        // A null name is simply not written, so the new row keeps the column's default; g and h
        // instead write null explicitly.
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, name, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.realmGet$companyId(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.realmGet$flagActive(), false);
        return rowKey;
    }

    /**
     * Inserts the object, or overwrites the row with the same primary key.
     */
    public static long g(Realm realm, CategoryProductRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                return proxy.a().c.N();
            }
        }
        Table table = realm.B.g(CategoryProductRealm.class);
        long tablePtr = table.r;
        CategoryProductRealmColumnInfo columnInfo = (CategoryProductRealmColumnInfo) realm.B.d(CategoryProductRealm.class);
        long pkColumnKey = columnInfo.e;
        object.realmGet$id();
        long foundRowKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.realmGet$id());
        // The existing row with this id is reused when found, and otherwise one is created, so g
        // inserts or overwrites.
        long rowKey = foundRowKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id())) : foundRowKey;
        cache.put(object, rowKey);
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.realmGet$companyId(), false);
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.realmGet$flagActive(), false);
        return rowKey;
    }

    /**
     * Inserts or overwrites every object of the iterator that is not in the cache yet.
     */
    public static void h(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.B.g(CategoryProductRealm.class);
        long tablePtr = table.r;
        CategoryProductRealmColumnInfo columnInfo = (CategoryProductRealmColumnInfo) realm.B.d(CategoryProductRealm.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            CategoryProductRealm object = (CategoryProductRealm) iterator.next();
            // Objects already in the cache were written earlier in this batch. A duplicate in the
            // iterator is therefore written once, and its first occurrence wins.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                    // Managed objects of the same Realm path are only recorded with their row key,
                    // not rewritten.
                    cache.put(object, proxy.a().c.N());
                    continue;
                }
            }
            object.realmGet$id();
            long rowKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.realmGet$id());
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowKey);
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, name, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.realmGet$companyId(), false);
            Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.realmGet$flagActive(), false);
        }
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    @Override
    public final void b() {
        // Runs at most once per proxy, so later calls keep the state taken from the context at
        // construction.
        if (s != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.A.get();
        // Context field c must be a CategoryProductRealmColumnInfo, or this cast throws; the
        // context's a, b, d and e are copied into state fields e, c, f and g.
        r = (CategoryProductRealmColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        s = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (CategoryProductRealmProxy.class == otherClass) {
                CategoryProductRealmProxy other = (CategoryProductRealmProxy) o;
                BaseRealm realm = this.s.e;
                BaseRealm otherRealm = other.s.e;
                String path = realm.t.c;
                String otherPath = otherRealm.t.c;
                // Two proxies are equal only when their Realm path, x() result, version ID, table
                // name and row key all match. Each check returns false at the first mismatch.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.x() != otherRealm.x()) {
                    return false;
                }
                if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
                    return false;
                }
                String tableName = this.s.c.i().p();
                String otherTableName = other.s.c.i().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.s.c.N() == other.s.c.N();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.s;
        String path = state.e.t.c;
        String tableName = state.c.i().p();
        long rowKey = this.s.c.N();
        // Hashes the same parts that equals compares, except x() and version. With null path and
        // table name and rowKey 5, the result is (527*31)*31 + 5 = 506452.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public final int realmGet$companyId() {
        s.e.c();
        // The stored value is narrowed to int by the cast, as in the other integer getters.
        return (int) s.c.y(r.g);
    }

    @Override
    public final int realmGet$flagActive() {
        s.e.c();
        return (int) s.c.y(r.h);
    }

    @Override
    public final int realmGet$id() {
        s.e.c();
        return (int) s.c.y(r.e);
    }

    @Override
    public final String realmGet$name() {
        s.e.c();
        return s.c.z(r.f);
    }

    @Override
    public final void realmSet$companyId(int value) {
        ProxyState state = this.s;
        // When state.b is set, a false state.f turns the write into a no-op. Otherwise the value
        // is written through the row's table by row key, not through the row itself.
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.g, row.N(), value);
            return;
        }
        // Without state.b, s.e.c() runs before the row is written, the same as in the getters.
        state.e.c();
        this.s.c.C(r.g, value);
    }

    @Override
    public final void realmSet$flagActive(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.h, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.h, value);
    }

    @Override
    public final void realmSet$id(int value) {
        ProxyState state = this.s;
        // The id can never change through a proxy: without state.b this throws, and with it the
        // call does nothing.
        if (!state.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(state.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$name(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            // A null name is stored as a null cell; a string takes a separate call.
            if (value == null) {
                row.i().H(r.f, row.N());
                return;
            }
            row.i().I(r.f, row.N(), value);
            return;
        }
        state.e.c();
        // The same null-versus-string split applies on the direct row path.
        if (value == null) {
            this.s.c.m(r.f);
            return;
        }
        this.s.c.e(r.f, value);
    }

    @Override
    public final String toString() {
        // An invalid object yields fixed text, and none of its columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("CategoryProductRealm = proxy[{id:").append(realmGet$id()).append("},{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null").append("},{companyId:")
                .append(realmGet$companyId()).append("},{flagActive:").append(realmGet$flagActive()).append("}]")
                .toString();
    }
}
