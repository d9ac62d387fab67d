/*
 * Records a new sale in Realm within one transaction. It first settles the customer name and
 * document number from the extras bundle, the customer entity or a generic fallback. It then
 * copies salesDocumentRaw into a SalesDocumentRealm with the next free id, its items, taxes,
 * transactions, payment details and totals, and passes it in a ProcessSaleDocument to realm.P.
 * Next it subtracts sold quantities from matching products, and last it moves the series number on
 * and saves the pending series list, unless skipNumbering is set. The hash links the
 * ProcessCustomer and ProcessSaleDocument records, and salesDocumentRaw is changed in place along
 * the way.
 */
package app.sales.sync;

import androidx.work.WorkRequest;

import app.density.StringUtils;

import app.storage.PrefsStore;

import android.os.Bundle;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.DetailPaymentRealm;
import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.ProcessCustomer;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;
import com.dorsaren.makipos.data.model.TaxRealm;
import com.dorsaren.makipos.data.model.TaxesAmountRealm;
import com.dorsaren.makipos.data.model.TotalTaxesAmountRealm;
import com.dorsaren.makipos.data.model.TransactionRealm;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.Date;
import java.util.List;

public final class SaleTransaction implements Realm.Transaction {
    public final Bundle extras;
    public final UserSession session;
    /**
     * Shared key for the ProcessCustomer and ProcessSaleDocument records built below.
     */
    public final long hash;
    public final CustomerEntity customer;
    /**
     * Only its id is read, as the sale document's uuid.
     */
    public final WorkRequest workInfo;
    public final SalesDocumentRaw salesDocumentRaw;
    public final SeriesDocument series;
    /**
     * When true the document still gets the advanced number, but the series object and the stored
     * series list stay unchanged.
     */
    public final boolean skipNumbering;
    /**
     * Saved whole to PrefsStore after the series number changes; it carries the new number only
     * where it holds that same series object.
     */
    public final List<SeriesDocument> pendingDocuments;
    public final String documentType;

