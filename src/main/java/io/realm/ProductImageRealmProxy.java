/*
 * Binds one ProductImageRealm row to int and String accessors and copies between row-backed and
 * plain ProductImageRealm objects. In this file proxies are constructed only in e, which sets the
 * thread's BaseRealm.objectContext to a realm and row, builds the proxy, and clears the context.
 * The proxy's b() copies the realm, row and column keys into s and r. c builds a plain copy by
 * reading five fields through the getters, with a depth-aware cache, and updateInPlace writes a
 * plain object's five fields into a row-backed one through its setters.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ProductImageRealm;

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
 * Proxy over one ProductImageRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged ProductImageRealm into a Realm, make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class ProductImageRealmProxy extends ProductImageRealm implements RealmObjectProxy {
    public static final OsObjectSchemaInfo t;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * r.e through r.i are the column keys the accessors use for id, name, urlImage, fromApp and
     * flagPrincipal in that order.
     */
    public ProductImageRealmColumnInfo r;
    public ProxyState s;

    static {
        // Five properties, all declared through c; unlike ProdInvRealm there is no list property,
        // and the last builder argument is true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 0, "ProductImageRealm", true);
        builder.c("id", RealmFieldType.INTEGER, false, true);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("urlImage", RealmFieldType.STRING, false, false);
        builder.c("fromApp", RealmFieldType.INTEGER, false, true);
        builder.c("flagPrincipal", RealmFieldType.INTEGER, false, true);
        t = builder.e();
        expectedObjectSchemaInfo = t;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return t;
    }

    public ProductImageRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        // The early return keeps the first binding; r and s are set only here, from the context
        // that e prepares.
        if (s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (ProductImageRealmColumnInfo) context.c;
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
    public int realmGet$id() {
        s.e.c();
        // The long is narrowed to int, so a stored 2^32 + 5 reads back as 5; fromApp and
        // flagPrincipal read the same way.
        return (int) s.c.getLong(r.e);
    }

    @Override
    public void realmSet$id(int value) {
        // Each setter here follows one pattern: with s.b set, the write is dropped unless s.f is
        // set, and then goes to the table by object key with a final true argument; otherwise the
        // row is written after s.e.c().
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
            // Null goes to setNull instead of setString, and urlImage splits the same way.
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
    public String realmGet$urlImage() {
        s.e.c();
        return s.c.getString(r.g);
    }

    @Override
    public void realmSet$urlImage(String value) {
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
    public int realmGet$fromApp() {
        s.e.c();
        return (int) s.c.getLong(r.h);
    }

    @Override
    public void realmSet$fromApp(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.h, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.h, value);
    }

    @Override
    public int realmGet$flagPrincipal() {
        s.e.c();
        return (int) s.c.getLong(r.i);
    }

    @Override
    public void realmSet$flagPrincipal(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.i, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.i, value);
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static ProductImageRealm c(ProductImageRealm realmObject, int currentDepth, HashMap cache) {
        // A null source gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ProductImageRealm copy;
        // On the first visit the new copy is stored with its depth before its fields are filled.
        if (cached == null) {
            copy = new ProductImageRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            // A visit at the same or a deeper level returns the earlier copy untouched, while a
            // shallower one reuses that object, lowers minDepth and refills it. Example: first at
            // depth 3, then at depth 1 refills it and sets minDepth to 1, then at depth 2 returns
            // it as is.
            if (currentDepth >= cached.minDepth) {
                return (ProductImageRealm) cached.object;
            }
            copy = (ProductImageRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        // Values are copied through the getters into a plain ProductImageRealm, so later changes
        // to the row do not reach the copy.
        copy.realmSet$id(realmObject.realmGet$id());
        copy.realmSet$name(realmObject.realmGet$name());
        copy.realmSet$urlImage(realmObject.realmGet$urlImage());
        copy.realmSet$fromApp(realmObject.realmGet$fromApp());
        copy.realmSet$flagPrincipal(realmObject.realmGet$flagPrincipal());
        return copy;
    }

    /** A proxy over a row of the ProductImageRealm table. */
    public static ProductImageRealm e(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema for ProductImageRealm, so row must belong
        // to that table; the context is cleared right after construction so no later proxy on this
        // thread binds to this row.
        context.set(realm, row, realm.getSchema().getColumnInfo(ProductImageRealm.class), false, Collections.emptyList());
        ProductImageRealmProxy proxy = new ProductImageRealmProxy();
        context.clear();
        return proxy;
    }

    /** Writes the values of an unmanaged image into the managed (embedded) one. */
    public static void updateInPlace(Realm realm, ProductImageRealm unmanagedObject, ProductImageRealm managedObject, Set flags) {
        // When managedObject is a ProductImageRealmProxy, each of these setters takes its own s.b
        // and s.f branch, so with s.b set and s.f clear none of the five values is stored.
        managedObject.realmSet$id(unmanagedObject.realmGet$id());
        managedObject.realmSet$name(unmanagedObject.realmGet$name());
        managedObject.realmSet$urlImage(unmanagedObject.realmGet$urlImage());
        managedObject.realmSet$fromApp(unmanagedObject.realmGet$fromApp());
        managedObject.realmSet$flagPrincipal(unmanagedObject.realmGet$flagPrincipal());
    }
}
