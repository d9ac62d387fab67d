package io.realm;

import com.dorsaren.makipos.data.model.ItemFeature;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy over one ItemFeature row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged ItemFeature into a Realm (updating the row of the same id when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class ItemFeatureRealmProxy extends ItemFeature implements RealmObjectProxy {
    public static final OsObjectSchemaInfo t;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ItemFeatureColumnInfo r;
    public ProxyState s;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, 0, "ItemFeature", false);
        builder.c("id", RealmFieldType.STRING, true, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        t = builder.e();
        expectedObjectSchemaInfo = t;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return t;
    }

    public ItemFeatureRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (ItemFeatureColumnInfo) context.c;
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
    public String realmGet$id() {
        s.e.c();
        return s.c.getString(r.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.e, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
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

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, the row of the same primary key when update is set, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static ItemFeature c(Realm realm, ItemFeatureColumnInfo columnInfo, ItemFeature object, boolean update, Map cache, Set flags) {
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
            return (ItemFeature) cached;
        }
        Table table = realm.getSchema().getTable(ItemFeature.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ItemFeatureRealmProxy proxy = null;
        if (update) {
            String key = object.realmGet$id();
            long rowKey = key == null ? table.findFirstNull(columnInfo.e) : table.findFirstString(columnInfo.e, key);
            if (rowKey != Table.NO_MATCH) {
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new ItemFeatureRealmProxy();
                context.clear();
                proxy.realmSet$name(object.realmGet$name());
            }
        }
        if (proxy == null) {
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$name());
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new ItemFeatureRealmProxy();
            context.clear();
        }
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static ItemFeature d(ItemFeature realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItemFeature copy;
        if (cached == null) {
            copy = new ItemFeature();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            if (currentDepth >= cached.minDepth) {
                return (ItemFeature) cached.object;
            }
            copy = (ItemFeature) cached.object;
            cached.minDepth = currentDepth;
        }
        copy.realmSet$id(realmObject.realmGet$id());
        copy.realmSet$name(realmObject.realmGet$name());
        return copy;
    }

    /**
     * Writes object as a row (the row of the same id is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, ItemFeature object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        ItemFeature managed = c(realm, (ItemFeatureColumnInfo) realm.getSchema().getColumnInfo(ItemFeature.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    public static long f(Realm realm, ItemFeature object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ItemFeature) objects.next(), cache);
        }
    }
}
