/*
 * Maps the CategoryRealm model onto a Realm table. The static block declares the table's eight
 * properties, `d` resolves their column keys, and the instance getters and setters read and write
 * one bound row through the ProxyState held in `s`. The static methods move data between plain
 * objects and the table: `c` copies an object (optionally updating by id) and returns a managed
 * proxy, `e` makes a detached copy down to a depth limit, `f` inserts, `g` upserts one object and
 * `h` upserts a batch. Each recurses into the priceList, features and subCategories lists, handing
 * price and feature items to their own proxies. One cache map is threaded through each recursion,
 * so an object reached twice, including through a cycle of subcategories, is written or copied
 * once.
 */
package io.realm;


import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.Feature;
import com.dorsaren.makipos.data.model.PriceRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Instances are built with no arguments and bound afterwards. `c` loads the thread-local context
 * in BaseRealm.A just before each construction and calls `a()` on it after, and `b` reads that
 * same context to fill `r` and `s`.
 */
public final class CategoryRealmProxy extends CategoryRealm
        implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema of the CategoryRealm table, built once in the static block and shared by every
     * instance of the class.
     */
    public static final OsObjectSchemaInfo w;

    /**
     * Column keys resolved by `d`. Every getter and setter addresses the row through one of its
     * fields, `e` through `l`, so a new property needs a field here as well as an entry in `d`.
     */
    public CategoryRealmColumnInfo r;
    /**
     * Per-instance ProxyState returned by `a()`. `b` creates it once, and later calls of `b` leave
     * it untouched.
     */
    public ProxyState s;
    /**
     * Lazily built wrapper for the priceList column, reused by realmGet$priceList after its first
     * call. `u` and `v` do the same for features and subCategories.
     */
    public RealmList t;
    public RealmList u;
    public RealmList v;

    static {
        // The first argument, 8, matches the number of properties declared below and the column
        // count that d() passes to CategoryRealmColumnInfo.
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(8, 0, "CategoryRealm", false);

        // Scalar properties are declared through `c` and list links through `b`. Each list link
        // names the class of its items, and only id passes true as the third argument.
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("categoryParentId", RealmFieldType.INTEGER, false, true);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("companyId", RealmFieldType.INTEGER, false, true);
        builder.c("flagActive", RealmFieldType.INTEGER, false, true);
        builder.b("priceList", RealmFieldType.LIST, "PriceRealm");
        builder.b("features", RealmFieldType.LIST, "Feature");
        // subCategories points back at CategoryRealm, so categories can nest or even cycle. The
        // copy and insert methods below therefore check the cache before recursing into this list.
        builder.b("subCategories", RealmFieldType.LIST, "CategoryRealm");

        w = builder.e();
    }

    public CategoryRealmProxy() {
        s.c();
    }

    // Copies an object into the given Realm, updating an existing row with the same id when requested
    public static CategoryRealm c(Realm realm, CategoryRealmColumnInfo columnInfo, CategoryRealm object, boolean update, HashMap cache, Set flags) {
        // A live managed proxy can come back unchanged. If its BaseRealm's `s` differs from this
        // Realm's, the copy is refused with an exception; if its t.c string equals this Realm's,
        // no copy is made at all.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }
        // The thread-local context fetched here is loaded with a row just before each new
        // CategoryRealmProxy is built, and `a()` is called on it afterwards; on the update path
        // that call sits in a finally block.
        ThreadLocal objectContextHolder = BaseRealm.A;
        d_2 objectContext = (d_2) objectContextHolder.get();
        // In this method the cache maps each source object to the managed result already produced
        // for it. A repeated or cyclic reference therefore receives the same proxy rather than a
        // second copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryRealm) cachedRealmObject;
        }

        CategoryRealmProxy realmObject = null;
        boolean canUpdate;
        // The table is searched for the id only when update is set. A result of -1 means no row
        // holds that id, and the method falls through to creating a new row.
        if (update) {
            Table table = realm.B.g(CategoryRealm.class);
            long pkColumnKey = columnInfo.e;
            long value = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(table.r, pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the Realm, table.r(objKey) and the given column
                    // info before the proxy is constructed. The proxy is cached at once, ahead of
                    // any list walk, so children that refer back to this object reuse it.
                    objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CategoryRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = true;
            }
        } else {
            canUpdate = false;
        }

        CategoryRealm result;
        // Update path: all five scalar columns are rewritten through an OsObjectBuilder, and every
        // list is rebuilt from the source. Nested items are copied with update true, so nested
        // rows with matching ids are overwritten as well.
        if (canUpdate) {
            Table table = realm.B.g(CategoryRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.x(columnInfo.e, object.realmGet$id());
            builder.x(columnInfo.f, object.realmGet$categoryParentId());
            builder.P(columnInfo.g, object.realmGet$name());
            builder.x(columnInfo.h, object.realmGet$companyId());
            builder.x(columnInfo.i, object.realmGet$flagActive());

            RealmList priceListList = object.realmGet$priceList();
            RealmSchema schema = realm.B;
            // Each item already in the cache is reused as is. Any other item is copied by
            // PriceRealmProxy.copyOrUpdate, which receives the same cache and flags. A null source
            // list goes to ProxyHelper.addEmptyObjectList for that column instead.
            if (priceListList != null) {
                RealmList priceListManagedCopy = new RealmList();
                for (int i = 0; i < priceListList.size(); i++) {
                    PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                    PriceRealm cachePriceList = (PriceRealm) cache.get(priceListItem);
                    if (cachePriceList != null) {
                        priceListManagedCopy.add(cachePriceList);
                    } else {
                        priceListManagedCopy.add(PriceRealmProxy.copyOrUpdate(realm, (PriceRealmColumnInfo) schema.d(PriceRealm.class), priceListItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.j, priceListManagedCopy);
            } else {
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.j);
            }
            RealmList featuresList = object.realmGet$features();
            // Features follow the same pattern as priceList, delegating uncached items to
            // FeatureRealmProxy.c with the shared cache.
            if (featuresList != null) {
                RealmList featuresManagedCopy = new RealmList();
                for (int i = 0; i < featuresList.size(); i++) {
                    Feature featuresItem = (Feature) featuresList.get(i);
                    Feature cacheFeatures = (Feature) cache.get(featuresItem);
                    if (cacheFeatures != null) {
                        featuresManagedCopy.add(cacheFeatures);
                    } else {
                        featuresManagedCopy.add(FeatureRealmProxy.c(realm, (FeatureColumnInfo) schema.d(Feature.class), featuresItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.k, featuresManagedCopy);
            } else {
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.k);
            }
            RealmList subCategoriesList = object.realmGet$subCategories();
            // Subcategories recurse into `c` itself. Because this object was cached before the
            // lists are walked, a child that lists its parent gets the existing proxy back instead
            // of recursing forever.
            if (subCategoriesList != null) {
                RealmList subCategoriesManagedCopy = new RealmList();
                for (int i = 0; i < subCategoriesList.size(); i++) {
                    CategoryRealm subCategoriesItem = (CategoryRealm) subCategoriesList.get(i);
                    CategoryRealm cacheSubCategories = (CategoryRealm) cache.get(subCategoriesItem);
                    if (cacheSubCategories != null) {
                        subCategoriesManagedCopy.add(cacheSubCategories);
                    } else {
                        subCategoriesManagedCopy.add(c(realm, (CategoryRealmColumnInfo) schema.d(CategoryRealm.class), subCategoriesItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.l, subCategoriesManagedCopy);
            } else {
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.l);
            }

            // `c0` runs only after all three lists have been gathered. The proxy returned is the
            // one built for the found row before the lists were copied.
            builder.c0();
            result = realmObject;
        } else {
            io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                result = (CategoryRealm) cachedProxy;
            } else {
                // Insert path: the scalar columns go into the builder, and the row is created
                // before any list is touched.
                Table table = realm.B.g(CategoryRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.x(columnInfo.e, object.realmGet$id());
                builder.x(columnInfo.f, object.realmGet$categoryParentId());
                builder.P(columnInfo.g, object.realmGet$name());
                builder.x(columnInfo.h, object.realmGet$companyId());
                builder.x(columnInfo.i, object.realmGet$flagActive());

                // Create and cache the row before copying the lists, so cyclic references resolve through the cache
                UncheckedRow row = builder.a0();
                d_2 context = (d_2) objectContextHolder.get();
                RealmSchema schema = realm.B;
                context.b(realm, row, schema.d(CategoryRealm.class), false, Collections.emptyList());
                CategoryRealmProxy managedTarget = new CategoryRealmProxy();
                result = managedTarget;
                context.a();
                cache.put(object, result);

                // Lists are written into the new proxy's own managed lists, each cleared first.
                // Nested copies receive the caller's update flag unchanged, and a null source list
                // leaves that managed list as created.
                RealmList priceListList = object.realmGet$priceList();
                if (priceListList != null) {
                    RealmList priceListManagedCopy = managedTarget.realmGet$priceList();
                    priceListManagedCopy.clear();
                    for (int i = 0; i < priceListList.size(); i++) {
                        PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                        PriceRealm cachePriceList = (PriceRealm) cache.get(priceListItem);
                        if (cachePriceList != null) {
                            priceListManagedCopy.add(cachePriceList);
                        } else {
                            priceListManagedCopy.add(PriceRealmProxy.copyOrUpdate(realm, (PriceRealmColumnInfo) schema.d(PriceRealm.class), priceListItem, update, cache, flags));
                        }
                    }
                }
                RealmList featuresList = object.realmGet$features();
                if (featuresList != null) {
                    RealmList featuresManagedCopy = managedTarget.realmGet$features();
                    featuresManagedCopy.clear();
                    for (int i = 0; i < featuresList.size(); i++) {
                        Feature featuresItem = (Feature) featuresList.get(i);
                        Feature cacheFeatures = (Feature) cache.get(featuresItem);
                        if (cacheFeatures != null) {
                            featuresManagedCopy.add(cacheFeatures);
                        } else {
                            featuresManagedCopy.add(FeatureRealmProxy.c(realm, (FeatureColumnInfo) schema.d(Feature.class), featuresItem, update, cache, flags));
                        }
                    }
                }
                RealmList subCategoriesList = object.realmGet$subCategories();
                // Uncached subcategories recurse into `c` with the caller's update flag. The
                // parent is already cached at this point, which is what lets cycles close.
                if (subCategoriesList != null) {
                    RealmList subCategoriesManagedCopy = managedTarget.realmGet$subCategories();
                    subCategoriesManagedCopy.clear();
                    for (int i = 0; i < subCategoriesList.size(); i++) {
                        CategoryRealm subCategoriesItem = (CategoryRealm) subCategoriesList.get(i);
                        CategoryRealm cacheSubCategories = (CategoryRealm) cache.get(subCategoriesItem);
                        if (cacheSubCategories != null) {
                            subCategoriesManagedCopy.add(cacheSubCategories);
                        } else {
                            subCategoriesManagedCopy.add(c(realm, (CategoryRealmColumnInfo) schema.d(CategoryRealm.class), subCategoriesItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the column-key map from a live schema. The count 8 and the eight names must match the
     * static block, and each key lands in the field that `c`, `f`, `g`, `h` and the accessors
     * read.
     */
    public static CategoryRealmColumnInfo d(OsSchemaInfo schemaInfo) {
        CategoryRealmColumnInfo columnInfo = new CategoryRealmColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryRealm");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("categoryParentId", "categoryParentId", objectSchemaInfo);
        columnInfo.g = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.h = columnInfo.a("companyId", "companyId", objectSchemaInfo);
        columnInfo.i = columnInfo.a("flagActive", "flagActive", objectSchemaInfo);
        columnInfo.j = columnInfo.a("priceList", "priceList", objectSchemaInfo);
        columnInfo.k = columnInfo.a("features", "features", objectSchemaInfo);
        columnInfo.l = columnInfo.a("subCategories", "subCategories", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a plain, unmanaged copy whose lists are filled down to a depth limit. The cache maps
     * each managed source to CacheData, which holds its copy and the smallest depth at which it
     * was reached. Example: a source copied at depth 3 and met again at depth 1 is refilled, and
     * its minDepth drops to 1; meeting it at depth 5 returns the cached copy untouched. A null
     * source returns null.
     */
    public static CategoryRealm e(CategoryRealm realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            CategoryRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CategoryRealm();
                // The new copy is cached before its fields are filled, so a cycle back to this
                // source finds it at a depth no smaller and stops.
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmObject cached = cachedObject.object;
                if (currentDepth >= minDepth) {
                    // Already copied at this depth or shallower
                    return (CategoryRealm) cached;
                }
                unmanagedObject = (CategoryRealm) cached;
                cachedObject.minDepth = currentDepth;
            }

            var source = realmObject;
            var target = unmanagedObject;
            Realm sourceRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).a().e;

            // Scalars are copied first, and the list handling below is the same for all three
            // lists.
            target.realmSet$id(source.realmGet$id());
            target.realmSet$categoryParentId(source.realmGet$categoryParentId());
            target.realmSet$name(source.realmGet$name());
            target.realmSet$companyId(source.realmGet$companyId());
            target.realmSet$flagActive(source.realmGet$flagActive());

            // A list is set to null only when currentDepth equals Integer.MAX_VALUE, which also
            // keeps currentDepth + 1 from overflowing. Otherwise a fresh list is filled with each
            // item copied one level deeper: a call at depth 0 copies its direct items at depth 1
            // and theirs at depth 2.
            if (currentDepth == Integer.MAX_VALUE) {
                target.realmSet$priceList(null);
            } else {
                RealmList poolPriceList = source.realmGet$priceList();
                RealmList manageddestPriceList = new RealmList();
                target.realmSet$priceList(manageddestPriceList);
                int nextDepth = currentDepth + 1;
                int size = poolPriceList.size();
                for (int i = 0; i < size; i++) {
                    // Price items are copied by PriceRealmProxy.createDetachedCopy, which receives
                    // the same cache, so a price shared by two categories yields one copy.
                    manageddestPriceList.add(PriceRealmProxy.createDetachedCopy((PriceRealm) poolPriceList.get(i), nextDepth, cache));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                target.realmSet$features(null);
            } else {
                RealmList poolFeatures = source.realmGet$features();
                RealmList manageddestFeatures = new RealmList();
                target.realmSet$features(manageddestFeatures);
                int nextDepth = currentDepth + 1;
                int size = poolFeatures.size();
                for (int i = 0; i < size; i++) {
                    manageddestFeatures.add(FeatureRealmProxy.d((Feature) poolFeatures.get(i), nextDepth, cache));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                target.realmSet$subCategories(null);
            } else {
                RealmList poolSubCategories = source.realmGet$subCategories();
                RealmList manageddestSubCategories = new RealmList();
                target.realmSet$subCategories(manageddestSubCategories);
                int nextDepth = currentDepth + 1;
                int size = poolSubCategories.size();
                for (int i = 0; i < size; i++) {
                    // Subcategories recurse into `e` with the shared cache, so the depth rule
                    // above applies at every level.
                    manageddestSubCategories.add(e((CategoryRealm) poolSubCategories.get(i), nextDepth, cache));
                }
            }

            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts a new row for the object and returns its row key. A live managed object of this same
     * Realm simply returns the N() of its existing row. In this method and in `g` and `h`, the
     * cache maps objects to Long row keys, the value later passed to the OsList `l` call.
     */
    public static long f(Realm realm, CategoryRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                return proxy.a().c.N();
            }
        }
        RealmSchema schema = realm.B;
        Table table = schema.g(CategoryRealm.class);
        long tableNativePtr = table.r;
        CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) schema.d(CategoryRealm.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();

        // Insert never overwrites: if a row with this id already exists, execution does not get
        // past this branch.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id()) != -1L) {
            // Duplicate primary key
            Table.J(primaryKeyValue);
            throw null;
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        // The key is cached before any list is written, so a subcategory that points back at this
        // object finds the key rather than inserting again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$categoryParentId(), false);
        String realmGet$name = object.realmGet$name();
        // A null name is not written here, so the new row keeps whatever value its name column
        // starts with. `g` and `h` write an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$flagActive(), false);

        RealmList priceListList = object.realmGet$priceList();
        // A null list leaves the list column as created. Each item is added by its cached key, or
        // is first inserted by its own proxy when it is not yet cached.
        if (priceListList != null) {
            OsList priceListOsList = new OsList(table.r(objKey), columnInfo.j);
            for (PriceRealm priceListItem : (Iterable<PriceRealm>) priceListList) {
                Long cacheItemIndexpriceList = (Long) cache.get(priceListItem);
                if (cacheItemIndexpriceList == null) {
                    cacheItemIndexpriceList = PriceRealmProxy.insert(realm, priceListItem, cache);
                }
                priceListOsList.l(cacheItemIndexpriceList);
            }
        }

        RealmList featuresList = object.realmGet$features();
        if (featuresList != null) {
            OsList featuresOsList = new OsList(table.r(objKey), columnInfo.k);
            for (Feature featuresItem : (Iterable<Feature>) featuresList) {
                Long cacheItemIndexfeatures = (Long) cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = FeatureRealmProxy.e(realm, featuresItem, cache);
                }
                featuresOsList.l(cacheItemIndexfeatures);
            }
        }

        RealmList subCategoriesList = object.realmGet$subCategories();
        if (subCategoriesList != null) {
            OsList subCategoriesOsList = new OsList(table.r(objKey), columnInfo.l);
            for (CategoryRealm subCategoriesItem : (Iterable<CategoryRealm>) subCategoriesList) {
                Long cacheItemIndexsubCategories = (Long) cache.get(subCategoriesItem);
                if (cacheItemIndexsubCategories == null) {
                    // Uncached subcategories are inserted recursively through `f`, so an id clash
                    // anywhere in the tree stops the whole insert.
                    cacheItemIndexsubCategories = f(realm, subCategoriesItem, cache);
                }
                subCategoriesOsList.l(cacheItemIndexsubCategories);
            }
        }
        return objKey;
    }

    /**
     * Upsert counterpart of `f`: it finds the row by id or creates one, overwrites every column
     * including a null name, and returns the row key. A live managed object of this same Realm
     * returns its existing key and is not written.
     */
    public static long g(Realm realm, CategoryRealm object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                return proxy.a().c.N();
            }
        }
        Table table = realm.B.g(CategoryRealm.class);
        long tableNativePtr = table.r;
        CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.B.d(CategoryRealm.class);
        long pkColumnKey = columnInfo.e;
        object.realmGet$id();

        // A result of -1 means no row holds this id, so a row is created with it. Otherwise the
        // existing row is overwritten in place.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        // Caching the key before the lists are written lets a cyclic subcategory resolve to this
        // row instead of recursing again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$categoryParentId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$flagActive(), false);

        // Lists of equal length are overwritten entry by entry; otherwise they are cleared and refilled
        OsList priceListOsList = new OsList(table.r(objKey), columnInfo.j);
        RealmList priceListList = object.realmGet$priceList();
        // Example: a stored list of 3 and a new list of 3 are overwritten at indices 0, 1 and 2. A
        // new list of 2, or a null one, clears the stored list, and only a non-null list is then
        // appended. The loop has no increment of its own, so `i` moves only by what
        // setRowKeyAndNext returns.
        if (priceListList != null && priceListList.size() == priceListOsList.a0()) {
            int objects = priceListList.size();
            for (int i = 0; i < objects; ) {
                PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                Long cacheItemIndexpriceList = (Long) cache.get(priceListItem);
                // Items not yet cached are upserted by PriceRealmProxy.f before their key is placed at index
                // i.
                i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexpriceList == null ? Long.valueOf(PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache)) : cacheItemIndexpriceList, priceListOsList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so a null source list leaves the column
            // empty.
            priceListOsList.L();
            if (priceListList != null) {
                for (PriceRealm priceListItem : (Iterable<PriceRealm>) priceListList) {
                    Long cacheItemIndexpriceList = (Long) cache.get(priceListItem);
                    if (cacheItemIndexpriceList == null) {
                        cacheItemIndexpriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                    }
                    priceListOsList.l(cacheItemIndexpriceList);
                }
            }
        }

        OsList featuresOsList = new OsList(table.r(objKey), columnInfo.k);
        RealmList featuresList = object.realmGet$features();
        // Features use the same equal-length test, upserting uncached items through
        // FeatureRealmProxy.f.
        if (featuresList != null && featuresList.size() == featuresOsList.a0()) {
            int objects = featuresList.size();
            for (int i = 0; i < objects; ) {
                Feature featuresItem = (Feature) featuresList.get(i);
                Long cacheItemIndexfeatures = (Long) cache.get(featuresItem);
                i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexfeatures == null ? Long.valueOf(FeatureRealmProxy.f(realm, featuresItem, cache)) : cacheItemIndexfeatures, featuresOsList, i, i, 1);
            }
        } else {
            featuresOsList.L();
            if (featuresList != null) {
                for (Feature featuresItem : (Iterable<Feature>) featuresList) {
                    Long cacheItemIndexfeatures = (Long) cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = FeatureRealmProxy.f(realm, featuresItem, cache);
                    }
                    featuresOsList.l(cacheItemIndexfeatures);
                }
            }
        }

        OsList subCategoriesOsList = new OsList(table.r(objKey), columnInfo.l);
        RealmList subCategoriesList = object.realmGet$subCategories();
        // Subcategories recurse into `g`, which caches each key before touching its own lists.
        if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.a0()) {
            int objects = subCategoriesList.size();
            for (int i = 0; i < objects; ) {
                CategoryRealm subCategoriesItem = (CategoryRealm) subCategoriesList.get(i);
                Long cacheItemIndexsubCategories = (Long) cache.get(subCategoriesItem);
                i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexsubCategories == null ? Long.valueOf(g(realm, subCategoriesItem, cache)) : cacheItemIndexsubCategories, subCategoriesOsList, i, i, 1);
            }
        } else {
            subCategoriesOsList.L();
            if (subCategoriesList != null) {
                for (CategoryRealm subCategoriesItem : (Iterable<CategoryRealm>) subCategoriesList) {
                    Long cacheItemIndexsubCategories = (Long) cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = g(realm, subCategoriesItem, cache);
                    }
                    subCategoriesOsList.l(cacheItemIndexsubCategories);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch version of `g` driven by an iterator. The table, column info and primary-key column
     * are looked up once before the loop, and each object is then upserted as in `g`. Live managed
     * objects of this Realm only have their existing key recorded, without any writes.
     */
    public static void h(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.B.g(CategoryRealm.class);
        long tableNativePtr = table.r;
        CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.B.d(CategoryRealm.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            CategoryRealm object = (CategoryRealm) it.next();
            // Skipping cached objects means an object that appears twice, or was already written
            // as another object's list item, is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
                    cache.put(object, proxy.a().c.N());
                    continue;
                }
            }
            object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // The key is cached before the lists are written, so nested references back to this
            // object resolve to its row.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$categoryParentId(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$companyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$flagActive(), false);

            OsList priceListOsList = new OsList(table.r(objKey), columnInfo.j);
            RealmList priceListList = object.realmGet$priceList();
            // Same equal-length rule as in `g`: matching sizes are overwritten by index, and
            // anything else is cleared and then refilled from a non-null list.
            if (priceListList != null && priceListList.size() == priceListOsList.a0()) {
                int objectsIndexpriceList = priceListList.size();
                for (int i = 0; i < objectsIndexpriceList; ) {
                    PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                    Long cacheItemIndexpriceList = (Long) cache.get(priceListItem);
                    i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexpriceList == null ? Long.valueOf(PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache)) : cacheItemIndexpriceList, priceListOsList, i, i, 1);
                }
            } else {
                priceListOsList.L();
                if (priceListList != null) {
                    for (PriceRealm priceListItem : (Iterable<PriceRealm>) priceListList) {
                        Long cacheItemIndexpriceList = (Long) cache.get(priceListItem);
                        if (cacheItemIndexpriceList == null) {
                            cacheItemIndexpriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                        }
                        priceListOsList.l(cacheItemIndexpriceList);
                    }
                }
            }

            OsList featuresOsList = new OsList(table.r(objKey), columnInfo.k);
            RealmList featuresList = object.realmGet$features();
            if (featuresList != null && featuresList.size() == featuresOsList.a0()) {
                int objectsIndexfeatures = featuresList.size();
                for (int i = 0; i < objectsIndexfeatures; ) {
                    Feature featuresItem = (Feature) featuresList.get(i);
                    Long cacheItemIndexfeatures = (Long) cache.get(featuresItem);
                    i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexfeatures == null ? Long.valueOf(FeatureRealmProxy.f(realm, featuresItem, cache)) : cacheItemIndexfeatures, featuresOsList, i, i, 1);
                }
            } else {
                featuresOsList.L();
                if (featuresList != null) {
                    for (Feature featuresItem : (Iterable<Feature>) featuresList) {
                        Long cacheItemIndexfeatures = (Long) cache.get(featuresItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = FeatureRealmProxy.f(realm, featuresItem, cache);
                        }
                        featuresOsList.l(cacheItemIndexfeatures);
                    }
                }
            }

            OsList subCategoriesOsList = new OsList(table.r(objKey), columnInfo.l);
            RealmList subCategoriesList = object.realmGet$subCategories();
            if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.a0()) {
                int objectsIndexsubCategories = subCategoriesList.size();
                for (int i = 0; i < objectsIndexsubCategories; ) {
                    CategoryRealm subCategoriesItem = (CategoryRealm) subCategoriesList.get(i);
                    Long cacheItemIndexsubCategories = (Long) cache.get(subCategoriesItem);
                    // Uncached subcategories go through the single-object upsert `g`, not back
                    // into this loop, so they still share the same cache.
                    i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexsubCategories == null ? Long.valueOf(g(realm, subCategoriesItem, cache)) : cacheItemIndexsubCategories, subCategoriesOsList, i, i, 1);
                }
            } else {
                subCategoriesOsList.L();
                if (subCategoriesList != null) {
                    for (CategoryRealm subCategoriesItem : (Iterable<CategoryRealm>) subCategoriesList) {
                        Long cacheItemIndexsubCategories = (Long) cache.get(subCategoriesItem);
                        if (cacheItemIndexsubCategories == null) {
                            cacheItemIndexsubCategories = g(realm, subCategoriesItem, cache);
                        }
                        subCategoriesOsList.l(cacheItemIndexsubCategories);
                    }
                }
            }
        }
    }

    @Override
    public final ProxyState a() {
        return this.s;
    }

    @Override
    public final void b() {
        if (this.s != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.A.get();

        this.r = (CategoryRealmColumnInfo) context.c;
        ProxyState proxyState = new ProxyState(this);
        this.s = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CategoryRealmProxy other = (CategoryRealmProxy) obj;
        BaseRealm realm = this.s.e;
        BaseRealm otherRealm = other.s.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.x() != otherRealm.x()) {
            return false;
        }
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
            return false;
        }
        String tableName = this.s.c.i().p();
        String otherTableName = other.s.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.s.c.N() == other.s.c.N();
    }

    @Override
    public final int hashCode() {
        BaseRealm realm = this.s.e;

        var path = realm.t.c;
        String realmName = path;

        var row = this.s.c;
        var table = row.i();
        String tableName = table.p();

        long rowIndex = row.N();

        var hash1 = 17;
        var hash2 = (31 * hash1) + (realmName != null ? realmName.hashCode() : 0);
        var hash3 = (31 * hash2) + (tableName != null ? tableName.hashCode() : 0);
        var hash4 = (31 * hash3) + (int) (rowIndex ^ (rowIndex >>> 32));

        return hash4;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        var stringBuilder = new StringBuilder("CategoryRealm = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("categoryParentId").append(":");
        stringBuilder.append(realmGet$categoryParentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("companyId").append(":");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("flagActive").append(":");
        stringBuilder.append(realmGet$flagActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("priceList").append(":");
        stringBuilder.append("RealmList<PriceRealm>[").append(realmGet$priceList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("features").append(":");
        stringBuilder.append("RealmList<Feature>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("subCategories").append(":");
        stringBuilder.append("RealmList<CategoryRealm>[").append(realmGet$subCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int realmGet$id() {
        var context = this.s;
        context.e.c();
        return (int) context.c.y(this.r.e);
    }

    @Override
    public final int realmGet$categoryParentId() {
        var context = this.s;
        context.e.c();
        return (int) context.c.y(this.r.f);
    }

    @Override
    public final String realmGet$name() {
        var context = this.s;
        context.e.c();
        // The name column is read through `z` and returned as the String it yields.
        return context.c.z(this.r.g);
    }

    @Override
    public final int realmGet$companyId() {
        var context = this.s;
        context.e.c();
        return (int) context.c.y(this.r.h);
    }

    @Override
    public final int realmGet$flagActive() {
        var context = this.s;
        context.e.c();
        return (int) context.c.y(this.r.i);
    }

    @Override
    public final RealmList realmGet$priceList() {
        var context = this.s;
        context.e.c();

        if (t != null) {
            return t;
        }
        OsList osList = context.c.B(this.r.j);
        t = new RealmList(context.e, osList, PriceRealm.class);
        return t;
    }

    @Override
    public final RealmList realmGet$features() {
        var context = this.s;
        context.e.c();

        if (u != null) {
            return u;
        }
        OsList osList = context.c.B(this.r.k);
        u = new RealmList(context.e, osList, Feature.class);
        return u;
    }

    @Override
    public final RealmList realmGet$subCategories() {
        var context = this.s;
        context.e.c();

        if (v != null) {
            return v;
        }
        OsList osList = context.c.B(this.r.l);
        v = new RealmList(context.e, osList, CategoryRealm.class);
        return v;
    }

    @Override
    public final void realmSet$id(int value) {
        var context = this.s;
        if (context.b) {
            return;
        }

        throw helper.ProxyHelper.primaryKeyChangeError(context.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$categoryParentId(int value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }
            var row = context.c;
            row.i().G(this.r.f, row.N(), value);
            return;
        }
        context.e.c();
        this.s.c.C(this.r.f, value);
    }

    @Override
    public final void realmSet$name(String value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }
            var row = context.c;
            if (value == null) {
                row.i().H(this.r.g, row.N());
                return;
            }
            row.i().I(this.r.g, row.N(), value);
            return;
        }
        context.e.c();
        if (value == null) {
            this.s.c.m(this.r.g);
            return;
        }
        this.s.c.e(this.r.g, value);
    }

    @Override
    public final void realmSet$companyId(int value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }
            var row = context.c;
            row.i().G(this.r.h, row.N(), value);
            return;
        }
        context.e.c();
        this.s.c.C(this.r.h, value);
    }

    @Override
    public final void realmSet$flagActive(int value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }
            var row = context.c;
            row.i().G(this.r.i, row.N(), value);
            return;
        }
        context.e.c();
        this.s.c.C(this.r.i, value);
    }

    @Override
    public final void realmSet$priceList(RealmList value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }

            if (context.g.contains("priceList")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.s.e;
                var managedList = new RealmList();
                for (PriceRealm item : (Iterable<PriceRealm>) value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.N(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        this.s.e.c();

        var osList = this.s.c.B(this.r.j);

        // Lists of equal length are overwritten entry by entry; otherwise they are cleared and refilled
        if (value != null && value.size() == osList.a0()) {
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (PriceRealm) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored list.
            // Otherwise items are appended in order through addRowKeyAndNext.
            osList.L();
            if (value == null) {
                return;
            }
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (PriceRealm) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$features(RealmList value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }

            if (context.g.contains("features")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.s.e;
                var managedList = new RealmList();
                for (Feature item : (Iterable<Feature>) value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.P(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        this.s.e.c();

        var osList = this.s.c.B(this.r.k);

        // Lists of equal length are overwritten entry by entry; otherwise they are cleared and refilled
        if (value != null && value.size() == osList.a0()) {
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (Feature) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (Feature) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$subCategories(RealmList value) {
        var context = this.s;
        if (context.b) {
            if (!context.f) {
                return;
            }

            if (context.g.contains("subCategories")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.s.e;
                var managedList = new RealmList();
                for (CategoryRealm item : (Iterable<CategoryRealm>) value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.P(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        this.s.e.c();

        var osList = this.s.c.B(this.r.l);

        // Lists of equal length are overwritten entry by entry; otherwise they are cleared and refilled
        if (value != null && value.size() == osList.a0()) {
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (CategoryRealm) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, i, 1);
            }
        } else {
            // A null value ends here with the stored list left empty.
            osList.L();
            if (value == null) {
                return;
            }
            int valuesSize = value.size();
            for (int i = 0; i < valuesSize; ) {
                var rlmObjectToSet = (CategoryRealm) value.get(i);
                this.s.a(rlmObjectToSet);
                i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) rlmObjectToSet).a().c, osList, i, 1);
            }
        }
    }

}
