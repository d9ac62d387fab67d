/*
 * Holds one transaction's amount, payment amount, payment type id and currency as a Serializable
 * bean with plain getters and setters. Nothing is validated or derived, so the two amounts are
 * independent, and unset fields read as 0, 0, 0 and null.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class TransactionEntity implements Serializable {
    /**
     * Amounts are stored as float, so they keep only about seven significant digits.
     */
    private float amount;
    private float paymentAmount;
    private int typePaymentId;
    private String currency;
    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public float getPaymentAmount() {
        return paymentAmount;
    }

    public int getTypePaymentId() {
        return typePaymentId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentAmount(float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setTypePaymentId(int typePaymentId) {
        this.typePaymentId = typePaymentId;
    }
}
