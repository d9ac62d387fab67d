/*
 * Backs FeatureDescriptorRealm objects with a row in a table of four string columns, reading and
 * writing through the column keys in r and the row state in s. Static helpers move plain objects
 * into a Realm: c builds a row plus a managed proxy, e and f write a row directly and return its
 * key, g writes every object from an iterator, and d makes a detached copy. Each helper records
 * results in a HashMap keyed by the source object, so an object met twice in one call maps to one
 * row or copy. A new proxy takes its realm, row and column info from the d_2 context in
 * BaseRealm.A, which c fills before construction and clears afterwards.
 */
package io.realm;

import com.dorsaren.makipos.data.model.FeatureDescriptorRealm;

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
 * Managed proxy of {@link FeatureDescriptorRealm} that reads and writes its fields through a table row.
 */
public final class FeatureDescriptorRealmProxy extends FeatureDescriptorRealm implements RealmObjectProxy {
    /**
     * Column keys for id, name, value and code (e, f, g, h), taken from the d_2 context in b().
     */
    public FeatureDescriptorRealmColumnInfo r;
    /**
     * Realm, row and flags for this proxy; every getter and setter reads through it.
     */
    public ProxyState s;
    /**
     * Schema for the FeatureDescriptorRealm table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo t;

    static {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder(4, 0, "FeatureDescriptorRealm", false);
        RealmFieldType type = RealmFieldType.STRING;
        schemaBuilder.c("id", type, false, false);
        schemaBuilder.c("name", type, false, false);
        schemaBuilder.c("value", type, false, false);
        schemaBuilder.c("code", type, false, false);
        t = schemaBuilder.e();
    }

    /**
     * Returns a managed object holding detail's four strings. Objects already managed by a Realm
     * at the same path come back unchanged. Objects from a Realm whose s differs are rejected.
     * Otherwise a new row is written and wrapped in a new proxy.
     */
    public static FeatureDescriptorRealm c(Realm realm, FeatureDescriptorRealmColumnInfo detailColumnInfo, FeatureDescriptorRealm detail, HashMap map, Set set) {
        if ((detail instanceof RealmObjectProxy) && !RealmObject.isFrozen(detail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detail;
            // Frozen objects and objects not attached to a Realm skip this check and are always
            // copied.
            if (realmObjectProxy.a().e != null) {
                if (realmObjectProxy.a().e.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                    return detail;
                }
            }
        }
        BaseRealm.A.get();
        // A source object already copied earlier in the same call reuses that proxy instead of
        // making a second row.
        RealmObjectProxy featureDescriptorRealmProxy = (RealmObjectProxy) map.get(detail);
        if (featureDescriptorRealmProxy != null) {
            return (FeatureDescriptorRealm) featureDescriptorRealmProxy;
        }
        RealmObjectProxy featureDescriptorRealmProxy2 = (RealmObjectProxy) map.get(detail);
        if (featureDescriptorRealmProxy2 != null) {
            return (FeatureDescriptorRealm) featureDescriptorRealmProxy2;
        }
        Table table = realm.B.g(FeatureDescriptorRealm.class);
        // All four values are staged in the builder and written by a0() as one new row; set is
        // passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.P(detailColumnInfo.e, detail.realmGet$id());
        builder.P(detailColumnInfo.f, detail.realmGet$name());
        builder.P(detailColumnInfo.g, detail.realmGet$value());
        builder.P(detailColumnInfo.h, detail.realmGet$code());
        UncheckedRow row = builder.a0();
        // b() reads realm, row and column info from this context from BaseRealm.A, so it is filled
        // before the proxy is built and cleared right after.
        d_2 objectContext = (d_2) BaseRealm.A.get();
        objectContext.b(realm, row, realm.B.d(FeatureDescriptorRealm.class), false, Collections.emptyList());
        FeatureDescriptorRealmProxy featureDescriptorRealmProxy3 = new FeatureDescriptorRealmProxy();
        objectContext.a();
        // Caching the proxy under the source object lets later lookups in map return it.
        map.put(detail, featureDescriptorRealmProxy3);
        return featureDescriptorRealmProxy3;
    }

    /**
     * Builds an unmanaged FeatureDescriptorRealm with the same four strings, or returns null for a
     * null input. map holds a CacheData per source object with the smallest depth at which it was
     * copied. A later request at the same or a deeper depth returns the cached copy. A shallower
     * request reuses that copy, lowers minDepth and copies the fields again. For example, copies
     * requested at depths 2, 3 and then 1 give one object, whose fields are written at depths 2
     * and 1.
     */
    public static FeatureDescriptorRealm d(FeatureDescriptorRealm detail, int depth, HashMap map) {
        FeatureDescriptorRealm detail2;
        if (depth <= Integer.MAX_VALUE && detail != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(detail);
            if (cacheData == null) {
                detail2 = new FeatureDescriptorRealm();
                map.put(detail, new RealmObjectProxy.CacheData(depth, detail2));
            } else if (depth >= cacheData.minDepth) {
                return (FeatureDescriptorRealm) cacheData.object;
            } else {
                detail2 = (FeatureDescriptorRealm) cacheData.object;
                cacheData.minDepth = depth;
            }
            // detail must implement RealmObjectProxy, or this cast throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) detail).a().e;
            detail2.realmSet$id(detail.realmGet$id());
            detail2.realmSet$name(detail.realmGet$name());
            detail2.realmSet$value(detail.realmGet$value());
            detail2.realmSet$code(detail.realmGet$code());
            return detail2;
        }
        return null;
    }

    /**
     * Writes detail as a new row and returns its row key, or returns the existing key when detail
     * is already managed by a Realm at this path. Only non-null strings are written; null fields
     * leave the new row's column untouched.
     */
    public static long e(Realm realm, FeatureDescriptorRealm detail, HashMap map) {
        if ((detail instanceof RealmObjectProxy) && !RealmObject.isFrozen(detail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detail;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(FeatureDescriptorRealm.class);
        long tablePtr = table.r;
        FeatureDescriptorRealmColumnInfo detailColumnInfo = (FeatureDescriptorRealmColumnInfo) realm.B.d(FeatureDescriptorRealm.class);
        // The row key goes into map before any field is set, keyed by the source object.
        long createRow = OsObject.createRow(table);
        map.put(detail, Long.valueOf(createRow));
        String id = detail.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.e, createRow, id, false);
        }
        String name = detail.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.f, createRow, name, false);
        }
        String value = detail.realmGet$value();
        if (value != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.g, createRow, value, false);
        }
        String code = detail.realmGet$code();
        if (code != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.h, createRow, code, false);
        }
        return createRow;
    }

    /**
     * Like e, but a null field is written as an explicit null instead of being skipped. Callers
     * therefore get the same column state whether or not a field is set.
     */
    public static long f(Realm realm, FeatureDescriptorRealm detail, HashMap map) {
        if ((detail instanceof RealmObjectProxy) && !RealmObject.isFrozen(detail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detail;
            if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                return realmObjectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(FeatureDescriptorRealm.class);
        long tablePtr = table.r;
        FeatureDescriptorRealmColumnInfo detailColumnInfo = (FeatureDescriptorRealmColumnInfo) realm.B.d(FeatureDescriptorRealm.class);
        long createRow = OsObject.createRow(table);
        map.put(detail, Long.valueOf(createRow));
        String id = detail.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.e, createRow, id, false);
        } else {
            Table.nativeSetNull(tablePtr, detailColumnInfo.e, createRow, false);
        }
        String name = detail.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.f, createRow, name, false);
        } else {
            Table.nativeSetNull(tablePtr, detailColumnInfo.f, createRow, false);
        }
        String value = detail.realmGet$value();
        if (value != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.g, createRow, value, false);
        } else {
            Table.nativeSetNull(tablePtr, detailColumnInfo.g, createRow, false);
        }
        String code = detail.realmGet$code();
        if (code != null) {
            Table.nativeSetString(tablePtr, detailColumnInfo.h, createRow, code, false);
        } else {
            Table.nativeSetNull(tablePtr, detailColumnInfo.h, createRow, false);
        }
        return createRow;
    }

    /**
     * Writes every object from it into the table, recording source object to row key in map. The
     * table pointer and column info are fetched once for the whole loop. Nulls are written
     * explicitly, as in f.
     */
    public static void g(Realm realm, Iterator it, HashMap map) {
        Table table = realm.B.g(FeatureDescriptorRealm.class);
        long tablePtr = table.r;
        FeatureDescriptorRealmColumnInfo detailColumnInfo = (FeatureDescriptorRealmColumnInfo) realm.B.d(FeatureDescriptorRealm.class);
        while (it.hasNext()) {
            FeatureDescriptorRealm detail = (FeatureDescriptorRealm) it.next();
            // Objects already in map, from earlier in this loop or from the caller, are skipped,
            // so duplicates in the iterator produce one row.
            if (!map.containsKey(detail)) {
                if (!(!(detail instanceof RealmObjectProxy) || RealmObject.isFrozen(detail))) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detail;
                    if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
                        // Already stored in this Realm: reuse its row
                        map.put(detail, realmObjectProxy.a().c.N());
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(detail, Long.valueOf(createRow));
                String id = detail.realmGet$id();
                if (id != null) {
                    Table.nativeSetString(tablePtr, detailColumnInfo.e, createRow, id, false);
                } else {
                    Table.nativeSetNull(tablePtr, detailColumnInfo.e, createRow, false);
                }
                String name = detail.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(tablePtr, detailColumnInfo.f, createRow, name, false);
                } else {
                    Table.nativeSetNull(tablePtr, detailColumnInfo.f, createRow, false);
                }
                String value = detail.realmGet$value();
                if (value != null) {
                    Table.nativeSetString(tablePtr, detailColumnInfo.g, createRow, value, false);
                } else {
                    Table.nativeSetNull(tablePtr, detailColumnInfo.g, createRow, false);
                }
                String code = detail.realmGet$code();
                if (code != null) {
                    Table.nativeSetString(tablePtr, detailColumnInfo.h, createRow, code, false);
                } else {
                    Table.nativeSetNull(tablePtr, detailColumnInfo.h, createRow, false);
                }
            }
        }
    }

    public FeatureDescriptorRealmProxy() {
        this.s.c();
    }

    /**
     * Builds the ProxyState at most once, from whatever d_2 context BaseRealm.A holds at that
     * moment. It must run while c() or its caller has that context filled.
     */
    @Override
    public final void b() {
        if (this.s == null) {
            d_2 objectContext = (d_2) BaseRealm.A.get();
            this.r = (FeatureDescriptorRealmColumnInfo) objectContext.c;
            ProxyState proxyState = new ProxyState(this);
            this.s = proxyState;
            // The context's realm, row, accept-defaults flag and exclude list become the state's
            // e, c, f and g fields.
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override
    public final ProxyState a() {
        return this.s;
    }

    /**
     * Two proxies are equal only when they share realm path (a null path matching only null), the
     * same x() result and version ID, the same table name and the same row key.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FeatureDescriptorRealmProxy.class != obj.getClass()) {
            return false;
        }
        FeatureDescriptorRealmProxy featureDescriptorRealmProxy = (FeatureDescriptorRealmProxy) obj;
        BaseRealm realm = this.s.e;
        BaseRealm otherRealm = featureDescriptorRealmProxy.s.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // Objects read from different versions of the same row are treated as different.
        if (realm.x() != otherRealm.x() || !realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }
        String tableName = this.s.c.i().p();
        String otherTableName = featureDescriptorRealmProxy.s.c.i().p();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        return this.s.c.N() == featureDescriptorRealmProxy.s.c.N();
    }

    /**
     * Hashes path, table name and row key with the usual 17/31 scheme (527 is 17 * 31). For a null
     * path, a null table name and row key 5: (527 * 31 + 0) * 31 + 5 = 506452.
     */
    public int hashCode() {
        BaseRealm realm = this.s.e;
        String path = realm.t.c;
        String tableName = this.s.c.i().p();
        long rowKey = this.s.c.N();
        // XOR with the upper 32 bits folds the long row key into an int so both halves affect the
        // hash.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32))));
    }

    /**
     * Builds text such as FeatureDescriptorRealm = proxy[{id:a},{name:b},{value:c},{code:null}],
     * printing null fields as the word null. It returns Invalid object without reading any field.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("FeatureDescriptorRealm = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{value:");
        sb.append(realmGet$value() != null ? realmGet$value() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{code:");
        return util.RealmMessages.appendAndBuild(sb, realmGet$code() != null ? realmGet$code() : "null", "}]");
    }

    /**
     * Each getter calls c() on the owning realm and then reads its string column from the row:
     * code uses h, id uses e, name uses f, value uses g.
     */
    @Override
    public String realmGet$code() {
        this.s.e.c();
        return this.s.c.z(this.r.h);
    }

    @Override
    public String realmGet$id() {
        this.s.e.c();
        return this.s.c.z(this.r.e);
    }

    @Override
    public String realmGet$name() {
        this.s.e.c();
        return this.s.c.z(this.r.f);
    }

    @Override
    public String realmGet$value() {
        this.s.e.c();
        return this.s.c.z(this.r.g);
    }

    /**
     * Each setter follows the same two paths. When state flag b is set, the value is written
     * through the table using the row key, and only if the accept-defaults flag f is true.
     * Otherwise the realm's c() runs first and the row is written directly. A null argument stores
     * null in the column in both paths.
     */
    @Override
    public void realmSet$code(String value) {
        if (this.s.b) {
            if (this.s.f) {
                Row row = this.s.c;
                if (value == null) {
                    row.i().H(this.r.h, row.N());
                } else {
                    row.i().I(this.r.h, row.N(), value);
                }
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
    public void realmSet$id(String value) {
        if (this.s.b) {
            if (this.s.f) {
                Row row = this.s.c;
                if (value == null) {
                    row.i().H(this.r.e, row.N());
                } else {
                    row.i().I(this.r.e, row.N(), value);
                }
            }
        } else {
            this.s.e.c();
            if (value == null) {
                this.s.c.m(this.r.e);
            } else {
                this.s.c.e(this.r.e, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (this.s.b) {
            if (this.s.f) {
                Row row = this.s.c;
                if (value == null) {
                    row.i().H(this.r.f, row.N());
                } else {
                    row.i().I(this.r.f, row.N(), value);
                }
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
    public void realmSet$value(String value) {
        if (this.s.b) {
            if (this.s.f) {
                Row row = this.s.c;
                if (value == null) {
                    row.i().H(this.r.g, row.N());
                } else {
                    row.i().I(this.r.g, row.N(), value);
                }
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
}
