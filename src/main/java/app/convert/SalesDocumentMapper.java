package app.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.DetailPaymentRealm;
import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;
import com.dorsaren.makipos.data.model.TaxRealm;
import com.dorsaren.makipos.data.model.TransactionRealm;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import io.realm.RealmResults;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Abstract with only static methods and no fields, so callers use it without creating an instance.
 */
public abstract class SalesDocumentMapper {
    /**
     * Reads the document without changing it and returns a new raw object; salesDocumentRealm must
     * be non-null because its getters are called right away. Nested parts that are null on the
     * document are left at the raw object's defaults, while the details, payments and transactions
     * lists are always set, empty when the source has none.
     */
    public static SalesDocumentRaw toRaw(SalesDocumentRealm salesDocumentRealm, String token) {
        // The token goes only into the raw object's constructor; no other line here reads it.
        SalesDocumentRaw salesDocumentRaw = new SalesDocumentRaw(token);
        salesDocumentRaw.setEmployeeId(salesDocumentRealm.getEmployeeId());
        salesDocumentRaw.setSerialId(salesDocumentRealm.getSerialId());
        salesDocumentRaw.setSerial(salesDocumentRealm.getSeries());
        salesDocumentRaw.setNumber(salesDocumentRealm.getNumber());
        salesDocumentRaw.setDateEmission(salesDocumentRealm.getDateEmission());
        salesDocumentRaw.setAmount(salesDocumentRealm.getAmount());
        salesDocumentRaw.setAmountCash(salesDocumentRealm.getAmountCash());
        salesDocumentRaw.setCommentary("");
        salesDocumentRaw.setCurrency(salesDocumentRealm.getCurrency());
        salesDocumentRaw.setDiscount(salesDocumentRealm.getDiscount());
        salesDocumentRaw.setCommentary(salesDocumentRealm.getCommentary());
        salesDocumentRaw.setExchangeRate(salesDocumentRealm.getExchangeRate());
        salesDocumentRaw.setSubtotal(salesDocumentRealm.getSubtotal());
        salesDocumentRaw.setPaymentMethodId(salesDocumentRealm.getPaymentMethodId());
        salesDocumentRaw.setTaxes(salesDocumentRealm.getTaxes());
        salesDocumentRaw.setDateCreated(salesDocumentRealm.getDateCreated());
        salesDocumentRaw.setDateOnline(salesDocumentRealm.getOnlineDate());
        salesDocumentRaw.setCustomerId(salesDocumentRealm.getCustomerId());
        salesDocumentRaw.setTerminalId(salesDocumentRealm.getTerminalId());
        salesDocumentRaw.setCashId(salesDocumentRealm.getCashId());
        salesDocumentRaw.setWarehouseCodeTaxes(salesDocumentRealm.getWarehouseCodeTaxes());
        salesDocumentRaw.setTicketNumber(salesDocumentRealm.getTicketNumber());
        salesDocumentRaw.setWarehouseName(salesDocumentRealm.getWarehouseName());

        salesDocumentRaw.setSubsidyAmount(salesDocumentRealm.getSubsidyAmount());

        salesDocumentRaw.setPoints(salesDocumentRealm.getPoints());
        salesDocumentRaw.setOrderId(salesDocumentRealm.getOrderId());
        salesDocumentRaw.setSalDocumentsId(salesDocumentRealm.getSalDocumentsId());
        salesDocumentRaw.setTips(salesDocumentRealm.getTips());

        salesDocumentRaw.setDiscountGlobal(salesDocumentRealm.getDiscountGlobal());
        salesDocumentRaw.setChange(salesDocumentRealm.getChange());
        // getExternalDataAsObject is read only when the stored external data is non-null, so a
        // document without it leaves the raw field at its default.
        if(salesDocumentRealm.getExternalData()!=null){
            salesDocumentRaw.setExternalData(salesDocumentRealm.getExternalDataAsObject());
        }

        if(salesDocumentRealm.getExpiratedAt()!=null){
            salesDocumentRaw.setExpiratedAt(salesDocumentRealm.getExpiratedAt());
        }

        // Each tax-bucket value is copied one by one into a new nested object, and the object is
        // attached only when the stored one exists.
        if(salesDocumentRealm.getTaxesAmount() != null){
            SalesDocumentRaw.TaxesAmount taxesAmount = new SalesDocumentRaw.TaxesAmount();
            taxesAmount.setExonerated(salesDocumentRealm.getTaxesAmount().getExonerated());
            taxesAmount.setExport(salesDocumentRealm.getTaxesAmount().getExport());
            taxesAmount.setFree(salesDocumentRealm.getTaxesAmount().getFree());
            taxesAmount.setInactive(salesDocumentRealm.getTaxesAmount().getInactive());
            taxesAmount.setRecorded(salesDocumentRealm.getTaxesAmount().getRecorded());
            salesDocumentRaw.setTaxesAmount(taxesAmount);
        }

        // Same pattern as the bucket totals: ten values are copied into a fresh nested object, and
        // it is skipped entirely when the document has no stored totals.
        if(salesDocumentRealm.getTotalTaxesAmount() != null){
            SalesDocumentRaw.TotalTaxesAmount totalTaxesAmount = new SalesDocumentRaw.TotalTaxesAmount();
            totalTaxesAmount.setIce(salesDocumentRealm.getTotalTaxesAmount().getIce());
            totalTaxesAmount.setIrbpnr(salesDocumentRealm.getTotalTaxesAmount().getIrbpnr());
            totalTaxesAmount.setIva(salesDocumentRealm.getTotalTaxesAmount().getIva());
            totalTaxesAmount.setSubtotal(salesDocumentRealm.getTotalTaxesAmount().getSubtotal());
            totalTaxesAmount.setSubtotalIva(salesDocumentRealm.getTotalTaxesAmount().getSubtotalIva());
            totalTaxesAmount.setSubtotalExtIva(salesDocumentRealm.getTotalTaxesAmount().getSubtotalExtIva());
            totalTaxesAmount.setSubtotalNoObjIva(salesDocumentRealm.getTotalTaxesAmount().getSubtotalNoObjIva());
            totalTaxesAmount.setTip(salesDocumentRealm.getTotalTaxesAmount().getTip());
            totalTaxesAmount.setTotal(salesDocumentRealm.getTotalTaxesAmount().getTotal());
            totalTaxesAmount.setSubtotalWithoutTax(salesDocumentRealm.getTotalTaxesAmount().getSubtotalWithoutTax());
            salesDocumentRaw.setTotalTaxesAmount(totalTaxesAmount);
        }

        ArrayList<SalesDocumentRaw.ItemProductRaw> itemProductRaws = new ArrayList<>();
        // One Gson instance and one target type are shared by the client-data parse and every
        // item's additional-information parse below.
        Gson gson = new Gson();
        // Builds the runtime type for Map<String, Object>. Gson then fills the map with strings,
        // Doubles, lists and nested maps, so a stored {"qty":3} comes back with the value 3.0.
        Type gsonType = TypeToken.getParameterized(Map.class, String.class, Object.class).getType();

        // Unlike the per-item parse below, this call sits outside any try, so malformed client
        // JSON makes toRaw throw instead of skipping the field.
        if(salesDocumentRealm.getDataClient() != null){
            salesDocumentRaw.setDataClient(gson.fromJson(salesDocumentRealm.getDataClient(), gsonType));
        }

        // The details list is cast to a plain List so the for-each loop gets typed ItemSalesRealm
        // elements.
        if (salesDocumentRealm.getDetails() != null) {
            for (ItemSalesRealm itemSalesRealm : (java.util.List<ItemSalesRealm>) salesDocumentRealm.getDetails()) {
                SalesDocumentRaw.ItemProductRaw itemProductRaw = new SalesDocumentRaw.ItemProductRaw();
                // Appends to the list the new raw item already holds instead of replacing it.
                itemProductRaw.getAlternateCode().addAll(itemSalesRealm.getAlternateCode());
                itemProductRaw.setDescription(itemSalesRealm.getDescription());
                itemProductRaw.setBrandId(itemSalesRealm.getBrandId());
                itemProductRaw.setDiscount(itemSalesRealm.getDiscount());
                itemProductRaw.setPrice(itemSalesRealm.getPrice());
                itemProductRaw.setProductType(itemSalesRealm.getProductType());

                // The autoBarcode entry is always written, even when the item's value is null,
                // while description and attributes are added only when they are non-empty.
                itemProductRaw.getAdditionalInformation().put("autoBarcode", itemSalesRealm.getProductAutoBarcode());
                if(itemSalesRealm.getProductDescription() != null && !itemSalesRealm.getProductDescription().isEmpty()){
                    itemProductRaw.getAdditionalInformation().put("descriptionProducts", itemSalesRealm.getProductDescription());
                }
                if(itemSalesRealm.getAttributes() != null && !itemSalesRealm.getAttributes().isEmpty()){
                    itemProductRaw.getAdditionalInformation().put("attributes", itemSalesRealm.getAttributes());
                }

                // Stored additional information, when present, replaces the entries built above
                try {
                    // Gson returns null for a null or empty string, and the check below then keeps
                    // the entries built above.
                    Map<String, Object> additionalInformationMap = gson.fromJson(itemSalesRealm.getAdditionalInformation(), gsonType);
                    // A stored "{}" parses to an empty map and also keeps the built entries; only
                    // a map with at least one key causes the clear and copy.
                    if (additionalInformationMap != null && !additionalInformationMap.isEmpty()) {
                        itemProductRaw.getAdditionalInformation().clear();
                        itemProductRaw.getAdditionalInformation().putAll(additionalInformationMap);
                    }
                } catch (Exception ex) {
                    // A parse failure is only logged; the item keeps the entries built above and
                    // the loop goes on to the next item.
                    ex.printStackTrace();
                }

                itemProductRaw.setQuantity(itemSalesRealm.getQuantity());
                itemProductRaw.setStockQuantity(itemSalesRealm.getStockQuantity());
                itemProductRaw.setWarProductsId(itemSalesRealm.getWarProductsId());

                // Items whose product type is 2 get no warehouse id, which stays at the raw item's
                // default, and an empty string as warehouse name; every other type carries both
                // values from the item.
                if(itemSalesRealm.getProductType() != 2){
                    itemProductRaw.setWarWarehousesId(itemSalesRealm.getWarWarehousesId());
                    itemProductRaw.setWarehouseName(itemSalesRealm.getWarehouseName());
                }else{
                    itemProductRaw.setWarehouseName("");
                }

                itemProductRaw.setBrandName(itemSalesRealm.getBrandName());
                itemProductRaw.setCategoryId(itemSalesRealm.getCategoryId());
                itemProductRaw.setCategoryName(itemSalesRealm.getCategoryName());
                itemProductRaw.setCode(itemSalesRealm.getCode());
                // The series values are copied into a new ArrayList only when there are some; with
                // none, the raw item's series stays at its default.
                if (!itemSalesRealm.getSeries().isEmpty()) {
                    itemProductRaw.setSeries(new ArrayList<>(itemSalesRealm.getSeries()));
                }
                itemProductRaw.setUnitCode(itemSalesRealm.getUnitCode());
                itemProductRaw.setUnitName(itemSalesRealm.getUnitName());
                itemProductRaw.setUnitConversion(itemSalesRealm.getUnitConversion());
                itemProductRaw.setUnitId(itemSalesRealm.getUnitId());
                itemProductRaw.setUnitPrice(itemSalesRealm.getUnitPrice());
                itemProductRaw.setUnitQuantity(itemSalesRealm.getUnitQuantity());
                itemProductRaw.setDescription(itemSalesRealm.getDescription());
                itemProductRaw.setSalePrice(itemSalesRealm.getSalePrice());
                itemProductRaw.setPriceCost(itemSalesRealm.getPriceCost());
                itemProductRaw.setSubtotalWithoutTax(itemSalesRealm.getSubtotalWithoutTax());
                itemProductRaw.setTaxAmount(itemSalesRealm.getTaxAmount());
                itemProductRaw.setTax(itemSalesRealm.getTax());
                itemProductRaw.setDiscountPercentage(itemSalesRealm.getDiscountPercentage());
                itemProductRaw.setProductCode(itemSalesRealm.getProductCode());
                itemProductRaw.setFlagFree(itemSalesRealm.isFlagFree());
                itemProductRaw.setSubsidyAmount(itemSalesRealm.getSubsidyAmount());
                itemProductRaw.setCodeTaxes(itemSalesRealm.getTaxesCode());
                itemProductRaw.setFreeAmount(itemSalesRealm.getFreeAmount());
                itemProductRaw.setComment(itemSalesRealm.getComment());
                itemProductRaw.setTaxCostPercentage(itemSalesRealm.getTaxCostPercentage());
                itemProductRaw.setBrandSpId(itemSalesRealm.getBrandSpId());

                // A null tax list leaves the raw item's taxes at their default, while an empty one
                // produces an empty list. Each TaxRealm becomes one TaxesRaw, appended in the same
                // order.
                if(itemSalesRealm.getTaxes() != null){
                    itemProductRaw.setTaxes(new ArrayList<>());
                    for(TaxRealm taxRealm: itemSalesRealm.getTaxes()){
                        SalesDocumentRaw.TaxesRaw taxesRaw = new SalesDocumentRaw.TaxesRaw();
                        taxesRaw.setAmount(taxRealm.getAmount());
                        taxesRaw.setCode(taxRealm.getCode());
                        taxesRaw.setCodePercentage(taxRealm.getCodePercentage());
                        taxesRaw.setSubtotal(taxRealm.getSubtotal());
                        taxesRaw.setPercentage(taxRealm.getPercentage());
                        taxesRaw.setTaxSchemeName(taxRealm.getTaxSchemeName());
                        itemProductRaw.getTaxes().add(taxesRaw);
                    }
                }

                itemProductRaws.add(itemProductRaw);
            }
        }
        // Set even when the document has no details, so the payload carries an empty list rather
        // than none.
        salesDocumentRaw.setDetails(itemProductRaws);

        // Each installment keeps only its amount and expiration date; an absent installment list
        // still yields an empty list.
        ArrayList<SalesDocumentRaw.DetailsPayment> detailsPaymentsList = new ArrayList<>();
        if(salesDocumentRealm.getDetailsPayments() != null){
            for(DetailPaymentRealm detailPaymentRealm : (java.util.List<DetailPaymentRealm>) salesDocumentRealm.getDetailsPayments()){
                SalesDocumentRaw.DetailsPayment detailsPayment = new SalesDocumentRaw.DetailsPayment();
                detailsPayment.setAmount(detailPaymentRealm.getAmount());
                detailsPayment.setExpirationDate(detailPaymentRealm.getExpirationDate());
                detailsPaymentsList.add(detailsPayment);
            }
        }
        salesDocumentRaw.setDetailsPayments(detailsPaymentsList);

        ArrayList<SalesDocumentRaw.TransactionsRaw> transactionsRawList = new ArrayList<>();
        if(salesDocumentRealm.getTransactions() != null){
            // Every transaction is copied in order, one TransactionsRaw per TransactionRealm.
            for(TransactionRealm transactionRealm : (java.util.List<TransactionRealm>) salesDocumentRealm.getTransactions()){
                SalesDocumentRaw.TransactionsRaw transactionsRaw = new SalesDocumentRaw.TransactionsRaw();
                transactionsRaw.setAmount(transactionRealm.getAmount());
                transactionsRaw.setCurrency(transactionRealm.getCurrency());
                transactionsRaw.setPaymentAmount(transactionRealm.getPaymentAmount());
                transactionsRaw.setPaymentDate(transactionRealm.getPaymentDate());
                transactionsRaw.setTypePaymentId(transactionRealm.getTypePaymentId());
                transactionsRaw.setBankAccountId(transactionRealm.getBankAccountId());
                transactionsRaw.setDocumentNumber(transactionRealm.getDocumentNumber());
                // A missing or non-numeric id leaves the field unset
                try {
                    // parseInt accepts only a plain integer string: "7" gives 7, while "7.0", " 7"
                    // or a null id throw and are swallowed by the empty catch.
                    transactionsRaw.setNtcDocumentId(Integer.parseInt(transactionRealm.getNtcDocumentId()));
                } catch (Exception ignored) { }
                transactionsRaw.setReference(transactionRealm.getReference());
                transactionsRaw.setUrlImage(transactionRealm.getUrlImage());
                transactionsRawList.add(transactionsRaw);
            }
        }
        salesDocumentRaw.setTransactions(transactionsRawList);

        return salesDocumentRaw;
    }

