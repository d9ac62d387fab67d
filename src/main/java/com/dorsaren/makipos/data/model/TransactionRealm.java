/*
 * Records one payment transaction as a Realm object. Getters and setters go through the realmGet$
 * and realmSet$ accessors, so a Realm proxy subclass can redirect every read and write, while an
 * unmanaged instance uses its fields directly. The class keeps no rules between fields: amount and
 * paymentAmount are independent values, and dates, currency and references are plain strings with
 * no parsing or format check.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TransactionRealm extends RealmObject {
    private float amount;

    /**
     * Boxed Integer, so a transaction can carry no bank account at all: it starts as null, and
     * getBankAccountId may return null.
     */
    private Integer bankAccountId;

    private String currency;

    private String documentNumber;

    private String ntcDocumentId;

    private float paymentAmount;

    /**
     * Kept as text; whatever format the caller supplies is stored and returned unchanged.
     */
    private String paymentDate;

    private String reference;

    /**
     * Primitive int, so an unset payment type reads as 0 rather than null, unlike bankAccountId.
     */
    private int typePaymentId;

    private String urlImage;

    public float getAmount() {
        return realmGet$amount();
    }

    /**
     * Unboxing the result into an int throws NullPointerException when no bank account was set.
     */
    public Integer getBankAccountId() {
        return realmGet$bankAccountId();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getDocumentNumber() {
        return realmGet$documentNumber();
    }

    public String getNtcDocumentId() {
        return realmGet$ntcDocumentId();
    }

    public float getPaymentAmount() {
        return realmGet$paymentAmount();
    }

    public String getPaymentDate() {
        return realmGet$paymentDate();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public int getTypePaymentId() {
        return realmGet$typePaymentId();
    }

    public String getUrlImage() {
        return realmGet$urlImage();
    }

    public void setAmount(float amount) {
        realmSet$amount(amount);
    }

    /**
     * Passing null is allowed and clears bankAccountId; the int-typed setters have no such option.
     */
    public void setBankAccountId(Integer bankAccountId) {
        realmSet$bankAccountId(bankAccountId);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setDocumentNumber(String documentNumber) {
        realmSet$documentNumber(documentNumber);
    }

    public void setNtcDocumentId(String ntcDocumentId) {
        realmSet$ntcDocumentId(ntcDocumentId);
    }

    public void setPaymentAmount(float paymentAmount) {
        realmSet$paymentAmount(paymentAmount);
    }

    public void setPaymentDate(String paymentDate) {
        realmSet$paymentDate(paymentDate);
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public void setTypePaymentId(int typePaymentId) {
        realmSet$typePaymentId(typePaymentId);
    }

    public void setUrlImage(String urlImage) {
        realmSet$urlImage(urlImage);
    }

    /**
     * Only a Realm proxy subclass passes the instanceof check and injects its object context. new
     * TransactionRealm() leaves the fields at their defaults: null for the strings and the
     * Integer, and 0 for the numbers.
     */
    public TransactionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter and setter above ends in these accessors, so overriding them is enough to
     * change where all values are kept.
     */
    public float realmGet$amount() {
        return amount;
    }

    public Integer realmGet$bankAccountId() {
        return bankAccountId;
    }

    public String realmGet$currency() {
        return currency;
    }

    public String realmGet$documentNumber() {
        return documentNumber;
    }

    public String realmGet$ntcDocumentId() {
        return ntcDocumentId;
    }

    public float realmGet$paymentAmount() {
        return paymentAmount;
    }

    public String realmGet$paymentDate() {
        return paymentDate;
    }

    public String realmGet$reference() {
        return reference;
    }

    public int realmGet$typePaymentId() {
        return typePaymentId;
    }

    public String realmGet$urlImage() {
        return urlImage;
    }

    public void realmSet$amount(float amount) {
        this.amount = amount;
    }

    public void realmSet$bankAccountId(Integer bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    public void realmSet$documentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void realmSet$ntcDocumentId(String ntcDocumentId) {
        this.ntcDocumentId = ntcDocumentId;
    }

    public void realmSet$paymentAmount(float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void realmSet$paymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    public void realmSet$typePaymentId(int typePaymentId) {
        this.typePaymentId = typePaymentId;
    }

    public void realmSet$urlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
