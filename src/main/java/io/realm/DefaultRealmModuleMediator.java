/*
 * Dispatches Realm's per-class work for 43 model classes, picking each branch by comparing the
 * model class with equals and handing most of the work to static routines of the matching proxy
 * class. copyOrUpdate turns unmanaged objects into managed ones, c builds unmanaged copies of
 * managed ones, and m and insertOrUpdate write objects straight into tables. createColumnInfo,
 * getExpectedObjectSchemaInfoMap, getClazzImpl, getSimpleClassNameImpl, hasPrimaryKeyImpl and
 * isEmbedded answer schema questions about the same 43 classes. Proxies are constructed between
 * setting and clearing the thread-local BaseRealm.objectContext, and each copy or insert threads
 * one caller-owned HashMap cache through nested calls, so an object met twice in one call tree is
 * resolved from the cache.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CashBoxRealm;
import com.dorsaren.makipos.data.model.CategoryFeatureRealm;
import com.dorsaren.makipos.data.model.CategoryProductRealm;
import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.ComCategoryRealm;
import com.dorsaren.makipos.data.model.CommerceAttributeModel;
import com.dorsaren.makipos.data.model.CommissionRealm;
import com.dorsaren.makipos.data.model.ConversionRealm;
import com.dorsaren.makipos.data.model.CustomerAddressRealm;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.DetailPaymentRealm;
import com.dorsaren.makipos.data.model.DraftProductRealm;
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import com.dorsaren.makipos.data.model.Feature;
import com.dorsaren.makipos.data.model.FeatureDescriptorRealm;
import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.InventoryProcessDetailConversion;
import com.dorsaren.makipos.data.model.InventorySubItems;
import com.dorsaren.makipos.data.model.ItemFeature;
import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.OrderRequestRealm;
import com.dorsaren.makipos.data.model.PriceCustomerRealm;
import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.ProcessCustomer;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.ProdReqRealm;
import com.dorsaren.makipos.data.model.ProductAttributeModel;
import com.dorsaren.makipos.data.model.ProductImageRealm;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.ProductSerieRealm;
import com.dorsaren.makipos.data.model.ProductStockRealm;
import com.dorsaren.makipos.data.model.RangeRealm;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;
import com.dorsaren.makipos.data.model.TaxRealm;
import com.dorsaren.makipos.data.model.TaxesAmountRealm;
import com.dorsaren.makipos.data.model.TaxesRealm;
import com.dorsaren.makipos.data.model.TotalTaxesAmountRealm;
import com.dorsaren.makipos.data.model.TransactionRealm;
import com.dorsaren.makipos.data.model.UnitRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A RealmProxyMediator
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 43 model classes this mediator serves; getModelClasses returns this same set. It is
     * filled once in the static block and stored only as a read-only view, so a caller that tries
     * to add or remove a class gets an UnsupportedOperationException from the wrapper instead of
     * changing the schema.
     */
    public static final Set modelClasses;

    static {
        // The initial capacity 43 equals the number of add calls below. A class added here without
        // a matching branch in the dispatch methods would reach their final throw,
        // getMissingProxyClassException or the RealmException in getClazzImpl, so each new class
        // needs a branch in every method of this class.
        HashSet classes = new HashSet(43);
        classes.add(UnitRealm.class);
        classes.add(TransactionRealm.class);
        classes.add(TotalTaxesAmountRealm.class);
        classes.add(TaxesRealm.class);
        classes.add(TaxesAmountRealm.class);
        classes.add(TaxRealm.class);
        classes.add(SalesDocumentRealm.class);
        classes.add(RangeRealm.class);
        classes.add(ProductStockRealm.class);
        classes.add(ProductSerieRealm.class);
        classes.add(ProductRealm.class);
        classes.add(ProductImageRealm.class);
        classes.add(ProductAttributeModel.class);
        classes.add(ProdReqRealm.class);
        classes.add(ProdInvRealm.class);
        classes.add(ProcessSaleDocument.class);
        classes.add(ProcessCustomer.class);
        classes.add(PriceRealm.class);
        classes.add(PriceCustomerRealm.class);
        classes.add(OrderRequestRealm.class);
        classes.add(ItemSalesRealm.class);
        classes.add(ItemFeature.class);
        classes.add(InventorySubItems.class);
        classes.add(InventoryProcessDetailConversion.class);
        classes.add(InventoryProcessDetail.class);
        classes.add(InventoryProcess.class);
        classes.add(FeatureDescriptorRealm.class);
        classes.add(Feature.class);
        classes.add(EmployeeRealm.class);
        classes.add(EmployeeFingerprintRealm.class);
        classes.add(DraftProductRealm.class);
        classes.add(DetailPaymentRealm.class);
        classes.add(CustomerRealm.class);
        classes.add(CustomerAddressRealm.class);
        classes.add(ConversionRealm.class);
        classes.add(CommissionRealm.class);
        classes.add(CommerceAttributeModel.class);
        classes.add(ComCategoryRealm.class);
        classes.add(CodeRealm.class);
        classes.add(CategoryRealm.class);
        classes.add(CategoryProductRealm.class);
        classes.add(CategoryFeatureRealm.class);
        classes.add(CashBoxRealm.class);
        // Wrapping happens after every add, so the mutable HashSet never escapes the static block;
        // only the unmodifiable view is kept in the field.
        modelClasses = Collections.unmodifiableSet(classes);
    }

    /**
     * Holds no instance state; every method works from the static set, its own arguments and the
     * proxies' static members, so one instance can serve any number of Realms.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns a managed copy of obj in realm, or obj itself when it is already a live object of
     * this Realm. cache maps each source object to the managed object made for it during this call
     * tree and is filled as copies are made, so another reference to the same source maps to the
     * same managed object. update asks for a row with an existing primary key to be reused instead
     * of a new row being added; flags goes unchanged to every OsObjectBuilder and proxy routine.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        // isUnit selects the inline UnitRealm branch. The proxy locals declared here stay null
        // unless an update finds an existing row; then they hold the proxy bound to that row,
        // which becomes the result once the builder has been given the source's values.
        boolean isUnit = clazz.equals(UnitRealm.class);
        // updateExisting ends up true only when update was requested and a row with the object's
        // primary key was found; in every other case each inline branch falls through to creating
        // a new row.
        boolean updateExisting = false;
        UnitRealmProxy unitProxy = null;
        ProductSerieRealmProxy serieProxy = null;
        ProdReqRealmProxy prodReqProxy = null;
        ProdInvRealmProxy prodInvProxy = null;
        ProcessCustomerRealmProxy customerProxy = null;

        // UnitRealm is copied inline in four steps: the ownership and thread checks, a cache
        // lookup, an optional primary-key lookup on id, then either handing the found row's values
        // to a builder or creating a new row.
        if (isUnit) {
            UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.schema.getColumnInfo(UnitRealm.class);
            UnitRealm unit = (UnitRealm) obj;
            OsObjectSchemaInfo schemaInfo = UnitRealmProxy.t;
            // Only a live, non-frozen proxy is checked against realm. A frozen proxy skips both
            // checks below and is copied like an unmanaged instance, so it does not come back
            // unchanged even when it belongs to this same Realm.
            if (unit instanceof RealmObjectProxy && !RealmObject.isFrozen(unit)) {
                RealmObjectProxy proxy = (RealmObjectProxy) unit;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    // Copying across threads is refused before anything is written or cached: when
                    // the BaseRealm read from the proxy state has a threadId different from
                    // realm's, an IllegalArgumentException is thrown and the cache is left as it
                    // was.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(unit);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this source was already turned into a managed object earlier in the same
            // call tree, for example when two lists of one object graph hold the same unit; that
            // managed object is returned without touching the table.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(unit);
            if (cachedProxy != null) {
                unit = (UnitRealm) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                // With update false the primary-key lookup is skipped entirely and the insert path
                // below runs, even if a row with the same id is already in the table.
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(UnitRealm.class);
                    long pkColumn = columnInfo.e;
                    long id = unit.realmGet$id();
                    // The id is searched in the column whose key createColumnInfo stored in e for
                    // the id property. A result of -1 is taken as no matching row; for example,
                    // copying a unit with id 12 into an empty table gives -1, updateExisting stays
                    // false and the insert path runs.
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    if (rowIndex != -1L) {
                        try {
                            // The proxy is constructed while the thread-local context holds the
                            // found row and this column info, and the context is cleared in
                            // finally, so a failure here leaves no stale row behind for the next
                            // proxy built on this thread. The new proxy is cached at once under
                            // the source object.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            unitProxy = new UnitRealmProxy();
                            cache.put(unit, unitProxy);
                        } finally {
                            context.clear();
                        }
                        // This line is reached only inside the update branch after a row was
                        // found, so it sets updateExisting to true.
                        updateExisting = update;
                    }
                } else {
                    // update is false on this path, so this assignment keeps updateExisting false
                    // and the insert path below runs.
                    updateExisting = update;
                }
                // The builder receives all three source values, the primary key included, keyed by
                // the column keys from columnInfo, before builder.c0 is called; the result is the
                // proxy bound to the row found above, not a new object.
                if (updateExisting) {
                    Table table = schema.getTable(UnitRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.x(columnInfo.e, unit.realmGet$id());
                    builder.P(columnInfo.f, unit.realmGet$name());
                    builder.P(columnInfo.g, unit.realmGet$code());
                    builder.c0();
                    unit = unitProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(unit);
                    UnitRealm copy;
                    if (cachedCopy != null) {
                        copy = (UnitRealm) cachedCopy;
                    } else {
                        // A new row is built from the source's id, name and code in the order
                        // createColumnInfo registered those columns; createNewObject returns the
                        // row that the new proxy is bound to.
                        Table table = schema.getTable(UnitRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.x(columnInfo.e, unit.realmGet$id());
                        builder.P(columnInfo.f, unit.realmGet$name());
                        builder.P(columnInfo.g, unit.realmGet$code());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The context receives the new row, the column info looked up again from
                        // the schema, false and an empty list, the same last two arguments used
                        // when binding a found row above.
                        newContext.set(realm, row, schema.getColumnInfo(UnitRealm.class), false, Collections.emptyList());
                        copy = new UnitRealmProxy();
                        newContext.clear();
                        // The copy is cached under the source object rather than under itself, so
                        // any later reference to the same unmanaged unit within this call resolves
                        // to this managed copy instead of creating a second row.
                        cache.put(unit, copy);
                    }
                    unit = copy;
                }
            }
            // clazz is the model class, so the cast succeeds for a found-row proxy, a new proxy or
            // a cached object alike.
            return (RealmModel) clazz.cast(unit);
        } else if (clazz.equals(TransactionRealm.class)) {
            // Classes without an inline branch are handed to a static routine of their proxy
            // together with the column info realm.schema holds for them and the shared cache.
            // TransactionRealm, which hasPrimaryKeyImpl does not list, is called without the
            // update flag.
            return (RealmModel) clazz.cast(TransactionRealmProxy.c(realm, (TransactionRealmColumnInfo) realm.schema.getColumnInfo(TransactionRealm.class), (TransactionRealm) obj, cache, flags));
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            return (RealmModel) clazz.cast(TotalTaxesAmountRealmProxy.copyOrUpdate(realm, (TotalTaxesAmountRealmColumnInfo) realm.schema.getColumnInfo(TotalTaxesAmountRealm.class), (TotalTaxesAmountRealm) obj, cache, flags));
        } else if (clazz.equals(TaxesRealm.class)) {
            // TaxesRealm is listed by hasPrimaryKeyImpl, and its routine receives update; most
            // keyed classes further down follow the same pattern.
            return (RealmModel) clazz.cast(TaxesRealmProxy.c(realm, (TaxesRealmColumnInfo) realm.schema.getColumnInfo(TaxesRealm.class), (TaxesRealm) obj, update, cache, flags));
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            return (RealmModel) clazz.cast(TaxesAmountRealmProxy.c(realm, (TaxesAmountRealmColumnInfo) realm.schema.getColumnInfo(TaxesAmountRealm.class), (TaxesAmountRealm) obj, cache, flags));
        } else if (clazz.equals(TaxRealm.class)) {
            return (RealmModel) clazz.cast(TaxRealmProxy.c(realm, (TaxRealmColumnInfo) realm.schema.getColumnInfo(TaxRealm.class), (TaxRealm) obj, cache, flags));
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            // SalesDocumentRealm is keyed as well, so update is forwarded together with the cache
            // that nested lists and links of the document share.
            return (RealmModel) clazz.cast(SalesDocumentRealmProxy.c(realm, (SalesDocumentRealmColumnInfo) realm.schema.getColumnInfo(SalesDocumentRealm.class), (SalesDocumentRealm) obj, update, cache, flags));
        } else if (clazz.equals(RangeRealm.class)) {
            return (RealmModel) clazz.cast(RangeRealmProxy.c(realm, (RangeRealmColumnInfo) realm.schema.getColumnInfo(RangeRealm.class), (RangeRealm) obj, cache, flags));
        } else if (clazz.equals(ProductStockRealm.class)) {
            return (RealmModel) clazz.cast(ProductStockRealmProxy.c(realm, (ProductStockRealmColumnInfo) realm.schema.getColumnInfo(ProductStockRealm.class), (ProductStockRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProductSerieRealm.class)) {
            // ProductSerieRealm is copied inline by the same four steps as UnitRealm. Its column
            // info uses named fields such as idColumn and quantityColumn instead of single
            // letters, and these are the same fields createColumnInfo fills for this class.
            ProductSerieRealmColumnInfo columnInfo = (ProductSerieRealmColumnInfo) realm.schema.getColumnInfo(ProductSerieRealm.class);
            ProductSerieRealm serie = (ProductSerieRealm) obj;
            OsObjectSchemaInfo schemaInfo = ProductSerieRealmProxy.expectedObjectSchemaInfo;
            if (serie instanceof RealmObjectProxy && !RealmObject.isFrozen(serie)) {
                RealmObjectProxy proxy = (RealmObjectProxy) serie;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(serie);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(serie);
            if (cachedProxy != null) {
                serie = (ProductSerieRealm) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(ProductSerieRealm.class);
                    // idColumn is the key createColumnInfo stored for the id property. Worked
                    // case: a serie with id 40 and update true finds its row and that row's proxy
                    // is cached under the source; with id 41 absent, -1 comes back and the insert
                    // path builds a new row.
                    long pkColumn = columnInfo.idColumn;
                    long id = serie.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            serieProxy = new ProductSerieRealmProxy();
                            cache.put(serie, serieProxy);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = schema.getTable(ProductSerieRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // All five columns are given to the builder, the primary key first, in the
                    // order createColumnInfo registered them; the proxy of the found row becomes
                    // the result after builder.c0.
                    builder.x(columnInfo.idColumn, serie.realmGet$id());
                    builder.x(columnInfo.productIdColumn, serie.realmGet$productId());
                    builder.r(columnInfo.quantityColumn, serie.realmGet$quantity());
                    builder.P(columnInfo.serieColumn, serie.realmGet$serie());
                    builder.x(columnInfo.warehouseIdColumn, serie.realmGet$warehouseId());
                    builder.c0();
                    serie = serieProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(serie);
                    ProductSerieRealm copy;
                    if (cachedCopy != null) {
                        copy = (ProductSerieRealm) cachedCopy;
                    } else {
                        Table table = schema.getTable(ProductSerieRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.x(columnInfo.idColumn, serie.realmGet$id());
                        builder.x(columnInfo.productIdColumn, serie.realmGet$productId());
                        // As in the update path, quantity goes through builder.r while productId
                        // and warehouseId go through builder.x, and serie through builder.P.
                        builder.r(columnInfo.quantityColumn, serie.realmGet$quantity());
                        builder.P(columnInfo.serieColumn, serie.realmGet$serie());
                        builder.x(columnInfo.warehouseIdColumn, serie.realmGet$warehouseId());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProductSerieRealm.class), false, Collections.emptyList());
                        // The proxy is built while the context holds the new row, and is cached
                        // under the source so another reference to the same serie within this call
                        // reuses it.
                        copy = new ProductSerieRealmProxy();
                        newContext.clear();
                        cache.put(serie, copy);
                    }
                    serie = copy;
                }
            }
            return (RealmModel) clazz.cast(serie);
        } else if (clazz.equals(ProductRealm.class)) {
            // ProductRealm, the largest model, is handed to ProductRealmProxy.c with update and
            // the cache, so its many nested lists are copied by that routine.
            return (RealmModel) clazz.cast(ProductRealmProxy.c(realm, (ProductRealmColumnInfo) realm.schema.getColumnInfo(ProductRealm.class), (ProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProductImageRealm.class)) {
            // ProductImageRealm, which isEmbedded reports as embedded and hasPrimaryKeyImpl does
            // not list, has no primary-key lookup here: the update flag is not consulted, and a
            // source not yet in the cache gets a new row. The ownership and thread checks are the
            // same as for the keyed classes.
            ProductImageRealmColumnInfo columnInfo = (ProductImageRealmColumnInfo) realm.schema.getColumnInfo(ProductImageRealm.class);
            ProductImageRealm image = (ProductImageRealm) obj;
            OsObjectSchemaInfo schemaInfo = ProductImageRealmProxy.t;
            if (image instanceof RealmObjectProxy && !RealmObject.isFrozen(image)) {
                RealmObjectProxy proxy = (RealmObjectProxy) image;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(image);
                    }
                }
            }
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(image);
            if (cachedProxy != null) {
                image = (ProductImageRealm) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(image);
                if (cachedCopy != null) {
                    image = (ProductImageRealm) cachedCopy;
                } else {
                    // The row is built from all five source fields, id included, even though no
                    // lookup by id is done in this branch.
                    Table table = realm.schema.getTable(ProductImageRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.x(columnInfo.e, image.realmGet$id());
                    builder.P(columnInfo.f, image.realmGet$name());
                    builder.P(columnInfo.g, image.realmGet$urlImage());
                    builder.x(columnInfo.h, image.realmGet$fromApp());
                    builder.x(columnInfo.i, image.realmGet$flagPrincipal());
                    // The managed object for the new row comes from ProductImageRealmProxy.e and is cached under the
                    // source, so repeated references reuse it.
                    ProductImageRealm copy = ProductImageRealmProxy.e(realm, builder.createNewObject());
                    cache.put(image, copy);
                    image = copy;
                }
            }
            return (RealmModel) clazz.cast(image);
        } else if (clazz.equals(ProductAttributeModel.class)) {
            // ProductAttributeModel is keyed and receives update; its two String lists are handled
            // by the proxy routine.
            return (RealmModel) clazz.cast(ProductAttributeModelRealmProxy.copyOrUpdate(realm, (ProductAttributeModelColumnInfo) realm.schema.getColumnInfo(ProductAttributeModel.class), (ProductAttributeModel) obj, update, cache, flags));
        } else if (clazz.equals(ProdReqRealm.class)) {
            // ProdReqRealm follows the UnitRealm steps but also carries alternateCode, a list of
            // CodeRealm objects that have to be turned into managed objects too. Here a row that
            // is not found is signalled by setting the update parameter to false instead of
            // through updateExisting.
            ProdReqRealmColumnInfo columnInfo = (ProdReqRealmColumnInfo) realm.schema.getColumnInfo(ProdReqRealm.class);
            ProdReqRealm prodReq = (ProdReqRealm) obj;
            OsObjectSchemaInfo schemaInfo = ProdReqRealmProxy.expectedObjectSchemaInfo;
            if (prodReq instanceof RealmObjectProxy && !RealmObject.isFrozen(prodReq)) {
                RealmObjectProxy proxy = (RealmObjectProxy) prodReq;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(prodReq);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(prodReq);
            if (cachedProxy != null) {
                prodReq = (ProdReqRealm) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(ProdReqRealm.class);
                    long pkColumn = columnInfo.idColumn;
                    long id = prodReq.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    // Resetting the parameter sends the object to the insert branch below. Worked
                    // case: update true and no row with id 9 gives -1, update becomes false, and a
                    // new row with id 9 is created just as if update had not been asked for.
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            prodReqProxy = new ProdReqRealmProxy();
                            cache.put(prodReq, prodReqProxy);
                        } finally {
                            context.clear();
                        }
                    }
                }
                // At this point update is true only when a row with this id exists and its proxy
                // has already been cached under the source.
                if (update) {
                    Table table = schema.getTable(ProdReqRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.x(columnInfo.idColumn, prodReq.realmGet$id());
                    builder.P(columnInfo.nameColumn, prodReq.realmGet$name());
                    builder.P(columnInfo.codeColumn, prodReq.realmGet$code());
                    builder.P(columnInfo.autoBarcodeColumn, prodReq.realmGet$autoBarcode());
                    builder.P(columnInfo.urlImageColumn, prodReq.realmGet$urlImage());
                    builder.r(columnInfo.stockColumn, prodReq.realmGet$stock());
                    builder.r(columnInfo.quantityColumn, prodReq.realmGet$quantity());
                    builder.x(columnInfo.brandIdColumn, prodReq.realmGet$brandId());
                    builder.B(columnInfo.timeMillisColumn, prodReq.realmGet$timeMillis());
                    // The code list is rebuilt from the source. Each entry is resolved through the
                    // cache or passed to CodeRealmProxy.c, so the list handed to the builder holds managed
                    // objects in source order.
                    RealmList sourceCodes = prodReq.realmGet$alternateCode();
                    if (sourceCodes != null) {
                        RealmList managedCodes = new RealmList();
                        // Elements are taken in index order, so the managed list keeps the source
                        // order. A code already in the cache, for example one reached earlier
                        // through another object, is reused without calling
                        // CodeRealmProxy.copyOrUpdate; the others are passed to it with the same
                        // cache and flags.
                        for (int i = 0; i < sourceCodes.size(); i++) {
                            CodeRealm code = (CodeRealm) sourceCodes.get(i);
                            CodeRealm cachedCode = (CodeRealm) cache.get(code);
                            if (cachedCode != null) {
                                managedCodes.add(cachedCode);
                            } else {
                                managedCodes.add(CodeRealmProxy.copyOrUpdate(realm, (CodeRealmColumnInfo) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                            }
                        }
                        builder.N(columnInfo.alternateCodeColumn, managedCodes);
                    } else {
                        // A null list is not skipped: the column is handed to
                        // helper.ProxyHelper.addEmptyObjectList, so the builder still receives a
                        // value for alternateCode before builder.c0 is called.
                        helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.alternateCodeColumn);
                    }
                    builder.c0();
                    prodReq = prodReqProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(prodReq);
                    ProdReqRealm copy;
                    if (cachedCopy != null) {
                        copy = (ProdReqRealm) cachedCopy;
                    } else {
                        Table table = schema.getTable(ProdReqRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.x(columnInfo.idColumn, prodReq.realmGet$id());
                        builder.P(columnInfo.nameColumn, prodReq.realmGet$name());
                        builder.P(columnInfo.codeColumn, prodReq.realmGet$code());
                        builder.P(columnInfo.autoBarcodeColumn, prodReq.realmGet$autoBarcode());
                        builder.P(columnInfo.urlImageColumn, prodReq.realmGet$urlImage());
                        builder.r(columnInfo.stockColumn, prodReq.realmGet$stock());
                        builder.r(columnInfo.quantityColumn, prodReq.realmGet$quantity());
                        builder.x(columnInfo.brandIdColumn, prodReq.realmGet$brandId());
                        builder.B(columnInfo.timeMillisColumn, prodReq.realmGet$timeMillis());
                        // The new row is created without alternateCode; the list is filled only
                        // after the proxy exists, because it is reached through the proxy's
                        // realmGet$alternateCode.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProdReqRealm.class), false, Collections.emptyList());
                        ProdReqRealmProxy newProxy = new ProdReqRealmProxy();
                        copy = newProxy;
                        newContext.clear();
                        // The copy is cached before its codes are copied, so any lookup of this
                        // source during the nested CodeRealmProxy.copyOrUpdate calls already finds
                        // the managed copy and does not start a second one.
                        cache.put(prodReq, copy);
                        RealmList sourceCodes = prodReq.realmGet$alternateCode();
                        if (sourceCodes != null) {
                            RealmList managedCodes = newProxy.realmGet$alternateCode();
                            // The managed list is cleared before it is filled, so its contents
                            // come only from the source. Worked case: a source list of two codes X
                            // and Y leaves the managed list holding their managed counterparts at
                            // positions 0 and 1; a source list of size zero leaves it empty.
                            managedCodes.clear();
                            for (int i = 0; i < sourceCodes.size(); i++) {
                                CodeRealm code = (CodeRealm) sourceCodes.get(i);
                                CodeRealm cachedCode = (CodeRealm) cache.get(code);
                                if (cachedCode != null) {
                                    managedCodes.add(cachedCode);
                                } else {
                                    managedCodes.add(CodeRealmProxy.copyOrUpdate(realm, (CodeRealmColumnInfo) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                                }
                            }
                        }
                    }
                    prodReq = copy;
                }
            }
            return (RealmModel) clazz.cast(prodReq);
        } else if (clazz.equals(ProdInvRealm.class)) {
            // ProdInvRealm is keyed by the String column key rather than an integer, so the lookup
            // has to handle a null key. Its fields are named index0 to index14 in the order
            // createColumnInfo registered them.
            ProdInvRealmColumnInfo columnInfo = (ProdInvRealmColumnInfo) realm.schema.getColumnInfo(ProdInvRealm.class);
            ProdInvRealm prodInv = (ProdInvRealm) obj;
            OsObjectSchemaInfo schemaInfo = ProdInvRealmProxy.u;
            if (prodInv instanceof RealmObjectProxy && !RealmObject.isFrozen(prodInv)) {
                RealmObjectProxy proxy = (RealmObjectProxy) prodInv;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(prodInv);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(prodInv);
            if (cachedProxy != null) {
                prodInv = (ProdInvRealm) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(ProdInvRealm.class);
                    long pkColumn = columnInfo.index0;
                    String key = prodInv.realmGet$key();
                    long rowIndex;
                    // A null key is searched with nativeFindFirstNull, matching the first row
                    // whose key is null; a non-null key such as "A-1" is matched as an exact
                    // string. Either way a result of -1 sends the object to the insert branch.
                    if (key == null) {
                        rowIndex = Table.nativeFindFirstNull(table.r, pkColumn);
                    } else {
                        rowIndex = Table.nativeFindFirstString(table.r, pkColumn, key);
                    }
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            prodInvProxy = new ProdInvRealmProxy();
                            cache.put(prodInv, prodInvProxy);
                        } finally {
                            context.clear();
                        }
                    }
                }
                if (update) {
                    Table table = schema.getTable(ProdInvRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // key, in index0, is the primary-key column. All fifteen columns follow in
                    // index order, with alternateCode in index13 rebuilt from the source just
                    // before location in index14.
                    builder.P(columnInfo.index0, prodInv.realmGet$key());
                    builder.x(columnInfo.index1, prodInv.realmGet$id());
                    builder.P(columnInfo.index2, prodInv.realmGet$autoBarcode());
                    builder.P(columnInfo.index3, prodInv.realmGet$name());
                    builder.P(columnInfo.index4, prodInv.realmGet$code());
                    builder.P(columnInfo.index5, prodInv.realmGet$urlImage());
                    builder.P(columnInfo.index6, prodInv.realmGet$model());
                    builder.r(columnInfo.index7, prodInv.realmGet$stock());
                    builder.r(columnInfo.index8, prodInv.realmGet$quantity());
                    builder.x(columnInfo.index9, prodInv.realmGet$brandId());
                    builder.x(columnInfo.index10, prodInv.realmGet$typeInv());
                    builder.B(columnInfo.index11, prodInv.realmGet$timeMillis());
                    builder.x(columnInfo.index12, prodInv.realmGet$type());
                    // Same rebuild as for ProdReqRealm: cached entries are reused, the rest are
                    // passed to CodeRealmProxy.c, and a null source list is stored as an empty list.
                    RealmList sourceCodes = prodInv.realmGet$alternateCode();
                    // Same rebuild as the one for ProdReqRealm, with index13 as the list column.
                    // Cached codes are reused and the order of the source list is kept.
                    if (sourceCodes != null) {
                        RealmList managedCodes = new RealmList();
                        for (int i = 0; i < sourceCodes.size(); i++) {
                            CodeRealm code = (CodeRealm) sourceCodes.get(i);
                            CodeRealm cachedCode = (CodeRealm) cache.get(code);
                            if (cachedCode != null) {
                                managedCodes.add(cachedCode);
                            } else {
                                managedCodes.add(CodeRealmProxy.copyOrUpdate(realm, (CodeRealmColumnInfo) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                            }
                        }
                        builder.N(columnInfo.index13, managedCodes);
                    } else {
                        helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.index13);
                    }
                    builder.P(columnInfo.index14, prodInv.realmGet$location());
                    builder.c0();
                    prodInv = prodInvProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(prodInv);
                    ProdInvRealm copy;
                    if (cachedCopy != null) {
                        copy = (ProdInvRealm) cachedCopy;
                    } else {
                        Table table = schema.getTable(ProdInvRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.P(columnInfo.index0, prodInv.realmGet$key());
                        builder.x(columnInfo.index1, prodInv.realmGet$id());
                        builder.P(columnInfo.index2, prodInv.realmGet$autoBarcode());
                        builder.P(columnInfo.index3, prodInv.realmGet$name());
                        builder.P(columnInfo.index4, prodInv.realmGet$code());
                        builder.P(columnInfo.index5, prodInv.realmGet$urlImage());
                        builder.P(columnInfo.index6, prodInv.realmGet$model());
                        builder.r(columnInfo.index7, prodInv.realmGet$stock());
                        builder.r(columnInfo.index8, prodInv.realmGet$quantity());
                        builder.x(columnInfo.index9, prodInv.realmGet$brandId());
                        builder.x(columnInfo.index10, prodInv.realmGet$typeInv());
                        builder.B(columnInfo.index11, prodInv.realmGet$timeMillis());
                        builder.x(columnInfo.index12, prodInv.realmGet$type());
                        // In the insert path location is given to the builder before
                        // createNewObject, while alternateCode in index13 is left out and filled
                        // through the new proxy afterwards.
                        builder.P(columnInfo.index14, prodInv.realmGet$location());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProdInvRealm.class), false, Collections.emptyList());
                        ProdInvRealmProxy newProxy = new ProdInvRealmProxy();
                        copy = newProxy;
                        newContext.clear();
                        // Caching before the list is filled mirrors ProdReqRealm: a nested
                        // reference to this source reached during the loop resolves to the new
                        // copy.
                        cache.put(prodInv, copy);
                        RealmList sourceCodes = prodInv.realmGet$alternateCode();
                        if (sourceCodes != null) {
                            RealmList managedCodes = newProxy.realmGet$alternateCode();
                            managedCodes.clear();
                            for (int i = 0; i < sourceCodes.size(); i++) {
                                CodeRealm code = (CodeRealm) sourceCodes.get(i);
                                CodeRealm cachedCode = (CodeRealm) cache.get(code);
                                if (cachedCode != null) {
                                    managedCodes.add(cachedCode);
                                } else {
                                    managedCodes.add(CodeRealmProxy.copyOrUpdate(realm, (CodeRealmColumnInfo) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                                }
                            }
                        }
                    }
                    prodInv = copy;
                }
            }
            return (RealmModel) clazz.cast(prodInv);
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            // ProcessSaleDocument is keyed and receives update; it holds a sales document, which
            // the proxy routine copies with the same cache.
            return (RealmModel) clazz.cast(ProcessSaleDocumentRealmProxy.copyOrUpdate(realm, (ProcessSaleDocumentColumnInfo) realm.schema.getColumnInfo(ProcessSaleDocument.class), (ProcessSaleDocument) obj, update, cache, flags));
        } else if (clazz.equals(ProcessCustomer.class)) {
            // ProcessCustomer is keyed by hash. The source's hash is passed to nativeFindFirstInt,
            // so it is searched as an integer in the column createColumnInfo registered in e.
            ProcessCustomerColumnInfo columnInfo = (ProcessCustomerColumnInfo) realm.schema.getColumnInfo(ProcessCustomer.class);
            ProcessCustomer customer = (ProcessCustomer) obj;
            OsObjectSchemaInfo schemaInfo = ProcessCustomerRealmProxy.expectedObjectSchemaInfo;
            if (customer instanceof RealmObjectProxy && !RealmObject.isFrozen(customer)) {
                RealmObjectProxy proxy = (RealmObjectProxy) customer;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(customer);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(customer);
            if (cachedProxy != null) {
                customer = (ProcessCustomer) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(ProcessCustomer.class);
                    long pkColumn = columnInfo.e;
                    // Worked case: a customer with hash 77 and update true finds the row holding
                    // 77 and that row's proxy is cached; with hash 78 absent, -1 leaves
                    // updateExisting false and a new row is created.
                    long hash = customer.realmGet$hash();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, hash);
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            customerProxy = new ProcessCustomerRealmProxy();
                            cache.put(customer, customerProxy);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = schema.getTable(ProcessCustomer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The five fields are given in registration order: hash, data, documentNumber,
                    // typeDocument and typePersonCode. hash goes through builder.B and data
                    // through builder.m, unlike UnitRealm's integer id, which uses builder.x.
                    builder.B(columnInfo.e, customer.realmGet$hash());
                    builder.m(columnInfo.f, customer.realmGet$data());
                    builder.P(columnInfo.g, customer.realmGet$documentNumber());
                    builder.x(columnInfo.h, customer.realmGet$typeDocument());
                    builder.P(columnInfo.i, customer.realmGet$typePersonCode());
                    builder.c0();
                    customer = customerProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(customer);
                    ProcessCustomer copy;
                    if (cachedCopy != null) {
                        copy = (ProcessCustomer) cachedCopy;
                    } else {
                        Table table = schema.getTable(ProcessCustomer.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.B(columnInfo.e, customer.realmGet$hash());
                        builder.m(columnInfo.f, customer.realmGet$data());
                        builder.P(columnInfo.g, customer.realmGet$documentNumber());
                        builder.x(columnInfo.h, customer.realmGet$typeDocument());
                        builder.P(columnInfo.i, customer.realmGet$typePersonCode());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProcessCustomer.class), false, Collections.emptyList());
                        copy = new ProcessCustomerRealmProxy();
                        newContext.clear();
                        cache.put(customer, copy);
                    }
                    customer = copy;
                }
            }
            return (RealmModel) clazz.cast(customer);
        } else if (clazz.equals(PriceRealm.class)) {
            // PriceRealm is not listed by hasPrimaryKeyImpl, yet its routine is passed update;
            // ItemSalesRealm and InventoryProcessDetail further down are the other two such
            // classes.
            return (RealmModel) clazz.cast(PriceRealmProxy.copyOrUpdate(realm, (PriceRealmColumnInfo) realm.schema.getColumnInfo(PriceRealm.class), (PriceRealm) obj, update, cache, flags));
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            // PriceCustomerRealm has no primary key and its routine gets no update flag, only the
            // cache and flags.
            return (RealmModel) clazz.cast(PriceCustomerRealmProxy.copyOrUpdate(realm, (PriceCustomerRealmColumnInfo) realm.schema.getColumnInfo(PriceCustomerRealm.class), (PriceCustomerRealm) obj, cache, flags));
        } else if (clazz.equals(OrderRequestRealm.class)) {
            return (RealmModel) clazz.cast(OrderRequestRealmProxy.c(realm, (OrderRequestRealmColumnInfo) realm.schema.getColumnInfo(OrderRequestRealm.class), (OrderRequestRealm) obj, update, cache, flags));
        } else if (clazz.equals(ItemSalesRealm.class)) {
            return (RealmModel) clazz.cast(ItemSalesRealmProxy.c(realm, (ItemSalesRealmColumnInfo) realm.schema.getColumnInfo(ItemSalesRealm.class), (ItemSalesRealm) obj, update, cache, flags));
        } else if (clazz.equals(ItemFeature.class)) {
            return (RealmModel) clazz.cast(ItemFeatureRealmProxy.c(realm, (ItemFeatureColumnInfo) realm.schema.getColumnInfo(ItemFeature.class), (ItemFeature) obj, update, cache, flags));
        } else if (clazz.equals(InventorySubItems.class)) {
            return (RealmModel) clazz.cast(InventorySubItemsRealmProxy.c(realm, (InventorySubItemsColumnInfo) realm.schema.getColumnInfo(InventorySubItems.class), (InventorySubItems) obj, update, cache, flags));
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            // InventoryProcessDetailConversion is one of the four classes isEmbedded reports as
            // embedded. copyOrUpdate still hands it to its proxy routine, whereas m and
            // insertOrUpdate refuse such classes with an IllegalArgumentException.
            return (RealmModel) clazz.cast(InventoryProcessDetailConversionRealmProxy.c(realm, (InventoryProcessDetailConversionColumnInfo) realm.schema.getColumnInfo(InventoryProcessDetailConversion.class), (InventoryProcessDetailConversion) obj, cache, flags));
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            return (RealmModel) clazz.cast(InventoryProcessDetailRealmProxy.c(realm, (InventoryProcessDetailColumnInfo) realm.schema.getColumnInfo(InventoryProcessDetail.class), (InventoryProcessDetail) obj, update, cache, flags));
        } else if (clazz.equals(InventoryProcess.class)) {
            return (RealmModel) clazz.cast(InventoryProcessRealmProxy.c(realm, (InventoryProcessColumnInfo) realm.schema.getColumnInfo(InventoryProcess.class), (InventoryProcess) obj, update, cache, flags));
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            return (RealmModel) clazz.cast(FeatureDescriptorRealmProxy.c(realm, (FeatureDescriptorRealmColumnInfo) realm.schema.getColumnInfo(FeatureDescriptorRealm.class), (FeatureDescriptorRealm) obj, cache, flags));
        } else if (clazz.equals(Feature.class)) {
            return (RealmModel) clazz.cast(FeatureRealmProxy.c(realm, (FeatureColumnInfo) realm.schema.getColumnInfo(Feature.class), (Feature) obj, update, cache, flags));
        } else if (clazz.equals(EmployeeRealm.class)) {
            // EmployeeRealm and EmployeeFingerprintRealm are both keyed and both receive update
            // from here.
            return (RealmModel) clazz.cast(EmployeeRealmProxy.copyOrUpdate(realm, (EmployeeRealmColumnInfo) realm.schema.getColumnInfo(EmployeeRealm.class), (EmployeeRealm) obj, update, cache, flags));
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            return (RealmModel) clazz.cast(EmployeeFingerprintRealmProxy.copyOrUpdate(realm, (EmployeeFingerprintRealmColumnInfo) realm.schema.getColumnInfo(EmployeeFingerprintRealm.class), (EmployeeFingerprintRealm) obj, update, cache, flags));
        } else if (clazz.equals(DraftProductRealm.class)) {
            return (RealmModel) clazz.cast(DraftProductRealmProxy.c(realm, (DraftProductRealmColumnInfo) realm.schema.getColumnInfo(DraftProductRealm.class), (DraftProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            return (RealmModel) clazz.cast(DetailPaymentRealmProxy.c(realm, (DetailPaymentRealmColumnInfo) realm.schema.getColumnInfo(DetailPaymentRealm.class), (DetailPaymentRealm) obj, cache, flags));
        } else if (clazz.equals(CustomerRealm.class)) {
            return (RealmModel) clazz.cast(CustomerRealmProxy.c(realm, (CustomerRealmColumnInfo) realm.schema.getColumnInfo(CustomerRealm.class), (CustomerRealm) obj, update, cache, flags));
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            // CustomerAddressRealm, another embedded class, is copied by its proxy routine without
            // update, like the other embedded and unkeyed classes.
            return (RealmModel) clazz.cast(CustomerAddressRealmProxy.copyOrUpdate(realm, (CustomerAddressRealmColumnInfo) realm.schema.getColumnInfo(CustomerAddressRealm.class), (CustomerAddressRealm) obj, cache, flags));
        } else if (clazz.equals(ConversionRealm.class)) {
            return (RealmModel) clazz.cast(ConversionRealmProxy.c(realm, (ConversionRealmColumnInfo) realm.schema.getColumnInfo(ConversionRealm.class), (ConversionRealm) obj, cache, flags));
        } else if (clazz.equals(CommissionRealm.class)) {
            return (RealmModel) clazz.cast(CommissionRealmRealmProxy.copyOrUpdate(realm, (CommissionRealmColumnInfo) realm.schema.getColumnInfo(CommissionRealm.class), (CommissionRealm) obj, cache, flags));
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            return (RealmModel) clazz.cast(CommerceAttributeModelRealmProxy.c(realm, (CommerceAttributeModelColumnInfo) realm.schema.getColumnInfo(CommerceAttributeModel.class), (CommerceAttributeModel) obj, update, cache, flags));
        } else if (clazz.equals(ComCategoryRealm.class)) {
            return (RealmModel) clazz.cast(ComCategoryRealmProxy.copyOrUpdate(realm, (ComCategoryRealmColumnInfo) realm.schema.getColumnInfo(ComCategoryRealm.class), (ComCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CodeRealm.class)) {
            // CodeRealm has no primary key here; the same routine is called for each element of
            // the alternateCode lists of ProdReqRealm and ProdInvRealm above.
            return (RealmModel) clazz.cast(CodeRealmProxy.copyOrUpdate(realm, (CodeRealmColumnInfo) realm.schema.getColumnInfo(CodeRealm.class), (CodeRealm) obj, cache, flags));
        } else if (clazz.equals(CategoryRealm.class)) {
            return (RealmModel) clazz.cast(CategoryRealmProxy.c(realm, (CategoryRealmColumnInfo) realm.schema.getColumnInfo(CategoryRealm.class), (CategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryProductRealm.class)) {
            return (RealmModel) clazz.cast(CategoryProductRealmProxy.c(realm, (CategoryProductRealmColumnInfo) realm.schema.getColumnInfo(CategoryProductRealm.class), (CategoryProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            return (RealmModel) clazz.cast(CategoryFeatureRealmProxy.c(realm, (CategoryFeatureRealmColumnInfo) realm.schema.getColumnInfo(CategoryFeatureRealm.class), (CategoryFeatureRealm) obj, cache, flags));
        } else if (clazz.equals(CashBoxRealm.class)) {
            // CashBoxRealm is keyed and receives update; it is the last class the method knows.
            return (RealmModel) clazz.cast(CashBoxRealmProxy.c(realm, (CashBoxRealmColumnInfo) realm.schema.getColumnInfo(CashBoxRealm.class), (CashBoxRealm) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 43 named above; nothing is written and no cache
            // entry is made before the exception is thrown.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the column info for one model class by looking up its object schema by simple name in
     * mutableSchemaInfo and registering each property with addColumnDetails, keeping the returned
     * column keys in the fields that copyOrUpdate and insertOrUpdate later read. Every call passes
     * the same string as property name and as internal name. Six classes, CommerceAttributeModel,
     * ComCategoryRealm, CodeRealm's neighbours CategoryRealm, CategoryProductRealm,
     * CategoryFeatureRealm and CashBoxRealm, get theirs from a static routine of their proxy
     * instead.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo mutableSchemaInfo) {
        // A null class is rejected with NullPointerException before any schema lookup, so the
        // equals calls below never see null.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(UnitRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = UnitRealmProxy.t;
            // The first constructor argument, 3, equals the number of addColumnDetails calls that
            // follow for UnitRealm. The name given to getObjectSchemaInfo is the same string
            // getSimpleClassNameImpl returns for this class.
            UnitRealmColumnInfo objectColumnInfo = new UnitRealmColumnInfo(3, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("UnitRealm");
            // e, f and g receive the keys for id, name and code; copyOrUpdate and insertOrUpdate
            // search e as the primary-key column of UnitRealm.
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(TransactionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = TransactionRealmProxy.t;
            // TransactionRealm registers ten properties into e through n, matching the 10 passed
            // in. insertOrUpdate writes them by these keys, amount into e and ntcDocumentId into
            // n.
            TransactionRealmColumnInfo objectColumnInfo = new TransactionRealmColumnInfo(10, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TransactionRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("currency", "currency", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("paymentAmount", "paymentAmount", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("paymentDate", "paymentDate", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("typePaymentId", "typePaymentId", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("bankAccountId", "bankAccountId", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("documentNumber", "documentNumber", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("reference", "reference", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("ntcDocumentId", "ntcDocumentId", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(TotalTaxesAmountRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = TotalTaxesAmountRealmProxy.schemaInfo;
            // TotalTaxesAmountRealm's ten totals map to e through n; insertOrUpdate treats
            // subtotal, in e, as nullable and writes the other nine as plain floats.
            TotalTaxesAmountRealmColumnInfo objectColumnInfo = new TotalTaxesAmountRealmColumnInfo(10, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TotalTaxesAmountRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("subtotal", "subtotal", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("subtotalIva", "subtotalIva", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("subtotalNoObjIva", "subtotalNoObjIva", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("subtotalExtIva", "subtotalExtIva", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("subtotalWithoutTax", "subtotalWithoutTax", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("ice", "ice", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("iva", "iva", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("irbpnr", "irbpnr", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("tip", "tip", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("total", "total", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(TaxesRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = TaxesRealmProxy.t;
            // TaxesRealm's id lands in e, which insertOrUpdate uses as its primary-key column;
            // code through percentage sit in f through j.
            TaxesRealmColumnInfo objectColumnInfo = new TaxesRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxesRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("codePercentage", "codePercentage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagSales", "flagSales", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("percentage", "percentage", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(TaxesAmountRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = TaxesAmountRealmProxy.t;
            // The five amount columns of TaxesAmountRealm, recorded through export, map to e
            // through i in the order insertOrUpdate writes them.
            TaxesAmountRealmColumnInfo objectColumnInfo = new TaxesAmountRealmColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxesAmountRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("recorded", "recorded", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("inactive", "inactive", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("exonerated", "exonerated", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("free", "free", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("export", "export", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(TaxRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = TaxRealmProxy.t;
            // TaxRealm has no id property; code is registered first and lands in e, and
            // taxSchemeName ends in j.
            TaxRealmColumnInfo objectColumnInfo = new TaxRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("codePercentage", "codePercentage", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("percentage", "percentage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("subtotal", "subtotal", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("taxSchemeName", "taxSchemeName", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(SalesDocumentRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = SalesDocumentRealmProxy.x;
            // SalesDocumentRealm registers 45 properties, counted as e through z (22) plus A
            // through W (23), matching the 45 passed in. Field names past z restart at uppercase
            // A, so the key for warehouseName is in A.
            SalesDocumentRealmColumnInfo objectColumnInfo = new SalesDocumentRealmColumnInfo(45, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("SalesDocumentRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("amountCash", "amountCash", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("currency", "currency", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("expiratedAt", "expiratedAt", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("discount", "discount", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("exchangeRate", "exchangeRate", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("paymentMethodId", "paymentMethodId", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("subtotal", "subtotal", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("taxes", "taxes", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("change", "change", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("typeDocumentCode", "typeDocumentCode", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("nameDocument", "nameDocument", realmObjectSchema);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("number", "number", realmObjectSchema);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("series", "series", realmObjectSchema);
            objectColumnInfo.t = objectColumnInfo.addColumnDetails("commentary", "commentary", realmObjectSchema);
            objectColumnInfo.u = objectColumnInfo.addColumnDetails("dateCreated", "dateCreated", realmObjectSchema);
            objectColumnInfo.v = objectColumnInfo.addColumnDetails("dateFilter", "dateFilter", realmObjectSchema);
            objectColumnInfo.w = objectColumnInfo.addColumnDetails("isCashBox", "isCashBox", realmObjectSchema);
            objectColumnInfo.x = objectColumnInfo.addColumnDetails("hashOffline", "hashOffline", realmObjectSchema);
            objectColumnInfo.y = objectColumnInfo.addColumnDetails("customerId", "customerId", realmObjectSchema);
            objectColumnInfo.z = objectColumnInfo.addColumnDetails("ticketNumber", "ticketNumber", realmObjectSchema);
            objectColumnInfo.A = objectColumnInfo.addColumnDetails("warehouseName", "warehouseName", realmObjectSchema);
            objectColumnInfo.B = objectColumnInfo.addColumnDetails("transactionId", "transactionId", realmObjectSchema);
            // details, transactions, detailsPayments, customer, totalTaxesAmount and taxesAmount
            // are registered by name in the same way as the scalar columns around them.
            objectColumnInfo.C = objectColumnInfo.addColumnDetails("details", "details", realmObjectSchema);
            objectColumnInfo.D = objectColumnInfo.addColumnDetails("transactions", "transactions", realmObjectSchema);
            objectColumnInfo.E = objectColumnInfo.addColumnDetails("detailsPayments", "detailsPayments", realmObjectSchema);
            objectColumnInfo.F = objectColumnInfo.addColumnDetails("customer", "customer", realmObjectSchema);
            objectColumnInfo.G = objectColumnInfo.addColumnDetails("totalTaxesAmount", "totalTaxesAmount", realmObjectSchema);
            objectColumnInfo.H = objectColumnInfo.addColumnDetails("taxesAmount", "taxesAmount", realmObjectSchema);
            objectColumnInfo.I = objectColumnInfo.addColumnDetails("onlineDate", "onlineDate", realmObjectSchema);
            objectColumnInfo.J = objectColumnInfo.addColumnDetails("employeeId", "employeeId", realmObjectSchema);
            objectColumnInfo.K = objectColumnInfo.addColumnDetails("cashId", "cashId", realmObjectSchema);
            objectColumnInfo.L = objectColumnInfo.addColumnDetails("serialId", "serialId", realmObjectSchema);
            objectColumnInfo.M = objectColumnInfo.addColumnDetails("terminalId", "terminalId", realmObjectSchema);
            objectColumnInfo.N = objectColumnInfo.addColumnDetails("dateEmission", "dateEmission", realmObjectSchema);
            objectColumnInfo.O = objectColumnInfo.addColumnDetails("warehouseCodeTaxes", "warehouseCodeTaxes", realmObjectSchema);
            objectColumnInfo.P = objectColumnInfo.addColumnDetails("subsidyAmount", "subsidyAmount", realmObjectSchema);
            objectColumnInfo.Q = objectColumnInfo.addColumnDetails("points", "points", realmObjectSchema);
            objectColumnInfo.R = objectColumnInfo.addColumnDetails("tips", "tips", realmObjectSchema);
            objectColumnInfo.S = objectColumnInfo.addColumnDetails("orderId", "orderId", realmObjectSchema);
            objectColumnInfo.T = objectColumnInfo.addColumnDetails("salDocumentsId", "salDocumentsId", realmObjectSchema);
            objectColumnInfo.U = objectColumnInfo.addColumnDetails("dataClient", "dataClient", realmObjectSchema);
            objectColumnInfo.V = objectColumnInfo.addColumnDetails("discountGlobal", "discountGlobal", realmObjectSchema);
            objectColumnInfo.W = objectColumnInfo.addColumnDetails("externalData", "externalData", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(RangeRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = RangeRealmProxy.t;
            // RangeRealm's to, from and price go to e, f and g; insertOrUpdate writes all three as
            // floats into a fresh row per object.
            RangeRealmColumnInfo objectColumnInfo = new RangeRealmColumnInfo(3, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("RangeRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("to", "to", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("from", "from", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProductStockRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProductStockRealmProxy.u;
            // ProductStockRealm keeps id in e, the primary-key column insertOrUpdate searches, and
            // the priceList link list in k, which insertOrUpdate opens as an OsList.
            ProductStockRealmColumnInfo objectColumnInfo = new ProductStockRealmColumnInfo(8, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductStockRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("warehouseId", "warehouseId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("productId", "productId", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("stock", "stock", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("priceList", "priceList", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("warehouseName", "warehouseName", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProductSerieRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProductSerieRealmProxy.expectedObjectSchemaInfo;
            // ProductSerieRealm uses named fields, idColumn through warehouseIdColumn;
            // copyOrUpdate and insertOrUpdate read exactly these names for this class.
            ProductSerieRealmColumnInfo objectColumnInfo = new ProductSerieRealmColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductSerieRealm");
            objectColumnInfo.idColumn = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.productIdColumn = objectColumnInfo.addColumnDetails("productId", "productId", realmObjectSchema);
            objectColumnInfo.quantityColumn = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.serieColumn = objectColumnInfo.addColumnDetails("serie", "serie", realmObjectSchema);
            objectColumnInfo.warehouseIdColumn = objectColumnInfo.addColumnDetails("warehouseId", "warehouseId", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProductRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProductRealmProxy.F;
            // ProductRealm has 61 properties, counted as e through z (22), A through Z (26) and a0
            // through m0 (13), matching the 61 passed in. After Z the field names continue with
            // a0, so the key for groups is in a0.
            ProductRealmColumnInfo objectColumnInfo = new ProductRealmColumnInfo(61, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("normalizedName", "normalizedName", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("stockd", "stockd", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("unitId", "unitId", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("description", "description", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("features", "features", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("attributes", "attributes", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("flagSales", "flagSales", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("flagActive", "flagActive", realmObjectSchema);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("isPublic", "isPublic", realmObjectSchema);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("categoryId", "categoryId", realmObjectSchema);
            objectColumnInfo.t = objectColumnInfo.addColumnDetails("subCategoryId", "subCategoryId", realmObjectSchema);
            objectColumnInfo.u = objectColumnInfo.addColumnDetails("categoryName", "categoryName", realmObjectSchema);
            // category is a single link rather than a list; it sits in v between categoryName and
            // quantityd.
            objectColumnInfo.v = objectColumnInfo.addColumnDetails("category", "category", realmObjectSchema);
            objectColumnInfo.w = objectColumnInfo.addColumnDetails("quantityd", "quantityd", realmObjectSchema);
            objectColumnInfo.x = objectColumnInfo.addColumnDetails("discount", "discount", realmObjectSchema);
            objectColumnInfo.y = objectColumnInfo.addColumnDetails("stateDelete", "stateDelete", realmObjectSchema);
            objectColumnInfo.z = objectColumnInfo.addColumnDetails("stateDiscount", "stateDiscount", realmObjectSchema);
            objectColumnInfo.A = objectColumnInfo.addColumnDetails("added", "added", realmObjectSchema);
            objectColumnInfo.B = objectColumnInfo.addColumnDetails("unitName", "unitName", realmObjectSchema);
            objectColumnInfo.C = objectColumnInfo.addColumnDetails("unitCode", "unitCode", realmObjectSchema);
            objectColumnInfo.D = objectColumnInfo.addColumnDetails("itemToTransfer", "itemToTransfer", realmObjectSchema);
            objectColumnInfo.E = objectColumnInfo.addColumnDetails("exceedTrasnfer", "exceedTrasnfer", realmObjectSchema);
            objectColumnInfo.F = objectColumnInfo.addColumnDetails("destinyStockd", "destinyStockd", realmObjectSchema);
            objectColumnInfo.G = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.H = objectColumnInfo.addColumnDetails("brandSpId", "brandSpId", realmObjectSchema);
            objectColumnInfo.I = objectColumnInfo.addColumnDetails("autoBarcode", "autoBarcode", realmObjectSchema);
            objectColumnInfo.J = objectColumnInfo.addColumnDetails("brandName", "brandName", realmObjectSchema);
            objectColumnInfo.K = objectColumnInfo.addColumnDetails("model", "model", realmObjectSchema);
            objectColumnInfo.L = objectColumnInfo.addColumnDetails("categoryFeatures", "categoryFeatures", realmObjectSchema);
            objectColumnInfo.M = objectColumnInfo.addColumnDetails("priceList", "priceList", realmObjectSchema);
            objectColumnInfo.N = objectColumnInfo.addColumnDetails("conversions", "conversions", realmObjectSchema);
            objectColumnInfo.O = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            objectColumnInfo.P = objectColumnInfo.addColumnDetails("inlineAlternateCode", "inlineAlternateCode", realmObjectSchema);
            objectColumnInfo.Q = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            objectColumnInfo.R = objectColumnInfo.addColumnDetails("minStock", "minStock", realmObjectSchema);
            objectColumnInfo.S = objectColumnInfo.addColumnDetails("diffMinToStock", "diffMinToStock", realmObjectSchema);
            objectColumnInfo.T = objectColumnInfo.addColumnDetails("priceCost", "priceCost", realmObjectSchema);
            objectColumnInfo.U = objectColumnInfo.addColumnDetails("taxes", "taxes", realmObjectSchema);
            objectColumnInfo.V = objectColumnInfo.addColumnDetails("subsidy", "subsidy", realmObjectSchema);
            objectColumnInfo.W = objectColumnInfo.addColumnDetails("flagActiveIot", "flagActiveIot", realmObjectSchema);
            objectColumnInfo.X = objectColumnInfo.addColumnDetails("comCategories", "comCategories", realmObjectSchema);
            objectColumnInfo.Y = objectColumnInfo.addColumnDetails("priceSaleMin", "priceSaleMin", realmObjectSchema);
            objectColumnInfo.Z = objectColumnInfo.addColumnDetails("priceSaleMax", "priceSaleMax", realmObjectSchema);
            objectColumnInfo.a0 = objectColumnInfo.addColumnDetails("groups", "groups", realmObjectSchema);
            objectColumnInfo.b0 = objectColumnInfo.addColumnDetails("quantities", "quantities", realmObjectSchema);
            // stocksWarehouses lands in c0; the unmanaged copy in c reads it back as a
            // RealmDictionary keyed by String.
            objectColumnInfo.c0 = objectColumnInfo.addColumnDetails("stocksWarehouses", "stocksWarehouses", realmObjectSchema);
            objectColumnInfo.d0 = objectColumnInfo.addColumnDetails("flagStockNegative", "flagStockNegative", realmObjectSchema);
            objectColumnInfo.e0 = objectColumnInfo.addColumnDetails("flagNotControlInventory", "flagNotControlInventory", realmObjectSchema);
            objectColumnInfo.f0 = objectColumnInfo.addColumnDetails("inlineFeatures", "inlineFeatures", realmObjectSchema);
            objectColumnInfo.g0 = objectColumnInfo.addColumnDetails("storeLocation", "storeLocation", realmObjectSchema);
            objectColumnInfo.h0 = objectColumnInfo.addColumnDetails("taxCostPercentage", "taxCostPercentage", realmObjectSchema);
            objectColumnInfo.i0 = objectColumnInfo.addColumnDetails("flagTaxCost", "flagTaxCost", realmObjectSchema);
            objectColumnInfo.j0 = objectColumnInfo.addColumnDetails("images", "images", realmObjectSchema);
            objectColumnInfo.k0 = objectColumnInfo.addColumnDetails("counter", "counter", realmObjectSchema);
            objectColumnInfo.l0 = objectColumnInfo.addColumnDetails("weight", "weight", realmObjectSchema);
            objectColumnInfo.m0 = objectColumnInfo.addColumnDetails("totalCost", "totalCost", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProductImageRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProductImageRealmProxy.t;
            // ProductImageRealm has five columns, e through i, the same five that copyOrUpdate
            // gives to its builder.
            ProductImageRealmColumnInfo objectColumnInfo = new ProductImageRealmColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductImageRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("fromApp", "fromApp", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagPrincipal", "flagPrincipal", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProductAttributeModel.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProductAttributeModelRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
            ProductAttributeModelColumnInfo objectColumnInfo = new ProductAttributeModelColumnInfo(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductAttributeModel");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("codes", "codes", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("names", "names", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProdReqRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProdReqRealmProxy.expectedObjectSchemaInfo;
            // ProdReqRealm's ten columns end with alternateCodeColumn, the column copyOrUpdate
            // fills with a list of managed CodeRealm objects.
            ProdReqRealmColumnInfo objectColumnInfo = new ProdReqRealmColumnInfo(10, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProdReqRealm");
            objectColumnInfo.idColumn = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.nameColumn = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.codeColumn = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.autoBarcodeColumn = objectColumnInfo.addColumnDetails("autoBarcode", "autoBarcode", realmObjectSchema);
            objectColumnInfo.urlImageColumn = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.stockColumn = objectColumnInfo.addColumnDetails("stock", "stock", realmObjectSchema);
            objectColumnInfo.quantityColumn = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.brandIdColumn = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.timeMillisColumn = objectColumnInfo.addColumnDetails("timeMillis", "timeMillis", realmObjectSchema);
            objectColumnInfo.alternateCodeColumn = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProdInvRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProdInvRealmProxy.u;
            // ProdInvRealm stores its fifteen keys in index0 through index14 in registration
            // order; index0 holds key, the column copyOrUpdate searches as a string.
            ProdInvRealmColumnInfo objectColumnInfo = new ProdInvRealmColumnInfo(15, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProdInvRealm");
            objectColumnInfo.index0 = objectColumnInfo.addColumnDetails("key", "key", realmObjectSchema);
            objectColumnInfo.index1 = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.index2 = objectColumnInfo.addColumnDetails("autoBarcode", "autoBarcode", realmObjectSchema);
            objectColumnInfo.index3 = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.index4 = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.index5 = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.index6 = objectColumnInfo.addColumnDetails("model", "model", realmObjectSchema);
            objectColumnInfo.index7 = objectColumnInfo.addColumnDetails("stock", "stock", realmObjectSchema);
            objectColumnInfo.index8 = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.index9 = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.index10 = objectColumnInfo.addColumnDetails("typeInv", "typeInv", realmObjectSchema);
            objectColumnInfo.index11 = objectColumnInfo.addColumnDetails("timeMillis", "timeMillis", realmObjectSchema);
            objectColumnInfo.index12 = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            objectColumnInfo.index13 = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            objectColumnInfo.index14 = objectColumnInfo.addColumnDetails("location", "location", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProcessSaleDocument.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProcessSaleDocumentRealmProxy.expectedObjectSchemaInfo;
            // ProcessSaleDocument has thirteen properties, with hash first in e and saleDocument,
            // a link to a sales document, in f.
            ProcessSaleDocumentColumnInfo objectColumnInfo = new ProcessSaleDocumentColumnInfo(13, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProcessSaleDocument");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("hash", "hash", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("saleDocument", "saleDocument", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("uuid", "uuid", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("stateId", "stateId", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("typeDocument", "typeDocument", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("customerName", "customerName", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("customerDocumentNumber", "customerDocumentNumber", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("counter", "counter", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("isDuplicate", "isDuplicate", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("message", "message", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("date", "date", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("saleId", "saleId", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("isErrorUploaded", "isErrorUploaded", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ProcessCustomer.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ProcessCustomerRealmProxy.expectedObjectSchemaInfo;
            // ProcessCustomer's e holds hash, the column copyOrUpdate searches with
            // nativeFindFirstInt when update is requested.
            ProcessCustomerColumnInfo objectColumnInfo = new ProcessCustomerColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProcessCustomer");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("hash", "hash", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("data", "data", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("documentNumber", "documentNumber", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("typeDocument", "typeDocument", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("typePersonCode", "typePersonCode", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(PriceRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = PriceRealmProxy.expectedSchemaInfo;
            // PriceRealm's ranges and units are registered by name like its scalars; commission,
            // the last of eight, lands in l.
            PriceRealmColumnInfo objectColumnInfo = new PriceRealmColumnInfo(8, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("PriceRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("discount", "discount", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("ranges", "ranges", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("units", "units", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("wholeSalePrice", "wholeSalePrice", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("commission", "commission", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(PriceCustomerRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = PriceCustomerRealmProxy.expectedObjectSchemaInfo;
            // PriceCustomerRealm's six properties map to e through j, starting with id.
            PriceCustomerRealmColumnInfo objectColumnInfo = new PriceCustomerRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("PriceCustomerRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("warWarehousesId", "warWarehousesId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("comEmployeeId", "comEmployeeId", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("comCustomersId", "comCustomersId", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("description", "description", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(OrderRequestRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = OrderRequestRealmProxy.t;
            // OrderRequestRealm registers uuid first, in e; requestJson through assignedDriver
            // follow in f through j.
            OrderRequestRealmColumnInfo objectColumnInfo = new OrderRequestRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("OrderRequestRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("uuid", "uuid", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("requestJson", "requestJson", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("errorMessage", "errorMessage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("state", "state", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("date", "date", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("assignedDriver", "assignedDriver", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ItemSalesRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ItemSalesRealmProxy.w;
            // ItemSalesRealm registers 42 properties, e through z (22) then A through T (20),
            // matching the 42 passed in.
            ItemSalesRealmColumnInfo objectColumnInfo = new ItemSalesRealmColumnInfo(42, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ItemSalesRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("discount", "discount", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("productType", "productType", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("stockQuantity", "stockQuantity", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("warProductsId", "warProductsId", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("warWarehousesId", "warWarehousesId", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("brandSpId", "brandSpId", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("brandName", "brandName", realmObjectSchema);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("categoryId", "categoryId", realmObjectSchema);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("description", "description", realmObjectSchema);
            objectColumnInfo.t = objectColumnInfo.addColumnDetails("productDescription", "productDescription", realmObjectSchema);
            objectColumnInfo.u = objectColumnInfo.addColumnDetails("unitName", "unitName", realmObjectSchema);
            objectColumnInfo.v = objectColumnInfo.addColumnDetails("unitQuantity", "unitQuantity", realmObjectSchema);
            objectColumnInfo.w = objectColumnInfo.addColumnDetails("categoryName", "categoryName", realmObjectSchema);
            objectColumnInfo.x = objectColumnInfo.addColumnDetails("unitId", "unitId", realmObjectSchema);
            objectColumnInfo.y = objectColumnInfo.addColumnDetails("unitConversion", "unitConversion", realmObjectSchema);
            objectColumnInfo.z = objectColumnInfo.addColumnDetails("unitCode", "unitCode", realmObjectSchema);
            objectColumnInfo.A = objectColumnInfo.addColumnDetails("priceCost", "priceCost", realmObjectSchema);
            objectColumnInfo.B = objectColumnInfo.addColumnDetails("tax", "tax", realmObjectSchema);
            objectColumnInfo.C = objectColumnInfo.addColumnDetails("taxAmount", "taxAmount", realmObjectSchema);
            objectColumnInfo.D = objectColumnInfo.addColumnDetails("unitPrice", "unitPrice", realmObjectSchema);
            objectColumnInfo.E = objectColumnInfo.addColumnDetails("salePrice", "salePrice", realmObjectSchema);
            objectColumnInfo.F = objectColumnInfo.addColumnDetails("discountPercentage", "discountPercentage", realmObjectSchema);
            objectColumnInfo.G = objectColumnInfo.addColumnDetails("subtotalWithoutTax", "subtotalWithoutTax", realmObjectSchema);
            objectColumnInfo.H = objectColumnInfo.addColumnDetails("productCode", "productCode", realmObjectSchema);
            objectColumnInfo.I = objectColumnInfo.addColumnDetails("productAutoBarcode", "productAutoBarcode", realmObjectSchema);
            objectColumnInfo.J = objectColumnInfo.addColumnDetails("warehouseName", "warehouseName", realmObjectSchema);
            objectColumnInfo.K = objectColumnInfo.addColumnDetails("taxesCode", "taxesCode", realmObjectSchema);
            objectColumnInfo.L = objectColumnInfo.addColumnDetails("taxes", "taxes", realmObjectSchema);
            objectColumnInfo.M = objectColumnInfo.addColumnDetails("flagFree", "flagFree", realmObjectSchema);
            objectColumnInfo.N = objectColumnInfo.addColumnDetails("freeAmount", "freeAmount", realmObjectSchema);
            objectColumnInfo.O = objectColumnInfo.addColumnDetails("subsidyAmount", "subsidyAmount", realmObjectSchema);
            objectColumnInfo.P = objectColumnInfo.addColumnDetails("attributes", "attributes", realmObjectSchema);
            objectColumnInfo.Q = objectColumnInfo.addColumnDetails("comment", "comment", realmObjectSchema);
            objectColumnInfo.R = objectColumnInfo.addColumnDetails("taxCostPercentage", "taxCostPercentage", realmObjectSchema);
            objectColumnInfo.S = objectColumnInfo.addColumnDetails("additionalInformation", "additionalInformation", realmObjectSchema);
            objectColumnInfo.T = objectColumnInfo.addColumnDetails("series", "series", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ItemFeature.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ItemFeatureRealmProxy.t;
            // ItemFeature has only id and name, in e and f.
            ItemFeatureColumnInfo objectColumnInfo = new ItemFeatureColumnInfo(2, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ItemFeature");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(InventorySubItems.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = InventorySubItemsRealmProxy.v;
            // Five addColumnDetails calls follow for InventorySubItems; the parent entry is added
            // separately after them.
            InventorySubItemsColumnInfo objectColumnInfo = new InventorySubItemsColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventorySubItems");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("location", "location", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("showConversion", "showConversion", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("conversions", "conversions", realmObjectSchema);

            // "parent" is the backlink from InventoryProcessDetail.subItems
            OsObjectSchemaInfo inverseRealmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcessDetail");
            // This reads the subItems property from InventoryProcessDetail's schema, so that
            // property has to be present there under exactly that name when the column info for
            // InventorySubItems is built.
            long inverseColumnIndex = inverseRealmObjectSchema.getProperty("subItems").b();
            // parent is added with put under its name rather than through addColumnDetails, with
            // type LINKING_OBJECTS and the linking class name, so no field of the column info
            // holds its key.
            objectColumnInfo.a.put("parent", new ColumnInfo.ColumnDetails(inverseColumnIndex, RealmFieldType.LINKING_OBJECTS, "InventoryProcessDetail"));
            return objectColumnInfo;
        }
        if (clazz.equals(InventoryProcessDetailConversion.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = InventoryProcessDetailConversionRealmProxy.t;
            InventoryProcessDetailConversionColumnInfo objectColumnInfo = new InventoryProcessDetailConversionColumnInfo(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcessDetailConversion");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("conversionId", "conversionId", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("conversionName", "conversionName", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("conversionCode", "conversionCode", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("conversionQuantity", "conversionQuantity", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(InventoryProcessDetail.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = InventoryProcessDetailRealmProxy.w;
            // InventoryProcessDetail registers thirteen properties, e through q, and then its own
            // parent entry, built from the details property of InventoryProcess.
            InventoryProcessDetailColumnInfo objectColumnInfo = new InventoryProcessDetailColumnInfo(13, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcessDetail");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("productId", "productId", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("productCode", "productCode", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("productBrandId", "productBrandId", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("productBrandName", "productBrandName", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("productName", "productName", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("count", "count", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("currentStock", "currentStock", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("productUpdatedAt", "productUpdatedAt", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("timestamp", "timestamp", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("checked", "checked", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("subItems", "subItems", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("additionalInformation", "additionalInformation", realmObjectSchema);

            // "parent" is the backlink from InventoryProcess.details
            OsObjectSchemaInfo inverseRealmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcess");
            long inverseColumnIndex = inverseRealmObjectSchema.getProperty("details").b();
            objectColumnInfo.a.put("parent", new ColumnInfo.ColumnDetails(inverseColumnIndex, RealmFieldType.LINKING_OBJECTS, "InventoryProcess"));
            return objectColumnInfo;
        }
        if (clazz.equals(InventoryProcess.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = InventoryProcessRealmProxy.u;
            // InventoryProcess keeps details in j; this is the property InventoryProcessDetail's
            // parent entry reads by name.
            InventoryProcessColumnInfo objectColumnInfo = new InventoryProcessColumnInfo(7, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcess");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("inventoryFatherId", "inventoryFatherId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("warehouseId", "warehouseId", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("stateId", "stateId", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("mode", "mode", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("details", "details", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("inventoryMode", "inventoryMode", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(FeatureDescriptorRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = FeatureDescriptorRealmProxy.t;
            // FeatureDescriptorRealm maps id, name, value and code to e through h.
            FeatureDescriptorRealmColumnInfo objectColumnInfo = new FeatureDescriptorRealmColumnInfo(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("FeatureDescriptorRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("value", "value", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(Feature.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = FeatureRealmProxy.u;
            // Feature keeps its nested features list in h, after id, name and filterable.
            FeatureColumnInfo objectColumnInfo = new FeatureColumnInfo(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("Feature");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("filterable", "filterable", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("features", "features", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(EmployeeRealm.class)) {
            // Here the proxy's schema is held in realmObjectSchema and the mutable schema entry in
            // realmObjectSchema1; only realmObjectSchema1 is passed to addColumnDetails, matching
            // the mutable entry used by every other branch.
            OsObjectSchemaInfo realmObjectSchema = EmployeeRealmProxy.expectedObjectSchemaInfo;
            EmployeeRealmColumnInfo objectColumnInfo = new EmployeeRealmColumnInfo(18, true);
            OsObjectSchemaInfo realmObjectSchema1 = mutableSchemaInfo.getObjectSchemaInfo("EmployeeRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema1);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("fullName", "fullName", realmObjectSchema1);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema1);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("lastName", "lastName", realmObjectSchema1);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("aclUserCode", "aclUserCode", realmObjectSchema1);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("cashId", "cashId", realmObjectSchema1);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("email", "email", realmObjectSchema1);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema1);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema1);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("phone", "phone", realmObjectSchema1);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("terminalId", "terminalId", realmObjectSchema1);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("subsidiaryId", "subsidiaryId", realmObjectSchema1);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("flagAdmin", "flagAdmin", realmObjectSchema1);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("additionalInformation", "additionalInformation", realmObjectSchema1);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("roleCode", "roleCode", realmObjectSchema1);
            objectColumnInfo.t = objectColumnInfo.addColumnDetails("flagNotShowCostPrice", "flagNotShowCostPrice", realmObjectSchema1);
            objectColumnInfo.u = objectColumnInfo.addColumnDetails("flagTypePerson", "flagTypePerson", realmObjectSchema1);
            objectColumnInfo.v = objectColumnInfo.addColumnDetails("warehouseId", "warehouseId", realmObjectSchema1);
            return objectColumnInfo;
        }
        if (clazz.equals(EmployeeFingerprintRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = EmployeeFingerprintRealmProxy.schemaInfo;
            // EmployeeFingerprintRealm maps its eight properties, id through deletedAt, to e
            // through l.
            EmployeeFingerprintRealmColumnInfo objectColumnInfo = new EmployeeFingerprintRealmColumnInfo(8, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("EmployeeFingerprintRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("employeeId", "employeeId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("fingerPrint", "fingerPrint", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("image", "image", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagActive", "flagActive", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("createdAt", "createdAt", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("updatedAt", "updatedAt", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("deletedAt", "deletedAt", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(DraftProductRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = DraftProductRealmProxy.t;
            // DraftProductRealm keeps products in i; c copies this field by passing the source
            // value straight to the setter.
            DraftProductRealmColumnInfo objectColumnInfo = new DraftProductRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("DraftProductRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("customerId", "customerId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("customerName", "customerName", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("date", "date", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("products", "products", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(DetailPaymentRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = DetailPaymentRealmProxy.t;
            // DetailPaymentRealm has two properties, amount in e and expirationDate in f.
            DetailPaymentRealmColumnInfo objectColumnInfo = new DetailPaymentRealmColumnInfo(2, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("DetailPaymentRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("expirationDate", "expirationDate", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CustomerRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = CustomerRealmProxy.v;
            // CustomerRealm registers 27 properties, e through z (22) plus A through E (5);
            // customerAddress, in C, refers to a class isEmbedded reports as embedded.
            CustomerRealmColumnInfo objectColumnInfo = new CustomerRealmColumnInfo(27, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CustomerRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("dni", "dni", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("ruc", "ruc", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("email", "email", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagTypePerson", "flagTypePerson", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("comCompaniesId", "comCompaniesId", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("address", "address", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("lastname", "lastname", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("userId", "userId", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("contact", "contact", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("rzSocial", "rzSocial", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("phone", "phone", realmObjectSchema);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("amountCustomer", "amountCustomer", realmObjectSchema);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("prospect", "prospect", realmObjectSchema);
            objectColumnInfo.t = objectColumnInfo.addColumnDetails("flagGeneric", "flagGeneric", realmObjectSchema);
            objectColumnInfo.u = objectColumnInfo.addColumnDetails("totalSales", "totalSales", realmObjectSchema);
            objectColumnInfo.v = objectColumnInfo.addColumnDetails("debtsSales", "debtsSales", realmObjectSchema);
            objectColumnInfo.w = objectColumnInfo.addColumnDetails("isSales", "isSales", realmObjectSchema);
            objectColumnInfo.x = objectColumnInfo.addColumnDetails("isOffline", "isOffline", realmObjectSchema);
            objectColumnInfo.y = objectColumnInfo.addColumnDetails("priceList", "priceList", realmObjectSchema);
            objectColumnInfo.z = objectColumnInfo.addColumnDetails("limitAmountCredit", "limitAmountCredit", realmObjectSchema);
            objectColumnInfo.A = objectColumnInfo.addColumnDetails("creditLimitDays", "creditLimitDays", realmObjectSchema);
            objectColumnInfo.B = objectColumnInfo.addColumnDetails("points", "points", realmObjectSchema);
            objectColumnInfo.C = objectColumnInfo.addColumnDetails("customerAddress", "customerAddress", realmObjectSchema);
            objectColumnInfo.D = objectColumnInfo.addColumnDetails("fullName", "fullName", realmObjectSchema);
            objectColumnInfo.E = objectColumnInfo.addColumnDetails("customerAlias", "customerAlias", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CustomerAddressRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = CustomerAddressRealmProxy.expectedObjectSchemaInfo;
            // CustomerAddressRealm, embedded per isEmbedded, keeps id, addressLine1, latitude and
            // longitude in e through h.
            CustomerAddressRealmColumnInfo objectColumnInfo = new CustomerAddressRealmColumnInfo(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CustomerAddressRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("addressLine1", "addressLine1", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("latitude", "latitude", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("longitude", "longitude", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(ConversionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = ConversionRealmProxy.t;
            // ConversionRealm maps id through barcode to e through j.
            ConversionRealmColumnInfo objectColumnInfo = new ConversionRealmColumnInfo(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ConversionRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("quantityTo", "quantityTo", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("barcode", "barcode", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CommissionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = CommissionRealmRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
            // CommissionRealm, also embedded, uses named fields typeIndex, amountIndex and
            // appliedToIndex.
            CommissionRealmColumnInfo objectColumnInfo = new CommissionRealmColumnInfo(3, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CommissionRealm");
            objectColumnInfo.typeIndex = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            objectColumnInfo.amountIndex = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.appliedToIndex = objectColumnInfo.addColumnDetails("appliedTo", "appliedTo", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CommerceAttributeModel.class)) {
            // CommerceAttributeModel's column info comes wholly from
            // CommerceAttributeModelRealmProxy.d, which is given only the mutable schema.
            return CommerceAttributeModelRealmProxy.d(mutableSchemaInfo);
        }
        if (clazz.equals(ComCategoryRealm.class)) {
            return ComCategoryRealmProxy.createColumnInfo(mutableSchemaInfo);
        }
        if (clazz.equals(CodeRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = CodeRealmProxy.schemaInfo;
            // CodeRealm has a single property, code, in e.
            CodeRealmColumnInfo objectColumnInfo = new CodeRealmColumnInfo(1, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CodeRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CategoryRealm.class)) {
            return CategoryRealmProxy.d(mutableSchemaInfo);
        }
        if (clazz.equals(CategoryProductRealm.class)) {
            return CategoryProductRealmProxy.d(mutableSchemaInfo);
        }
        if (clazz.equals(CategoryFeatureRealm.class)) {
            return CategoryFeatureRealmProxy.d(mutableSchemaInfo);
        }
        if (clazz.equals(CashBoxRealm.class)) {
            return CashBoxRealmProxy.d(mutableSchemaInfo);
        }
        // Any class without a branch above ends here, with no column info returned.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }



    // Builds an unmanaged copy of a managed object, reusing copies already recorded in the cache.
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap cache) {
        // The superclass of the object picks the branch, so realmObject is expected to be a
        // managed proxy whose superclass is the model class. cache maps each managed source to a
        // RealmObjectProxy.CacheData holding its unmanaged copy and the depth it was made at.
        // Top-level branches start at depth 0 and nested links and list elements are passed 1.
        Class superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(UnitRealm.class)) {
            // UnitRealm is copied inline. The cache entry, with minDepth 0 and the still empty
            // copy, is made before any field is copied, so a nested path that reaches the same
            // source again finds it.
            UnitRealmRealmProxyInterface source = (UnitRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = UnitRealmProxy.t;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            UnitRealm copy;
            if (cachedData == null) {
                copy = new UnitRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                // An entry at depth 0 is returned as is. An entry recorded deeper, say minDepth 2,
                // is reused as the target, lowered to 0 and filled again from the source, so an
                // object first reached at a deeper level is refilled when copied at the top level.
                if (minDepth <= 0) {
                    copy = (UnitRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (UnitRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            // Only plain values are copied for UnitRealm: id, name and code, read from the managed
            // source through its realmGet accessors.
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(TransactionRealm.class)) {
            // TransactionRealm and the other delegating branches pass depth 0 to their proxy
            // routine along with the shared cache.
            return (RealmModel) superclass.cast(TransactionRealmProxy.d((TransactionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TotalTaxesAmountRealm.class)) {
            // TotalTaxesAmountRealm's routine is named createDetachedCopy; like the single-letter
            // routines, it receives the object, depth 0 and the cache.
            return (RealmModel) superclass.cast(TotalTaxesAmountRealmProxy.createDetachedCopy((TotalTaxesAmountRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxesRealm.class)) {
            return (RealmModel) superclass.cast(TaxesRealmProxy.d((TaxesRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxesAmountRealm.class)) {
            return (RealmModel) superclass.cast(TaxesAmountRealmProxy.d((TaxesAmountRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxRealm.class)) {
            return (RealmModel) superclass.cast(TaxRealmProxy.d((TaxRealm) realmObject, 0, cache));
        }
        if (superclass.equals(SalesDocumentRealm.class)) {
            return (RealmModel) superclass.cast(SalesDocumentRealmProxy.d((SalesDocumentRealm) realmObject, 0, cache));
        }
        if (superclass.equals(RangeRealm.class)) {
            return (RealmModel) superclass.cast(RangeRealmProxy.d((RangeRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductStockRealm.class)) {
            return (RealmModel) superclass.cast(ProductStockRealmProxy.d((ProductStockRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductSerieRealm.class)) {
            // ProductSerieRealm's five fields are plain values, so no nested routine and no depth
            // 1 call is involved.
            ProductSerieRealm source = (ProductSerieRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = ProductSerieRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProductSerieRealm copy;
            if (cachedData == null) {
                copy = new ProductSerieRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProductSerieRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProductSerieRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$productId(source.realmGet$productId());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$serie(source.realmGet$serie());
            copy.realmSet$warehouseId(source.realmGet$warehouseId());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ProductRealm.class)) {
            // ProductRealm is copied inline field by field. Each link list gets a new RealmList
            // set on the copy first and is then filled element by element through the element
            // class's proxy routine at depth 1 with the same cache; primitive lists and the
            // dictionary are handled separately further down.
            ProductRealm source = (ProductRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = ProductRealmProxy.F;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProductRealm copy;
            if (cachedData == null) {
                copy = new ProductRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProductRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProductRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$normalizedName(source.realmGet$normalizedName());
            copy.realmSet$price(source.realmGet$price());
            copy.realmSet$stockd(source.realmGet$stockd());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$unitId(source.realmGet$unitId());
            copy.realmSet$description(source.realmGet$description());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            // The new list is set on the copy before the loop, so an empty source list gives the
            // copy an empty list. Worked case: a source with 3 features adds 3 copies at indexes 0
            // to 2 in source order.
            RealmList sourceFeatures = source.realmGet$features();
            RealmList copyFeatures = new RealmList();
            copy.realmSet$features(copyFeatures);
            int featuresSize = sourceFeatures.size();
            for (int i = 0; i < featuresSize; i++) {
                copyFeatures.add(FeatureDescriptorRealmProxy.d((FeatureDescriptorRealm) sourceFeatures.get(i), 1, cache));
            }
            // attributes follows the same pattern with
            // ProductAttributeModelRealmProxy.createDetachedCopy as the element routine.
            RealmList sourceAttributes = source.realmGet$attributes();
            RealmList copyAttributes = new RealmList();
            copy.realmSet$attributes(copyAttributes);
            int attributesSize = sourceAttributes.size();
            for (int i = 0; i < attributesSize; i++) {
                copyAttributes.add(ProductAttributeModelRealmProxy.createDetachedCopy((ProductAttributeModel) sourceAttributes.get(i), 1, cache));
            }
            // Each setter writes one field, so the order of these scalar copies between the list
            // fields has no effect on the result.
            copy.realmSet$flagSales(source.realmGet$flagSales());
            copy.realmSet$flagActive(source.realmGet$flagActive());
            copy.realmSet$isPublic(source.realmGet$isPublic());
            copy.realmSet$categoryId(source.realmGet$categoryId());
            copy.realmSet$subCategoryId(source.realmGet$subCategoryId());
            copy.realmSet$categoryName(source.realmGet$categoryName());
            // The single category reference is copied with CategoryProductRealmProxy.e, the routine the
            // CategoryProductRealm branch uses. It is passed 1, like the list elements.
            copy.realmSet$category(CategoryProductRealmProxy.e(source.realmGet$category(), 1, cache));
            copy.realmSet$quantityd(source.realmGet$quantityd());
            copy.realmSet$discount(source.realmGet$discount());
            copy.realmSet$stateDelete(source.realmGet$stateDelete());
            copy.realmSet$stateDiscount(source.realmGet$stateDiscount());
            copy.realmSet$added(source.realmGet$added());
            copy.realmSet$unitName(source.realmGet$unitName());
            copy.realmSet$unitCode(source.realmGet$unitCode());
            copy.realmSet$itemToTransfer(source.realmGet$itemToTransfer());
            copy.realmSet$exceedTrasnfer(source.realmGet$exceedTrasnfer());
            copy.realmSet$destinyStockd(source.realmGet$destinyStockd());
            copy.realmSet$brandId(source.realmGet$brandId());
            copy.realmSet$brandSpId(source.realmGet$brandSpId());
            copy.realmSet$autoBarcode(source.realmGet$autoBarcode());
            copy.realmSet$brandName(source.realmGet$brandName());
            copy.realmSet$model(source.realmGet$model());
            // categoryFeatures, priceList and conversions below follow the same pattern as
            // features: a fresh list on the copy, then one depth 1 copy per source element.
            RealmList sourceCategoryFeatures = source.realmGet$categoryFeatures();
            RealmList copyCategoryFeatures = new RealmList();
            copy.realmSet$categoryFeatures(copyCategoryFeatures);
            int categoryFeaturesSize = sourceCategoryFeatures.size();
            for (int i = 0; i < categoryFeaturesSize; i++) {
                // CategoryFeatureRealmProxy.e is the routine the CategoryFeatureRealm branch uses. The elements here
                // are passed 1.
                copyCategoryFeatures.add(CategoryFeatureRealmProxy.e((CategoryFeatureRealm) sourceCategoryFeatures.get(i), 1, cache));
            }
            RealmList sourcePriceList = source.realmGet$priceList();
            RealmList copyPriceList = new RealmList();
            copy.realmSet$priceList(copyPriceList);
            int priceListSize = sourcePriceList.size();
            for (int i = 0; i < priceListSize; i++) {
                // PriceRealmProxy.d matches the PriceRealm branch below. The elements here are passed 1.
                copyPriceList.add(PriceRealmProxy.createDetachedCopy((PriceRealm) sourcePriceList.get(i), 1, cache));
            }
            RealmList sourceConversions = source.realmGet$conversions();
            RealmList copyConversions = new RealmList();
            copy.realmSet$conversions(copyConversions);
            int conversionsSize = sourceConversions.size();
            for (int i = 0; i < conversionsSize; i++) {
                // ConversionRealmProxy.d matches the ConversionRealm branch. The elements here are passed 1.
                copyConversions.add(ConversionRealmProxy.d((ConversionRealm) sourceConversions.get(i), 1, cache));
            }
            copy.realmSet$type(source.realmGet$type());
            // inlineAlternateCode is a plain value copied directly, while alternateCode just below
            // is a list whose elements are copied one by one.
            copy.realmSet$inlineAlternateCode(source.realmGet$inlineAlternateCode());
            RealmList sourceAlternateCode = source.realmGet$alternateCode();
            RealmList copyAlternateCode = new RealmList();
            copy.realmSet$alternateCode(copyAlternateCode);
            int alternateCodeSize = sourceAlternateCode.size();
            for (int i = 0; i < alternateCodeSize; i++) {
                // CodeRealmProxy.d matches the CodeRealm branch. The ProdReqRealm and ProdInvRealm branches
                // use it for their alternateCode lists as well.
                copyAlternateCode.add(CodeRealmProxy.createDetachedCopy((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            // minStock, diffMinToStock and priceCost are plain values copied between the
            // alternateCode and taxes lists.
            copy.realmSet$minStock(source.realmGet$minStock());
            copy.realmSet$diffMinToStock(source.realmGet$diffMinToStock());
            copy.realmSet$priceCost(source.realmGet$priceCost());
            RealmList sourceTaxes = source.realmGet$taxes();
            RealmList copyTaxes = new RealmList();
            copy.realmSet$taxes(copyTaxes);
            int taxesSize = sourceTaxes.size();
            for (int i = 0; i < taxesSize; i++) {
                // Taxes use TaxesRealmProxy.d, the routine of the top-level TaxesRealm branch, passed 1
                // instead of 0.
                copyTaxes.add(TaxesRealmProxy.d((TaxesRealm) sourceTaxes.get(i), 1, cache));
            }
            copy.realmSet$subsidy(source.realmGet$subsidy());
            copy.realmSet$flagActiveIot(source.realmGet$flagActiveIot());
            RealmList sourceComCategories = source.realmGet$comCategories();
            RealmList copyComCategories = new RealmList();
            copy.realmSet$comCategories(copyComCategories);
            int comCategoriesSize = sourceComCategories.size();
            for (int i = 0; i < comCategoriesSize; i++) {
                // ComCategoryRealmProxy.createDetachedCopy matches the ComCategoryRealm branch. The elements here are passed 1.
                copyComCategories.add(ComCategoryRealmProxy.createDetachedCopy((ComCategoryRealm) sourceComCategories.get(i), 1, cache));
            }
            copy.realmSet$priceSaleMin(source.realmGet$priceSaleMin());
            copy.realmSet$priceSaleMax(source.realmGet$priceSaleMax());
            // groups and quantities hold plain values, so addAll copies them into a new list
            // instead of calling a proxy routine per element. Worked case: a source groups with
            // two entries gives the copy a new list with those two entries in the same order.
            copy.realmSet$groups(new RealmList());
            copy.realmGet$groups().addAll(source.realmGet$groups());
            copy.realmSet$quantities(new RealmList());
            copy.realmGet$quantities().addAll(source.realmGet$quantities());
            // The dictionary is copied key by key: each String key is kept and its value replaced
            // by a depth 1 copy. Since a map cannot hold a key twice, the copy ends with as many
            // entries as the source.
            RealmDictionary sourceStocks = source.realmGet$stocksWarehouses();
            RealmDictionary copyStocks = new RealmDictionary();
            copy.realmSet$stocksWarehouses(copyStocks);
            for (Map.Entry entry : (Set<Map.Entry>) sourceStocks.r.entrySet()) {
                // ProductStockRealmProxy.d is the routine the top-level ProductStockRealm branch also uses. If one
                // changes, check that the other still matches.
                ProductStockRealm stockCopy = ProductStockRealmProxy.d((ProductStockRealm) entry.getValue(), 1, cache);
                copyStocks.put((String) entry.getKey(), stockCopy);
            }
            // The flags, storeLocation and tax-cost values after the dictionary are plain fields.
            copy.realmSet$flagStockNegative(source.realmGet$flagStockNegative());
            copy.realmSet$flagNotControlInventory(source.realmGet$flagNotControlInventory());
            copy.realmSet$inlineFeatures(source.realmGet$inlineFeatures());
            copy.realmSet$storeLocation(source.realmGet$storeLocation());
            copy.realmSet$taxCostPercentage(source.realmGet$taxCostPercentage());
            copy.realmSet$flagTaxCost(source.realmGet$flagTaxCost());
            // images holds ProductImageRealm objects, which isEmbedded reports as embedded; each
            // becomes a depth 1 copy through the shared cache.
            RealmList sourceImages = source.realmGet$images();
            RealmList copyImages = new RealmList();
            copy.realmSet$images(copyImages);
            int imagesSize = sourceImages.size();
            for (int i = 0; i < imagesSize; i++) {
                // ProductImageRealmProxy.c matches the ProductImageRealm branch. The elements here are passed 1.
                copyImages.add(ProductImageRealmProxy.c((ProductImageRealm) sourceImages.get(i), 1, cache));
            }
            // counter, weight and totalCost close the copy, which is then returned cast to
            // ProductRealm.
            copy.realmSet$counter(source.realmGet$counter());
            copy.realmSet$weight(source.realmGet$weight());
            copy.realmSet$totalCost(source.realmGet$totalCost());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ProductImageRealm.class)) {
            // The top-level ProductImageRealm branch calls the same routine as the images loop
            // above, but with depth 0.
            return (RealmModel) superclass.cast(ProductImageRealmProxy.c((ProductImageRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductAttributeModel.class)) {
            return (RealmModel) superclass.cast(ProductAttributeModelRealmProxy.createDetachedCopy((ProductAttributeModel) realmObject, 0, cache));
        }
        if (superclass.equals(ProdReqRealm.class)) {
            // ProdReqRealm copies its nine plain fields and then rebuilds alternateCode with one
            // depth 1 CodeRealmProxy.createDetachedCopy call per element.
            ProdReqRealm source = (ProdReqRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = ProdReqRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProdReqRealm copy;
            if (cachedData == null) {
                copy = new ProdReqRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProdReqRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProdReqRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$autoBarcode(source.realmGet$autoBarcode());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            copy.realmSet$stock(source.realmGet$stock());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$brandId(source.realmGet$brandId());
            copy.realmSet$timeMillis(source.realmGet$timeMillis());
            // Worked case: a source with two codes gives the copy a new list of two detached codes
            // in source order; a source list of size zero gives an empty list.
            RealmList sourceAlternateCode = source.realmGet$alternateCode();
            RealmList copyAlternateCode = new RealmList();
            copy.realmSet$alternateCode(copyAlternateCode);
            int alternateCodeSize = sourceAlternateCode.size();
            for (int i = 0; i < alternateCodeSize; i++) {
                copyAlternateCode.add(CodeRealmProxy.createDetachedCopy((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ProdInvRealm.class)) {
            // ProdInvRealm copies key, its primary key, first and location last, with
            // alternateCode rebuilt in between as for ProdReqRealm.
            ProdInvRealm source = (ProdInvRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = ProdInvRealmProxy.u;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProdInvRealm copy;
            if (cachedData == null) {
                copy = new ProdInvRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProdInvRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProdInvRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$key(source.realmGet$key());
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$autoBarcode(source.realmGet$autoBarcode());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            copy.realmSet$model(source.realmGet$model());
            copy.realmSet$stock(source.realmGet$stock());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$brandId(source.realmGet$brandId());
            copy.realmSet$typeInv(source.realmGet$typeInv());
            copy.realmSet$timeMillis(source.realmGet$timeMillis());
            copy.realmSet$type(source.realmGet$type());
            RealmList sourceAlternateCode = source.realmGet$alternateCode();
            RealmList copyAlternateCode = new RealmList();
            copy.realmSet$alternateCode(copyAlternateCode);
            int alternateCodeSize = sourceAlternateCode.size();
            for (int i = 0; i < alternateCodeSize; i++) {
                copyAlternateCode.add(CodeRealmProxy.createDetachedCopy((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            copy.realmSet$location(source.realmGet$location());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ProcessSaleDocument.class)) {
            // ProcessSaleDocument copies twelve plain values plus one linked sales document.
            ProcessSaleDocument source = (ProcessSaleDocument) realmObject;
            OsObjectSchemaInfo schemaInfo = ProcessSaleDocumentRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProcessSaleDocument copy;
            if (cachedData == null) {
                copy = new ProcessSaleDocument();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProcessSaleDocument) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProcessSaleDocument) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$hash(source.realmGet$hash());
            // The nested sale document is copied with SalesDocumentRealmProxy.d, the routine of the
            // SalesDocumentRealm branch, passed 1.
            copy.realmSet$saleDocument(SalesDocumentRealmProxy.d(source.realmGet$saleDocument(), 1, cache));
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$stateId(source.realmGet$stateId());
            copy.realmSet$typeDocument(source.realmGet$typeDocument());
            copy.realmSet$customerName(source.realmGet$customerName());
            copy.realmSet$customerDocumentNumber(source.realmGet$customerDocumentNumber());
            copy.realmSet$counter(source.realmGet$counter());
            copy.realmSet$isDuplicate(source.realmGet$isDuplicate());
            copy.realmSet$message(source.realmGet$message());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$saleId(source.realmGet$saleId());
            copy.realmSet$isErrorUploaded(source.realmGet$isErrorUploaded());
            return (RealmModel) superclass.cast(copy);
        }
        // ProcessCustomer has only plain values; hash, data, documentNumber, typeDocument and
        // typePersonCode are set in that order.
        if (superclass.equals(ProcessCustomer.class)) {
            ProcessCustomer source = (ProcessCustomer) realmObject;
            OsObjectSchemaInfo schemaInfo = ProcessCustomerRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ProcessCustomer copy;
            if (cachedData == null) {
                copy = new ProcessCustomer();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (ProcessCustomer) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ProcessCustomer) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$hash(source.realmGet$hash());
            copy.realmSet$data(source.realmGet$data());
            copy.realmSet$documentNumber(source.realmGet$documentNumber());
            copy.realmSet$typeDocument(source.realmGet$typeDocument());
            copy.realmSet$typePersonCode(source.realmGet$typePersonCode());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(PriceRealm.class)) {
            // PriceRealm's top-level copy uses PriceRealmProxy.createDetachedCopy at depth 0, the
            // routine the priceList loop of ProductRealm calls at depth 1.
            return (RealmModel) superclass.cast(PriceRealmProxy.createDetachedCopy((PriceRealm) realmObject, 0, cache));
        }
        if (superclass.equals(PriceCustomerRealm.class)) {
            return (RealmModel) superclass.cast(PriceCustomerRealmProxy.createDetachedCopy((PriceCustomerRealm) realmObject, 0, cache));
        }
        if (superclass.equals(OrderRequestRealm.class)) {
            // OrderRequestRealm's six fields, uuid through assignedDriver, are copied directly
            // without nested routines.
            OrderRequestRealm source = (OrderRequestRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = OrderRequestRealmProxy.t;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            OrderRequestRealm copy;
            if (cachedData == null) {
                copy = new OrderRequestRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (OrderRequestRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (OrderRequestRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$requestJson(source.realmGet$requestJson());
            copy.realmSet$errorMessage(source.realmGet$errorMessage());
            copy.realmSet$state(source.realmGet$state());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$assignedDriver(source.realmGet$assignedDriver());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ItemSalesRealm.class)) {
            // The delegating branches from ItemSalesRealm to Feature pass depth 0 and the cache to
            // their proxy routine.
            return (RealmModel) superclass.cast(ItemSalesRealmProxy.d((ItemSalesRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ItemFeature.class)) {
            return (RealmModel) superclass.cast(ItemFeatureRealmProxy.d((ItemFeature) realmObject, 0, cache));
        }
        if (superclass.equals(InventorySubItems.class)) {
            return (RealmModel) superclass.cast(InventorySubItemsRealmProxy.d((InventorySubItems) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcessDetailConversion.class)) {
            return (RealmModel) superclass.cast(InventoryProcessDetailConversionRealmProxy.d((InventoryProcessDetailConversion) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcessDetail.class)) {
            return (RealmModel) superclass.cast(InventoryProcessDetailRealmProxy.d((InventoryProcessDetail) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcess.class)) {
            // InventoryProcess copies its plain fields, builds a new details list filled at depth
            // 1, and copies inventoryMode last.
            InventoryProcessRealmProxyInterface source = (InventoryProcess) realmObject;
            OsObjectSchemaInfo schemaInfo = InventoryProcessRealmProxy.u;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            InventoryProcess copy;
            if (cachedData == null) {
                copy = new InventoryProcess();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (InventoryProcess) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (InventoryProcess) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$inventoryFatherId(source.realmGet$inventoryFatherId());
            copy.realmSet$warehouseId(source.realmGet$warehouseId());
            copy.realmSet$stateId(source.realmGet$stateId());
            copy.realmSet$mode(source.realmGet$mode());
            RealmList sourceDetails = source.realmGet$details();
            RealmList copyDetails = new RealmList();
            copy.realmSet$details(copyDetails);
            int detailsSize = sourceDetails.size();
            for (int i = 0; i < detailsSize; i++) {
                // Details use InventoryProcessDetailRealmProxy.d, the routine of the InventoryProcessDetail branch, passed 1.
                // Each element is resolved through the same cache.
                copyDetails.add(InventoryProcessDetailRealmProxy.d((InventoryProcessDetail) sourceDetails.get(i), 1, cache));
            }
            copy.realmSet$inventoryMode(source.realmGet$inventoryMode());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(FeatureDescriptorRealm.class)) {
            return (RealmModel) superclass.cast(FeatureDescriptorRealmProxy.d((FeatureDescriptorRealm) realmObject, 0, cache));
        }
        if (superclass.equals(Feature.class)) {
            return (RealmModel) superclass.cast(FeatureRealmProxy.d((Feature) realmObject, 0, cache));
        }
        if (superclass.equals(EmployeeRealm.class)) {
            // EmployeeRealm mixes plain fields with additionalInformation, a dictionary from
            // String to String.
            EmployeeRealm source = (EmployeeRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = EmployeeRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            EmployeeRealm copy;
            if (cachedData == null) {
                copy = new EmployeeRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (EmployeeRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (EmployeeRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$fullName(source.realmGet$fullName());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$lastName(source.realmGet$lastName());
            copy.realmSet$aclUserCode(source.realmGet$aclUserCode());
            copy.realmSet$cashId(source.realmGet$cashId());
            copy.realmSet$email(source.realmGet$email());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$phone(source.realmGet$phone());
            copy.realmSet$terminalId(source.realmGet$terminalId());
            copy.realmSet$subsidiaryId(source.realmGet$subsidiaryId());
            copy.realmSet$flagAdmin(source.realmGet$flagAdmin());
            // A new dictionary is set first and then filled from the source entries; since keys
            // and values are both strings, they are put as is without any proxy routine. Worked
            // case: a source mapping x to 1 and y to 2 gives a copy holding the same two entries.
            copy.realmSet$additionalInformation(new RealmDictionary());
            for (Map.Entry entry : (Set<Map.Entry>) source.realmGet$additionalInformation().r.entrySet()) {
                copy.realmGet$additionalInformation().put((String) entry.getKey(), (String) entry.getValue());
            }
            copy.realmSet$roleCode(source.realmGet$roleCode());
            copy.realmSet$flagNotShowCostPrice(source.realmGet$flagNotShowCostPrice());
            copy.realmSet$flagTypePerson(source.realmGet$flagTypePerson());
            copy.realmSet$warehouseId(source.realmGet$warehouseId());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(EmployeeFingerprintRealm.class)) {
            // EmployeeFingerprintRealm copies its eight plain fields in registration order.
            EmployeeFingerprintRealm source = (EmployeeFingerprintRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = EmployeeFingerprintRealmProxy.schemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            EmployeeFingerprintRealm copy;
            if (cachedData == null) {
                copy = new EmployeeFingerprintRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (EmployeeFingerprintRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (EmployeeFingerprintRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$employeeId(source.realmGet$employeeId());
            copy.realmSet$fingerPrint(source.realmGet$fingerPrint());
            copy.realmSet$image(source.realmGet$image());
            copy.realmSet$flagActive(source.realmGet$flagActive());
            copy.realmSet$createdAt(source.realmGet$createdAt());
            copy.realmSet$updatedAt(source.realmGet$updatedAt());
            copy.realmSet$deletedAt(source.realmGet$deletedAt());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(DraftProductRealm.class)) {
            // DraftProductRealm's six fields are copied as the getters return them; products goes
            // to its setter directly rather than into a new list.
            DraftProductRealm source = (DraftProductRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = DraftProductRealmProxy.t;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            DraftProductRealm copy;
            if (cachedData == null) {
                copy = new DraftProductRealm();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (DraftProductRealm) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (DraftProductRealm) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$customerId(source.realmGet$customerId());
            copy.realmSet$customerName(source.realmGet$customerName());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$products(source.realmGet$products());
            copy.realmSet$type(source.realmGet$type());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(DetailPaymentRealm.class)) {
            // DetailPaymentRealm through CommissionRealm are delegated with depth 0.
            return (RealmModel) superclass.cast(DetailPaymentRealmProxy.d((DetailPaymentRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CustomerRealm.class)) {
            return (RealmModel) superclass.cast(CustomerRealmProxy.d((CustomerRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CustomerAddressRealm.class)) {
            return (RealmModel) superclass.cast(CustomerAddressRealmProxy.createDetachedCopy((CustomerAddressRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ConversionRealm.class)) {
            return (RealmModel) superclass.cast(ConversionRealmProxy.d((ConversionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CommissionRealm.class)) {
            return (RealmModel) superclass.cast(CommissionRealmRealmProxy.createDetachedCopy((CommissionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CommerceAttributeModel.class)) {
            // CommerceAttributeModel copies six plain fields, then codes and names, each into a
            // new list with addAll.
            CommerceAttributeModel source = (CommerceAttributeModel) realmObject;
            OsObjectSchemaInfo schemaInfo = CommerceAttributeModelRealmProxy.v;
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            CommerceAttributeModel copy;
            if (cachedData == null) {
                copy = new CommerceAttributeModel();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                if (minDepth <= 0) {
                    copy = (CommerceAttributeModel) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (CommerceAttributeModel) cachedObject;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$mode(source.realmGet$mode());
            copy.realmSet$typeName(source.realmGet$typeName());
            copy.realmSet$codes(new RealmList());
            copy.realmGet$codes().addAll(source.realmGet$codes());
            copy.realmSet$names(new RealmList());
            copy.realmGet$names().addAll(source.realmGet$names());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ComCategoryRealm.class)) {
            return (RealmModel) superclass.cast(ComCategoryRealmProxy.createDetachedCopy((ComCategoryRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CodeRealm.class)) {
            return (RealmModel) superclass.cast(CodeRealmProxy.createDetachedCopy((CodeRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryRealm.class)) {
            // CategoryRealm, CategoryProductRealm and CategoryFeatureRealm use routines named e on
            // their proxies, the same ones ProductRealm calls at depth 1 for category and
            // categoryFeatures.
            return (RealmModel) superclass.cast(CategoryRealmProxy.e((CategoryRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryProductRealm.class)) {
            return (RealmModel) superclass.cast(CategoryProductRealmProxy.e((CategoryProductRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryFeatureRealm.class)) {
            return (RealmModel) superclass.cast(CategoryFeatureRealmProxy.e((CategoryFeatureRealm) realmObject, 0, cache));
        }
        // CashBoxRealm is the last known class, so the test is inverted: any other superclass
        // throws here, and the code after it handles CashBoxRealm without a further check.
        if (!superclass.equals(CashBoxRealm.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        // CashBoxRealm follows the same cache and depth rule as the other inline branches before
        // copying id, total, dateCreated and hash.
        CashBoxRealm source = (CashBoxRealm) realmObject;
        OsObjectSchemaInfo schemaInfo = CashBoxRealmProxy.u;
        io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
        CashBoxRealm copy;
        if (cachedData == null) {
            copy = new CashBoxRealm();
            cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
        } else {
            int minDepth = cachedData.minDepth;
            RealmObject cachedObject = cachedData.object;
            if (minDepth <= 0) {
                copy = (CashBoxRealm) cachedObject;
                return (RealmModel) superclass.cast(copy);
            }
            copy = (CashBoxRealm) cachedObject;
            cachedData.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$total(source.realmGet$total());
        copy.realmSet$dateCreated(source.realmGet$dateCreated());
        copy.realmSet$hash(source.realmGet$hash());
        // sales is a list of SalesDocumentRealm; the new list is attached to the copy before the
        // loop fills it, so a cash box with no sales still gets an empty list.
        RealmList sourceSales = source.realmGet$sales();
        RealmList copySales = new RealmList();
        copy.realmSet$sales(copySales);
        int salesSize = sourceSales.size();
        for (int i = 0; i < salesSize; i++) {
            // Sales use SalesDocumentRealmProxy.d, the routine of the SalesDocumentRealm branch, passed 1. Each
            // element goes through the shared cache.
            copySales.add(SalesDocumentRealmProxy.d((SalesDocumentRealm) sourceSales.get(i), 1, cache));
        }
        return (RealmModel) superclass.cast(copy);
    }




    /**
     * Maps a simple class name, such as the strings getSimpleClassNameImpl returns, back to its
     * model class. Matching is exact and case-sensitive through String.equals.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // An empty name is treated like null and raises NullPointerException, not the
        // RealmException used for unknown names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each name here equals the one getSimpleClassNameImpl returns for the same class, so
        // converting a class to its name and back yields that class for all 43 entries.
        if (className.equals("UnitRealm")) {
            return UnitRealm.class;
        } else if (className.equals("TransactionRealm")) {
            return TransactionRealm.class;
        } else if (className.equals("TotalTaxesAmountRealm")) {
            return TotalTaxesAmountRealm.class;
        } else if (className.equals("TaxesRealm")) {
            return TaxesRealm.class;
        } else if (className.equals("TaxesAmountRealm")) {
            return TaxesAmountRealm.class;
        } else if (className.equals("TaxRealm")) {
            return TaxRealm.class;
        } else if (className.equals("SalesDocumentRealm")) {
            return SalesDocumentRealm.class;
        } else if (className.equals("RangeRealm")) {
            return RangeRealm.class;
        } else if (className.equals("ProductStockRealm")) {
            return ProductStockRealm.class;
        } else if (className.equals("ProductSerieRealm")) {
            return ProductSerieRealm.class;
        } else if (className.equals("ProductRealm")) {
            return ProductRealm.class;
        } else if (className.equals("ProductImageRealm")) {
            return ProductImageRealm.class;
        } else if (className.equals("ProductAttributeModel")) {
            return ProductAttributeModel.class;
        } else if (className.equals("ProdReqRealm")) {
            return ProdReqRealm.class;
        } else if (className.equals("ProdInvRealm")) {
            return ProdInvRealm.class;
        } else if (className.equals("ProcessSaleDocument")) {
            return ProcessSaleDocument.class;
        } else if (className.equals("ProcessCustomer")) {
            return ProcessCustomer.class;
        } else if (className.equals("PriceRealm")) {
            return PriceRealm.class;
        } else if (className.equals("PriceCustomerRealm")) {
            return PriceCustomerRealm.class;
        } else if (className.equals("OrderRequestRealm")) {
            return OrderRequestRealm.class;
        } else if (className.equals("ItemSalesRealm")) {
            return ItemSalesRealm.class;
        } else if (className.equals("ItemFeature")) {
            return ItemFeature.class;
        } else if (className.equals("InventorySubItems")) {
            return InventorySubItems.class;
        } else if (className.equals("InventoryProcessDetailConversion")) {
            return InventoryProcessDetailConversion.class;
        } else if (className.equals("InventoryProcessDetail")) {
            return InventoryProcessDetail.class;
        } else if (className.equals("InventoryProcess")) {
            return InventoryProcess.class;
        } else if (className.equals("FeatureDescriptorRealm")) {
            return FeatureDescriptorRealm.class;
        } else if (className.equals("Feature")) {
            return Feature.class;
        } else if (className.equals("EmployeeRealm")) {
            return EmployeeRealm.class;
        } else if (className.equals("EmployeeFingerprintRealm")) {
            return EmployeeFingerprintRealm.class;
        } else if (className.equals("DraftProductRealm")) {
            return DraftProductRealm.class;
        } else if (className.equals("DetailPaymentRealm")) {
            return DetailPaymentRealm.class;
        } else if (className.equals("CustomerRealm")) {
            return CustomerRealm.class;
        } else if (className.equals("CustomerAddressRealm")) {
            return CustomerAddressRealm.class;
        } else if (className.equals("ConversionRealm")) {
            return ConversionRealm.class;
        } else if (className.equals("CommissionRealm")) {
            return CommissionRealm.class;
        } else if (className.equals("CommerceAttributeModel")) {
            return CommerceAttributeModel.class;
        } else if (className.equals("ComCategoryRealm")) {
            return ComCategoryRealm.class;
        } else if (className.equals("CodeRealm")) {
            return CodeRealm.class;
        } else if (className.equals("CategoryRealm")) {
            return CategoryRealm.class;
        } else if (className.equals("CategoryProductRealm")) {
            return CategoryProductRealm.class;
        } else if (className.equals("CategoryFeatureRealm")) {
            return CategoryFeatureRealm.class;
        } else if (className.equals("CashBoxRealm")) {
            return CashBoxRealm.class;
        } else {
            // Unknown names, including a qualified name such as one with a package prefix, fail
            // with a RealmException whose message quotes the name.
            throw new RealmException(util.RealmMessages.concat("'", className, "' is not part of the schema for this Realm."));
        }
    }

    /**
     * Builds a new map on every call from each proxy's static schema field; each caller receives
     * its own HashMap keyed by the 43 model classes.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The capacity 43 equals the number of put calls that follow.
        HashMap map = new HashMap<>(43);
        // Keys are model classes, not proxy classes, so a lookup with a proxy class finds nothing.
        map.put(UnitRealm.class, io.realm.UnitRealmProxy.t);
        map.put(TransactionRealm.class, io.realm.TransactionRealmProxy.expectedObjectSchemaInfo);
        map.put(TotalTaxesAmountRealm.class, io.realm.TotalTaxesAmountRealmProxy.schemaInfo);
        map.put(TaxesRealm.class, io.realm.TaxesRealmProxy.t);
        map.put(TaxesAmountRealm.class, io.realm.TaxesAmountRealmProxy.expectedObjectSchemaInfo);
        map.put(TaxRealm.class, io.realm.TaxRealmProxy.expectedObjectSchemaInfo);
        map.put(SalesDocumentRealm.class, io.realm.SalesDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(RangeRealm.class, io.realm.RangeRealmProxy.t);
        map.put(ProductStockRealm.class, io.realm.ProductStockRealmProxy.u);
        map.put(ProductSerieRealm.class, io.realm.ProductSerieRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductRealm.class, io.realm.ProductRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductImageRealm.class, io.realm.ProductImageRealmProxy.expectedObjectSchemaInfo);
        // Proxy class names do not all follow the model name plus "RealmProxy": a model whose name
        // ends in Realm mostly drops the second Realm (CategoryRealmProxy), CommissionRealmRealmProxy
        // keeps it, so copy the exact proxy name when adding an entry.
        map.put(ProductAttributeModel.class, io.realm.ProductAttributeModelRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(ProdReqRealm.class, io.realm.ProdReqRealmProxy.expectedObjectSchemaInfo);
        map.put(ProdInvRealm.class, io.realm.ProdInvRealmProxy.expectedObjectSchemaInfo);
        map.put(ProcessSaleDocument.class, io.realm.ProcessSaleDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(ProcessCustomer.class, io.realm.ProcessCustomerRealmProxy.expectedObjectSchemaInfo);
        map.put(PriceRealm.class, io.realm.PriceRealmProxy.expectedSchemaInfo);
        map.put(PriceCustomerRealm.class, io.realm.PriceCustomerRealmProxy.expectedObjectSchemaInfo);
        map.put(OrderRequestRealm.class, io.realm.OrderRequestRealmProxy.t);
        map.put(ItemSalesRealm.class, io.realm.ItemSalesRealmProxy.expectedObjectSchemaInfo);
        map.put(ItemFeature.class, io.realm.ItemFeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(InventorySubItems.class, io.realm.InventorySubItemsRealmProxy.v);
        map.put(InventoryProcessDetailConversion.class, io.realm.InventoryProcessDetailConversionRealmProxy.t);
        map.put(InventoryProcessDetail.class, io.realm.InventoryProcessDetailRealmProxy.w);
        map.put(InventoryProcess.class, io.realm.InventoryProcessRealmProxy.u);
        map.put(FeatureDescriptorRealm.class, io.realm.FeatureDescriptorRealmProxy.t);
        map.put(Feature.class, io.realm.FeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(EmployeeRealm.class, io.realm.EmployeeRealmProxy.expectedObjectSchemaInfo);
        map.put(EmployeeFingerprintRealm.class, io.realm.EmployeeFingerprintRealmProxy.schemaInfo);
        map.put(DraftProductRealm.class, io.realm.DraftProductRealmProxy.t);
        map.put(DetailPaymentRealm.class, io.realm.DetailPaymentRealmProxy.t);
        map.put(CustomerRealm.class, io.realm.CustomerRealmProxy.v);
        map.put(CustomerAddressRealm.class, io.realm.CustomerAddressRealmProxy.expectedObjectSchemaInfo);
        map.put(ConversionRealm.class, io.realm.ConversionRealmProxy.t);
        map.put(CommissionRealm.class, io.realm.CommissionRealmRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(CommerceAttributeModel.class, io.realm.CommerceAttributeModelRealmProxy.v);
        map.put(ComCategoryRealm.class, io.realm.ComCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(CodeRealm.class, io.realm.CodeRealmProxy.schemaInfo);
        map.put(CategoryRealm.class, io.realm.CategoryRealmProxy.w);
        map.put(CategoryProductRealm.class, io.realm.CategoryProductRealmProxy.t);
        map.put(CategoryFeatureRealm.class, io.realm.CategoryFeatureRealmProxy.t);
        map.put(CashBoxRealm.class, io.realm.CashBoxRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the shared read-only set built in the static block, not a copy.
     */
    @Override
    public final Set getModelClasses() {
        return modelClasses;
    }

    /**
     * Returns the unqualified name for each known class; these are the strings passed to
     * getObjectSchemaInfo in createColumnInfo and accepted by getClazzImpl. A null clazz throws
     * NullPointerException from the first equals call.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(UnitRealm.class)) {
            return "UnitRealm";
        } else if (clazz.equals(TransactionRealm.class)) {
            return "TransactionRealm";
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            return "TotalTaxesAmountRealm";
        } else if (clazz.equals(TaxesRealm.class)) {
            return "TaxesRealm";
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            return "TaxesAmountRealm";
        } else if (clazz.equals(TaxRealm.class)) {
            return "TaxRealm";
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            return "SalesDocumentRealm";
        } else if (clazz.equals(RangeRealm.class)) {
            return "RangeRealm";
        } else if (clazz.equals(ProductStockRealm.class)) {
            return "ProductStockRealm";
        } else if (clazz.equals(ProductSerieRealm.class)) {
            return "ProductSerieRealm";
        } else if (clazz.equals(ProductRealm.class)) {
            return "ProductRealm";
        } else if (clazz.equals(ProductImageRealm.class)) {
            return "ProductImageRealm";
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return "ProductAttributeModel";
        } else if (clazz.equals(ProdReqRealm.class)) {
            return "ProdReqRealm";
        } else if (clazz.equals(ProdInvRealm.class)) {
            return "ProdInvRealm";
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            return "ProcessSaleDocument";
        } else if (clazz.equals(ProcessCustomer.class)) {
            return "ProcessCustomer";
        } else if (clazz.equals(PriceRealm.class)) {
            return "PriceRealm";
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            return "PriceCustomerRealm";
        } else if (clazz.equals(OrderRequestRealm.class)) {
            return "OrderRequestRealm";
        } else if (clazz.equals(ItemSalesRealm.class)) {
            return "ItemSalesRealm";
        } else if (clazz.equals(ItemFeature.class)) {
            return "ItemFeature";
        } else if (clazz.equals(InventorySubItems.class)) {
            return "InventorySubItems";
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            return "InventoryProcessDetailConversion";
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            return "InventoryProcessDetail";
        } else if (clazz.equals(InventoryProcess.class)) {
            return "InventoryProcess";
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            return "FeatureDescriptorRealm";
        } else if (clazz.equals(Feature.class)) {
            return "Feature";
        } else if (clazz.equals(EmployeeRealm.class)) {
            return "EmployeeRealm";
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            return "EmployeeFingerprintRealm";
        } else if (clazz.equals(DraftProductRealm.class)) {
            return "DraftProductRealm";
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            return "DetailPaymentRealm";
        } else if (clazz.equals(CustomerRealm.class)) {
            return "CustomerRealm";
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            return "CustomerAddressRealm";
        } else if (clazz.equals(ConversionRealm.class)) {
            return "ConversionRealm";
        } else if (clazz.equals(CommissionRealm.class)) {
            return "CommissionRealm";
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            return "CommerceAttributeModel";
        } else if (clazz.equals(ComCategoryRealm.class)) {
            return "ComCategoryRealm";
        } else if (clazz.equals(CodeRealm.class)) {
            return "CodeRealm";
        } else if (clazz.equals(CategoryRealm.class)) {
            return "CategoryRealm";
        } else if (clazz.equals(CategoryProductRealm.class)) {
            return "CategoryProductRealm";
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            return "CategoryFeatureRealm";
        } else if (clazz.equals(CashBoxRealm.class)) {
            return "CashBoxRealm";
        } else {
            // A class not named above, for example a proxy class rather than its model class, ends
            // with getMissingProxyClassException.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true for the 25 classes listed. isAssignableFrom also accepts subclasses, so a proxy
     * class extending one of these models returns true too, unlike the equals-based dispatch in
     * the other methods. The list includes the five classes copyOrUpdate searches by primary key
     * inline: UnitRealm, ProductSerieRealm, ProdReqRealm, ProdInvRealm and ProcessCustomer.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return UnitRealm.class.isAssignableFrom(clazz)
            || TaxesRealm.class.isAssignableFrom(clazz)
            || SalesDocumentRealm.class.isAssignableFrom(clazz)
            || ProductStockRealm.class.isAssignableFrom(clazz)
            || ProductSerieRealm.class.isAssignableFrom(clazz)
            || ProductRealm.class.isAssignableFrom(clazz)
            || ProductAttributeModel.class.isAssignableFrom(clazz)
            || ProdReqRealm.class.isAssignableFrom(clazz)
            || ProdInvRealm.class.isAssignableFrom(clazz)
            || ProcessSaleDocument.class.isAssignableFrom(clazz)
            || ProcessCustomer.class.isAssignableFrom(clazz)
            || OrderRequestRealm.class.isAssignableFrom(clazz)
            || ItemFeature.class.isAssignableFrom(clazz)
            || InventorySubItems.class.isAssignableFrom(clazz)
            || InventoryProcess.class.isAssignableFrom(clazz)
            || Feature.class.isAssignableFrom(clazz)
            || EmployeeRealm.class.isAssignableFrom(clazz)
            || EmployeeFingerprintRealm.class.isAssignableFrom(clazz)
            || DraftProductRealm.class.isAssignableFrom(clazz)
            || CustomerRealm.class.isAssignableFrom(clazz)
            || CommerceAttributeModel.class.isAssignableFrom(clazz)
            || ComCategoryRealm.class.isAssignableFrom(clazz)
            || CategoryRealm.class.isAssignableFrom(clazz)
            || CategoryProductRealm.class.isAssignableFrom(clazz)
            || CashBoxRealm.class.isAssignableFrom(clazz);
    }


    /**
     * Writes one object by handing it to its proxy's routine with the caller's cache and returns
     * that routine's long result. The same cache is passed on, so nested writes made by the
     * routine share it.
     */
    @Override
    public final long m(Realm realm, RealmModel object, HashMap cache) {
        // As in copyOrUpdate, a managed proxy is mapped to its superclass, so managed and
        // unmanaged objects of one model take the same branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(UnitRealm.class)) {
            // UnitRealm's branch calls UnitRealmProxy.c, the same routine insertOrUpdate uses for
            // the first UnitRealm of a collection.
            return UnitRealmProxy.c(realm, (UnitRealm) object, cache);
        } else if (clazz.equals(TransactionRealm.class)) {
            return TransactionRealmProxy.f(realm, (TransactionRealm) object, cache);
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            return TotalTaxesAmountRealmProxy.insertOrUpdate(realm, (TotalTaxesAmountRealm) object, cache);
        } else if (clazz.equals(TaxesRealm.class)) {
            return TaxesRealmProxy.f(realm, (TaxesRealm) object, cache);
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            return TaxesAmountRealmProxy.f(realm, (TaxesAmountRealm) object, cache);
        } else if (clazz.equals(TaxRealm.class)) {
            return TaxRealmProxy.f(realm, (TaxRealm) object, cache);
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            return SalesDocumentRealmProxy.f(realm, (SalesDocumentRealm) object, cache);
        } else if (clazz.equals(RangeRealm.class)) {
            return RangeRealmProxy.f(realm, (RangeRealm) object, cache);
        } else if (clazz.equals(ProductStockRealm.class)) {
            return ProductStockRealmProxy.f(realm, (ProductStockRealm) object, cache);
        } else if (clazz.equals(ProductSerieRealm.class)) {
            // ProductSerieRealm is written through ProductSerieRealmProxy.insert; the collection
            // path in insertOrUpdate calls the same routine for its first element.
            return ProductSerieRealmProxy.insert(realm, (ProductSerieRealm) object, cache);
        } else if (clazz.equals(ProductRealm.class)) {
            return ProductRealmProxy.d(realm, (ProductRealm) object, cache);
        } else if (clazz.equals(ProductImageRealm.class)) {
            // ProductImageRealm is one of the four classes isEmbedded reports as embedded; such
            // objects cannot be written on their own, so m throws IllegalArgumentException for
            // each of the four.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return ProductAttributeModelRealmProxy.insertOrUpdate(realm, (ProductAttributeModel) object, cache);
        } else if (clazz.equals(ProdReqRealm.class)) {
            return ProdReqRealmProxy.insertOrUpdate(realm, (ProdReqRealm) object, cache);
        } else if (clazz.equals(ProdInvRealm.class)) {
            return ProdInvRealmProxy.c(realm, (ProdInvRealm) object, cache);
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            return ProcessSaleDocumentRealmProxy.insertOrUpdate(realm, (ProcessSaleDocument) object, cache);
        } else if (clazz.equals(ProcessCustomer.class)) {
            return ProcessCustomerRealmProxy.insertOrUpdate(realm, (ProcessCustomer) object, cache);
        } else if (clazz.equals(PriceRealm.class)) {
            return PriceRealmProxy.insertOrUpdate(realm, (PriceRealm) object, cache);
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            return PriceCustomerRealmProxy.insertOrUpdate(realm, (PriceCustomerRealm) object, cache);
        } else if (clazz.equals(OrderRequestRealm.class)) {
            return OrderRequestRealmProxy.e(realm, (OrderRequestRealm) object, cache);
        } else if (clazz.equals(ItemSalesRealm.class)) {
            return ItemSalesRealmProxy.f(realm, (ItemSalesRealm) object, cache);
        } else if (clazz.equals(ItemFeature.class)) {
            return ItemFeatureRealmProxy.f(realm, (ItemFeature) object, cache);
        } else if (clazz.equals(InventorySubItems.class)) {
            return InventorySubItemsRealmProxy.f(realm, (InventorySubItems) object, cache);
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            return InventoryProcessDetailRealmProxy.f(realm, (InventoryProcessDetail) object, cache);
        } else if (clazz.equals(InventoryProcess.class)) {
            return InventoryProcessRealmProxy.e(realm, (InventoryProcess) object, cache);
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            return FeatureDescriptorRealmProxy.f(realm, (FeatureDescriptorRealm) object, cache);
        } else if (clazz.equals(Feature.class)) {
            return FeatureRealmProxy.f(realm, (Feature) object, cache);
        } else if (clazz.equals(EmployeeRealm.class)) {
            return EmployeeRealmProxy.insertOrUpdate(realm, (EmployeeRealm) object, cache);
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            return EmployeeFingerprintRealmProxy.insertOrUpdate(realm, (EmployeeFingerprintRealm) object, cache);
        } else if (clazz.equals(DraftProductRealm.class)) {
            return DraftProductRealmProxy.e(realm, (DraftProductRealm) object, cache);
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            return DetailPaymentRealmProxy.f(realm, (DetailPaymentRealm) object, cache);
        } else if (clazz.equals(CustomerRealm.class)) {
            return CustomerRealmProxy.f(realm, (CustomerRealm) object, cache);
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ConversionRealm.class)) {
            return ConversionRealmProxy.f(realm, (ConversionRealm) object, cache);
        } else if (clazz.equals(CommissionRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            return CommerceAttributeModelRealmProxy.f(realm, (CommerceAttributeModel) object, cache);
        } else if (clazz.equals(ComCategoryRealm.class)) {
            return ComCategoryRealmProxy.insertOrUpdate(realm, (ComCategoryRealm) object, cache);
        } else if (clazz.equals(CodeRealm.class)) {
            return CodeRealmProxy.insertOrUpdate(realm, (CodeRealm) object, cache);
        } else if (clazz.equals(CategoryRealm.class)) {
            return CategoryRealmProxy.g(realm, (CategoryRealm) object, cache);
        } else if (clazz.equals(CategoryProductRealm.class)) {
            return CategoryProductRealmProxy.g(realm, (CategoryProductRealm) object, cache);
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            return CategoryFeatureRealmProxy.g(realm, (CategoryFeatureRealm) object, cache);
        } else if (clazz.equals(CashBoxRealm.class)) {
            return CashBoxRealmProxy.f(realm, (CashBoxRealm) object, cache);
        } else {
            // Unknown classes throw before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }



    // Inserts or updates every object of the collection; all objects are taken to be of the class of the first one.
    @Override
    @SuppressWarnings("unchecked")
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        // The iterator is shared between the first-object dispatch and the loops below, so each
        // element is read exactly once, in collection order.
        Iterator<? extends RealmModel> it = collection.iterator();
        // The cache starts sized to the collection and maps each written object to a Long row key.
        // Worked case: for UnitRealm objects [u1, u2, u2], the loop below writes u2 once and skips
        // its second occurrence because it tests cache.containsKey first.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection does nothing: no class is resolved and no table is touched.
        if (it.hasNext()) {
            RealmModel first = (RealmModel) it.next();
            // The class is taken from the first object only. In the inline loops below a later
            // object of another class fails its cast with ClassCastException.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass());
            if (clazz.equals(UnitRealm.class)) {
                // The first object goes to the same single-object routine m uses for most classes,
                // filling the cache that the rest of the collection then shares.
                UnitRealmProxy.c(realm, (UnitRealm) first, cache);
            } else if (clazz.equals(TransactionRealm.class)) {
                TransactionRealmProxy.insertOrUpdate(realm, (TransactionRealm) first, cache);
            } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
                TotalTaxesAmountRealmProxy.insertOrUpdate(realm, (TotalTaxesAmountRealm) first, cache);
            } else if (clazz.equals(TaxesRealm.class)) {
                TaxesRealmProxy.f(realm, (TaxesRealm) first, cache);
            } else if (clazz.equals(TaxesAmountRealm.class)) {
                TaxesAmountRealmProxy.insertOrUpdate(realm, (TaxesAmountRealm) first, cache);
            } else if (clazz.equals(TaxRealm.class)) {
                TaxRealmProxy.insertOrUpdate(realm, (TaxRealm) first, cache);
            } else if (clazz.equals(SalesDocumentRealm.class)) {
                SalesDocumentRealmProxy.insertOrUpdate(realm, (SalesDocumentRealm) first, cache);
            } else if (clazz.equals(RangeRealm.class)) {
                RangeRealmProxy.f(realm, (RangeRealm) first, cache);
            } else if (clazz.equals(ProductStockRealm.class)) {
                ProductStockRealmProxy.f(realm, (ProductStockRealm) first, cache);
            } else if (clazz.equals(ProductSerieRealm.class)) {
                // ProductSerieRealm's first object is written with ProductSerieRealmProxy.insert,
                // while the remaining ones are handled by the inline loop further down.
                ProductSerieRealmProxy.insert(realm, (ProductSerieRealm) first, cache);
            } else if (clazz.equals(ProductRealm.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (ProductRealm) first, cache);
            } else if (clazz.equals(ProductImageRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ProductAttributeModel.class)) {
                ProductAttributeModelRealmProxy.insertOrUpdate(realm, (ProductAttributeModel) first, cache);
            } else if (clazz.equals(ProdReqRealm.class)) {
                ProdReqRealmProxy.insertOrUpdate(realm, (ProdReqRealm) first, cache);
            } else if (clazz.equals(ProdInvRealm.class)) {
                ProdInvRealmProxy.insertOrUpdate(realm, (ProdInvRealm) first, cache);
            } else if (clazz.equals(ProcessSaleDocument.class)) {
                ProcessSaleDocumentRealmProxy.insertOrUpdate(realm, (ProcessSaleDocument) first, cache);
            } else if (clazz.equals(ProcessCustomer.class)) {
                ProcessCustomerRealmProxy.insertOrUpdate(realm, (ProcessCustomer) first, cache);
            } else if (clazz.equals(PriceRealm.class)) {
                PriceRealmProxy.insertOrUpdate(realm, (PriceRealm) first, cache);
            } else if (clazz.equals(PriceCustomerRealm.class)) {
                PriceCustomerRealmProxy.insertOrUpdate(realm, (PriceCustomerRealm) first, cache);
            } else if (clazz.equals(OrderRequestRealm.class)) {
                OrderRequestRealmProxy.e(realm, (OrderRequestRealm) first, cache);
            } else if (clazz.equals(ItemSalesRealm.class)) {
                ItemSalesRealmProxy.insertOrUpdate(realm, (ItemSalesRealm) first, cache);
            } else if (clazz.equals(ItemFeature.class)) {
                ItemFeatureRealmProxy.insertOrUpdate(realm, (ItemFeature) first, cache);
            } else if (clazz.equals(InventorySubItems.class)) {
                InventorySubItemsRealmProxy.f(realm, (InventorySubItems) first, cache);
            } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(InventoryProcessDetail.class)) {
                InventoryProcessDetailRealmProxy.f(realm, (InventoryProcessDetail) first, cache);
            } else if (clazz.equals(InventoryProcess.class)) {
                InventoryProcessRealmProxy.e(realm, (InventoryProcess) first, cache);
            } else if (clazz.equals(FeatureDescriptorRealm.class)) {
                FeatureDescriptorRealmProxy.f(realm, (FeatureDescriptorRealm) first, cache);
            } else if (clazz.equals(Feature.class)) {
                FeatureRealmProxy.insertOrUpdate(realm, (Feature) first, cache);
            } else if (clazz.equals(EmployeeRealm.class)) {
                EmployeeRealmProxy.insertOrUpdate(realm, (EmployeeRealm) first, cache);
            } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
                EmployeeFingerprintRealmProxy.insertOrUpdate(realm, (EmployeeFingerprintRealm) first, cache);
            } else if (clazz.equals(DraftProductRealm.class)) {
                DraftProductRealmProxy.e(realm, (DraftProductRealm) first, cache);
            } else if (clazz.equals(DetailPaymentRealm.class)) {
                DetailPaymentRealmProxy.f(realm, (DetailPaymentRealm) first, cache);
            } else if (clazz.equals(CustomerRealm.class)) {
                CustomerRealmProxy.f(realm, (CustomerRealm) first, cache);
            } else if (clazz.equals(CustomerAddressRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ConversionRealm.class)) {
                ConversionRealmProxy.f(realm, (ConversionRealm) first, cache);
            } else if (clazz.equals(CommissionRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(CommerceAttributeModel.class)) {
                CommerceAttributeModelRealmProxy.f(realm, (CommerceAttributeModel) first, cache);
            } else if (clazz.equals(ComCategoryRealm.class)) {
                ComCategoryRealmProxy.insertOrUpdate(realm, (ComCategoryRealm) first, cache);
            } else if (clazz.equals(CodeRealm.class)) {
                CodeRealmProxy.insertOrUpdate(realm, (CodeRealm) first, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                CategoryRealmProxy.g(realm, (CategoryRealm) first, cache);
            } else if (clazz.equals(CategoryProductRealm.class)) {
                CategoryProductRealmProxy.g(realm, (CategoryProductRealm) first, cache);
            } else if (clazz.equals(CategoryFeatureRealm.class)) {
                CategoryFeatureRealmProxy.f(realm, (CategoryFeatureRealm) first, cache);
            } else if (clazz.equals(CashBoxRealm.class)) {
                CashBoxRealmProxy.insertOrUpdate(realm, (CashBoxRealm) first, cache);
            } else {
                // An unknown class throws before any loop runs, so no object of the collection is
                // written.
                throw getMissingProxyClassException(clazz);
            }
            // The class is dispatched a second time only when more objects remain. Ten classes are
            // written inline here: UnitRealm, TransactionRealm, TotalTaxesAmountRealm, TaxesRealm,
            // TaxesAmountRealm, TaxRealm, RangeRealm, ProductStockRealm, ProductSerieRealm and
            // ProductAttributeModel; the others pass the iterator, already past the first element,
            // to a routine of their proxy.
            if (it.hasNext()) {
                if (clazz.equals(UnitRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = UnitRealmProxy.t;
                    // The table, its native pointer and the column info are resolved once before
                    // the loop and reused for every remaining UnitRealm.
                    Table table = realm.getSchema().getTable(UnitRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (it.hasNext()) {
                            UnitRealm object = (UnitRealm) it.next();
                            // Objects already in the cache are skipped entirely, neither looked up
                            // nor written again.
                            if (!cache.containsKey(object)) {
                                // A proxy that is not frozen and belongs to a Realm with the same
                                // path as realm is not rewritten; its existing object key is
                                // recorded in the cache instead. A frozen proxy or one from
                                // another file is written like an unmanaged object.
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // The row is searched by id; -1 means none exists and a row is
                                    // created with that primary key. Worked case: two different
                                    // objects with id 3 in one collection both map to the same
                                    // row, and the name and code of the later one are the values
                                    // left there.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    // The row key is cached before its columns are written, under
                                    // the object itself.
                                    cache.put(object, rowIndex);
                                    // Each nullable String is written with nativeSetString when
                                    // present and nativeSetNull otherwise, so a null name clears
                                    // whatever value an existing row held.
                                    String tableNativePtr1 = object.realmGet$name();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TransactionRealm.class)) {
                    // TransactionRealm has no primary key, so each object not yet cached gets a
                    // new row from OsObject.createRow; two distinct objects with identical values
                    // become two rows.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = TransactionRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TransactionRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    TransactionRealmColumnInfo columnInfo = (TransactionRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionRealm.class);
                    while (it.hasNext()) {
                            TransactionRealm object = (TransactionRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    // amount and paymentAmount are written as floats and
                                    // typePaymentId as a long, without null checks.
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$amount(), false);
                                    String tableNativePtr1 = object.realmGet$currency();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$paymentAmount(), false);
                                    tableNativePtr1 = object.realmGet$paymentDate();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                                    }
                                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$typePaymentId(), false);
                                    // bankAccountId is read as a Number: null clears the column,
                                    // and any other value is stored through longValue.
                                    Number l = object.realmGet$bankAccountId();
                                    if (l != null) {
                                        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, l.longValue(), false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$documentNumber();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$urlImage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$reference();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$ntcDocumentId();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
                    // TotalTaxesAmountRealm also has no primary key; each uncached object gets a
                    // fresh row.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = TotalTaxesAmountRealmProxy.schemaInfo;
                    Table table = realm.getSchema().getTable(TotalTaxesAmountRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    TotalTaxesAmountRealmColumnInfo columnInfo = (TotalTaxesAmountRealmColumnInfo) realm.getSchema().getColumnInfo(TotalTaxesAmountRealm.class);
                    while (it.hasNext()) {
                            TotalTaxesAmountRealm object = (TotalTaxesAmountRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    // subtotal is the only nullable total: null goes to
                                    // nativeSetNull, and the nine floats after it are written
                                    // directly.
                                    Float tableNativePtr1 = object.realmGet$subtotal();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$subtotalIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$subtotalNoObjIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$subtotalExtIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$subtotalWithoutTax(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$ice(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$iva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$irbpnr(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$tip(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$total(), false);
                                }
                            }
                        }
                } else if (clazz.equals(TaxesRealm.class)) {
                    // TaxesRealm is keyed by id in column e, so repeated ids in the collection
                    // update one row instead of adding rows.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = TaxesRealmProxy.t;
                    Table table = realm.getSchema().getTable(TaxesRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    TaxesRealmColumnInfo columnInfo = (TaxesRealmColumnInfo) realm.getSchema().getColumnInfo(TaxesRealm.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (it.hasNext()) {
                            TaxesRealm object = (TaxesRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$codePercentage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$name();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                                    }
                                    // flagSales is written as a long with no null check.
                                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$flagSales(), false);
                                    // percentage is a boxed Float held in a local named Float;
                                    // null clears the column and any other value is written as a
                                    // float.
                                    Float Float = object.realmGet$percentage();
                                    if (Float != null) {
                                        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, Float, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TaxesAmountRealm.class)) {
                    // TaxesAmountRealm gets a new row per uncached object; its five amounts are
                    // written as floats.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = TaxesAmountRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TaxesAmountRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    TaxesAmountRealmColumnInfo columnInfo = (TaxesAmountRealmColumnInfo) realm.getSchema().getColumnInfo(TaxesAmountRealm.class);
                    while (it.hasNext()) {
                            TaxesAmountRealm object = (TaxesAmountRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$recorded(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$inactive(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$exonerated(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$free(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$export(), false);
                                }
                            }
                        }
                } else if (clazz.equals(TaxRealm.class)) {
                    // TaxRealm has no primary key; code, codePercentage and taxSchemeName are
                    // nullable strings, while percentage, subtotal and amount are floats.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = TaxRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TaxRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    TaxRealmColumnInfo columnInfo = (TaxRealmColumnInfo) realm.getSchema().getColumnInfo(TaxRealm.class);
                    while (it.hasNext()) {
                            TaxRealm object = (TaxRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$codePercentage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$percentage(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$subtotal(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$amount(), false);
                                    tableNativePtr1 = object.realmGet$taxSchemeName();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(SalesDocumentRealm.class)) {
                    // SalesDocumentRealm's remaining objects go to
                    // SalesDocumentRealmProxy.insertOrUpdate with the iterator, already past the
                    // first object, and the same cache.
                    SalesDocumentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RangeRealm.class)) {
                    // RangeRealm writes to, from and price as floats into a new row per uncached
                    // object.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = RangeRealmProxy.t;
                    Table table = realm.getSchema().getTable(RangeRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo) realm.getSchema().getColumnInfo(RangeRealm.class);
                    while (it.hasNext()) {
                            RangeRealm object = (RangeRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$to(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$from(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$price(), false);
                                }
                            }
                        }
                } else if (clazz.equals(ProductStockRealm.class)) {
                    // ProductStockRealm is keyed by id and also carries the priceList link list,
                    // written through an OsList on the row.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = ProductStockRealmProxy.u;
                    Table table = realm.getSchema().getTable(ProductStockRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    ProductStockRealmColumnInfo columnInfo = (ProductStockRealmColumnInfo) realm.getSchema().getColumnInfo(ProductStockRealm.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (it.hasNext()) {
                            ProductStockRealm object = (ProductStockRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    // warehouseId, productId and brandId are written as longs and
                                    // stock as a float.
                                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$warehouseId(), false);
                                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$productId(), false);
                                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$brandId(), false);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$stock(), false);
                                    // The OsList is opened on the row's priceList column so its
                                    // current size can be compared with the source list below.
                                    OsList priceListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.k);
                                    RealmList<PriceRealm> priceListList = object.realmGet$priceList();
                                    // Lists of equal length are overwritten element by element instead of being cleared first
                                    if (priceListList != null && priceListList.size() == priceListOsList.size()) {
                                        // Worked case: source and stored list both hold 3 prices,
                                        // so positions 0, 1 and 2 receive the source prices' row
                                        // keys; a price not yet in the cache is first written with
                                        // PriceRealmProxy.insertOrUpdate, which shares this cache.
                                        int objectCount = priceListList.size();
                                        for (int i=0; i<objectCount; i++) {
                                            PriceRealm priceListItem = priceListList.get(i);
                                            Long cacheItemIndexpriceList = cache.get(priceListItem);
                                            if (cacheItemIndexpriceList == null) {
                                                cacheItemIndexpriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                                            }
                                            priceListOsList.setRow(i, cacheItemIndexpriceList);
                                        }
                                    } else {
                                        // Any size difference, or a null source list, empties the
                                        // stored list first. Worked case: 2 source prices against
                                        // 3 stored leaves exactly the 2 source prices; a null
                                        // source against 3 stored leaves the list empty.
                                        priceListOsList.removeAll();
                                        if (priceListList != null) {
                                            for (PriceRealm priceListItem : priceListList) {
                                                Long cacheItemIndexpriceList = cache.get(priceListItem);
                                                if (cacheItemIndexpriceList == null) {
                                                    cacheItemIndexpriceList = PriceRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                                                }
                                                priceListOsList.addRow(cacheItemIndexpriceList);
                                            }
                                        }
                                    }
                                    // warehouseName is written after the list, a null clearing the
                                    // column.
                                    String cacheItemIndexpriceList1 = object.realmGet$warehouseName();
                                    if (cacheItemIndexpriceList1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, cacheItemIndexpriceList1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(ProductSerieRealm.class)) {
                    // ProductSerieRealm is keyed by idColumn, so a repeated id in the collection
                    // updates one row.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = ProductSerieRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(ProductSerieRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    io.realm.ProductSerieRealmColumnInfo columnInfo = (io.realm.ProductSerieRealmColumnInfo) realm.getSchema().getColumnInfo(ProductSerieRealm.class);
                    long primaryKeyColumnIndex = columnInfo.idColumn;
                    while (it.hasNext()) {
                            ProductSerieRealm object = (ProductSerieRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    // productId and warehouseId are longs, quantity a float and
                                    // serie a nullable String.
                                    Table.nativeSetLong(tableNativePtr, columnInfo.productIdColumn, rowIndex, object.realmGet$productId(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
                                    String tableNativePtr1 = object.realmGet$serie();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.serieColumn, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.serieColumn, rowIndex, false);
                                    }
                                    Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIdColumn, rowIndex, object.realmGet$warehouseId(), false);
                                }
                            }
                        }
                } else if (clazz.equals(ProductRealm.class)) {
                    // ProductRealm's remaining objects are handed to
                    // ProductRealmProxy.insertOrUpdate with the iterator and cache.
                    ProductRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProductImageRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ProductAttributeModel.class)) {
                    // ProductAttributeModel is keyed by id; besides name it has two String lists,
                    // codes and names.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = ProductAttributeModelRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
                    Table table = realm.getSchema().getTable(ProductAttributeModel.class);
                    long tableNativePtr = table.getNativePtr();
                    ProductAttributeModelColumnInfo columnInfo = (ProductAttributeModelColumnInfo) realm.getSchema().getColumnInfo(ProductAttributeModel.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (it.hasNext()) {
                            ProductAttributeModel object = (ProductAttributeModel) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    String originalCollectionPrimitive = object.realmGet$name();
                                    if (originalCollectionPrimitive != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, originalCollectionPrimitive, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                                    }
                                    // The codes list is emptied and refilled from the source, so
                                    // the stored list ends up holding exactly the source entries;
                                    // a null source list leaves it empty.
                                    OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
                                    osList0.removeAll();
                                    RealmList<String> originalCollectionPrimitive1 = object.realmGet$codes();
                                    if (originalCollectionPrimitive1 != null) {
                                        for (String item : originalCollectionPrimitive1) {
                                            // A null element is kept as a null entry rather than
                                            // dropped. Worked case: codes of "a", null, "b" is
                                            // stored as three entries with a null in the middle.
                                            if (item == null) {
                                                osList0.addNull();
                                            } else {
                                                osList0.addString(item);
                                            }
                                        }
                                    }
                                    // The same OsList variable is reused for names, opened on
                                    // column h and filled the same way.
                                    osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
                                    osList0.removeAll();
                                    originalCollectionPrimitive1 = object.realmGet$names();
                                    if (originalCollectionPrimitive1 != null) {
                                        for (String item : originalCollectionPrimitive1) {
                                            if (item == null) {
                                                osList0.addNull();
                                            } else {
                                                osList0.addString(item);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(ProdReqRealm.class)) {
                    // The remaining classes pass the iterator on to a routine of their proxy, with
                    // the same cache.
                    ProdReqRealmProxy.insertOrUpdateList(realm, it, cache);
                } else if (clazz.equals(ProdInvRealm.class)) {
                    ProdInvRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProcessSaleDocument.class)) {
                    ProcessSaleDocumentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProcessCustomer.class)) {
                    ProcessCustomerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PriceRealm.class)) {
                    PriceRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(PriceCustomerRealm.class)) {
                    PriceCustomerRealmProxy.insertList(realm, it, cache);
                } else if (clazz.equals(OrderRequestRealm.class)) {
                    OrderRequestRealmProxy.f(realm, it, cache);
                } else if (clazz.equals(ItemSalesRealm.class)) {
                    ItemSalesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ItemFeature.class)) {
                    ItemFeatureRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(InventorySubItems.class)) {
                    InventorySubItemsRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(InventoryProcessDetail.class)) {
                    InventoryProcessDetailRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(InventoryProcess.class)) {
                    InventoryProcessRealmProxy.f(realm, it, cache);
                } else if (clazz.equals(FeatureDescriptorRealm.class)) {
                    FeatureDescriptorRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(Feature.class)) {
                    FeatureRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EmployeeRealm.class)) {
                    EmployeeRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
                    EmployeeFingerprintRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DraftProductRealm.class)) {
                    DraftProductRealmProxy.f(realm, it, cache);
                } else if (clazz.equals(DetailPaymentRealm.class)) {
                    DetailPaymentRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(CustomerRealm.class)) {
                    CustomerRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(CustomerAddressRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ConversionRealm.class)) {
                    ConversionRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(CommissionRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(CommerceAttributeModel.class)) {
                    CommerceAttributeModelRealmProxy.g(realm, it, cache);
                } else if (clazz.equals(ComCategoryRealm.class)) {
                    ComCategoryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CodeRealm.class)) {
                    CodeRealmProxy.insertList(realm, it, cache);
                } else if (clazz.equals(CategoryRealm.class)) {
                    CategoryRealmProxy.h(realm, it, cache);
                } else if (clazz.equals(CategoryProductRealm.class)) {
                    CategoryProductRealmProxy.h(realm, it, cache);
                } else if (clazz.equals(CategoryFeatureRealm.class)) {
                    CategoryFeatureRealmProxy.h(realm, it, cache);
                } else if (clazz.equals(CashBoxRealm.class)) {
                    CashBoxRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }



    /**
     * Returns true for four classes: ProductImageRealm, InventoryProcessDetailConversion,
     * CustomerAddressRealm and CommissionRealm. These are the classes m and insertOrUpdate refuse,
     * and the only ones updateEmbeddedObject accepts.
     */
    @Override
    public final boolean isEmbedded(Class clazz){
        if (clazz.equals(UnitRealm.class)) return false;
        if (clazz.equals(TransactionRealm.class)) return false;
        if (clazz.equals(TotalTaxesAmountRealm.class)) return false;
        if (clazz.equals(TaxesRealm.class)) return false;
        if (clazz.equals(TaxesAmountRealm.class)) return false;
        if (clazz.equals(TaxRealm.class)) return false;
        if (clazz.equals(SalesDocumentRealm.class)) return false;
        if (clazz.equals(RangeRealm.class)) return false;
        if (clazz.equals(ProductStockRealm.class)) return false;
        if (clazz.equals(ProductSerieRealm.class)) return false;
        if (clazz.equals(ProductRealm.class)) return false;
        // ProductImageRealm is embedded; copyOrUpdate copies it without any primary-key lookup.
        if (clazz.equals(ProductImageRealm.class)) return true;
        if (clazz.equals(ProductAttributeModel.class)) return false;
        if (clazz.equals(ProdReqRealm.class)) return false;
        if (clazz.equals(ProdInvRealm.class)) return false;
        if (clazz.equals(ProcessSaleDocument.class)) return false;
        if (clazz.equals(ProcessCustomer.class)) return false;
        if (clazz.equals(PriceRealm.class)) return false;
        if (clazz.equals(PriceCustomerRealm.class)) return false;
        if (clazz.equals(OrderRequestRealm.class)) return false;
        if (clazz.equals(ItemSalesRealm.class)) return false;
        if (clazz.equals(ItemFeature.class)) return false;
        if (clazz.equals(InventorySubItems.class)) return false;
        // InventoryProcessDetailConversion is embedded as well, and its update is handled by
        // InventoryProcessDetailConversionRealmProxy.g.
        if (clazz.equals(InventoryProcessDetailConversion.class)) return true;
        if (clazz.equals(InventoryProcessDetail.class)) return false;
        if (clazz.equals(InventoryProcess.class)) return false;
        if (clazz.equals(FeatureDescriptorRealm.class)) return false;
        if (clazz.equals(Feature.class)) return false;
        if (clazz.equals(EmployeeRealm.class)) return false;
        if (clazz.equals(EmployeeFingerprintRealm.class)) return false;
        if (clazz.equals(DraftProductRealm.class)) return false;
        if (clazz.equals(DetailPaymentRealm.class)) return false;
        if (clazz.equals(CustomerRealm.class)) return false;
        if (clazz.equals(CustomerAddressRealm.class)) return true;
        if (clazz.equals(ConversionRealm.class)) return false;
        // CommissionRealm is the fourth embedded class.
        if (clazz.equals(CommissionRealm.class)) return true;
        if (clazz.equals(CommerceAttributeModel.class)) return false;
        if (clazz.equals(ComCategoryRealm.class)) return false;
        if (clazz.equals(CodeRealm.class)) return false;
        if (clazz.equals(CategoryRealm.class)) return false;
        if (clazz.equals(CategoryProductRealm.class)) return false;
        if (clazz.equals(CategoryFeatureRealm.class)) return false;
        if (clazz.equals(CashBoxRealm.class)) return false;
        // A class not listed throws here; a null clazz fails earlier with NullPointerException
        // from clazz.equals.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy for clazz bound to row: the thread-local context is set with baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields before the proxy is constructed and
     * cleared in finally afterwards. baseRealm is cast to BaseRealm, so any other type fails with
     * ClassCastException.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check runs after the context is set, so this NullPointerException still
            // passes through the finally block and leaves the context cleared.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(UnitRealm.class)) {
                return (RealmModel) clazz.cast(new UnitRealmProxy());
            } else if (clazz.equals(TransactionRealm.class)) {
                return (RealmModel) clazz.cast(new TransactionRealmProxy());
            } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
                return (RealmModel) clazz.cast(new TotalTaxesAmountRealmProxy());
            } else if (clazz.equals(TaxesRealm.class)) {
                return (RealmModel) clazz.cast(new TaxesRealmProxy());
            } else if (clazz.equals(TaxesAmountRealm.class)) {
                return (RealmModel) clazz.cast(new TaxesAmountRealmProxy());
            } else if (clazz.equals(TaxRealm.class)) {
                return (RealmModel) clazz.cast(new TaxRealmProxy());
            } else if (clazz.equals(SalesDocumentRealm.class)) {
                return (RealmModel) clazz.cast(new SalesDocumentRealmProxy());
            } else if (clazz.equals(RangeRealm.class)) {
                return (RealmModel) clazz.cast(new RangeRealmProxy());
            } else if (clazz.equals(ProductStockRealm.class)) {
                return (RealmModel) clazz.cast(new ProductStockRealmProxy());
            } else if (clazz.equals(ProductSerieRealm.class)) {
                return (RealmModel) clazz.cast(new ProductSerieRealmProxy());
            } else if (clazz.equals(ProductRealm.class)) {
                return (RealmModel) clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(ProductImageRealm.class)) {
                // Embedded classes such as ProductImageRealm get their proxy here the same way as
                // top-level classes.
                return (RealmModel) clazz.cast(new ProductImageRealmProxy());
            } else if (clazz.equals(ProductAttributeModel.class)) {
                return (RealmModel) clazz.cast(new ProductAttributeModelRealmProxy());
            } else if (clazz.equals(ProdReqRealm.class)) {
                return (RealmModel) clazz.cast(new ProdReqRealmProxy());
            } else if (clazz.equals(ProdInvRealm.class)) {
                return (RealmModel) clazz.cast(new ProdInvRealmProxy());
            } else if (clazz.equals(ProcessSaleDocument.class)) {
                return (RealmModel) clazz.cast(new ProcessSaleDocumentRealmProxy());
            } else if (clazz.equals(ProcessCustomer.class)) {
                return (RealmModel) clazz.cast(new ProcessCustomerRealmProxy());
            } else if (clazz.equals(PriceRealm.class)) {
                return (RealmModel) clazz.cast(new PriceRealmProxy());
            } else if (clazz.equals(PriceCustomerRealm.class)) {
                return (RealmModel) clazz.cast(new PriceCustomerRealmProxy());
            } else if (clazz.equals(OrderRequestRealm.class)) {
                return (RealmModel) clazz.cast(new OrderRequestRealmProxy());
            } else if (clazz.equals(ItemSalesRealm.class)) {
                return (RealmModel) clazz.cast(new ItemSalesRealmProxy());
            } else if (clazz.equals(ItemFeature.class)) {
                return (RealmModel) clazz.cast(new ItemFeatureRealmProxy());
            } else if (clazz.equals(InventorySubItems.class)) {
                return (RealmModel) clazz.cast(new InventorySubItemsRealmProxy());
            } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
                // Some proxy names here do not follow the model name plus RealmProxy pattern, for
                // example UnitRealmProxy and CategoryRealmProxy.
                // Each branch must name the proxy exactly as declared.
                return (RealmModel) clazz.cast(new InventoryProcessDetailConversionRealmProxy());
            } else if (clazz.equals(InventoryProcessDetail.class)) {
                return (RealmModel) clazz.cast(new InventoryProcessDetailRealmProxy());
            } else if (clazz.equals(InventoryProcess.class)) {
                return (RealmModel) clazz.cast(new InventoryProcessRealmProxy());
            } else if (clazz.equals(FeatureDescriptorRealm.class)) {
                return (RealmModel) clazz.cast(new FeatureDescriptorRealmProxy());
            } else if (clazz.equals(Feature.class)) {
                return (RealmModel) clazz.cast(new FeatureRealmProxy());
            } else if (clazz.equals(EmployeeRealm.class)) {
                return (RealmModel) clazz.cast(new EmployeeRealmProxy());
            } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
                return (RealmModel) clazz.cast(new EmployeeFingerprintRealmProxy());
            } else if (clazz.equals(DraftProductRealm.class)) {
                return (RealmModel) clazz.cast(new DraftProductRealmProxy());
            } else if (clazz.equals(DetailPaymentRealm.class)) {
                return (RealmModel) clazz.cast(new DetailPaymentRealmProxy());
            } else if (clazz.equals(CustomerRealm.class)) {
                return (RealmModel) clazz.cast(new CustomerRealmProxy());
            } else if (clazz.equals(CustomerAddressRealm.class)) {
                return (RealmModel) clazz.cast(new CustomerAddressRealmProxy());
            } else if (clazz.equals(ConversionRealm.class)) {
                return (RealmModel) clazz.cast(new ConversionRealmProxy());
            } else if (clazz.equals(CommissionRealm.class)) {
                return (RealmModel) clazz.cast(new CommissionRealmRealmProxy());
            } else if (clazz.equals(CommerceAttributeModel.class)) {
                return (RealmModel) clazz.cast(new CommerceAttributeModelRealmProxy());
            } else if (clazz.equals(ComCategoryRealm.class)) {
                return (RealmModel) clazz.cast(new ComCategoryRealmProxy());
            } else if (clazz.equals(CodeRealm.class)) {
                return (RealmModel) clazz.cast(new CodeRealmProxy());
            } else if (clazz.equals(CategoryRealm.class)) {
                return (RealmModel) clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(CategoryProductRealm.class)) {
                return (RealmModel) clazz.cast(new CategoryProductRealmProxy());
            } else if (clazz.equals(CategoryFeatureRealm.class)) {
                return (RealmModel) clazz.cast(new CategoryFeatureRealmProxy());
            } else if (clazz.equals(CashBoxRealm.class)) {
                return (RealmModel) clazz.cast(new CashBoxRealmProxy());
            } else {
                // A class not named above throws after the context was set; the finally block
                // still clears it.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps the row and column info from
            // carrying over to the next proxy built on this thread.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    // Only embedded model classes can be updated in place; all others are rejected.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // managedObject's superclass picks the branch, so it is expected to be a proxy of the
        // model class. The four embedded classes delegate to their proxy's update routine with
        // realm, both objects and flags; the cache is not passed to any of them. Every other known
        // class throws getNotEmbeddedClassException with its fully qualified name.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(UnitRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.UnitRealm");
        } else if (clazz.equals(TransactionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.TransactionRealm");
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.TotalTaxesAmountRealm");
        } else if (clazz.equals(TaxesRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.TaxesRealm");
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.TaxesAmountRealm");
        } else if (clazz.equals(TaxRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.TaxRealm");
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.SalesDocumentRealm");
        } else if (clazz.equals(RangeRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.RangeRealm");
        } else if (clazz.equals(ProductStockRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProductStockRealm");
        } else if (clazz.equals(ProductSerieRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProductSerieRealm");
        } else if (clazz.equals(ProductRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProductRealm");
        } else if (clazz.equals(ProductImageRealm.class)) {
            // ProductImageRealmProxy.updateInPlace receives the unmanaged source and the managed
            // target as separate arguments, both cast to ProductImageRealm.
            ProductImageRealmProxy.updateInPlace(realm, (ProductImageRealm) unmanagedObject, (ProductImageRealm) managedObject, flags);
        } else if (clazz.equals(ProductAttributeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProductAttributeModel");
        } else if (clazz.equals(ProdReqRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProdReqRealm");
        } else if (clazz.equals(ProdInvRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProdInvRealm");
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProcessSaleDocument");
        } else if (clazz.equals(ProcessCustomer.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ProcessCustomer");
        } else if (clazz.equals(PriceRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.PriceRealm");
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.PriceCustomerRealm");
        } else if (clazz.equals(OrderRequestRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.OrderRequestRealm");
        } else if (clazz.equals(ItemSalesRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ItemSalesRealm");
        } else if (clazz.equals(ItemFeature.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ItemFeature");
        } else if (clazz.equals(InventorySubItems.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.InventorySubItems");
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            // InventoryProcessDetailConversionRealmProxy.g receives the same four arguments as the
            // other embedded routines.
            InventoryProcessDetailConversionRealmProxy.g(realm, (InventoryProcessDetailConversion) unmanagedObject, (InventoryProcessDetailConversion) managedObject, flags);
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.InventoryProcessDetail");
        } else if (clazz.equals(InventoryProcess.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.InventoryProcess");
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.FeatureDescriptorRealm");
        } else if (clazz.equals(Feature.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.Feature");
        } else if (clazz.equals(EmployeeRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.EmployeeRealm");
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.EmployeeFingerprintRealm");
        } else if (clazz.equals(DraftProductRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.DraftProductRealm");
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.DetailPaymentRealm");
        } else if (clazz.equals(CustomerRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CustomerRealm");
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            // CustomerAddressRealm's routine is named updateInstance, CommissionRealm's below
            // updateInPlace; both are given realm, the two objects and flags.
            CustomerAddressRealmProxy.updateInstance(realm, (CustomerAddressRealm) unmanagedObject, (CustomerAddressRealm) managedObject, flags);
        } else if (clazz.equals(ConversionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ConversionRealm");
        } else if (clazz.equals(CommissionRealm.class)) {
            CommissionRealmRealmProxy.updateInPlace(realm, (CommissionRealm) unmanagedObject, (CommissionRealm) managedObject, flags);
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CommerceAttributeModel");
        } else if (clazz.equals(ComCategoryRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ComCategoryRealm");
        } else if (clazz.equals(CodeRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CodeRealm");
        } else if (clazz.equals(CategoryRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CategoryRealm");
        } else if (clazz.equals(CategoryProductRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CategoryProductRealm");
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CategoryFeatureRealm");
        } else if (clazz.equals(CashBoxRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.CashBoxRealm");
        } else {
            // A superclass outside the 43 known classes ends with getMissingProxyClassException,
            // and nothing is written.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
