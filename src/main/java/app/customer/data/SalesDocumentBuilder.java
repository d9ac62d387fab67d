/*
 * Turns a checkout (payment totals, customer, product lines, payment types and deals) into a
 * SalesDocumentRaw wrapped in a SaleResult. The constructor reads the company and user session
 * from PrefsStore once and caches the settings flags, the warehouse and the ids that every later
 * buildDocument call reuses. buildDocument fills the document header first, then one item per
 * product, branching on the session country code "ECU" and on the "NTV" document type. It then
 * sums the discounts and subsidies, adds either cash-style transactions or credit payment details,
 * and builds the tax summary from the CountryCalculators totals. Last come the warehouse data and
 * the promotions. An empty product list is reported to Crashlytics and rejected with a
 * MessageException instead of producing a document.
 */
package app.customer.data;

import app.flow.AppUtils;
import app.flow.CountryCalculators;
import app.flow.MessageException;
import app.storage.PrefsStore;

import android.os.Bundle;
import android.util.Log;

import com.dorsaren.makipos.data.entity.BankDeposit;
import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.PaymentMethod;
import com.dorsaren.makipos.data.entity.PaymentType;
import com.dorsaren.makipos.data.entity.ProductAttributeEntityKt;
import com.dorsaren.makipos.data.entity.SummaryTaxes;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Payment;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.ItemProductRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.TaxesRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.TransactionsRaw;
import com.dorsaren.makipos.data.rest.entity.response.Deal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;


/**
 * Holds state that is fixed at construction, so one instance can build many documents, but each
 * document reflects the company settings and session as they were when the instance was created.
 */
public final class SalesDocumentBuilder {

    /**
     * Set from the company settings: true turns on the employee id in the document. All three
     * flags are false when the company has no settings object.
     */
    public final boolean flagAssignEmployee;
    /**
     * When true, each item carries the product's brandSpId in the non-"ECU" branch.
     */
    public final boolean flagSimpleBrand;
    /**
     * When true, the commissions of the chosen price list are copied into an item's additional
     * information.
     */
    public final boolean flagSettlement;
    public final UserSession session;
    public final float tips;
    /**
     * Never zero or negative after construction, because the constructor replaces such values with
     * the session's warehouse id.
     */
    public final int warehouseId;
    public final String warehouseName;
    public final String documentType;
    public final Integer salDocumentId;
    public final Integer orderId;

