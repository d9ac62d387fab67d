/*
 * Serializable line of a cash-desk closing: a float amount tied to a sale document both by id and
 * by an optional full SalesDocumentEntity, with plain getters and setters.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class CashBoxDetailListEntity implements Serializable {


  private int id;
  private float amount;
  /**
   * This id and saleDocument are set independently; nothing keeps the id equal to the nested
   * entity's id.
   */
  private int salSaleDocumentsId;
  private int salCashDeskClosingId;
  /**
   * Stays null unless set, even when salSaleDocumentsId is non-zero.
   */
  private SalesDocumentEntity saleDocument;

  public int getId() {
    return id;
  }

  public float getAmount() {
    return amount;
  }

  public int getSalSaleDocumentsId() {
    return salSaleDocumentsId;
  }

  public int getSalCashDeskClosingId() {
    return salCashDeskClosingId;
  }

  public SalesDocumentEntity getSaleDocument() {
    return saleDocument;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setSalSaleDocumentsId(int salSaleDocumentsId) {
    this.salSaleDocumentsId = salSaleDocumentsId;
  }

  public void setSalCashDeskClosingId(int salCashDeskClosingId) {
    this.salCashDeskClosingId = salCashDeskClosingId;
  }

  public void setSaleDocument(SalesDocumentEntity saleDocument) {
    this.saleDocument = saleDocument;
  }
}
