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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set MODEL_CLASSES;

    // Builds an unmanaged copy of a managed object, reusing copies already recorded in the cache.
    @Override
    public final h0_2 c(h0_2 realmObject, HashMap cache) {
        // The source must be a managed object, whose runtime class is a generated subclass of the
        // model class. Its superclass is therefore the model class that the branches compare
        // against. Matching uses equals, so branch order does not matter, and only exact model
        // classes are matched. Each branch returns through superclass.cast, so the result is typed
        // as that model class.
        Class superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(UnitRealm.class)) {
            j2_2 source = (UnitRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = i2_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            UnitRealm copy;
            // Every inline branch uses the same cache steps. A missing entry means this source has
            // no copy yet in this call tree. A new instance is then created and recorded with 0
            // before any field is copied.
            if (cachedData == null) {
                copy = new UnitRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                // An entry holding 0 or less is returned as it is, with no field read from the
                // source. This also covers a source whose copy is still being filled further up
                // the same call tree, because every inline branch records its entry before copying
                // anything.
                if (minDepth <= 0) {
                    copy = (UnitRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                // An entry holding a positive value keeps the instance it already holds rather
                // than creating a new one. Anything that already points to that instance sees the
                // refilled fields. For example, an entry holding 1 is refilled here once and
                // becomes 0, and any later visit returns it at the check above.
                copy = (UnitRealm) cachedObject;
                // The entry is set to 0 before any field is refilled. A lookup of this same source
                // made during the refill therefore stops at the check above and gets this instance
                // back, instead of refilling it a second time.
                cachedData.a = 0;
            }
            // This cast throws a ClassCastException when the source is not a managed proxy. That
            // happens before any field is copied, although the cache entry has already been
            // recorded.
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(TransactionRealm.class)) {
            // A type with no inline branch goes to its own routine. That routine is given 0, the
            // value the inline branches record for a top-level copy, and the same cache map. Any
            // entry it records is then visible to later lookups in this call.
            return (h0_2) superclass.cast(g2_2.d((TransactionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TotalTaxesAmountRealm.class)) {
            return (h0_2) superclass.cast(e2_2.d((TotalTaxesAmountRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxesRealm.class)) {
            return (h0_2) superclass.cast(c2_2.d((TaxesRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxesAmountRealm.class)) {
            return (h0_2) superclass.cast(a2_2.d((TaxesAmountRealm) realmObject, 0, cache));
        }
        if (superclass.equals(TaxRealm.class)) {
            return (h0_2) superclass.cast(Y1_2.d((TaxRealm) realmObject, 0, cache));
        }
        if (superclass.equals(SalesDocumentRealm.class)) {
            return (h0_2) superclass.cast(V1_2.d((SalesDocumentRealm) realmObject, 0, cache));
        }
        if (superclass.equals(RangeRealm.class)) {
            return (h0_2) superclass.cast(T1_2.d((RangeRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductStockRealm.class)) {
            return (h0_2) superclass.cast(R1_2.d((ProductStockRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductSerieRealm.class)) {
            ProductSerieRealm source = (ProductSerieRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = P1_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProductSerieRealm copy;
            // ProductSerieRealm follows the same cache steps as the UnitRealm branch. Only its
            // scalar fields follow.
            if (cachedData == null) {
                copy = new ProductSerieRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProductSerieRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProductSerieRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$productId(source.realmGet$productId());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$serie(source.realmGet$serie());
            copy.realmSet$warehouseId(source.realmGet$warehouseId());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ProductRealm.class)) {
            ProductRealm source = (ProductRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = N1_2.F;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProductRealm copy;
            // The entry is recorded before the nested lists, the category and the stock dictionary
            // below are copied. A lookup of this product made while they are filled gets this same
            // instance, so it is not copied a second time.
            if (cachedData == null) {
                copy = new ProductRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProductRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProductRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$normalizedName(source.realmGet$normalizedName());
            copy.realmSet$price(source.realmGet$price());
            copy.realmSet$stockd(source.realmGet$stockd());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$unitId(source.realmGet$unitId());
            copy.realmSet$description(source.realmGet$description());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            // Each object list gets a new RealmList, which is set on the copy and then filled one
            // element at a time through the shared cache. Elements are passed 1, where the product
            // itself was recorded with 0. An empty source list gives an empty list on the copy,
            // not null.
            RealmList sourceFeatures = source.realmGet$features();
            RealmList copyFeatures = new RealmList();
            copy.realmSet$features(copyFeatures);
            // The size is read once before the loop. The loop only reads the source list and never
            // changes it.
            int featuresSize = sourceFeatures.size();
            for (int i = 0; i < featuresSize; i++) {
                // Elements are added in index order, so the copied list keeps the source order and
                // length.
                copyFeatures.add(d1_2.d((FeatureDescriptorRealm) sourceFeatures.get(i), 1, cache));
            }
            RealmList sourceAttributes = source.realmGet$attributes();
            RealmList copyAttributes = new RealmList();
            copy.realmSet$attributes(copyAttributes);
            int attributesSize = sourceAttributes.size();
            for (int i = 0; i < attributesSize; i++) {
                copyAttributes.add(I1.d((ProductAttributeModel) sourceAttributes.get(i), 1, cache));
            }
            copy.realmSet$flagSales(source.realmGet$flagSales());
            copy.realmSet$flagActive(source.realmGet$flagActive());
            copy.realmSet$isPublic(source.realmGet$isPublic());
            copy.realmSet$categoryId(source.realmGet$categoryId());
            copy.realmSet$subCategoryId(source.realmGet$subCategoryId());
            copy.realmSet$categoryName(source.realmGet$categoryName());
            // The single category reference is copied with z0_2.e, the routine the
            // CategoryProductRealm branch uses. It is passed 1, like the list elements.
            copy.realmSet$category(z0_2.e(source.realmGet$category(), 1, cache));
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
            RealmList sourceCategoryFeatures = source.realmGet$categoryFeatures();
            RealmList copyCategoryFeatures = new RealmList();
            copy.realmSet$categoryFeatures(copyCategoryFeatures);
            int categoryFeaturesSize = sourceCategoryFeatures.size();
            for (int i = 0; i < categoryFeaturesSize; i++) {
                // x0_2.e is the routine the CategoryFeatureRealm branch uses. The elements here
                // are passed 1.
                copyCategoryFeatures.add(x0_2.e((CategoryFeatureRealm) sourceCategoryFeatures.get(i), 1, cache));
            }
            RealmList sourcePriceList = source.realmGet$priceList();
            RealmList copyPriceList = new RealmList();
            copy.realmSet$priceList(copyPriceList);
            int priceListSize = sourcePriceList.size();
            for (int i = 0; i < priceListSize; i++) {
                // y1_2.d matches the PriceRealm branch below. The elements here are passed 1.
                copyPriceList.add(y1_2.d((PriceRealm) sourcePriceList.get(i), 1, cache));
            }
            RealmList sourceConversions = source.realmGet$conversions();
            RealmList copyConversions = new RealmList();
            copy.realmSet$conversions(copyConversions);
            int conversionsSize = sourceConversions.size();
            for (int i = 0; i < conversionsSize; i++) {
                // M0_2.d matches the ConversionRealm branch. The elements here are passed 1.
                copyConversions.add(M0_2.d((ConversionRealm) sourceConversions.get(i), 1, cache));
            }
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$inlineAlternateCode(source.realmGet$inlineAlternateCode());
            RealmList sourceAlternateCode = source.realmGet$alternateCode();
            RealmList copyAlternateCode = new RealmList();
            copy.realmSet$alternateCode(copyAlternateCode);
            int alternateCodeSize = sourceAlternateCode.size();
            for (int i = 0; i < alternateCodeSize; i++) {
                // D0_2.d matches the CodeRealm branch. The ProdReqRealm and ProdInvRealm branches
                // use it for their alternateCode lists as well.
                copyAlternateCode.add(D0_2.d((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            copy.realmSet$minStock(source.realmGet$minStock());
            copy.realmSet$diffMinToStock(source.realmGet$diffMinToStock());
            copy.realmSet$priceCost(source.realmGet$priceCost());
            RealmList sourceTaxes = source.realmGet$taxes();
            RealmList copyTaxes = new RealmList();
            copy.realmSet$taxes(copyTaxes);
            int taxesSize = sourceTaxes.size();
            for (int i = 0; i < taxesSize; i++) {
                // Taxes use c2_2.d, the routine of the top-level TaxesRealm branch, passed 1
                // instead of 0.
                copyTaxes.add(c2_2.d((TaxesRealm) sourceTaxes.get(i), 1, cache));
            }
            copy.realmSet$subsidy(source.realmGet$subsidy());
            copy.realmSet$flagActiveIot(source.realmGet$flagActiveIot());
            RealmList sourceComCategories = source.realmGet$comCategories();
            RealmList copyComCategories = new RealmList();
            copy.realmSet$comCategories(copyComCategories);
            int comCategoriesSize = sourceComCategories.size();
            for (int i = 0; i < comCategoriesSize; i++) {
                // F0_2.e matches the ComCategoryRealm branch. The elements here are passed 1.
                copyComCategories.add(F0_2.e((ComCategoryRealm) sourceComCategories.get(i), 1, cache));
            }
            copy.realmSet$priceSaleMin(source.realmGet$priceSaleMin());
            copy.realmSet$priceSaleMax(source.realmGet$priceSaleMax());
            // groups and quantities are filled with addAll on a fresh list. Their values go in as
            // they are, with no per-element call through the cache as in the object lists. The
            // copy still gets its own list instance, not the source's.
            copy.realmSet$groups(new RealmList());
            copy.realmGet$groups().addAll(source.realmGet$groups());
            copy.realmSet$quantities(new RealmList());
            copy.realmGet$quantities().addAll(source.realmGet$quantities());
            RealmDictionary sourceStocks = source.realmGet$stocksWarehouses();
            RealmDictionary copyStocks = new RealmDictionary();
            copy.realmSet$stocksWarehouses(copyStocks);
            // The entries come from the dictionary's r field. Each ProductStockRealm value is
            // copied with 1 through the cache and stored under the same String key in a new
            // dictionary set on the copy. Keys in an entry set are unique, so no put overwrites
            // another.
            for (Map.Entry entry : (Set<Map.Entry>) sourceStocks.r.entrySet()) {
                // R1_2.d is the routine the top-level ProductStockRealm branch also uses. If one
                // changes, check that the other still matches.
                ProductStockRealm stockCopy = R1_2.d((ProductStockRealm) entry.getValue(), 1, cache);
                copyStocks.put((String) entry.getKey(), stockCopy);
            }
            copy.realmSet$flagStockNegative(source.realmGet$flagStockNegative());
            copy.realmSet$flagNotControlInventory(source.realmGet$flagNotControlInventory());
            copy.realmSet$inlineFeatures(source.realmGet$inlineFeatures());
            copy.realmSet$storeLocation(source.realmGet$storeLocation());
            copy.realmSet$taxCostPercentage(source.realmGet$taxCostPercentage());
            copy.realmSet$flagTaxCost(source.realmGet$flagTaxCost());
            RealmList sourceImages = source.realmGet$images();
            RealmList copyImages = new RealmList();
            copy.realmSet$images(copyImages);
            int imagesSize = sourceImages.size();
            for (int i = 0; i < imagesSize; i++) {
                // L1_2.c matches the ProductImageRealm branch. The elements here are passed 1.
                copyImages.add(L1_2.c((ProductImageRealm) sourceImages.get(i), 1, cache));
            }
            copy.realmSet$counter(source.realmGet$counter());
            copy.realmSet$weight(source.realmGet$weight());
            copy.realmSet$totalCost(source.realmGet$totalCost());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ProductImageRealm.class)) {
            return (h0_2) superclass.cast(L1_2.c((ProductImageRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ProductAttributeModel.class)) {
            return (h0_2) superclass.cast(I1.d((ProductAttributeModel) realmObject, 0, cache));
        }
        if (superclass.equals(ProdReqRealm.class)) {
            ProdReqRealm source = (ProdReqRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = G1_2.u;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProdReqRealm copy;
            // ProdReqRealm records its entry before its alternateCode list is copied.
            if (cachedData == null) {
                copy = new ProdReqRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProdReqRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProdReqRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$autoBarcode(source.realmGet$autoBarcode());
            copy.realmSet$urlImage(source.realmGet$urlImage());
            copy.realmSet$stock(source.realmGet$stock());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$brandId(source.realmGet$brandId());
            copy.realmSet$timeMillis(source.realmGet$timeMillis());
            RealmList sourceAlternateCode = source.realmGet$alternateCode();
            RealmList copyAlternateCode = new RealmList();
            copy.realmSet$alternateCode(copyAlternateCode);
            int alternateCodeSize = sourceAlternateCode.size();
            for (int i = 0; i < alternateCodeSize; i++) {
                copyAlternateCode.add(D0_2.d((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ProdInvRealm.class)) {
            ProdInvRealm source = (ProdInvRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = E1_2.u;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProdInvRealm copy;
            // ProdInvRealm records its entry before its alternateCode list is copied.
            if (cachedData == null) {
                copy = new ProdInvRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProdInvRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProdInvRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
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
                copyAlternateCode.add(D0_2.d((CodeRealm) sourceAlternateCode.get(i), 1, cache));
            }
            copy.realmSet$location(source.realmGet$location());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ProcessSaleDocument.class)) {
            ProcessSaleDocument source = (ProcessSaleDocument) realmObject;
            OsObjectSchemaInfo schemaInfo = C1.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProcessSaleDocument copy;
            // ProcessSaleDocument records its entry before its nested sale document is copied.
            if (cachedData == null) {
                copy = new ProcessSaleDocument();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProcessSaleDocument) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProcessSaleDocument) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$hash(source.realmGet$hash());
            // The nested sale document is copied with V1_2.d, the routine of the
            // SalesDocumentRealm branch, passed 1.
            copy.realmSet$saleDocument(V1_2.d(source.realmGet$saleDocument(), 1, cache));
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
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ProcessCustomer.class)) {
            ProcessCustomer source = (ProcessCustomer) realmObject;
            OsObjectSchemaInfo schemaInfo = A1_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            ProcessCustomer copy;
            if (cachedData == null) {
                copy = new ProcessCustomer();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (ProcessCustomer) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (ProcessCustomer) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$hash(source.realmGet$hash());
            copy.realmSet$data(source.realmGet$data());
            copy.realmSet$documentNumber(source.realmGet$documentNumber());
            copy.realmSet$typeDocument(source.realmGet$typeDocument());
            copy.realmSet$typePersonCode(source.realmGet$typePersonCode());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(PriceRealm.class)) {
            return (h0_2) superclass.cast(y1_2.d((PriceRealm) realmObject, 0, cache));
        }
        if (superclass.equals(PriceCustomerRealm.class)) {
            return (h0_2) superclass.cast(w1_2.d((PriceCustomerRealm) realmObject, 0, cache));
        }
        if (superclass.equals(OrderRequestRealm.class)) {
            OrderRequestRealm source = (OrderRequestRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = u1_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            OrderRequestRealm copy;
            if (cachedData == null) {
                copy = new OrderRequestRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (OrderRequestRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (OrderRequestRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$requestJson(source.realmGet$requestJson());
            copy.realmSet$errorMessage(source.realmGet$errorMessage());
            copy.realmSet$state(source.realmGet$state());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$assignedDriver(source.realmGet$assignedDriver());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ItemSalesRealm.class)) {
            return (h0_2) superclass.cast(s1_2.d((ItemSalesRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ItemFeature.class)) {
            return (h0_2) superclass.cast(q1_2.d((ItemFeature) realmObject, 0, cache));
        }
        if (superclass.equals(InventorySubItems.class)) {
            return (h0_2) superclass.cast(o1_2.d((InventorySubItems) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcessDetailConversion.class)) {
            return (h0_2) superclass.cast(h1_2.d((InventoryProcessDetailConversion) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcessDetail.class)) {
            return (h0_2) superclass.cast(j1_2.d((InventoryProcessDetail) realmObject, 0, cache));
        }
        if (superclass.equals(InventoryProcess.class)) {
            m1_2 source = (InventoryProcess) realmObject;
            OsObjectSchemaInfo schemaInfo = l1_2.u;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            InventoryProcess copy;
            // InventoryProcess records its entry before the details list is copied.
            if (cachedData == null) {
                copy = new InventoryProcess();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (InventoryProcess) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (InventoryProcess) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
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
                // Details use j1_2.d, the routine of the InventoryProcessDetail branch, passed 1.
                // Each element is resolved through the same cache.
                copyDetails.add(j1_2.d((InventoryProcessDetail) sourceDetails.get(i), 1, cache));
            }
            copy.realmSet$inventoryMode(source.realmGet$inventoryMode());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(FeatureDescriptorRealm.class)) {
            return (h0_2) superclass.cast(d1_2.d((FeatureDescriptorRealm) realmObject, 0, cache));
        }
        if (superclass.equals(Feature.class)) {
            return (h0_2) superclass.cast(f1_2.d((Feature) realmObject, 0, cache));
        }
        if (superclass.equals(EmployeeRealm.class)) {
            b1_2 source = (EmployeeRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = a1_2.u;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            EmployeeRealm copy;
            if (cachedData == null) {
                copy = new EmployeeRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (EmployeeRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (EmployeeRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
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
            // additionalInformation gets a fresh dictionary set on the copy before it is filled.
            // Keys and values are cast to String and put as they are, with no cache lookup. An
            // empty source dictionary leaves an empty one on the copy.
            copy.realmSet$additionalInformation(new RealmDictionary());
            for (Map.Entry entry : (Set<Map.Entry>) source.realmGet$additionalInformation().r.entrySet()) {
                copy.realmGet$additionalInformation().put((String) entry.getKey(), (String) entry.getValue());
            }
            copy.realmSet$roleCode(source.realmGet$roleCode());
            copy.realmSet$flagNotShowCostPrice(source.realmGet$flagNotShowCostPrice());
            copy.realmSet$flagTypePerson(source.realmGet$flagTypePerson());
            copy.realmSet$warehouseId(source.realmGet$warehouseId());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(EmployeeFingerprintRealm.class)) {
            Y0_2 source = (EmployeeFingerprintRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = X0_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            EmployeeFingerprintRealm copy;
            if (cachedData == null) {
                copy = new EmployeeFingerprintRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (EmployeeFingerprintRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (EmployeeFingerprintRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$employeeId(source.realmGet$employeeId());
            copy.realmSet$fingerPrint(source.realmGet$fingerPrint());
            copy.realmSet$image(source.realmGet$image());
            copy.realmSet$flagActive(source.realmGet$flagActive());
            copy.realmSet$createdAt(source.realmGet$createdAt());
            copy.realmSet$updatedAt(source.realmGet$updatedAt());
            copy.realmSet$deletedAt(source.realmGet$deletedAt());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(DraftProductRealm.class)) {
            DraftProductRealm source = (DraftProductRealm) realmObject;
            OsObjectSchemaInfo schemaInfo = V0_2.t;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            DraftProductRealm copy;
            if (cachedData == null) {
                copy = new DraftProductRealm();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (DraftProductRealm) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (DraftProductRealm) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$customerId(source.realmGet$customerId());
            copy.realmSet$customerName(source.realmGet$customerName());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$products(source.realmGet$products());
            copy.realmSet$type(source.realmGet$type());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(DetailPaymentRealm.class)) {
            return (h0_2) superclass.cast(T0_2.d((DetailPaymentRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CustomerRealm.class)) {
            return (h0_2) superclass.cast(Q0_2.d((CustomerRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CustomerAddressRealm.class)) {
            return (h0_2) superclass.cast(O0_2.d((CustomerAddressRealm) realmObject, 0, cache));
        }
        if (superclass.equals(ConversionRealm.class)) {
            return (h0_2) superclass.cast(M0_2.d((ConversionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CommissionRealm.class)) {
            return (h0_2) superclass.cast(K0_2.d((CommissionRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CommerceAttributeModel.class)) {
            I0_2 source = (CommerceAttributeModel) realmObject;
            OsObjectSchemaInfo schemaInfo = H0.v;
            io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
            CommerceAttributeModel copy;
            if (cachedData == null) {
                copy = new CommerceAttributeModel();
                cache.put(source, new io.realm.internal.B_2(0, copy));
            } else {
                int minDepth = cachedData.a;
                j0_2 cachedObject = cachedData.b;
                if (minDepth <= 0) {
                    copy = (CommerceAttributeModel) cachedObject;
                    return (h0_2) superclass.cast(copy);
                }
                copy = (CommerceAttributeModel) cachedObject;
                cachedData.a = 0;
            }
            J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$code(source.realmGet$code());
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$mode(source.realmGet$mode());
            copy.realmSet$typeName(source.realmGet$typeName());
            // codes and names get new lists filled with addAll, so their values are taken as they
            // are, with no cache lookup per value. The copy does not share the source's list
            // objects.
            copy.realmSet$codes(new RealmList());
            copy.realmGet$codes().addAll(source.realmGet$codes());
            copy.realmSet$names(new RealmList());
            copy.realmGet$names().addAll(source.realmGet$names());
            return (h0_2) superclass.cast(copy);
        }
        if (superclass.equals(ComCategoryRealm.class)) {
            return (h0_2) superclass.cast(F0_2.e((ComCategoryRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CodeRealm.class)) {
            return (h0_2) superclass.cast(D0_2.d((CodeRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryRealm.class)) {
            return (h0_2) superclass.cast(B0_2.e((CategoryRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryProductRealm.class)) {
            return (h0_2) superclass.cast(z0_2.e((CategoryProductRealm) realmObject, 0, cache));
        }
        if (superclass.equals(CategoryFeatureRealm.class)) {
            return (h0_2) superclass.cast(x0_2.e((CategoryFeatureRealm) realmObject, 0, cache));
        }
        // CashBoxRealm is the last class checked. Any superclass not matched by a branch ends in
        // the exception from getMissingProxyClassException rather than a null or empty copy. A new
        // model class therefore needs its own branch above this check.
        if (!superclass.equals(CashBoxRealm.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        CashBoxRealm source = (CashBoxRealm) realmObject;
        OsObjectSchemaInfo schemaInfo = v0_2.u;
        io.realm.internal.B_2 cachedData = (io.realm.internal.B_2) cache.get(source);
        CashBoxRealm copy;
        // CashBoxRealm follows the same cache steps as the inline branches above. Its entry is
        // recorded before the sales list is copied.
        if (cachedData == null) {
            copy = new CashBoxRealm();
            cache.put(source, new io.realm.internal.B_2(0, copy));
        } else {
            int minDepth = cachedData.a;
            j0_2 cachedObject = cachedData.b;
            if (minDepth <= 0) {
                copy = (CashBoxRealm) cachedObject;
                return (h0_2) superclass.cast(copy);
            }
            copy = (CashBoxRealm) cachedObject;
            cachedData.a = 0;
        }
        J_2 sourceRealm = (J_2) ((RealmObjectProxy) source).realmGet$proxyState().e;
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$total(source.realmGet$total());
        copy.realmSet$dateCreated(source.realmGet$dateCreated());
        copy.realmSet$hash(source.realmGet$hash());
        RealmList sourceSales = source.realmGet$sales();
        RealmList copySales = new RealmList();
        copy.realmSet$sales(copySales);
        int salesSize = sourceSales.size();
        for (int i = 0; i < salesSize; i++) {
            // Sales use V1_2.d, the routine of the SalesDocumentRealm branch, passed 1. Each
            // element goes through the shared cache.
            copySales.add(V1_2.d((SalesDocumentRealm) sourceSales.get(i), 1, cache));
        }
        return (h0_2) superclass.cast(copy);
    }
}