    /**
     * Fails with a MessageException when no company or no user session is stored. The catch
     * rethrows it, or any other throwable, unchanged through sneakyThrow, so the constructor needs
     * no throws clause.
     */
    public SalesDocumentBuilder(
            int warehouseId,
            String warehouseName,
            String documentType,
            Integer orderId,
            float tips,
            Integer salDocumentId
    ) {
        try {
            this.orderId = orderId;
            this.tips = tips;
            this.salDocumentId = salDocumentId;
            CompanyEntity company = PrefsStore.getCompany();
            if (company == null)
                throw new MessageException("Empresa no encontrada");
            this.session = PrefsStore.getUserSession();
            if (session == null)
                throw new MessageException("Usuario no encontrado");
            // Falls back to the session warehouse, e.g. passing 0 or -1 stores the session's
            // warehouse id. The name falls back independently, only when it is null.
            this.warehouseId = warehouseId <= 0 ? session.getWarWarehousesId() : warehouseId;
            this.warehouseName = warehouseName == null ? session.getWarWarehousesName() : warehouseName;
            this.documentType = documentType;
            this.flagAssignEmployee = company.getSettings() != null && company.getSettings().isAssignEmployee();
            this.flagSimpleBrand = company.getSettings() != null && company.getSettings().getFlagUseSimpleBrand();
            this.flagSettlement = company.getSettings() != null && company.getSettings().getFlagSettlement();
        } catch (Throwable t) {
            // sneakyThrow never returns; the "throw" in front only tells the compiler that this
            // path ends, so the final fields need no assignment here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Linear scan that returns the first method whose code equals the given code exactly, or null
     * when the list is null or nothing matches.
     */
    public static PaymentMethod findPaymentMethod(String code, List<PaymentMethod> methods) {
        if (methods == null)
            return null;
        for (PaymentMethod paymentMethod : methods)
            if (paymentMethod.getCode().equals(code))
                return paymentMethod;
        return null;
    }

    public final SaleResult buildDocument(
            Payment payment,
            CustomerEntity customerRaw,
            ArrayList detailsPayments,
            String commentary,
            Bundle bundleState,
            float points,
            int employeeId,
            ArrayList<PaymentType> paymentTypes,
            List<Product> products,
            List<? extends Deal> deals
    ) throws MessageException {
        Date date = new Date();
        // The document is keyed by the current time in milliseconds as a string, taken from the
        // same Date that is formatted below.
        SalesDocumentRaw documentRaw = new SalesDocumentRaw(String.valueOf(date.getTime()));
        // Asignar empleado
        if (flagAssignEmployee)
            documentRaw.setEmployeeId(
                    employeeId == -1 ? session.getId() : employeeId
            );
        // Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Forcing GMT makes dateCreated and dateEmission UTC wall-clock times whatever the device
        // zone is, e.g. 15:00 local at UTC-5 is written as 20:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateTimeString = format.format(date);
        documentRaw.setDateCreated(dateTimeString);
        documentRaw.setDateEmission(dateTimeString);
        // Unlike the formatted dates, dateOnline is a raw millisecond count from a separate clock
        // read, so it can differ slightly from the key above.
        documentRaw.setDateOnline(String.valueOf(System.currentTimeMillis()));
        float subTotal = payment.getSubtotal();
        // For "NTV" the subtotal is taken as the total, so the document tax set below (total minus
        // subtotal) becomes 0.
        if (Objects.equals(documentType, "NTV")) {
            subTotal = payment.getTotal();
        }
        float total = payment.getTotal();
        // Per-tax-code totals used later for the tax summary; they are computed before the empty
        // check, so this call sees an empty list too.
        Map<String, SummaryTaxes> totals = CountryCalculators.calculateTotals(session.getCountry().getCountryCode(), products);

        if (!products.isEmpty()) {
            CountryCalculators.calculateTotals(session.getCountry().getCountryCode(), products);

            documentRaw.setCurrency(session.getCurrency());
            // Tax is derived rather than summed from items, e.g. total 118 and subtotal 100 give
            // 18. Code "07" lines later subtract from this value.
            documentRaw.setTaxes(total - subTotal);
            documentRaw.setChange(payment.getChange());
            // May be overwritten later by the payment branch when othersAmount is used, and the
            // tax summary reads whichever value is left.
            documentRaw.setAmount(total - payment.getGlobalDiscount());
            documentRaw.setSubtotal(subTotal);
            documentRaw.setCommentary("");

            //exchange
            documentRaw.setExchangeRate(session.getExchangeRate().getAmount());
            //globaldiscount
            documentRaw.setDiscountGlobal(payment.getGlobalDiscount());
            documentRaw.setWarehouseCodeTaxes(session.getWarehouseCodeTaxes());
            documentRaw.setDateFilter(null);
            // Customer
            documentRaw.setCustomerId(customerRaw.getId());
            // Warehouse
            documentRaw.setWarehouseName(warehouseName);
            // Items
            ArrayList<ItemProductRaw> details = new ArrayList<>();
            for (Product product : products) {

                Log.i("cambia details", "entro"+documentType);

                ItemProductRaw item = new ItemProductRaw();

                // Every country code other than "ECU" takes this branch, which prices from the
                // product's catalog entries. "ECU" uses the product's own first tax.
                if (!session.getCountry().getCountryCode().equals("ECU")) {
                    Log.i("cambia details", "entro peru");

                    // A free ("present") product is billed at price 0, and its sale price moves to
                    // freeAmount instead.
                    float price = product.isPresent() ? 0 : product.getPriceSale();
                    item.setPrice(price);
                    if (product.isPresent()) {
                        item.setFreeAmount(product.getPriceSale());
                    }

                    String code = "";
                    // Only the first catalog entry whose additional information has flagTypeTaxes
                    // 1 sets the item's codeTaxes. Without such an entry codeTaxes stays unset.
                    for (CatalogSunatEntity sunat : product.getSunatCatalog()) {
                        if (sunat.getAdditionalInformation() != null && sunat.getAdditionalInformation().getFlagTypeTaxes() == 1) {
                            code = sunat.getCode();
                            item.setCodeTaxes(code);
                            break;
                        }
                    }


                    item.setDiscountPercentage(product.getDiscount());
                    if (Objects.equals(documentType, "NTV")) {
                        // For "NTV" the unit discount is grossed up by the tax percentage, e.g.
                        // discount 2 at 18% with quantity 3 gives 2 * 118 / 100 * 3 = 7.08.
                        // Otherwise it would be 6.
                        float discountAmount = ((product.getAmountDiscount() * (100 + product.getPercentage())) / 100) * product.getQuantity();
                        item.setDiscount(discountAmount);
                    } else {
                        float discountAmount = product.getAmountDiscount() * product.getQuantity();
                        item.setDiscount(discountAmount);
                    }
                    item.setSalePrice(product.getPriceSale());
                    //Here I change the flow for the NTV document
                    if (Objects.equals(documentType, "NTV")) {
                        // For "NTV" the unit price is the sale price plus the grossed-up discount,
                        // e.g. 10 + 2.36 = 12.36. Otherwise the product's unit price is used.
                        item.setUnitPrice(((product.getPriceSale() + ((product.getAmountDiscount() * (100 + product.getPercentage())) / 100))));
                    } else {
                        item.setUnitPrice(product.getPriceUnit());
                    }
                    if (flagSimpleBrand)
                        item.setBrandSpId(product.getBrandSpId());
                    ArrayList<TaxesRaw> taxes = new ArrayList<>();
                    boolean isExonerated = false;
                    // Builds one tax entry per catalog entry, copying its subtotal, code,
                    // percentage and description.
                    for (CatalogSunatEntity sunat : product.getSunatCatalog()) {
                        TaxesRaw tax = new TaxesRaw();
                        tax.setSubtotal(sunat.getSubtotal());
                        tax.setCodePercentage(sunat.getCode());
                        tax.setCode(sunat.getCode());
                        tax.setPercentage(sunat.getPercentage());
                        tax.setTaxSchemeName(sunat.getDescription());
                        // Code "02" forces the tax amount to 0 and marks the whole item as
                        // exonerated, which zeroes the item tax below.
                        if (sunat.getCode().equals("02")) {
                            tax.setAmount(0);
                            isExonerated = true;
                        } else
                            tax.setAmount(sunat.getAmount());

                        // This runs before the "07" check, so for "NTV" the subtraction below
                        // removes 0 and leaves the document tax unchanged.
                        if (Objects.equals(documentType, "NTV")) {
                            tax.setAmount(0);
                        }

                        // A "07" entry is renamed "ICBPER", and its amount is taken out of the
                        // document-level tax computed from total minus subtotal.
                        if (sunat.getCode().equals("07")) {
                            tax.setTaxSchemeName("ICBPER");
                            documentRaw.setTaxes(documentRaw.getTaxes() - tax.getAmount());
                        }
                        taxes.add(tax);
                    }
                    if (isExonerated)
                        item.setTaxAmount(0);
                    else {
                        if (Objects.equals(documentType, "NTV")) {
                            item.setTaxAmount(0f);
                        } else {
                            // Tax on the discounted unit price, e.g. quantity 3, 18%, unit price
                            // 10 and discount 2 give 3 * 18 * 8 / 100 = 4.32.
                            item.setTaxAmount(product.getQuantity() * product.getPercentage() * (product.getPriceUnit() - product.getAmountDiscount()) / 100);
                        }
                    }
                    // Uses the undiscounted sale price, e.g. 10 * 3 - 4.32 = 25.68, and depends on
                    // the tax amount just set, so it must follow that step.
                    item.setSubtotalWithoutTax((product.getPriceSale() * product.getQuantity()) - item.getTaxAmount());
                    item.setTaxes(taxes);
                } else {
                    Log.i("cambia details", "entro ecuador");
                    item.setPrice(product.getPriceSale());
                    item.setSalePrice(product.getPriceSale());
                    item.setUnitPrice(product.getPriceUnit());
                    // Only the product's first tax is used. With no taxes the item gets no tax
                    // list, tax amount or subtotalWithoutTax.
                    if (!product.getTaxes().isEmpty()) {
                        Product.Tax productTax = product.getTaxes().get(0);

                        ArrayList<TaxesRaw> taxesRaws = new ArrayList<>();
                        TaxesRaw taxesRaw = new TaxesRaw();
                        // Example: unit price 10, discount 2, quantity 3 at 12% give a net of 8, a
                        // subtotal of 24, and 2.88 as both the item tax and the tax entry amount.
                        float priceWithDiscount = product.getPriceUnit() - product.getAmountDiscount();
                        float totalPriceQuantity = priceWithDiscount * product.getQuantity();
                        taxesRaw.setSubtotal(totalPriceQuantity);
                        item.setTaxAmount(product.getPercentage() * product.getQuantity() * priceWithDiscount / 100);
                        item.setSubtotalWithoutTax(taxesRaw.getSubtotal());
                        taxesRaw.setAmount(taxesRaw.getSubtotal() * (product.getPercentage() / 100));
                        taxesRaw.setCodePercentage(productTax.getCodePercentage());
                        taxesRaw.setCode(productTax.getCode());
                        taxesRaw.setPercentage(product.getPercentage());
                        taxesRaws.add(taxesRaw);
                        item.setTaxes(taxesRaws);
                    }
                }
                // This local shadows the warehouseName field; an item falls back to the session's
                // warehouse name, not to the name given to the constructor.
                String warehouseName = product.getWarehouseName() != null ? product.getWarehouseName() : session.getWarWarehousesName();
                item.setWarehouseName(warehouseName);
                // Service products carry no warehouse id; other products use their own id or else
                // the session's.
                if (product.getProductType() != Product.Type.SERVICES) {
                    int wId = product.getWarehouseId() != null ? product.getWarehouseId() : session.getWarWarehousesId();
                    item.setWarWarehousesId(wId);
                }
                item.setAlternateCode(product.getAlternateCode());
                item.setBrandName(product.getBrandName());
                item.setCategoryId(product.getCategoryId());
                item.setCategoryName(product.getCategoryName());
                item.setProductCode(product.getCode());
                item.setFlagFree(product.isPresent());
                //series
                item.setSeries(product.getSeries());
                item.setSeriesName(product.getSeriesName());
                item.setQuantity(product.getQuantity());
                // The cast drops the fraction, e.g. a stock of 4.7 is sent as 4.
                item.setStockQuantity((int) product.getStock());
                // The name is preferred, and the description is used only when the name is null or
                // empty.
                boolean emptyName = product.getName() == null || product.getName().isEmpty();
                item.setDescription(emptyName ? product.getDescription() : product.getName());
                item.setPriceCost(product.getPriceCost());
                item.setComment(product.getComment());
                item.setTaxCostPercentage(product.getTaxCostPercentage());
                //subsidy
                item.setSubsidyAmount(product.getSubsidy() * product.getQuantity());
                //unit
                if (!product.getUnitChosen().equals("-1")) {
                    // A chosen unit other than "-1" is used with its conversion factor, e.g.
                    // quantity 2 at conversion 12 gives unitQuantity 24. parseInt throws
                    // NumberFormatException on a non-numeric id.
                    item.setUnitId(Integer.parseInt(product.getUnitChosen()));
                    item.setUnitQuantity(product.getQuantity() * product.getUnitConversion());
                    item.setUnitConversion(product.getUnitConversion());
                    // Both an empty and a null name end up as null, since the else branch passes
                    // null through unchanged; the unit code below follows the same rule.
                    if (product.getUnitChosenName() != null && product.getUnitChosenName().isEmpty())
                        item.setUnitName(null);
                    else
                        item.setUnitName(product.getUnitChosenName());

                    if (product.getUnitChosenCode() != null && product.getUnitChosenCode().isEmpty())
                        item.setUnitCode(null);
                    else
                        item.setUnitCode(product.getUnitChosenCode());
                } else {
                    // "-1" means no unit was chosen, so the base unit is used with conversion 1
                    // and unitQuantity equal to the quantity.
                    item.setUnitId(Integer.parseInt(product.getUnitId()));
                    item.setUnitQuantity(product.getQuantity());
                    item.setUnitConversion(1.0f);
                    if (product.getUnitName() != null && product.getUnitName().isEmpty())
                        item.setUnitName(null);
                    else
                        item.setUnitName(product.getUnitName());

                    if (product.getUnitCode() != null && product.getUnitCode().isEmpty())
                        item.setUnitCode(null);
                    else
                        item.setUnitCode(product.getUnitCode());
                }
                item.setCategoryName(product.getCategoryName());
                // Variables adicionales
                if (product.getAutoBarcode() != null && !product.getAutoBarcode().isEmpty()) {
                    // Optional extras go into the item's additional information only when non-null
                    // and non-empty, so absent keys mean no value.
                    item.getAdditionalInformation().put("autoBarcode", product.getAutoBarcode());
                }
                if (product.getDescription() != null && !product.getDescription().isEmpty()) {
                    item.getAdditionalInformation().put("descriptionProducts", product.getDescription());
                }
                if (product.getSelectedAttributes() != null && !product.getSelectedAttributes().isEmpty()) {
                    String attributes = ProductAttributeEntityKt.getFormat(product.getSelectedAttributes());
                    item.getAdditionalInformation().put("attributes", attributes);
                }
                if (product.getGroups() != null && !product.getGroups().isEmpty()) {
                    ArrayList<Map<String, Object>> groups = new ArrayList<>();
                    // Each grouped sub-product becomes a plain map with its name, price, quantity,
                    // id and unitQuantity (quantity times conversion).
                    for (Product grouped : product.getGroups()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", grouped.getName());
                        map.put("price", grouped.getPriceSale());
                        map.put("quantity", grouped.getQuantity());
                        map.put("productId", grouped.getId());
                        map.put("unitQuantity", grouped.getQuantity() * grouped.getUnitConversion());
                        groups.add(map);
                    }
                    item.getAdditionalInformation().put("groups", groups);
                }
                // Written under the key "comissions" only when settlement is on and a price list
                // was chosen.
                if (flagSettlement && product.getPriceListChosen() != null)
                    item.getAdditionalInformation().put("comissions", product.getPriceListChosen().getCommissions());

                // Unlike the keys above, salPriceListId is always written, even when no price list
                // was chosen.
                item.getAdditionalInformation().put("salPriceListId", product.getPriceListIdChosen());
                item.setWarProductsId(product.getId());
                item.setBrandId(product.getBrandId());
                item.setProductType(product.getType());
                // Code and name are cleared on purpose here; the product code travels in
                // productCode and the name in description.
                item.setCode(null);
                item.setName(null);
                //Asign the taxes for the products detail
                if (Objects.equals(documentType, "NTV")) {
                    // For "NTV" every item reports a tax rate of 0, in line with its zeroed tax
                    // amounts.
                    item.setTax(0f);
                } else {
                    item.setTax(product.getPercentage());
                }

                details.add(item);
            }
            // Recomputes the same per-item discount formula across all products, so the document
            // discount equals the sum of the item discounts, e.g. 7.08 for the "NTV" example.
            float discount = 0;
            for (Product product : products) {
                if (Objects.equals(documentType, "NTV")) {
                    discount += ((product.getAmountDiscount() * (100 + product.getPercentage())) / 100) * product.getQuantity();
                } else {
                    discount += product.getAmountDiscount() * product.getQuantity();
                }
            }
            //subsidy
            float subsidy = 0;
            for (Product product : products) {
                subsidy += (product.getSubsidy() * product.getQuantity());
            }
            // Subsidy is the per-unit subsidy times quantity summed over products, matching the
            // per-item subsidyAmount values.
            documentRaw.setSubsidyAmount(subsidy);
            // Points are only set when positive; zero or negative leaves the document's default.
            if (points > 0)
                documentRaw.setPoints(points);
            //discount
            documentRaw.setDiscount(discount);
            documentRaw.setDetails(details);
            documentRaw.setCommentary(commentary);
            // Null payment details means a paid-now sale: the "CONTADO" method, an empty detail
            // list, and one transaction per paid payment type. Otherwise the "CREDITO" method is
            // used and the given details are stored unchanged.
            if (detailsPayments == null) {
                PaymentMethod paymentMethod = findPaymentMethod("CONTADO", session.getPaymentMethods());
                if (paymentMethod != null)
                    documentRaw.setPaymentMethodId(paymentMethod.getId());

                documentRaw.setDetailsPayments(new ArrayList<>());
                HashMap<String, BankDeposit> bankDeposit = new HashMap<>();
                // First pass: for every non-"efectivo" payment type with a positive total and a
                // bank account, a deposit is built and keyed by the type's UUID string for lookup
                // in the second pass.
                for (PaymentType paymentType : paymentTypes) {
                    String pCode = paymentType.getPaymentType().getCode();
                    if (paymentType.getTotal() > 0 && !pCode.equals("efectivo") && paymentType.getBankAccount() != null) {
                        String dateTime;
                        BankDeposit deposit = new BankDeposit();
                        deposit.setBankAccountId(paymentType.getBankAccount().getId());
                        if (!paymentType.getNumberOperation().isEmpty())
                            deposit.setDocumentNumber(paymentType.getNumberOperation());

                        if (paymentType.getPaymentDate() != null)
                            dateTime = paymentType.getPaymentDate();
                        else
                            dateTime = AppUtils.currentDateTime();

                        deposit.setUrlImage(paymentType.getUrlVoucher());
                        // Form 3 records the payment date; form 4 also sets an empty beneficiary.
                        // Any other form leaves the deposit date null, so its transaction keeps
                        // the current time.
                        switch (paymentType.getPaymentType().getFlagForm()) {
                            case 3:
                                deposit.setPaymentDate(dateTime);
                                break;
                            case 4:
                                deposit.setPaymentDate(dateTime);
                                deposit.setBeneficiary("");
                                break;
                        }
                        bankDeposit.put(paymentType.getUuid().toString(), deposit);
                    }
                }
                ArrayList<TransactionsRaw> transactions = new ArrayList<>();
                // Second pass: payment types with a zero or negative total produce no transaction.
                for (PaymentType paymentType : paymentTypes) {
                    if (paymentType.getTotal() > 0) {
                        TransactionsRaw transaction = new TransactionsRaw();
                        transaction.setPaymentDate(AppUtils.currentDateTime());
                        transaction.setCurrency(session.getCurrency());
                        transaction.setTypePaymentId(paymentType.getComTypePaymentId());
                        transaction.setNtcDocumentId(paymentType.getNtcDocument());

                        if (paymentType.getPaymentType().getCode().equals("efectivo") || paymentType.getPaymentType().getCode().equals("cash-dollars")) {
                            // Change is taken off the cash line, e.g. 50 tendered with 5 change
                            // records 45 as both payment amount and amount.
                            float tempAmount = paymentType.getTotalWithCharge() - payment.getChange();

                            transaction.setPaymentAmount(tempAmount);
                            transaction.setAmount(tempAmount);
                        } else {
                            transaction.setPaymentAmount(paymentType.getTotalWithCharge());
                            transaction.setAmount(paymentType.getTotalWithCharge());
                            // Without a deposit (no bank account), the transaction takes the
                            // voucher URL and operation number straight from the payment type.
                            BankDeposit deposit = bankDeposit.get(paymentType.getUuid().toString());
                            if (deposit != null) {
                                transaction.setBankAccountId(deposit.getBankAccountId());
                                transaction.setUrlImage(deposit.getUrlImage());
                                transaction.setDocumentNumber(deposit.getDocumentNumber());
                                transaction.setReference(deposit.getBeneficiary());

                                if (deposit.getPaymentDate() != null)
                                    transaction.setPaymentDate(deposit.getPaymentDate());
                            } else {
                                transaction.setUrlImage(paymentType.getUrlVoucher());
                                transaction.setDocumentNumber(paymentType.getNumberOperation());
                            }
                        }
                        transactions.add(transaction);
                    }
                }
                // With cash type 1 only the cash received is recorded. Otherwise, when
                // othersAmount is positive, the document amount becomes othersAmount minus change,
                // e.g. 100 - 10 = 90, and the tax summary later reads that value.
                if (payment.getEfectivo() > 0 && payment.getTypeCash() == 1) {
                    documentRaw.setAmountCash(payment.getEfectivo());
                } else if (payment.getOthersAmount() > 0) {
                    documentRaw.setAmount(payment.getOthersAmount() - documentRaw.getChange());
                    documentRaw.setAmountCash(payment.getOthersAmount());
                }

                documentRaw.setTransactions(transactions);
            } else {
                if (findPaymentMethod("CREDITO", session.getPaymentMethods()) != null)
                    documentRaw.setPaymentMethodId(findPaymentMethod("CREDITO", session.getPaymentMethods()).getId());
                documentRaw.setDetailsPayments(detailsPayments);
            }
            // Taxes Amount
            var totalTaxesAmount = new SalesDocumentRaw.TotalTaxesAmount();
            // ICE, IRBPNR and tip are always sent as 0 in the tax summary, for every country.
            documentRaw.setTotalTaxesAmount(totalTaxesAmount);
            totalTaxesAmount.setIce(0.0f);
            totalTaxesAmount.setIrbpnr(0.0f);
            totalTaxesAmount.setTip(0.0f);
            if (session.getCountry() != null) {
                if (session.getCountry().getCountryCode().equals("ECU")) {
                    // For "ECU" the totals map keys "2", "0", "7" and "6" fill the taxable, IVA,
                    // exempt and non-object subtotals; a missing key leaves its field unset. The
                    // whole block is skipped when totals is empty.
                    if (!totals.isEmpty()) {

                        SummaryTaxes taxable12 = totals.get("2");
                        if (taxable12 != null)
                            totalTaxesAmount.setSubtotal(taxable12.getAmount());
                        // IVA is the document-level tax (total minus subtotal), not a sum of the
                        // totals map.
                        totalTaxesAmount.setIva(documentRaw.getTaxes());

                        SummaryTaxes subtotalIva = totals.get("0");
                        if (subtotalIva != null) {
                            totalTaxesAmount.setSubtotalIva(subtotalIva.getAmount());
                        }

                        SummaryTaxes noIva = totals.get("7");
                        if (noIva != null) {
                            totalTaxesAmount.setSubtotalExtIva(noIva.getAmount());
                        }

                        SummaryTaxes noObject = totals.get("6");
                        if (noObject != null) {
                            totalTaxesAmount.setSubtotalNoObjIva(noObject.getAmount());
                        }

                        // Both the total and the subtotal without tax take the document amount as
                        // it stands after the payment branch.
                        totalTaxesAmount.setTotal(documentRaw.getAmount());
                        totalTaxesAmount.setSubtotalWithoutTax(documentRaw.getAmount());
                    }
                } else {
                    // This object is attached to the document even when totals is empty, in which
                    // case none of its fields are set here.
                    SalesDocumentRaw.TaxesAmount taxesAmount = new SalesDocumentRaw.TaxesAmount();
                    if (!totals.isEmpty()) {
                        SummaryTaxes taxable01 = totals.get("03");
                        if (taxable01 != null)
                            taxesAmount.setInactive(taxable01.getAmount());

                        SummaryTaxes taxable02 = totals.get("02");
                        if (taxable02 != null)
                            taxesAmount.setExonerated(taxable02.getAmount());
                        // Recorded is whatever subtotal remains after the exonerated and inactive
                        // parts, e.g. 100 - 20 - 10 = 70.
                        float internal = subTotal - taxesAmount.getExonerated() - taxesAmount.getInactive();
                        taxesAmount.setRecorded(internal);
                        SummaryTaxes taxable03 = totals.get("05");
                        if (taxable03 != null)
                            taxesAmount.setFree(taxable03.getAmount());

                        SummaryTaxes taxable04 = totals.get("04");
                        if (taxable04 != null)
                            taxesAmount.setExport(taxable04.getAmount());

                        totalTaxesAmount.setTotal(documentRaw.getAmount());

                        //We verify if it is NTV var for peru
                        if (Objects.equals(documentType, "NTV")) {
                            totalTaxesAmount.setSubtotalWithoutTax(documentRaw.getAmount());
                        } else {
                            totalTaxesAmount.setSubtotalWithoutTax(documentRaw.getSubtotal());
                        }

                    }
                    documentRaw.setTaxesAmount(taxesAmount);
                }
            }

            documentRaw.setOrderId(orderId);
            documentRaw.setTips(tips);
            documentRaw.setSalDocumentsId(salDocumentId);
            //client
            HashMap<String, Object> dataClient = new HashMap<>();
            HashMap<String, Object> warehouse = new HashMap<>();
            // The constructor has already replaced a zero or negative id with the session's, so
            // those calls take the first branch and send the full session warehouse details. A
            // different warehouse sends only id and name.
            if (warehouseId == -1 || session.getWarWarehousesId() == warehouseId) {
                warehouse.put("id", session.getWarWarehousesId());
                warehouse.put("name", session.getWarWarehousesName());
                warehouse.put("codeTaxes", session.getWarehouseCodeTaxes());
                warehouse.put("address", session.getWarehouseAddress());
                warehouse.put("urlLogo", session.getWarehouseLogo());
                warehouse.put("code", session.getWarehouseCode());
                warehouse.put("phone", session.getWarehousePhone());
            } else {
                warehouse.put("id", warehouseId);
                warehouse.put("name", warehouseName);
            }
            dataClient.put("warehouse", warehouse);
            documentRaw.setDataClient(dataClient);
            //External Data promotions
            SalesDocumentRaw.ExternalData externalData;
            // Promotions are sent only when deals exist; with no deals, externalData is never set.
            // Each promotion's amount is the number of times the deal applied.
            if (!deals.isEmpty()) {
                externalData = new SalesDocumentRaw.ExternalData();
                ArrayList<SalesDocumentRaw.Promotion> promotions = new ArrayList<>();
                for (Deal deal : deals) {
                    SalesDocumentRaw.Promotion promotion = new SalesDocumentRaw.Promotion();
                    promotion.setId(deal.getId());
                    promotion.setName(deal.getDescription());
                    promotion.setFlagLimitPromotions(deal.getFlagLimitPromotions());
                    promotion.setAmount(deal.getTimesApply());
                    promotions.add(promotion);
                }
                externalData.setPromotions(promotions);
                documentRaw.setExternalData(externalData);
            }

            // The result carries the customer entity, the finished document, the document type and
            // the caller's bundle state.
            return new SaleResult(customerRaw, documentRaw, documentType, bundleState);
        } else {
            // Report the empty product list with the totals as custom keys
            com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();

            // The totals are stored as custom keys before the non-fatal report, so the recorded
            // exception carries them.
            String subTotalText = Float.toString(subTotal);
            crashReporter.setCustomKey("SUBTOTAL", subTotalText);
            String totalText = Float.toString(total);
            crashReporter.setCustomKey("TOTAL", totalText);
            String globalDiscountText = Float.toString(payment.getGlobalDiscount());
            crashReporter.setCustomKey("GLOBAL_DISCOUNT", globalDiscountText);

            crashReporter.recordException(new Exception("Productos vacios"));

            // The caller receives a user-facing MessageException after reporting, so no document
            // is ever built from an empty product list.
            throw new MessageException("Ocurrio un problema al registrar los productos intente nuevamente");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any throwable, checked or not, is
        // rethrown without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
