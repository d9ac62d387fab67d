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
import io.realm.exceptions.RealmException;
import java.util.HashMap;
import java.util.Set;

import strings.RealmMessages;

/**
 * Maps the 43 model classes of this module between Class objects, simple names, expected schema
 * info and primary-key presence. The lists in each method are kept by hand and must stay in step:
 * a class left out of one of them fails only in that lookup.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    public static final Set modelClasses;

    @Override
    public final Class getClazzImpl(String className) {
        // An empty name is rejected with the same NullPointerException as null, before any lookup
        // is tried.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are matched exactly and case-sensitively against the simple class name, not the
        // fully qualified one. Every branch tests a distinct string, so their order does not
        // change the result. Any class added here must also be added to getSimpleClassNameImpl and
        // the schema map.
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
            // Any name outside the 43 models ends here, including one that differs from a listed
            // name only in case. The message quotes the name as given.
            throw new RealmException(RealmMessages.concat("'", className, "' is not part of the schema for this Realm."));
        }
    }

    /**
     * Pairs each model class with the schema its proxy expects; the key set must match the classes
     * getClazzImpl accepts.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Capacity 43 matches the 43 model classes. HashMap rounds it up to 64 buckets with a
        // resize threshold of 48 (64 × 0.75), so every entry fits without rehashing; more than
        // five extra classes would only cost one resize. A new map is built on every call, so
        // changing the result affects no other caller.
        HashMap map = new HashMap<>(43);
        map.put(UnitRealm.class, io.realm.UnitRealmProxy.expectedObjectSchemaInfo);
        map.put(TransactionRealm.class, io.realm.TransactionRealmProxy.expectedObjectSchemaInfo);
        map.put(TotalTaxesAmountRealm.class, io.realm.TotalTaxesAmountRealmProxy.expectedObjectSchemaInfo);
        map.put(TaxesRealm.class, io.realm.TaxesRealmProxy.expectedObjectSchemaInfo);
        map.put(TaxesAmountRealm.class, io.realm.TaxesAmountRealmProxy.expectedObjectSchemaInfo);
        map.put(TaxRealm.class, io.realm.TaxRealmProxy.expectedObjectSchemaInfo);
        map.put(SalesDocumentRealm.class, io.realm.SalesDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(RangeRealm.class, io.realm.RangeRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductStockRealm.class, io.realm.ProductStockRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductSerieRealm.class, io.realm.ProductSerieRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductRealm.class, io.realm.ProductRealmProxy.expectedObjectSchemaInfo);
        map.put(ProductImageRealm.class, io.realm.ProductImageRealmProxy.expectedObjectSchemaInfo);
        // Proxy class names do not all follow the model name plus "RealmProxy". This one,
        // InventoryProcessDetailConversionProxy, CommissionRealmRealmProxy and
        // CommerceAttributeModelProxy differ, so copy the exact proxy name when adding an entry.
        map.put(ProductAttributeModel.class, io.realm.ProductAttributeModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ProdReqRealm.class, io.realm.ProdReqRealmProxy.expectedObjectSchemaInfo);
        map.put(ProdInvRealm.class, io.realm.ProdInvRealmProxy.expectedObjectSchemaInfo);
        map.put(ProcessSaleDocument.class, io.realm.ProcessSaleDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(ProcessCustomer.class, io.realm.ProcessCustomerRealmProxy.expectedObjectSchemaInfo);
        map.put(PriceRealm.class, io.realm.PriceRealmProxy.expectedObjectSchemaInfo);
        map.put(PriceCustomerRealm.class, io.realm.PriceCustomerRealmProxy.expectedObjectSchemaInfo);
        map.put(OrderRequestRealm.class, io.realm.OrderRequestRealmProxy.expectedObjectSchemaInfo);
        map.put(ItemSalesRealm.class, io.realm.ItemSalesRealmProxy.expectedObjectSchemaInfo);
        map.put(ItemFeature.class, io.realm.ItemFeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(InventorySubItems.class, io.realm.InventorySubItemsRealmProxy.expectedObjectSchemaInfo);
        map.put(InventoryProcessDetailConversion.class, io.realm.InventoryProcessDetailConversionProxy.expectedObjectSchemaInfo);
        map.put(InventoryProcessDetail.class, io.realm.InventoryProcessDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(InventoryProcess.class, io.realm.InventoryProcessRealmProxy.expectedObjectSchemaInfo);
        map.put(FeatureDescriptorRealm.class, io.realm.FeatureDescriptorRealmProxy.expectedObjectSchemaInfo);
        map.put(Feature.class, io.realm.FeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(EmployeeRealm.class, io.realm.EmployeeRealmProxy.expectedObjectSchemaInfo);
        map.put(EmployeeFingerprintRealm.class, io.realm.EmployeeFingerprintRealmProxy.expectedObjectSchemaInfo);
        map.put(DraftProductRealm.class, io.realm.DraftProductRealmProxy.expectedObjectSchemaInfo);
        map.put(DetailPaymentRealm.class, io.realm.DetailPaymentRealmProxy.expectedObjectSchemaInfo);
        map.put(CustomerRealm.class, io.realm.CustomerRealmProxy.expectedObjectSchemaInfo);
        map.put(CustomerAddressRealm.class, io.realm.CustomerAddressRealmProxy.expectedObjectSchemaInfo);
        map.put(ConversionRealm.class, io.realm.ConversionRealmProxy.expectedObjectSchemaInfo);
        map.put(CommissionRealm.class, io.realm.CommissionRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(CommerceAttributeModel.class, io.realm.CommerceAttributeModelProxy.expectedObjectSchemaInfo);
        map.put(ComCategoryRealm.class, io.realm.ComCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(CodeRealm.class, io.realm.CodeRealmProxy.expectedObjectSchemaInfo);
        map.put(CategoryRealm.class, io.realm.CategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(CategoryProductRealm.class, io.realm.CategoryProductRealmProxy.expectedObjectSchemaInfo);
        map.put(CategoryFeatureRealm.class, io.realm.CategoryFeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(CashBoxRealm.class, io.realm.CashBoxRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public final Set getModelClasses() {
        // No copy is made: every caller gets the same static set instance.
        return modelClasses;
    }

    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        // Exact Class equality: a subclass of a model, including a proxy subclass, does not match
        // and falls through to the missing-proxy exception. A null clazz throws
        // NullPointerException here. Each returned string must equal the name getClazzImpl
        // accepts, so the two lookups stay inverses of each other.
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
            // Reached for any class not listed by exact equality, including subclasses of listed
            // models.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * True when clazz is, or extends, one of the models listed below.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        // isAssignableFrom, unlike the equals tests in getSimpleClassNameImpl, also accepts any
        // subclass of a listed model, so a proxy subclass answers the same as its model class.
        // Only 25 of the 43 model classes are listed; the other 18, such as TaxRealm, PriceRealm
        // and CodeRealm, always report false. A null clazz throws NullPointerException from the
        // first test.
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
}
