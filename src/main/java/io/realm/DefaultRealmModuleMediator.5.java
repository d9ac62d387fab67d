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
import io.realm.internal.RealmObjectProxy;
import java.util.HashMap;

// Picks the proxy for a model object's class and hands the object to that proxy;
// embedded types cannot be handled by themselves.
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Sends the object to the proxy of its model class and returns that proxy's long result
     * unchanged. The cache is handed through untouched to whichever proxy is chosen. Exactly one
     * branch runs per call, and the method either returns or throws.
     */
    @Override
    public final long m(Realm realm, RealmModel object, HashMap cache) {
        // A managed object is a generated proxy that subclasses the model class, so the superclass
        // is the model type the branches compare against. An unmanaged object is already that
        // type. A null object throws NullPointerException here, because instanceof is false for
        // null and getClass() is then called on it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses Class.equals, which is an exact match, so branch order never changes which
        // proxy is picked. A subclass of a model class that is not a proxy matches no branch and
        // ends in the final exception.
        if (clazz.equals(UnitRealm.class)) {
            // The static method letter called on each proxy differs from class to class, for
            // example c, d, e, f or g. When a type is added or changed, call the method its own
            // proxy exposes rather than copying a neighbouring branch.
            return com_dorsaren_makipos_data_model_UnitRealmRealmProxy.c(realm, (UnitRealm) object, cache);
        } else if (clazz.equals(TransactionRealm.class)) {
            return com_dorsaren_makipos_data_model_TransactionRealmRealmProxy.f(realm, (TransactionRealm) object, cache);
        } else if (clazz.equals(TotalTaxesAmountRealm.class)) {
            return com_dorsaren_makipos_data_model_TotalTaxesAmountRealmRealmProxy.f(realm, (TotalTaxesAmountRealm) object, cache);
        } else if (clazz.equals(TaxesRealm.class)) {
            return com_dorsaren_makipos_data_model_TaxesRealmRealmProxy.f(realm, (TaxesRealm) object, cache);
        } else if (clazz.equals(TaxesAmountRealm.class)) {
            return com_dorsaren_makipos_data_model_TaxesAmountRealmRealmProxy.f(realm, (TaxesAmountRealm) object, cache);
        } else if (clazz.equals(TaxRealm.class)) {
            return com_dorsaren_makipos_data_model_TaxRealmRealmProxy.f(realm, (TaxRealm) object, cache);
        } else if (clazz.equals(SalesDocumentRealm.class)) {
            return com_dorsaren_makipos_data_model_SalesDocumentRealmRealmProxy.f(realm, (SalesDocumentRealm) object, cache);
        } else if (clazz.equals(RangeRealm.class)) {
            return com_dorsaren_makipos_data_model_RangeRealmRealmProxy.f(realm, (RangeRealm) object, cache);
        } else if (clazz.equals(ProductStockRealm.class)) {
            return com_dorsaren_makipos_data_model_ProductStockRealmRealmProxy.f(realm, (ProductStockRealm) object, cache);
        } else if (clazz.equals(ProductSerieRealm.class)) {
            return com_dorsaren_makipos_data_model_ProductSerieRealmRealmProxy.c(realm, (ProductSerieRealm) object, cache);
        } else if (clazz.equals(ProductRealm.class)) {
            return com_dorsaren_makipos_data_model_ProductRealmRealmProxy.d(realm, (ProductRealm) object, cache);
        } else if (clazz.equals(ProductImageRealm.class)) {
            // ProductImageRealm is embedded and has no branch of its own. Passing one alone always
            // throws, and it is only written through a parent object that holds it.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return com_dorsaren_makipos_data_model_ProductAttributeModelRealmProxy.f(realm, (ProductAttributeModel) object, cache);
        } else if (clazz.equals(ProdReqRealm.class)) {
            return com_dorsaren_makipos_data_model_ProdReqRealmRealmProxy.c(realm, (ProdReqRealm) object, cache);
        } else if (clazz.equals(ProdInvRealm.class)) {
            return com_dorsaren_makipos_data_model_ProdInvRealmRealmProxy.c(realm, (ProdInvRealm) object, cache);
        } else if (clazz.equals(ProcessSaleDocument.class)) {
            return com_dorsaren_makipos_data_model_ProcessSaleDocumentRealmProxy.d(realm, (ProcessSaleDocument) object, cache);
        } else if (clazz.equals(ProcessCustomer.class)) {
            return com_dorsaren_makipos_data_model_ProcessCustomerRealmProxy.c(realm, (ProcessCustomer) object, cache);
        } else if (clazz.equals(PriceRealm.class)) {
            return com_dorsaren_makipos_data_model_PriceRealmRealmProxy.f(realm, (PriceRealm) object, cache);
        } else if (clazz.equals(PriceCustomerRealm.class)) {
            return com_dorsaren_makipos_data_model_PriceCustomerRealmRealmProxy.f(realm, (PriceCustomerRealm) object, cache);
        } else if (clazz.equals(OrderRequestRealm.class)) {
            return com_dorsaren_makipos_data_model_OrderRequestRealmRealmProxy.e(realm, (OrderRequestRealm) object, cache);
        } else if (clazz.equals(ItemSalesRealm.class)) {
            return com_dorsaren_makipos_data_model_ItemSalesRealmRealmProxy.f(realm, (ItemSalesRealm) object, cache);
        } else if (clazz.equals(ItemFeature.class)) {
            return com_dorsaren_makipos_data_model_ItemFeatureRealmProxy.f(realm, (ItemFeature) object, cache);
        } else if (clazz.equals(InventorySubItems.class)) {
            return com_dorsaren_makipos_data_model_InventorySubItemsRealmProxy.f(realm, (InventorySubItems) object, cache);
        } else if (clazz.equals(InventoryProcessDetailConversion.class)) {
            // InventoryProcessDetailConversion is embedded and is rejected on its own, like the
            // other embedded types.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(InventoryProcessDetail.class)) {
            return com_dorsaren_makipos_data_model_InventoryProcessDetailRealmProxy.f(realm, (InventoryProcessDetail) object, cache);
        } else if (clazz.equals(InventoryProcess.class)) {
            return com_dorsaren_makipos_data_model_InventoryProcessRealmProxy.e(realm, (InventoryProcess) object, cache);
        } else if (clazz.equals(FeatureDescriptorRealm.class)) {
            return com_dorsaren_makipos_data_model_FeatureDescriptorRealmRealmProxy.f(realm, (FeatureDescriptorRealm) object, cache);
        } else if (clazz.equals(Feature.class)) {
            return com_dorsaren_makipos_data_model_FeatureRealmProxy.f(realm, (Feature) object, cache);
        } else if (clazz.equals(EmployeeRealm.class)) {
            return com_dorsaren_makipos_data_model_EmployeeRealmRealmProxy.e(realm, (EmployeeRealm) object, cache);
        } else if (clazz.equals(EmployeeFingerprintRealm.class)) {
            return com_dorsaren_makipos_data_model_EmployeeFingerprintRealmRealmProxy.e(realm, (EmployeeFingerprintRealm) object, cache);
        } else if (clazz.equals(DraftProductRealm.class)) {
            return com_dorsaren_makipos_data_model_DraftProductRealmRealmProxy.e(realm, (DraftProductRealm) object, cache);
        } else if (clazz.equals(DetailPaymentRealm.class)) {
            return com_dorsaren_makipos_data_model_DetailPaymentRealmRealmProxy.f(realm, (DetailPaymentRealm) object, cache);
        } else if (clazz.equals(CustomerRealm.class)) {
            return com_dorsaren_makipos_data_model_CustomerRealmRealmProxy.f(realm, (CustomerRealm) object, cache);
        } else if (clazz.equals(CustomerAddressRealm.class)) {
            // CustomerAddressRealm is embedded and is rejected on its own.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ConversionRealm.class)) {
            return com_dorsaren_makipos_data_model_ConversionRealmRealmProxy.f(realm, (ConversionRealm) object, cache);
        } else if (clazz.equals(CommissionRealm.class)) {
            // CommissionRealm is embedded and is rejected on its own.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(CommerceAttributeModel.class)) {
            return com_dorsaren_makipos_data_model_CommerceAttributeModelRealmProxy.f(realm, (CommerceAttributeModel) object, cache);
        } else if (clazz.equals(ComCategoryRealm.class)) {
            return com_dorsaren_makipos_data_model_ComCategoryRealmRealmProxy.g(realm, (ComCategoryRealm) object, cache);
        } else if (clazz.equals(CodeRealm.class)) {
            return com_dorsaren_makipos_data_model_CodeRealmRealmProxy.f(realm, (CodeRealm) object, cache);
        } else if (clazz.equals(CategoryRealm.class)) {
            return com_dorsaren_makipos_data_model_CategoryRealmRealmProxy.g(realm, (CategoryRealm) object, cache);
        } else if (clazz.equals(CategoryProductRealm.class)) {
            return com_dorsaren_makipos_data_model_CategoryProductRealmRealmProxy.g(realm, (CategoryProductRealm) object, cache);
        } else if (clazz.equals(CategoryFeatureRealm.class)) {
            return com_dorsaren_makipos_data_model_CategoryFeatureRealmRealmProxy.g(realm, (CategoryFeatureRealm) object, cache);
        } else if (clazz.equals(CashBoxRealm.class)) {
            return com_dorsaren_makipos_data_model_CashBoxRealmRealmProxy.f(realm, (CashBoxRealm) object, cache);
        } else {
            // This is reached for any class without a branch here, such as a model type not listed
            // in this mediator. The exception comes from the base mediator's helper and is thrown,
            // not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
