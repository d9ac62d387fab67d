/*
 * Pairs a quotation id, an int that starts at 0, with a quotation document string that stays null
 * until set, and has no other logic.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class RequirementRaw {

    private String quotationDocument;
    private int quotationId;

    public String getQuotationDocument() {
        return quotationDocument;
    }

    public int getQuotationId() {
        return quotationId;
    }

    public void setQuotationDocument(String quotationDocument) {
        this.quotationDocument = quotationDocument;
    }

    public void setQuotationId(int quotationId) {
        this.quotationId = quotationId;
    }
}
