/*
 * Mutable holder for bank deposit data: account id, beneficiary, document number, payment date and
 * image URL, each read and written directly with no validation.
 */
package com.dorsaren.makipos.data.entity;

public class BankDeposit {

  /**
   * Integer rather than int, so an unset account id stays null instead of 0; unboxing it into an
   * int while null throws NullPointerException.
   */
  private Integer bankAccountId;
  private String beneficiary;
  private String documentNumber;
  /**
   * Date and image location are plain strings, neither parsed nor checked.
   */
  private String paymentDate;
  private String urlImage;

  public Integer getBankAccountId() {
    return bankAccountId;
  }

  public String getBeneficiary() {
    return beneficiary;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public String getUrlImage() {
    return urlImage;
  }

  public void setBankAccountId(Integer bankAccountId) {
    this.bankAccountId = bankAccountId;
  }

  public void setBeneficiary(String beneficiary) {
    this.beneficiary = beneficiary;
  }

  public void setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  public void setUrlImage(String urlImage) {
    this.urlImage = urlImage;
  }
}
