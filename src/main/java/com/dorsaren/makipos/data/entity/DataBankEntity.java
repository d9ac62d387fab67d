/*
 * Carries the reference data of a bank payment: account id, date reference, document number,
 * payment code and free reference text. It is a plain Serializable holder with no checks.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class DataBankEntity implements Serializable {

    /**
     * Boxed, so a missing account is null rather than 0.
     */
    private Integer bankAccountId;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private String dateReference;
    private String documentNumber;
    private String paymentCode;
    private String reference;

    public Integer getBankAccountId() {
        return bankAccountId;
    }

    public String getDateReference() {
        return dateReference;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getReference() {
        return reference;
    }

    public void setBankAccountId(Integer bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setDateReference(String dateReference) {
        this.dateReference = dateReference;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
