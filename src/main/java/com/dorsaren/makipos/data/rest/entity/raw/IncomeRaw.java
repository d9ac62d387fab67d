/*
 * Describes one income movement: amount and payment amount, currency, concept, payment date and
 * document number, type codes for movement, transaction and payment, optional cash and bank ids,
 * an image URL, and a nested block of beneficiary, comment and reference date. Every member is a
 * plain getter or setter, with no checks and no derived values. The object is Serializable, which
 * is why the nested AdditionalInformation type also implements that interface.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;

public class IncomeRaw implements Serializable {

    /**
     * May stay null; when it is set, Java serialization of this object also writes the nested
     * object, which would throw NotSerializableException if that type were not Serializable.
     */
    private IncomeRaw.AdditionalInformation additionalInformation;
    /**
     * amount and paymentAmount are separate floats, and nothing here ties one to the other.
     */
    private float amount;
    /**
     * The ids declared as Integer can be left null, unlike the int fields, which default to 0; for
     * example, an income with no bank account keeps bankAccountId null rather than 0.
     */
    private Integer bankAccountId;
    /**
     * Explicitly set to null, which is the same default an Integer field gets anyway.
     */
    private Integer cashId = null;
    private String concept;
    private String currency;
    private String documentNumber;
    private Integer moduleOriginId;
    private float paymentAmount;
    /**
     * Dates in this class are stored as strings, without parsing or format checks.
     */
    private String paymentDate;
    private int typeMovement;
    private Integer typePaymentId;
    private int typeTransaction;
    private Integer typeTransactionBankId;
    private String urlImage;

    public IncomeRaw.AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public float getAmount() {
        return amount;
    }

    public Integer getBankAccountId() {
        return bankAccountId;
    }

    public Integer getCashId() {
        return cashId;
    }

    public String getConcept() {
        return concept;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public Integer getModuleOriginId() {
        return moduleOriginId;
    }

    public float getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getTypeMovement() {
        return typeMovement;
    }

    public Integer getTypePaymentId() {
        return typePaymentId;
    }

    public int getTypeTransaction() {
        return typeTransaction;
    }

    public Integer getTypeTransactionBankId() {
        return typeTransactionBankId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAdditionalInformation(IncomeRaw.AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBankAccountId(Integer bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setCashId(Integer cashId) {
        this.cashId = cashId;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setModuleOriginId(Integer moduleOriginId) {
        this.moduleOriginId = moduleOriginId;
    }

    public void setPaymentAmount(float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setTypeMovement(int typeMovement) {
        this.typeMovement = typeMovement;
    }

    public void setTypePaymentId(Integer typePaymentId) {
        this.typePaymentId = typePaymentId;
    }

    public void setTypeTransaction(int typeTransaction) {
        this.typeTransaction = typeTransaction;
    }

    public void setTypeTransactionBankId(Integer typeTransactionBankId) {
        this.typeTransactionBankId = typeTransactionBankId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * Static nested, so it can be built without an IncomeRaw instance; each of its three strings
     * may stay null.
     */
    public static class AdditionalInformation implements Serializable {
        private String beneficiary;
        private String comment;
        private String dateReference;

        public String getBeneficiary() {
            return beneficiary;
        }

        public String getComment() {
            return comment;
        }

        public String getDateReference() {
            return dateReference;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDateReference(String dateReference) {
            this.dateReference = dateReference;
        }
    }
}
