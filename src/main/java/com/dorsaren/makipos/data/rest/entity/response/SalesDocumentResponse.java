/*
 * Holds one sales document: header amounts and ids, a list of DetailResponse line items and a list
 * of TransactionsResponse payments. Java serialization requires the object in every non-transient
 * field to be Serializable, so the nested types must stay Serializable for the outer object to be
 * written out. The class only stores values, and no total, tax or discount is computed or checked
 * here, so amount, subtotal, taxes and discount can disagree with the lines. Both lists start
 * empty, and the setters store the given list reference without copying it.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesDocumentResponse implements Serializable{
    /**
     * Money fields are primitive float, so they default to 0 and never hold null. A float keeps
     * about seven significant digits, so 1234567.89 is held as 1234567.875.
     */
    private float amount;
    private float amountCash;
    private float amountCredit;
    /**
     * Stored separately from amount; nothing here keeps the text and the number consistent.
     */
    private String amountInWords;
    /**
     * The int ids default to 0 when unset, so an id of 0 cannot be told apart from a missing one.
     */
    private int comCompanyId;
    private int comEmployeeId;
    private int comSubsidiaryId;
    private String commentary;
    private String creditCardName;
    private String currency;
    private int customerId;
    /**
     * Starts as an empty list, so getDetails gives a usable list before any setter runs;
     * setDetails(null) undoes that.
     */
    private List<DetailResponse> details = new ArrayList<>();
    private float discount;
    private String documentNumberComplete;
    /**
     * exchangeAmount and exchangeRate are independent; nothing here multiplies one into the other.
     */
    private float exchangeAmount;
    private float exchangeRate;
    /**
     * This date is a plain string with no parsing or format check.
     */
    private String expiratedAt;
    private int id;
    private String number;
    private int paymentMethodId;
    private int salStatesId;
    /**
     * The type, state and payment-method ids are plain ints, and their meanings are defined
     * outside this class.
     */
    private int salTypeDocumentId;
    private String serie;
    private int serieId;
    private float subtotal;
    private float taxes;
    private int terminalId;
    /**
     * Starts empty for the same reason as details.
     */
    private List<TransactionsResponse> transactions = new ArrayList<>();
    private int userId;

    public float getAmount() {
        return amount;
    }

    public float getAmountCash() {
        return amountCash;
    }

    public float getAmountCredit() {
        return amountCredit;
    }

    public String getAmountInWords() {
        return amountInWords;
    }

    public int getComCompanyId() {
        return comCompanyId;
    }

    public int getComEmployeeId() {
        return comEmployeeId;
    }

    public int getComSubsidiaryId() {
        return comSubsidiaryId;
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

    /**
     * Returns the live list, so adding to it changes this document's details.
     */
    public List<DetailResponse> getDetails() {
        return details;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDocumentNumberComplete() {
        return documentNumberComplete;
    }

    public float getExchangeAmount() {
        return exchangeAmount;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    public String getExpiratedAt() {
        return expiratedAt;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public int getSalStatesId() {
        return salStatesId;
    }

    public int getSalTypeDocumentId() {
        return salTypeDocumentId;
    }

    public String getSerie() {
        return serie;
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

    public int getTerminalId() {
        return terminalId;
    }

    /**
     * Returns the live list, as getDetails does.
     */
    public List<TransactionsResponse> getTransactions() {
        return transactions;
    }

    public int getUserId() {
        return userId;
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

    public void setAmountInWords(String amountInWords) {
        this.amountInWords = amountInWords;
    }

    public void setComCompanyId(int comCompanyId) {
        this.comCompanyId = comCompanyId;
    }

    public void setComEmployeeId(int comEmployeeId) {
        this.comEmployeeId = comEmployeeId;
    }

    public void setComSubsidiaryId(int comSubsidiaryId) {
        this.comSubsidiaryId = comSubsidiaryId;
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

    /**
     * Stores the caller's list itself, so later changes by the caller are seen here; null is
     * accepted.
     */
    public void setDetails(List<DetailResponse> details) {
        this.details = details;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDocumentNumberComplete(String documentNumberComplete) {
        this.documentNumberComplete = documentNumberComplete;
    }

    public void setExchangeAmount(float exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExpiratedAt(String expiratedAt) {
        this.expiratedAt = expiratedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setSalStatesId(int salStatesId) {
        this.salStatesId = salStatesId;
    }

    public void setSalTypeDocumentId(int salTypeDocumentId) {
        this.salTypeDocumentId = salTypeDocumentId;
    }

    public void setSerie(String serie) {
        this.serie = serie;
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

    public void setTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * Replaces the reference without copying, and passing null makes getTransactions return null.
     */
    public void setTransactions(List<TransactionsResponse> transactions) {
        this.transactions = transactions;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * One line item. It is static, so it can be built without a SalesDocumentResponse instance.
     */
    public static class DetailResponse implements Serializable{
        private int branId;
        private float discount;
        private int id;
        private float price;
        /**
         * quantity is a float but stockQuantity is an int, so a fractional stock figure cannot be
         * held here.
         */
        private float quantity;
        /**
         * This document id is its own field; nothing here checks it against the outer document's
         * id.
         */
        private int salSaleDocumentsId;
        private int stockQuantity;
        /**
         * Stored as given, not computed from price, quantity and discount.
         */
        private float subTotal;
        private int warProductsId;
        private int warWarehousesId;

        public int getBranId() {
            return branId;
        }

        public float getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public float getPrice() {
            return price;
        }

        public float getQuantity() {
            return quantity;
        }

        public int getSalSaleDocumentsId() {
            return salSaleDocumentsId;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public float getSubTotal() {
            return subTotal;
        }

        public int getWarProductsId() {
            return warProductsId;
        }

        public int getWarWarehousesId() {
            return warWarehousesId;
        }

        public void setBranId(int branId) {
            this.branId = branId;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public void setSalSaleDocumentsId(int salSaleDocumentsId) {
            this.salSaleDocumentsId = salSaleDocumentsId;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public void setSubTotal(float subTotal) {
            this.subTotal = subTotal;
        }

        public void setWarProductsId(int warProductsId) {
            this.warProductsId = warProductsId;
        }

        public void setWarWarehousesId(int warWarehousesId) {
            this.warWarehousesId = warWarehousesId;
        }
    }

    /**
     * One payment record. It is static and Serializable like DetailResponse, so the transactions
     * list can be serialized with the document.
     */
    public static class TransactionsResponse implements Serializable {
        /**
         * amount and paymentAmount are two independent floats, and no relation between them is
         * enforced here.
         */
        private float amount;
        private int companyId;
        private String currency;
        private int id;
        private float paymentAmount;
        /**
         * Kept as an unparsed string.
         */
        private String paymentDate;
        private int salSaleDocumentsId;
        private int stateId;
        private int typePaymentId;

        public float getAmount() {
            return amount;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCurrency() {
            return currency;
        }

        public int getId() {
            return id;
        }

        public float getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public int getSalSaleDocumentsId() {
            return salSaleDocumentsId;
        }

        public int getStateId() {
            return stateId;
        }

        public int getTypePaymentId() {
            return typePaymentId;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaymentAmount(float paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setSalSaleDocumentsId(int salSaleDocumentsId) {
            this.salSaleDocumentsId = salSaleDocumentsId;
        }

        public void setStateId(int stateId) {
            this.stateId = stateId;
        }

        public void setTypePaymentId(int typePaymentId) {
            this.typePaymentId = typePaymentId;
        }
    }
}
