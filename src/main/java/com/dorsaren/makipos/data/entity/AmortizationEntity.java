/*
 * Serializable record of a sales document: ids for document type, customer and payment method,
 * serie and number, float money fields, creation time as text, and nested entities for type,
 * employee, payment, the two quota links, customer and line details. Every accessor reads or
 * writes one field with no validation, so nulls and default zeros pass through unchanged. Detail
 * is an inner, non-static class with a private constructor, so instances can only be made inside
 * this class or by reflection.
 */
package com.dorsaren.makipos.data.entity;

import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;

import java.io.Serializable;
import java.util.List;

public class AmortizationEntity implements Serializable {

  private int id;
  private int salTypeDocumentId;
  private int customerId;
  private int paymentMethodId;
  /**
   * Serie and number are kept as strings exactly as given, with no format checks.
   */
  private String serie;
  private String number;
  /**
   * The money fields are independent floats: setting one never updates another, so nothing here
   * keeps amount, subtotal, taxes, discount and the credit and due amounts consistent.
   */
  private float amount;
  private float amountCredit;
  private float dueAmount;
  private float subtotal;
  private float taxes;
  /**
   * Creation time stays a string; no parsing happens here.
   */
  private String createdAt;
  private TypeDocument typeDocument;
  private EmployeeResponse employee;
  private PaymentTypeEntity payment;
  /**
   * Two separate QuotaEntity references; both stay null until set.
   */
  private QuotaEntity caDocument;
  private QuotaEntity checkingAccounts;
  private CustomerEntity customer;
  /**
   * The list reference is stored and returned as is, so changes made through getDetails are seen
   * by this entity.
   */
  private List<Detail> details;
  private float discount;

  public float getAmount() {
    return amount;
  }

  public float getAmountCredit() {
    return amountCredit;
  }

  public QuotaEntity getCaDocument() {
    return caDocument;
  }

  public QuotaEntity getCheckingAccounts() {
    return checkingAccounts;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public CustomerEntity getCustomer() {
    return customer;
  }

  public int getCustomerId() {
    return customerId;
  }

  /**
   * Returns null when no list was ever set.
   */
  public List<Detail> getDetails() {
    return details;
  }

  public float getDiscount() {
    return discount;
  }

  public float getDueAmount() {
    return dueAmount;
  }

  public EmployeeResponse getEmployee() {
    return employee;
  }

  public int getId() {
    return id;
  }

  public String getNumber() {
    return number;
  }

  public PaymentTypeEntity getPayment() {
    return payment;
  }

  public int getPaymentMethodId() {
    return paymentMethodId;
  }

  public int getSalTypeDocumentId() {
    return salTypeDocumentId;
  }

  public String getSerie() {
    return serie;
  }

  public float getSubtotal() {
    return subtotal;
  }

  public float getTaxes() {
    return taxes;
  }

  public TypeDocument getTypeDocument() {
    return typeDocument;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setAmountCredit(float amountCredit) {
    this.amountCredit = amountCredit;
  }

  public void setCaDocument(QuotaEntity caDocument) {
    this.caDocument = caDocument;
  }

  public void setCheckingAccounts(QuotaEntity checkingAccounts) {
    this.checkingAccounts = checkingAccounts;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setCustomer(CustomerEntity customer) {
    this.customer = customer;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public void setDetails(List<Detail> details) {
    this.details = details;
  }

  public void setDiscount(float discount) {
    this.discount = discount;
  }

  public void setDueAmount(float dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setEmployee(EmployeeResponse employee) {
    this.employee = employee;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPayment(PaymentTypeEntity payment) {
    this.payment = payment;
  }

  public void setPaymentMethodId(int paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

  public void setSalTypeDocumentId(int salTypeDocumentId) {
    this.salTypeDocumentId = salTypeDocumentId;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }

  public void setSubtotal(float subtotal) {
    this.subtotal = subtotal;
  }

  public void setTaxes(float taxes) {
    this.taxes = taxes;
  }

  public void setTypeDocument(TypeDocument typeDocument) {
    this.typeDocument = typeDocument;
  }

  /**
   * As an inner class, every Detail holds a hidden reference to its enclosing AmortizationEntity;
   * because that class is Serializable too, serializing a Detail also writes the enclosing entity.
   */
  public class Detail implements Serializable {

    private int id;
    /**
     * Sale document id as an int; nothing checks it against the enclosing entity's id.
     */
    private int salSaleDocumentsId;
    private float price;
    private float quantity;

    /**
     * Private, so code outside this file cannot create a Detail directly.
     */
    private Detail() {}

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
  }
}
