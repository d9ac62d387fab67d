/*
 * Maps EmployeeFingerprintRealm objects onto rows of an eight-column Realm table, and acts as the
 * managed proxy whose getters and setters read and write that row directly. The static methods
 * copy plain objects into the table: copyOrUpdate builds rows through OsObjectBuilder and returns
 * proxies, while both insert methods and insertOrUpdate write columns one by one through Table
 * natives and record row keys. Each static path takes a cache map so an object met twice maps to
 * one row or proxy. Every getter first calls proxyState.e.c() and reads column positions from
 * columnInfo, which b() fills from the thread-local context in BaseRealm.A.
 */
package io.realm;

import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm;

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


public final class EmployeeFingerprintRealmProxy extends EmployeeFingerprintRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, so it lists the eight
     * properties in the order declared there.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public EmployeeFingerprintRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a proxy for object inside realm. The object itself comes back if it already belongs
     * to a realm at the same path, and a cached proxy comes back if cache holds one. Otherwise the
     * proxy sits over a row found by id when update is true, or over a new row. Example: with
     * update true and id 7 stored, row 7 is overwritten with all eight values; with id 7 absent,
     * canUpdate turns false and a new row is built.
     */
    @SuppressWarnings("all")
    public static EmployeeFingerprintRealm copyOrUpdate(Realm realm, EmployeeFingerprintRealmColumnInfo columnInfo, EmployeeFingerprintRealm object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                // Objects from a Realm instance whose s differs, which the message calls another
                // thread, are refused rather than copied.
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so no copy is made
                // and the same instance is returned.
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }
        // This context is shared per thread, so it must be filled and cleared around each proxy
        // construction below.
        ThreadLocal objectContext = BaseRealm.A;
        d_2 context = (d_2) objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so returning
        // it keeps one row per source object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmployeeFingerprintRealm) cachedRealmObject;
        }

        EmployeeFingerprintRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Table and column positions come from realm.B, so the write lands in this realm's
            // table even when columnInfo came from elsewhere.
            Table table = realm.B.g(EmployeeFingerprintRealm.class);
            long pkColumnIndex = columnInfo.e;
            // nativeFindFirstInt gives -1 when no row has this id, which turns canUpdate off and
            // sends the code to the create branch.
            long rowIndex = Table.nativeFindFirstInt(table.r, pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed because b() copies its
                    // realm, row and column info into the proxy's ProxyState; the finally clears
                    // it even if construction throws.
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new EmployeeFingerprintRealmProxy();
                    // Cached before the columns are written, so a repeat of this object during the
                    // same copy resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.B.g(EmployeeFingerprintRealm.class);
            // Every column is written onto the row that already has this id, nulls included, and
            // c0() is then called on the builder; the create branch calls a0() instead and keeps
            // the returned row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.x(columnInfo.e, object.realmGet$id());
            builder.x(columnInfo.f, object.realmGet$employeeId());
            builder.P(columnInfo.g, object.realmGet$fingerPrint());
            builder.P(columnInfo.h, object.realmGet$image());
            builder.k(columnInfo.i, object.realmGet$flagActive());
            builder.n(columnInfo.j, object.realmGet$createdAt());
            builder.n(columnInfo.k, object.realmGet$updatedAt());
            builder.n(columnInfo.l, object.realmGet$deletedAt());
            builder.c0();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (EmployeeFingerprintRealm) cachedCopy;
            } else {
                Table table = realm.B.g(EmployeeFingerprintRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.x(columnInfo.e, object.realmGet$id());
                builder.x(columnInfo.f, object.realmGet$employeeId());
                builder.P(columnInfo.g, object.realmGet$fingerPrint());
                builder.P(columnInfo.h, object.realmGet$image());
                builder.k(columnInfo.i, object.realmGet$flagActive());
                builder.n(columnInfo.j, object.realmGet$createdAt());
                builder.n(columnInfo.k, object.realmGet$updatedAt());
                builder.n(columnInfo.l, object.realmGet$deletedAt());
                // a0() returns the UncheckedRow that the new proxy is bound to through the context
                // filled on the next lines.
                UncheckedRow row = builder.a0();
                d_2 copyContext = (d_2) objectContext.get();
                copyContext.b(realm, row, realm.B.d(EmployeeFingerprintRealm.class), false, Collections.emptyList());
                EmployeeFingerprintRealmProxy proxy = new EmployeeFingerprintRealmProxy();
                // Cleared right after construction, so a later proxy on this thread does not pick
                // up this row.
                copyContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Adds object as a new row and returns its key. An object already managed by a realm at the
     * same path is not copied; its existing key is returned instead. A stored row with the same id
     * goes to Table.J, so this path never overwrites a row. Null strings and dates are skipped,
     * leaving those cells as createRowWithPrimaryKey left them.
     */
    public static long insert(Realm realm, EmployeeFingerprintRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((RealmObjectProxy) object).a().c.N();
        }
        Table table = realm.B.g(EmployeeFingerprintRealm.class);
        long tableNativePtr = table.r;
        // Column positions come from this realm's schema rather than from the object.
        EmployeeFingerprintRealmColumnInfo columnInfo = (EmployeeFingerprintRealmColumnInfo) realm.B.d(EmployeeFingerprintRealm.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
            // reports the duplicate primary key
            Table.J(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        // The new key is stored against the object, as the batch insert also does.
        cache.put(object, rowIndex);
        long objKey = rowIndex;

        // employeeId and flagActive are primitives, so they are written with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$employeeId(), false);

        String realmGet$fingerPrint = object.realmGet$fingerPrint();
        if (realmGet$fingerPrint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fingerPrint, false);
        }

        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$image, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, object.realmGet$flagActive(), false);

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Timestamps are stored as Date.getTime(), milliseconds since the epoch; a Date one
            // second after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, realmGet$createdAt.getTime(), false);
        }

        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$updatedAt.getTime(), false);
        }

        java.util.Date realmGet$deletedAt = object.realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$deletedAt.getTime(), false);
        }
        return objKey;
    }

    /**
     * Works like insert, but reuses an existing row with the same id instead of reporting it. Null
     * strings and dates are written as explicit nulls, so values left from an earlier write of
     * that row are cleared.
     */
    public static long insertOrUpdate(Realm realm, EmployeeFingerprintRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
            return ((RealmObjectProxy) object).a().c.N();
        }
        Table table = realm.B.g(EmployeeFingerprintRealm.class);
        long tableNativePtr = table.r;
        EmployeeFingerprintRealmColumnInfo columnInfo = (EmployeeFingerprintRealmColumnInfo) realm.B.d(EmployeeFingerprintRealm.class);
        long pkColumnIndex = columnInfo.e;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        // A result of -1 means no row has this id yet, so one is created; otherwise the existing
        // row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        long objKey = rowIndex;

        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$employeeId(), false);

        String realmGet$fingerPrint = object.realmGet$fingerPrint();
        if (realmGet$fingerPrint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fingerPrint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, object.realmGet$flagActive(), false);

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }

        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }

        java.util.Date realmGet$deletedAt = object.realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$deletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        return objKey;
    }

    /**
     * Upserts every object from the iterator with the same column rules as insertOrUpdate, but
     * returns nothing and only records each row key in cache. Table and column positions are
     * looked up once for the whole batch. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.g(EmployeeFingerprintRealm.class);
        long tableNativePtr = table.r;
        EmployeeFingerprintRealmColumnInfo columnInfo = (EmployeeFingerprintRealmColumnInfo) realm.B.d(EmployeeFingerprintRealm.class);
        long pkColumnIndex = columnInfo.e;
        EmployeeFingerprintRealm object = null;
        while (objects.hasNext()) {
            object = (EmployeeFingerprintRealm) objects.next();
            // Objects already in cache are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().e != null
                        && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
                    // A managed object of a realm at the same path is not rewritten; only its
                    // existing key is recorded.
                    cache.put(object, ((RealmObjectProxy) object).a().c.N());
                    continue;
                }
                object.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$employeeId(), false);

                String realmGet$fingerPrint = object.realmGet$fingerPrint();
                if (realmGet$fingerPrint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fingerPrint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$flagActive(), false);

                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                java.util.Date realmGet$deletedAt = object.realmGet$deletedAt();
                if (realmGet$deletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$deletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * Shows each property as {name:value} inside proxy[...]. For example, id 3 with no deletedAt
     * ends with {id:3}...{deletedAt:null}]. If RealmObject.isValid reports the object invalid, the
     * result is "Invalid object" and no column is read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmployeeFingerprintRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeId:");
        stringBuilder.append(realmGet$employeeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fingerPrint:");
        stringBuilder.append(realmGet$fingerPrint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagActive:");
        stringBuilder.append(realmGet$flagActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(realmGet$deletedAt() != null ? realmGet$deletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods call this to read e and c, which they use to compare realm paths and to
     * get row keys via N().
     */
    @Override
    public final ProxyState a() {
        return proxyState;
    }

    @Override
    public final void b() {
        if (proxyState != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.A.get();
        // columnInfo comes from the context too, so every getter and setter uses the column
        // positions of the realm the row came from.
        columnInfo = (EmployeeFingerprintRealmColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Both are set by b(); every getter and setter reads through them.
     */
    public EmployeeFingerprintRealmColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * Two proxies are equal only when they share realm path, x() result, version id, table name
     * and row key N(). A plain EmployeeFingerprintRealm never equals a proxy because getClass()
     * differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployeeFingerprintRealmProxy aEmployeeFingerprintRealm = (EmployeeFingerprintRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aEmployeeFingerprintRealm.proxyState.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.x() != otherRealm.x()) return false;
        // Comparing version ids keeps proxies taken at different versions apart even when path,
        // table and row key match.
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().p();
        String otherTableName = aEmployeeFingerprintRealm.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.N() != aEmployeeFingerprintRealm.proxyState.c.N()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. These are a subset of
     * what equals compares, so equal proxies hash alike. The long key is folded by XOR of its
     * halves: key 5 gives 5, and key 2^32 gives 1.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = proxyState.e;
        String realmName = realm.t.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * createdAt is required in the schema, so D() is called without first checking for an empty
     * cell.
     */
    @Override
    public final java.util.Date realmGet$createdAt() {
        proxyState.e.c();
        return proxyState.c.D(columnInfo.j);
    }

    /**
     * When proxyState.b is set, the write is dropped unless proxyState.f is also set; otherwise it
     * goes to the row's table at key N(). Without b, e.c() runs first and the row is written
     * directly. Both branches reject null because createdAt is required.
     */
    @Override
    public final void realmSet$createdAt(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.i().C(columnInfo.j, row.N(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        }
        proxyState.c.H(columnInfo.j, value);
    }

    /**
     * deletedAt is the only optional column, so G() is checked first and an empty cell yields null
     * instead of a D() call.
     */
    @Override
    public final java.util.Date realmGet$deletedAt() {
        proxyState.e.c();
        if (proxyState.c.G(columnInfo.l)) {
            return null;
        }
        return proxyState.c.D(columnInfo.l);
    }

    /**
     * Unlike the other date setters, this accepts null and clears the cell: H() on the table in
     * the first branch, m() on the row in the second.
     */
    @Override
    public final void realmSet$deletedAt(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().H(columnInfo.l, row.N());
            } else {
                row.i().C(columnInfo.l, row.N(), value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.m(columnInfo.l);
        } else {
            proxyState.c.H(columnInfo.l, value);
        }
    }

    /**
     * y() reads the column as a long, which is narrowed to int here.
     */
    @Override
    public final int realmGet$employeeId() {
        proxyState.e.c();
        return (int) proxyState.c.y(columnInfo.f);
    }

    /**
     * Uses the same two-branch pattern as realmSet$createdAt, with no null case because the value
     * is primitive.
     */
    @Override
    public final void realmSet$employeeId(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().G(columnInfo.f, row.N(), value);
            return;
        }
        proxyState.e.c();
        proxyState.c.C(columnInfo.f, value);
    }

    @Override
    public final String realmGet$fingerPrint() {
        proxyState.e.c();
        return proxyState.c.z(columnInfo.g);
    }

    /**
     * Null is rejected in both branches because fingerPrint is required; realmSet$image applies
     * the same rule to image.
     */
    @Override
    public final void realmSet$fingerPrint(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fingerPrint' to null.");
            }
            row.i().I(columnInfo.g, row.N(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fingerPrint' to null.");
        }
        proxyState.c.e(columnInfo.g, value);
    }

    @Override
    public final boolean realmGet$flagActive() {
        proxyState.e.c();
        return proxyState.c.v(columnInfo.i);
    }

    /**
     * Uses the same two-branch pattern, writing the boolean with B() on the table or p() on the
     * row.
     */
    @Override
    public final void realmSet$flagActive(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.i, row.N(), value);
            return;
        }
        proxyState.e.c();
        proxyState.c.p(columnInfo.i, value);
    }

    /**
     * Reads the primary-key column, columnInfo.e, the same column copyOrUpdate and the insert
     * methods search by id.
     */
    @Override
    public final int realmGet$id() {
        proxyState.e.c();
        return (int) proxyState.c.y(columnInfo.e);
    }

    /**
     * The primary key cannot change: without proxyState.b the call throws, and with it the value
     * is ignored and the row keeps its id.
     */
    @Override
    public final void realmSet$id(int value) {
        // Primary Key
        if (!proxyState.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$image() {
        proxyState.e.c();
        return proxyState.c.z(columnInfo.h);
    }

    @Override
    public final void realmSet$image(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            row.i().I(columnInfo.h, row.N(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
        }
        proxyState.c.e(columnInfo.h, value);
    }

    @Override
    public final java.util.Date realmGet$updatedAt() {
        proxyState.e.c();
        return proxyState.c.D(columnInfo.k);
    }

    /**
     * Same rules as realmSet$createdAt: updatedAt is required, so null throws before any write.
     */
    @Override
    public final void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.i().C(columnInfo.k, row.N(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
        }
        proxyState.c.H(columnInfo.k, value);
    }

    /**
     * Declares the eight properties with their flags. Only id is a primary key and only deletedAt
     * is not required, which is why only deletedAt's getter and setter handle null. The 8 passed
     * to the Builder matches the number of c() calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // arguments per property: name, type, primary key, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, 0, "EmployeeFingerprintRealm", false);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("employeeId", RealmFieldType.INTEGER, false, true);
        builder.c("fingerPrint", RealmFieldType.STRING, false, true);
        builder.c("image", RealmFieldType.STRING, false, true);
        builder.c("flagActive", RealmFieldType.BOOLEAN, false, true);
        builder.c("createdAt", RealmFieldType.DATE, false, true);
        builder.c("updatedAt", RealmFieldType.DATE, false, true);
        builder.c("deletedAt", RealmFieldType.DATE, false, false);
        return builder.e();
    }
}
