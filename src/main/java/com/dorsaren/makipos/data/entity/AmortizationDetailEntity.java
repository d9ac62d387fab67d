/*
 * Serializable holder pairing a float amount and a payment date string with a SalesDocumentEntity;
 * every accessor reads or writes its field directly, with no checks.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class AmortizationDetailEntity implements Serializable {

  private float amount;
  private String paymentDate;
  private SalesDocumentEntity sale;

  public float getAmount() {
    return amount;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public SalesDocumentEntity getSale() {
    return sale;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  public void setSale(SalesDocumentEntity sale) {
    this.sale = sale;
  }
}
