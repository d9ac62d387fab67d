/*
 * Collects optional extra data for an order. Most string fields start as empty strings,
 * changeAmount starts at 0, and flagVoucherState starts at -1. The three maps, documentUrl,
 * paymentType and promotions start as null. table, salDocumentId and pickingEmployeeId have no
 * initializer, so they are null too. Several fields have getters but no setters, so this class's
 * own code never changes them.
 */
package com.dorsaren.makipos.data.entity;

import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField;
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderAdditionalInformation implements Serializable {

    private String table;
    /**
     * Empty-string defaults let getters return "" instead of null before anything is set. The
     * matching setters still accept null and will store it.
     */
    private String customerComment = "";
    /**
     * Reads 0.0 until setChangeAmount runs, so an unset amount looks the same as zero change.
     */
    private float changeAmount = 0.0F;
    private String urlVoucher = "";
    private String depositNumber = "";
    /**
     * -1 marks that no voucher state was set, which keeps it apart from 0.
     */
    private int flagVoucherState = -1;
    private String walletNumber = "";
    private String walletQR = "";
    private String fullBankAccount = "";
    /**
     * Has no setter in this class, so it stays null unless it is filled by some means other than
     * these methods.
     */
    private String salDocumentId;
    /**
     * guideData, payment and survey start as null and have no setters here, so every reader must
     * check for null before using them.
     */
    private Map<String, AdditionalField> guideData = null;
    private Map<String, AdditionalField> payment = null;
    private Map<String, AdditionalField> survey = null;
    private String documentUrl = null;
    private AdditionalInfo.PaymentType paymentType = null;
    private List<AdditionalInfo.Promotion> promotions = null;
    /**
     * Boxed Integer with no setter. It is null unless it is filled from outside this class's
     * methods, so unboxing it without a check can throw.
     */
    private Integer pickingEmployeeId;

    public float getChangeAmount() {
        return changeAmount;
    }

    public String getCustomerComment() {
        return customerComment;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public int getFlagVoucherState() {
        return flagVoucherState;
    }

    public String getFullBankAccount() {
        return fullBankAccount;
    }

    public Map<String, AdditionalField> getGuideData() {
        return guideData;
    }

    public Map<String, AdditionalField> getPayment() {
        return payment;
    }

    public AdditionalInfo.PaymentType getPaymentType() {
        return paymentType;
    }

	public Integer getPickingEmployeeId() {
		return pickingEmployeeId;
	}

    public List<AdditionalInfo.Promotion> getPromotions() {
        return promotions;
    }

    public String getSalDocumentId() {
        return salDocumentId;
    }

    public Map<String, AdditionalField> getSurvey() {
        return survey;
    }

    public String getTable() {
        return table;
    }

    public String getUrlVoucher() {
        return urlVoucher;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public String getWalletQR() {
        return walletQR;
    }

    public void setChangeAmount(float changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setCustomerComment(String customerComment) {
        this.customerComment = customerComment;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setFlagVoucherState(int flagVoucherState) {
        this.flagVoucherState = flagVoucherState;
    }

    public void setFullBankAccount(String fullBankAccount) {
        this.fullBankAccount = fullBankAccount;
    }

    public void setPaymentType(AdditionalInfo.PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up through
     * getPromotions.
     */
    public void setPromotions(List<AdditionalInfo.Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setUrlVoucher(String urlVoucher) {
        this.urlVoucher = urlVoucher;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public void setWalletQR(String walletQR) {
        this.walletQR = walletQR;
    }
}
