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

import helper.ObjectBuilderHelper;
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

/**
 * A RealmProxyMediator
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Lists every model class this mediator handles, and each has a branch in copyOrUpdate. The
     * set is wrapped unmodifiable, so callers cannot add a class that would have no branch.
     */
    public static final Set modelClasses;

    static {
        // The initial capacity of 43 matches the number of classes added below.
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
        // Only the unmodifiable view is published. The underlying set is not reachable after this
        // block.
        modelClasses = Collections.unmodifiableSet(classes);
    }

    public DefaultRealmModuleMediator() {}

    /**
     * Returns a managed object for obj in realm. That is obj itself when this Realm already
     * manages it, the earlier result when obj is already in cache, or else a new row built from
     * obj. In the branches that do a primary-key lookup, when update is true and a row with the
     * same key exists, that row is updated from obj and returned instead. cache maps each source
     * object to its managed result and is filled as a side effect. flags is passed to every
     * builder and helper. Live objects of another thread raise IllegalArgumentException.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        Class clazz;
        // Managed objects are generated proxy subclasses, so their superclass names the model
        // class. The branches below compare exact classes, so a subclass of a model class that is
        // not a proxy matches none of them and reaches the exception at the end.
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        boolean isUnit = clazz.equals(UnitRealm.class);
        boolean updateExisting = false;
        // Each of these stays null unless its branch finds an existing row by primary key. It is
        // read only in the update path of that branch.
        i2_2 unitProxy = null;
        P1_2 serieProxy = null;
        G1_2 prodReqProxy = null;
        E1_2 prodInvProxy = null;
        A1_2 customerProxy = null;

        if (isUnit) {
            h2_2 columnInfo = (h2_2) realm.schema.getColumnInfo(UnitRealm.class);
            UnitRealm unit = (UnitRealm) obj;
            OsObjectSchemaInfo schemaInfo = i2_2.t;
            // Frozen objects skip these checks and go on to be copied like unmanaged ones, even
            // from another thread. An unmanaged proxy, whose realm is null, is copied the same
            // way.
            if (unit instanceof RealmObjectProxy && !RealmObject.isFrozen(unit)) {
                RealmObjectProxy proxy = (RealmObjectProxy) unit;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // Live objects of another thread are rejected before anything is written. A
                    // managed object of this thread but of a different configuration passes both
                    // tests and is copied into this Realm like an unmanaged one.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        // The cast holds because the proxy subclasses the model class.
                        return (RealmModel) clazz.cast(unit);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this source object was already handled in the current copy operation, so
            // the earlier result is used and nothing is written again. This is what keeps an
            // object reached twice from becoming two rows.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(unit);
            if (cachedProxy != null) {
                unit = (UnitRealm) cachedProxy;
            } else {
                RealmSchema schema = realm.schema;
                if (update) {
                    // Look up an existing row by primary key so it can be updated in place
                    Table table = schema.getTable(UnitRealm.class);
                    long pkColumn = columnInfo.e;
                    long id = unit.realmGet$id();
                    // A result of -1 means no row has this id. Example: with update true and id 7
                    // absent, updateExisting stays false, and the object is inserted below as a
                    // new row with id 7, the same as when update is false.
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    if (rowIndex != -1L) {
                        try {
                            // The proxy created next takes no arguments, so the only link to the
                            // found row is this thread-local context. The finally block clears it
                            // even when construction throws, so a later proxy built on this thread
                            // cannot pick up this row.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            unitProxy = new i2_2();
                            cache.put(unit, unitProxy);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    // update is false here, so updateExisting stays false and the insert path
                    // runs.
                    updateExisting = update;
                }
                // True only when update was requested and a row with the same id exists. In that
                // case unitProxy is set and already cached.
                if (updateExisting) {
                    Table table = schema.getTable(UnitRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Every column, the primary key first, is taken from the source object. None
                    // is read from the stored row.
                    builder.x(columnInfo.e, unit.realmGet$id());
                    builder.P(columnInfo.f, unit.realmGet$name());
                    builder.P(columnInfo.g, unit.realmGet$code());
                    builder.c0();
                    // The result is the proxy created for the existing row during the lookup, not
                    // a new object.
                    unit = unitProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(unit);
                    UnitRealm copy;
                    if (cachedCopy != null) {
                        copy = (UnitRealm) cachedCopy;
                    } else {
                        Table table = schema.getTable(UnitRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.x(columnInfo.e, unit.realmGet$id());
                        builder.P(columnInfo.f, unit.realmGet$name());
                        builder.P(columnInfo.g, unit.realmGet$code());
                        // No lookup was done on this path, so nothing here checks that the id is
                        // free. The new row carries whatever id the source holds.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(UnitRealm.class), false, Collections.emptyList());
                        copy = new i2_2();
                        newContext.clear();
                        // Caching the copy under the source object makes any later reference to
                        // the same source in this operation resolve to this row instead of
                        // inserting a second one.
                        cache.put(unit, copy);
                    }
                    unit = copy;
                }
            }
            return (RealmModel) clazz.cast(unit);
        } else if (clazz.equals(TransactionRealm.class)) {
            // This helper takes no update argument, so the caller's update choice is not passed on
            // for TransactionRealm. The same holds for every branch below that calls a helper
            // without update.
            return (RealmModel) clazz.cast(g2_2.c(realm, (f2_2) realm.schema.getColumnInfo(TransactionRealm.class), (TransactionRealm) obj, cache, flags));
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            return (RealmModel) clazz.cast(e2_2.c(realm, (d2_2) realm.schema.getColumnInfo(TotalTaxesAmountRealm.class), (TotalTaxesAmountRealm) obj, cache, flags));
        } else if (clazz.equals(TaxesRealm.class)) {
            // Here update is passed on, and the choice between inserting and updating is left to
            // the helper.
            return (RealmModel) clazz.cast(c2_2.c(realm, (b2_2) realm.schema.getColumnInfo(TaxesRealm.class), (TaxesRealm) obj, update, cache, flags));
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            return (RealmModel) clazz.cast(a2_2.c(realm, (Z1_2) realm.schema.getColumnInfo(TaxesAmountRealm.class), (TaxesAmountRealm) obj, cache, flags));
        } else if (clazz.equals(TaxRealm.class)) {
            return (RealmModel) clazz.cast(Y1_2.c(realm, (X1_2) realm.schema.getColumnInfo(TaxRealm.class), (TaxRealm) obj, cache, flags));
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            return (RealmModel) clazz.cast(V1_2.c(realm, (U1_2) realm.schema.getColumnInfo(SalesDocumentRealm.class), (SalesDocumentRealm) obj, update, cache, flags));
        } else if (clazz.equals(RangeRealm.class)) {
            return (RealmModel) clazz.cast(T1_2.c(realm, (S1_2) realm.schema.getColumnInfo(RangeRealm.class), (RangeRealm) obj, cache, flags));
        } else if (clazz.equals(ProductStockRealm.class)) {
            return (RealmModel) clazz.cast(R1_2.c(realm, (Q1_2) realm.schema.getColumnInfo(ProductStockRealm.class), (ProductStockRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProductSerieRealm.class)) {
            O1_2 columnInfo = (O1_2) realm.schema.getColumnInfo(ProductSerieRealm.class);
            ProductSerieRealm serie = (ProductSerieRealm) obj;
            OsObjectSchemaInfo schemaInfo = P1_2.t;
            if (serie instanceof RealmObjectProxy && !RealmObject.isFrozen(serie)) {
                RealmObjectProxy proxy = (RealmObjectProxy) serie;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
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
                    // ProductSerieRealm follows the same lookup-then-update-or-insert steps as
                    // UnitRealm, keyed by its long id.
                    long pkColumn = columnInfo.e;
                    long id = serie.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            serieProxy = new P1_2();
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
                    builder.x(columnInfo.e, serie.realmGet$id());
                    builder.x(columnInfo.f, serie.realmGet$productId());
                    builder.r(columnInfo.g, serie.realmGet$quantity());
                    builder.P(columnInfo.h, serie.realmGet$serie());
                    builder.x(columnInfo.i, serie.realmGet$warehouseId());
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
                        builder.x(columnInfo.e, serie.realmGet$id());
                        builder.x(columnInfo.f, serie.realmGet$productId());
                        builder.r(columnInfo.g, serie.realmGet$quantity());
                        builder.P(columnInfo.h, serie.realmGet$serie());
                        builder.x(columnInfo.i, serie.realmGet$warehouseId());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProductSerieRealm.class), false, Collections.emptyList());
                        copy = new P1_2();
                        newContext.clear();
                        cache.put(serie, copy);
                    }
                    serie = copy;
                }
            }
            return (RealmModel) clazz.cast(serie);
        } else if (clazz.equals(ProductRealm.class)) {
            return (RealmModel) clazz.cast(N1_2.c(realm, (M1_2) realm.schema.getColumnInfo(ProductRealm.class), (ProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProductImageRealm.class)) {
            K1_2 columnInfo = (K1_2) realm.schema.getColumnInfo(ProductImageRealm.class);
            ProductImageRealm image = (ProductImageRealm) obj;
            OsObjectSchemaInfo schemaInfo = L1_2.t;
            if (image instanceof RealmObjectProxy && !RealmObject.isFrozen(image)) {
                RealmObjectProxy proxy = (RealmObjectProxy) image;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.configuration.c.equals(realm.configuration.c)) {
                        return (RealmModel) clazz.cast(image);
                    }
                }
            }
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(image);
            if (cachedProxy != null) {
                image = (ProductImageRealm) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(image);
                if (cachedCopy != null) {
                    image = (ProductImageRealm) cachedCopy;
                } else {
                    // This branch does no primary-key lookup. With update true it still inserts a
                    // new row for every source object not yet in the cache.
                    Table table = realm.schema.getTable(ProductImageRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.x(columnInfo.e, image.realmGet$id());
                    builder.P(columnInfo.f, image.realmGet$name());
                    builder.P(columnInfo.g, image.realmGet$urlImage());
                    builder.x(columnInfo.h, image.realmGet$fromApp());
                    builder.x(columnInfo.i, image.realmGet$flagPrincipal());
                    // The managed object for the new row comes from L1_2.e and is cached under the
                    // source, so repeated references reuse it.
                    ProductImageRealm copy = L1_2.e(realm, builder.createNewObject());
                    cache.put(image, copy);
                    image = copy;
                }
            }
            return (RealmModel) clazz.cast(image);
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return (RealmModel) clazz.cast(I1.c(realm, (H1) realm.schema.getColumnInfo(ProductAttributeModel.class), (ProductAttributeModel) obj, update, cache, flags));
        } else if (clazz.equals(ProdReqRealm.class)) {
            F1_2 columnInfo = (F1_2) realm.schema.getColumnInfo(ProdReqRealm.class);
            ProdReqRealm prodReq = (ProdReqRealm) obj;
            OsObjectSchemaInfo schemaInfo = G1_2.u;
            if (prodReq instanceof RealmObjectProxy && !RealmObject.isFrozen(prodReq)) {
                RealmObjectProxy proxy = (RealmObjectProxy) prodReq;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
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
                    long pkColumn = columnInfo.e;
                    long id = prodReq.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, id);
                    // A missing id turns this call into a plain insert by clearing update.
                    // Example: id 12 absent, so update becomes false and the else branch below
                    // creates a row with id 12.
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            prodReqProxy = new G1_2();
                            cache.put(prodReq, prodReqProxy);
                        } finally {
                            context.clear();
                        }
                    }
                }
                if (update) {
                    Table table = schema.getTable(ProdReqRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.x(columnInfo.e, prodReq.realmGet$id());
                    builder.P(columnInfo.f, prodReq.realmGet$name());
                    builder.P(columnInfo.g, prodReq.realmGet$code());
                    builder.P(columnInfo.h, prodReq.realmGet$autoBarcode());
                    builder.P(columnInfo.i, prodReq.realmGet$urlImage());
                    builder.r(columnInfo.j, prodReq.realmGet$stock());
                    builder.r(columnInfo.k, prodReq.realmGet$quantity());
                    builder.x(columnInfo.l, prodReq.realmGet$brandId());
                    builder.B(columnInfo.m, prodReq.realmGet$timeMillis());
                    // The code list is rebuilt from the source. Each entry is resolved through the
                    // cache or passed to D0_2.c, so the list handed to the builder holds managed
                    // objects in source order.
                    RealmList sourceCodes = prodReq.realmGet$alternateCode();
                    if (sourceCodes != null) {
                        RealmList managedCodes = new RealmList();
                        for (int i = 0; i < sourceCodes.size(); i++) {
                            CodeRealm code = (CodeRealm) sourceCodes.get(i);
                            // An entry already in the cache is reused as is rather than copied
                            // again.
                            CodeRealm cachedCode = (CodeRealm) cache.get(code);
                            if (cachedCode != null) {
                                managedCodes.add(cachedCode);
                            } else {
                                managedCodes.add(D0_2.c(realm, (C0_2) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                            }
                        }
                        builder.N(columnInfo.n, managedCodes);
                    } else {
                        // A null source list is written as an empty list rather than skipped, so
                        // the existing row does not keep its earlier codes.
                        ObjectBuilderHelper.addEmptyObjectList(builder, columnInfo.n);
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
                        builder.x(columnInfo.e, prodReq.realmGet$id());
                        builder.P(columnInfo.f, prodReq.realmGet$name());
                        builder.P(columnInfo.g, prodReq.realmGet$code());
                        builder.P(columnInfo.h, prodReq.realmGet$autoBarcode());
                        builder.P(columnInfo.i, prodReq.realmGet$urlImage());
                        builder.r(columnInfo.j, prodReq.realmGet$stock());
                        builder.r(columnInfo.k, prodReq.realmGet$quantity());
                        builder.x(columnInfo.l, prodReq.realmGet$brandId());
                        builder.B(columnInfo.m, prodReq.realmGet$timeMillis());
                        // On insert, the code list is not given to the builder. It is filled on
                        // the new proxy after the row exists and the proxy is cached.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProdReqRealm.class), false, Collections.emptyList());
                        G1_2 newProxy = new G1_2();
                        copy = newProxy;
                        newContext.clear();
                        // The cache entry is put before the codes are walked, so any nested copy
                        // that meets this same source object gets this proxy instead of starting
                        // another insert.
                        cache.put(prodReq, copy);
                        RealmList sourceCodes = prodReq.realmGet$alternateCode();
                        if (sourceCodes != null) {
                            RealmList managedCodes = newProxy.realmGet$alternateCode();
                            // The new row's list is cleared before filling, so it ends up holding
                            // exactly the source entries in source order.
                            managedCodes.clear();
                            for (int i = 0; i < sourceCodes.size(); i++) {
                                CodeRealm code = (CodeRealm) sourceCodes.get(i);
                                CodeRealm cachedCode = (CodeRealm) cache.get(code);
                                if (cachedCode != null) {
                                    managedCodes.add(cachedCode);
                                } else {
                                    managedCodes.add(D0_2.c(realm, (C0_2) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                                }
                            }
                        }
                    }
                    prodReq = copy;
                }
            }
            return (RealmModel) clazz.cast(prodReq);
        } else if (clazz.equals(ProdInvRealm.class)) {
            D1_2 columnInfo = (D1_2) realm.schema.getColumnInfo(ProdInvRealm.class);
            ProdInvRealm prodInv = (ProdInvRealm) obj;
            OsObjectSchemaInfo schemaInfo = E1_2.u;
            if (prodInv instanceof RealmObjectProxy && !RealmObject.isFrozen(prodInv)) {
                RealmObjectProxy proxy = (RealmObjectProxy) prodInv;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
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
                    long pkColumn = columnInfo.e;
                    String key = prodInv.realmGet$key();
                    long rowIndex;
                    // This class is keyed by a string. A null key is looked up with the null
                    // search, and any other key with the string search. Example: a null key finds
                    // the row whose key column is null, if there is one.
                    if (key == null) {
                        rowIndex = Table.nativeFindFirstNull(table.r, pkColumn);
                    } else {
                        rowIndex = Table.nativeFindFirstString(table.r, pkColumn, key);
                    }
                    // No row has this key, so update is cleared and the object is inserted below
                    // as a new row under that key.
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            prodInvProxy = new E1_2();
                            cache.put(prodInv, prodInvProxy);
                        } finally {
                            context.clear();
                        }
                    }
                }
                if (update) {
                    Table table = schema.getTable(ProdInvRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.P(columnInfo.e, prodInv.realmGet$key());
                    builder.x(columnInfo.f, prodInv.realmGet$id());
                    builder.P(columnInfo.g, prodInv.realmGet$autoBarcode());
                    builder.P(columnInfo.h, prodInv.realmGet$name());
                    builder.P(columnInfo.i, prodInv.realmGet$code());
                    builder.P(columnInfo.j, prodInv.realmGet$urlImage());
                    builder.P(columnInfo.k, prodInv.realmGet$model());
                    builder.r(columnInfo.l, prodInv.realmGet$stock());
                    builder.r(columnInfo.m, prodInv.realmGet$quantity());
                    builder.x(columnInfo.n, prodInv.realmGet$brandId());
                    builder.x(columnInfo.o, prodInv.realmGet$typeInv());
                    builder.B(columnInfo.p, prodInv.realmGet$timeMillis());
                    builder.x(columnInfo.q, prodInv.realmGet$type());
                    // Same rebuild as for ProdReqRealm: cached entries are reused, the rest are
                    // passed to D0_2.c, and a null source list is stored as an empty list.
                    RealmList sourceCodes = prodInv.realmGet$alternateCode();
                    if (sourceCodes != null) {
                        RealmList managedCodes = new RealmList();
                        for (int i = 0; i < sourceCodes.size(); i++) {
                            CodeRealm code = (CodeRealm) sourceCodes.get(i);
                            CodeRealm cachedCode = (CodeRealm) cache.get(code);
                            if (cachedCode != null) {
                                managedCodes.add(cachedCode);
                            } else {
                                managedCodes.add(D0_2.c(realm, (C0_2) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                            }
                        }
                        builder.N(columnInfo.r, managedCodes);
                    } else {
                        ObjectBuilderHelper.addEmptyObjectList(builder, columnInfo.r);
                    }
                    builder.P(columnInfo.s, prodInv.realmGet$location());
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
                        builder.P(columnInfo.e, prodInv.realmGet$key());
                        builder.x(columnInfo.f, prodInv.realmGet$id());
                        builder.P(columnInfo.g, prodInv.realmGet$autoBarcode());
                        builder.P(columnInfo.h, prodInv.realmGet$name());
                        builder.P(columnInfo.i, prodInv.realmGet$code());
                        builder.P(columnInfo.j, prodInv.realmGet$urlImage());
                        builder.P(columnInfo.k, prodInv.realmGet$model());
                        builder.r(columnInfo.l, prodInv.realmGet$stock());
                        builder.r(columnInfo.m, prodInv.realmGet$quantity());
                        builder.x(columnInfo.n, prodInv.realmGet$brandId());
                        builder.x(columnInfo.o, prodInv.realmGet$typeInv());
                        builder.B(columnInfo.p, prodInv.realmGet$timeMillis());
                        builder.x(columnInfo.q, prodInv.realmGet$type());
                        // On insert every scalar column, location included, goes into the builder
                        // before the row is created. Only the code list is attached afterward, on
                        // the new proxy.
                        builder.P(columnInfo.s, prodInv.realmGet$location());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, schema.getColumnInfo(ProdInvRealm.class), false, Collections.emptyList());
                        E1_2 newProxy = new E1_2();
                        copy = newProxy;
                        newContext.clear();
                        cache.put(prodInv, copy);
                        // Filled after caching, for the same reason as the ProdReqRealm code list.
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
                                    managedCodes.add(D0_2.c(realm, (C0_2) schema.getColumnInfo(CodeRealm.class), code, cache, flags));
                                }
                            }
                        }
                    }
                    prodInv = copy;
                }
            }
            return (RealmModel) clazz.cast(prodInv);
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            return (RealmModel) clazz.cast(C1.c(realm, (B1_2) realm.schema.getColumnInfo(ProcessSaleDocument.class), (ProcessSaleDocument) obj, update, cache, flags));
        } else if (clazz.equals(ProcessCustomer.class)) {
            z1_2 columnInfo = (z1_2) realm.schema.getColumnInfo(ProcessCustomer.class);
            ProcessCustomer customer = (ProcessCustomer) obj;
            OsObjectSchemaInfo schemaInfo = A1_2.t;
            if (customer instanceof RealmObjectProxy && !RealmObject.isFrozen(customer)) {
                RealmObjectProxy proxy = (RealmObjectProxy) customer;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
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
                    // This class is keyed by the long hash value. With update true, two source
                    // objects with equal hash resolve to the same stored row.
                    long hash = customer.realmGet$hash();
                    long rowIndex = Table.nativeFindFirstInt(table.r, pkColumn, hash);
                    if (rowIndex != -1L) {
                        try {
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            customerProxy = new A1_2();
                            cache.put(customer, customerProxy);
                        } finally {
                            context.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                // As for UnitRealm, this is true only when update was requested and a row with
                // this hash was found.
                if (updateExisting) {
                    Table table = schema.getTable(ProcessCustomer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
                        copy = new A1_2();
                        newContext.clear();
                        cache.put(customer, copy);
                    }
                    customer = copy;
                }
            }
            return (RealmModel) clazz.cast(customer);
        } else if (clazz.equals(PriceRealm.class)) {
            return (RealmModel) clazz.cast(y1_2.c(realm, (x1_2) realm.schema.getColumnInfo(PriceRealm.class), (PriceRealm) obj, update, cache, flags));
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            return (RealmModel) clazz.cast(w1_2.c(realm, (v1_2) realm.schema.getColumnInfo(PriceCustomerRealm.class), (PriceCustomerRealm) obj, cache, flags));
        } else if (clazz.equals(OrderRequestRealm.class)) {
            return (RealmModel) clazz.cast(u1_2.c(realm, (t1_2) realm.schema.getColumnInfo(OrderRequestRealm.class), (OrderRequestRealm) obj, update, cache, flags));
        } else if (clazz.equals(ItemSalesRealm.class)) {
            return (RealmModel) clazz.cast(s1_2.c(realm, (r1_2) realm.schema.getColumnInfo(ItemSalesRealm.class), (ItemSalesRealm) obj, update, cache, flags));
        } else if (clazz.equals(ItemFeature.class)) {
            return (RealmModel) clazz.cast(q1_2.c(realm, (p1_2) realm.schema.getColumnInfo(ItemFeature.class), (ItemFeature) obj, update, cache, flags));
        } else if (clazz.equals(InventorySubItems.class)) {
            return (RealmModel) clazz.cast(o1_2.c(realm, (n1_2) realm.schema.getColumnInfo(InventorySubItems.class), (InventorySubItems) obj, update, cache, flags));
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            return (RealmModel) clazz.cast(h1_2.c(realm, (g1_2) realm.schema.getColumnInfo(InventoryProcessDetailConversion.class), (InventoryProcessDetailConversion) obj, cache, flags));
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            return (RealmModel) clazz.cast(j1_2.c(realm, (i1_2) realm.schema.getColumnInfo(InventoryProcessDetail.class), (InventoryProcessDetail) obj, update, cache, flags));
        } else if (clazz.equals(InventoryProcess.class)) {
            return (RealmModel) clazz.cast(l1_2.c(realm, (k1_2) realm.schema.getColumnInfo(InventoryProcess.class), (InventoryProcess) obj, update, cache, flags));
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            return (RealmModel) clazz.cast(d1_2.c(realm, (c1_2) realm.schema.getColumnInfo(FeatureDescriptorRealm.class), (FeatureDescriptorRealm) obj, cache, flags));
        } else if (clazz.equals(Feature.class)) {
            return (RealmModel) clazz.cast(f1_2.c(realm, (e1_2) realm.schema.getColumnInfo(Feature.class), (Feature) obj, update, cache, flags));
        } else if (clazz.equals(EmployeeRealm.class)) {
            return (RealmModel) clazz.cast(a1_2.c(realm, (Z0_2) realm.schema.getColumnInfo(EmployeeRealm.class), (EmployeeRealm) obj, update, cache, flags));
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            return (RealmModel) clazz.cast(X0_2.c(realm, (W0_2) realm.schema.getColumnInfo(EmployeeFingerprintRealm.class), (EmployeeFingerprintRealm) obj, update, cache, flags));
        } else if (clazz.equals(DraftProductRealm.class)) {
            return (RealmModel) clazz.cast(V0_2.c(realm, (U0_2) realm.schema.getColumnInfo(DraftProductRealm.class), (DraftProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            return (RealmModel) clazz.cast(T0_2.c(realm, (S0_2) realm.schema.getColumnInfo(DetailPaymentRealm.class), (DetailPaymentRealm) obj, cache, flags));
        } else if (clazz.equals(CustomerRealm.class)) {
            return (RealmModel) clazz.cast(Q0_2.c(realm, (P0_2) realm.schema.getColumnInfo(CustomerRealm.class), (CustomerRealm) obj, update, cache, flags));
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            return (RealmModel) clazz.cast(O0_2.c(realm, (N0_2) realm.schema.getColumnInfo(CustomerAddressRealm.class), (CustomerAddressRealm) obj, cache, flags));
        } else if (clazz.equals(ConversionRealm.class)) {
            return (RealmModel) clazz.cast(M0_2.c(realm, (L0_2) realm.schema.getColumnInfo(ConversionRealm.class), (ConversionRealm) obj, cache, flags));
        } else if (clazz.equals(CommissionRealm.class)) {
            return (RealmModel) clazz.cast(K0_2.c(realm, (J0_2) realm.schema.getColumnInfo(CommissionRealm.class), (CommissionRealm) obj, cache, flags));
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            return (RealmModel) clazz.cast(H0.c(realm, (G0_2) realm.schema.getColumnInfo(CommerceAttributeModel.class), (CommerceAttributeModel) obj, update, cache, flags));
        } else if (clazz.equals(ComCategoryRealm.class)) {
            return (RealmModel) clazz.cast(F0_2.c(realm, (E0_2) realm.schema.getColumnInfo(ComCategoryRealm.class), (ComCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CodeRealm.class)) {
            // CodeRealm objects reached through the code lists above go through this same helper,
            // so direct and nested copies share one path and one cache.
            return (RealmModel) clazz.cast(D0_2.c(realm, (C0_2) realm.schema.getColumnInfo(CodeRealm.class), (CodeRealm) obj, cache, flags));
        } else if (clazz.equals(CategoryRealm.class)) {
            return (RealmModel) clazz.cast(B0_2.c(realm, (A0_2) realm.schema.getColumnInfo(CategoryRealm.class), (CategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryProductRealm.class)) {
            return (RealmModel) clazz.cast(z0_2.c(realm, (y0_2) realm.schema.getColumnInfo(CategoryProductRealm.class), (CategoryProductRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            return (RealmModel) clazz.cast(x0_2.c(realm, (w0_2) realm.schema.getColumnInfo(CategoryFeatureRealm.class), (CategoryFeatureRealm) obj, cache, flags));
        } else if (clazz.equals(CashBoxRealm.class)) {
            return (RealmModel) clazz.cast(v0_2.c(realm, (u0_2) realm.schema.getColumnInfo(CashBoxRealm.class), (CashBoxRealm) obj, update, cache, flags));
        } else {
            // A class with no branch above ends here, with the exception built by the base class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
