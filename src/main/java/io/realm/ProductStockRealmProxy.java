/*
 * Maps the ProductStockRealm model onto an eight-column Realm table and backs it with a managed
 * proxy. The static methods move data between plain objects and rows. c copies an object in,
 * overwriting a row with the same id when update is set. d builds an unmanaged copy down to a
 * given depth. e inserts a new row and throws if the id is already present. f inserts or
 * overwrites a row. Each static method threads one identity cache through its nested
 * PriceRealmProxy calls for priceList, so an element that was already handled is reused rather
 * than written again. Proxy instances read and write their row through the ProxyState s, using the
 * column keys held in r.
 */
package io.realm;

import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.ProductStockRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class ProductStockRealmProxy extends ProductStockRealm
    implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema with eight properties. That is the same count as the first builder argument and as
     * the column fields in ProductStockRealmColumnInfo.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys for this object's table, taken from the thread's d_2 in b(). Every getter and
     * setter indexes the row with these fields.
     */
    public ProductStockRealmColumnInfo r;
    /**
     * Per-object state. s.e is the BaseRealm and s.c is the row, and equals, the getters and the
     * setters all use them. The field is null until b() runs.
     */
    public ProxyState s;
    /**
     * Managed view of the priceList column, built on the first realmGet$priceList call and
     * returned by every later call.
     */
    public RealmList t;

    static {
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(8, 0, "ProductStockRealm", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the only property given true as the third argument, and every lookup below treats
        // column e (id) as the primary key.
        builder.c("id", integerType, true, true);
        builder.c("warehouseId", integerType, false, true);
        builder.c("productId", integerType, false, true);
        builder.c("brandId", integerType, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("code", stringType, false, true);
        builder.c("stock", RealmFieldType.FLOAT, false, true);
        // priceList is a list of links to PriceRealm rows. Copying it recurses into PriceRealmProxy.
        builder.b("priceList", RealmFieldType.LIST, "PriceRealm");
        builder.c("warehouseName", stringType, false, true);
        u = builder.e();
    }

    public ProductStockRealmProxy() {
        s.c();
    }

    /**
     * Returns a managed ProductStockRealm for object inside realm. update decides whether an
     * existing row with the same id is overwritten. cache maps each input object to its managed
     * result across nested calls. flags is handed to every OsObjectBuilder.
     */
    public static ProductStockRealm c(Realm realm, ProductStockRealmColumnInfo columnInfo, ProductStockRealm object, boolean update,
                                      HashMap cache, Set flags) {

        // An object already managed by this Realm is returned as it is
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null) {
                final BaseRealm otherRealm = proxy.a().e;
                // A managed object from another thread's Realm is rejected before the paths are
                // compared.
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm. A different
                // path falls through, and the object is copied like an unmanaged one.
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }

        final ThreadLocal objectContexts = BaseRealm.A;
        final d_2 objectContext = (d_2) objectContexts.get();
        // An input already copied earlier in the same call tree gets its earlier result back, so
        // shared or cyclic elements are copied only once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductStockRealm) cachedRealmObject;
        }

        ProductStockRealmProxy realmObject = null;
        ProductStockRealm result;
        boolean updating;
        // With update, the id is looked up first. A miss leaves updating false, and the object is
        // then created in the else branch exactly as in a plain copy. A hit binds a new proxy to
        // the found row.
        if (update) {
            final Table table = realm.B.g(ProductStockRealm.class);
            long pkColumnIndex = columnInfo.e;
            long primaryKeyValue = object.realmGet$id();
            // The int id is widened to long for the search, and -1 means no row holds it.
            long rowIndex = Table.nativeFindFirstInt(table.r, pkColumnIndex, primaryKeyValue);

            if (rowIndex == -1L) {
                result = null;
                updating = false;
            } else {
                try {
                    // b() takes this proxy's state from the thread's d_2, so the proxy is
                    // constructed between objectContext.b(...) and objectContext.a(). The finally
                    // block still runs a() if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ProductStockRealmProxy();
                    // Caching here, before the writes below, means any later lookup of the same
                    // input during this call gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                result = realmObject;
                updating = update;
            }
        } else {
            result = realmObject;
            updating = update;
        }

        // This branch writes every column, including the list, through the builder and finishes
        // with builder.c0(). The result stays the proxy bound to the found row.
        if (updating) {
            final Table table = realm.B.g(ProductStockRealm.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // add all fields to builder accordingly to each field type
            builder.x(columnInfo.e, object.realmGet$id());
            builder.x(columnInfo.f, object.realmGet$warehouseId());
            builder.x(columnInfo.g, object.realmGet$productId());
            builder.x(columnInfo.h, object.realmGet$brandId());
            builder.P(columnInfo.i, object.realmGet$code());
            builder.r(columnInfo.j, object.realmGet$stock());

            RealmList priceListList = object.realmGet$priceList();
            // A null input list is handed to helper.ProxyHelper.addEmptyObjectList instead of building a list.
            if (priceListList != null) {
                RealmList priceListManagedCopy = new RealmList();
                for (int i = 0; i < priceListList.size(); i++) {
                    PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                    PriceRealm cachePriceListObject = (PriceRealm) cache.get(priceListItem);
                    if (cachePriceListObject != null) {
                        priceListManagedCopy.add(cachePriceListObject);
                    } else {
                        // A price not seen yet is copied with update fixed to true, matching this
                        // branch.
                        priceListManagedCopy.add(PriceRealmProxy.copyOrUpdate(realm, (PriceRealmColumnInfo) realm.B.d(PriceRealm.class), priceListItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.k, priceListManagedCopy);
            } else {
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.k);
            }
            builder.P(columnInfo.l, object.realmGet$warehouseName());

            builder.c0();

        } else {
            // Creating branch. The scalars go into the builder, the row comes from builder.a0(),
            // and the price list is filled only afterwards, through the new proxy's own managed
            // list.
            io.realm.internal.RealmObjectProxy cachedInputObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedInputObject != null) {
                result = (ProductStockRealm) cachedInputObject;
            } else {
                final Table table = realm.B.g(ProductStockRealm.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.x(columnInfo.e, object.realmGet$id());
                builder.x(columnInfo.f, object.realmGet$warehouseId());
                builder.x(columnInfo.g, object.realmGet$productId());
                builder.x(columnInfo.h, object.realmGet$brandId());
                builder.P(columnInfo.i, object.realmGet$code());
                builder.r(columnInfo.j, object.realmGet$stock());
                builder.P(columnInfo.l, object.realmGet$warehouseName());

                UncheckedRow uncheckedRow = builder.a0();
                final d_2 thrContext = (d_2) objectContexts.get();
                final RealmSchema schema = realm.B;
                // The same d_2 window as in the update branch surrounds the construction of the
                // new proxy.
                thrContext.b(realm, uncheckedRow, schema.d(ProductStockRealm.class), false, Collections.emptyList());
                ProductStockRealmProxy resultProxy = new ProductStockRealmProxy();
                result = resultProxy;
                thrContext.a();

                // Store the answer in the cache before copying the list, so that self references resolve.
                cache.put(object, result);

                RealmList priceListList = object.realmGet$priceList();
                if (priceListList != null) {
                    RealmList priceListManagedCopy = resultProxy.realmGet$priceList();
                    // The managed list is emptied first, so afterwards it holds exactly the input
                    // items in input order.
                    priceListManagedCopy.clear();
                    for (int i = 0; i < priceListList.size(); i++) {
                        PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                        PriceRealm cachePriceListObject = (PriceRealm) cache.get(priceListItem);
                        if (cachePriceListObject != null) {
                            priceListManagedCopy.add(cachePriceListObject);
                        } else {
                            // update is passed through unchanged. It is still true here when the
                            // id lookup above missed, so nested prices can be updated even though
                            // this row was new.
                            priceListManagedCopy.add(PriceRealmProxy.copyOrUpdate(realm, (PriceRealmColumnInfo) schema.d(PriceRealm.class), priceListItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged copy of realmObject. currentDepth counts link levels from the top call.
     * cache maps each managed object to a CacheData holding its copy and the smallest depth it was
     * filled at.
     */
    public static ProductStockRealm d(ProductStockRealm realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        ProductStockRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductStockRealm();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused as it is. Example:
            // an object first reached at depth 3 and later at depth 1 is refilled, because 1 < 3,
            // and its prices are then copied at depth 2 instead of 4.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductStockRealm) cachedObject.object;
            }
            unmanagedObject = (ProductStockRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$warehouseId(realmObject.realmGet$warehouseId());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$brandId(realmObject.realmGet$brandId());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$stock(realmObject.realmGet$stock());
        // At the depth limit the list is set to null instead of being copied.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$priceList(null);
        } else {
            final RealmList managedPriceListList = realmObject.realmGet$priceList();
            final RealmList unmanagedPriceListList = new RealmList();
            unmanagedObject.realmSet$priceList(unmanagedPriceListList);
            // Prices sit one level below this object, so each is detached at currentDepth + 1,
            // sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedPriceListList.size();
            for (int i = 0; i < size; i++) {
                unmanagedPriceListList.add(PriceRealmProxy.createDetachedCopy((PriceRealm) managedPriceListList.get(i), nextDepth, cache));
            }
        }
        unmanagedObject.realmSet$warehouseName(realmObject.realmGet$warehouseName());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its row index. cache maps each written input to its
     * row index (a Long), so list elements already written are linked rather than inserted again.
     * An id already present in the table ends the call with an exception before any row is made.
     */
    public static long e(Realm realm, ProductStockRealm object, HashMap cache) {

        // An object already managed by the same Realm file is not written. Its existing row index
        // is returned instead.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy row = (io.realm.internal.RealmObjectProxy) object;
            if (row.a().e != null && row.a().e.t.c.equals(realm.t.c)) {
                return row.a().c.N();
            }
        }
        final RealmSchema schema = realm.B;
        final Table table = schema.g(ProductStockRealm.class);
        final long tableNativePtr = table.r;
        final ProductStockRealmColumnInfo columnInfo = (ProductStockRealmColumnInfo) schema.d(ProductStockRealm.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
            // the primary key is already taken
            Table.J(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        // The index is cached before the list is written, so any nested insert that meets this
        // same object gets this index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$warehouseId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$brandId(), false);
        String realmGet$code = object.realmGet$code();
        // A null code is skipped, leaving that column as the row was created. warehouseName below
        // is handled the same way.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$code, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$stock(), false);
        RealmList priceListList = object.realmGet$priceList();
        if (priceListList != null) {
            OsList priceListOsList = new OsList(table.r(rowIndex), columnInfo.k);
            // Elements already written in this call are linked by their cached index. Others are
            // inserted through PriceRealmProxy.e first.
            for (PriceRealm priceListItem : (Iterable<PriceRealm>) priceListList) {
                Long cacheItemIndexPriceList = (Long) cache.get(priceListItem);
                if (cacheItemIndexPriceList == null) {
                    cacheItemIndexPriceList = PriceRealmProxy.insert(realm, priceListItem, cache);
                }
                priceListOsList.l(cacheItemIndexPriceList);
            }
        }
        String realmGet$warehouseName = object.realmGet$warehouseName();
        if (realmGet$warehouseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$warehouseName, false);
        }
        return rowIndex;
    }

    /**
     * Works like e, except that a row with the same id is reused instead of rejected. Every column
     * is rewritten, with nulls written explicitly, so no old value of a scalar survives.
     */
    public static long f(Realm realm, ProductStockRealm object, HashMap cache) {

        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy row = (io.realm.internal.RealmObjectProxy) object;
            if (row.a().e != null && row.a().e.t.c.equals(realm.t.c)) {
                return row.a().c.N();
            }
        }
        final Table table = realm.B.g(ProductStockRealm.class);
        final long tableNativePtr = table.r;
        final ProductStockRealmColumnInfo columnInfo = (ProductStockRealmColumnInfo) realm.B.d(ProductStockRealm.class);
        long pkColumnIndex = columnInfo.e;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        // A missing id creates the row. In both cases the same index is cached and then written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$warehouseId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$brandId(), false);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$stock(), false);
        OsList priceListOsList = new OsList(table.r(rowIndex), columnInfo.k);
        RealmList priceListList = object.realmGet$priceList();
        // Example: a stored list of 3 with an input of 3 overwrites positions 0 to 2 in place. An
        // input of 2, or null, takes the else branch, which empties the list with L() and then
        // appends, so a null input ends as an empty list.
        if (priceListList != null && priceListList.size() == priceListOsList.a0()) {
            int objectCount = priceListList.size();
            for (int i = 0; i < objectCount; ) {
                PriceRealm priceListItem = (PriceRealm) priceListList.get(i);
                Long cacheItemIndexPriceList = (Long) cache.get(priceListItem);
                if (cacheItemIndexPriceList == null) {
                    // A price not yet written is inserted or updated first, which yields its row
                    // index.
                    cacheItemIndexPriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                }
                // the helper returns the next index
                i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexPriceList, priceListOsList, i, i, 1);
            }
        } else {
            priceListOsList.L();
            if (priceListList != null) {
                for (PriceRealm priceListItem : (Iterable<PriceRealm>) priceListList) {
                    Long cacheItemIndexPriceList = (Long) cache.get(priceListItem);
                    if (cacheItemIndexPriceList == null) {
                        cacheItemIndexPriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                    }
                    priceListOsList.l(cacheItemIndexPriceList);
                }
            }
        }
        String realmGet$warehouseName = object.realmGet$warehouseName();
        if (realmGet$warehouseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$warehouseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The static helpers read a().e for the owning realm and a().c for the row.
     */
    @Override
    public final ProxyState a() {
        return s;
    }

    /**
     * Sets up state once from this thread's context, and later calls return at once. BaseRealm.A must
     * hold a d_2 for the current thread when this first runs.
     */
    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.A.get();
        // The column info is cast from the context's c field, so a context filled for another
        // class fails this cast.
        this.r = (ProductStockRealmColumnInfo) context.c;

        ProxyState state = new ProxyState(this);
        this.s = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Two proxies are equal only when they share the realm path, the x() result, the version ID,
     * the table name and the row index. Any other class, including a plain ProductStockRealm, is
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductStockRealmProxy)) return false;

        ProductStockRealmProxy aProductStockRealm = (ProductStockRealmProxy) o;

        BaseRealm state = this.s.e;
        BaseRealm otherState = aProductStockRealm.s.e;
        final String path = state.t.c;
        final String otherPath = otherState.t.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (state.x() != otherState.x()) return false;
        // Proxies of the same row read at different versions compare unequal.
        if (!state.v.getVersionID().equals(otherState.v.getVersionID())) {
            return false;
        }
        final String tableName = this.s.c.i().p();
        final String anotherTableName = aProductStockRealm.s.c.i().p();
        if (tableName != null ? !tableName.equals(anotherTableName) : anotherTableName != null) return false;
        return this.s.c.N() == aProductStockRealm.s.c.N();
    }

    /**
     * Uses only the path, the table name and the row index, all of which equals also checks, so
     * equal proxies hash alike. A null name contributes 0, and the row index is folded to 32 bits
     * by XOR-ing its halves; for example, 5 stays 5.
     */
    @Override
    public final int hashCode() {
        final ProxyState realmState = this.s;
        final String realmName = realmState.e.t.c;
        final String tableName = realmState.c.i().p();
        final long rowIndex = this.s.c.N();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls s.e.c() and then reads its column from s.c, using the key in r. The long
     * returned by y() is cast to int, so a stored value outside the int range keeps only its low
     * 32 bits.
     */
    @Override
    public final int realmGet$brandId() {
        s.e.c();
        return (int) s.c.y(r.h);
    }

    @Override
    public final String realmGet$code() {
        s.e.c();
        return s.c.z(r.i);
    }

    @Override
    public final int realmGet$id() {
        s.e.c();
        return (int) s.c.y(r.e);
    }

    /**
     * The first call wraps the column's OsList in a RealmList and stores it in t, and later calls
     * return that same instance.
     */
    @Override
    public final RealmList realmGet$priceList() {
        s.e.c();
        if (t != null) {
            return t;
        } else {
            OsList osList = s.c.B(r.k);
            t = new RealmList(s.e, osList, PriceRealm.class);
            return t;
        }
    }

    @Override
    public final int realmGet$productId() {
        s.e.c();
        return (int) s.c.y(r.g);
    }

    @Override
    public final float realmGet$stock() {
        s.e.c();
        return s.c.x(r.j);
    }

    @Override
    public final int realmGet$warehouseId() {
        s.e.c();
        return (int) s.c.y(r.f);
    }

    @Override
    public final String realmGet$warehouseName() {
        s.e.c();
        return s.c.z(r.l);
    }

    /**
     * Scalar setters take one of two paths. With state.b set, the value is written only when
     * state.f is also set, through the row's table and the row index. Otherwise s.e.c() runs and
     * the value goes straight to the row.
     */
    @Override
    public final void realmSet$brandId(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            row.i().G(r.h, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.h, value);
    }

    /**
     * null is rejected on both paths before anything is written. However, with state.b set and
     * state.f clear, the method returns before that check, so a null passes silently.
     * warehouseName below works the same way.
     */
    @Override
    public final void realmSet$code(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.i().I(r.i, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        this.s.c.e(r.i, value);
    }

    /**
     * This throws only when state.b is false. With state.b set the call does nothing, so this
     * method never changes the id written when the row was made.
     */
    @Override
    public final void realmSet$id(int value) {
        ProxyState state = this.s;
        if (!state.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(state.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * With state.b set, the call ends early when state.f is clear or when state.g contains
     * "priceList". Otherwise, unlike the scalar setters, it does not return and falls through to
     * the shared list write below.
     */
    @Override
    public final void realmSet$priceList(RealmList value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("priceList")) {
                return;
            }

            // an unmanaged list gets its unmanaged elements copied into the Realm
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.s.e;
                final RealmList original = value;
                value = new RealmList();

                for (PriceRealm element : (Iterable<PriceRealm>) original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.N(element));
                    }
                }
            }
        }
        this.s.e.c();
        OsList list = this.s.c.B(r.k);

        if (value != null && value.size() == list.a0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                PriceRealm linkedObject = (PriceRealm) value.get(i);
                // s.a is called on each element before that element's row is taken from its a().c.
                this.s.a(linkedObject);
                i = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) linkedObject).a().c, list, i, i, 1);
            }
        } else {
            // Otherwise, remove all the links and redo the list.
            list.L();
            // A null value leaves the list emptied by L().
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                PriceRealm linkedObject = (PriceRealm) value.get(i);
                this.s.a(linkedObject);
                i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) linkedObject).a().c, list, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$productId(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            row.i().G(r.g, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.g, value);
    }

    @Override
    public final void realmSet$stock(float value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            row.i().E(r.j, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.g(r.j, value);
    }

    @Override
    public final void realmSet$warehouseId(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            row.i().G(r.f, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.f, value);
    }

    @Override
    public final void realmSet$warehouseName(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseName' to null.");
            }
            row.i().I(r.l, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseName' to null.");
        }
        this.s.c.e(r.l, value);
    }

    /**
     * An invalid object prints only "Invalid object". A valid one prints every field in schema
     * order, with priceList shown only by its size, as in {priceList:RealmList<PriceRealm>[2]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductStockRealm").append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseId:");
        stringBuilder.append(realmGet$warehouseId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandId:");
        stringBuilder.append(realmGet$brandId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock:");
        stringBuilder.append(realmGet$stock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceList:");
        stringBuilder.append("RealmList<PriceRealm>[").append(realmGet$priceList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseName:");
        stringBuilder.append(realmGet$warehouseName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
