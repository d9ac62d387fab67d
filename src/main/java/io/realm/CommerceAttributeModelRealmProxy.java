/*
 * Binds CommerceAttributeModel objects to rows in a Realm. The static block declares eight
 * properties, and each proxy instance reads and writes its own row through accessors. Static
 * helpers insert, upsert or copy plain objects into the table. d() resolves column keys by
 * property name into the column info that b() stores in r. b() also builds the ProxyState s from
 * the context returned by BaseRealm.A.get(), which c() prepares just before it constructs a proxy.
 * Every getter calls s.e.c() before reading the row, and every setter branches on s.b. e(), f()
 * and g() write straight into the native table and map each object to its row key in cache, while
 * c() goes through OsObjectBuilder and maps each object to its proxy instead.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CommerceAttributeModel;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;


/**
 * Managed proxy for CommerceAttributeModel. Accessors reach the realm and row through s, and each
 * column's key through r. t and u keep the two string-list wrappers once they are built.
 */
public final class CommerceAttributeModelRealmProxy extends CommerceAttributeModel implements RealmObjectProxy {

    /**
     * Set once in b() from the context. Every accessor passes one of its fields to the row, so a
     * wrong pairing here would read or write the wrong column.
     */
    public CommerceAttributeModelColumnInfo r;
    /**
     * Null until b() runs. hashCode and equals dereference it without a check, so both need a
     * proxy that has already been bound.
     */
    public ProxyState s;
    /**
     * Wrapper built by realmGet$codes on its first call and returned on later calls.
     */
    public RealmList t;
    /**
     * Wrapper built by realmGet$names on its first call and returned on later calls.
     */
    public RealmList u;
    /**
     * Assigned once in the static initializer and never reassigned, so every proxy shares the same
     * schema object.
     */
    public static final OsObjectSchemaInfo v;

    static {
        // Declares eight persisted properties: six scalar columns and two string lists. d() looks
        // these up by the same names, so a rename here must also be made there and in the
        // accessors.
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(8, 0, "CommerceAttributeModel", false);
        // id is the one property given true as the third argument. Its key, e, is the column that
        // e(), f(), g() and c() search with nativeFindFirstInt and pass to
        // createRowWithPrimaryKey.
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("name", RealmFieldType.STRING, false, true);
        builder.c("code", RealmFieldType.STRING, false, true);
        builder.c("type", RealmFieldType.INTEGER, false, true);
        builder.c("mode", RealmFieldType.INTEGER, false, true);
        builder.c("typeName", RealmFieldType.STRING, false, true);
        // Both list properties are declared through d() with STRING_LIST. The list accessors open
        // the column with the same type in E().
        RealmFieldType stringList = RealmFieldType.STRING_LIST;
        builder.d("codes", stringList);
        builder.d("names", stringList);
        // builder.e() runs only after all eight properties have been added, and its result is kept
        // for the life of the class.
        v = builder.e();
    }

    public CommerceAttributeModelRealmProxy() {
        s.c();
    }

