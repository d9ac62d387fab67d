/*
 * Carries the data for a sale cancellation: a commentary, payment and transaction lists built from
 * SalesDocumentRaw's nested types, a kardex flag and two optional ids, all set and read through
 * plain accessors.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.ArrayList;
import java.util.List;

public class CancelSaleRaw {
    private String commentary;
    /**
     * Both lists start empty rather than null, so callers can add to them through the getters
     * without setting them first; a setter call swaps in the caller's list, null included.
     */
    private List<SalesDocumentRaw.DetailsPayment> detailsPayments = new ArrayList<>();
    /**
     * Primitive flag, so it is false until setFlagKardex(true) is called.
     */
    private boolean flagKardex;
    /**
     * Boxed, so this field and typeCatalogSunatId stay null until set.
     */
    private Integer paymentMethodId;
    private List<SalesDocumentRaw.TransactionsRaw> transactions = new ArrayList<>();
    private Integer typeCatalogSunatId;

    public String getCommentary() {
        return commentary;
    }

    public List<SalesDocumentRaw.DetailsPayment> getDetailsPayments() {
        return detailsPayments;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public List<SalesDocumentRaw.TransactionsRaw> getTransactions() {
        return transactions;
    }

    public Integer getTypeCatalogSunatId() {
        return typeCatalogSunatId;
    }

    public boolean isFlagKardex() {
        return flagKardex;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setDetailsPayments(List<SalesDocumentRaw.DetailsPayment> detailsPayments) {
        this.detailsPayments = detailsPayments;
    }

    public void setFlagKardex(boolean flagKardex) {
        this.flagKardex = flagKardex;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setTransactions(List<SalesDocumentRaw.TransactionsRaw> transactions) {
        this.transactions = transactions;
    }

    public void setTypeCatalogSunatId(Integer typeCatalogSunatId) {
        this.typeCatalogSunatId = typeCatalogSunatId;
    }
}
