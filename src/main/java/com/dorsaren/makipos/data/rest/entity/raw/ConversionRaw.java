/*
 * Carries a converted sale: header totals and payment fields, a list of ItemConversionRaw line
 * items, payment and transaction lists, and tax holders typed from SalesDocumentRaw's nested
 * classes. Values pass through setters and getters unchanged, and no method derives subtotal,
 * taxes or change from the lines, so the caller fills every total itself. Both the outer class and
 * ItemConversionRaw implement Serializable. flagMobile is the only field that no caller can set.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversionRaw implements Serializable {
    /**
     * All monetary values here are floats, which hold about seven significant digits; for example,
     * 1234567.89 is stored as 1234567.875.
     */
    private float amount;
    private float amountCash;
    private float amountCredit;
    private float change;
    private String commentary;
    private String creditCardName;
    private String currency;
    /**
     * Primitive int, so an unset customer reads as 0 rather than null.
     */
    private int customerId;
    /**
     * details, detailsPayments and transactions all start as empty lists, so a fresh instance can
     * be iterated or appended to through the getters; a setter call replaces a list with the
     * caller's own, null included.
     */
    private List<ItemConversionRaw> details = new ArrayList<>();
    private List<SalesDocumentRaw.DetailsPayment> detailsPayments = new ArrayList<>();
    private float discount;
    /**
     * No method in this class applies exchangeRate to any amount; the value is stored and returned
     * exactly as set.
     */
    private float exchangeRate;
    private boolean flagTransfer;
    /**
     * Final and set to true in the only constructor, with no getter or setter, so every instance
     * carries true.
     */
    private final boolean flagMobile;
    private int paymentMethodId;
    private int serieId;
    private float subtotal;
    private float taxes;
    /**
     * Unlike the lists, these two tax holders start null and stay null until their setters run.
     */
    private SalesDocumentRaw.TaxesAmount taxesAmount;
    private SalesDocumentRaw.TotalTaxesAmount totalTaxesAmount;
    private List<SalesDocumentRaw.TransactionsRaw> transactions = new ArrayList<>();
    private String warehouseCodeTaxes;
    private String warehouseName;

    /**
     * Its only job is fixing flagMobile; all other fields keep their declared defaults: zero for
     * numbers, false for flagTransfer, null for strings and the tax holders, and empty lists.
     */
    public ConversionRaw(){
        flagMobile = true;
    }

    public float getAmount() {
        return amount;
    }

    public float getAmountCash() {
        return amountCash;
    }

    public float getAmountCredit() {
        return amountCredit;
    }

    public float getChange() {
        return change;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getCreditCardName() {
        return creditCardName;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCustomerId() {
        return customerId;
    }

    public List<ItemConversionRaw> getDetails() {
        return details;
    }

    public List<SalesDocumentRaw.DetailsPayment> getDetailsPayments() {
        return detailsPayments;
    }

    public float getDiscount() {
        return discount;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public int getSerieId() {
        return serieId;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTaxes() {
        return taxes;
    }

    public SalesDocumentRaw.TaxesAmount getTaxesAmount() {
        return taxesAmount;
    }

    public SalesDocumentRaw.TotalTaxesAmount getTotalTaxesAmount() {
        return totalTaxesAmount;
    }

    public List<SalesDocumentRaw.TransactionsRaw> getTransactions() {
        return transactions;
    }

    public String getWarehouseCodeTaxes() {
        return warehouseCodeTaxes;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public boolean isFlagTransfer() {
        return flagTransfer;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAmountCash(float amountCash) {
        this.amountCash = amountCash;
    }

    public void setAmountCredit(float amountCredit) {
        this.amountCredit = amountCredit;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDetails(List<ItemConversionRaw> details) {
        this.details = details;
    }

    public void setDetailsPayments(List<SalesDocumentRaw.DetailsPayment> detailsPayments) {
        this.detailsPayments = detailsPayments;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFlagTransfer(boolean flagTransfer) {
        this.flagTransfer = flagTransfer;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setSerieId(int serieId) {
        this.serieId = serieId;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTaxes(float taxes) {
        this.taxes = taxes;
    }

    public void setTaxesAmount(SalesDocumentRaw.TaxesAmount taxesAmount) {
        this.taxesAmount = taxesAmount;
    }

    public void setTotalTaxesAmount(SalesDocumentRaw.TotalTaxesAmount totalTaxesAmount) {
        this.totalTaxesAmount = totalTaxesAmount;
    }

    public void setTransactions(List<SalesDocumentRaw.TransactionsRaw> transactions) {
        this.transactions = transactions;
    }

    public void setWarehouseCodeTaxes(String warehouseCodeTaxes) {
        this.warehouseCodeTaxes = warehouseCodeTaxes;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * One converted line item. This nested class implements Serializable like its outer class.
     */
    public static class ItemConversionRaw implements Serializable {
        private int categoryId;
        private String categoryName;
        private String description;
        private float discount;
        private float discountPercentage;
        /**
         * Explicitly null, so a line with no id stays distinct from id 0; setId(null) restores
         * that state.
         */
        private Integer id = null;
        private float price;
        /**
         * quantity and unitQuantity are floats, so a fraction such as 0.5 is exact while 0.1 is
         * only approximate.
         */
        private float quantity;
        /**
         * salePrice, subtotalWithoutTax, tax and taxAmount are independent fields; none is
         * computed from price, quantity or discount in this class.
         */
        private float salePrice;
        private float subtotalWithoutTax;
        private float tax;
        private float taxAmount;
        /**
         * Each line's tax list starts empty, so a line without taxes needs no setTaxes call.
         */
        private List<SalesDocumentRaw.TaxesRaw> taxes = new ArrayList<>();
        private String unitCode;
        /**
         * No method here relates unitConversion to unitQuantity or unitPrice; each is stored
         * exactly as set.
         */
        private float unitConversion;
        /**
         * unitId and categoryId are primitive ints and read 0 until set.
         */
        private int unitId;
        private String unitName;
        private float unitPrice;
        private float unitQuantity;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
        }

        public float getDiscount() {
            return discount;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public Integer getId() {
            return id;
        }

        public float getPrice() {
            return price;
        }

        public float getQuantity() {
            return quantity;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public float getSubtotalWithoutTax() {
            return subtotalWithoutTax;
        }

        public float getTax() {
            return tax;
        }

        public float getTaxAmount() {
            return taxAmount;
        }

        public List<SalesDocumentRaw.TaxesRaw> getTaxes() {
            return taxes;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public float getUnitConversion() {
            return unitConversion;
        }

        public int getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public float getUnitQuantity() {
            return unitQuantity;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public void setSalePrice(float salePrice) {
            this.salePrice = salePrice;
        }

        public void setSubtotalWithoutTax(float subtotalWithoutTax) {
            this.subtotalWithoutTax = subtotalWithoutTax;
        }

        public void setTax(float tax) {
            this.tax = tax;
        }

        public void setTaxAmount(float taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTaxes(List<SalesDocumentRaw.TaxesRaw> taxes) {
            this.taxes = taxes;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitConversion(float unitConversion) {
            this.unitConversion = unitConversion;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUnitQuantity(float unitQuantity) {
            this.unitQuantity = unitQuantity;
        }
    }
}