    @Override
    public final void b() {
        // A second call keeps the existing state and column info instead of reading the context
        // again.
        if (s != null) {
            return;
        }
        // The cast throws ClassCastException if the context object is not a d_2. Its fields are
        // copied as they stand, with no null checks.
        final d_2 objectContext = (d_2) BaseRealm.A.get();
        r = (CommerceAttributeModelColumnInfo) objectContext.c;
        s = new ProxyState(this);
        s.e = objectContext.a;
        s.c = objectContext.b;
        // s.f and s.g come from the context's d and e. The list setters test s.f and look up
        // property names in s.g.
        s.f = objectContext.d;
        s.g = objectContext.e;
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    @Override
    public final int realmGet$id() {
        s.e.c();
        // The long column value is narrowed to int, so only its low 32 bits come back. For
        // example, a stored 4294967301 reads as 5.
        return (int) s.c.y(r.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // Nothing is written in either branch. With s.b false the call throws, and with s.b true
        // it returns. The id column is therefore written only by createRowWithPrimaryKey and the
        // builder's x(columnInfo.e, ...).
        if (!s.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(s.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$name() {
        s.e.c();
        return s.c.z(r.f);
    }

    @Override
    public final void realmSet$name(String str) {
        // When s.b is true, a write happens only if s.f is also true. Otherwise the call returns
        // without reaching the null test, so even null is accepted silently.
        if (s.b) {
            if (s.f) {
                io.realm.internal.Row row = s.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                // This branch writes through the row's table with I(column, rowKey, value) rather
                // than through the row itself, and it does not call s.e.c() first.
                row.i().I(r.f, row.N(), str);
            }
        } else {
            s.e.c();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                // On this path s.e.c() runs before the null test. A null value therefore throws
                // only after that call has been made.
                s.c.e(r.f, str);
            }
        }
    }

    @Override
    public final String realmGet$code() {
        s.e.c();
        return s.c.z(r.g);
    }

    @Override
    public final void realmSet$code(String str) {
        // Same branches and null rule as realmSet$name, with the code column g.
        if (s.b) {
            if (s.f) {
                io.realm.internal.Row row = s.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
                row.i().I(r.g, row.N(), str);
            }
        } else {
            s.e.c();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                s.c.e(r.g, str);
            }
        }
    }

    @Override
    public final int realmGet$type() {
        s.e.c();
        return (int) s.c.y(r.h);
    }

    @Override
    public final void realmSet$type(int value) {
        // The int cannot be null, so once the s.f check (or the else path) is reached, the value
        // is written unconditionally: G() on the table in one branch, C() on the row in the other.
        if (s.b) {
            if (s.f) {
                io.realm.internal.Row row = s.c;
                row.i().G(r.h, row.N(), value);
            }
        } else {
            s.e.c();
            s.c.C(r.h, value);
        }
    }

    @Override
    public final int realmGet$mode() {
        s.e.c();
        return (int) s.c.y(r.i);
    }

    @Override
    public final void realmSet$mode(int value) {
        // Same branches as realmSet$type, writing column i.
        if (s.b) {
            if (s.f) {
                io.realm.internal.Row row = s.c;
                row.i().G(r.i, row.N(), value);
            }
        } else {
            s.e.c();
            s.c.C(r.i, value);
        }
    }

    @Override
    public final String realmGet$typeName() {
        s.e.c();
        return s.c.z(r.j);
    }

    @Override
    public final void realmSet$typeName(String str) {
        // Same branches and null rule as realmSet$name, with the typeName column j.
        if (s.b) {
            if (s.f) {
                io.realm.internal.Row row = s.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
                }
                row.i().I(r.j, row.N(), str);
            }
        } else {
            s.e.c();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            } else {
                s.c.e(r.j, str);
            }
        }
    }

    @Override
    public final RealmList realmGet$codes() {
        s.e.c();
        // s.e.c() still runs on every call before this check. Only the first call opens the column
        // and creates the wrapper, and every later call returns that same RealmList instance.
        if (t != null) {
            return t;
        }
        // The column is requested as STRING_LIST, the type declared for codes in the static
        // initializer.
        final OsList list = s.c.E(r.k, RealmFieldType.STRING_LIST);
        t = new RealmList(s.e, list, String.class);
        return t;
    }

    @Override
    public final void realmSet$codes(RealmList realmList) {
        if (s.b) {
            // When s.b is true, nothing is written unless s.f holds and s.g does not contain
            // "codes". In any other case the argument is ignored.
            if (s.f && !s.g.contains("codes")) {
                s.e.c();
                final OsList list = s.c.E(r.k, RealmFieldType.STRING_LIST);
                // L() runs before the null test. A null argument therefore still reaches L() on
                // the column's list, then returns with nothing appended.
                list.L();
                if (realmList == null) {
                    return;
                }
                // Elements are handled in iteration order, and each one produces exactly one call:
                // i() for a null element, m(str) for any other.
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    if (str == null) {
                        list.i();
                    } else {
                        list.m(str);
                    }
                }
            }
        } else {
            // The s.b false path does the same work with no s.f or s.g condition.
            s.e.c();
            final OsList list = s.c.E(r.k, RealmFieldType.STRING_LIST);
            list.L();
            if (realmList == null) {
                return;
            }
            Iterator iterator = realmList.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (str == null) {
                    list.i();
                } else {
                    list.m(str);
                }
            }
        }
    }

    @Override
    public final RealmList realmGet$names() {
        s.e.c();
        // Same caching as realmGet$codes, using u and column l.
        if (u != null) {
            return u;
        }
        final OsList list = s.c.E(r.l, RealmFieldType.STRING_LIST);
        u = new RealmList(s.e, list, String.class);
        return u;
    }

    @Override
    public final void realmSet$names(RealmList realmList) {
        if (s.b) {
            // Same rules as realmSet$codes. On the s.b true path it writes only if s.f holds and
            // s.g lacks "names", and L() precedes the null test on both paths.
            if (s.f && !s.g.contains("names")) {
                s.e.c();
                final OsList list = s.c.E(r.l, RealmFieldType.STRING_LIST);
                list.L();
                if (realmList == null) {
                    return;
                }
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    if (str == null) {
                        list.i();
                    } else {
                        list.m(str);
                    }
                }
            }
        } else {
            s.e.c();
            final OsList list = s.c.E(r.l, RealmFieldType.STRING_LIST);
            list.L();
            if (realmList == null) {
                return;
            }
            Iterator iterator = realmList.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (str == null) {
                    list.i();
                } else {
                    list.m(str);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Every getter touches the row, so an invalid object is reported without reading any
        // field. The lists are shown only by their size.
        if (!RealmObject.isValid(this)) {
            // An invalid object is reported before any getter is called. The getters would
            // otherwise touch the row.
            return "Invalid object";
        }
        return "CommerceAttributeModel = proxy["
                + "{id:" + realmGet$id() + "}"
                + ",{name:" + realmGet$name() + "}"
                + ",{code:" + realmGet$code() + "}"
                + ",{type:" + realmGet$type() + "}"
                + ",{mode:" + realmGet$mode() + "}"
                + ",{typeName:" + realmGet$typeName() + "}"
                + ",{codes:RealmList<String>[" + realmGet$codes().size() + "]}"
                + ",{names:RealmList<String>[" + realmGet$names().size() + "]}"
                + "]";
    }

    @Override
    public final int hashCode() {
        // The hash combines realm path, table name and row key as 31 * (31 * (527 + pathHash) +
        // tableHash) + foldedRow, with int overflow wrapping. For example, a null path, a null
        // table name and row key 5 give 31 * 527 = 16337, times 31 = 506447, plus 5 = 506452.
        String realmPath = s.e.t.c;
        String tableName = s.c.i().p();
        long rowIndex = s.c.N();
        // The row key is folded to 32 bits the way Long.hashCode does it, by XORing the high half
        // into the low half. Proxies that equals() accepts share all three inputs, so they always
        // hash alike.
        return ((31 * (527 + (realmPath != null ? realmPath.hashCode() : 0))) + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another CommerceAttributeModelRealmProxy can match. A plain CommerceAttributeModel
        // holding the same values is never equal to a proxy.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CommerceAttributeModelRealmProxy otherProxy = (CommerceAttributeModelRealmProxy) other;
        BaseRealm realm = s.e;
        BaseRealm otherRealm = otherProxy.s.e;
        String realmPath = realm.t.c;
        String otherPath = otherRealm.t.c;
        // Paths are compared null-safely, so two null paths count as equal and a null path never
        // matches a non-null one.
        if (realmPath != null ? !realmPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Besides the path, the two realms must agree on x() and on the version id from v. The
        // same row read through realms at different version ids is therefore not equal.
        if (realm.x() != otherRealm.x()) {
            return false;
        }
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }
        String tableName = s.c.i().p();
        String otherTableName = otherProxy.s.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Last test: same row key within the same table name.
        return s.c.N() == otherProxy.s.c.N();
    }

    /**
     * Resolves each property's column key from the schema. Fields e to l must stay paired with the
     * properties the accessors use: e id, f name, g code, h type, i mode, j typeName, k codes, l
     * names.
     */
    public static CommerceAttributeModelColumnInfo d(OsSchemaInfo schemaInfo) {
        // The 8 must match the eight properties declared in the static initializer. A property
        // added there needs a new field, a new line below and a larger count here.
        CommerceAttributeModelColumnInfo columnInfo = new CommerceAttributeModelColumnInfo(8, true);
        // The class is looked up by the name given to the schema builder, and each a() call then
        // resolves one property by name within it.
        OsObjectSchemaInfo objInfo = schemaInfo.a("CommerceAttributeModel");
        columnInfo.e = columnInfo.a("id", "id", objInfo);
        columnInfo.f = columnInfo.a("name", "name", objInfo);
        columnInfo.g = columnInfo.a("code", "code", objInfo);
        columnInfo.h = columnInfo.a("type", "type", objInfo);
        columnInfo.i = columnInfo.a("mode", "mode", objInfo);
        columnInfo.j = columnInfo.a("typeName", "typeName", objInfo);
        columnInfo.k = columnInfo.a("codes", "codes", objInfo);
        columnInfo.l = columnInfo.a("names", "names", objInfo);
        return columnInfo;
    }

    /**
     * Inserts a new row for the object, records the object and its row key in cache, and returns
     * that key. A non-frozen object already managed by a realm with the same path returns its own
     * row key, and nothing is written.
     */
    public static long e(Realm realm, CommerceAttributeModel commerceAttributeModel, HashMap cache) {
        // Frozen objects skip this shortcut and fall through to the insert below, even when they
        // come from this realm path.
        if (commerceAttributeModel instanceof RealmObjectProxy && !RealmObject.isFrozen(commerceAttributeModel)) {
            ProxyState state = ((RealmObjectProxy) commerceAttributeModel).a();
            // Only the paths (t.c) are compared. A managed object from the same path returns its
            // existing key without being added to cache.
            if (state.e != null && state.e.t.c.equals(realm.t.c)) {
                return state.c.N();
            }
        }
        Table table = realm.B.g(CommerceAttributeModel.class);
        long nativePtr = table.r;
        CommerceAttributeModelColumnInfo columnInfo = (CommerceAttributeModelColumnInfo) realm.B.d(CommerceAttributeModel.class);
        long pkColumnKey = columnInfo.e;
        Integer realmGet$id = commerceAttributeModel.realmGet$id();
        // -1 means no row holds this id yet, and that is the only result that lets the insert go
        // on.
        long rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnKey, commerceAttributeModel.realmGet$id());
        // A matching id ends the method with an exception before any row is created or cache is
        // changed.
        if (rowIndex != -1) {
            Table.J(realmGet$id);
            throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, commerceAttributeModel.realmGet$id());
        // cache maps the object to the same key this method returns, before any other column is
        // written.
        cache.put(commerceAttributeModel, rowIndex);
        // Null strings are skipped here, so that column keeps whatever the new row already holds.
        // f() writes an explicit null instead.
        String realmGet$name = commerceAttributeModel.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$code = commerceAttributeModel.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$code, false);
        }
        // type and mode are primitive ints, so they are always written, unlike the three string
        // columns.
        Table.nativeSetLong(nativePtr, columnInfo.h, rowIndex, commerceAttributeModel.realmGet$type(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, rowIndex, commerceAttributeModel.realmGet$mode(), false);
        String realmGet$typeName = commerceAttributeModel.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$typeName, false);
        }
        // There is no L() call here, unlike in f(), because the list belongs to the row created
        // above.
        RealmList realmGet$codes = commerceAttributeModel.realmGet$codes();
        if (realmGet$codes != null) {
            // The OsList is opened on the new row's codes column. A null source list leaves that
            // column as the row was created.
            OsList osList = new OsList(table.r(rowIndex), columnInfo.k);
            Iterator iterator = realmGet$codes.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (str == null) {
                    osList.i();
                } else {
                    osList.m(str);
                }
            }
        }
        RealmList realmGet$names = commerceAttributeModel.realmGet$names();
        if (realmGet$names != null) {
            OsList osList2 = new OsList(table.r(rowIndex), columnInfo.l);
            Iterator iterator2 = realmGet$names.iterator();
            while (iterator2.hasNext()) {
                String str2 = (String) iterator2.next();
                if (str2 == null) {
                    osList2.i();
                } else {
                    osList2.m(str2);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Insert-or-update by primary key. It reuses the row holding the same id, or creates one.
     * Unlike e(), every column is rewritten, null strings included, so no value from an earlier
     * write is left in place.
     */
    public static long f(Realm realm, CommerceAttributeModel commerceAttributeModel, HashMap cache) {
        if (commerceAttributeModel instanceof RealmObjectProxy && !RealmObject.isFrozen(commerceAttributeModel)) {
            ProxyState state = ((RealmObjectProxy) commerceAttributeModel).a();
            if (state.e != null && state.e.t.c.equals(realm.t.c)) {
                return state.c.N();
            }
        }
        Table table = realm.B.g(CommerceAttributeModel.class);
        long nativePtr = table.r;
        CommerceAttributeModelColumnInfo columnInfo = (CommerceAttributeModelColumnInfo) realm.B.d(CommerceAttributeModel.class);
        long pkColumnKey = columnInfo.e;
        commerceAttributeModel.realmGet$id();
        long rawValue = Table.nativeFindFirstInt(nativePtr, pkColumnKey, commerceAttributeModel.realmGet$id());
        // Worked case: if id 7 is absent, the lookup gives -1 and a new row is created with id 7.
        // If id 7 already sits at row key 3, rowIndex is 3 and every column below is overwritten
        // on that row.
        long rowIndex = rawValue == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(commerceAttributeModel.realmGet$id())) : rawValue;
        // Every object that gets past the early return is cached, whether its row was found or
        // created.
        cache.put(commerceAttributeModel, rowIndex);
        String realmGet$name = commerceAttributeModel.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$code = commerceAttributeModel.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.h, rowIndex, commerceAttributeModel.realmGet$type(), false);
        Table.nativeSetLong(nativePtr, columnInfo.i, rowIndex, commerceAttributeModel.realmGet$mode(), false);
        String realmGet$typeName = commerceAttributeModel.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, rowIndex, false);
        }
        // L() is applied before the null check, so it runs even when the source list is null.
        OsList osList = new OsList(table.r(rowIndex), columnInfo.k);
        osList.L();
        RealmList realmGet$codes = commerceAttributeModel.realmGet$codes();
        if (realmGet$codes != null) {
            Iterator iterator = realmGet$codes.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (str == null) {
                    osList.i();
                } else {
                    osList.m(str);
                }
            }
        }
        // names follows the same order as codes: open the list, call L(), then append from the
        // source only if it is not null.
        OsList osList2 = new OsList(table.r(rowIndex), columnInfo.l);
        osList2.L();
        RealmList realmGet$names = commerceAttributeModel.realmGet$names();
        if (realmGet$names != null) {
            Iterator iterator2 = realmGet$names.iterator();
            while (iterator2.hasNext()) {
                String str2 = (String) iterator2.next();
                if (str2 == null) {
                    osList2.i();
                } else {
                    osList2.m(str2);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of f(). The table, column info and primary-key column are looked up once for the
     * whole iterator. Objects already in cache are skipped, so an object repeated in the iterator
     * is written once. A managed object from the same realm path only has its row key cached.
     */
    public static void g(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.B.g(CommerceAttributeModel.class);
        long nativePtr = table.r;
        CommerceAttributeModelColumnInfo columnInfo = (CommerceAttributeModelColumnInfo) realm.B.d(CommerceAttributeModel.class);
        long pkColumnKey = columnInfo.e;
        // Each iteration repeats f()'s per-object steps with the table, nativePtr, columnInfo and
        // pkColumnKey fetched above.
        while (iterator.hasNext()) {
            CommerceAttributeModel commerceAttributeModel = (CommerceAttributeModel) iterator.next();
            // An object already recorded in cache, including one written earlier with the same
            // map, is skipped with no lookup and no write.
            if (!cache.containsKey(commerceAttributeModel)) {
                if (commerceAttributeModel instanceof RealmObjectProxy && !RealmObject.isFrozen(commerceAttributeModel)) {
                    ProxyState state = ((RealmObjectProxy) commerceAttributeModel).a();
                    if (state.e != null && state.e.t.c.equals(realm.t.c)) {
                        // continue skips every write, and only the existing row key is recorded.
                        cache.put(commerceAttributeModel, state.c.N());
                        continue;
                    }
                }
                commerceAttributeModel.realmGet$id();
                long rawValue = Table.nativeFindFirstInt(nativePtr, pkColumnKey, commerceAttributeModel.realmGet$id());
                // As in f(), -1 creates a new row with this id. Any other value is the existing
                // row, which is then overwritten column by column.
                long rowIndex = rawValue == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(commerceAttributeModel.realmGet$id())) : rawValue;
                cache.put(commerceAttributeModel, rowIndex);
                String realmGet$name = commerceAttributeModel.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$code = commerceAttributeModel.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.h, rowIndex, commerceAttributeModel.realmGet$type(), false);
                Table.nativeSetLong(nativePtr, columnInfo.i, rowIndex, commerceAttributeModel.realmGet$mode(), false);
                String realmGet$typeName = commerceAttributeModel.realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.j, rowIndex, false);
                }
                // The list columns come last for each object, after all scalar columns have been
                // written.
                OsList osList = new OsList(table.r(rowIndex), columnInfo.k);
                osList.L();
                RealmList realmGet$codes = commerceAttributeModel.realmGet$codes();
                if (realmGet$codes != null) {
                    Iterator iterator2 = realmGet$codes.iterator();
                    while (iterator2.hasNext()) {
                        String str = (String) iterator2.next();
                        if (str == null) {
                            osList.i();
                        } else {
                            osList.m(str);
                        }
                    }
                }
                OsList osList2 = new OsList(table.r(rowIndex), columnInfo.l);
                osList2.L();
                RealmList realmGet$names = commerceAttributeModel.realmGet$names();
                if (realmGet$names != null) {
                    Iterator iterator3 = realmGet$names.iterator();
                    while (iterator3.hasNext()) {
                        String str2 = (String) iterator3.next();
                        if (str2 == null) {
                            osList2.i();
                        } else {
                            osList2.m(str2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies an object into realm and returns the managed proxy. With update, the row with the
     * same id is overwritten. If no such row exists, the method falls back to an insert. cache
     * maps each source object to its proxy for the whole copy.
     */
    public static CommerceAttributeModel c(Realm realm, CommerceAttributeModelColumnInfo columnInfo,
                                           CommerceAttributeModel commerceAttributeModel, boolean update, HashMap cache,
                                           Set set) {
        // Frozen sources skip both checks below, so even a frozen object from this realm is copied
        // into a row rather than returned.
        if (commerceAttributeModel instanceof RealmObjectProxy && !RealmObject.isFrozen(commerceAttributeModel)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) commerceAttributeModel;
            if (existingProxy.a().e != null) {
                BaseRealm existingRealm = existingProxy.a().e;
                // A managed source whose realm differs in s is rejected before anything is
                // written.
                if (existingRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The source is already managed by a realm with this path, so it is returned
                // unchanged.
                if (existingRealm.t.c.equals(realm.t.c)) {
                    return commerceAttributeModel;
                }
            }
        }
        // The context is fetched before the cache lookup but used only when an existing row is
        // found.
        d_2 localContext = (d_2) BaseRealm.A.get();
        // A source seen earlier in this copy returns the proxy made then, so an object referenced
        // twice maps to one row.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(commerceAttributeModel);
        if (cachedObject != null) {
            return (CommerceAttributeModel) cachedObject;
        }
        CommerceAttributeModel newObject = null;
        // With update, the id is looked up first. If id 7 sits at key 3, a proxy is bound to row 3
        // and the builder below overwrites it. If id 7 is absent, update becomes false and the
        // insert branch runs instead.
        if (update) {
            Table table = realm.B.g(CommerceAttributeModel.class);
            long primaryKeyColumn = columnInfo.e;
            long rowIndex = Table.nativeFindFirstInt(table.r, primaryKeyColumn, commerceAttributeModel.realmGet$id());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // new CommerceAttributeModelRealmProxy() must run between b() and a() on the context, because the proxy's
                    // b() reads its realm, row and column info from that context. The finally
                    // block makes a() run even if construction throws.
                    localContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    newObject = new CommerceAttributeModelRealmProxy();
                    // The source is mapped to the proxy before the builder rewrites the row in the
                    // next if block.
                    cache.put(commerceAttributeModel, newObject);
                } finally {
                    localContext.a();
                }
            }
        }
        // update is read again here because the lookup above may have set it to false.
        if (update) {
            Table table2 = realm.B.g(CommerceAttributeModel.class);
            // set goes to the builder. c0() then writes every field onto the row found above.
            OsObjectBuilder builder = new OsObjectBuilder(table2, set);
            // All eight values are passed, id included. The scalars go through x() and P(), and
            // the two RealmLists through Q().
            builder.x(columnInfo.e, commerceAttributeModel.realmGet$id());
            builder.P(columnInfo.f, commerceAttributeModel.realmGet$name());
            builder.P(columnInfo.g, commerceAttributeModel.realmGet$code());
            builder.x(columnInfo.h, commerceAttributeModel.realmGet$type());
            builder.x(columnInfo.i, commerceAttributeModel.realmGet$mode());
            builder.P(columnInfo.j, commerceAttributeModel.realmGet$typeName());
            builder.Q(columnInfo.k, commerceAttributeModel.realmGet$codes());
            builder.Q(columnInfo.l, commerceAttributeModel.realmGet$names());
            builder.c0();
        } else {
            RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(commerceAttributeModel);
            if (cachedObject2 != null) {
                newObject = (CommerceAttributeModel) cachedObject2;
            } else {
                Table table3 = realm.B.g(CommerceAttributeModel.class);
                OsObjectBuilder builder2 = new OsObjectBuilder(table3, set);
                // The insert path passes the same eight values as the update path, then takes the
                // row returned by a0() and binds a new proxy to it.
                builder2.x(columnInfo.e, commerceAttributeModel.realmGet$id());
                builder2.P(columnInfo.f, commerceAttributeModel.realmGet$name());
                builder2.P(columnInfo.g, commerceAttributeModel.realmGet$code());
                builder2.x(columnInfo.h, commerceAttributeModel.realmGet$type());
                builder2.x(columnInfo.i, commerceAttributeModel.realmGet$mode());
                builder2.P(columnInfo.j, commerceAttributeModel.realmGet$typeName());
                builder2.Q(columnInfo.k, commerceAttributeModel.realmGet$codes());
                builder2.Q(columnInfo.l, commerceAttributeModel.realmGet$names());
                UncheckedRow row = builder2.a0();
                // Same context order as the update path: b(), then the new proxy, then a().
                d_2 localContext2 = (d_2) BaseRealm.A.get();
                // The column info here comes from realm.B.d(...) rather than from the columnInfo
                // parameter that the update path uses.
                localContext2.b(realm, row, realm.B.d(CommerceAttributeModel.class), false, Collections.emptyList());
                CommerceAttributeModelRealmProxy newProxy = new CommerceAttributeModelRealmProxy();
                localContext2.a();
                // The new proxy is cached only after a() has run, and it becomes the value
                // returned below.
                cache.put(commerceAttributeModel, newProxy);
                newObject = newProxy;
            }
        }
        // The result is the proxy bound to either the overwritten row or the newly built one.
        return newObject;
    }
}
