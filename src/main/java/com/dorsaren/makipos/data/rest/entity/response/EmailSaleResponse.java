/*
 * Holds one field, sent, kept as text rather than a boolean.
 */
package com.dorsaren.makipos.data.rest.entity.response;

public class EmailSaleResponse {

    private String sent;

    public String getSent() {
        return sent;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }

}
