/*
 * Stores DraftProductRealm objects in a six-column table and reads them back. The static block
 * builds the schema once. The static method c returns a managed proxy, while d, e and f write
 * straight through native Table calls and record row keys in the cache map. Instance getters and
 * setters work on the row held in s.c using the column keys in r. Both fields are filled by b()
 * from the thread's object context, so they must be set before any accessor runs.
 */
package io.realm;

import com.dorsaren.makipos.data.model.DraftProductRealm;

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


public final class DraftProductRealmProxy extends DraftProductRealm
    implements RealmObjectProxy {

    // Schema of the DraftProductRealm table
    public static final OsObjectSchemaInfo t;

    // Column keys of the table
    public DraftProductRealmColumnInfo r;
    // Realm, row and construction state of this proxy
    public ProxyState s;

    static {
        // Columns are declared in the order id, customerId, customerName, date, products, type;
        // the methods below pair them with the DraftProductRealmColumnInfo keys e, f, g, h, i and j, with e used as the
        // primary key column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, 0, "DraftProductRealm", false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("id", stringType, true, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("customerId", integerType, false, false);
        builder.c("customerName", stringType, false, false);
        builder.c("date", RealmFieldType.DATE, false, true);
        builder.c("products", stringType, false, true);
        builder.c("type", integerType, false, true);
        // The schema is built once at class load and shared by every proxy; six columns are
        // declared and no computed properties.
        t = builder.e();
    }

    public DraftProductRealmProxy() {
        s.c();
    }

    // Copies the object into the Realm; with update set, an existing row with the same id is overwritten instead
    public static DraftProductRealm c(Realm realm, DraftProductRealmColumnInfo columnInfo, DraftProductRealm object, boolean update, HashMap cache, Set flags) {
        // A live, non-frozen proxy already managed by a Realm at the same path is returned as is.
        // One whose Realm has a different s field is rejected before any path check, so such
        // objects are never copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().e != null) {
                BaseRealm otherRealm = cachedRealmObject.a().e;
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }
        // The proxy's b() takes its realm, row and column info from this thread-local context. The
        // context is therefore filled just before each proxy is created and cleared right after
        // it.
        ThreadLocal objectContexts = BaseRealm.A;
        d_2 objectContext = (d_2) objectContexts.get();
        // A cache hit returns the earlier result, so an object reached twice in one copy maps to a
        // single managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DraftProductRealm) cachedRealmObject;
        }
        DraftProductRealm realmObject = null;
        // Update mode needs a stored row with the same id. A null id throws, and a missing row
        // (-1) turns the call into a plain insert.
        if (update) {
            Table table = realm.B.g(DraftProductRealm.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            long rowIndex = Table.nativeFindFirstString(table.r, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The finally block clears the context even if creating the proxy throws, so a
                // later proxy on this thread never picks up this row.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new DraftProductRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObject is already bound to the existing row here. All six fields, including nulls,
        // are written over it through the builder before it is returned.
        if (update) {
            Table table = realm.B.g(DraftProductRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.P(columnInfo.e, object.realmGet$id());
            builder.B(columnInfo.f, object.realmGet$customerId());
            builder.P(columnInfo.g, object.realmGet$customerName());
            builder.n(columnInfo.h, object.realmGet$date());
            builder.P(columnInfo.i, object.realmGet$products());
            builder.x(columnInfo.j, object.realmGet$type());
            builder.c0();
        } else {
            // This second cache lookup also covers the case where update was switched off after
            // the lookup above.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DraftProductRealm) cachedCopy;
            } else {
                Table table = realm.B.g(DraftProductRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.P(columnInfo.e, object.realmGet$id());
                builder.B(columnInfo.f, object.realmGet$customerId());
                builder.P(columnInfo.g, object.realmGet$customerName());
                builder.n(columnInfo.h, object.realmGet$date());
                builder.P(columnInfo.i, object.realmGet$products());
                builder.x(columnInfo.j, object.realmGet$type());
                UncheckedRow row = builder.a0();
                d_2 copyContext = (d_2) objectContexts.get();
                // The proxy is bound with column info from realm.B.d rather than the columnInfo
                // argument, so both must describe the same table.
                copyContext.b(realm, row, realm.B.d(DraftProductRealm.class), false, Collections.emptyList());
                DraftProductRealmProxy proxy = new DraftProductRealmProxy();
                copyContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    // Inserts the object as a new row; an id that is already stored is an error
    public static long d(Realm realm, DraftProductRealm object, HashMap cache) {
        // An object already managed by a Realm at this path is not written again; its existing row
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                return objectProxy.a().c.N();
            }
        }
        RealmSchema schema = realm.B;
        Table table = schema.g(DraftProductRealm.class);
        long tableNativePtr = table.r;
        DraftProductRealmColumnInfo columnInfo = (DraftProductRealmColumnInfo) schema.d(DraftProductRealm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.J(primaryKeyValue);
        }
        // The cache maps the object to its row key, not to a proxy, unlike c().
        cache.put(object, rowIndex);


        // Null fields are skipped and keep the new row's defaults. Only e() and f() write explicit
        // nulls, because they may reuse an old row.
        Long realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$customerId, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerName, false);
        }
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
        }
        String realmGet$products = object.realmGet$products();
        if (realmGet$products != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$products, false);
        }
        // type is a primitive int, so it is always written, even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    // Inserts the object, or overwrites the row that has the same id
    public static long e(Realm realm, DraftProductRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                return objectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(DraftProductRealm.class);
        long tableNativePtr = table.r;
        DraftProductRealmColumnInfo columnInfo = (DraftProductRealmColumnInfo) realm.B.d(DraftProductRealm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row. An existing row keeps its key and has all five non-key
        // columns overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);


        Long realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$products = object.realmGet$products();
        if (realmGet$products != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$products, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    // Same as e() for every object of the iterator that is not cached yet
    public static void f(Realm realm, Iterator objects, HashMap cache) {
        // The table, native pointer and column info are looked up once for the whole batch instead
        // of once per object.
        Table table = realm.B.g(DraftProductRealm.class);
        long tableNativePtr = table.r;
        DraftProductRealmColumnInfo columnInfo = (DraftProductRealmColumnInfo) realm.B.d(DraftProductRealm.class);
        long pkColumnIndex = columnInfo.e;
        DraftProductRealm object = null;
        while (objects.hasNext()) {
            object = (DraftProductRealm) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                        // Managed objects from the same path only have their row key recorded;
                        // their fields are left untouched.
                        cache.put(object, objectProxy.a().c.N());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long realmGet$customerId = object.realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$customerName = object.realmGet$customerName();
                if (realmGet$customerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$products = object.realmGet$products();
                if (realmGet$products != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$products, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$type(), false);
            }
        }
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    // Takes realm, row and column keys from the current object context
    @Override
    public final void b() {
        // Returns early once bound, so later calls never replace the realm or row of an existing
        // proxy.
        if (this.s != null) {
            return;
        }

        // These values are the ones set by c() between the context's b(...) and a() calls. Outside
        // that window this proxy would bind to whatever the context holds.
        final d_2 context = (d_2) BaseRealm.A.get();
        this.r = (DraftProductRealmColumnInfo) context.c;
        ProxyState proxyState = new ProxyState(this);
        this.s = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only exact DraftProductRealmProxy instances can be equal; subclasses and unmanaged DraftProductRealm
        // objects never are.
        if (o == null || DraftProductRealmProxy.class != o.getClass()) return false;

        DraftProductRealmProxy aDraftProductRealm = (DraftProductRealmProxy) o;

        // Two proxies are equal only when the Realm path, x() result, version id, table name and
        // row key all match. The same row read at two versions is therefore not equal.
        BaseRealm realm = s.e;
        BaseRealm otherRealm = aDraftProductRealm.s.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        // Both paths being null counts as a match, as does both table names being null below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) return false;

        String tableName = s.c.i().p();
        String otherTableName = aDraftProductRealm.s.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return s.c.N() == aDraftProductRealm.s.c.N();
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.s;
        String realmName = proxyState.e.t.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = this.s.c.N();

        // Mixes path, table name and row key with the 17/31 scheme. The version is left out, which
        // keeps equal proxies hashing alike. The row key is folded by XOR of its high and low 32
        // bits; for example, key 5 gives 5 and key 2^32 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final Long realmGet$customerId() {
        // Each getter calls s.e.c() before touching the row, and every accessor below does the
        // same.
        s.e.c();
        // customerId is nullable, so the null check on the column comes first. Reading y on a null
        // cell would not give null.
        if (s.c.G(r.f)) {
            return null;
        }
        return s.c.y(r.f);
    }

    @Override
    public final String realmGet$customerName() {
        s.e.c();
        return s.c.z(r.g);
    }

    @Override
    public final Date realmGet$date() {
        s.e.c();
        return s.c.D(r.h);
    }

    @Override
    public final String realmGet$id() {
        s.e.c();
        return s.c.z(r.e);
    }

    @Override
    public final String realmGet$products() {
        s.e.c();
        return s.c.z(r.i);
    }

    @Override
    public final int realmGet$type() {
        s.e.c();
        // The column holds a long, and the cast keeps only the low 32 bits; for example,
        // 4294967297 reads back as 1.
        return (int) s.c.y(r.j);
    }

    @Override
    public final void realmSet$customerId(Long value) {
        ProxyState proxyState = this.s;
        // Under construction: only default values are written, and only when accepted
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // During construction, writes go through the table at this row's key rather than
                // through the row accessors used by the managed path.
                row.i().H(r.f, row.N());
            } else {
                row.i().G(r.f, row.N(), value);
            }
            return;
        }

        proxyState.e.c();
        // customerId and customerName accept null in both paths, while date and products throw on
        // null.
        if (value == null) {
            this.s.c.m(r.f);
            return;
        }
        this.s.c.C(r.f, value);
    }

    @Override
    public final void realmSet$customerName(String value) {
        ProxyState proxyState = this.s;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().H(r.g, row.N());
            } else {
                row.i().I(r.g, row.N(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            this.s.c.m(r.g);
            return;
        }
        this.s.c.e(r.g, value);
    }

    @Override
    public final void realmSet$date(Date value) {
        ProxyState proxyState = this.s;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // The null check comes before any write, so a rejected value leaves the row
                // unchanged in both paths.
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                row.i().C(r.h, row.N(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        this.s.c.H(r.h, value);
    }

    @Override
    public final void realmSet$id(String value) {
        // The value argument is never stored. The id comes only from row creation in c(), d(), e()
        // or f().
        ProxyState proxyState = this.s;
        // default value of the primary key is always ignored.
        if (!proxyState.b) {
            // Primary key fields can only be set the first time in unmanaged mode.
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$products(String value) {
        ProxyState proxyState = this.s;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'products' to null.");
            } else {
                row.i().I(r.i, row.N(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'products' to null.");
        }
        this.s.c.e(r.i, value);
    }

    @Override
    public final void realmSet$type(int value) {
        ProxyState proxyState = this.s;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.i().G(r.j, row.N(), value);
            return;
        }

        proxyState.e.c();
        this.s.c.C(r.j, value);
    }

    @Override
    public final String toString() {
        // An invalid object prints only a marker and calls no getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like DraftProductRealm =
        // proxy[{id:x},{customerId:null},{customerName:null},{date:...},{products:...},{type:0}].
        StringBuilder stringBuilder = new StringBuilder("DraftProductRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        // Only customerId and customerName are null-checked here; date and products are appended
        // straight from their getters.
        stringBuilder.append(realmGet$customerId() != null ? (Object) realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append(realmGet$products());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
