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
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes insertOrUpdate for the model classes of this module to their proxies. Each class is
 * matched with an equals test on its Class object. The embedded classes ProductImageRealm,
 * InventoryProcessDetailConversion, CustomerAddressRealm and CommissionRealm are refused as
 * standalone objects.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Inserts or updates every object of the collection; all objects are taken to be of the class of the first one.
    @Override
    @SuppressWarnings("unchecked")
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        // The first element goes through its proxy's single-object insertOrUpdate, and its class
        // decides how every remaining element is handled.
        Iterator<? extends RealmModel> it = collection.iterator();
        // The cache maps every object written or found in this call to its row key. It is handed
        // to every proxy call, so repeated elements and linked objects resolve to a single row. It
        // is sized to the collection, since each element adds at most one entry of its own.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection writes nothing and raises no error.
        if (it.hasNext()) {
            RealmModel first = (RealmModel) it.next();
            // A managed object is an instance of its proxy, which subclasses the model class, so
            // the superclass gives the model class. An unmanaged object is already the model
            // class. Because the match below uses equals rather than instanceof, a subclass of a
            // model class that is not a proxy reaches the missing-proxy exception.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass());
            if (clazz.equals(UnitRealm.class)) {
                com_dorsaren_makipos_data_model_UnitRealmRealmProxy.insertOrUpdate(realm, (UnitRealm) first, cache);
            } else if (clazz.equals(TransactionRealm.class)) {
                com_dorsaren_makipos_data_model_TransactionRealmRealmProxy.insertOrUpdate(realm, (TransactionRealm) first, cache);
            } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
                com_dorsaren_makipos_data_model_TotalTaxesAmountRealmRealmProxy.insertOrUpdate(realm, (TotalTaxesAmountRealm) first, cache);
            } else if (clazz.equals(TaxesRealm.class)) {
                com_dorsaren_makipos_data_model_TaxesRealmRealmProxy.insertOrUpdate(realm, (TaxesRealm) first, cache);
            } else if (clazz.equals(TaxesAmountRealm.class)) {
                com_dorsaren_makipos_data_model_TaxesAmountRealmRealmProxy.insertOrUpdate(realm, (TaxesAmountRealm) first, cache);
            } else if (clazz.equals(TaxRealm.class)) {
                com_dorsaren_makipos_data_model_TaxRealmRealmProxy.insertOrUpdate(realm, (TaxRealm) first, cache);
            } else if (clazz.equals(SalesDocumentRealm.class)) {
                com_dorsaren_makipos_data_model_SalesDocumentRealmRealmProxy.insertOrUpdate(realm, (SalesDocumentRealm) first, cache);
            } else if (clazz.equals(RangeRealm.class)) {
                com_dorsaren_makipos_data_model_RangeRealmRealmProxy.insertOrUpdate(realm, (RangeRealm) first, cache);
            } else if (clazz.equals(ProductStockRealm.class)) {
                com_dorsaren_makipos_data_model_ProductStockRealmRealmProxy.insertOrUpdate(realm, (ProductStockRealm) first, cache);
            } else if (clazz.equals(ProductSerieRealm.class)) {
                com_dorsaren_makipos_data_model_ProductSerieRealmRealmProxy.insertOrUpdate(realm, (ProductSerieRealm) first, cache);
            } else if (clazz.equals(ProductRealm.class)) {
                com_dorsaren_makipos_data_model_ProductRealmRealmProxy.insertOrUpdate(realm, (ProductRealm) first, cache);
            } else if (clazz.equals(ProductImageRealm.class)) {
                // The first element is checked before any row is written, so an embedded class is
                // refused with nothing stored. Embedded objects can only be written through a
                // parent object. InventoryProcessDetailConversion, CustomerAddressRealm and
                // CommissionRealm are handled the same way below.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ProductAttributeModel.class)) {
                com_dorsaren_makipos_data_model_ProductAttributeModelRealmProxy.insertOrUpdate(realm, (ProductAttributeModel) first, cache);
            } else if (clazz.equals(ProdReqRealm.class)) {
                com_dorsaren_makipos_data_model_ProdReqRealmRealmProxy.insertOrUpdate(realm, (ProdReqRealm) first, cache);
            } else if (clazz.equals(ProdInvRealm.class)) {
                com_dorsaren_makipos_data_model_ProdInvRealmRealmProxy.insertOrUpdate(realm, (ProdInvRealm) first, cache);
            } else if (clazz.equals(ProcessSaleDocument.class)) {
                com_dorsaren_makipos_data_model_ProcessSaleDocumentRealmProxy.insertOrUpdate(realm, (ProcessSaleDocument) first, cache);
            } else if (clazz.equals(ProcessCustomer.class)) {
                com_dorsaren_makipos_data_model_ProcessCustomerRealmProxy.insertOrUpdate(realm, (ProcessCustomer) first, cache);
            } else if (clazz.equals(PriceRealm.class)) {
                com_dorsaren_makipos_data_model_PriceRealmRealmProxy.insertOrUpdate(realm, (PriceRealm) first, cache);
            } else if (clazz.equals(PriceCustomerRealm.class)) {
                com_dorsaren_makipos_data_model_PriceCustomerRealmRealmProxy.insertOrUpdate(realm, (PriceCustomerRealm) first, cache);
            } else if (clazz.equals(OrderRequestRealm.class)) {
                com_dorsaren_makipos_data_model_OrderRequestRealmRealmProxy.insertOrUpdate(realm, (OrderRequestRealm) first, cache);
            } else if (clazz.equals(ItemSalesRealm.class)) {
                com_dorsaren_makipos_data_model_ItemSalesRealmRealmProxy.insertOrUpdate(realm, (ItemSalesRealm) first, cache);
            } else if (clazz.equals(ItemFeature.class)) {
                com_dorsaren_makipos_data_model_ItemFeatureRealmProxy.insertOrUpdate(realm, (ItemFeature) first, cache);
            } else if (clazz.equals(InventorySubItems.class)) {
                com_dorsaren_makipos_data_model_InventorySubItemsRealmProxy.insertOrUpdate(realm, (InventorySubItems) first, cache);
            } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(InventoryProcessDetail.class)) {
                com_dorsaren_makipos_data_model_InventoryProcessDetailRealmProxy.insertOrUpdate(realm, (InventoryProcessDetail) first, cache);
            } else if (clazz.equals(InventoryProcess.class)) {
                com_dorsaren_makipos_data_model_InventoryProcessRealmProxy.insertOrUpdate(realm, (InventoryProcess) first, cache);
            } else if (clazz.equals(FeatureDescriptorRealm.class)) {
                com_dorsaren_makipos_data_model_FeatureDescriptorRealmRealmProxy.insertOrUpdate(realm, (FeatureDescriptorRealm) first, cache);
            } else if (clazz.equals(Feature.class)) {
                com_dorsaren_makipos_data_model_FeatureRealmProxy.insertOrUpdate(realm, (Feature) first, cache);
            } else if (clazz.equals(EmployeeRealm.class)) {
                com_dorsaren_makipos_data_model_EmployeeRealmRealmProxy.insertOrUpdate(realm, (EmployeeRealm) first, cache);
            } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
                com_dorsaren_makipos_data_model_EmployeeFingerprintRealmRealmProxy.insertOrUpdate(realm, (EmployeeFingerprintRealm) first, cache);
            } else if (clazz.equals(DraftProductRealm.class)) {
                com_dorsaren_makipos_data_model_DraftProductRealmRealmProxy.insertOrUpdate(realm, (DraftProductRealm) first, cache);
            } else if (clazz.equals(DetailPaymentRealm.class)) {
                com_dorsaren_makipos_data_model_DetailPaymentRealmRealmProxy.insertOrUpdate(realm, (DetailPaymentRealm) first, cache);
            } else if (clazz.equals(CustomerRealm.class)) {
                com_dorsaren_makipos_data_model_CustomerRealmRealmProxy.insertOrUpdate(realm, (CustomerRealm) first, cache);
            } else if (clazz.equals(CustomerAddressRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ConversionRealm.class)) {
                com_dorsaren_makipos_data_model_ConversionRealmRealmProxy.insertOrUpdate(realm, (ConversionRealm) first, cache);
            } else if (clazz.equals(CommissionRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(CommerceAttributeModel.class)) {
                com_dorsaren_makipos_data_model_CommerceAttributeModelRealmProxy.insertOrUpdate(realm, (CommerceAttributeModel) first, cache);
            } else if (clazz.equals(ComCategoryRealm.class)) {
                com_dorsaren_makipos_data_model_ComCategoryRealmRealmProxy.insertOrUpdate(realm, (ComCategoryRealm) first, cache);
            } else if (clazz.equals(CodeRealm.class)) {
                com_dorsaren_makipos_data_model_CodeRealmRealmProxy.insertOrUpdate(realm, (CodeRealm) first, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                com_dorsaren_makipos_data_model_CategoryRealmRealmProxy.insertOrUpdate(realm, (CategoryRealm) first, cache);
            } else if (clazz.equals(CategoryProductRealm.class)) {
                com_dorsaren_makipos_data_model_CategoryProductRealmRealmProxy.insertOrUpdate(realm, (CategoryProductRealm) first, cache);
            } else if (clazz.equals(CategoryFeatureRealm.class)) {
                com_dorsaren_makipos_data_model_CategoryFeatureRealmRealmProxy.insertOrUpdate(realm, (CategoryFeatureRealm) first, cache);
            } else if (clazz.equals(CashBoxRealm.class)) {
                com_dorsaren_makipos_data_model_CashBoxRealmRealmProxy.insertOrUpdate(realm, (CashBoxRealm) first, cache);
            } else {
                // A class this mediator does not handle is reported before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // A collection of one element ends here. The branches below handle only the elements
            // after the first, and they resolve table and column keys once per call rather than
            // once per element.
            if (it.hasNext()) {
                if (clazz.equals(UnitRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_UnitRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(UnitRealm.class);
                    // The native table pointer is fetched once and reused for every element in the
                    // loop.
                    long tableNativePtr = table.getNativePtr();
                    // Column keys are read from the schema of the open Realm, so they match that
                    // file's table layout.
                    io.realm.UnitRealmColumnInfo columnInfo = (io.realm.UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    while (it.hasNext()) {
                            // Every later element is cast to the class of the first. An element of
                            // another model class throws ClassCastException, after the earlier
                            // elements have already been written.
                            UnitRealm object = (UnitRealm) it.next();
                            // An element already present in the cache is skipped. It may have been
                            // written earlier in this call or reached as a linked object of an
                            // earlier element, so the same instance listed twice is written only
                            // once.
                            if (!cache.containsKey(object)) {
                                // An object that is live in a Realm with the same file path is not
                                // copied. Only its existing object key is recorded, so later links
                                // to it point at the stored row. Frozen objects, objects from
                                // another Realm file, and objects whose Realm is null take the
                                // copy path below.
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // This is an upsert by integer primary key. nativeFindFirstInt
                                    // returns -1 when no row holds this id, and only then is a row
                                    // created with it. For example, two different unmanaged
                                    // objects with id 7 in one collection both land in the same
                                    // row. The later one's name and code overwrite the earlier
                                    // one's, and both objects map to that row in the cache.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    // The row key is cached before the fields are written, because
                                    // it is valid as soon as the row exists.
                                    cache.put(object, rowIndex);
                                    String tableNativePtr1 = object.realmGet$name();
                                    // A null string is written with nativeSetNull, and any other
                                    // value is stored as given. Every nullable string column below
                                    // follows this pattern.
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TransactionRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_TransactionRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TransactionRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    io.realm.TransactionRealmColumnInfo columnInfo = (io.realm.TransactionRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionRealm.class);
                    while (it.hasNext()) {
                            TransactionRealm object = (TransactionRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    // TransactionRealm is written without a primary-key lookup, so
                                    // every unmanaged object creates a fresh row. Passing the same
                                    // unmanaged objects in a second call adds a second set of rows
                                    // and leaves the first set unchanged.
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    // amount is a primitive float and is written directly, with no
                                    // null case.
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, object.realmGet$amount(), false);
                                    String tableNativePtr1 = object.realmGet$currency();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.paymentAmountColKey, rowIndex, object.realmGet$paymentAmount(), false);
                                    tableNativePtr1 = object.realmGet$paymentDate();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.paymentDateColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateColKey, rowIndex, false);
                                    }
                                    Table.nativeSetLong(tableNativePtr, columnInfo.typePaymentIdColKey, rowIndex, object.realmGet$typePaymentId(), false);
                                    // bankAccountId is boxed, so null is stored as null and any
                                    // other value is stored through longValue().
                                    Number l = object.realmGet$bankAccountId();
                                    if (l != null) {
                                        Table.nativeSetLong(tableNativePtr, columnInfo.bankAccountIdColKey, rowIndex, l.longValue(), false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountIdColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$documentNumber();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.documentNumberColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.documentNumberColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$urlImage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.urlImageColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.urlImageColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$reference();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.referenceColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.referenceColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$ntcDocumentId();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.ntcDocumentIdColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.ntcDocumentIdColKey, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_TotalTaxesAmountRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TotalTaxesAmountRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    com_dorsaren_makipos_data_model_TotalTaxesAmountRealmRealmProxy.TotalTaxesAmountRealmColumnInfo columnInfo = (com_dorsaren_makipos_data_model_TotalTaxesAmountRealmRealmProxy.TotalTaxesAmountRealmColumnInfo) realm.getSchema().getColumnInfo(TotalTaxesAmountRealm.class);
                    while (it.hasNext()) {
                            TotalTaxesAmountRealm object = (TotalTaxesAmountRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    // TotalTaxesAmountRealm has no primary-key lookup, so each
                                    // unmanaged object adds a new row.
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    // subtotal is a boxed Float, so a null subtotal is stored as
                                    // null. The other amounts of this class are primitive and are
                                    // written directly.
                                    Float tableNativePtr1 = object.realmGet$subtotal();
                                    if (tableNativePtr1 != null) {
                                        // The Float is unboxed here, and null was already ruled
                                        // out just above.
                                        Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.subtotalColKey, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalIvaColKey, rowIndex, object.realmGet$subtotalIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalNoObjIvaColKey, rowIndex, object.realmGet$subtotalNoObjIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalExtIvaColKey, rowIndex, object.realmGet$subtotalExtIva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalWithoutTaxColKey, rowIndex, object.realmGet$subtotalWithoutTax(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.iceColKey, rowIndex, object.realmGet$ice(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.ivaColKey, rowIndex, object.realmGet$iva(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.irbpnrColKey, rowIndex, object.realmGet$irbpnr(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.tipColKey, rowIndex, object.realmGet$tip(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalColKey, rowIndex, object.realmGet$total(), false);
                                }
                            }
                        }
                } else if (clazz.equals(TaxesRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_TaxesRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TaxesRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    io.realm.TaxesRealmColumnInfo columnInfo = (io.realm.TaxesRealmColumnInfo) realm.getSchema().getColumnInfo(TaxesRealm.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    while (it.hasNext()) {
                            TaxesRealm object = (TaxesRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // This uses the same integer-primary-key upsert as UnitRealm:
                                    // an existing id updates its row, and a new id creates one.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$codePercentage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codePercentageColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codePercentageColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$name();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                                    }
                                    Table.nativeSetLong(tableNativePtr, columnInfo.flagSalesColKey, rowIndex, object.realmGet$flagSales(), false);
                                    // percentage is a boxed Float in this class, so a missing
                                    // percentage is stored as null and not as zero.
                                    Float Float = object.realmGet$percentage();
                                    if (Float != null) {
                                        Table.nativeSetFloat(tableNativePtr, columnInfo.percentageColKey, rowIndex, Float, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.percentageColKey, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(TaxesAmountRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_TaxesAmountRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TaxesAmountRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    com_dorsaren_makipos_data_model_TaxesAmountRealmRealmProxy.TaxesAmountRealmColumnInfo columnInfo = (com_dorsaren_makipos_data_model_TaxesAmountRealmRealmProxy.TaxesAmountRealmColumnInfo) realm.getSchema().getColumnInfo(TaxesAmountRealm.class);
                    while (it.hasNext()) {
                            TaxesAmountRealm object = (TaxesAmountRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    // TaxesAmountRealm rows are always created fresh for unmanaged
                                    // objects, and all five amounts are primitive floats.
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.recordedColKey, rowIndex, object.realmGet$recorded(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.inactiveColKey, rowIndex, object.realmGet$inactive(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.exoneratedColKey, rowIndex, object.realmGet$exonerated(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.freeColKey, rowIndex, object.realmGet$free(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.exportColKey, rowIndex, object.realmGet$export(), false);
                                }
                            }
                        }
                } else if (clazz.equals(TaxRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_TaxRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(TaxRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    com_dorsaren_makipos_data_model_TaxRealmRealmProxy.TaxRealmColumnInfo columnInfo = (com_dorsaren_makipos_data_model_TaxRealmRealmProxy.TaxRealmColumnInfo) realm.getSchema().getColumnInfo(TaxRealm.class);
                    while (it.hasNext()) {
                            TaxRealm object = (TaxRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    // TaxRealm has no primary-key lookup, so each unmanaged object
                                    // adds a new row.
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                                    }
                                    tableNativePtr1 = object.realmGet$codePercentage();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codePercentageColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codePercentageColKey, rowIndex, false);
                                    }
                                    // In TaxRealm, percentage, subtotal and amount are primitive
                                    // and are written directly, with no null case.
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.percentageColKey, rowIndex, object.realmGet$percentage(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalColKey, rowIndex, object.realmGet$subtotal(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, object.realmGet$amount(), false);
                                    tableNativePtr1 = object.realmGet$taxSchemeName();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.taxSchemeNameColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.taxSchemeNameColKey, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(SalesDocumentRealm.class)) {
                    // These classes hand the rest of the iterator to their proxy's bulk
                    // insertOrUpdate, with the same cache. The first element was already consumed
                    // by next(), so the proxy receives only the elements after it, and the first
                    // is not written twice.
                    com_dorsaren_makipos_data_model_SalesDocumentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RangeRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_RangeRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(RangeRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    com_dorsaren_makipos_data_model_RangeRealmRealmProxy.RangeRealmColumnInfo columnInfo = (com_dorsaren_makipos_data_model_RangeRealmRealmProxy.RangeRealmColumnInfo) realm.getSchema().getColumnInfo(RangeRealm.class);
                    while (it.hasNext()) {
                            RangeRealm object = (RangeRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    // RangeRealm rows are always created fresh for unmanaged
                                    // objects. The to, from and price values are stored as they
                                    // are, without any check on their order.
                                    long rowIndex = OsObject.createRow(table);
                                    cache.put(object, rowIndex);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.toColKey, rowIndex, object.realmGet$to(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.fromColKey, rowIndex, object.realmGet$from(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
                                }
                            }
                        }
                } else if (clazz.equals(ProductStockRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_ProductStockRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(ProductStockRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    io.realm.ProductStockRealmColumnInfo columnInfo = (io.realm.ProductStockRealmColumnInfo) realm.getSchema().getColumnInfo(ProductStockRealm.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    while (it.hasNext()) {
                            ProductStockRealm object = (ProductStockRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // This is an integer-primary-key upsert: a ProductStockRealm
                                    // with a known id rewrites the existing row, including its
                                    // whole priceList.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    // The row key goes into the cache before priceList is walked.
                                    // The shared cache therefore already maps this object while
                                    // its PriceRealm items are being inserted.
                                    cache.put(object, rowIndex);
                                    // warehouseId, productId and brandId are primitive and are
                                    // written directly as longs.
                                    Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIdColKey, rowIndex, object.realmGet$warehouseId(), false);
                                    Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
                                    Table.nativeSetLong(tableNativePtr, columnInfo.brandIdColKey, rowIndex, object.realmGet$brandId(), false);
                                    String tableNativePtr1 = object.realmGet$code();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                                    }
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.stockColKey, rowIndex, object.realmGet$stock(), false);
                                    // The list is bound to this row's priceList column, so changes
                                    // made through it write to the stored list.
                                    OsList priceListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceListColKey);
                                    RealmList<PriceRealm> priceListList = object.realmGet$priceList();
                                    // Lists of equal length are overwritten element by element instead of being cleared first
                                    if (priceListList != null && priceListList.size() == priceListOsList.size()) {
                                        int objectCount = priceListList.size();
                                        for (int i=0; i<objectCount; i++) {
                                            PriceRealm priceListItem = priceListList.get(i);
                                            // A cache hit reuses the row key of a PriceRealm that
                                            // was already written in this call or is already
                                            // managed in this Realm. A miss inserts it through its
                                            // proxy, and the returned row key is used for the
                                            // link.
                                            Long cacheItemIndexpriceList = cache.get(priceListItem);
                                            if (cacheItemIndexpriceList == null) {
                                                cacheItemIndexpriceList = com_dorsaren_makipos_data_model_PriceRealmRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                                            }
                                            // setRow replaces the link at position i and keeps the
                                            // list length as it was.
                                            priceListOsList.setRow(i, cacheItemIndexpriceList);
                                        }
                                    } else {
                                        // This branch runs when the sizes differ or the new list
                                        // is null. All stored links are removed first, so a null
                                        // priceList leaves the column empty. For example, 3 stored
                                        // links and 2 new items give removeAll followed by 2
                                        // addRow calls. With 3 stored and 3 new, the branch above
                                        // makes 3 setRow calls instead.
                                        priceListOsList.removeAll();
                                        if (priceListList != null) {
                                            for (PriceRealm priceListItem : priceListList) {
                                                Long cacheItemIndexpriceList = cache.get(priceListItem);
                                                if (cacheItemIndexpriceList == null) {
                                                    cacheItemIndexpriceList = com_dorsaren_makipos_data_model_PriceRealmRealmProxy.insertOrUpdate(realm, priceListItem, cache);
                                                }
                                                priceListOsList.addRow(cacheItemIndexpriceList);
                                            }
                                        }
                                    }
                                    String cacheItemIndexpriceList1 = object.realmGet$warehouseName();
                                    if (cacheItemIndexpriceList1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.warehouseNameColKey, rowIndex, cacheItemIndexpriceList1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.warehouseNameColKey, rowIndex, false);
                                    }
                                }
                            }
                        }
                } else if (clazz.equals(ProductSerieRealm.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_ProductSerieRealmRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(ProductSerieRealm.class);
                    long tableNativePtr = table.getNativePtr();
                    io.realm.ProductSerieRealmColumnInfo columnInfo = (io.realm.ProductSerieRealmColumnInfo) realm.getSchema().getColumnInfo(ProductSerieRealm.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    while (it.hasNext()) {
                            ProductSerieRealm object = (ProductSerieRealm) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // This is an integer-primary-key upsert: an existing id
                                    // rewrites productId, quantity, serie and warehouseId of that
                                    // row.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
                                    Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, object.realmGet$quantity(), false);
                                    String tableNativePtr1 = object.realmGet$serie();
                                    if (tableNativePtr1 != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.serieColKey, rowIndex, tableNativePtr1, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.serieColKey, rowIndex, false);
                                    }
                                    Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIdColKey, rowIndex, object.realmGet$warehouseId(), false);
                                }
                            }
                        }
                } else if (clazz.equals(ProductRealm.class)) {
                    com_dorsaren_makipos_data_model_ProductRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProductImageRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ProductAttributeModel.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dorsaren_makipos_data_model_ProductAttributeModelRealmProxy.getExpectedObjectSchemaInfo();
                    Table table = realm.getSchema().getTable(ProductAttributeModel.class);
                    long tableNativePtr = table.getNativePtr();
                    com_dorsaren_makipos_data_model_ProductAttributeModelRealmProxy.ProductAttributeModelColumnInfo columnInfo = (com_dorsaren_makipos_data_model_ProductAttributeModelRealmProxy.ProductAttributeModelColumnInfo) realm.getSchema().getColumnInfo(ProductAttributeModel.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    while (it.hasNext()) {
                            ProductAttributeModel object = (ProductAttributeModel) it.next();
                            if (!cache.containsKey(object)) {
                                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                                } else {
                                    object.realmGet$id();

                                    // This is an integer-primary-key upsert: an existing id
                                    // rewrites the name and fully replaces both string lists.
                                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                                    if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                                    } 
                                    cache.put(object, rowIndex);
                                    String originalCollectionPrimitive = object.realmGet$name();
                                    if (originalCollectionPrimitive != null) {
                                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, originalCollectionPrimitive, false);
                                    } else {
                                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                                    }
                                    OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.codesColKey);
                                    // Primitive lists are always cleared and rebuilt, whatever
                                    // their previous length. A null codes list leaves the column
                                    // empty. Null elements are kept as null entries, so each
                                    // position matches the source list.
                                    osList0.removeAll();
                                    RealmList<String> originalCollectionPrimitive1 = object.realmGet$codes();
                                    if (originalCollectionPrimitive1 != null) {
                                        for (String item : originalCollectionPrimitive1) {
                                            if (item == null) {
                                                osList0.addNull();
                                            } else {
                                                osList0.addString(item);
                                            }
                                        }
                                    }
                                    // The same variable is pointed at the names column, which is
                                    // cleared and refilled by the same rules.
                                    osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.namesColKey);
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
                    com_dorsaren_makipos_data_model_ProdReqRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProdInvRealm.class)) {
                    com_dorsaren_makipos_data_model_ProdInvRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProcessSaleDocument.class)) {
                    com_dorsaren_makipos_data_model_ProcessSaleDocumentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProcessCustomer.class)) {
                    com_dorsaren_makipos_data_model_ProcessCustomerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PriceRealm.class)) {
                    com_dorsaren_makipos_data_model_PriceRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PriceCustomerRealm.class)) {
                    com_dorsaren_makipos_data_model_PriceCustomerRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrderRequestRealm.class)) {
                    com_dorsaren_makipos_data_model_OrderRequestRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ItemSalesRealm.class)) {
                    com_dorsaren_makipos_data_model_ItemSalesRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ItemFeature.class)) {
                    com_dorsaren_makipos_data_model_ItemFeatureRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(InventorySubItems.class)) {
                    com_dorsaren_makipos_data_model_InventorySubItemsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(InventoryProcessDetail.class)) {
                    com_dorsaren_makipos_data_model_InventoryProcessDetailRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(InventoryProcess.class)) {
                    com_dorsaren_makipos_data_model_InventoryProcessRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(FeatureDescriptorRealm.class)) {
                    com_dorsaren_makipos_data_model_FeatureDescriptorRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Feature.class)) {
                    com_dorsaren_makipos_data_model_FeatureRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EmployeeRealm.class)) {
                    com_dorsaren_makipos_data_model_EmployeeRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
                    com_dorsaren_makipos_data_model_EmployeeFingerprintRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DraftProductRealm.class)) {
                    com_dorsaren_makipos_data_model_DraftProductRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DetailPaymentRealm.class)) {
                    com_dorsaren_makipos_data_model_DetailPaymentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CustomerRealm.class)) {
                    com_dorsaren_makipos_data_model_CustomerRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CustomerAddressRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ConversionRealm.class)) {
                    com_dorsaren_makipos_data_model_ConversionRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CommissionRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(CommerceAttributeModel.class)) {
                    com_dorsaren_makipos_data_model_CommerceAttributeModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ComCategoryRealm.class)) {
                    com_dorsaren_makipos_data_model_ComCategoryRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CodeRealm.class)) {
                    com_dorsaren_makipos_data_model_CodeRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CategoryRealm.class)) {
                    com_dorsaren_makipos_data_model_CategoryRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CategoryProductRealm.class)) {
                    com_dorsaren_makipos_data_model_CategoryProductRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CategoryFeatureRealm.class)) {
                    com_dorsaren_makipos_data_model_CategoryFeatureRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CashBoxRealm.class)) {
                    com_dorsaren_makipos_data_model_CashBoxRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
