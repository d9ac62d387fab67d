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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Routes each model class of this module to its proxy. Every model class needs a branch in
 * isEmbedded, newInstance and updateEmbeddedObject. A class left out of any one of them reaches
 * getMissingProxyClassException at run time instead of failing at build.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether a model class is stored only inside a parent object. Exactly four classes
     * return true: ProductImageRealm, InventoryProcessDetailConversion, CustomerAddressRealm and
     * CommissionRealm. These are the same four that updateEmbeddedObject updates instead of
     * rejecting, so a flag changed here needs the matching branch changed there too.
     */
    @Override
    public final boolean isEmbedded(Class clazz){
        // Class.equals is identity, so a proxy class or any other subclass of a model never
        // matches. Such a class falls through every check to the exception at the end.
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
        if (clazz.equals(CommissionRealm.class)) return true;
        if (clazz.equals(CommerceAttributeModel.class)) return false;
        if (clazz.equals(ComCategoryRealm.class)) return false;
        if (clazz.equals(CodeRealm.class)) return false;
        if (clazz.equals(CategoryRealm.class)) return false;
        if (clazz.equals(CategoryProductRealm.class)) return false;
        if (clazz.equals(CategoryFeatureRealm.class)) return false;
        if (clazz.equals(CashBoxRealm.class)) return false;
        // An unknown class is an error, not a default of false, so callers cannot treat a missing
        // entry as non-embedded.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Builds an empty proxy for clazz, bound to the given realm, row and column info through the
     * shared object context.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed, so the new object can take
            // its realm, row, columns, default-value flag and excluded fields from it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This null check comes after set. A null clazz therefore still passes through
            // finally, and the context is cleared before the NullPointerException leaves.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(UnitRealm.class)) {
                // clazz.cast checks at run time that the proxy is an instance of clazz, so each
                // proxy must extend the model class it is paired with. Otherwise this throws
                // ClassCastException, and the context is still cleared.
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
                // example InventoryProcessDetailConversionProxy and CommerceAttributeModelProxy.
                // Each branch must name the proxy exactly as declared.
                return (RealmModel) clazz.cast(new InventoryProcessDetailConversionProxy());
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
                return (RealmModel) clazz.cast(new CommerceAttributeModelProxy());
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
                // A class with no branch throws, and no default proxy is built.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally so that one object's values never carry over to the next object
            // built from the same context, including when a branch throws.
            objectContext.clear();
        }
    }

    /**
     * Returns true unconditionally; nothing in this class checks for it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    // Only embedded model classes can be updated in place; all others are rejected.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // managedObject is expected to be a proxy, whose direct superclass is the model class. A
        // plain model instance yields its own superclass instead, matches nothing and ends in the
        // missing-proxy exception. A null managedObject throws NullPointerException here.
        Class clazz = managedObject.getClass().getSuperclass();

        // Each non-embedded class throws with its fully qualified model name written as a string.
        // These strings do not follow a rename or package move of the model, so they must be
        // edited by hand.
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
            // unmanagedObject is cast to the same model class as managedObject without a prior
            // check. An object of another type throws ClassCastException. flags is passed to the
            // proxy unchanged.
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
            // The InventoryProcessDetailConversion proxy exposes this step as update, not
            // updateInPlace. The unchecked cast of unmanagedObject applies here as well.
            InventoryProcessDetailConversionProxy.update(realm, (InventoryProcessDetailConversion) unmanagedObject, (InventoryProcessDetailConversion) managedObject, flags);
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
            // The CustomerAddressRealm proxy exposes this step as updateInstance. The call shape
            // and casts are the same as the other embedded branches.
            CustomerAddressRealmProxy.updateInstance(realm, (CustomerAddressRealm) unmanagedObject, (CustomerAddressRealm) managedObject, flags);
        } else if (clazz.equals(ConversionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dorsaren.makipos.data.model.ConversionRealm");
        } else if (clazz.equals(CommissionRealm.class)) {
            // CommissionRealm is paired with CommissionRealmRealmProxy here and in newInstance, so
            // both places must name it the same way.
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
            // Reached only for a class outside this module, because every listed model class
            // either updates or throws above.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
