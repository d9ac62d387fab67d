/*
 * Presents a TaxesRealm row stored in a Realm table as a TaxesRealm object, and copies such
 * objects into and out of a Realm. The static block describes the six-column TaxesRealm schema.
 * b() binds the proxy's column keys (r) and state (s) from the per-thread context in BaseRealm.A,
 * which c() fills before each new TaxesRealmProxy(). Getters and setters read and write the row
 * through s. The static methods c(), d(), e() and f() copy into a Realm, make an unmanaged copy,
 * write insert-only, and write insert-or-update, all keyed by id.
 */
package io.realm;

import com.dorsaren.makipos.data.model.TaxesRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;


public final class TaxesRealmProxy extends TaxesRealm implements io.realm.internal.RealmObjectProxy {
    public static final OsObjectSchemaInfo t;
    /**
     * r supplies the column key each accessor uses; b() sets it together with s.
     */
    public TaxesRealmColumnInfo r;
    public ProxyState s;

    static {
        // Declares "TaxesRealm" with the six properties added below, whose order and types line up
        // with the columns TaxesRealmColumnInfo keys as e through j; t keeps the built result.
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(6, 0, "TaxesRealm", false);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("code", RealmFieldType.STRING, false, false);
        builder.c("codePercentage", RealmFieldType.STRING, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("flagSales", RealmFieldType.INTEGER, false, true);
        builder.c("percentage", RealmFieldType.FLOAT, false, false);
        t = builder.e();
    }

    public TaxesRealmProxy() {
        this.s.c();
    }

    /**
     * Runs its body only while s is null, so later calls keep the first binding. It takes the
     * per-thread context from BaseRealm.A, stores its column info in r, and copies its a, b, d and
     * e values into s.e, s.c, s.f and s.g.
     */
    @Override
    public void b() {
        if (this.s == null) {
            d_2 objectContext = (d_2) BaseRealm.A.get();
            this.r = (TaxesRealmColumnInfo) objectContext.c;
            this.s = new ProxyState(this);
            this.s.e = objectContext.a;
            this.s.c = objectContext.b;
            this.s.f = objectContext.d;
            this.s.g = objectContext.e;
        }
    }

    @Override
    public ProxyState a() {
        return this.s;
    }

    /**
     * Each getter calls c() on the owning BaseRealm s.e before reading from the row s.c. The long
     * read here is narrowed to int, so a stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public int realmGet$id() {
        this.s.e.c();
        return (int) this.s.c.y(this.r.e);
    }

    /**
     * The id is never written through this proxy: when s.b is true the call returns with no
     * effect, and otherwise the error built by ProxyHelper is thrown.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.s.b) {
            return;
        }
        throw helper.ProxyHelper.primaryKeyChangeError(this.s.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$code() {
        this.s.e.c();
        return this.s.c.z(this.r.f);
    }

    /**
     * While s.b is true, the value is written only if s.f is also true, and it goes through the
     * row's Table with the row key N(). Otherwise c() is called on s.e first and the row itself
     * takes the value. Null goes to the null-writing call (H or m) instead of the string one.
     */
    @Override
    public void realmSet$code(String value) {
        if (this.s.b) {
            if (!this.s.f) {
                return;
            }
            io.realm.internal.Row row = this.s.c;
            if (value == null) {
                row.i().H(this.r.f, row.N());
            } else {
                row.i().I(this.r.f, row.N(), value);
            }
        } else {
            this.s.e.c();
            if (value == null) {
                this.s.c.m(this.r.f);
            } else {
                this.s.c.e(this.r.f, value);
            }
        }
    }

    @Override
    public String realmGet$codePercentage() {
        this.s.e.c();
        return this.s.c.z(this.r.g);
    }

    /**
     * Same branches as realmSet$code, on column g.
     */
    @Override
    public void realmSet$codePercentage(String value) {
        if (this.s.b) {
            if (!this.s.f) {
                return;
            }
            io.realm.internal.Row row = this.s.c;
            if (value == null) {
                row.i().H(this.r.g, row.N());
            } else {
                row.i().I(this.r.g, row.N(), value);
            }
        } else {
            this.s.e.c();
            if (value == null) {
                this.s.c.m(this.r.g);
            } else {
                this.s.c.e(this.r.g, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.s.e.c();
        return this.s.c.z(this.r.h);
    }

    /**
     * Same branches as realmSet$code, on column h.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.s.b) {
            if (!this.s.f) {
                return;
            }
            io.realm.internal.Row row = this.s.c;
            if (value == null) {
                row.i().H(this.r.h, row.N());
            } else {
                row.i().I(this.r.h, row.N(), value);
            }
        } else {
            this.s.e.c();
            if (value == null) {
                this.s.c.m(this.r.h);
            } else {
                this.s.c.e(this.r.h, value);
            }
        }
    }

    @Override
    public int realmGet$flagSales() {
        this.s.e.c();
        return (int) this.s.c.y(this.r.i);
    }

    /**
     * An int cannot be null, so each branch has a single write: G through the Table, or C on the
     * row.
     */
    @Override
    public void realmSet$flagSales(int value) {
        if (this.s.b) {
            if (!this.s.f) {
                return;
            }
            io.realm.internal.Row row = this.s.c;
            row.i().G(this.r.i, row.N(), value);
        } else {
            this.s.e.c();
            this.s.c.C(this.r.i, value);
        }
    }

    /**
     * Returns null when G(j) is true and reads the float from x(j) only otherwise, so callers must
     * handle a null Float.
     */
    @Override
    public Float realmGet$percentage() {
        this.s.e.c();
        if (this.s.c.G(this.r.j)) {
            return null;
        }
        return Float.valueOf(this.s.c.x(this.r.j));
    }

    /**
     * Takes the same s.b and s.f branches as the string setters, with E or g writing the float and
     * H or m taking null.
     */
    @Override
    public void realmSet$percentage(Float value) {
        if (this.s.b) {
            if (!this.s.f) {
                return;
            }
            io.realm.internal.Row row = this.s.c;
            if (value == null) {
                row.i().H(this.r.j, row.N());
            } else {
                row.i().E(this.r.j, row.N(), value);
            }
        } else {
            this.s.e.c();
            if (value == null) {
                this.s.c.m(this.r.j);
            } else {
                this.s.c.g(this.r.j, value);
            }
        }
    }

    /**
     * Copies object into realm, or updates the row with the same id when update is true. Objects
     * from a different BaseRealm are rejected. Objects already in a realm with the same path are
     * returned unchanged. Frozen objects skip both checks and are copied. The cache stops one
     * source object being copied twice.
     */
    public static TaxesRealm c(Realm realm, TaxesRealmColumnInfo columnInfo, TaxesRealm object, boolean update, HashMap cache, Set flags) {
        TaxesRealm realmObject;
        // Only unfrozen proxies are checked here. One whose BaseRealm has a different s is
        // rejected. One whose realm has the same path as the target is returned as it is.
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            ProxyState objectState = ((io.realm.internal.RealmObjectProxy) object).a();
            if (objectState.e != null && objectState.e.s != realm.s) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (objectState.e != null && objectState.e.t.c.equals(realm.t.c)) {
                return object;
            }
        }
        d_2 objectContext = (d_2) BaseRealm.A.get();
        // A source object already copied in this pass maps to its copy, so an object reached twice
        // is copied once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxesRealm) cachedRealmObject;
        }
        // With update, the row is looked up by id in the id column. The result -1 means there is
        // no such row, and clearing update sends the call down the plain insert path.
        if (update) {
            Table table = realm.B.g(TaxesRealm.class);
            long primaryKeyColumnIndex = columnInfo.e;
            long rowIndex = Table.nativeFindFirstInt(table.r, primaryKeyColumnIndex, object.realmGet$id());
            if (rowIndex != -1) {
                // The context is filled before the proxy is created. The finally clears it with
                // a() even if construction throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new TaxesRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        if (update) {
            // Writes the new field values onto the existing row.
            OsObjectBuilder builder = new OsObjectBuilder(realm.B.g(TaxesRealm.class), flags);
            builder.x(columnInfo.e, object.realmGet$id());
            builder.P(columnInfo.f, object.realmGet$code());
            builder.P(columnInfo.g, object.realmGet$codePercentage());
            builder.P(columnInfo.h, object.realmGet$name());
            builder.x(columnInfo.i, object.realmGet$flagSales());
            builder.r(columnInfo.j, object.realmGet$percentage());
            builder.c0();
            // Returns the proxy made for the existing row, which is already cached against the
            // source object.
            return realmObject;
        }
        io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (TaxesRealm) cachedCopy;
        }
        // Insert path: every field, id included, is taken from the source, and a0() returns the
        // new row. That row is wrapped through the same context steps as the update path, using
        // the realm's own column info rather than the columnInfo argument.
        OsObjectBuilder builder = new OsObjectBuilder(realm.B.g(TaxesRealm.class), flags);
        builder.x(columnInfo.e, object.realmGet$id());
        builder.P(columnInfo.f, object.realmGet$code());
        builder.P(columnInfo.g, object.realmGet$codePercentage());
        builder.P(columnInfo.h, object.realmGet$name());
        builder.x(columnInfo.i, object.realmGet$flagSales());
        builder.r(columnInfo.j, object.realmGet$percentage());
        UncheckedRow row = builder.a0();
        d_2 newObjectContext = (d_2) BaseRealm.A.get();
        newObjectContext.b(realm, row, realm.B.d(TaxesRealm.class), false, Collections.emptyList());
        TaxesRealmProxy realmObjectCopy = new TaxesRealmProxy();
        newObjectContext.a();
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged TaxesRealm holding the source's values and returns null for a null
     * source. A new source is cached with currentDepth. A cached copy made at a depth <=
     * currentDepth is returned as it is, and one made deeper is refilled with its minDepth
     * lowered. For example, with a copy cached at minDepth 3, a call at depth 5 returns it, while
     * a call at depth 1 refills it and sets minDepth to 1.
     */
    public static TaxesRealm d(TaxesRealm realmObject, int currentDepth, HashMap cache) {
        TaxesRealm unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TaxesRealm();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (TaxesRealm) cachedObject.object;
        } else {
            unmanagedObject = (TaxesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source has to be a managed proxy; the cast fails otherwise.
        Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
        TaxesRealm unmanagedObject2 = unmanagedObject;
        // All six fields are copied from the managed source, and percentage may be copied as null.
        unmanagedObject2.realmSet$id(realmObject.realmGet$id());
        unmanagedObject2.realmSet$code(realmObject.realmGet$code());
        unmanagedObject2.realmSet$codePercentage(realmObject.realmGet$codePercentage());
        unmanagedObject2.realmSet$name(realmObject.realmGet$name());
        unmanagedObject2.realmSet$flagSales(realmObject.realmGet$flagSales());
        unmanagedObject2.realmSet$percentage(realmObject.realmGet$percentage());
        return unmanagedObject;
    }

    /**
     * Insert-only write. A proxy already in a realm with the same path returns its row key.
     * Otherwise a row is created for the id and filled, and the new row key is returned.
     */
    public static long e(Realm realm, TaxesRealm object, HashMap cache) {
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectWithKey = (io.realm.internal.RealmObjectProxy) object;
            if (objectWithKey.a().e != null && objectWithKey.a().e.t.c.equals(realm.t.c)) {
                return objectWithKey.a().c.N();
            }
        }
        Table table = realm.B.g(TaxesRealm.class);
        long tableNativePtr = table.r;
        TaxesRealmColumnInfo columnInfo = (TaxesRealmColumnInfo) realm.B.d(TaxesRealm.class);
        long primaryKeyColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        } else {
            // An object with this primary key already exists.
            Table.J(primaryKeyValue);
            // If Table.J returns normally, throw null still ends the call with a
            // NullPointerException, so nothing below runs for an existing id.
            throw null;
        }
        // The cache maps the source object to its row key.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$code = object.realmGet$code();
        // Null strings and a null percentage are skipped, which leaves the new row's defaults in
        // place, while flagSales is always written.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        }
        String realmGet$codePercentage = object.realmGet$codePercentage();
        if (realmGet$codePercentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$codePercentage, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) object.realmGet$flagSales(), false);
        Float realmGet$percentage = object.realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, realmGet$percentage.floatValue(), false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update write. It has the same early return as e(), but an existing row with this
     * id is reused rather than rejected, and its values are overwritten.
     */
    public static long f(Realm realm, TaxesRealm object, HashMap cache) {
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectWithKey = (io.realm.internal.RealmObjectProxy) object;
            if (objectWithKey.a().e != null && objectWithKey.a().e.t.c.equals(realm.t.c)) {
                return objectWithKey.a().c.N();
            }
        }
        Table table = realm.B.g(TaxesRealm.class);
        long tableNativePtr = table.r;
        TaxesRealmColumnInfo columnInfo = (TaxesRealmColumnInfo) realm.B.d(TaxesRealm.class);
        long primaryKeyColumnIndex = columnInfo.e;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        } else {
            // Unlike e(), null is written explicitly, since the row may already exist and its old
            // value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$codePercentage = object.realmGet$codePercentage();
        if (realmGet$codePercentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$codePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) object.realmGet$flagSales(), false);
        Float realmGet$percentage = object.realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, realmGet$percentage.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Combines realm path, table name and row key with the multiplier 31, the same values equals
     * compares. The key's high and low halves are XORed: a key of 0x100000002 gives 0x100000003,
     * whose int value is 3.
     */
    @Override
    public int hashCode() {
        String path = this.s.e.t.c;
        String tableName = this.s.c.i().p();
        long objKey = this.s.c.N();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objKey ^ (objKey >>> 32)));
    }

    /**
     * Proxies are equal only when they are of this exact class and share the realm path, the x()
     * result, the version ID from v, the table name and the row key. Any difference returns false,
     * even for the same row at another version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TaxesRealmProxy.class != o.getClass()) {
            return false;
        }
        TaxesRealmProxy aTaxesRealm = (TaxesRealmProxy) o;
        BaseRealm baseRealm = this.s.e;
        BaseRealm otherRealm = aTaxesRealm.s.e;
        String path = baseRealm.t.c;
        String otherPath = otherRealm.t.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (baseRealm.x() != otherRealm.x()) {
            return false;
        }
        if (baseRealm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            String tableName = this.s.c.i().p();
            String otherTableName = aTaxesRealm.s.c.i().p();
            if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                return this.s.c.N() == aTaxesRealm.s.c.N();
            }
            return false;
        }
        return false;
    }

    /**
     * An invalid object prints only "Invalid object" without reading its row. Otherwise every
     * field is printed in schema order, with null fields shown as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder().append("TaxesRealm = proxy[").
                append("{id:").
                append(realmGet$id()).
                append("}").append(",").
                append("{code:").
                append(realmGet$code() != null ? realmGet$code() : "null").
                append("}").append(",").
                append("{codePercentage:").
                append(realmGet$codePercentage() != null ? realmGet$codePercentage() : "null").
                append("}").append(",").
                append("{name:").
                append(realmGet$name() != null ? realmGet$name() : "null").
                append("}").append(",").
                append("{flagSales:").
                append(realmGet$flagSales()).
                append("}").append(",").
                append("{percentage:").
                append(realmGet$percentage() != null ? realmGet$percentage() : "null").
                append("}").
                append("]").
                toString();
    }
}
