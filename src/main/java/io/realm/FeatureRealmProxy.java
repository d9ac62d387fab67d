package io.realm;

import com.dorsaren.makipos.data.model.Feature;
import com.dorsaren.makipos.data.model.ItemFeature;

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
 * Proxy over one Feature row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged Feature into a Realm (updating the row of the same id when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class FeatureRealmProxy extends Feature implements RealmObjectProxy {
    public static final OsObjectSchemaInfo u;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public FeatureColumnInfo r;
    public ProxyState s;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, 0, "Feature", false);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("filterable", RealmFieldType.BOOLEAN, false, true);
        builder.b("features", RealmFieldType.LIST, "ItemFeature");
        u = builder.e();
        expectedObjectSchemaInfo = u;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return u;
    }

    public FeatureRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (FeatureColumnInfo) context.c;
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
            // The default value of the primary key is ignored; the key given at creation stays.
            return;
        }
        s.e.c();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        s.e.c();
        return s.c.getString(r.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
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
    public boolean realmGet$filterable() {
        s.e.c();
        return s.c.getBoolean(r.g);
    }

    @Override
    public void realmSet$filterable(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.g, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.g, value);
    }

    @Override
    public RealmList<ItemFeature> realmGet$features() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.h), ItemFeature.class);
    }

    @Override
    public void realmSet$features(RealmList<ItemFeature> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.h);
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
    public static Feature c(Realm realm, FeatureColumnInfo columnInfo, Feature object, boolean update, Map cache, Set flags) {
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
            return (Feature) cached;
        }
        Table table = realm.getSchema().getTable(Feature.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        FeatureRealmProxy proxy = null;
        if (update) {
            long rowKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new FeatureRealmProxy();
                context.clear();
                proxy.realmSet$name(object.realmGet$name());
                proxy.realmSet$filterable(object.realmGet$filterable());
            }
        }
        if (proxy == null) {
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$name());
            builder.addBoolean(columnInfo.g, object.realmGet$filterable());
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new FeatureRealmProxy();
            context.clear();
        }
        cache.put(object, proxy);
        proxy.realmSet$features(object.realmGet$features());
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static Feature d(Feature realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Feature copy;
        if (cached == null) {
            copy = new Feature();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            if (currentDepth >= cached.minDepth) {
                return (Feature) cached.object;
            }
            copy = (Feature) cached.object;
            cached.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).a().e.configuration.getSchemaMediator();
        copy.realmSet$id(realmObject.realmGet$id());
        copy.realmSet$name(realmObject.realmGet$name());
        copy.realmSet$filterable(realmObject.realmGet$filterable());
        RealmList<ItemFeature> featuresCopy = new RealmList<>();
        for (Object item : realmObject.realmGet$features()) {
            featuresCopy.add((ItemFeature) mediator.c((ItemFeature) item, cache));
        }
        copy.realmSet$features(featuresCopy);
        return copy;
    }

    /**
     * Writes object as a row (the row of the same id is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, Feature object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        Feature managed = c(realm, (FeatureColumnInfo) realm.getSchema().getColumnInfo(Feature.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    public static long e(Realm realm, Feature object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static long f(Realm realm, Feature object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (Feature) objects.next(), cache);
        }
    }
}
