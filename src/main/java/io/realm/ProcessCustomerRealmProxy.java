/*
 * Realm-managed proxy for ProcessCustomer, backed by one row of the ProcessCustomer table. The
 * columns are hash (INTEGER primary key, read through columnInfo.e), data (BINARY), documentNumber
 * (STRING), typeDocument (INTEGER) and typePersonCode (STRING). realm$injectObjectContext fills
 * proxyState and columnInfo from the calling thread's object context, and the constructor needs
 * proxyState already set. Getters validate the realm and then read the row; setters follow one of
 * two paths chosen by proxyState.b. The static insertOrUpdate overloads copy plain objects into
 * the table by primary key through raw native calls and record row keys in a shared cache.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ProcessCustomer;


import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Iterator;

public final class ProcessCustomerRealmProxy extends ProcessCustomer implements RealmObjectProxy {
    /**
     * The schema the ProcessCustomer table is expected to match, built once in the static block
     * with the five persisted fields in declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ProcessCustomerColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 0, "ProcessCustomer", false);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.c("hash", realmFieldType, true, true);
        builder.c("data", RealmFieldType.BINARY, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.c("documentNumber", realmFieldType2, false, false);
        builder.c("typeDocument", realmFieldType, false, true);
        builder.c("typePersonCode", realmFieldType2, false, false);
        expectedObjectSchemaInfo = builder.e();
    }

    public ProcessCustomerRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have set it
        // before this body runs.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once; a proxy that already holds a state keeps it and its
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm (stored in proxyState.e), the row (proxyState.c), the
        // column info and the values copied into f and g. It must hold a
        // ProcessCustomerColumnInfo, or the cast fails.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessCustomerColumnInfo) context.c;
        ProxyState realmProxyState = new ProxyState(this);
        this.proxyState = realmProxyState;
        realmProxyState.e = context.a;
        realmProxyState.c = context.b;
        realmProxyState.f = context.d;
        realmProxyState.g = context.e;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final long realmGet$hash() {
        // Each getter calls checkIfValid on the realm before touching the row.
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getLong(this.columnInfo.e);
    }

    @Override
    public final void realmSet$hash(long value) {
        // hash is the primary key. With proxyState.b set the call does nothing, and otherwise it
        // throws, so an existing object's key is never reassigned. The value argument is not
        // written on either path.
        if (this.proxyState.b) {
            return;
        }
        throw helper.ProxyHelper.primaryKeyChangeError(this.proxyState.e, "Primary key field 'hash' cannot be changed after object was created.");
    }

    @Override
    public final byte[] realmGet$data() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getBinaryByteArray(this.columnInfo.f);
    }

    @Override
    public final void realmSet$data(byte[] value) {
        ProxyState realmProxyState = this.proxyState;
        // When proxyState.b is clear, the value is written to the row at once after a validity
        // check, and null clears the cell through setNull.
        if (!realmProxyState.b) {
            realmProxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.f);
                return;
            } else {
                this.proxyState.c.setBinaryByteArray(this.columnInfo.f, value);
                return;
            }
        }
        // When proxyState.b is set, the write goes through the table by this row's object key, but
        // only if proxyState.f is also set. Otherwise the value is dropped without an error.
        if (!realmProxyState.f) {
            return;
        }
        Row row = realmProxyState.c;
        if (value == null) {
            row.getTable().H(this.columnInfo.f, row.getObjectKey());
        } else {
            Table table = row.getTable();
            long columnKey = this.columnInfo.f;
            long rowKey = row.getObjectKey();
            table.e();
            Table.nativeSetByteArray(table.r, columnKey, rowKey, value, true);
        }
    }

    @Override
    public final String realmGet$documentNumber() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.g);
    }

    @Override
    public final void realmSet$documentNumber(String value) {
        ProxyState realmProxyState = this.proxyState;
        if (!realmProxyState.b) {
            realmProxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.g);
                return;
            } else {
                this.proxyState.c.setString(this.columnInfo.g, value);
                return;
            }
        }
        if (!realmProxyState.f) {
            return;
        }
        Row row = realmProxyState.c;
        if (value == null) {
            row.getTable().H(this.columnInfo.g, row.getObjectKey());
        } else {
            // This follows the same two paths as data; on the table path, Table.H stores null and
            // Table.I stores the string.
            row.getTable().I(this.columnInfo.g, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$typeDocument() {
        this.proxyState.e.checkIfValid();
        // The column is read as a long and cast to int, keeping its low 32 bits.
        return (int) this.proxyState.c.getLong(this.columnInfo.h);
    }

    @Override
    public final void realmSet$typeDocument(int value) {
        ProxyState realmProxyState = this.proxyState;
        if (!realmProxyState.b) {
            realmProxyState.e.checkIfValid();
            // A primitive int has no null case. It widens to long for setLong, and the table path
            // writes it with Table.G.
            this.proxyState.c.setLong(this.columnInfo.h, value);
        } else {
            if (!realmProxyState.f) {
                return;
            }
            Row row = realmProxyState.c;
            row.getTable().G(this.columnInfo.h, row.getObjectKey(), value);
        }
    }

    @Override
    public final String realmGet$typePersonCode() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.i);
    }

    @Override
    public final void realmSet$typePersonCode(String value) {
        ProxyState realmProxyState = this.proxyState;
        if (!realmProxyState.b) {
            realmProxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.i);
                return;
            } else {
                this.proxyState.c.setString(this.columnInfo.i, value);
                return;
            }
        }
        if (!realmProxyState.f) {
            return;
        }
        Row row = realmProxyState.c;
        if (value == null) {
            row.getTable().H(this.columnInfo.i, row.getObjectKey());
        } else {
            row.getTable().I(this.columnInfo.i, row.getObjectKey(), value);
        }
    }

    /**
     * Returns the row key of object after upserting it by hash. An unfrozen proxy already tied to
     * a realm with the same canonical path returns its existing row key; nothing is written and no
     * cache entry is made. Any other object is matched or created by primary key, and then every
     * other column is overwritten from the object, nulls included.
     */
    public static long insertOrUpdate(Realm realm, ProcessCustomer object, HashMap cache) {
        // An object already managed by this realm keeps its row
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(ProcessCustomer.class);
        long tableNativePtr = table.r;
        ProcessCustomerColumnInfo columnInfo = (ProcessCustomerColumnInfo) realm.schema.getColumnInfo(ProcessCustomer.class);
        long primaryKey = columnInfo.e;
        // This call's result is discarded; the lookup on the next line reads hash again.
        object.realmGet$hash();
        long foundRow = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.realmGet$hash());
        // nativeFindFirstInt returns -1 when no row holds this hash. For example, hash 42 with no
        // match creates a new row keyed 42, while an existing row with 42 is reused and its
        // columns replaced.
        long rowIndex = foundRow == -1L
                ? OsObject.createRowWithPrimaryKey(table, primaryKey, Long.valueOf(object.realmGet$hash()))
                : foundRow;
        // The cache maps each source object to its row key; the Iterator overload checks it to
        // skip objects already written.
        cache.put(object, Long.valueOf(rowIndex));
        byte[] data = object.realmGet$data();
        if (data != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.f, rowIndex, data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String documentNumber = object.realmGet$documentNumber();
        if (documentNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, documentNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) object.realmGet$typeDocument(), false);
        String typePersonCode = object.realmGet$typePersonCode();
        if (typePersonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, typePersonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the upsert above. The table and column info are looked up once, and any object
     * already present as a cache key is skipped, so an object repeated in the iterator is written
     * once. An unfrozen proxy with the same path only gets its existing row key put in the cache.
     * Row keys come back through the cache, not as a return value.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(ProcessCustomer.class);
        long tableNativePtr = table.r;
        ProcessCustomerColumnInfo columnInfo = (ProcessCustomerColumnInfo) realm.schema.getColumnInfo(ProcessCustomer.class);
        long primaryKeyColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            ProcessCustomer object = (ProcessCustomer) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().c.getObjectKey()));
                        continue;
                    }
                }
                object.realmGet$hash();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$hash());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Long.valueOf(object.realmGet$hash()));
                }
                cache.put(object, Long.valueOf(rowIndex));
                byte[] data = object.realmGet$data();
                if (data != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.f, rowIndex, data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String documentNumber = object.realmGet$documentNumber();
                if (documentNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, documentNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) object.realmGet$typeDocument(), false);
                String typePersonCode = object.realmGet$typePersonCode();
                if (typePersonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, typePersonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of exactly this proxy class can match, so a plain ProcessCustomer
        // with the same fields is never equal.
        if (obj == null || ProcessCustomerRealmProxy.class != obj.getClass()) {
            return false;
        }
        ProcessCustomerRealmProxy aCustomer = (ProcessCustomerRealmProxy) obj;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aCustomer.proxyState.e;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Both proxies' realms must share a canonical path, with two null paths counting as equal,
        // and must be both frozen or both live.
        if ((path != null ? !path.equals(otherPath) : otherPath != null) || realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different versions of the same realm compare unequal even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String selfTableName = this.proxyState.c.getTable().getName();
        String otherTableName = aCustomer.proxyState.c.getTable().getName();
        if (selfTableName != null ? !selfTableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        long selfRowIndex = this.proxyState.c.getObjectKey();
        long otherRowIndex = aCustomer.proxyState.c.getObjectKey();
        return selfRowIndex == otherRowIndex;
    }

    @Override
    public final int hashCode() {
        ProxyState realmProxyState = this.proxyState;
        String realmName = realmProxyState.e.configuration.canonicalPath;
        String tableName = realmProxyState.c.getTable().getName();
        long rowIndex = this.proxyState.c.getObjectKey();
        // 527 is 17 × 31, so this is the usual 17/31 scheme over the path hash, the table name
        // hash and the row key. The row key is folded by XORing its high and low halves: row key 5
        // adds 5, and row key 2^32 adds 1. Version and frozen state are left out, which still
        // keeps equal objects hashing alike.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed string, and no getter is called
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The binary column is summarized by its length through appendSize rather than printed,
        // and null strings print as the word null.
        return util.RealmMessages.appendAndBuild(new StringBuilder("ProcessCustomer = proxy[{hash:").append(realmGet$hash()).append("},{data:")
                .append(realmGet$data() == null ? "null"
                : util.RealmMessages.appendSize(new StringBuilder("binary("), realmGet$data().length, ")")).append("},{documentNumber:")
                .append(realmGet$documentNumber() != null ? realmGet$documentNumber() : "null")
                .append("},{typeDocument:").append(realmGet$typeDocument()).append("},{typePersonCode:"),
                realmGet$typePersonCode() != null ? realmGet$typePersonCode() : "null", "}]");
    }
}