    /** The same entities under the name the proforma list reads them with (TaggedHolder). */
    public static ArrayList toDocuments(RealmResults salesDocuments) {
        // Each call builds a new list, so the result shares no list with other callers of
        // toEntities.
        return toEntities(salesDocuments);
    }

    /**
     * Returns a raw ArrayList whose elements are SalesDocumentEntity objects, one per result, in
     * the iteration order of the RealmResults; empty results give an empty list.
     */
    public static ArrayList toEntities(RealmResults salesDocuments) {
        ArrayList<SalesDocumentEntity> salesDocumentEntities = new ArrayList<>();

        // The results are iterated with a raw Iterator, so each element is cast below; an element
        // that is not a SalesDocumentRealm would throw ClassCastException.
        Iterator iterator = salesDocuments.iterator();
        while (iterator.hasNext()) {
            SalesDocumentRealm salesDocumentRealm = (SalesDocumentRealm) iterator.next();
            SalesDocumentEntity salesDocumentEntity = new SalesDocumentEntity();
            salesDocumentEntity.setAmount(salesDocumentRealm.getAmount());
            salesDocumentEntity.setAmountCash(salesDocumentRealm.getAmountCash());
            salesDocumentEntity.setDiscount(salesDocumentRealm.getDiscount());
            // Both the exchange amount and the exchange rate take the document's exchange rate.
            salesDocumentEntity.setExchangeAmount(salesDocumentRealm.getExchangeRate());
            salesDocumentEntity.setExchangeRate(salesDocumentRealm.getExchangeRate());
            salesDocumentEntity.setNumber(salesDocumentRealm.getNumber());
            salesDocumentEntity.setSerie(salesDocumentRealm.getSeries());
            salesDocumentEntity.setCommentary(salesDocumentRealm.getCommentary());
            salesDocumentEntity.setSubtotal(salesDocumentRealm.getSubtotal());
            salesDocumentEntity.setId(salesDocumentRealm.getId());
            salesDocumentEntity.setTaxes(salesDocumentRealm.getTaxes());
            // The credit card name is always null on entities built here.
            salesDocumentEntity.setCreditCardName(null);
            salesDocumentEntity.setChange(salesDocumentRealm.getChange());
            salesDocumentEntity.setExpiratedAt(salesDocumentRealm.getExpiratedAt());

            // The customer is mapped through CustomerMapper only when one is linked; otherwise the
            // entity's customer stays at its default.
            CustomerRealm customerRealm = salesDocumentRealm.getCustomer();
            if (customerRealm != null) {
                salesDocumentEntity.setCustomer(CustomerMapper.toEntity(customerRealm));
            }

            // A new SeriesDocument is built for every document from its type code and name, even
            // when both are null, so the entity always has a type object.
            SeriesDocument seriesDocument = new SeriesDocument();
            seriesDocument.setCode(salesDocumentRealm.getTypeDocumentCode());
            seriesDocument.setName(salesDocumentRealm.getNameDocument());
            salesDocumentEntity.setTypeDocument(seriesDocument);

            // Item details copy fewer fields than toRaw does, and taxes and additional information
            // are not carried here.
            ArrayList<SalesDocumentEntity.DetailResponse> detailResponses = new ArrayList<>();
            if (salesDocumentRealm.getDetails() != null) {
                for (ItemSalesRealm itemSalesRealm : (java.util.List<ItemSalesRealm>) salesDocumentRealm.getDetails()) {
                    SalesDocumentEntity.DetailResponse detailResponse = new SalesDocumentEntity.DetailResponse();
                    detailResponse.setBrandId(itemSalesRealm.getBrandId());
                    detailResponse.setDiscount(itemSalesRealm.getDiscount());
                    detailResponse.setWarProductsId(itemSalesRealm.getWarProductsId());
                    detailResponse.setPrice(itemSalesRealm.getPrice());
                    detailResponse.setStockQuantity(itemSalesRealm.getStockQuantity());
                    detailResponse.setQuantity(itemSalesRealm.getQuantity());
                    detailResponse.setWarWarehousesId(itemSalesRealm.getWarWarehousesId());
                    detailResponse.setBrandName(itemSalesRealm.getBrandName());
                    detailResponse.setCategoryId(itemSalesRealm.getCategoryId());
                    detailResponse.setCategoryName(itemSalesRealm.getCategoryName());
                    detailResponse.setDescription(itemSalesRealm.getDescription());
                    detailResponse.setPriceCost(itemSalesRealm.getPriceCost());
                    detailResponse.setSalePrice(itemSalesRealm.getSalePrice());
                    detailResponse.setDiscount(itemSalesRealm.getDiscount());
                    detailResponse.setUnitName(itemSalesRealm.getUnitName());
                    detailResponse.setUnitCode(itemSalesRealm.getUnitCode());
                    // Math.round turns the unit conversion into a whole number: 2.5 becomes 3 and
                    // 2.4 becomes 2.
                    detailResponse.setUnitConversion(Math.round(itemSalesRealm.getUnitConversion()));
                    detailResponse.setUnitPrice(itemSalesRealm.getUnitPrice());
                    detailResponse.setUnitId(itemSalesRealm.getUnitId());
                    detailResponse.setProductCode(itemSalesRealm.getProductCode());
                    // Unit quantity is rounded the same way, so 1.5 becomes 2 and 0.4 becomes 0.
                    detailResponse.setUnitQuantity(Math.round(itemSalesRealm.getUnitQuantity()));
                    detailResponses.add(detailResponse);
                }
            }
            // Always set, and empty when the document has no details.
            salesDocumentEntity.setDetails(detailResponses);
            salesDocumentEntities.add(salesDocumentEntity);
        }

        return salesDocumentEntities;
    }
}
