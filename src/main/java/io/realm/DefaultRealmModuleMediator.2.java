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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Extends RealmProxyMediator and maps each model class in the imports to its column metadata.
 * Every model class that can reach createColumnInfo needs its own branch below, because a class
 * with no branch falls through to the exception at the end of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata for one model class from the property details held in
     * mutableSchemaInfo. Each branch names its object schema by a string literal and each property
     * by a string literal. Renaming a model class or field without changing the matching literal
     * here makes the lookup point at a schema or property that is not there. Branches compare with
     * Class.equals, so only the exact listed class matches; a subclass falls through to the
     * exception. At most one branch can match, so the order of the branches does not change the
     * result.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo mutableSchemaInfo) {
        // Null is rejected before any equals call. Without this check, the first clazz.equals call
        // would throw a NullPointerException without this message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // In every branch, the first constructor argument equals the number of addColumnDetails
        // calls that follow. Here id, name and code give 3. Adding or removing a property means
        // changing this count to match.
        if (clazz.equals(UnitRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.t;
            h2_2 objectColumnInfo = new h2_2(3, true);
            // The schema is looked up by the literal "UnitRealm", which must be the name the
            // schema carries in mutableSchemaInfo. The same rule holds for the literal in every
            // other branch.
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("UnitRealm");
            // In every branch, fields are filled in declaration order starting at e. Each call
            // passes the same string twice, so in this method the Java field name and the stored
            // property name are always identical.
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        // Ten properties, amount through ntcDocumentId, fill fields e through n, which matches the
        // count of 10.
        if (clazz.equals(TransactionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.t;
            f2_2 objectColumnInfo = new f2_2(10, true);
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
        // Ten properties, subtotal through total, fill fields e through n, which matches the count
        // of 10.
        if (clazz.equals(TotalTaxesAmountRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.t;
            d2_2 objectColumnInfo = new d2_2(10, true);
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
        // Six properties fill fields e through j, which matches the count of 6.
        if (clazz.equals(TaxesRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = c2_2.t;
            b2_2 objectColumnInfo = new b2_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxesRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("codePercentage", "codePercentage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagSales", "flagSales", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("percentage", "percentage", realmObjectSchema);
            return objectColumnInfo;
        }
        // Five flag-style properties fill fields e through i, which matches the count of 5.
        if (clazz.equals(TaxesAmountRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = a2_2.t;
            Z1_2 objectColumnInfo = new Z1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxesAmountRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("recorded", "recorded", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("inactive", "inactive", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("exonerated", "exonerated", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("free", "free", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("export", "export", realmObjectSchema);
            return objectColumnInfo;
        }
        // Six properties, code through taxSchemeName, fill fields e through j, which matches the
        // count of 6.
        if (clazz.equals(TaxRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = Y1_2.t;
            X1_2 objectColumnInfo = new X1_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("TaxRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("codePercentage", "codePercentage", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("percentage", "percentage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("subtotal", "subtotal", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("taxSchemeName", "taxSchemeName", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 45 is the 22 lowercase fields e through z plus the 23 uppercase fields A
        // through W. Once the lowercase letters run out, assignment continues with uppercase
        // letters in the same order as the properties.
        if (clazz.equals(SalesDocumentRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = V1_2.x;
            U1_2 objectColumnInfo = new U1_2(45, true);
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
            // From here on the fields use uppercase letters. Because a property is tied to its
            // field only by position in this list, inserting one in the middle shifts every later
            // pairing.
            objectColumnInfo.A = objectColumnInfo.addColumnDetails("warehouseName", "warehouseName", realmObjectSchema);
            objectColumnInfo.B = objectColumnInfo.addColumnDetails("transactionId", "transactionId", realmObjectSchema);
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
            // The last field filled is W, for externalData; the running total of 45 must still
            // match the constructor argument above.
            return objectColumnInfo;
        }
        // The properties are "to", "from" and "price", in that order, filling e, f and g; the
        // count is 3.
        if (clazz.equals(RangeRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = T1_2.t;
            S1_2 objectColumnInfo = new S1_2(3, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("RangeRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("to", "to", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("from", "from", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            return objectColumnInfo;
        }
        // Eight properties, id through warehouseName, fill fields e through l, which matches the
        // count of 8.
        if (clazz.equals(ProductStockRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = R1_2.u;
            Q1_2 objectColumnInfo = new Q1_2(8, true);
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
        // Five properties fill fields e through i, which matches the count of 5.
        if (clazz.equals(ProductSerieRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = P1_2.t;
            O1_2 objectColumnInfo = new O1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductSerieRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("productId", "productId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("serie", "serie", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("warehouseId", "warehouseId", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 61 is 22 lowercase fields (e through z), 26 uppercase fields (A through Z)
        // and 13 two-character fields (a0 through m0).
        if (clazz.equals(ProductRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = N1_2.F;
            M1_2 objectColumnInfo = new M1_2(61, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("normalizedName", "normalizedName", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("price", "price", realmObjectSchema);
            // The property names "stockd", "quantityd", "destinyStockd" and "exceedTrasnfer" are
            // spelled exactly as stored. They must stay letter for letter as written, or the
            // lookup in realmObjectSchema will not find them.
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
            // After Z, field names continue as a letter followed by 0, starting again at a. This
            // branch is the only one here that needs that naming.
            objectColumnInfo.a0 = objectColumnInfo.addColumnDetails("groups", "groups", realmObjectSchema);
            objectColumnInfo.b0 = objectColumnInfo.addColumnDetails("quantities", "quantities", realmObjectSchema);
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
            // The last field filled is m0, for totalCost, the 61st property.
            return objectColumnInfo;
        }
        // Five properties fill fields e through i, which matches the count of 5.
        if (clazz.equals(ProductImageRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = L1_2.t;
            K1_2 objectColumnInfo = new K1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductImageRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("fromApp", "fromApp", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("flagPrincipal", "flagPrincipal", realmObjectSchema);
            return objectColumnInfo;
        }
        // Four properties fill fields e through h, which matches the count of 4.
        if (clazz.equals(ProductAttributeModel.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = I1.v;
            H1 objectColumnInfo = new H1(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProductAttributeModel");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("codes", "codes", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("names", "names", realmObjectSchema);
            return objectColumnInfo;
        }
        // Ten properties fill fields e through n, which matches the count of 10.
        if (clazz.equals(ProdReqRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = G1_2.u;
            F1_2 objectColumnInfo = new F1_2(10, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProdReqRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("autoBarcode", "autoBarcode", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("stock", "stock", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("timeMillis", "timeMillis", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            return objectColumnInfo;
        }
        // Fifteen properties fill fields e through s, which matches the count of 15. In this class
        // "key" comes before "id", so field e holds key and f holds id, unlike the branches where
        // id is always e.
        if (clazz.equals(ProdInvRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = E1_2.u;
            D1_2 objectColumnInfo = new D1_2(15, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProdInvRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("key", "key", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("autoBarcode", "autoBarcode", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("urlImage", "urlImage", realmObjectSchema);
            objectColumnInfo.k = objectColumnInfo.addColumnDetails("model", "model", realmObjectSchema);
            objectColumnInfo.l = objectColumnInfo.addColumnDetails("stock", "stock", realmObjectSchema);
            objectColumnInfo.m = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.n = objectColumnInfo.addColumnDetails("brandId", "brandId", realmObjectSchema);
            objectColumnInfo.o = objectColumnInfo.addColumnDetails("typeInv", "typeInv", realmObjectSchema);
            objectColumnInfo.p = objectColumnInfo.addColumnDetails("timeMillis", "timeMillis", realmObjectSchema);
            objectColumnInfo.q = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            objectColumnInfo.r = objectColumnInfo.addColumnDetails("alternateCode", "alternateCode", realmObjectSchema);
            objectColumnInfo.s = objectColumnInfo.addColumnDetails("location", "location", realmObjectSchema);
            return objectColumnInfo;
        }
        // Thirteen properties, hash through isErrorUploaded, fill fields e through q, which
        // matches the count of 13.
        if (clazz.equals(ProcessSaleDocument.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = C1.t;
            B1_2 objectColumnInfo = new B1_2(13, true);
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
        // Five properties fill fields e through i, which matches the count of 5.
        if (clazz.equals(ProcessCustomer.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = A1_2.t;
            z1_2 objectColumnInfo = new z1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ProcessCustomer");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("hash", "hash", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("data", "data", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("documentNumber", "documentNumber", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("typeDocument", "typeDocument", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("typePersonCode", "typePersonCode", realmObjectSchema);
            return objectColumnInfo;
        }
        // Eight properties fill fields e through l, which matches the count of 8.
        if (clazz.equals(PriceRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = y1_2.v;
            x1_2 objectColumnInfo = new x1_2(8, true);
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
        // Six properties fill fields e through j, which matches the count of 6.
        if (clazz.equals(PriceCustomerRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = w1_2.t;
            v1_2 objectColumnInfo = new v1_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("PriceCustomerRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("warWarehousesId", "warWarehousesId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("comEmployeeId", "comEmployeeId", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("comCustomersId", "comCustomersId", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("description", "description", realmObjectSchema);
            return objectColumnInfo;
        }
        // Six properties, uuid through assignedDriver, fill fields e through j, which matches the
        // count of 6.
        if (clazz.equals(OrderRequestRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = u1_2.t;
            t1_2 objectColumnInfo = new t1_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("OrderRequestRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("uuid", "uuid", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("requestJson", "requestJson", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("errorMessage", "errorMessage", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("state", "state", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("date", "date", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("assignedDriver", "assignedDriver", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 42 is the 22 lowercase fields e through z plus the 20 uppercase fields A
        // through T.
        if (clazz.equals(ItemSalesRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = s1_2.w;
            r1_2 objectColumnInfo = new r1_2(42, true);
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
        // Two properties, id and name, fill fields e and f, which matches the count of 2.
        if (clazz.equals(ItemFeature.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = q1_2.t;
            p1_2 objectColumnInfo = new p1_2(2, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ItemFeature");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 5 covers only the five addColumnDetails calls, e through i. The "parent"
        // entry added below is put straight into the map a, so it is not part of this count.
        if (clazz.equals(InventorySubItems.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.v;
            n1_2 objectColumnInfo = new n1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventorySubItems");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("location", "location", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("showConversion", "showConversion", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("conversions", "conversions", realmObjectSchema);

            // "parent" is the backlink from InventoryProcessDetail.subItems
            OsObjectSchemaInfo inverseRealmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcessDetail");
            // This line needs InventoryProcessDetail to be present in mutableSchemaInfo with a
            // property named "subItems". It reads from that class's schema, not from
            // InventorySubItems. Renaming the list on InventoryProcessDetail means changing this
            // literal, and that class's own branch below registers the same "subItems" name as its
            // field p.
            long inverseColumnIndex = inverseRealmObjectSchema.getProperty("subItems").b();
            // Unlike the other entries, this one is keyed "parent", typed LINKING_OBJECTS and
            // names "InventoryProcessDetail" as its source class. All three values must agree with
            // the lookup on the line above.
            objectColumnInfo.a.put("parent", new ColumnInfo.ColumnDetails(inverseColumnIndex, RealmFieldType.LINKING_OBJECTS, "InventoryProcessDetail"));
            return objectColumnInfo;
        }
        // Five properties, conversionId through quantity, fill fields e through i, which matches
        // the count of 5.
        if (clazz.equals(InventoryProcessDetailConversion.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = h1_2.t;
            g1_2 objectColumnInfo = new g1_2(5, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("InventoryProcessDetailConversion");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("conversionId", "conversionId", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("conversionName", "conversionName", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("conversionCode", "conversionCode", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("conversionQuantity", "conversionQuantity", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 13 covers productId through additionalInformation, fields e through q. As
        // with InventorySubItems, the "parent" entry added below is not counted.
        if (clazz.equals(InventoryProcessDetail.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = j1_2.w;
            i1_2 objectColumnInfo = new i1_2(13, true);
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
            // This line needs InventoryProcess to be present in mutableSchemaInfo with a property
            // named "details". InventoryProcess's own branch below registers "details" as its
            // field j, so both branches depend on this literal.
            long inverseColumnIndex = inverseRealmObjectSchema.getProperty("details").b();
            // The key "parent", the LINKING_OBJECTS type and the source name "InventoryProcess"
            // must agree with the lookup on the line above.
            objectColumnInfo.a.put("parent", new ColumnInfo.ColumnDetails(inverseColumnIndex, RealmFieldType.LINKING_OBJECTS, "InventoryProcess"));
            return objectColumnInfo;
        }
        // Seven properties fill fields e through k, which matches the count of 7. "details" here
        // is the property that InventoryProcessDetail's parent entry reads its value from.
        if (clazz.equals(InventoryProcess.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = l1_2.u;
            k1_2 objectColumnInfo = new k1_2(7, true);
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
        // Four properties fill fields e through h, which matches the count of 4.
        if (clazz.equals(FeatureDescriptorRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = d1_2.t;
            c1_2 objectColumnInfo = new c1_2(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("FeatureDescriptorRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("value", "value", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        // Four properties fill fields e through h, which matches the count of 4.
        if (clazz.equals(Feature.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = f1_2.u;
            e1_2 objectColumnInfo = new e1_2(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("Feature");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("filterable", "filterable", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("features", "features", realmObjectSchema);
            return objectColumnInfo;
        }
        // Unlike the other branches, realmObjectSchema here holds the static value, while
        // realmObjectSchema1 holds the mutableSchemaInfo lookup. Every column below reads from
        // realmObjectSchema1, and swapping the two names would read properties from a different
        // schema object. Eighteen properties fill fields e through v.
        if (clazz.equals(EmployeeRealm.class)) {
            OsObjectSchemaInfo realmObjectSchema = a1_2.u;
            Z0_2 objectColumnInfo = new Z0_2(18, true);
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
        // Eight properties, id through deletedAt, fill fields e through l, which matches the count
        // of 8.
        if (clazz.equals(EmployeeFingerprintRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = X0_2.t;
            W0_2 objectColumnInfo = new W0_2(8, true);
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
        // Six properties fill fields e through j, which matches the count of 6.
        if (clazz.equals(DraftProductRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = V0_2.t;
            U0_2 objectColumnInfo = new U0_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("DraftProductRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("customerId", "customerId", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("customerName", "customerName", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("date", "date", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("products", "products", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            return objectColumnInfo;
        }
        // Two properties, amount and expirationDate, fill fields e and f, which matches the count
        // of 2.
        if (clazz.equals(DetailPaymentRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = T0_2.t;
            S0_2 objectColumnInfo = new S0_2(2, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("DetailPaymentRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("expirationDate", "expirationDate", realmObjectSchema);
            return objectColumnInfo;
        }
        // The count of 27 is the 22 lowercase fields e through z plus the 5 uppercase fields A
        // through E.
        if (clazz.equals(CustomerRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = Q0_2.v;
            P0_2 objectColumnInfo = new P0_2(27, true);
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
        // Four properties fill fields e through h, which matches the count of 4.
        if (clazz.equals(CustomerAddressRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = O0_2.t;
            N0_2 objectColumnInfo = new N0_2(4, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CustomerAddressRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("addressLine1", "addressLine1", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("latitude", "latitude", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("longitude", "longitude", realmObjectSchema);
            return objectColumnInfo;
        }
        // Six properties fill fields e through j, which matches the count of 6.
        if (clazz.equals(ConversionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = M0_2.t;
            L0_2 objectColumnInfo = new L0_2(6, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("ConversionRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("id", "id", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("quantity", "quantity", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("quantityTo", "quantityTo", realmObjectSchema);
            objectColumnInfo.h = objectColumnInfo.addColumnDetails("name", "name", realmObjectSchema);
            objectColumnInfo.i = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            objectColumnInfo.j = objectColumnInfo.addColumnDetails("barcode", "barcode", realmObjectSchema);
            return objectColumnInfo;
        }
        // Three properties fill fields e through g, which matches the count of 3.
        if (clazz.equals(CommissionRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = K0_2.t;
            J0_2 objectColumnInfo = new J0_2(3, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CommissionRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("type", "type", realmObjectSchema);
            objectColumnInfo.f = objectColumnInfo.addColumnDetails("amount", "amount", realmObjectSchema);
            objectColumnInfo.g = objectColumnInfo.addColumnDetails("appliedTo", "appliedTo", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CommerceAttributeModel.class)) {
            // This class builds its column info through a static d call on another class, passing
            // the same mutableSchemaInfo. No count, field list or literal names for it appear in
            // this method, so its property names are kept elsewhere. The same applies to the other
            // classes that return through d below.
            return H0.d(mutableSchemaInfo);
        }
        if (clazz.equals(ComCategoryRealm.class)) {
            return F0_2.d(mutableSchemaInfo);
        }
        // The single property "code" fills field e, which matches the count of 1.
        if (clazz.equals(CodeRealm.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = D0_2.t;
            C0_2 objectColumnInfo = new C0_2(1, true);
            OsObjectSchemaInfo realmObjectSchema = mutableSchemaInfo.getObjectSchemaInfo("CodeRealm");
            objectColumnInfo.e = objectColumnInfo.addColumnDetails("code", "code", realmObjectSchema);
            return objectColumnInfo;
        }
        if (clazz.equals(CategoryRealm.class)) {
            return B0_2.d(mutableSchemaInfo);
        }
        if (clazz.equals(CategoryProductRealm.class)) {
            return z0_2.d(mutableSchemaInfo);
        }
        if (clazz.equals(CategoryFeatureRealm.class)) {
            return x0_2.d(mutableSchemaInfo);
        }
        if (clazz.equals(CashBoxRealm.class)) {
            return v0_2.d(mutableSchemaInfo);
        }
        // This line is reached for any non-null class with no branch above, including subclasses
        // of listed models. It throws the exception built by RealmProxyMediator instead of
        // returning null, so callers never receive a null ColumnInfo from this method.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
