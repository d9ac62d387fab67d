package io.realm;

import com.dorsaren.makipos.data.model.CashBoxRealm;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;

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
 * Proxy over one CashBoxRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged CashBoxRealm into a Realm (updating the row of the same id when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class CashBoxRealmProxy extends CashBoxRealm implements RealmObjectProxy {
    public static final OsObjectSchemaInfo u;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public CashBoxRealmColumnInfo r;
    public ProxyState s;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 0, "CashBoxRealm", false);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("total", RealmFieldType.FLOAT, false, true);
        builder.c("dateCreated", RealmFieldType.STRING, false, false);
        builder.c("hash", RealmFieldType.STRING, false, false);
        builder.b("sales", RealmFieldType.LIST, "SalesDocumentRealm");
        u = builder.e();
        expectedObjectSchemaInfo = u;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return u;
    }

    public CashBoxRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (CashBoxRealmColumnInfo) context.c;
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
        if (!BaseRealm.isManagedBy(value, s.e)) {
            value = ((Realm) s.e).copyToRealmOrUpdateIfKeyed(value);
        }
        return ((RealmObjectProxy) value).a().c.getObjectKey();
    }

    @Override
    public int realmGet$id() {
        s.e.c();
        return (int) s.c.getLong(r.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.e, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.e, value);
    }

    @Override
    public float realmGet$total() {
        s.e.c();
        return s.c.getFloat(r.f);
    }

    @Override
    public void realmSet$total(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.f, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.f, value);
    }

    @Override
    public String realmGet$dateCreated() {
        s.e.c();
        return s.c.getString(r.g);
    }

    @Override
    public void realmSet$dateCreated(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.g, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.g);
            return;
        }
        s.c.setString(r.g, value);
    }

    @Override
    public String realmGet$hash() {
        s.e.c();
        return s.c.getString(r.h);
    }

    @Override
    public void realmSet$hash(String value) {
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
    public RealmList realmGet$sales() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.i), SalesDocumentRealm.class);
    }

    @Override
    public void realmSet$sales(RealmList value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.i);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, the row of the same primary key when update is set, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static CashBoxRealm c(Realm realm, CashBoxRealmColumnInfo columnInfo, CashBoxRealm object, boolean update, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (CashBoxRealm) cached;
        }
        Table table = realm.getSchema().getTable(CashBoxRealm.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        CashBoxRealmProxy proxy = null;
        if (update) {
            long rowKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new CashBoxRealmProxy();
                context.clear();
                proxy.realmSet$total(object.realmGet$total());
                proxy.realmSet$dateCreated(object.realmGet$dateCreated());
                proxy.realmSet$hash(object.realmGet$hash());
            }
        }
        if (proxy == null) {
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addFloat(columnInfo.f, object.realmGet$total());
            builder.addString(columnInfo.g, object.realmGet$dateCreated());
            builder.addString(columnInfo.h, object.realmGet$hash());
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new CashBoxRealmProxy();
            context.clear();
        }
        cache.put(object, proxy);
        proxy.realmSet$sales(object.realmGet$sales());
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static CashBoxRealm d(CashBoxRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CashBoxRealm copy;
        if (cached == null) {
            copy = new CashBoxRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            if (currentDepth >= cached.minDepth) {
                return (CashBoxRealm) cached.object;
            }
            copy = (CashBoxRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).a().e.configuration.getSchemaMediator();
        copy.realmSet$id(realmObject.realmGet$id());
        copy.realmSet$total(realmObject.realmGet$total());
        copy.realmSet$dateCreated(realmObject.realmGet$dateCreated());
        copy.realmSet$hash(realmObject.realmGet$hash());
        RealmList<SalesDocumentRealm> salesCopy = new RealmList<>();
        for (Object item : realmObject.realmGet$sales()) {
            salesCopy.add((SalesDocumentRealm) mediator.c((SalesDocumentRealm) item, cache));
        }
        copy.realmSet$sales(salesCopy);
        return copy;
    }

    /**
     * Writes object as a row (the row of the same id is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, CashBoxRealm object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        CashBoxRealm managed = c(realm, (CashBoxRealmColumnInfo) realm.getSchema().getColumnInfo(CashBoxRealm.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    public static long f(Realm realm, CashBoxRealm object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (CashBoxRealm) objects.next(), cache);
        }
    }

    /** The column keys of CashBoxRealm in the schema of an open Realm. */
    public static CashBoxRealmColumnInfo d(OsSchemaInfo schemaInfo) {
        CashBoxRealmColumnInfo columnInfo = new CashBoxRealmColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CashBoxRealm");
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("total", "total", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("hash", "hash", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("sales", "sales", objectSchemaInfo);
        return columnInfo;
    }
}
