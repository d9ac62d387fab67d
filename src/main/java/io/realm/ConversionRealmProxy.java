/*
 * Maps the ConversionRealm model onto a six-column Realm table with one id string, two floats and
 * three more strings, through a proxy whose getters and setters work on a bound row instead of
 * Java fields. Static c copies an object into a realm with an OsObjectBuilder, then hands the new
 * row to a fresh proxy through the BaseRealm.A thread-local context, which b() reads when the
 * proxy sets up its state. Static d goes the other way and builds a plain ConversionRealm from a
 * proxy. Static e, f and g insert rows with native table calls and record each source object's row
 * key in the caller's map. All of them reach the six columns through the column info keys e
 * through j, so the schema built here and those keys must stay in the same order. Proxies are
 * equal when realm path, table name and row key match.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ConversionRealm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Final and matched by exact class in equals, so a subclass instance never equals a proxy of this
 * class.
 */
public final class ConversionRealmProxy extends ConversionRealm implements RealmObjectProxy {
    /**
     * Schema description built once in the static block and shared by every proxy of this class.
     */
    public static final OsObjectSchemaInfo t;
    /**
     * Column keys for the six fields, taken from the thread-local context in b(); each getter and
     * setter indexes the row through it.
     */
    public ConversionRealmColumnInfo r;
    /**
     * Per-instance proxy state holding the realm in e and the row in c; b() creates it only once
     * and ignores later calls.
     */
    public ProxyState s;
    