    public SaleTransaction(final Bundle extras, final UserSession session, final long hash, final CustomerEntity customer, final WorkRequest workInfo, final SalesDocumentRaw salesDocumentRaw, final SeriesDocument series, final boolean skipNumbering, final List<SeriesDocument> pendingDocuments, final String documentType) {
        this.extras = extras;
        // Supplies the terminal and cash ids and the type-person list used to resolve the extras'
        // type code.
        this.session = session;
        this.hash = hash;
        this.customer = customer;
        this.workInfo = workInfo;
        this.salesDocumentRaw = salesDocumentRaw;
        this.series = series;
        this.skipNumbering = skipNumbering;
        this.pendingDocuments = pendingDocuments;
        this.documentType = documentType;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void execute(final Realm realm) {
        // Process customer
        final String customerName;
        // Starts empty so the generic-customer branch stores an empty document number.
        String customerDocumentNumber = "";
        // A non-empty extras bundle wins over the customer entity even when both are given.
        if ((extras != null) && !extras.isEmpty()) {
            final String name = extras.getString("NAME");
            String lastName = extras.getString("LAST_NAME");
            if (lastName == null) {
                lastName = "";
            }
            // A missing NUMBER key yields null here, replacing the empty default.
            customerDocumentNumber = extras.getString("NUMBER");
            // Bundle.getInt returns 0 when TYPE_PERSON is absent.
            final int typePersonId = extras.getInt("TYPE_PERSON");
            final byte[] raw = extras.getByteArray("RAW");
            // trim drops the trailing space when there is no last name: NAME A with no LAST_NAME
            // gives "A " and then "A".
            customerName = (name + " " + lastName).trim();
            String typePerson = "";
            // The loop does not stop at a match, so the code of the last matching type person
            // wins; no match leaves an empty code.
            for (TypePersonEntity entity : session.getTypePersons()) {
                if (entity.getId() == typePersonId) {
                    typePerson = entity.getCode();
                }
            }
            // Only this branch builds a ProcessCustomer; the entity and generic branches build
            // none.
            realm.P(new ProcessCustomer(hash, raw, customerDocumentNumber, typePersonId, typePerson));
        } else if (customer != null) {
            String name = "";
            if (customer.getName() != null) {
                name = customer.getName();
            }

            String lastName = "";
            if (customer.getLastName() != null) {
                lastName = customer.getLastName();
            }

            String rs = "";
            if (customer.getRzSocial() != null) {
                rs = customer.getRzSocial();
            }

            String ruc = "";
            if (customer.getRuc() != null) {
                ruc = customer.getRuc();
            }

            if (customer.getDni() != null) {
                customerDocumentNumber = customer.getDni();
            }
            // Each part defaults to empty, so no null text is joined, but trim only removes outer
            // spaces: name A, no last name and business name B give "A  B" with two inner spaces.
            customerName = (name + " " + lastName + " " + rs).trim();
            // The combination of the RUC with the DNI-based number replaces the document number.
            customerDocumentNumber = StringUtils.combine(ruc, customerDocumentNumber);
        } else {
            customerName = "Cliente Generico";
        }
        // Process final Sale Document
        final ProcessSaleDocument processSaleDocument = new ProcessSaleDocument();
        processSaleDocument.setHash(hash);
        processSaleDocument.setCustomerName(customerName);
        processSaleDocument.setCustomerDocumentNumber(customerDocumentNumber);
        // Stamped with the device's current time, not with any date from salesDocumentRaw.
        processSaleDocument.setDate(new Date());
        // The work request's id links this record to the request enqueued after this transaction.
        processSaleDocument.setUuid(workInfo.getId().toString());
        final int terminalId = session.getTerminalId();
        // May be null; it is passed through unchanged to setCashId.
        final Integer cash = session.getTerminalCashId();
        // Highest id among the stored sales documents
        final RealmQuery query = realm.j0(SalesDocumentRealm.class);
        final Number max = query.max("id");
        // Id max Sales Document
        final int newId = (max == null) ? 1 : (max.intValue() + 1);
        // Customers Determine to process
        final long finalCustomerId;
        if (customer == null) {
            // -1 marks a sale without a customer entity; on the extras path a non-null customer
            // still supplies its id.
            finalCustomerId = -1;
        } else {
            finalCustomerId = customer.getId();
        }
        // numberSerie and localSerie both read series.getSerie(), one for the raw document and one
        // for the Realm model.
        final String numberSerie = series.getSerie();
        // These setters change the caller's salesDocumentRaw, so the terminal and cash ids read
        // back from it below equal the session's values.
        salesDocumentRaw.setSerial(numberSerie);
        salesDocumentRaw.setSerialId(series.getId());
        salesDocumentRaw.setTerminalId(terminalId);
        salesDocumentRaw.setCashId(cash);
        // The series' current number is stored first and replaced further down when it parses as
        // an integer.
        final String newNumber = series.getNumber();
        final int serieIdDocument = series.getId();
        final String localSerie = series.getSerie();
        final String typeDocumentCode = series.getCode();
        final String nameDocument = series.getName();
        final SalesDocumentRealm salesDocument = new SalesDocumentRealm();
        salesDocument.setSerialId(serieIdDocument);
        salesDocument.setEmployeeId(salesDocumentRaw.getEmployeeId());
        salesDocument.setDateEmission(salesDocumentRaw.getDateEmission());
        salesDocument.setNumber(newNumber);
        salesDocument.setSeries(localSerie);
        salesDocument.setId(newId);
        salesDocument.setCustomerId(finalCustomerId);
        salesDocument.setAmount(salesDocumentRaw.getAmount());
        salesDocument.setAmountCash(salesDocumentRaw.getAmountCash());
        salesDocument.setCommentary(salesDocumentRaw.getCommentary());
        salesDocument.setChange(salesDocumentRaw.getChange());
        salesDocument.setCurrency(salesDocumentRaw.getCurrency());
        salesDocument.setExchangeRate(salesDocumentRaw.getExchangeRate());
        salesDocument.setExpiratedAt(salesDocumentRaw.getExpiratedAt());
        salesDocument.setDiscount(salesDocumentRaw.getDiscount());
        salesDocument.setSubtotal(salesDocumentRaw.getSubtotal());
        salesDocument.setTaxes(salesDocumentRaw.getTaxes());
        // A missing payment method becomes -1; the null check avoids unboxing a null Integer.
        final int paymentId = salesDocumentRaw.getPaymentMethodId() != null ? salesDocumentRaw.getPaymentMethodId() : -1;
        salesDocument.setPaymentMethodId(paymentId);
        salesDocument.setDateCreated(salesDocumentRaw.getDateCreated());
        salesDocument.setDateFilter(salesDocumentRaw.getDateFilter());
        salesDocument.setTicketNumber(salesDocumentRaw.getTicketNumber());
        salesDocument.setWarehouseName(salesDocumentRaw.getWarehouseName());
        salesDocument.setTerminalId(salesDocumentRaw.getTerminalId());
        salesDocument.setCashId(salesDocumentRaw.getCashId());
        salesDocument.setWarehouseCodeTaxes(salesDocumentRaw.getWarehouseCodeTaxes());
        salesDocument.setSubsidyAmount(salesDocumentRaw.getSubsidyAmount());
        salesDocument.setPoints(salesDocumentRaw.getPoints());
        salesDocument.setOrderId(salesDocumentRaw.getOrderId());
        salesDocument.setTips(salesDocumentRaw.getTips());
        salesDocument.setOnlineDate(salesDocumentRaw.getDateOnline());
        salesDocument.setSalDocumentsId(salesDocumentRaw.getSalDocumentsId());
        salesDocument.setDiscountGlobal(salesDocumentRaw.getDiscountGlobal());
        // Collects one ItemSalesRealm per raw detail, in the raw order.
        final RealmList listKardexRealm = new RealmList();
        final Gson gson = new Gson();

        if (salesDocumentRaw.getExternalData() != null) {
            salesDocument.setExternalDataFromObject(salesDocumentRaw.getExternalData());
        }
        if (salesDocumentRaw.getDataClient() != null) {
            // Client data is stored as its Gson JSON text; null client data leaves the field
            // unset.
            salesDocument.setDataClient(gson.toJson(salesDocumentRaw.getDataClient()));
        }
        // RE PROCESS ITEMS
        if (salesDocumentRaw.getDetails() != null) {
            for (final SalesDocumentRaw.ItemProductRaw item : salesDocumentRaw.getDetails()) {
                final ItemSalesRealm itemSalesRealm = new ItemSalesRealm();
                itemSalesRealm.getAlternateCode().addAll(item.getAlternateCode());
                itemSalesRealm.setDescription(item.getDescription());
                itemSalesRealm.setBrandId(item.getBrandId());
                itemSalesRealm.setDiscount(item.getDiscount());
                itemSalesRealm.setPrice(item.getPrice());
                itemSalesRealm.setProductType(item.getProductType());
                // The additional-information map must be non-null, and its autoBarcode, attributes
                // and descriptionProducts values must be Strings or absent; otherwise this throws
                // and the whole transaction is cancelled. The full map is also kept as JSON.
                itemSalesRealm.setProductAutoBarcode((String) item.getAdditionalInformation().get("autoBarcode"));
                itemSalesRealm.setAttributes((String) item.getAdditionalInformation().get("attributes"));
                itemSalesRealm.setProductDescription((String) item.getAdditionalInformation().get("descriptionProducts"));
                itemSalesRealm.setAdditionalInformation(gson.toJson(item.getAdditionalInformation()));
                itemSalesRealm.setTaxCostPercentage(item.getTaxCostPercentage());
                itemSalesRealm.setQuantity(item.getQuantity());
                itemSalesRealm.setStockQuantity(item.getStockQuantity());
                itemSalesRealm.setWarProductsId(item.getWarProductsId());
                // The warehouse id is only set when present, so a null leaves the model's default.
                if (item.getWarWarehousesId() != null) {
                    itemSalesRealm.setWarWarehousesId(item.getWarWarehousesId());
                }
                itemSalesRealm.setCode(item.getCode());
                itemSalesRealm.setName(item.getName());
                if (item.getSeries() != null) {
                    itemSalesRealm.getSeries().addAll(item.getSeries());
                }
                itemSalesRealm.setUnitQuantity(item.getUnitQuantity());
                itemSalesRealm.setUnitPrice(item.getUnitPrice());
                itemSalesRealm.setUnitName(item.getUnitName());
                itemSalesRealm.setUnitId(item.getUnitId());
                itemSalesRealm.setUnitConversion(item.getUnitConversion());
                itemSalesRealm.setUnitCode(item.getUnitCode());
                itemSalesRealm.setTaxAmount(item.getTaxAmount());
                itemSalesRealm.setTax(item.getTax());
                itemSalesRealm.setSubtotalWithoutTax(item.getSubtotalWithoutTax());
                itemSalesRealm.setSalePrice(item.getSalePrice());
                itemSalesRealm.setPriceCost(item.getPriceCost());
                itemSalesRealm.setDiscountPercentage(item.getDiscountPercentage());
                itemSalesRealm.setDescription(item.getDescription());
                itemSalesRealm.setCategoryName(item.getCategoryName());
                itemSalesRealm.setCategoryId(item.getCategoryId());
                itemSalesRealm.setBrandName(item.getBrandName());
                itemSalesRealm.setWarehouseName(item.getWarehouseName());
                itemSalesRealm.setProductCode(item.getProductCode());
                itemSalesRealm.setSubsidyAmount(item.getSubsidyAmount());
                itemSalesRealm.setFlagFree(item.isFlagFree());
                itemSalesRealm.setFreeAmount(item.getFreeAmount());
                itemSalesRealm.setTaxesCode(item.getCodeTaxes());
                itemSalesRealm.setComment(item.getComment());
                itemSalesRealm.setBrandSpId(item.getBrandSpId());

                if (item.getTaxes() != null) {
                    // Item taxes are only set when the raw item has a tax list; each entry is
                    // copied in order into a fresh RealmList.
                    itemSalesRealm.setTaxes(new RealmList());
                    for (int i = 0, length = item.getTaxes().size(); i < length; i++) {
                        final TaxRealm taxRealm = new TaxRealm();
                        final SalesDocumentRaw.TaxesRaw itemRaw = item.getTaxes().get(i);
                        taxRealm.setCode(itemRaw.getCode());
                        taxRealm.setCodePercentage(itemRaw.getCodePercentage());
                        taxRealm.setAmount(itemRaw.getAmount());
                        taxRealm.setPercentage(itemRaw.getPercentage());
                        taxRealm.setSubtotal(itemRaw.getSubtotal());
                        taxRealm.setTaxSchemeName(itemRaw.getTaxSchemeName());
                        itemSalesRealm.getTaxes().add(taxRealm);
                    }
                }

                listKardexRealm.add(itemSalesRealm);
            }
        }
        salesDocument.setDetails(listKardexRealm);
        // The document type code and name come from the series, not from the raw document.
        salesDocument.setTypeDocumentCode(typeDocumentCode);
        salesDocument.setNameDocument(nameDocument);
        // PROCESS TRANSACTIONS
        final RealmList newListTransaction = new RealmList();
        if (salesDocumentRaw.getTransactions() != null) {
            for (final SalesDocumentRaw.TransactionsRaw transactionsRaw : salesDocumentRaw.getTransactions()) {
                final TransactionRealm transactionRealm = new TransactionRealm();
                transactionRealm.setAmount(transactionsRaw.getAmount());
                transactionRealm.setCurrency(transactionsRaw.getCurrency());
                transactionRealm.setPaymentAmount(transactionsRaw.getPaymentAmount());
                transactionRealm.setPaymentDate(transactionsRaw.getPaymentDate());
                transactionRealm.setTypePaymentId(transactionsRaw.getTypePaymentId());
                transactionRealm.setUrlImage(transactionsRaw.getUrlImage());
                transactionRealm.setReference(transactionsRaw.getReference());
                transactionRealm.setDocumentNumber(transactionsRaw.getDocumentNumber());
                transactionRealm.setBankAccountId(transactionsRaw.getBankAccountId());
                // The NtcDocumentId value is stored as its string form, and null stays null.
                transactionRealm.setNtcDocumentId(transactionsRaw.getNtcDocumentId() != null ? transactionsRaw.getNtcDocumentId().toString() : null);
                newListTransaction.add(transactionRealm);
            }
        }

        // Process Payments Details
        final RealmList detailsPayments = new RealmList();
        if (salesDocumentRaw.getDetailsPayments() != null) {
            for (final SalesDocumentRaw.DetailsPayment detailsRaw : salesDocumentRaw.getDetailsPayments()) {
                // Each payment detail keeps only its amount and expiration date.
                final DetailPaymentRealm detailPaymentRealm = new DetailPaymentRealm();
                detailPaymentRealm.setAmount(detailsRaw.getAmount());
                detailPaymentRealm.setExpirationDate(detailsRaw.getExpirationDate());
                detailsPayments.add(detailPaymentRealm);
            }
        }
        salesDocument.setDetailsPayments(detailsPayments);
        salesDocument.setTransactions(newListTransaction);

        // The totals and tax-amount blocks are only filled when present in the raw document;
        // otherwise those fields stay unset.
        if (salesDocumentRaw.getTotalTaxesAmount() != null) {
            final TotalTaxesAmountRealm totalTaxesAmountRealm = new TotalTaxesAmountRealm();
            totalTaxesAmountRealm.setTotal(salesDocumentRaw.getTotalTaxesAmount().getTotal());
            totalTaxesAmountRealm.setTip(salesDocumentRaw.getTotalTaxesAmount().getTip());
            totalTaxesAmountRealm.setSubtotalWithoutTax(salesDocumentRaw.getTotalTaxesAmount().getSubtotalWithoutTax());
            totalTaxesAmountRealm.setSubtotal(salesDocumentRaw.getTotalTaxesAmount().getSubtotal());
            totalTaxesAmountRealm.setSubtotalNoObjIva(salesDocumentRaw.getTotalTaxesAmount().getSubtotalNoObjIva());
            totalTaxesAmountRealm.setSubtotalIva(salesDocumentRaw.getTotalTaxesAmount().getSubtotalIva());
            totalTaxesAmountRealm.setSubtotalExtIva(salesDocumentRaw.getTotalTaxesAmount().getSubtotalExtIva());
            totalTaxesAmountRealm.setIva(salesDocumentRaw.getTotalTaxesAmount().getIva());
            totalTaxesAmountRealm.setIrbpnr(salesDocumentRaw.getTotalTaxesAmount().getIrbpnr());
            totalTaxesAmountRealm.setIce(salesDocumentRaw.getTotalTaxesAmount().getIce());
            salesDocument.setTotalTaxesAmount(totalTaxesAmountRealm);
        }

        if (salesDocumentRaw.getTaxesAmount() != null) {
            final TaxesAmountRealm taxesAmountRealm = new TaxesAmountRealm();
            taxesAmountRealm.setRecorded(salesDocumentRaw.getTaxesAmount().getRecorded());
            taxesAmountRealm.setInactive(salesDocumentRaw.getTaxesAmount().getInactive());
            taxesAmountRealm.setFree(salesDocumentRaw.getTaxesAmount().getFree());
            taxesAmountRealm.setExport(salesDocumentRaw.getTaxesAmount().getExport());
            taxesAmountRealm.setExonerated(salesDocumentRaw.getTaxesAmount().getExonerated());
            salesDocument.setTaxesAmount(taxesAmountRealm);

        }

        String advancedNumber = null;
        try {
            // Worked: a series number of "00012" parses to 12 and becomes "13", losing leading
            // zeros, and 2147483647 wraps to -2147483648. A null or non-numeric number throws, the
            // error is printed, the document keeps the current number and the series is not
            // advanced.
            advancedNumber = String.valueOf(Integer.parseInt(newNumber) + 1);
            salesDocument.setNumber(advancedNumber);
            // The raw document is updated too, so the caller sees the number assigned to this
            // sale.
            salesDocumentRaw.setNumber(advancedNumber);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Process Document
        processSaleDocument.setSaleDocument(salesDocument);
        processSaleDocument.setTypeDocument(documentType);
        realm.P(processSaleDocument);

        // process stock
        if (salesDocumentRaw.getDetails() != null) {
            for (final SalesDocumentRaw.ItemProductRaw itemProductRaw : salesDocumentRaw.getDetails()) {
                final RealmQuery productQuery = realm.j0(ProductRealm.class);
                // Products are matched by code with one query per item, so a product listed in two
                // items is reduced by both quantities.
                productQuery.equalTo("code", itemProductRaw.getProductCode());
                final ProductRealm productRealm = (ProductRealm) productQuery.findFirst();
                // A missing or invalid product is skipped. Nothing stops stock from going
                // negative: stock 2 and quantity 3 leave -1.
                if (productRealm != null && productRealm.isValid()) {
                    productRealm.setStockd(productRealm.getStockd() - itemProductRaw.getQuantity());
                }
            }
        }

        // The series is advanced last, after all other steps of the transaction have run.
        if (advancedNumber != null && !skipNumbering) {
            try {
                series.setNumber(advancedNumber);
                PrefsStore.setSeriesDocuments(pendingDocuments);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
