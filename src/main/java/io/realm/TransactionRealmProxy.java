/*
 * Maps TransactionRealm onto a ten-column table whose schema the static block builds once. A proxy
 * gets its realm, row and column keys only through b(), which reads BaseRealm.objectContext. For
 * that reason c() sets that context, constructs the proxy and then clears the context, in that
 * order. Each accessor works on the row in s.c with the keys in r, calling s.e.c() first on its
 * normal path. c() and d() use the cache to reuse a copy already made from the same source. f
 * writes columns with native setters and builds no proxy, and both insertOrUpdate methods go
 * through f.
 */
package io.realm;

import com.dorsaren.makipos.data.model.TransactionRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy over one TransactionRealm row (amount, currency, paymentAmount, paymentDate, typePaymentId, bankAccountId, documentNumber, urlImage, reference, ntcDocumentId). The accessors read and write the row
 * through the column keys in r; the static methods copy an unmanaged TransactionRealm into a Realm, make an
 * unmanaged copy of a managed one, and insert one or many without making proxies.
 */
public final class TransactionRealmProxy extends TransactionRealm implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; expectedObjectSchemaInfo and
     * getExpectedObjectSchemaInfo hand out this same object.
     */
    public static final OsObjectSchemaInfo t;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys copied from the context by b(); every accessor indexes the row with them.
     */
    public TransactionRealmColumnInfo r;
    /**
     * Null until b() runs, and b() returns early once it is set, so a proxy stays bound to the
     * first row it was given.
     */
    public ProxyState s;

    static {
        // The first argument matches the ten c calls below, so adding or removing a column means
        // changing it as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, 0, "TransactionRealm", false);
        // The last flag is true for amount, paymentAmount and typePaymentId, the three columns
        // whose accessors use primitive types. It is false for the String columns and for the
        // Integer bankAccountId.
        builder.c("amount", RealmFieldType.FLOAT, false, true);
        builder.c("currency", RealmFieldType.STRING, false, false);
        builder.c("paymentAmount", RealmFieldType.FLOAT, false, true);
        builder.c("paymentDate", RealmFieldType.STRING, false, false);
        builder.c("typePaymentId", RealmFieldType.INTEGER, false, true);
        builder.c("bankAccountId", RealmFieldType.INTEGER, false, false);
        builder.c("documentNumber", RealmFieldType.STRING, false, false);
        builder.c("urlImage", RealmFieldType.STRING, false, false);
        builder.c("reference", RealmFieldType.STRING, false, false);
        builder.c("ntcDocumentId", RealmFieldType.STRING, false, false);
        t = builder.e();
        expectedObjectSchemaInfo = t;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return t;
    }

    /**
     * The body dereferences s, so s must already be set when it runs; if b() has not set it by
     * then, s.c() throws NullPointerException.
     */
    public TransactionRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        // Context fields map as c to r, a to s.e, b to s.c, d to s.f and e to s.g. They carry
        // whatever was last set on the context, which c() sets just before constructing a proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (TransactionRealmColumnInfo) context.c;
        s = new ProxyState(this);
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    @Override
    public float realmGet$amount() {
        // Every getter calls s.e.c() on the owning realm before reading the row.
        s.e.c();
        return s.c.getFloat(r.e);
    }

    @Override
    public void realmSet$amount(float value) {
        // With s.b set and s.f clear, the value is silently dropped. With both set, it is written
        // through the row's table by object key, and s.e.c() is skipped. Otherwise s.e.c() runs
        // and the row is written directly. Every other setter follows this shape.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.e, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.e, value);
    }

    @Override
    public String realmGet$currency() {
        s.e.c();
        return s.c.getString(r.f);
    }

    @Override
    public void realmSet$currency(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // null clears the column through setNull instead of storing a value; each String
            // setter and the Integer setter do the same.
            if (value == null) {
                row.getTable().setNull(r.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.f, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.f);
            return;
        }
        s.c.setString(r.f, value);
    }

    @Override
    public float realmGet$paymentAmount() {
        s.e.c();
        return s.c.getFloat(r.g);
    }

    @Override
    public void realmSet$paymentAmount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.g, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.g, value);
    }

    @Override
    public String realmGet$paymentDate() {
        s.e.c();
        return s.c.getString(r.h);
    }

    @Override
    public void realmSet$paymentDate(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.h, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.h);
            return;
        }
        s.c.setString(r.h, value);
    }

    @Override
    public int realmGet$typePaymentId() {
        s.e.c();
        // The stored long is narrowed to int, so 2147483648 (2^31) would come back as -2147483648.
        return (int) s.c.getLong(r.i);
    }

    @Override
    public void realmSet$typePaymentId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // The int is widened to long, so any int written here reads back unchanged.
            row.getTable().setLong(r.i, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.i, value);
    }

    @Override
    public Integer realmGet$bankAccountId() {
        s.e.c();
        // Null when the column is null; otherwise narrowed to int like typePaymentId, so a stored
        // 0 and null stay distinct.
        return s.c.isNull(r.j) ? null : (int) s.c.getLong(r.j);
    }

    @Override
    public void realmSet$bankAccountId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.j, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.j, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.j);
            return;
        }
        s.c.setLong(r.j, value);
    }

    @Override
    public String realmGet$documentNumber() {
        s.e.c();
        return s.c.getString(r.k);
    }

    @Override
    public void realmSet$documentNumber(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.k, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.k);
            return;
        }
        s.c.setString(r.k, value);
    }

    @Override
    public String realmGet$urlImage() {
        s.e.c();
        return s.c.getString(r.l);
    }

    @Override
    public void realmSet$urlImage(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.l, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.l);
            return;
        }
        s.c.setString(r.l, value);
    }

    @Override
    public String realmGet$reference() {
        s.e.c();
        return s.c.getString(r.m);
    }

    @Override
    public void realmSet$reference(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.m, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.m);
            return;
        }
        s.c.setString(r.m, value);
    }

    @Override
    public String realmGet$ntcDocumentId() {
        s.e.c();
        return s.c.getString(r.n);
    }

    @Override
    public void realmSet$ntcDocumentId(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.n, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.n);
            return;
        }
        s.c.setString(r.n, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, or else a new row filled from object.
     */
    public static TransactionRealm c(Realm realm, TransactionRealmColumnInfo columnInfo, TransactionRealm object, HashMap cache, Set flags) {
        // Frozen, unmanaged or realm-less objects go on to the cache check and copy. A managed one
        // from another threadId throws. One from a realm with the same path is already here and is
        // returned unchanged, while a different path on the same thread is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // c() puts proxies in this cache, so the same source met again in one operation returns
        // the same managed object instead of making a second row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (TransactionRealm) cached;
        }
        // flags go to OsObjectBuilder as given. All ten columns are set, with null Strings and a
        // null bankAccountId passed on as they are.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(TransactionRealm.class), flags);
        builder.r(columnInfo.e, object.realmGet$amount());
        builder.P(columnInfo.f, object.realmGet$currency());
        builder.r(columnInfo.g, object.realmGet$paymentAmount());
        builder.P(columnInfo.h, object.realmGet$paymentDate());
        builder.x(columnInfo.i, object.realmGet$typePaymentId());
        // bankAccountId is an Integer and may be null here, while typePaymentId always carries a
        // value.
        builder.x(columnInfo.j, object.realmGet$bankAccountId());
        builder.P(columnInfo.k, object.realmGet$documentNumber());
        builder.P(columnInfo.l, object.realmGet$urlImage());
        builder.P(columnInfo.m, object.realmGet$reference());
        builder.P(columnInfo.n, object.realmGet$ntcDocumentId());
        // Order matters: b() reads this context while the constructor runs, so it is set before
        // new TransactionRealmProxy() and cleared only after it.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, builder.a0(), realm.getSchema().getColumnInfo(TransactionRealm.class), false, Collections.emptyList());
        TransactionRealmProxy proxy = new TransactionRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject. A copy already made at this depth or a shallower one is reused.
     */
    public static TransactionRealm d(TransactionRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Example: first met at depth 2, a new copy is cached with minDepth 2. Met again at depth
        // 3, that copy is returned untouched. Met at depth 1, the same copy is refilled below and
        // minDepth becomes 1.
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TransactionRealm copy;
        if (cached == null) {
            copy = new TransactionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            if (currentDepth >= cached.minDepth) {
                return (TransactionRealm) cached.object;
            }
            copy = (TransactionRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        // Values come through the source's getters, so a managed source reads its row here; the
        // copy is a plain TransactionRealm, so these are the model's own setters.
        copy.realmSet$amount(realmObject.realmGet$amount());
        copy.realmSet$currency(realmObject.realmGet$currency());
        copy.realmSet$paymentAmount(realmObject.realmGet$paymentAmount());
        copy.realmSet$paymentDate(realmObject.realmGet$paymentDate());
        copy.realmSet$typePaymentId(realmObject.realmGet$typePaymentId());
        copy.realmSet$bankAccountId(realmObject.realmGet$bankAccountId());
        copy.realmSet$documentNumber(realmObject.realmGet$documentNumber());
        copy.realmSet$urlImage(realmObject.realmGet$urlImage());
        copy.realmSet$reference(realmObject.realmGet$reference());
        copy.realmSet$ntcDocumentId(realmObject.realmGet$ntcDocumentId());
        return copy;
    }

    /**
     * Writes object as a new row (a TransactionRealm has no primary key) and returns its key; an object this Realm
     * already holds keeps its row.
     */
    public static long f(Realm realm, TransactionRealm object, HashMap cache) {
        // Unlike c(), no threadId check is made: any non-frozen managed object whose realm has the
        // same path keeps its row, and its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Table table = realm.getSchema().getTable(TransactionRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionRealmColumnInfo columnInfo = (TransactionRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionRealm.class);
        // Any other call makes a new row, even for an object already written with this cache,
        // because f only writes the cache and never reads it.
        long objectKey = OsObject.createRow(table);
        // Maps the source object to its Long object key; the Iterator form of insertOrUpdate reads
        // this to skip objects already written.
        cache.put(object, objectKey);
        // Primitive columns are written as they are. Each nullable column gets either its value or
        // an explicit nativeSetNull, so all ten columns of the new row are written.
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objectKey, object.realmGet$amount(), false);
        String currencyValue = object.realmGet$currency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, currencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objectKey, object.realmGet$paymentAmount(), false);
        String paymentDateValue = object.realmGet$paymentDate();
        if (paymentDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, paymentDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }
        // typePaymentId is widened from int; bankAccountId below is the only numeric column that
        // can be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, object.realmGet$typePaymentId(), false);
        Integer bankAccountIdValue = object.realmGet$bankAccountId();
        if (bankAccountIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, bankAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        String documentNumberValue = object.realmGet$documentNumber();
        if (documentNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objectKey, documentNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }
        String urlImageValue = object.realmGet$urlImage();
        if (urlImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objectKey, urlImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objectKey, false);
        }
        String referenceValue = object.realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objectKey, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objectKey, false);
        }
        String ntcDocumentIdValue = object.realmGet$ntcDocumentId();
        if (ntcDocumentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objectKey, ntcDocumentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Delegates to f with no lookup of an existing row, so each call for the same unmanaged object
     * adds another row.
     */
    public static long insertOrUpdate(Realm realm, TransactionRealm object, HashMap cache) {
        return f(realm, object, cache);
    }

    /**
     * Each element is cast to TransactionRealm, so an element of any other type throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            TransactionRealm object = (TransactionRealm) objects.next();
            // Skips anything already in cache, so duplicates are written once: for objects x, y, x
            // and an empty cache, x and y get rows and the second x is skipped.
            if (!cache.containsKey(object)) {
                f(realm, object, cache);
            }
        }
    }
}