    static {
        // The builder is sized for six columns, which must match the six c(...) calls below, with
        // zero extra entries.
        OsObjectSchemaInfo.Builder osObjectSchemaInfo = new OsObjectSchemaInfo.Builder(6, 0, "ConversionRealm", false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is registered with false as its last flag, unlike the other five fields, and it is
        // also the only field whose setter accepts null.
        osObjectSchemaInfo.c("id", realmFieldType, false, false);
        RealmFieldType floatFieldType = RealmFieldType.FLOAT;
        osObjectSchemaInfo.c("quantity", floatFieldType, false, true);
        osObjectSchemaInfo.c("quantityTo", floatFieldType, false, true);
        osObjectSchemaInfo.c("name", realmFieldType, false, true);
        osObjectSchemaInfo.c("code", realmFieldType, false, true);
        osObjectSchemaInfo.c("barcode", realmFieldType, false, true);
        // e() seals the builder; fields added after this line would not become part of t.
        t = osObjectSchemaInfo.e();
    }
    
    public ConversionRealmProxy() {
        this.s.c();
    }
    
    /**
     * Copies conversionRealm into realm and returns a proxy bound to the new row, or returns the
     * input unchanged when it already lives in this realm. hashMap maps source objects to copies
     * made during the current copy, and set is passed to the OsObjectBuilder.
     */
    public static ConversionRealm c(
            Realm realm,
            ConversionRealmColumnInfo columnInfo,
            ConversionRealm conversionRealm,
            HashMap hashMap,
            Set set) {
        // Only an unfrozen proxy can already be managed; plain objects and frozen proxies always
        // go on to be copied.
        if (conversionRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(conversionRealm)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) conversionRealm;
            if (managedProxy.a().e != null) {
                BaseRealm sourceRealm = managedProxy.a().e;
                // A different s on the source realm raises the error about objects from other
                // threads, before the path check can return early.
                if (sourceRealm.s != realm.s) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other"
                                    + " threads cannot be copied into this Realm instance.");
                }
                // already stored in this realm
                if (sourceRealm.t.c.equals(realm.t.c)) {
                    return conversionRealm;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.A;
        d_2 objectContext = (d_2) objectContextLocal.get();
        // An object already copied in this call chain returns its earlier copy, so several
        // references to one source object end up as a single row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(conversionRealm);
        if (realmObjectProxy != null) {
            return (ConversionRealm) realmObjectProxy;
        }
        realmObjectProxy = (RealmObjectProxy) hashMap.get(conversionRealm);
        ConversionRealm copy;
        if (realmObjectProxy != null) {
            copy = (ConversionRealm) realmObjectProxy;
        } else {
            // Every field is queued in the builder with its column key, and a0() then creates the
            // row with all six values together.
            Table table = realm.B.g(ConversionRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.P(columnInfo.e, conversionRealm.realmGet$id());
            // Floats are passed as primitives, so a quantity of 0.0 is written as 0.0 and never as
            // null.
            builder.r(columnInfo.f, conversionRealm.realmGet$quantity());
            builder.r(columnInfo.g, conversionRealm.realmGet$quantityTo());
            builder.P(columnInfo.h, conversionRealm.realmGet$name());
            builder.P(columnInfo.i, conversionRealm.realmGet$code());
            builder.P(columnInfo.j, conversionRealm.realmGet$barcode());
            UncheckedRow row = builder.a0();
            // The thread-local context is filled before the proxy is constructed and cleared right
            // after. The new ConversionRealmProxy picks up its realm, row and column info from that context in
            // b().
            d_2 newObjectContext = (d_2) objectContextLocal.get();
            newObjectContext.b(
                    realm, row, realm.B.d(ConversionRealm.class), false, Collections.emptyList());
            copy = new ConversionRealmProxy();
            newObjectContext.a();
            hashMap.put(conversionRealm, copy);
        }
        return copy;
    }
    
    /**
     * Builds an unmanaged ConversionRealm with the proxy's field values, using hashMap of
     * CacheData to reuse copies across references. A null input returns null.
     */
    public static ConversionRealm d(
            ConversionRealm conversionRealm, int depth, HashMap hashMap) {
        ConversionRealm detachedCopy;
        if (depth <= Integer.MAX_VALUE && conversionRealm != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(conversionRealm);
            if (cacheData == null) {
                detachedCopy = new ConversionRealm();
                // A first visit stores the new copy with its depth, so a later visit can tell
                // whether it comes from a shallower level.
                hashMap.put(conversionRealm, new RealmObjectProxy.CacheData(depth, detachedCopy));
            } else {
                int cachedDepth = cacheData.minDepth;
                detachedCopy = (ConversionRealm) cacheData.object;
                // For example, a copy cached at depth 3 is returned as is for a request at depth
                // 5, but a request at depth 1 lowers minDepth to 1 and fills the fields again.
                if (depth >= cachedDepth) {
                    return detachedCopy;
                }
                cacheData.minDepth = depth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) conversionRealm).a().e;
            // Values are read through the proxy getters, so they come from the row at the time of
            // the call.
            detachedCopy.realmSet$id(conversionRealm.realmGet$id());
            detachedCopy.realmSet$quantity(conversionRealm.realmGet$quantity());
            detachedCopy.realmSet$quantityTo(conversionRealm.realmGet$quantityTo());
            detachedCopy.realmSet$name(conversionRealm.realmGet$name());
            detachedCopy.realmSet$code(conversionRealm.realmGet$code());
            detachedCopy.realmSet$barcode(conversionRealm.realmGet$barcode());
            return detachedCopy;
        } else {
            return null;
        }
    }
    
    /**
     * Inserts conversionRealm as a new row and returns its row key; null strings are skipped, so
     * those columns keep whatever value the new row was created with. An object already managed by
     * a realm at the same path gets its existing row key and no insert.
     */
    public static long e(
            Realm realm, ConversionRealm conversionRealm, HashMap hashMap) {
        long rowKey;
        // The insert happens for plain objects, frozen proxies, proxies without a realm, and
        // proxies whose realm path differs from this realm's path.
        if (!(conversionRealm instanceof RealmObjectProxy)
                || RealmObject.isFrozen(conversionRealm)
                || ((RealmObjectProxy) conversionRealm).a().e == null
                || !((RealmObjectProxy) conversionRealm).a().e.t.c.equals(realm.t.c)) {
            RealmSchema realmSchema = realm.B;
            Table table = realmSchema.g(ConversionRealm.class);
            // The table's native pointer r is read once and used for every native set call below.
            long tablePtr = table.r;
            ConversionRealmColumnInfo columnInfo = (ConversionRealmColumnInfo) realmSchema.d(ConversionRealm.class);
            rowKey = OsObject.createRow(table);
            // The row key is recorded before any field is written, so the map holds the key even
            // if a later set call throws.
            hashMap.put(conversionRealm, rowKey);
            String realmGet$id = conversionRealm.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, realmGet$id, false);
            }
            // Float columns are always written, since a primitive float cannot be null.
            Table.nativeSetFloat(
                    tablePtr,
                    columnInfo.f,
                    rowKey,
                    conversionRealm.realmGet$quantity(),
                    false);
            Table.nativeSetFloat(
                    tablePtr,
                    columnInfo.g,
                    rowKey,
                    conversionRealm.realmGet$quantityTo(),
                    false);
            String realmGet$name = conversionRealm.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, realmGet$name, false);
            }
            String realmGet$code = conversionRealm.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, realmGet$code, false);
            }
            String realmGet$barcode = conversionRealm.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, realmGet$barcode, false);
            }
        } else {
            // Returns the key of the row the proxy is already bound to, and nothing is added to
            // hashMap.
            return ((RealmObjectProxy) conversionRealm).a().c.N();
        }
        return rowKey;
    }
    
    /**
     * Same insert as e, except each null string is written as an explicit null with nativeSetNull,
     * so every column of the new row gets a value from the source object.
     */
    public static long f(
            Realm realm, ConversionRealm conversionRealm, HashMap hashMap) {
        long rowKey;
        if (!(conversionRealm instanceof RealmObjectProxy)
                || RealmObject.isFrozen(conversionRealm)
                || ((RealmObjectProxy) conversionRealm).a().e == null
                || !((RealmObjectProxy) conversionRealm).a().e.t.c.equals(realm.t.c)) {
            Table table = realm.B.g(ConversionRealm.class);
            long tablePtr = table.r;
            ConversionRealmColumnInfo columnInfo = (ConversionRealmColumnInfo) realm.B.d(ConversionRealm.class);
            rowKey = OsObject.createRow(table);
            hashMap.put(conversionRealm, rowKey);
            String realmGet$id = conversionRealm.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, realmGet$id, false);
            } else {
                // Clearing id writes null into the column instead of leaving the created row's
                // value, which is how f differs from e.
                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
            }
            Table.nativeSetFloat(
                    tablePtr,
                    columnInfo.f,
                    rowKey,
                    conversionRealm.realmGet$quantity(),
                    false);
            Table.nativeSetFloat(
                    tablePtr,
                    columnInfo.g,
                    rowKey,
                    conversionRealm.realmGet$quantityTo(),
                    false);
            String realmGet$name = conversionRealm.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }
            String realmGet$code = conversionRealm.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
            }
            String realmGet$barcode = conversionRealm.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }
        } else {
            return ((RealmObjectProxy) conversionRealm).a().c.N();
        }
        return rowKey;
    }
    
    /**
     * Batch form of f over an iterator; the table, its pointer and the column info are looked up
     * once before the loop instead of once per object.
     */
    public static void g(Realm realm, Iterator it, HashMap hashMap) {
        long rowKey;
        RealmSchema realmSchema = realm.B;
        Table table = realmSchema.g(ConversionRealm.class);
        long tablePtr = table.r;
        ConversionRealmColumnInfo columnInfo = (ConversionRealmColumnInfo) realmSchema.d(ConversionRealm.class);
        while (it.hasNext()) {
            ConversionRealm conversionRealm = (ConversionRealm) it.next();
            // Objects already in hashMap are skipped, so an object that appears twice in the
            // iterator, or that an earlier call already inserted, gets no second row.
            if (!hashMap.containsKey(conversionRealm)) {
                // Same managed-object test as in e and f; objects of a realm at the same path only
                // have their existing row key recorded.
                if (!(conversionRealm instanceof RealmObjectProxy)
                        || RealmObject.isFrozen(conversionRealm)
                        || ((RealmObjectProxy) conversionRealm).a().e == null
                        || !((RealmObjectProxy) conversionRealm).a().e.t.c.equals(realm.t.c)) {
                    rowKey = OsObject.createRow(table);
                    hashMap.put(conversionRealm, rowKey);
                    String realmGet$id = conversionRealm.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tablePtr, columnInfo.e, rowKey, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
                    }
                    Table.nativeSetFloat(
                            tablePtr,
                            columnInfo.f,
                            rowKey,
                            conversionRealm.realmGet$quantity(),
                            false);
                    Table.nativeSetFloat(
                            tablePtr,
                            columnInfo.g,
                            rowKey,
                            conversionRealm.realmGet$quantityTo(),
                            false);
                    String realmGet$name = conversionRealm.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tablePtr, columnInfo.h, rowKey, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
                    }
                    String realmGet$code = conversionRealm.realmGet$code();
                    if (realmGet$code != null) {
                        Table.nativeSetString(tablePtr, columnInfo.i, rowKey, realmGet$code, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
                    }
                    String realmGet$barcode = conversionRealm.realmGet$barcode();
                    if (realmGet$barcode != null) {
                        Table.nativeSetString(
                                tablePtr, columnInfo.j, rowKey, realmGet$barcode, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
                    }
                } else {
                    // Only the existing row key is stored, and no row is created for an object
                    // already in this realm.
                    hashMap.put(
                            conversionRealm,
                            ((RealmObjectProxy) conversionRealm).a().c.N());
                }
            }
        }
    }
    
    @Override
    public final ProxyState a() {
        return this.s;
    }
    
    /**
     * Sets up the proxy state from the context that c() filled just before the constructor ran; it
     * returns at once when s is already set, so the first context wins.
     */
    @Override
    public final void b() {
        if (this.s != null) {
            return;
        }
        ThreadLocal objectContextLocal = BaseRealm.A;
        d_2 objectContext = (d_2) objectContextLocal.get();
        // The context's c becomes the column info, and a, b, d and e go to the new state's e, c, f
        // and g.
        this.r = (ConversionRealmColumnInfo) objectContext.c;
        ProxyState realmProxyState = new ProxyState(this);
        this.s = realmProxyState;
        realmProxyState.e = objectContext.a;
        realmProxyState.c = objectContext.b;
        realmProxyState.f = objectContext.d;
        realmProxyState.g = objectContext.e;
    }
    
    /**
     * Equality needs the same realm path, the same x() result, the same version id, the same table
     * name and the same row key; two proxies of one row from different versions are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ConversionRealmProxy.class == obj.getClass()) {
            ConversionRealmProxy other = (ConversionRealmProxy) obj;
            ProxyState realmProxyState = this.s;
            BaseRealm baseRealm = realmProxyState.e;
            ProxyState otherProxyState = other.s;
            BaseRealm otherBaseRealm = otherProxyState.e;
            String path = baseRealm.t.c;
            String otherPath = otherBaseRealm.t.c;
            // Paths are compared null-safely: two null paths count as equal, and one null path
            // against a non-null one does not.
            if ((path == null) ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            if (baseRealm.x() != otherBaseRealm.x()) {
                return false;
            }
            if (!baseRealm.v.getVersionID().equals(otherBaseRealm.v.getVersionID())) {
                return false;
            }
            String tableName = realmProxyState.c.i().p();
            String otherTableName = otherProxyState.c.i().p();
            if ((tableName == null) ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            return realmProxyState.c.N() == otherProxyState.c.N();
        }
        return false;
    }
    
    /**
     * Uses the same path, table name and row key as equals, so equal proxies give equal hashes.
     * For example, a null path and null table name with row key 5 give (0+527)*31 = 16337, then
     * 16337*31 = 506447, then plus 5, which is 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState realmProxyState = this.s;
        String path = realmProxyState.e.t.c;
        String tableName = realmProxyState.c.i().p();
        long rowKey = realmProxyState.c.N();
        // The long row key is folded to an int by XOR of its high and low 32 bits.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31)
                                + (tableName != null ? tableName.hashCode() : 0))
                        * 31
                + ((int) (rowKey ^ (rowKey >>> 32)));
    }
    
    /**
     * Every getter first calls e.c() on the realm, then reads its column from the bound row with
     * the key from r.
     */
    @Override
    public final String realmGet$barcode() {
        this.s.e.c();
        return this.s.c.z(this.r.j);
    }
    
    @Override
    public final String realmGet$code() {
        this.s.e.c();
        return this.s.c.z(this.r.i);
    }
    
    @Override
    public final String realmGet$id() {
        this.s.e.c();
        return this.s.c.z(this.r.e);
    }
    
    @Override
    public final String realmGet$name() {
        this.s.e.c();
        return this.s.c.z(this.r.h);
    }
    
    /**
     * Float columns are read with x() and not z(), which the string getters use.
     */
    @Override
    public final float realmGet$quantity() {
        this.s.e.c();
        return this.s.c.x(this.r.f);
    }
    
    @Override
    public final float realmGet$quantityTo() {
        this.s.e.c();
        return this.s.c.x(this.r.g);
    }
    
    /**
     * Three paths: when the state's b flag is set, the value goes through the row's table with the
     * row key, and the write is dropped silently when f is clear; otherwise the realm's c() runs
     * and the row is written directly. Null throws on both paths that write.
     */
    @Override
    public final void realmSet$barcode(String value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            if (value != null) {
                row.i()
                        .I(this.r.j, row.N(), value);
                return;
            } else {
                // The error message names barcode as non-nullable, and it is raised on the b path
                // as well as the direct path.
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'barcode' to null.");
            }
        } else {
            realmProxyState.e.c();
            if (value != null) {
                this.s.c.e(this.r.j, value);
            } else {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'barcode' to null.");
            }
        }
    }
    
    /**
     * Same branching as realmSet$barcode, for the code column with key r.i; null is rejected on
     * both write paths.
     */
    @Override
    public final void realmSet$code(String value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            if (value != null) {
                row.i()
                        .I(this.r.i, row.N(), value);
                return;
            } else {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'code' to null.");
            }
        } else {
            realmProxyState.e.c();
            if (value != null) {
                this.s.c.e(this.r.i, value);
            } else {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'code' to null.");
            }
        }
    }
    
    /**
     * Unlike the other string setters, null is accepted: it goes through the table's H call on the
     * b path and through the row's m call otherwise.
     */
    @Override
    public final void realmSet$id(String value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            if (value == null) {
                row.i().H(this.r.e, row.N());
                return;
            } else {
                row.i()
                        .I(this.r.e, row.N(), value);
                return;
            }
        }
        // Reached only when the b flag is clear, since every b branch above returns.
        realmProxyState.e.c();
        if (value == null) {
            this.s.c.m(this.r.e);
        } else {
            this.s.c.e(this.r.e, value);
        }
    }
    
    /**
     * Same branching as realmSet$barcode, for the name column with key r.h; null throws instead of
     * clearing the column.
     */
    @Override
    public final void realmSet$name(String value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            if (value != null) {
                row.i()
                        .I(this.r.h, row.N(), value);
                return;
            } else {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'name' to null.");
            }
        } else {
            realmProxyState.e.c();
            if (value != null) {
                this.s.c.e(this.r.h, value);
            } else {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'name' to null.");
            }
        }
    }
    
    /**
     * Float setters have no null check; on the b path the table's E call writes the value at the
     * row key, and otherwise the row's g call does.
     */
    @Override
    public final void realmSet$quantity(float value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            row.i()
                    .E(this.r.f, row.N(), value);
            return;
        }
        realmProxyState.e.c();
        this.s.c.g(this.r.f, value);
    }

    /**
     * Same as realmSet$quantity, but for column r.g.
     */
    @Override
    public final void realmSet$quantityTo(float value) {
        ProxyState realmProxyState = this.s;
        if (realmProxyState.b) {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            row.i()
                    .E(this.r.g, row.N(), value);
            return;
        }
        realmProxyState.e.c();
        this.s.c.g(this.r.g, value);
    }
    
    /**
     * An invalid object prints "Invalid object" and no getter is called; otherwise every field is
     * read through its getter.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only id gets an explicit null check, but Java string concatenation also prints a null
        // name, code or barcode as "null", so all fields look the same.
        return "ConversionRealm = proxy[{id:"
                + (realmGet$id() != null ? realmGet$id() : "null")
                + "},"
                + "{quantity:"
                + realmGet$quantity()
                + "},"
                + "{quantityTo:"
                + realmGet$quantityTo()
                + "},"
                + "{name:"
                + realmGet$name()
                + "},"
                + "{code:"
                + realmGet$code()
                + "},"
                + "{barcode:"
                + realmGet$barcode()
                + "}]";
    }
}
