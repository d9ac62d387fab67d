/*
 * Binds one ProdInvRealm row to typed getters and setters and copies ProdInvRealm objects into a
 * Realm. Each proxy takes its realm, row and column keys from the thread's BaseRealm.objectContext
 * when b() first runs. So copyOrUpdate sets that context right before each new ProdInvRealmProxy()
 * and clears it right after. Accessors read and write the row in s.c at the column keys held in r.
 * copyOrUpdate either finds the row with the same key or builds a new one, insertOrUpdate reduces
 * that to an object key, and the iterator form runs it on each element over one shared cache.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy over one ProdInvRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged ProdInvRealm into a Realm (updating the row of the same key when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class ProdInvRealmProxy extends ProdInvRealm implements RealmObjectProxy {
    /**
     * Built once in the static block below; expectedObjectSchemaInfo refers to the same instance,
     * and getExpectedObjectSchemaInfo returns it.
     */
    public static final OsObjectSchemaInfo u;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, assigned from context.c in b(); the accessors use index0
     * (key) through index14 (location).
     */
    public ProdInvRealmColumnInfo r;
    /**
     * Set once in b(): s.e is the realm the object belongs to and s.c its row, while s.f and s.g
     * are copied from context.d and context.e; once non-null it stays so, which is what b() tests.
     */
    public ProxyState s;

    static {
        // Fifteen properties are declared, matching the 15 passed to the builder and the
        // accessors' mapping onto index0 to index14; only alternateCode goes through b, as a LIST
        // of CodeRealm, and the rest through c with a field type and two flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(15, 0, "ProdInvRealm", false);
        builder.c("key", RealmFieldType.STRING, true, false);
        builder.c("id", RealmFieldType.INTEGER, false, true);
        builder.c("autoBarcode", RealmFieldType.STRING, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("code", RealmFieldType.STRING, false, false);
        builder.c("urlImage", RealmFieldType.STRING, false, false);
        builder.c("model", RealmFieldType.STRING, false, false);
        builder.c("stock", RealmFieldType.FLOAT, false, true);
        builder.c("quantity", RealmFieldType.FLOAT, false, true);
        builder.c("brandId", RealmFieldType.INTEGER, false, true);
        builder.c("typeInv", RealmFieldType.INTEGER, false, true);
        builder.c("timeMillis", RealmFieldType.INTEGER, false, true);
        builder.c("type", RealmFieldType.INTEGER, false, false);
        builder.b("alternateCode", RealmFieldType.LIST, "CodeRealm");
        builder.c("location", RealmFieldType.STRING, false, false);
        u = builder.e();
        expectedObjectSchemaInfo = u;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return u;
    }

    public ProdInvRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        // An early return keeps the first binding, so a repeated call does not reread whatever the
        // thread's context holds at that time.
        if (s != null) {
            return;
        }
        // Nothing else in the class assigns r or s, so the context must already be set on this
        // thread when a proxy is constructed.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (ProdInvRealmColumnInfo) context.c;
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

    /** The row key of a model object in this Realm; an unmanaged one is copied in first. */
    private long keyOf(RealmModel value) {
        // A value not managed by s.e is first passed to copyToRealmOrUpdateIfKeyed, and the
        // managed object it returns replaces it, so the list only receives keys of rows in this
        // proxy's realm.
        if (!BaseRealm.isManagedBy(value, s.e)) {
            value = ((Realm) s.e).copyToRealmOrUpdateIfKeyed(value);
        }
        return ((RealmObjectProxy) value).a().c.getObjectKey();
    }

    @Override
    public String realmGet$key() {
        s.e.c();
        // Returns the stored string, or null for a null cell; s.e.c() runs before every read and
        // every managed write in this class.
        return s.c.getString(r.index0);
    }

    @Override
    public void realmSet$key(String value) {
        // When s.b is set, the write is dropped unless s.f is also set, and otherwise goes through
        // the table by the row's object key with a final true argument; when s.b is clear, the row
        // itself is written after s.e.c(). Every scalar setter below follows this pattern.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // Null goes to setNull instead of setString; the String setters and the Integer setter
            // for type split the same way.
            if (value == null) {
                row.getTable().setNull(r.index0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index0, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index0);
            return;
        }
        s.c.setString(r.index0, value);
    }

    @Override
    public int realmGet$id() {
        s.e.c();
        // The column holds a long that is narrowed to int, so a stored 4294967301 (2^32 + 5) reads
        // back as 5; brandId and typeInv read the same way.
        return (int) s.c.getLong(r.index1);
    }

    @Override
    public void realmSet$id(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // The int is widened to long for setLong, so any int written here reads back unchanged
            // through realmGet$id.
            row.getTable().setLong(r.index1, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.index1, value);
    }

    @Override
    public String realmGet$autoBarcode() {
        s.e.c();
        return s.c.getString(r.index2);
    }

    @Override
    public void realmSet$autoBarcode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index2, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index2, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index2);
            return;
        }
        s.c.setString(r.index2, value);
    }

    @Override
    public String realmGet$name() {
        s.e.c();
        return s.c.getString(r.index3);
    }

    @Override
    public void realmSet$name(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index3, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index3, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index3);
            return;
        }
        s.c.setString(r.index3, value);
    }

    @Override
    public String realmGet$code() {
        s.e.c();
        return s.c.getString(r.index4);
    }

    @Override
    public void realmSet$code(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index4, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index4, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index4);
            return;
        }
        s.c.setString(r.index4, value);
    }

    @Override
    public String realmGet$urlImage() {
        s.e.c();
        return s.c.getString(r.index5);
    }

    @Override
    public void realmSet$urlImage(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index5, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index5, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index5);
            return;
        }
        s.c.setString(r.index5, value);
    }

    @Override
    public String realmGet$model() {
        s.e.c();
        return s.c.getString(r.index6);
    }

    @Override
    public void realmSet$model(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index6, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index6, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index6);
            return;
        }
        s.c.setString(r.index6, value);
    }

    @Override
    public float realmGet$stock() {
        s.e.c();
        return s.c.getFloat(r.index7);
    }

    @Override
    public void realmSet$stock(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.index7, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.index7, value);
    }

    @Override
    public float realmGet$quantity() {
        s.e.c();
        return s.c.getFloat(r.index8);
    }

    @Override
    public void realmSet$quantity(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.index8, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.index8, value);
    }

    @Override
    public int realmGet$brandId() {
        s.e.c();
        return (int) s.c.getLong(r.index9);
    }

    @Override
    public void realmSet$brandId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.index9, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.index9, value);
    }

    @Override
    public int realmGet$typeInv() {
        s.e.c();
        return (int) s.c.getLong(r.index10);
    }

    @Override
    public void realmSet$typeInv(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.index10, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.index10, value);
    }

    @Override
    public long realmGet$timeMillis() {
        s.e.c();
        // Unlike id, brandId and typeInv, this long is returned without narrowing, so a stored
        // 5000000000 comes back intact.
        return s.c.getLong(r.index11);
    }

    @Override
    public void realmSet$timeMillis(long value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.index11, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.index11, value);
    }

    @Override
    public Integer realmGet$type() {
        s.e.c();
        // isNull is checked first because getLong returns a primitive; a null cell yields null,
        // and a stored 7 yields Integer 7 after narrowing to int.
        return s.c.isNull(r.index12) ? null : (int) s.c.getLong(r.index12);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index12, row.getObjectKey(), true);
            } else {
                // Auto-unboxing turns the Integer into a long for setLong; null takes the setNull
                // branch above, so null is never unboxed.
                row.getTable().setLong(r.index12, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index12);
            return;
        }
        s.c.setLong(r.index12, value);
    }

    @Override
    public RealmList realmGet$alternateCode() {
        s.e.c();
        // Each call builds a new RealmList over the OsList that getModelList returns for index13,
        // with CodeRealm as the element class.
        return new RealmList<>(s.e, s.c.getModelList(r.index13), CodeRealm.class);
    }

    @Override
    public void realmSet$alternateCode(RealmList value) {
        // Unlike the scalar setters there is no table-level branch here: with s.b and s.f both
        // set, the code falls through to the same list edit as a plain managed write.
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.index13);
        // The stored list is emptied before it is refilled, so a null value leaves it empty and an
        // empty list clears it.
        osList.removeAll();
        for (Object item : items) {
            // Null items are skipped, so [a, null, b] stores two links, a then b; any other item
            // must be a RealmModel or the cast throws.
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public String realmGet$location() {
        s.e.c();
        // location uses index14; index13 is the list column declared between type and location.
        return s.c.getString(r.index14);
    }

    @Override
    public void realmSet$location(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.index14, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.index14, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.index14);
            return;
        }
        s.c.setString(r.index14, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, the row of the same primary key when update is set, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static ProdInvRealm copyOrUpdate(Realm realm, ProdInvRealmColumnInfo columnInfo, ProdInvRealm object, boolean update, Map cache, Set flags) {
        // Only a non-frozen proxy whose ProxyState has a realm takes this branch; frozen and
        // unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            // The thread is compared before the path, so an object from another thread is rejected
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object already belongs here, so it is returned
            // as is and nothing is written; a managed object from a different path is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the earlier proxy without copying any field again.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (ProdInvRealm) cached;
        }
        Table table = realm.getSchema().getTable(ProdInvRealm.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ProdInvRealmProxy proxy = null;
        if (update) {
            String key = object.realmGet$key();
            // A null key matches the first row whose key cell is null; any other key is searched
            // in index0 with findFirstString.
            long rowKey = key == null ? table.findFirstNull(columnInfo.index0) : table.findFirstString(columnInfo.index0, key);
            // NO_MATCH leaves proxy null and falls through to building a new row, so update with
            // an unknown key inserts.
            if (rowKey != Table.NO_MATCH) {
                // b() copies the realm, row and column info out of this context, so the context is
                // set just before the proxy is constructed and cleared right after, and no later
                // construction on this thread picks up this row.
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new ProdInvRealmProxy();
                context.clear();
                // The key is not rewritten because the matched row already holds it; every other
                // scalar is set through the proxy's own setters, and alternateCode is left to the
                // common step below.
                proxy.realmSet$id(object.realmGet$id());
                proxy.realmSet$autoBarcode(object.realmGet$autoBarcode());
                proxy.realmSet$name(object.realmGet$name());
                proxy.realmSet$code(object.realmGet$code());
                proxy.realmSet$urlImage(object.realmGet$urlImage());
                proxy.realmSet$model(object.realmGet$model());
                proxy.realmSet$stock(object.realmGet$stock());
                proxy.realmSet$quantity(object.realmGet$quantity());
                proxy.realmSet$brandId(object.realmGet$brandId());
                proxy.realmSet$typeInv(object.realmGet$typeInv());
                proxy.realmSet$timeMillis(object.realmGet$timeMillis());
                proxy.realmSet$type(object.realmGet$type());
                proxy.realmSet$location(object.realmGet$location());
            }
        }
        if (proxy == null) {
            // A new row gets every scalar column, key included, from one createNewObject call;
            // index13 is skipped because the list is filled through its setter once the row
            // exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.index0, object.realmGet$key());
            builder.addInteger(columnInfo.index1, object.realmGet$id());
            builder.addString(columnInfo.index2, object.realmGet$autoBarcode());
            builder.addString(columnInfo.index3, object.realmGet$name());
            builder.addString(columnInfo.index4, object.realmGet$code());
            builder.addString(columnInfo.index5, object.realmGet$urlImage());
            builder.addString(columnInfo.index6, object.realmGet$model());
            builder.addFloat(columnInfo.index7, object.realmGet$stock());
            builder.addFloat(columnInfo.index8, object.realmGet$quantity());
            builder.addInteger(columnInfo.index9, object.realmGet$brandId());
            builder.addInteger(columnInfo.index10, object.realmGet$typeInv());
            builder.addInteger(columnInfo.index11, object.realmGet$timeMillis());
            builder.addInteger(columnInfo.index12, object.realmGet$type());
            builder.addString(columnInfo.index14, object.realmGet$location());
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new ProdInvRealmProxy();
            context.clear();
        }
        // The source is cached before alternateCode is copied, so the cache already maps it to
        // this proxy while the list items are resolved.
        cache.put(object, proxy);
        // The list setter brings unmanaged CodeRealm items into this realm through keyOf before
        // linking their rows.
        proxy.realmSet$alternateCode(object.realmGet$alternateCode());
        return proxy;
    }

    /**
     * Writes object as a row (the row of the same key is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, ProdInvRealm object, Map cache) {
        // A managed object on the same path returns its own key at once, without the thread check
        // that copyOrUpdate makes and without writing any field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        // Only a Long value counts as a hit; a hit returns the earlier key with no write.
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        // copyOrUpdate runs with update set, a fresh HashMap and an empty flag set, so its proxy
        // cache is separate from the key cache passed in here.
        ProdInvRealm managed = copyOrUpdate(realm, (ProdInvRealmColumnInfo) realm.getSchema().getColumnInfo(ProdInvRealm.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        // Storing the key means that in [a, b, a] the object a is written once, and the third
        // element just returns a's key.
        cache.put(object, objectKey);
        return objectKey;
    }

    /**
     * Gives the same result as the single-object insertOrUpdate.
     */
    public static long c(Realm realm, ProdInvRealm object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Elements are handled in iterator order over one shared cache; each must be a ProdInvRealm or
     * the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ProdInvRealm) objects.next(), cache);
        }
    }
}
